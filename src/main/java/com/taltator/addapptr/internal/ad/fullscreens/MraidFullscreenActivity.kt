/*
 * Displays the HTML passed in its extras inside an MRAIDView, with a close button in the top right
 * corner. onCreate reads the markup and base URL, and onStart builds the layout the first time.
 * Every way out goes through finishActivity: the close button, back, the view's onClose and the
 * resume after a click. finishActivity destroys the view and broadcasts ActivityFinish so
 * MraidFullscreen unregisters its receiver. Each touch is reported to DetectTouchUtils before
 * normal dispatch.
 */
package com.taltator.addapptr.internal.ad.fullscreens

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import com.taltator.addapptr.internal.module.Logger
import com.taltator.addapptr.internal.module.Utils
import com.taltator.addapptr.mraid.MRAIDView
import com.taltator.addapptr.mraid.MRAIDViewListener
import com.taltator.addapptr.mraid.internal.MRAIDNativeFeatureManager
import com.safedk.android.analytics.brandsafety.DetectTouchUtils

class MraidFullscreenActivity : Activity() {
    private var htmlString: String? = null
    private var shouldCloseAfterClick = false
    private var mraidView: MRAIDView? = null
    private var baseUrl: String? = null

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        DetectTouchUtils.activityOnTouch("com.taltator.addapptr", ev)
        return super.dispatchTouchEvent(ev)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android requires window features to be requested before setContentView, which runs
        // later, in onStart.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        intent.also {
            htmlString = it.getStringExtra(INTENT_HTML)
            baseUrl = it.getStringExtra(INTENT_BASE_URL)
        }
    }

    override fun onResume() {
        super.onResume()
        // Set by onOpenBrowser, so the first resume after a click closes the ad.
        if (shouldCloseAfterClick) {
            finishActivity()
        }
    }

    /**
     * This runs on every start, but builds the layout and MRAIDView only while none exists.
     */
    override fun onStart() {
        super.onStart()
        // Keeps a later stop and start from building a second view over the live one.
        if (mraidView != null) return
        val layoutView = FrameLayout(this)
        // Inline video is the only native feature offered to the MRAID view.
        val supportedFeatures: MutableList<MRAIDNativeFeatureManager.Feature> = ArrayList()
        supportedFeatures.add(MRAIDNativeFeatureManager.Feature.INLINE_VIDEO)
        mraidView = MRAIDView(this, baseUrl, htmlString, supportedFeatures, createListener(), true)

        val closeImageView = ImageView(this).apply {
            this.setImageDrawable(CloseDrawable())
            this.setOnClickListener {
                finishActivity()
            }
        }

        layoutView.addView(mraidView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        layoutView.addView(closeImageView, FrameLayout.LayoutParams(
                Utils.convertDpToPixel(this, CLOSE_BUTTON_SIZE).toInt(),
                Utils.convertDpToPixel(this, CLOSE_BUTTON_SIZE).toInt(), Gravity.TOP or Gravity.RIGHT))
        setContentView(layoutView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
    }

    private fun createListener(): MRAIDViewListener {
        return object : MRAIDViewListener {
            override fun onOpenBrowser() {
                // Carries only the action string, which MraidFullscreen's receiver matches to
                // report the click.
                val openBrowserIntent = Intent().apply { action = MraidFullscreenActivity.AdClicked }
                sendBroadcast(openBrowserIntent)

                shouldCloseAfterClick = true
            }

            override fun onExpand() {}
            override fun onResize(width: Int, height: Int, offsetX: Int, offsetY: Int): Boolean = false
            override fun onClose() {
                finishActivity()
            }

            override fun onFailedToLoad(reason: String) {
                if (Logger.isLoggable(Log.VERBOSE)) {
                    Logger.v(this@MraidFullscreenActivity, "MRAID view failed to load: $reason")
                }
            }

            override fun onLoaded() {
                if (Logger.isLoggable(Log.VERBOSE)) {
                    Logger.v(this@MraidFullscreenActivity, "MRAID view loaded")
                }
            }
        }
    }

    override fun onBackPressed() {
        finishActivity()
    }

    /**
     * Can run several times. The null check destroys the view only once, but each call broadcasts
     * ActivityFinish and calls finish again.
     */
    private fun finishActivity() {
        mraidView?.also {
            val parent = it.parent as ViewGroup
            parent.removeView(mraidView)
            it.destroy()
        }

        mraidView = null
        val finishIntent = Intent().apply { action = MraidFullscreenActivity.ActivityFinish }
        sendBroadcast(finishIntent)
        finish()
    }

    companion object {
        const val INTENT_HTML = "Intent_HTML"
        const val INTENT_BASE_URL = "Intent_base_URL"
        /**
         * Broadcast action names matched by MraidFullscreen's IntentFilter, so both sides read
         * these same constants.
         */
        const val AdClicked = "MRAID_FULLSCREEN_AD_CLICKED"
        const val ActivityFinish = "MRAID_FULLSCREEN_ACTIVITY_FINISH"
        /**
         * Close button edge in dp, converted to pixels with Utils.convertDpToPixel for both width
         * and height.
         */
        private const val CLOSE_BUTTON_SIZE = 44
    }
}
