/*
 * Declares the native banner operations MaxAdService depends on: opening a banner into a view,
 * which it forwards directly, and loading one per try number with a callback.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.providers.max;

import android.app.Activity;
import android.widget.FrameLayout;

import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.BannerAdCallBack;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdsDetails;

public interface MaxNativeBannerHelper {
    void openNativeBanner(FrameLayout nativeView, Activity activity, int btnBackground);
    void loadNativeBanner(Activity activity, AdsDetails ads, int tryNr, BannerAdCallBack callback);
}
