/*
 * Contract for supplying rewarded ad slot DTOs and for deciding whether rewarded ads should load.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.rewarded.helpers

import com.norbeza.group.android.sdk.ads.core.dto.RewardedAdDTO

interface LoadRewardedHelper {
    fun getRewardedAdSlots(): List<RewardedAdDTO>?
    fun needToLoadRewarded(): Boolean
}
