/*
 * Defines loading and opening of MAX native banners; MaxAdService forwards its native banner calls
 * here, loading only after SDK init has finished.
 */
package ru.alnenor.pozdravleniya.app.services.ads.providers.max;

import android.app.Activity;
import android.widget.FrameLayout;

import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdsDetails;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.BannerAdCallBack;

public interface MaxNativeBannerHelper {

    void loadNativeBanner(Activity activity, AdsDetails adsDetails, int actualAadIdx, BannerAdCallBack bannerAdCallBack);
    void openNativeBanner(FrameLayout view, Activity activity, int screenCode);
}
