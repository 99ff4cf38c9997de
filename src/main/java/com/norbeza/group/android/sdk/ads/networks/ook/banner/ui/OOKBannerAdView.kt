/*
 * Embeds an ad frame in Compose and starts one banner load for it. When `adsList` is present, an
 * `AndroidView` builds the frame from the id, the caller's cache and flag, and layout params made
 * from the colour, index and height. A `LaunchedEffect` keyed on the consent state then configures
 * the SDK builder and calls `load`. It sets `alreadyInitialized` afterwards, and that state
 * belongs to the caller, so the load runs once across recompositions and consent changes.
 */
package com.norbeza.group.android.sdk.ads.networks.ook.banner.ui

import android.app.Activity
import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.norbeza.group.android.sdk.ads.OOKAdsSdk
import com.norbeza.group.android.sdk.ads.core.dto.BannerAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.BannerAdListener
import com.norbeza.group.android.sdk.ads.networks.custom.banner.helpers.CustomBannerOptions
import com.norbeza.group.android.sdk.ads.networks.google.cmp.utils.GoogleCmpStatus
import com.norbeza.group.android.sdk.ads.networks.ook.banner.helpers.FramLayoutParams
import com.norbeza.group.android.sdk.ads.networks.ook.banner.helpers.getAdFrameLayout

@Composable
fun OOKBannerAdView(
    id : Int,
    key : String,
    frameLayoutCache: MutableState<FrameLayout?>,
    alreadyInitialized : MutableState<Boolean>,
    modifier: Modifier = Modifier,
    activity: Activity,
    adsList: List<BannerAdDTO>?,
    height: Dp = 90.dp,
    backgroundColor : String,
    adIndex: Int,
    customBannerBtnTextColor: String,
    customBannerBtnBackgroundColor: String,
    isEnabledVerboseLogging: Boolean = false, // Default: false
    adTestingMode : Boolean = false,
    callBack: BannerAdListener? = null, // Default: null
    isEnabledGdpr : Boolean,
    isEnabledAdDebugger : Boolean,
    isEnabledMaxAutoRefresh : Boolean,
    cmpState : MutableState<GoogleCmpStatus>,
    appLanguage: String
) {
    // The slot gets a fixed height, full width and centred content; with the defaults it is 90.dp
    // tall.
    val modifierLayout = modifier
        .height(height)
        .wrapContentSize(Alignment.Center)
        .fillMaxWidth()
    // A null list renders no view and starts no load.
    if(adsList != null) {
        // The factory runs only when the `AndroidView` first enters composition, so later changes
        // to colour, index or height do not rebuild the frame.
        AndroidView(
            factory = { context ->
                context.getAdFrameLayout(id, frameLayoutCache, alreadyInitialized, FramLayoutParams(backgroundColor, adIndex, height))
            },
            modifier = modifierLayout,
        )
        // The effect restarts each time the consent status value changes, but the guard below
        // stops a second load.
        LaunchedEffect(cmpState.value) {
            if (!alreadyInitialized.value) {
                // Height is passed as its plain dp number, for example 90.dp becomes 90.
                OOKAdsSdk.initOOKBannerAd(activity, adsList = adsList)
                    .setAdTestingMode(adTestingMode)
                    .enableGdprDialog(isEnabledGdpr)
                    .enableMaxAutoRefresh(isEnabledMaxAutoRefresh)
                    .enableAdDebugger(isEnabledAdDebugger)
                    .setVerboseLogging(isEnabledVerboseLogging)
                    .setCustomBannerOptions(
                        CustomBannerOptions(
                            btnTextColor = customBannerBtnTextColor,
                            btnBackgroundColor = customBannerBtnBackgroundColor,
                            appLanguage = appLanguage
                        )
                    )
                    .load(id, key, adIndex, height.value.toInt(), callBack)
                // This is set only after `load` returns, so a restart of the effect or a
                // recomposition skips loading again.
                alreadyInitialized.value = true
            }
        }
    }
}
