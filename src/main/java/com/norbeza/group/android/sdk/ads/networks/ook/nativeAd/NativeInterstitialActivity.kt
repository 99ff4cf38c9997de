/*
 * Shows a full-screen native interstitial whose loader helper, display options and listener are
 * passed through static fields in the companion object. These setters must be called before the
 * activity starts, because onCreate reads the fields. onCreate picks the close icon from the
 * options and wires the close button to report dismissal and finish. If the helper, options or
 * container is missing, it reports a failure and closes. Back presses are ignored, so the close
 * button is the only way out from within the screen.
 */
package com.norbeza.group.android.sdk.ads.networks.ook.nativeAd

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.norbeza.group.android.ads.R
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.interfaces.InterstitialAdListener
import com.norbeza.group.android.sdk.ads.networks.ook.nativeAd.helpers.OOKNativeAdLoadHelper
import com.norbeza.group.android.sdk.ads.networks.ook.nativeAd.utils.OOKNativeOptions

class NativeInterstitialActivity : AppCompatActivity() {

    private var adContainer: FrameLayout? = null
    private var closeButton: ImageView? = null

    private var adInfo: AdInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_native_interstitial)

        intent.getIntExtra(AD_POSITION_KEY, -1)
        intent.getBooleanExtra(ENABLE_TIMER_KEY, false)

        adContainer = findViewById(R.id.native_ad_container)
        closeButton = findViewById(R.id.native_inter_close)

        // Close button icon
        nativeOptions?.let { options ->
            val icon = when (options.closeButtonVersion) {
                "v1" -> R.drawable.ic_close_v1
                "v2" -> R.drawable.ic_close_v2
                "v3" -> R.drawable.ic_close_v3
                "v4" -> R.drawable.ic_close_v4
                else -> R.drawable.ic_close_v1
            }
            closeButton?.setImageResource(icon)
        }

        closeButton?.setOnClickListener {
            // The dismissal callback fires only once adInfo has been set, but finish runs either
            // way.
            adInfo?.let { callBack?.onAdDismissed(it) }
            finish()
        }

        if (adHelper != null && nativeOptions != null && adContainer != null) {
            // Stores the ad info once it is delivered
            val onAdInfo: (AdInfo) -> Unit = { adInfo1 ->
                this.adInfo = adInfo1
                Handler(Looper.getMainLooper()).postDelayed({
                    if (this.adInfo != null && callBack != null) {
                    }
                }, 500)
            }
            return
        } else {
            adInfo?.let {
                callBack?.onAdFailedToShow(
                    it,
                    "500",
                    "options not set"
                )
            }
            // Without the required helper, options or container, the activity closes at once
            // rather than showing an empty screen.
            finish()
        }
    }

    /**
     * Leaving the body empty and skipping the super call keeps back presses from closing the ad.
     */
    override fun onBackPressed() {
        // Do nothing (blocks back press)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the ad views and drops the view references so they are not kept past the
        // activity's life.
        adContainer?.removeAllViews()
        adContainer = null
        closeButton = null
    }

    companion object {
        const val AD_POSITION_KEY = "adPosition"
        const val ENABLE_TIMER_KEY = "enableTimer"

        /**
         * These fields are static, so every instance shares them and they persist after the
         * activity finishes until a setter replaces them.
         */
        private var callBack: InterstitialAdListener? = null
        private var adHelper: OOKNativeAdLoadHelper? = null
        private var nativeOptions: OOKNativeOptions? = null

        /**
         * Internal, so only code in the same module can supply the loader helper.
         */
        internal fun setAdHelper(helper: OOKNativeAdLoadHelper?) {
            adHelper = helper
        }

        fun setNativeOptions(options: OOKNativeOptions?) {
            nativeOptions = options
        }

        fun setCallback(callback: InterstitialAdListener?) {
            callBack = callback
        }
    }
}
