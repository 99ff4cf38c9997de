/*
 * Lists the outcomes of a rewarded ad's lifecycle; each constant carries a mutable AdStatus that
 * starts as null and is shared app-wide.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.rewarded.utils

import com.norbeza.group.android.sdk.ads.core.constants.AdStatus

enum class AdActionType(var status: AdStatus? = null) {
    DISMISS,
    FAILED_TO_SHOW,
    IS_NOT_TIME_TO_SHOW,
    INIT_SHOW,
    EXPECTED_SHOW,
    SHOWN,
    EARNED,
    FAILED,
    REQUEST_IN_PROGRESS
}
