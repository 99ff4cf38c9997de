/*
 * Delivers one page per call, either the preloaded reels or the result of onRequest for the
 * current key. On success the key is advanced through getNextKey and the items go to onSuccess; on
 * failure onError gets the key that was not advanced.
 */
package com.norbeza.group.android.reels.domain.paginator

class PaginationImpl<Key, Item>(
    initialKey: Key,
    private var initialReels: List<Item>,
    private val isLoading: (Boolean) -> Unit,
    private val onRequest: suspend (fullSlug: String, nextKey: Key) -> Result<List<Item>>,
    private val getNextKey: suspend (currentKey: Key) -> Key,
    private val onError: suspend (Throwable?, Key, String) -> Unit,
    private val onSuccess: suspend (fullSlug: String, items: List<Item>, newKey: Key) -> Unit,
) : Pagination<Key, Item> {
    private var currentKey = initialKey

    private var isRequestInProgress = false

    override suspend fun loadNextItems(fullSlug: String) {
        // Drops calls made while a request is suspended, so one key isn't requested twice at once.
        if (isRequestInProgress) return

        // Preloaded reels are served first; a request is only made once they are used up.
        var list: List<Item> = initialReels
        if (list.isEmpty()) {
            isRequestInProgress = true
            isLoading(true)
            val result = try {
                onRequest(fullSlug, currentKey)
            } finally {
                isRequestInProgress = false
            }
            val exception = result.exceptionOrNull()
            if (exception != null) {
                onError(exception, currentKey, fullSlug)
                isLoading(false)
                return
            }
            list = result.getOrThrow()
        }
        // Preloaded reels are served only once.
        initialReels = ArrayList()
        // Reached only on success, so after a failure the next call retries the same key.
        currentKey = getNextKey(currentKey)
        onSuccess(fullSlug, list, currentKey)
        isLoading(false)
    }
}
