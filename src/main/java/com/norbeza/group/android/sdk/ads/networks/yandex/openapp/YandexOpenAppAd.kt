package com.norbeza.group.android.sdk.ads.networks.yandex.openapp

import android.app.Activity
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo
import com.norbeza.group.android.sdk.ads.core.dto.OpenAppAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.OpenAppAd
import com.norbeza.group.android.sdk.ads.core.interfaces.OpenAppAdListener
import com.norbeza.group.android.sdk.ads.networks.yandex.YandexStatus
import com.yandex.mobile.ads.appopenad.AppOpenAd
import com.yandex.mobile.ads.appopenad.AppOpenAdLoadListener
import com.yandex.mobile.ads.appopenad.AppOpenAdLoader
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.MobileAds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Класс для реализации App Open-рекламы в Yandex SDK.
 *
 * Обеспечивает загрузку и отображение рекламы при активации приложения.
 *
 * @constructor Создает экземпляр Yandex App Open-рекламы с указанным Activity.
 */
class YandexOpenAppAd(private val activity: Activity) : OpenAppAd {
    private var appOpenAd: AppOpenAd? = null
    private var loader: AppOpenAdLoader? = null

    /**
     * Загружает App Open-рекламу из Yandex SDK.
     *
     * @param key Ключ рекламы.
     * @param loadIndex Индекс загрузки для отслеживания.
     * @param ad Данные рекламы (опционально).
     * @param callBack Обратный вызов для обработки событий.
     */
    override fun load(key: String, loadIndex: Int, ad: OpenAppAdDTO?, callBack: OpenAppAdListener) {
        // A null ad yields empty mode and slot in info; loadIndex passes through unchanged so
        // callbacks can be matched to this request.
        val info = AdInfo(ad?.mode ?: "", slot = ad?.slot ?: "", loadIndex = loadIndex)

        if (!YandexStatus.isInitialized()) {
            CoroutineScope(Dispatchers.IO).launch {
                MobileAds.initialize(activity) {
                    callBack.onMobileAdsInitialized(info)
                    // The flag must be set before the recursive load below, otherwise that call
                    // would find the SDK uninitialized and start initialization again.
                    YandexStatus.setInitialization(true)
                    // после инициализации SDK загрузка запускается повторно
                    load(key, loadIndex, ad, callBack)
                }
            }

        } else {
            CoroutineScope(Dispatchers.Main).launch {
                callBack.onRequest(info)

                loader = AppOpenAdLoader(activity)
                // The listener is set before loadAd so load results reach callBack.
                loader!!.setAdLoadListener(object : AppOpenAdLoadListener {
                    override fun onAdLoaded(appOpenAd: AppOpenAd) {
                        // Only the most recently loaded ad is kept; show() presents this one.
                        this@YandexOpenAppAd.appOpenAd = appOpenAd
                        // The event listener is attached before onAdLoaded, so events from a show
                        // started inside that callback still carry this load's info.
                        appOpenAd.setAdEventListener(YandexOpenAppAdEventListener(callBack, info))
                        callBack.onAdLoaded(info)
                    }

                    override fun onAdFailedToLoad(error: AdRequestError) {
                        callBack.onAdFailedToLoad(
                            info,
                            error.code.toString(),
                            error.description
                        )
                    }
                })

                val adRequestConfiguration = AdRequestConfiguration.Builder(ad!!.slot).build()
                loader!!.loadAd(adRequestConfiguration)
            }
        }
    }

    /**
     * Показывает App Open-рекламу.
     */
    override fun show() {
        CoroutineScope(Dispatchers.Main).launch {
            // Does nothing when no ad has loaded yet.
            appOpenAd?.show(activity)
        }
    }
}
