/*
 * Declares a contract for loading the next page of items for a slug.
 */
package com.norbeza.group.android.reels.domain.paginator

interface Pagination<Key, Item> {
    suspend fun loadNextItems(fullSlug: String)
}
