/*
 * Gives static access to the ad options in the loaded config data; both getters return null when
 * the config has no ads block.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.utils;

import ru.alnenor.pozdravleniya.app.core.services.ads.models.AdOpts;
import ru.alnenor.pozdravleniya.app.core.utilities.ConfigUtil;

public class AdsUtil {

    private AdsUtil() {
        /*empty*/
    }

    public static AdOpts getAdOpts() {
        // The name is fully qualified because this package has its own AdsDTO, which is a
        // different type from the models AdsDTO that the config returns.
        ru.alnenor.pozdravleniya.app.core.services.ads.models.AdsDTO ads = ConfigUtil.getConfigData().getAds();
        if (ads != null) {
            return ads.getOpts();
        }
        return null;
    }

    public static AdOpts getDefaultAds() {
        ru.alnenor.pozdravleniya.app.core.services.ads.models.AdsDTO ads = ConfigUtil.getConfigData().getAds();
        if (ads != null) {
            return ads.getDefaultAds();
        }
        return null;
    }

}
