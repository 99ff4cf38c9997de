/*
 * Declares the app-open ad contract: loading for a direct request, on the CMP response or on
 * fragment init; showing with a callback that resumes the caller's flow; and the cooldown checks
 * that gate display.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.appopenads

import android.app.Activity

interface AppOpenAdsService {

    fun show(executeNextProcess: AppOpenAdsServiceImpl.OpenAppCallBack, enableDisableAdsInCustomAd: Boolean)

    fun show(executeNextProcess: AppOpenAdsServiceImpl.OpenAppCallBack)

    fun load(activity: Activity?, callBack: AppOpenAdsServiceImpl.OpenAppCallBack?)

    fun loadOnCMPResponse(activity: Activity?, callBack: AppOpenAdsServiceImpl.OpenAppCallBack?)

    fun loadOnInitFragment(activity: Activity?)

    fun updateTimeToShow()

    fun resetTimeToShow()

    fun isTimeToShow(): Boolean

    fun isConsideredAppOpenAdAsShown(): Boolean

    fun needToLoadFirstTime(): Boolean
}
