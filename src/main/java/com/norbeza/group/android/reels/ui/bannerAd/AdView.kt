/*
 * Draws a banner ad slot in Compose, or a same-height placeholder image when no ad can be shown.
 * Slot lists, box height, callbacks and subscription and network state all come from AdViewVM. The
 * OOK banner is shown only when the user is unsubscribed, the network flag is true, isServerError
 * is false and the key has at least one slot. The banner receives the view model's shared
 * FrameLayout cache and initialized flag, and both are cleared when the banner leaves composition.
 */
package com.norbeza.group.android.reels.ui.bannerAd

import android.app.Activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.norbeza.group.android.reels.R
import com.norbeza.group.android.sdk.ads.networks.ook.banner.ui.OOKBannerAdView

import ru.alnenor.pozdravleniya.app.core.MainConfigs
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil

/**
 * modifier goes to the banner only, not the surrounding Box, and verticalPadding only enlarges the
 * Box while height stays the banner's own height.
 */
@Composable
fun AdView(
    id: Int,
    modifier: Modifier = Modifier,
    activity: Activity,
    key: AdKey,
    height: Dp = 90.dp,
    verticalPadding: Dp = 0.dp,
    adViewVM: AdViewVM,
    isServerError: MutableState<Boolean>
) {
    val adSlots = adViewVM.getBannerAdSlots(key)
    // Both branches use this height, so the placeholder fills the same space as the banner; the
    // defaults give 90dp, and 8dp padding would give 106dp.
    val boxBannerAdHeight = adViewVM.getBoxBannerAdHeight(height, verticalPadding)
    // Collected as state so a subscription change recomposes and switches between the banner and
    // the placeholder.
    val isSubscribed by adViewVM.isSubscribed.collectAsState()
    // Network status is only collected when the user is not subscribed
    val shouldShowAds = !isSubscribed && adViewVM.networkStatus.collectAsState().value

    // A null or empty slot list for this key also falls through to the placeholder.
    if (shouldShowAds && !isServerError.value && adSlots.isNullOrEmpty().not()) {
        Box(
            modifier = Modifier
                .height(boxBannerAdHeight),
            contentAlignment = Alignment.Center
        ) {

            // The key is passed as "reels_banner", the same lowercase form AdViewVM uses for its
            // slot and listener lookups.
            OOKBannerAdView(
                id = id,
                key = key.name.lowercase(),
                frameLayoutCache = adViewVM.adFrameLayout,
                alreadyInitialized = adViewVM.alreadyInitialized,
                modifier = modifier,
                activity = activity,
                adsList = adViewVM.getBannerAdSlots(key = key),
                height = height,
                backgroundColor = "#FFFFFF",
                adIndex = 0,
                customBannerBtnTextColor = "#F07641",
                customBannerBtnBackgroundColor = "#FFFFFF",
                isEnabledVerboseLogging = MainConfigs.isDevMode(),
                adTestingMode = adViewVM.isEnabledAdTestingMode(),
                callBack = adViewVM.getBannerAdsCallback(key),
                isEnabledGdpr = false,
                isEnabledAdDebugger = adViewVM.isEnabledAdDebugger(),
                isEnabledMaxAutoRefresh = false,
                cmpState = adViewVM.googleCmpState,
                appLanguage = TranslatesUtil.getAppLang()
            )

            // Keyed on the placement name, so the dispose block runs when the banner branch leaves
            // composition or the key changes.
            DisposableEffect(key.name.lowercase()) {
                onDispose {
                    // These states belong to BannerAdService, so clearing them here keeps a later
                    // banner from being handed the old cached FrameLayout or a true initialized
                    // flag.
                    adViewVM.adFrameLayout.value = null
                    adViewVM.alreadyInitialized.value = false
                }
            }

        }
    } else {
        // Placeholder shown when no ad can be displayed
        Box(
            modifier = Modifier
                .background(Color.White)
                .height(boxBannerAdHeight)
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // The image is decorative, so contentDescription is null and accessibility services
            // skip it.
            Image(
                painter = painterResource(R.drawable.ic_banner_ad_label),
                contentDescription = null
            )
        }
    }

}
