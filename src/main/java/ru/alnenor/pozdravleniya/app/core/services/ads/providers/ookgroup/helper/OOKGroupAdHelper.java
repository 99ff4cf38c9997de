/*
 * Declares the helper contract for OOKGroup ads: reducing OOKGroupAd lists to filtered results or
 * single picks, checking whether an app is installed, logging ad actions by numeric id, and
 * binding ads to Android views inside an Activity. Filter results come back as FinalAdsDTO, which
 * the second getAd overload accepts.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.providers.ookgroup.helper;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdsDetails;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.OOKGroupAd;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.ookgroup.dto.FinalAdsDTO;

public interface OOKGroupAdHelper {
    FinalAdsDTO filterCategoryViewAds(List<OOKGroupAd> ads, String redirectCategory, String adFeature);
    FinalAdsDTO filterPostcardViewAds(List<OOKGroupAd> ads, String nextRedirectCategory, String adFeature);
    List<OOKGroupAd> filterTeaserAds(AdsDetails adsDetails);
    /**
     * One ad can be picked either by a try-type string plus a try counter, or from a FinalAdsDTO
     * produced by the filter methods above.
     */
    OOKGroupAd getAd(String adTryType, int currentTryNumber);
    OOKGroupAd getAd(FinalAdsDTO adsDTO);
    /**
     * Takes the same kind of try counter as getAd, but selects by ad feature instead of try type.
     */
    OOKGroupAd getInterstitial(String adFeature, int currentTryNumber);
    List<OOKGroupAd> getOOKAds(AdsDetails adsDetails);
    void hideHeaderTitle(TextView headerTitle, Activity activity);
    boolean isAppInstalled(String appId);
    void logOOKGroupAd(int adId, String action);
    boolean needToHideAd(String appId, String adFeature);
    void openLink(String bannerAds, OOKGroupAd ad, Activity activity);
    void setBannerClicks(OOKGroupAd ad, ConstraintLayout bannerWrapper, Activity activity, FrameLayout adContainer);
    void setBannerTxtSize(Activity activity, View banner);
    /**
     * setText is overloaded only by the parent's layout type, FrameLayout or LinearLayout; the id
     * names the target view.
     */
    void setText(FrameLayout parent, int id, String text);
    void setText(LinearLayout parent, int id, String text);
    void showOOKCustomAd(OOKGroupAd ook, Activity activity);
}
