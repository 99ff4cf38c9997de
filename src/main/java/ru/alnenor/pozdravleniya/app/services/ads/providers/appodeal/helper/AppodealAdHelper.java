package ru.alnenor.pozdravleniya.app.services.ads.providers.appodeal.helper;

import androidx.fragment.app.FragmentActivity;

import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.BannerAdCallBack;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.AdStatus;

/**
 * Implementations pass ad type values to the Appodeal SDK unchanged. initBannerIfWasFailed never
 * loads a banner itself. It only hands the next try number to the callback, so retry counting
 * stays with the caller.
 */
public interface AppodealAdHelper {
    /**
     * Инициализирует Appodeal SDK, если он еще не инициализирован и кэширует рекламу.
     *
     * @param activity Активность.
     * @param appKey   Ключ аккаунта.
     * @param adTypes  Типы рекламы, которые кэшируются после инициализации SDK.
     */
    void initAppodeal(FragmentActivity activity, String appKey, int adTypes);

    /**
     * Инициализирует Appodeal SDK, если он еще не инициализирован, с автокэшированием по флагам
     * Remote Config, затем кэширует межстраничную рекламу.
     *
     * @param activity Активность.
     * @param appKey   Ключ аккаунта.
     * @param adTypes  Типы рекламы для инициализации SDK.
     */
    void initAppodealWithoutCache(FragmentActivity activity, String appKey, int adTypes);

    /**
     * Повторно инициализирует баннерную рекламу, если предыдущая загрузка завершилась неудачей
     * и число попыток меньше трёх.
     *
     * @param adStatus Статус рекламы.
     * @param checkAd  Флаг, без которого повторная попытка не выполняется.
     * @param tryNr    Номер попытки загрузки баннерной рекламы.
     */
    void initBannerIfWasFailed(AdStatus adStatus, Boolean checkAd, int tryNr, BannerAdCallBack callBack);

    /**
     * Получает нативную рекламу Appodeal и добавляет её к нативным рекламным предложениям страницы.
     *
     * @param pageName Название страницы.
     * @param position Количество нативных рекламных предложений.
     */
    void initNativeAds(String pageName, int position);

}
