package ru.alnenor.pozdravleniya.app.core.services.ads.nativead.helper

import android.app.Activity

import androidx.core.content.ContextCompat

import com.norbeza.group.android.sdk.ads.OOKAdsSdk
import com.norbeza.group.android.sdk.ads.core.dto.NativeAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.NativeAdListener
import com.norbeza.group.android.sdk.ads.networks.ook.nativeAd.OOKNativeAd
import com.norbeza.group.android.sdk.ads.networks.ook.nativeAd.utils.OOKNativeOptions

import ru.alnenor.pozdravleniya.app.core.MainConfigs
import ru.alnenor.pozdravleniya.app.core.R
import ru.alnenor.pozdravleniya.app.core.models.postcard.PostcardsData
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil

class InitializeNativeAdSdkHelperImpl
constructor(
    private val frcService: RemoteConfigService
) : InitializeNativeAdSdkHelper {

    /**
     * Util get native ad options
     */
    override fun getNativeAdOptions(activity: Activity): OOKNativeOptions {
        // The layout name matches the one passed to initOOKNativeAd in initialize(). Changing one
        // without the other makes them disagree.
        return OOKNativeOptions(
            namePadding = activity.resources.getDimension(R.dimen.padding_big),
            nameColor = ContextCompat.getColor(activity, R.color.colorWhite),
            buttonColor = ContextCompat.getColor(activity, R.color.com_facebook_blue),
            layout = "common_native_interstitial",
            topContentPosition = 1,
            starsVisibility = 1,
            freeTextHidden = 1,
            isTestNativeAdToDevice = 0,
            nativeTemplateType = 0,
            mediaVisibility = 0,
            iconVisibility = 0,
            defaultPostcardBgType = PostcardsData.getOtherPostcardsStartPos(),
            fallbackColorButtonText = ContextCompat.getColor(activity, R.color.text_color),
            nativeAdLabelLayout = R.drawable.ic_banner_ad_label,
            adsLang = TranslatesUtil.getAppLang(),
            nativeCloseBtnOption = frcService.getStringValue("native_interstitial_close_btn_version")
        )
    }

    /**
     * Inits the OOKNativeAd instance for native interstitial ads.
     */
    override fun initialize(
        activity: Activity,
        nrOfAds: Int,
        nativeAds: List<NativeAdDTO>?,
        adDebuggerEnabled: Boolean,
        adListener: NativeAdListener
    ): OOKNativeAd? {
        // Verbose logging follows MainConfigs dev mode, independent of the caller's
        // adDebuggerEnabled flag.
        return OOKAdsSdk
            .initOOKNativeAd(activity, nativeAds, adListener, nrOfAds, "common_native_interstitial")
            .setAdDebuggerEnabled(adDebuggerEnabled)
            .setVerboseLogging(MainConfigs.isDevMode())
    }
}
