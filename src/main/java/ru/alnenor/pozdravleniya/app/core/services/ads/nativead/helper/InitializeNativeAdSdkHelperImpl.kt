/*
 * Configures the SDK's native interstitial ad. getNativeAdOptions builds display options from app
 * resources, the postcard start position, the app language and one remote config value. The other
 * paging and size fields are fixed to a single page holding a single item. initialize creates the
 * OOKNativeAd through OOKAdsSdk, passing the supplied slots, listener and ad count. Both methods
 * use the "common_native_interstitial" page type. The only state they share is the remote config
 * service, so neither method depends on the other having run first.
 */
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
        // The page type matches the one passed to initOOKNativeAd in initialize(). Changing one
        // without the other makes them disagree.
        return OOKNativeOptions(
            verticalPadding = activity.resources.getDimension(R.dimen.padding_big),
            buttonTextColor = ContextCompat.getColor(activity, R.color.colorWhite),
            buttonBackgroundColor = ContextCompat.getColor(activity, R.color.com_facebook_blue),
            pageType = "common_native_interstitial",
            listSize = 1,
            totalItems = 1,
            totalPages = 1,
            page = 0,
            limit = 0,
            topContentOffset = 0,
            stepLimit = 0,
            otherItemsStartPosition = PostcardsData.getOtherPostcardsStartPos(),
            bannerBackground = ContextCompat.getColor(activity, R.color.text_color),
            placeholderImage = R.drawable.ic_banner_ad_label,
            appLanguage = TranslatesUtil.getAppLang(),
            closeButtonVersion = frcService.getStringValue("native_interstitial_close_btn_version")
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
        // The nativeAds list is passed on as given, even when it is null. The ad debugger follows
        // the caller's flag, while verbose logging follows MainConfigs.isDevMode(), so the two
        // settings can differ.
        return OOKAdsSdk
            .initOOKNativeAd(activity, nativeAds, adListener, nrOfAds, "common_native_interstitial")
            .setAdDebuggerEnabled(adDebuggerEnabled)
            .setVerboseLogging(MainConfigs.isDevMode())
    }
}
