/*
 * Serves the myTarget provider for banners, interstitials, native teasers, in-stream video and
 * native banners. Each setup method reads the slot for the attempt, parses it as an int, and
 * creates the SDK object. It then attaches a listener that reports to AdLogHelper or the caller's
 * callback, and starts loading. Native banner work is handed to MyTargetNativeBannerHelper.
 * Interstitials are kept per ad feature so showInterstitial can show them later. The banner host,
 * banner flag, in-stream ad and its listener are single fields, so each new setup replaces the
 * earlier state. showInStream relies on state left by setupInStreamAd.
 */
package ru.alnenor.pozdravleniya.app.services.ads.providers.mytarget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.my.target.ads.InterstitialAd;
import com.my.target.ads.MyTargetView;
import com.my.target.common.models.IAdLoadingError;
import com.my.target.instreamads.InstreamAd;
import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.banners.NativePromoBanner;

import java.util.HashMap;
import java.util.Map;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.MainConfigs;
import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdsDetails;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.AdLogHelper;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.BannerAdCallBack;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.BannerAdHelper;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.RemoteProviderHelper;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.VideoInterface;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.instream.InstreamListener;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.interstitial.LoadInterstitialCallBack;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.AdsUtil;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.BannerAdUtil;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.InStreamAdUtil;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.InterstitialAdUtil;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.NativeTeaserAdUtil;
import ru.alnenor.pozdravleniya.app.services.ads.providers.mytarget.helper.MyTargetInstreamAdHelper;
import ru.alnenor.pozdravleniya.app.services.ads.providers.mytarget.helper.MyTargetNativeBannerHelper;
import ru.alnenor.pozdravleniya.app.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.services.appperformance.utils.PerformanceKeys;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.util.StringUtil;

public class MyTargetAdService implements RemoteProviderHelper {

    /**
     * One interstitial per ad feature, replaced on every setupInterstitialAd for that feature and
     * read by showInterstitial.
     */
    private final Map<String, InterstitialAd> interstitial = new HashMap<>();
    /**
     * Keeps the latest listener per feature, the same object that listenInterst returns.
     */
    private final Map<String, InterstitialAd.InterstitialAdListener> interstListener = new HashMap<>();

    private final BannerAdHelper bannerAdHelper;
    private final AdLogHelper adLogHelper;
    private final MyTargetInstreamAdHelper adHelper;
    private final AppPerformanceService performanceService;
    private final RemoteConfigService frcService;
    private final MyTargetNativeBannerHelper helper;

    /**
     * Host frame from the last setupBannerAd; the banner listener hides its placeholder.
     */
    private FrameLayout view;
    /**
     * Number of teaser load calls still expected to succeed. Each no-ad decrements it, and the
     * current value is handed to NativeTeaserAdUtil.loadAds.
     */
    private int nativeAdsLimit = 2;
    /**
     * Shared by every banner listener. The first onLoad or onNoAd sets it, so later callbacks do
     * nothing until the next setupBannerAd resets it.
     */
    private boolean bannerWasLoaded = false;

    private InstreamListener instreamListener;

    private InstreamAd instreamAd;

    public MyTargetAdService(BannerAdHelper bannerAdHelper,
                             AdLogHelper adLogHelper,
                             MyTargetInstreamAdHelper adHelper,
                             AppPerformanceService performanceService,
                             RemoteConfigService frcService,
                             MyTargetNativeBannerHelper helper) {
        this.bannerAdHelper = bannerAdHelper;
        this.adLogHelper = adLogHelper;
        this.adHelper = adHelper;
        this.performanceService = performanceService;
        this.frcService = frcService;
        this.helper = helper;
    }

