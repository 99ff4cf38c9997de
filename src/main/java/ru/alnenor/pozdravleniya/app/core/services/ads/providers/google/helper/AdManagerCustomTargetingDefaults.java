/*
 * Builds an Ad Manager ad request whose custom targeting comes from one ad's properties. The
 * banner, interstitial and native helpers all delegate their adManagerCustomAdRequest here, so
 * their Ad Manager loads share the same targeting rules.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.providers.google.helper;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import java.util.ArrayList;

import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdDetails;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdManagerCustomTarget;

/**
 * Shared implementation of {@link AdManagerCustomTargeting#adManagerCustomAdRequest(AdDetails)}.
 */
public final class AdManagerCustomTargetingDefaults {

    /**
     * Returns a plain request with no targeting when the ad has no properties or its target list
     * is null or empty. Otherwise each target's key and values are added in list order. The ad
     * itself must be non-null.
     */
    public static AdManagerAdRequest adManagerCustomAdRequest(AdManagerCustomTargeting custom, AdDetails ad) {
        var adManagerBuilder = new AdManagerAdRequest.Builder();
        var adManagerProperties = ad.getProperties();
        var adManagerCustoms = adManagerProperties == null ? new ArrayList<AdManagerCustomTarget>() :
                adManagerProperties.getCustomTargets();
        if (adManagerCustoms == null || adManagerCustoms.isEmpty()) {
            return adManagerBuilder.build();
        }
        adManagerCustoms.forEach(ct -> {
            // Each target is logged as mode:slot:key:values only when the environment config
            // enables it, and the built request is the same either way.
            if (MainConfigs.getEnvConfig().isOokLogsEnabled()) {
                LogUtil.d("addCustomTarget", ad.getMode() + ":" +
                        ad.getSlot() + ":" + ct.getKey() + ":" + ct.getValues());
            }
            adManagerBuilder.addCustomTargeting(ct.getKey(), ct.getValues());
        });
        return adManagerBuilder.build();
    }
}
