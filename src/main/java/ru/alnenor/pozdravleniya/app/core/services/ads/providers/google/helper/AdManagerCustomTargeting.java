package ru.alnenor.pozdravleniya.app.core.services.ads.providers.google.helper;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdDetails;

/**
 * Implemented by the banner, interstitial and native banner helpers, which all delegate to
 * AdManagerCustomTargetingDefaults.
 */
public interface AdManagerCustomTargeting {

    /**
     * Method, which:
     * <ul>
     *     <li>create and return {@link AdManagerAdRequest} instance.</li>
     *     <li>iterates over the custom targets of {@link AdDetails#getProperties()}, get the key
     *     and the values of each target and add it to the request</li>
     *
     * </ul>
     */
    AdManagerAdRequest adManagerCustomAdRequest(AdDetails ad);
}
