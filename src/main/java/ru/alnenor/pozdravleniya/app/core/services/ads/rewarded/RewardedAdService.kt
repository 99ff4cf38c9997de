/*
 * Contract for rewarded ads: a readiness check, loading with or without an activity, and showing
 * with a callback that receives outcome steps.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.rewarded

import ru.alnenor.pozdravleniya.app.core.helpers.BaseActivity

interface RewardedAdService {

    fun isTimeToShow(): Boolean

    fun load()

    fun load(activity: BaseActivity)

    fun show(
        activity: BaseActivity,
        executeNextProcess: RewardedAdServiceImpl.RewardedCallBack,
        screen: String
    )
}
