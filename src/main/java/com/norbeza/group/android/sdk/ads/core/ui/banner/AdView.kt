/*
 * Banner view meant to be declared in XML layouts, which reads an ad key and a height from
 * app-namespace attributes when it is constructed. init turns the caller's slots, colours and
 * flags into OOKBannerAdOptions and hands them, with the key and height, to the parent layout's
 * init. Missing or empty slots hide the view instead. Only the constructors that take attributes
 * set adHeight, and it is private, so a view built with the one-argument constructor never gets
 * past the adHeight check in init.
 */
package com.norbeza.group.android.sdk.ads.core.ui.banner

import android.content.Context
import android.util.AttributeSet

import com.norbeza.group.android.sdk.ads.core.dto.BannerAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.BannerAdListener
import com.norbeza.group.android.sdk.ads.networks.custom.banner.helpers.CustomBannerOptions
import com.norbeza.group.android.sdk.ads.networks.ook.banner.ui.OOKBannerAdViewLayout
import com.norbeza.group.android.sdk.ads.networks.ook.banner.utils.OOKBannerAdOptions

class AdView : OOKBannerAdViewLayout {
    var adKey: String? = null
    private var adHeight: Int? = null
    /**
     * Namespace URI of res-auto attributes, so the attributes read here are written as app:adKey
     * and app:adHeight in layout XML.
     */
    private val resAuto: String = "http://schemas.android.com/apk/res-auto"

    companion object {
        private const val AD_KEY = "adKey"
        private const val AD_HEIGHT = "adHeight"

        private const val DEFAULT_AD_HEIGHT = 90
    }


    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        adKey = getAdKey(attrs)
        adHeight = getAdHeight(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        adKey = getAdKey(attrs)
        adHeight =  getAdHeight(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        adKey = getAdKey(attrs)
        adHeight = getAdHeight(attrs)
    }


    /**
     * A null attrs or a missing attribute gives 90; a value such as "50" gives 50, while anything
     * that is not a plain integer string makes toInt throw.
     */
    private fun getAdHeight(attrs: AttributeSet?): Int {
        val adHeightStr = attrs?.getAttributeValue(resAuto, AD_HEIGHT)

        return adHeightStr?.toInt() ?: DEFAULT_AD_HEIGHT
    }


    private fun getAdKey(attrs: AttributeSet?): String {
        // The attribute must be a string resource reference, which getAttributeValue returns as @
        // followed by the numeric id; stripping @ leaves the id for getString. A missing attribute
        // or null attrs throws through !!.
        val temp = attrs?.getAttributeValue(resAuto, AD_KEY)!!.replace("@","").toInt()
        return context.getString(temp)
    }

    fun init(
        appLanguage: String,
        slots: List<BannerAdDTO>?,
        isEnabledVerboseLogging: Boolean,
        placeholderImage: Int,
        backgroundColor: String = "#FFFFFF",
        customBannerBtnTextColor: String = "#00AB6D",
        customBannerBtnBackgroundColor: String = "#00AB6D",
        adTestingMode: Boolean,
        isEnabledAdDebugger: Boolean,
        listener: BannerAdListener,
    ) {
        // A null or empty slot list hides the view and builds no options.
        if (slots.isNullOrEmpty()) {
            this@AdView.visibility = GONE
            return
        }

        val ookBannerAdOptions = OOKBannerAdOptions(
            ads = slots,
            backgroundColor = backgroundColor,
            placeholderImage = placeholderImage,
            isEnabledVerboseLogging = isEnabledVerboseLogging,
            adTestingMode = adTestingMode,
            adListener = listener,
            false,
            isEnabledAdDebugger = isEnabledAdDebugger,
            customBannerOptions = CustomBannerOptions(
                customBannerBtnTextColor,
                customBannerBtnBackgroundColor,
                appLanguage
            )
        )
        // Nothing is loaded when adHeight is null; if it is set, adKey!! throws should adKey have
        // been cleared to null.
        adHeight?.let {
            super.init(id, adKey!!, it, context, ookBannerAdOptions)
        }
    }
}
