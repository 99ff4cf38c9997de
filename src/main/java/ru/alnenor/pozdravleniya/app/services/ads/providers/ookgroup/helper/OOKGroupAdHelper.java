/*
 * Declares the ad-selection and view operations the service depends on: picking an ad by
 * interstitial section or placement slot and position, filtering lists for teaser, category and
 * postcard views by feature and country, filling and sizing banner text, wiring clicks and links,
 * hiding headers and logging events.
 */
package ru.alnenor.pozdravleniya.app.services.ads.providers.ookgroup.helper;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdsDetails;
import ru.alnenor.pozdravleniya.app.net.models.adsmodel.OOKGroupAd;
import ru.alnenor.pozdravleniya.app.services.ads.providers.ookgroup.dto.FinalAdsDTO;

public interface OOKGroupAdHelper {
    /**
     * The service passes its retry number as adPosition here and in getAd.
     */
    OOKGroupAd getInterstitial(String section, int adPosition);
    OOKGroupAd getAd(String placementSlot, int adPosition);
    OOKGroupAd getAd(FinalAdsDTO adsDTO);
    List<OOKGroupAd> getOOKAds(AdsDetails ads);
    void setBannerTxtSize(Activity activity, View view);
    void setText(LinearLayout layout, int id, String txt);
    void setText(FrameLayout layout, int id, String txt);
    void openLink(String actionUrl, OOKGroupAd ookAd, Activity activity);
    void setBannerClicks(OOKGroupAd ookAd, ConstraintLayout customBanner, Activity activity,
                         FrameLayout layout);
    void hideHeaderTitle(TextView headerTitle, Activity activity);
    void logOOKGroupAd(int adId, String event);
    List<OOKGroupAd> filterTeaserAds(AdsDetails ads);
    boolean needToHideAd(String feature, String adType);
    FinalAdsDTO filterCategoryViewAds(List<OOKGroupAd> ads, String adFeature, String country);
    /**
     * The service passes the ad's app id as installUrl.
     */
    boolean isAppInstalled(String installUrl);
    FinalAdsDTO filterPostcardViewAds(List<OOKGroupAd> ads, String adFeature, String country);
}
