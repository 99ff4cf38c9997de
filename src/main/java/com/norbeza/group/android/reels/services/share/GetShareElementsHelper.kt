/*
 * Declares how the list of share target apps is assembled: adding candidate apps, recognising the
 * catch-all Others entry, and ordering items by their share history.
 */
package com.norbeza.group.android.reels.services.share

import android.content.Context

import com.norbeza.group.android.reels.data.ShareItem

interface GetShareElementsHelper {
    fun buildItemsWithOthers(mContext: Context): List<ShareItem>
    fun buildItems(mContext: Context): List<ShareItem>
    fun addItem(mContext: Context, appId: String?, icon: Int, title: String, event: String)
    fun isOthers(mContext: Context, appId: String?): Boolean
    fun sortShareItem(shareItemList: List<ShareItem>): List<ShareItem>
}
