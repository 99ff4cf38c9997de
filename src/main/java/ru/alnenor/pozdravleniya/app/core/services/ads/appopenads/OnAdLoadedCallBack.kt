/*
 * Wraps the caller's callback for launch shows and ignores every action except EXPECTED_SHOW. On
 * EXPECTED_SHOW it clears the show-interstitial-on-resume flag and forwards HIDE_LOADER to the
 * wrapped callback, if there is one.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.appopenads

import android.app.Activity

import ru.alnenor.pozdravleniya.app.core.services.ads.appopenads.utils.AppOpenAdsActionType
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.AppStatePreferences

class OnAdLoadedCallBack(
    private val activity: Activity,
    private val callBack: AppOpenAdsServiceImpl.OpenAppCallBack?
) : AppOpenAdsServiceImpl.OpenAppCallBack {
    override fun goNext(adActionType: AppOpenAdsActionType) {
        if (adActionType === AppOpenAdsActionType.EXPECTED_SHOW) {
            AppStatePreferences.setShouldShowInterstitialOnResume(activity, false)
            callBack?.goNext(AppOpenAdsActionType.HIDE_LOADER)
        }
    }
}
