/*
 * Contract for building a Google banner view, where the caller picks AdMob or Ad Manager through
 * isAdMob. Ad Manager banners also get custom targeting from the inherited request builder.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.providers.google.helper;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.BannerAdCallBack;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdsDetails;

public interface GoogleBannerAdHelper extends AdManagerCustomTargeting {


    /**
     * Create {@link AdView} or {@link AdManagerAdView}, depending on provider mode.
     */
    View getAdView(Integer adHeight, boolean isAdMob, AdsDetails ad, int tryNr, Activity activity, BannerAdCallBack bannerAdCallBack, FrameLayout bannerContainer);

}
