/*
 * Runs the share action of a custom share dialog. It gets share targets from ShareService and
 * sends analytics events through ActivityLogService. On share, it schedules a job on the main
 * thread that logs the chosen option, asks AdService to load an interstitial and passes the video
 * to ShareService. The listener and state fields are lateinit, so they must be assigned before
 * share is called or before its job runs. state holds the handler, the pending runnable, the
 * activity, the URIs and the in-progress flag across calls.
 */
package com.norbeza.group.android.reels.ui.share.share_dialog.viewmodel

import android.app.Activity
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import com.norbeza.group.android.reels.R
import com.norbeza.group.android.reels.data.ShareItem
import com.norbeza.group.android.reels.services.share.ShareService
import com.norbeza.group.android.reels.ui.share.share_dialog.helpers.CustomShareDialogListener
import com.norbeza.group.android.reels.ui.share.share_dialog.helpers.CustomShareDialogState
import com.norbeza.group.android.reels.utils.AnalyticsEvent
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService
import ru.alnenor.pozdravleniya.app.core.services.ads.AdService

class CustomShareDialogVM(
    private val shareService: ShareService,
    private val analyticsService: ActivityLogService,
    private val adService: AdService
) : ViewModel() {

    lateinit var listener: CustomShareDialogListener
    lateinit var state: CustomShareDialogState

    fun getShareElements(isWithOtherBtn: Boolean) =
        shareService.getShareElements(isWithOtherBtn)

    /**
     * Sends one parameter under mapTag, with key.tag as the event name; for example ("Telegram",
     * "option", SHARE_VIDEO_POSTCARD) sends {option=Telegram}.
     */
    fun logEventWithOption(value: String, mapTag: String, key: AnalyticsEvent) {
        val paramsMap = HashMap<String, Any>()
        paramsMap[mapTag] = value
        analyticsService.logToRemoteProviders(key.tag, paramsMap)
    }

    /**
     * Repeated calls within 300 ms cancel the pending job and replace it, so only the last tap
     * shares, but each tap sets the in-progress flag at once.
     */
    fun share(item: ShareItem?) {
        state.shareInProgressState.value = true
        if (state.runnable != null) {
            state.handler!!.removeCallbacks(state.runnable!!)
            state.handler = null
        }
        state.runnable = Runnable {
            // If no activity is held when the job runs, it returns before logging, loading an ad
            // or sharing.
            val activity = state.activity ?: return@Runnable
            // A null item or the others entry gives a null app id and logs "ChooseAnother"; any
            // other item logs its title and keeps its app id.
            val appId = if (item != null &&
                item.appId != activity.getString(R.string.others_id)
            ) {
                listener.logEventWithOption(item.title, "option", AnalyticsEvent.SHARE_VIDEO_POSTCARD)
                item.appId
            } else {
                listener.logEventWithOption("ChooseAnother", "option", AnalyticsEvent.SHARE_VIDEO_POSTCARD)
                null
            }
            adService.loadCommInterst(activity, 0)
            // Sharing happens only when localUri is set, and the in-progress flag object is handed
            // to shareVideo.
            state.localUri?.let { uri ->
                shareService.shareVideo(
                    activity,
                    state.remoteVideoThumbPath,
                    uri,
                    appId,
                    state.shareInProgressState
                )
            }
            // Clearing both fields means the next share call finds no pending runnable to remove.
            state.handler = null
            state.runnable = null
        }
        state.handler = Handler(Looper.getMainLooper())
        state.handler?.postDelayed(state.runnable!!, 300)
    }

}
