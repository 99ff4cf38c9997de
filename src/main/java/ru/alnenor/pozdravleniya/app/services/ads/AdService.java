/*
 * Declares the single facade that screens call for the ad formats listed here: consent (CMP)
 * handling, interstitials, in-stream video, banners and native banners. Its methods fall into four
 * groups: load and setup calls that carry a retry number tryNr, boolean need-to checks, open calls
 * that take a Fragment and often a DialogManager, and per-screen banner checks. Implementations
 * are expected to combine these, with a check deciding before the matching load or open call runs.
 */
package ru.alnenor.pozdravleniya.app.services.ads;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import ru.alnenor.pozdravleniya.app.common.ui.DialogManager;
import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdsDetails;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.BannerAdCallBack;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.VideoInterface;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.interstitial.LoadInterstitialCallBack;

public interface AdService {

    /**
     * Takes the Google Mobile Ads SDK initialization-complete listener, so the caller learns when
     * the SDK has finished starting.
     */
    void initAds(Activity activity, OnInitializationCompleteListener onInit);
    boolean isGoogleCmpRequired(Activity activity);
    boolean isOOKGroupInterstAd(AdsDetails mAdsDetails);
    void loadCmpDialog(Fragment fragment, boolean needToShowRevoke, Runnable onCmpShowing);
    /**
     * tryNr is the retry index. AdLogHelperImpl uses the same kind of number to pick the
     * AdsDetails.getAdDetail entry whose mode and slot are logged.
     */
    void loadCommInterst(Fragment fragment, int tryNr);
    void loadStickersPackInterst(Fragment fragment, int tryNr);
    void loadInStream(Fragment fragment, int tryNr, VideoInterface videoInterface);
    void loadInstreamImmediately(Fragment fragment, int tryNr, VideoInterface videoInterface);
    void loadInterstitial(Fragment fragment, String adAction, int tryNr);

    /**
     * ads is typed as Object. The BannerAdHelper implementation in this package acts on such an
     * argument only when it is a FrameLayout. interstitialUniqueId is a String key of the same
     * kind that AdsTimerHelper tracks cooldowns by.
     */
    void setupBannerOrNativeBannerAd(String adAction, FragmentActivity activity, Object ads, int tryNr, BannerAdCallBack initAdCallBack, String interstitialUniqueId);
    void setupSimpleBannerAd(String adAction, FragmentActivity activity, Object ads, int tryNr, BannerAdCallBack initAdCallBack, String interstitialUniqueId);
    void setupNativeAds(Context mContext, AdsDetails ads, FragmentActivity activity);
    void loadNativeBannerAd(Activity activity);
    void loadNativeBannerAd(Activity activity, BannerAdCallBack initAdCallBack, int tryNr);
    void loadNativeBannerAdOnStart(Activity activity);
    void setupInStreamAd(String VideoId, AdsDetails ads, int tryNr, Fragment fragment, VideoInterface videoInterface);
    void setupInterstitialAd(AdsDetails ads, Fragment fragment, int tryNr, LoadInterstitialCallBack callBack);
    /**
     * These need-to checks take tryNr, so their answer can differ between the first attempt and
     * later retries.
     */
    boolean needToLoadNativeAdOnShare(int tryNr);
    boolean needToLoadNativeAdOnBanner(int tryNr);

    boolean needToShowNativeBanner(int tryNr);
    boolean showNativeAd(Object ad, FragmentActivity activity, boolean onStart);
    boolean showNativeAdOnBanner(Object mBannerAd, FragmentActivity activity, int tryNr);
    boolean showNativeAdOnShare(Object mBannerAd, FragmentActivity activity, int tryNr);
    void showBannerAdPlaceholder(Object mBannerAd);

    /**
     * adAction strings are the action names also checked in CommInterstAdServiceImpl, such as
     * interstitial_before_share or interst_on_postcard_click.
     */
    boolean needToShowCommInterst(String adAction);
    boolean needToShowCommInterstOnFirstClick(String adAction);
    boolean needToShowStickersPackInterst(boolean on_click, String adAction);
    boolean needToShowInStream(String videoId);
    boolean needToInitCmp();
    boolean isCmpLoadingInProgress();
    void logCommonInterstAdOnOpenReq();

    void openInStreamAd(Fragment fragment, VideoInterface videoInterface);
    void openInterstitial(String adAction, Fragment fragment, DialogManager dialog, AdsDetails adsDetails);
    int openCommInterstOnClick(String adAction, Fragment fragment, DialogManager dialog);
    int openStickersPackOnClick(String adAction, boolean fromBackArrow, Fragment fragment, DialogManager dialog);
    int openCommInterstOnFirstClick(String adAction, Fragment fragment, DialogManager dialog);

    /**
     * pauseInstream and resumeInstream form a pair. The resume side is told whether playback was
     * running before the pause.
     */
    void pauseInstream();
    void resumeInstream(boolean isPlaying, VideoInterface videoInterface);
    void setupInstreamBtns(VideoInterface videoInterface, int errorCode);
    /**
     * Each banner check takes no arguments, so its answer comes only from the implementation's own
     * state.
     */
    boolean stickersPackBannerAdsDisabled();
    boolean homeBannerAdsDisabled();
    boolean stickerPacksTopBannerAdDisabled();
    boolean stickerPacksBottomBannerAdDisabled();
    boolean postcardDetailsBannerAdsDisabled();
    boolean holidaysBannerAdsDisabled();
    boolean anniversaryBannerAdsDisabled();
    boolean categoryBannerAdsDisabled();
    boolean categoriesBannerAdsDisabled();
    void skip(VideoInterface videoInterface);
}
