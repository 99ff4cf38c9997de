/*
 * Declares the ad operations the app's screens call through one type: SDK setup with remote
 * config, the consent (CMP) flow, fixed and native banners, rewarded ads, in-stream video ads and
 * interstitials. Several ad kinds follow a pattern of a needTo check, a load or setup call taking
 * a tryNr attempt counter, and an open call taking a placement source string. Interstitial time
 * tracking, close-tutorial state and per-section banner switches are exposed here as well, next to
 * the ads themselves.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import ru.alnenor.pozdravleniya.app.core.helpers.BaseActivity;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.BannerAdCallBack;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.VideoInterface;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.interstitial.LoadInterstitialCallBack;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.rewarded.RewardedCallback;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdsDetails;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.ookgroup.OOKGroupAdService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;

public interface AdService {

    /**
     * Receives the remote config service together with the Google Mobile Ads
     * initialization-complete listener, through which the caller learns when SDK setup has
     * finished.
     */
    void initAds(Activity context, RemoteConfigService frcService, OnInitializationCompleteListener listener);
    boolean needToInitCmp();
    boolean isGoogleCmpRequired(Activity context);

    /**
     * FixedBannerAdServiceImpl calls this with its slot name as both key and slotName, its chosen
     * FrameLayout as the untyped object, itself as the callback and tryNr 0 on a first attempt.
     * The container it passes may be null when no banner view was picked.
     */
    void setupBannerOrNativeBannerAd(String key, FragmentActivity activity, Object object, int tryNr, BannerAdCallBack bannerAdCallBack, String slotName);
    void setupSimpleBannerAd(String adUnitId, Activity activity, Object container, int tryNr, BannerAdCallBack bannerAdCallBack, String slotName);
    void setupNativeAds(Context context, AdsDetails adsListDetails, FragmentActivity activity);
    boolean needToLoadNativeAdOnBanner(int rand);
    void showBannerAdPlaceholder(Object bannerAdHolder);

    void setupRewardedAd(Activity context, int rewardAmount, boolean alreadyRewarded, RewardedCallback currentRewardedCallback);

    /**
     * In-stream video ads work through a VideoInterface supplied by the caller: setup, button
     * wiring, skip, resume and both load variants receive the current player interface.
     */
    void setupInStreamAd(String adUnitId, AdsDetails adsDetails, int adFor, Fragment plSource, VideoInterface currentVideoInterface);
    void setupInstreamBtns(VideoInterface videoInterface, int playerId);
    void skip(VideoInterface videoInterface);
    void pauseInstream();
    void resumeInstream(boolean autoPlay, VideoInterface videoInterface);
    void loadInstreamImmediately(Fragment plSource, int tryNr, VideoInterface currentVideoInterface);
    void loadInStream(Fragment plSource, int tryNr, VideoInterface currentVideoInterface);
    boolean needToShowInStream(String plSource);
    /**
     * @param plSource fragment
     */
    void openInStreamAd(Fragment plSource, VideoInterface currentVideoInterface);

    /**
     * Interstitial calls come in check, load and open groups per placement. For example,
     * needToShowCommInterst, loadCommInterst and openCommInterstOnClick serve the common
     * interstitial, and a matching trio serves sticker packs. CommInterstAdServiceImpl computes
     * show rules keyed by the same common_interstitial name.
     */
    void setupInterstitialAd(AdsDetails adsDetails, Activity activity, int type, LoadInterstitialCallBack loadInterstitialCallBack);
    boolean needToShowStickersPackInterst(boolean shareOnInst, String plSource);
    void loadStickersPackInterst(Activity context, int tryNr);
    int openStickersPackOnClick(String plSource, boolean shareOnInst, BaseActivity baseActivity);
    boolean needToShowCommInterstOnFirstClick(String plSource);
    int openCommInterstOnFirstClick(String plSource, BaseActivity baseActivity);
    boolean needToShowCommInterst(String plSource);
    void loadCommInterst(Activity context, int tryNr);
    int openCommInterstOnClick(String plSource, BaseActivity baseActivity);
    boolean needToShowInterstOnEditPostcard();
    boolean openInterstitialIntoPostcardEditor(BaseActivity baseActivity, String plSource);
    String getLastShownInterstitial(Context context);
    void loadInterstitial(Activity context, String interstitialName, int tryNr);
    boolean isOOKGroupInterstAd(AdsDetails adsDetails);
    void openInterstitialOnReels(BaseActivity baseActivity, OOKGroupAdService.ShowInterstitialInterface showInterstitialInterface, boolean banner);
    /**
     * Open Interstitial ad, full screen ad
     * @param interstitialName string key to get selected interstitial
     */
    boolean openInterstitial(String interstitialName, AdsDetails adsDetails, BaseActivity baseActivity, OOKGroupAdService.ShowInterstitialInterface showInterstitialInterface);
    void logCommonInterstAdOnOpenReq(String interstitialName);
    /**
     * These Runnable-taking handlers receive the action to run when an interstitial fails to show,
     * is dismissed or is shown.
     */
    void handleInterstitialShowFailed(Runnable runnable);
    void handleInterstOnDismiss(Activity activity, String interstitialName, String plSource, int postcardId);
    void handleInterstitialDismiss(Runnable runnable);
    void handleInterstitialShown(Runnable runnable);

    /**
     * Time spent on an opened interstitial can be cleared, cancelled, or cleared and read through
     * SharedPreferences. The read returns a boxed Long.
     */
    void clearSpentTimeOnOpenedInterstitial(Context context);
    void cancelSpentTimeOnOpenedInterstitial(Activity context);
    void clearSpentTimeOnOpenedInterstitialFromSharedPreference(Context context);
    Long getSpentTimeOnOpenedInterstitialFromSharedPreference(Context context);

    void setCloseInterstitialDisplayedOnHomeScreen(boolean display);
    boolean isCloseInterstitialDisplayedOnHomeScreen();
    boolean isEnabledCloseInterstitialTutorial();


    /*
     * Each app section has own banner block, that can be enabled/disabled from frc flags
     * for each of sections we need to check missing of banner
     **/
    boolean categoryBannerAdsDisabled();
    boolean categoriesBannerAdsDisabled();
    boolean homeBannerAdsDisabled();
    boolean stickersPackBannerAdsDisabled();
    boolean stickerPacksBottomBannerAdDisabled();
    boolean stickerPacksTopBannerAdDisabled();
    boolean holidaysBannerAdsDisabled();
    boolean anniversaryBannerAdsDisabled();
    boolean postcardDetailsBannerAdsDisabled();


    /**
     * loadCmpDialog takes cmpCallback to run after the consent step. FixedBannerAdService offers
     * createBannerViewAfterCmpResult for starting banners once that result is in.
     */
    boolean isCmpLoadingInProgress();
    void loadCmpDialog(Activity context, boolean forceConsent, Runnable cmpCallback);

    /**
     * Three overloads: a plain load, one with a callback and attempt counter, and one used at app
     * start.
     */
    void loadNativeBannerAd(Activity context);
    void loadNativeBannerAd(Activity context, BannerAdCallBack currentCallback, int tryNr);
    void loadNativeBannerAdOnStart(Activity context);

    /**
     * Both show methods take the ad as an untyped Object, so the declaration ties them to no
     * single provider's ad class.
     */
    boolean showNativeAd(Object adObject, FragmentActivity activity, boolean banner);
    boolean showNativeAdOnBanner(Object adObject, FragmentActivity activity, int tryNr);
    boolean needToLoadNativeAdOnShare(int type);
}
