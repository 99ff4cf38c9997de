/*
 * Callback that receives the try number at which a banner ad should be initialized.
 */
package ru.alnenor.pozdravleniya.app.services.ads.common.helpers;

public interface BannerAdCallBack {
    void initBannerAd(int tryNr);
}
