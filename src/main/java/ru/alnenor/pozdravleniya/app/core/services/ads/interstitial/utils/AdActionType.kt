/*
 * Outcomes of an interstitial attempt, with predicates telling callers at which stage to continue.
 * IS_NOT_TIME_TO_SHOW continues both at the show moment and afterwards, DISMISS also on dismissal,
 * and SHOWN and INIT_SHOW at no stage.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.utils

import com.norbeza.group.android.sdk.ads.core.constants.AdStatus

enum class AdActionType {
    DISMISS, FAILED_TO_SHOW, IS_NOT_TIME_TO_SHOW, INIT_SHOW, EXPECTED_SHOW, SHOWN;

    /**
     * A var on each enum constant, so a value set through one reference is seen by every use of
     * that constant.
     */
    var status: AdStatus? = null

    fun shouldRunNextStepAfterShowInterstitial(): Boolean {
        return this != SHOWN && this != INIT_SHOW && this != EXPECTED_SHOW
    }

    fun shouldRunNextStepInTheMomentOfShowInterstitial(): Boolean {
        return this == EXPECTED_SHOW || this == IS_NOT_TIME_TO_SHOW
    }

    fun shouldRunNextStepOnDismissInterstitial(): Boolean {
        return this == DISMISS
    }
}
