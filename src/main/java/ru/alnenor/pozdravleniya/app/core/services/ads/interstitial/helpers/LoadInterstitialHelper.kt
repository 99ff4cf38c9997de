/*
 * Two queries used before loading interstitials: whether to load, and which ad slots to load.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.helpers

import com.norbeza.group.android.sdk.ads.core.dto.InterstitialAdDTO

interface LoadInterstitialHelper {
    fun needToLoadInterstitial(): Boolean
    fun getInterstitialAdSlots(): List<InterstitialAdDTO>?
}
