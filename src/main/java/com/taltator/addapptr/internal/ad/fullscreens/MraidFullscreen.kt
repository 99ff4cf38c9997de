/*
 * Shows an HTML creative full screen by handing it to MraidFullscreenActivity and listening for
 * that activity's broadcasts. onAdLoaded stores the wrapped markup and base URL and reports the
 * load. showInternal then registers a receiver on the base class activity, reports pause and
 * shown, and starts the activity with both values as extras. The receiver reports clicks and
 * unregisters on either a click or a finish broadcast, and unloadInternal unregisters it too,
 * whichever comes first.
 */
package com.taltator.addapptr.internal.ad.fullscreens

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import com.taltator.addapptr.internal.ad.FullscreenAd
import com.taltator.addapptr.internal.module.Logger
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.utils.Logger as SafeDKLogger

internal abstract class MraidFullscreen : FullscreenAd() {
    private var finalHtml: String? = null
    private var baseUrl: String? = null
    private var adShowingActivity: Activity? = null
    private var broadcastReceiver: BroadcastReceiver? = null

    fun onAdLoaded(creative: String, baseUrl: String?) {
        finalHtml = wrapRawHtml(creative)
        this.baseUrl = baseUrl
        notifyListenerThatAdWasLoaded()
    }

    /**
     * Wraps the creative in a page with a fixed, non-zoomable viewport, zero body margin and
     * centered content.
     */
    private fun wrapRawHtml(data: String): String {
        return "<html><head><meta name='viewport' content='initial-scale=1.0 user-scalable=no'><style>body {margin:0; padding:0;}</style></head><body><center>$data</center></body></html>"
    }

    /**
     * Always returns true. Shown is reported before the activity starts, and the extras carry null
     * if onAdLoaded has not run.
     */
    override fun showInternal(): Boolean {
        broadcastReceiver = createBroadcastReceiver()
        val filter = IntentFilter()
        filter.addAction(MraidFullscreenActivity.AdClicked)
        filter.addAction(MraidFullscreenActivity.ActivityFinish)
        activity.also {
            it.registerReceiver(broadcastReceiver, filter)
            adShowingActivity = it
        }

        notifyListenerPauseForAd()
        notifyListenerThatAdIsShown()
        val showIntent = Intent(adShowingActivity, MraidFullscreenActivity::class.java)
        showIntent.putExtra(MraidFullscreenActivity.INTENT_HTML, finalHtml)
        showIntent.putExtra(MraidFullscreenActivity.INTENT_BASE_URL, baseUrl)
        adShowingActivity?.let { startActivityWithAdClickDetection(it, showIntent) }

        return true
    }

    override fun unloadInternal() {
        tryUnregisterReceiver()
        adShowingActivity = null
    }

    /**
     * Can run more than once. Android throws IllegalArgumentException for a receiver that is not
     * registered; that exception is logged and swallowed, and the field is cleared either way.
     */
    private fun tryUnregisterReceiver() {
        if (adShowingActivity != null && broadcastReceiver != null) {
            try {
                adShowingActivity?.unregisterReceiver(broadcastReceiver)
            } catch (e: IllegalArgumentException) {
                if (Logger.isLoggable(Log.WARN)) {
                    Logger.w(this, "Broadcast receiver already unregistered!")
                }
            }
        }
        broadcastReceiver = null
    }

    private fun createBroadcastReceiver(): BroadcastReceiver {
        return object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // A null field means the receiver was already unregistered, so late broadcasts are
                // ignored and at most one click is reported per show.
                if (broadcastReceiver != null && intent.action != null) {
                    if (intent.action == MraidFullscreenActivity.AdClicked) {
                        tryUnregisterReceiver()
                        notifyListenerThatAdWasClicked()
                    } else if (intent.action == MraidFullscreenActivity.ActivityFinish) {
                        tryUnregisterReceiver()
                    }
                }
            }
        }
    }

    companion object {
        // Starts the activity after reporting the intent to SafeDK's ad click detection
        @JvmStatic
        fun startActivityWithAdClickDetection(activity: Activity, intent: Intent?) {
            SafeDKLogger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
            // A null intent returns after the log line, without reporting a click or starting
            // anything.
            if (intent == null) {
                return
            }
            BrandSafetyUtils.detectAdClick(intent, "com.taltator.addapptr")
            activity.startActivity(intent)
        }
    }
}
