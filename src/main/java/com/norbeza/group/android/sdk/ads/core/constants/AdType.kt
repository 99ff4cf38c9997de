/*
 * Enumerates the ad format kinds as plain constants with no data.
 */
package com.norbeza.group.android.sdk.ads.core.constants

enum class AdType {
    BANNER,
    TEASER,
    NATIVE,
    FEED,
    INTERSTITIAL,
    REWARDED,
    OPEN_APP,
    CMP
}
