/*
 * Holds the display, styling and paging settings for OOK native ads as a data class. All fields
 * are fixed at construction except limit, which is a var and may be changed later. Fields without
 * defaults must be supplied by the caller, while the optional colour, style and padding fields
 * default to null. Fields marked @ColorRes hold colour resource IDs, but those marked @ColorInt
 * hold packed colour values, so the two kinds are not interchangeable.
 */
package com.norbeza.group.android.sdk.ads.networks.ook.nativeAd.utils

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import com.norbeza.group.android.sdk.ads.core.dto.NativeAdDTO

data class OOKNativeOptions(
    val ad: NativeAdDTO? = null,
    val verticalPadding: Float,
    val buttonTextColor: Int,
    val buttonBackgroundColor: Int,
    val pageType: String,
    val listSize: Int,
    val totalItems: Int,
    val totalPages: Int,
    val page: Int,
    var limit: Int = 0,
    val topContentOffset: Int = 0,
    val stepLimit: Int = 0,
    val firstStepLimit: Int = 0,
    val otherItemsStartPosition: Int = -1,
    val bannerBackground: Int,
    val placeholderImage: Int,
    val appLanguage: String,
    val closeButtonVersion: String? = null,
    val isFullScreenNative: Boolean = false,
    val isAlternativeNative: Boolean = false,
    val isShowSponsoredOnNative: Boolean? = null,
    val showCTAButtonForCustomAd: Boolean = false,
    @ColorRes val adSponsoredViewBgcolor: Int? = null,
    @ColorInt val adCtaBtnBackgroundTintList: Int? = null,
    @ColorInt val adCtaBtnTextColor: Int? = null,
    val adContainerTopAndBottomPadding: Float? = null,
    @StyleRes val adTheme: Int? = null,
    @ColorRes val adMainLayoutBackgroundTint: Int? = null,
    @ColorRes val adContentLayoutBackgroundTint: Int? = null,
    @ColorRes val placeholderBgColor: Int? = null,
) {
    /**
     * Returns the isFullScreenNative flag as given; no size is measured.
     */
    fun checkIsFullScreenNativeSize(): Boolean = isFullScreenNative

    fun checkIsAlternativeNativeSize(): Boolean = isAlternativeNative
}