    @Override
    public void setupBannerAd(AdsDetails ads,
                              String key,
                              FrameLayout view,
                              FragmentActivity activity,
                              int tryNr,
                              BannerAdCallBack bannerAdCallBack) {
        // Reset before the early returns, so even a call that exits early clears the flag.
        bannerWasLoaded = false;
        if (activity == null || ads == null) return;

        String mode = ads.getAdDetail(tryNr).getMode();
        String slot = ads.getAdDetail(tryNr).getSlot();
        if (!StringUtil.isNotNullOrEmpty(slot)) return;

        this.view = view;
        adLogHelper.logAdOnRequest(ads.getAdFeature());
        // If the slot is not a number, the exception goes to Crashlytics and loading continues
        // with slot 0.
        int slotId = 0;
        try {
            slotId = Integer.parseInt(slot);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        bannerAdHelper.setAdVisibility(this.view,
                false,
                false,
                false,
                false,
                false);

        LinearLayout adViewLayout = this.view.findViewById(R.id.ad_view_layout);
        // The ad row's height comes from remote config for this feature.
        BannerAdUtil.setAdLayoutParams(adViewLayout,
                frcService.getBannerHeight(ads.getAdFeature()),
                "mailru");

        MyTargetView myTargetView = new MyTargetView(activity);

        // Example: a remote height of 50 or less selects the 320x50 size; a larger value keeps the
        // view's default size.
        if (frcService.getBannerAdHeight(mode, ads.getAdFeature()) <= 50)
            myTargetView.setAdSize(MyTargetView.AdSize.ADSIZE_320x50);

        myTargetView.setSlotId(slotId);
        myTargetView.load();
        myTargetView.setListener(new MyTargetView.MyTargetViewListener() {
            @Override
            public void onLoad(MyTargetView myTargetView) {
                if (!bannerWasLoaded) {
                    bannerAdHelper.hidePlaceholder(MyTargetAdService.this.view);
                    adLogHelper.logAdOnSuccess(ads, tryNr);
                    performanceService.stopMetricMultiple("mailru" + PerformanceKeys._LOAD_BANNER);
                    bannerWasLoaded = true;
                }
            }

            @Override
            public void onNoAd(IAdLoadingError iAdLoadingError,
                               MyTargetView myTargetView) {
                // A failure also sets the flag, so only the first outcome counts. Example: attempt
                // 2 fails and initBannerAd(3) runs, but a failure at attempt 3 stops the chain.
                if (!bannerWasLoaded) {
                    bannerWasLoaded = true;
                    adLogHelper.logAdOnFail(ads, tryNr, -1, iAdLoadingError.getMessage());
                    if (tryNr < 3)
                        bannerAdCallBack.initBannerAd(tryNr + 1);
                }
            }

            @Override
            public void onShow(MyTargetView myTargetView) {
                adLogHelper.logAdOnSuccessfullyShow(ads.getAdFeature());
            }

            @Override
            public void onClick(MyTargetView myTargetView) {
                adLogHelper.logAdOnClick(ads.getAdFeature());
            }
        });

        // Earlier MyTargetViews are destroyed, scanning from last to first, before the row is
        // cleared and the new view added. Runtime errors here are reported to Crashlytics, not
        // thrown.
        try {
            for (int i = adViewLayout.getChildCount() - 1; i >= 0; i--)
                if (adViewLayout.getChildAt(i) instanceof MyTargetView)
                    ((MyTargetView) adViewLayout.getChildAt(i)).destroy();
            adViewLayout.removeAllViews();
            adViewLayout.addView(myTargetView);
        } catch (RuntimeException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void setupInterstitialAd(AdsDetails ads,
                                    Fragment fragment,
                                    int tryNr,
                                    LoadInterstitialCallBack callBack) {
        if (fragment == null || fragment.getActivity() == null) return;

        FragmentActivity activity = fragment.getActivity();
        int slot = 0;

        String sSlot = ads.getAdDetail(tryNr).getSlot();

        if (activity == null || !StringUtil.isNotNullOrEmpty(sSlot)) return;

        adLogHelper.logAdOnRequest(ads.getAdFeature());

        // The running flag is set here but not cleared in this class. The outcome reaches the
        // caller through the callback.
        InterstitialAdUtil.setInterstitialLoadRunning(ads.getAdFeature(), true);

        AdsUtil.setCurrentProvider(ads.getAdFeature(), "mailru");

        // A non-numeric slot is ignored silently, leaving slot 0.
        try {
            slot = Integer.parseInt(sSlot);
        } catch (NumberFormatException ignored) {
        }

        interstitial.put(ads.getAdFeature(), new InterstitialAd(slot, activity));

        if (interstitial.get(ads.getAdFeature()) == null) return;

        interstitial.get(ads.getAdFeature())
                .setListener(listenInterst(ads, fragment, tryNr, callBack));
        interstitial.get(ads.getAdFeature()).load();
    }

    /**
     * Marks the result for this attempt's key as false first, then builds a listener and stores it
     * for the feature. Success, failure and display are forwarded to the callback, which may be
     * null. A dismiss emits true on the shared interstitial-closed stream, even without a
     * callback.
     */
    private InterstitialAd.InterstitialAdListener listenInterst(AdsDetails ads,
                                                                Fragment fragment,
                                                                int tryNr,
                                                                LoadInterstitialCallBack callBack) {
        if (callBack != null)
            callBack.setInterstRes(ads.getKey(tryNr), false);

        interstListener.put(ads.getAdFeature(), new InterstitialAd.InterstitialAdListener() {
            @Override
            public void onLoad(InterstitialAd interstitialAd) {
                if (callBack != null)
                    callBack.handleInterstOnSuccess(ads, tryNr);
            }

            @Override
            public void onNoAd(IAdLoadingError iAdLoadingError,
                               InterstitialAd interstitialAd) {
                if (callBack != null) {
                    callBack.handleInterstOnFailed(fragment,
                            ads,
                            tryNr,
                            -1,
                            iAdLoadingError.getMessage());
                }
            }

            @Override
            public void onClick(InterstitialAd interstitialAd) {

            }

            @Override
            public void onDismiss(InterstitialAd interstitialAd) {
                // Emitted regardless of callBack, so subscribers learn of every close.
                InterstitialAdUtil.getInterstClosed().onNext(true);
            }

            @Override
            public void onDisplay(InterstitialAd interstitialAd) {
                // The shown handler always receives 0 as its last argument, not tryNr.
                if (callBack != null)
                    callBack.handleInterstOnShown(fragment, ads, 0);
            }

            @Override
            public void onVideoCompleted(InterstitialAd interstitialAd) {

            }
        });
        return interstListener.get(ads.getAdFeature());
    }


    @Override
    public void setupTeaserNativeAd(FragmentActivity activity,
                                    AdsDetails adsDetails) {
        // Reset to 2 on each call, so earlier no-ad decrements do not carry over.
        nativeAdsLimit = 2;

        String slot = AdsUtil.getSlotByProvider(adsDetails, "mailru", 0);

        if (activity == null || !StringUtil.isNotNullOrEmpty(slot)) return;

        Context context = activity.getApplicationContext();
        if (context == null) return;

        try {
            // The feature is registered as active before the slot is parsed, so a bad slot leaves
            // it registered with no load.
            NativeTeaserAdUtil.addActiveAds(adsDetails.getAdFeature(), "mailru");

            int sSlotId = Integer.parseInt(slot);
            NativeAd nativeAd = new NativeAd(sSlotId, context);

            nativeAd.setListener(new NativeAd.NativeAdListener() {
                @Override
                public void onLoad(NativePromoBanner nativePromoBanner,
                                   NativeAd nativeAd) {
                    NativeTeaserAdUtil.addMailRuAds(adsDetails.getAdFeature(), nativeAd);
                    NativeTeaserAdUtil.loadAds(adsDetails.getAdFeature(), nativeAdsLimit);
                }

                @Override
                public void onNoAd(IAdLoadingError iAdLoadingError,
                                   NativeAd nativeAd) {
                    // Example: if both loads fail, loadAds is called with 1 and then with 0.
                    nativeAdsLimit--;
                    NativeTeaserAdUtil.loadAds(adsDetails.getAdFeature(), nativeAdsLimit);
                }

                @Override
                public void onClick(NativeAd nativeAd) {
                }

                @Override
                public void onShow(NativeAd nativeAd) {
                }

                @Override
                public void onVideoPlay(NativeAd nativeAd) {

                }

                @Override
                public void onVideoPause(NativeAd nativeAd) {

                }

                @Override
                public void onVideoComplete(NativeAd nativeAd) {

                }
            });

            // Calls load nativeAdsLimit times on the same NativeAd; each result reaches the one
            // listener above.
            for (int i = 0; i < nativeAdsLimit; i++)
                nativeAd.load();
        } catch (NumberFormatException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void setupInStreamAd(Fragment fragment,
                                AdsDetails adsDetails,
                                int tryNr,
                                VideoInterface videoCallBack) {
        if (fragment == null || fragment.getActivity() == null) return;

        FragmentActivity activity = fragment.getActivity();

        AdsUtil.setCurrentProvider(adsDetails.getAdFeature(), "mailru");

        String slot = adsDetails.getAdDetail(tryNr).getSlot();
        if (activity == null || !StringUtil.isNotNullOrEmpty(slot)) return;

        try {
            // When testing ads are enabled in the environment config, the test slot from resources
            // replaces the configured slot.
            slot = MainConfigs.getEnvConfig().isTestingAdEnabled() ?
                    activity.getString(R.string.mailru_inStream_test_ad) : slot;

            int sSlot = Integer.parseInt(slot);

            // Clears any earlier in-stream ad before the new load, so showInStream sees nothing
            // until this load stores one.
            InStreamAdUtil.setMyTargetInStreamAd(null);

            // The listener is given this service along with the details and callback, and is kept
            // in a field for showInStream.
            instreamListener = new InstreamListener(adsDetails, videoCallBack, this);

            InStreamAdUtil.setIsInStreamLoadRunning(true);

            instreamAd = new InstreamAd(sSlot, activity);
            instreamAd.useDefaultPlayer();

            instreamAd.setListener(instreamListener);
            instreamAd.load();
        } catch (NumberFormatException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Needs a stored in-stream ad with a player and a detail_video PlayerView inside the
     * callback's view; otherwise it does nothing. The listener is rebound to the new callback
     * before playback.
     */
    public void showInStream(VideoInterface videoCallBack) {
        if (videoCallBack == null) return;

        View playerView = videoCallBack.getVideoView();

        if (playerView == null) return;

        InstreamAd inStreamAd = InStreamAdUtil.getMyTargetInStreamAd();
        PlayerView parent = playerView.findViewById(R.id.detail_video);

        if (inStreamAd != null && inStreamAd.getPlayer() != null && parent != null) {
            instreamAd.setListener(instreamListener.updateData(videoCallBack));

            View view = inStreamAd.getPlayer().getView();
            // Removing first lets the same player view be added again without an
            // already-has-parent error.
            parent.removeView(view);
            parent.addView(view);
            inStreamAd.startPreroll();
        }
    }

    public void skip(VideoInterface videoCallBack) {
        adHelper.skipAd(videoCallBack);
    }

    public void showInterstitial(String adFeature) {
        // Does nothing when no interstitial was set up for the feature.
        if (interstitial.get(adFeature) == null) return;

        interstitial.get(adFeature).show();
    }

    @Override
    public void setupNativeBannerAd(Activity activity,
                                    AdsDetails ads,
                                    BannerAdCallBack adCallBack,
                                    int tryNr) {
        helper.loadNativeBanner(activity, ads, tryNr, adCallBack);
    }

    /**
     * Takes the app's own MyTargetView layout, not the SDK banner view, and hands it straight to
     * the helper.
     */
    public void openNativeBanner(ru.alnenor.pozdravleniya.app.util.ui.MyTargetView nativeAdLayout,
                                 Activity activity,
                                 int btnBackground) {
        helper.openNativeBanner(nativeAdLayout, activity, btnBackground);
    }

    public MyTargetInstreamAdHelper getAdHelper() {
        return adHelper;
    }

}
