/*
 * Contract for loading a Google native banner through a retry callback and then drawing the loaded
 * ad into a TemplateView with Ad Manager targeting available.
 */
package ru.alnenor.pozdravleniya.app.services.ads.providers.google.helper;

import android.app.Activity;

import com.google.android.ads.nativetemplates.TemplateView;

import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdsDetails;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.BannerAdCallBack;

public interface GoogleNativeBannerAdHelper extends AdManagerCustomTargeting {
    void loadNativeBanner(Activity activity, AdsDetails ad, int tryNr, BannerAdCallBack callBack);

    void openNativeBanner(TemplateView templateView, Activity activity, int buttonBackground);
}
