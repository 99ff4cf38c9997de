package ru.alnenor.pozdravleniya.app.core.services.ads.appopenads.helpers

import com.norbeza.group.android.sdk.ads.core.dto.OpenAppAdDTO

import ru.alnenor.pozdravleniya.app.core.services.ads.appopenads.AppOpenAdsServiceImpl

interface LoadAppOpenAdsHelper {
    fun getOpenAppAdSlots(): List<OpenAppAdDTO>?
    fun needToLoadOpenAppAd(): Boolean
    /**
     * Slot selection depends on loadReason, so set it before calling getOpenAppAdSlots.
     */
    var loadReason: AppOpenAdsServiceImpl.LoadReason
    /**
     * Switches the slot selection to the given reason for the next load.
     */
    fun triggerLoadAd(loadReason: AppOpenAdsServiceImpl.LoadReason)
}
