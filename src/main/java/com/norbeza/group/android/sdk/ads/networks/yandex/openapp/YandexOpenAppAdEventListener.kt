package com.norbeza.group.android.sdk.ads.networks.yandex.openapp

import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.interfaces.OpenAppAdListener
import com.yandex.mobile.ads.appopenad.AppOpenAdEventListener
import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.ImpressionData

/**
 * Слушатель событий показа App Open-рекламы в Yandex SDK.
 *
 * Обеспечивает обработку основных событий рекламы.
 *
 * @param callBack Слушатель событий рекламы.
 * @param adInfo Информация о рекламе.
 */
class YandexOpenAppAdEventListener(
    private val callBack: OpenAppAdListener,
    private val adInfo: AdInfo
) : AppOpenAdEventListener {

    /**
     * Обрабатывает событие нажатия на рекламу.
     */
    override fun onAdClicked() {
        // Every event carries the same AdInfo captured at load time, so its loadIndex ties these
        // events to that load.
        callBack.onAdClicked(adInfo)
    }

    /**
     * Обрабатывает событие закрытия рекламы.
     */
    override fun onAdDismissed() {
        callBack.onAdDismissed(adInfo)
    }

    /**
     * Обрабатывает событие ошибки показа рекламы.
     *
     * @param error Ошибка показа.
     */
    override fun onAdFailedToShow(error: AdError) {
        // The failure code is always reported as "-1"; only the description comes from error.
        callBack.onAdFailedToShow(adInfo, "-1", error.description)
    }

    /**
     * Обрабатывает событие начала показа рекламы.
     */
    override fun onAdShown() {
        callBack.onAdShown(adInfo)
    }

    /**
     * Обрабатывает событие показа импрессии.
     *
     * @param impressionData Данные импрессии.
     */
    override fun onAdImpression(impressionData: ImpressionData?) {
        // impressionData is not forwarded; only adInfo reaches the callback.
        callBack.onImpression(adInfo)
    }
}
