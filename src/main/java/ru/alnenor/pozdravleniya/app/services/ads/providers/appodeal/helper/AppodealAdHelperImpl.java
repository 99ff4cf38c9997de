/*
 * Wraps static Appodeal SDK calls behind the helper interface: two setup paths that skip
 * initialization when the given ad types are already initialized, a banner retry gate, and a
 * handoff of native ads to NativeTeaserAdUtil. The only instance state is the Remote Config
 * service, which only setAutoCache reads, to choose auto-caching per type in the
 * initAppodealWithoutCache path.
 */
package ru.alnenor.pozdravleniya.app.services.ads.providers.appodeal.helper;

import androidx.fragment.app.FragmentActivity;

import com.appodeal.ads.Appodeal;

import ru.alnenor.pozdravleniya.app.MainConfigs;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.BannerAdCallBack;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.AdStatus;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.NativeTeaserAdUtil;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;

public class AppodealAdHelperImpl implements AppodealAdHelper {

    private final RemoteConfigService frcService;

    public AppodealAdHelperImpl(RemoteConfigService frcService) {
        this.frcService = frcService;
    }

    @Override
    public void initAppodeal(FragmentActivity activity, String appKey, int adTypes) {
        // Auto-cache and testing mode are set before initialize; the whole block, including the
        // cache request, is skipped once these types are initialized, so repeated calls do
        // nothing.
        if (!Appodeal.isInitialized(adTypes)) {
            Appodeal.setAutoCache(adTypes, true);
            Appodeal.setTesting(MainConfigs.getEnvConfig().isTestingAdEnabled());
            // The initialization callback is empty, so the outcome of initialization is not
            // observed here.
            Appodeal.initialize(activity, appKey, adTypes, initializationStatus -> {
            });
            Appodeal.cache(activity, adTypes);
        }
    }

    @Override
    public void initAppodealWithoutCache(FragmentActivity activity, String appKey, int adTypes) {
        if (!Appodeal.isInitialized(adTypes)) {
            Appodeal.setTesting(MainConfigs.getEnvConfig().isTestingAdEnabled());
            setAutoCache(adTypes);
            Appodeal.initialize(activity, appKey, adTypes, initializationStatus -> {
            });
        }
        // Runs on every call, even when initialization was skipped, and always requests type 3
        // whatever adTypes is.
        Appodeal.cache(activity, 3);
    }

    @Override
    public void initBannerIfWasFailed(AdStatus adStatus, Boolean checkAd, int tryNr, BannerAdCallBack callBack) {
        // Retries only for a non-null FAILED status with checkAd true; tryNr 0, 1 and 2 call back
        // with 1, 2 and 3, while tryNr 3 stops the chain.
        if (adStatus != null && checkAd && adStatus.equals(AdStatus.FAILED) && tryNr < 3) {
            callBack.initBannerAd(tryNr + 1);
        }
    }

    @Override
    public void initNativeAds(String pageName, int position) {
        // position is passed unchanged to Appodeal.getNativeAds as the count.
        NativeTeaserAdUtil.addAppodealNativeAds(pageName, Appodeal.getNativeAds(position));
    }

    /**
     * Устанавливает автокэширование для типа рекламы по флагу из Remote Config;
     * для остальных типов автокэширование включено.
     * @param adTypes тип рекламы
     */
    private void setAutoCache(int adTypes) {
        boolean autoCacheFlag;
        // Only the exact values 64, 512 and 3 map to Remote Config keys; a combined mask such as
        // 64|512 falls to default and keeps auto-cache on.
        switch (adTypes) {
            case 64:
                autoCacheFlag = frcService.allowAction("appodeal_banner_cache");
                break;
            case 512:
                autoCacheFlag = frcService.allowAction("appodeal_native_ad_cache");
                break;
            case 3:
                autoCacheFlag = frcService.allowAction("appodeal_interstitial_cache");
                break;
            default:
                autoCacheFlag = true;
        }
        Appodeal.setAutoCache(adTypes, autoCacheFlag);
    }

}
