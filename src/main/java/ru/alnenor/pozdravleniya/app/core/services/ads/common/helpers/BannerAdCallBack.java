/*
 * Callback pair for banner ads: one signals a successful load, the other initializes a banner with
 * an integer load mode.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers;

public interface BannerAdCallBack {
    void onBannerAdSuccessfullyLoaded();
    void initBannerAd(int loadMode);
}
