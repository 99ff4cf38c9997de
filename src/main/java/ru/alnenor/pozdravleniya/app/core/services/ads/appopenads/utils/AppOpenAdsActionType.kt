/*
 * Outcomes reported by the app-open ad flow, each able to carry an optional AdStatus.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.appopenads.utils

import com.norbeza.group.android.sdk.ads.core.constants.AdStatus

enum class AppOpenAdsActionType(var status: AdStatus? = null) {
    DISMISS,
    FAILED_TO_SHOW,
    IS_NOT_TIME_TO_SHOW,
    INIT_SHOW,
    EXPECTED_SHOW,
    SHOWN,
    HIDE_LOADER
}
