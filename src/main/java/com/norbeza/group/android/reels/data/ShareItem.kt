/*
 * Holds the fields of one share entry, including a share count and a Long share date.
 */
package com.norbeza.group.android.reels.data

import android.content.Context

class ShareItem(
    val appId: String?, val event: String, val mContext: Context, val icon: Int, val title: String,
    val sharedCount: Int, val shareDate: Long
)
