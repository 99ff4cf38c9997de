/*
 * Drives the share dialog's actions. It fetches share targets from ShareService, sends analytics
 * maps, and runs a debounced share. share() sets the shared progress flag at once, then posts a
 * Runnable to the main looper that fires after 300 ms. When it fires, the Runnable logs the choice
 * through the listener and hands the video to ShareService. The pending Handler and Runnable live
 * in the shared state, so state and listener must be assigned before share() is called, or the
 * lateinit access throws.
 */
package com.norbeza.group.android.reels.ui.share.sharedialog.viewmodel

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import com.norbeza.group.android.reels.R
import com.norbeza.group.android.reels.data.ShareItem
import com.norbeza.group.android.reels.services.share.ShareService
import com.norbeza.group.android.reels.ui.share.sharedialog.helpers.CustomShareDialogListener
import com.norbeza.group.android.reels.ui.share.sharedialog.helpers.CustomShareDialogState
import com.norbeza.group.android.reels.utils.AnalyticsEvent
import java.util.HashMap
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.InterstitialAdService

class CustomShareDialogVM(
    private val shareService: ShareService,
    private val analyticsService: ActivityLogService,
    private val interstitialAdService: InterstitialAdService
) : ViewModel() {

    lateinit var state: CustomShareDialogState
    lateinit var listener: CustomShareDialogListener

    fun getShareElements(isWithOtherBtn: Boolean, context: Context): List<ShareItem> {
        return shareService.getShareElements(isWithOtherBtn, context)
    }

    /**
     * Wraps a single value under mapTag. For example, value "sms" with mapTag "option" sends
     * {"option": "sms"} under key.tag.
     */
    fun logEventWithOption(value: String, mapTag: String, key: AnalyticsEvent) {
        val map: MutableMap<String, Any> = HashMap()
        map[mapTag] = value
        analyticsService.logToRemoteProviders(
            key.tag,
            map
        )
    }

    fun share(item: ShareItem?) {
        // The flag goes true before the 300 ms delay. It is then passed to shareVideo and is never
        // reset here.
        state.shareInProgressState.value = true
        // If a tap arrives while an earlier post is still pending, that post is cancelled. Only
        // the item from the latest tap gets shared.
        if (state.runnable != null) {
            state.handler!!.removeCallbacks(state.runnable!!)
            state.handler = null
        }
        state.runnable = Runnable {
            // If the activity is gone when the Runnable fires, nothing runs. handler and runnable
            // also stay set, because they are cleared only inside this block.
            state.activity?.let { activ ->
                val appId: String? = if (item == null || item.appId == activ.getString(R.string.others_id)) {
                    listener.logEventWithOption(
                        "other", "ChooseAnother", "option", AnalyticsEvent.SHARE_VIDEO_POSTCARD
                    )
                    null
                } else {
                    listener.logEventWithOption(
                        item.event, item.title, "option", AnalyticsEvent.SHARE_VIDEO_POSTCARD
                    )
                    item.appId
                }

                // Without a local file, only the analytics call happens and no share is started.
                state.localUri?.let {
                    shareService.shareVideo(
                        activ,
                        state.remoteVideoThumbPath,
                        it,
                        appId,
                        state.shareInProgressState
                    )
                }
                // Clearing these fields lets the next share() skip the cancel step.
                state.handler = null
                state.runnable = null
            }
        }
        // Each call creates a new main-looper Handler, so the Runnable runs on the UI thread.
        state.handler = Handler(Looper.getMainLooper())
        state.handler!!.postDelayed(
            state.runnable!!,
            300L
        )
    }
}
