/*
 * Declares how callers get share targets and send a video to a chosen app, with a Compose state
 * flag passed in to track sharing progress.
 */
package com.norbeza.group.android.reels.services.share

import android.app.Activity
import android.content.Context
import android.net.Uri

import androidx.compose.runtime.MutableState

import com.norbeza.group.android.reels.data.ShareItem

interface ShareService {
    fun getShareElements(isWithOtherBtn: Boolean, context: Context): List<ShareItem>
    fun shareVideo(activity: Activity, remoteVideoThumbPath: String?, uri: Uri, appId: String?, shareInProgressState: MutableState<Boolean>)
}
