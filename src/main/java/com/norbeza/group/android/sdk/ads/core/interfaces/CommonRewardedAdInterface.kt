/*
 * Rewarded ad contract: load requests the slot's ad and reports through the listener, and show
 * presents the ad.
 */
package com.norbeza.group.android.sdk.ads.core.interfaces

import com.norbeza.group.android.sdk.ads.core.dto.RewardedAdDTO

interface CommonRewardedAdInterface {
    fun load(key: String, loadIndex: Int, ad: RewardedAdDTO?, callBack: RewardedAdListener)
    fun show()
}
