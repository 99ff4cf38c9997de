/*
 * Shows one custom interstitial full screen from the ad and options in its launch intent, and
 * reports user actions to the listener held in the companion object. onCreate binds the images,
 * texts and colours and sends taps on the image, title, title block and button to the ad link with
 * onAdClicked. It also makes the close and disable-ads taps end the screen. onAdShown fires 500 ms
 * after creation, onResume closes the screen once the expiry time in the intent has passed, and
 * back presses are ignored.
 */
package com.norbeza.group.android.sdk.ads.networks.custom.interstitial

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.norbeza.group.android.ads.R
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.CustomAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.InterstitialAdListener
import com.norbeza.group.android.sdk.ads.core.utils.CustomAdUtil
import com.norbeza.group.android.sdk.ads.networks.custom.interstitial.helpers.CustomInterstitialOptions

class InterstitialActivity : AppCompatActivity() {
    private var banner: ImageView? = null
    private var icon: ImageView? = null
    private var button: Button? = null
    private var title: TextView? = null
    private var description: TextView? = null
    private var headerTitle: TextView? = null
    private var titleBlock: LinearLayout? = null
    private var close: FrameLayout? = null
    private var disableAdBtn: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_interstitial)

        val loadIndex = intent.getIntExtra(CUSTOM_AD_INDEX_KEY, 3)
        val ad = intent.getParcelableExtra<CustomAdDTO>(CUSTOM_AD_KEY)
        val options = intent.getParcelableExtra<CustomInterstitialOptions>(CUSTOM_AD_OPTIONS_KEY)

        // The slot becomes the ad id as text, which is "null" when no ad came in the intent.
        val adInfo = AdInfo("ook_group", null, "-", loadIndex)
        adInfo.slot = ad?.id.toString()

        banner = findViewById(R.id.inter_img)
        // Images load through Glide, tied to this activity's lifecycle.
        Glide.with(this).load(ad?.bgImgLink).into(banner!!)
        banner?.setOnClickListener {
            CustomAdUtil.openLink(ad?.link, this@InterstitialActivity)
            callBack?.onAdClicked(adInfo)
        }

        icon = findViewById(R.id.inter_icon)
        Glide.with(this).load(ad?.iconImgLink).into(icon!!)

        headerTitle = findViewById(R.id.inter_header_title)
        val headerTitleValue = options?.headerTitle
        // Each text is replaced only when a value exists; otherwise the layout's own text stays.
        if (headerTitleValue != null) {
            headerTitle?.text = headerTitleValue
        }

        title = findViewById(R.id.inter_title)
        title?.setOnClickListener {
            CustomAdUtil.openLink(ad?.link, this@InterstitialActivity)
            callBack?.onAdClicked(adInfo)
        }
        // Title, description and button text are chosen by the app language from options, which
        // may itself be null.
        val titleValue = ad?.getTitleByLanguage(options?.appLanguage)
        if (titleValue != null) {
            title?.text = titleValue
        }

        description = findViewById(R.id.inter_msg)
        val descriptionValue = ad?.getDescriptionByLanguage(options?.appLanguage)
        if (descriptionValue != null) {
            description?.text = descriptionValue
        }

        titleBlock = findViewById(R.id.lin_title)
        titleBlock?.setOnClickListener {
            CustomAdUtil.openLink(ad?.link, this@InterstitialActivity)
            callBack?.onAdClicked(adInfo)
        }

        close = findViewById(R.id.frame_close)
        // Close reports onAdDismissed, while the link taps above leave the screen open.
        close?.setOnClickListener {
            callBack?.onAdDismissed(adInfo)
            this@InterstitialActivity.finish()
        }

        button = findViewById(R.id.inters_btn)
        // Unlike the texts above, the button text is set even when the value is null, which clears
        // it.
        button?.text = ad?.getBtnTitleByLanguage(options?.appLanguage)

        val textColor = options?.btnTextColor
        if (textColor != null) {
            // Colour strings must be in a form Color.parseColor accepts, or it throws
            // IllegalArgumentException.
            button?.setTextColor(Color.parseColor(textColor))
        }

        val backgroundColor = options?.btnColor
        if (backgroundColor != null) {
            val colors = ColorStateList.valueOf(Color.parseColor(backgroundColor))
            // The background colour is applied as a tint over the button's existing background
            // drawable.
            button?.backgroundTintList = colors
        }

        button?.setOnClickListener {
            CustomAdUtil.openLink(ad?.link, this@InterstitialActivity)
            callBack?.onAdClicked(adInfo)
        }

        disableAdBtn = findViewById(R.id.disable_ad)
        // With no options, the disable button keeps the layout's own visibility, and with the flag
        // on but no title it is also left as it is.
        if (options != null) {
            if (!options.enableDisableAdsInCustomAd) {
                disableAdBtn?.visibility = View.GONE
            } else {
                val disableAdBtnTitle = options.disableAdBtnTitle
                if (disableAdBtnTitle != null) {
                    disableAdBtn?.visibility = View.VISIBLE
                    disableAdBtn?.text = disableAdBtnTitle
                    options.btnColor?.let {
                        disableAdBtn?.setTextColor(Color.parseColor(it))
                    }
                    // Reports onDisableAdClicked and closes the screen without calling
                    // onAdDismissed.
                    disableAdBtn?.setOnClickListener {
                        callBack?.onDisableAdClicked(adInfo)
                        this@InterstitialActivity.finish()
                    }
                }
            }
        }

        // Posted on the main looper, so onAdShown arrives 500 ms after onCreate, separately from
        // setup.
        Handler(Looper.getMainLooper()).postDelayed({
            callBack?.onAdShown(adInfo)
        }, 500)
    }

    override fun onResume() {
        super.onResume()
        val expireAt = intent.getLongExtra(CUSTOM_AD_EXPIRE_AT_KEY, -1L)
        // Expiry applies only when the extra is present and positive, and it is checked on every
        // resume; for example, coming back from the opened link after the deadline closes the
        // screen.
        if (expireAt > 0 && System.currentTimeMillis() >= expireAt) {
            callBack?.onAdDismissed(AdInfo("ook_group", null, intent.getIntExtra(CUSTOM_AD_INDEX_KEY, 0).toString(), intent.getIntExtra(CUSTOM_AD_INDEX_KEY, 0)))
            finish()
        }
    }

    /**
     * Leaving out super keeps the back key from closing the screen, so close, disable-ads or
     * expiry end it instead.
     */
    override fun onBackPressed() {
    }

    companion object {
        /**
         * Static listener shared by every instance; it is set through setCallback before the
         * activity starts and is never cleared here.
         */
        var callBack: InterstitialAdListener? = null
        /**
         * Intent extra keys that CustomInterstitialAd writes and onCreate and onResume read back.
         */
        const val CUSTOM_AD_KEY = "customAd"
        const val CUSTOM_AD_INDEX_KEY = "adIndex"
        const val CUSTOM_AD_OPTIONS_KEY = "customAdOptions"
        const val CUSTOM_AD_EXPIRE_AT_KEY = "customAdExpireAt"

        fun setCallback(callback: InterstitialAdListener?) {
            this.callBack = callback
        }
    }
}
