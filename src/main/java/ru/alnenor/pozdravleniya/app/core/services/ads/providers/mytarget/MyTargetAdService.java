/*
 * Wraps an ad SDK behind the RemoteProviderHelper contract, covering banner, in-stream,
 * interstitial, rewarded and native teaser ads. Each setup method reads the slot for the current
 * attempt from AdsDetails and parses it to a numeric id, falling back to 0 where parsing is
 * caught. It then creates the SDK ad object and wires that object's listener to the caller's
 * callback, the ad logger and the performance service. Interstitial and rewarded ads live in maps
 * keyed by ad feature, so a new setup for a feature replaces the earlier object. The in-stream ad
 * and its listener sit in fields that setupInStreamAd fills and showInStream reuses, so setup has
 * to run first.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.providers.mytarget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.ui.PlayerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.my.target.ads.InterstitialAd;
import com.my.target.ads.Reward;
import com.my.target.ads.RewardedAd;
import com.my.target.common.models.IAdLoadingError;
import com.my.target.instreamads.InstreamAd;
import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.banners.NativePromoBanner;

import java.util.HashMap;
import java.util.Map;

import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.R;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.AdLogHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.BannerAdCallBack;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.BannerAdHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.MyTargetView;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.RemoteProviderHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.VideoInterface;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.instream.InstreamListener;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.interstitial.LoadInterstitialCallBack;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.rewarded.RewardedCallback;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdsDetails;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.utils.AdsUtil;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.utils.BannerAdUtil;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.utils.InStreamAdUtil;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.utils.InterstitialAdUtil;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.utils.NativeTeaserAdUtil;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.mytarget.helper.MyTargetInstreamAdHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.mytarget.helper.MyTargetNativeBannerHelper;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.utils.PerformanceKeys;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;

/**
 * A service class for ad handling of MyTarget
 */

public class MyTargetAdService implements RemoteProviderHelper {

    private final BannerAdHelper bannerAdHelper;
    private final AdLogHelper adLogHelper;
    private final MyTargetInstreamAdHelper adHelper;
    private final AppPerformanceService performanceService;
    private final RemoteConfigService frcService;

    /**
     * Native banner helper; openNativeBanner hands its work straight to it.
     */
    private final MyTargetNativeBannerHelper helper;

    /**
     * Set by setupInStreamAd; showInStream installs the refreshed listener on this field rather
     * than on the ad it reads from InStreamAdUtil.
     */
    private InstreamAd instreamAd;
    /**
     * Banner container from the latest setupBannerAd call. The banner listener's onLoad reads this
     * field, not its own argument, so a newer setup call changes which container gets its
     * placeholder hidden.
     */
    private FrameLayout view;
    /**
     * Created in setupInStreamAd. showInStream calls updateData on it without a null check, so a
     * successful setupInStreamAd must come first.
     */
    private InstreamListener instreamListener;


    /**
     * Holds one live interstitial per ad feature; setupInterstitialAd destroys the previous entry
     * before storing a new one.
     */
    private final Map<String, InterstitialAd> interstitial = new HashMap<>();
    /**
     * Holds one rewarded ad per ad feature; each setupRewardedAd call overwrites the entry for its
     * feature.
     */
    private final Map<String, RewardedAd> rewarded = new HashMap<>();
    /**
     * Interstitial listeners per ad feature, filled by listenInterst; a later call for the same
     * feature replaces the entry.
     */
    private final Map<String, InterstitialAd.InterstitialAdListener> interstListener =
            new HashMap<>();

    /**
     * Number of load() calls setupTeaserNativeAd makes. It is reset to 2 on each call, and the
     * native listener lowers it when an ad fails.
     */
    private int nativeAdsLimit = 2;
    /**
     * Shared by every banner listener this service creates. It makes only the first onLoad count
     * and makes onNoAd ignored once a banner has loaded; setupBannerAd resets it.
     */
    private boolean bannerWasLoaded = false;

    public MyTargetAdService(BannerAdHelper bannerAdHelper,
                             AdLogHelper adLogHelper, MyTargetInstreamAdHelper adHelper,
                             AppPerformanceService performanceService,
                             RemoteConfigService frcService, MyTargetNativeBannerHelper helper) {
        this.bannerAdHelper = bannerAdHelper;
        this.adLogHelper = adLogHelper;
        this.adHelper = adHelper;
        this.performanceService = performanceService;
        this.frcService = frcService;
        this.helper = helper;
    }

    /**
     * Marks the current attempt's key as not loaded before any result arrives. It then builds the
     * listener, stores it under the ad feature and returns that stored instance. A load failure is
     * reported to the callback as both a failed load and a failed show.
     */
    private InterstitialAd.InterstitialAdListener listenInterst(AdsDetails ads, Activity activity,
                                                                int tryNr,
                                                                LoadInterstitialCallBack callBack) {
        if (callBack != null) {
            callBack.setInterstRes(ads.getKey(tryNr), false);
        }
        interstListener.put(ads.getAdFeature(), new InterstitialAd.InterstitialAdListener() {

            @Override
            public void onLoad(InterstitialAd ad) {
                if (callBack != null) {
                    callBack.handleInterstOnSuccess(ads, tryNr);
                }
            }

            @Override
            public void onNoAd(IAdLoadingError reason, InterstitialAd ad) {
                if (callBack != null) {
                    callBack.setInterstRes(ads.getKey(tryNr), false);
                    String errorMessage = reason.getMessage();
                    // The SDK error supplies only a message, so -1 stands in for the error code in
                    // both failure calls.
                    callBack.handleInterstOnFailed(activity, ads, tryNr, -1, errorMessage);
                    callBack.handleInterstOnFailedShow(activity, ads, tryNr, -1, errorMessage);
                }
            }

            @Override
            public void onClick(InterstitialAd ad) {
            }

            @Override
            public void onVideoCompleted(InterstitialAd ad) {
            }

            @Override
            public void onDismiss(InterstitialAd ad) {
                // Publishes true on the shared interstitial-closed stream even when no callback
                // was given, so subscribers learn of every dismissal.
                InterstitialAdUtil.getInterstClosed().onNext(true);
                if (callBack != null) {
                    callBack.handleInterstOnDismiss(activity, ads, tryNr);
                }
            }

            @Override
            public void onDisplay(InterstitialAd ad) {
                if (callBack != null) {
                }
            }
        });

        return interstListener.get(ads.getAdFeature());
    }

    public MyTargetInstreamAdHelper getAdHelper() {
        return adHelper;
    }

    public void openNativeBanner(MyTargetView myTargetView, Activity activity, int banBgId) {
        helper.openNativeBanner(myTargetView, activity, banBgId);
    }

    /**
     * @param adsDetail Ad details from remote source
     * @param ad Ad member. Usually declared in View and is being accessed via
     *           findViewById method while being placed inside activity's layout
     * @param activity Activity or calling context. If null, whole method is skipped
     */
    @Override
    public void setupBannerAd(AdsDetails adsDetail, String eventSource, FrameLayout ad,
                              Activity activity,
                              int tryNr, BannerAdCallBack callBack) {
        // Cleared before the null checks, so even a call that is skipped resets the flag for
        // listeners from earlier banners.
        bannerWasLoaded = false;
        if (activity != null && adsDetail != null) {
            String adSize = adsDetail.getAdDetail(tryNr).getMode();
            String slot = adsDetail.getAdDetail(tryNr).getSlot();
            if (StringUtil.isNotNullOrEmpty(slot)) {
                // If the slot is not numeric, Crashlytics records the exception and the banner
                // still loads with id 0.
                int slotId = 0;
                view = ad;
                adLogHelper.logAdOnRequest(adsDetail.getAdFeature());

                try {
                    slotId = Integer.parseInt(slot);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                // Hides the container with all flags false before loading; onLoad later hides the
                // placeholder once a banner arrives.
                bannerAdHelper.setAdVisibility(view, false, false, false,false, false);

                LinearLayout layout = view.findViewById(R.id.ad_view_layout);
                // Sizes the layout from the remote banner height for this feature, tagged with the
                // "mailru" provider string.
                BannerAdUtil.setAdLayoutParams(layout,
                        frcService.getBannerHeight(adsDetail.getAdFeature()), "mailru");
                com.my.target.ads.MyTargetView myTargetView =
                        new com.my.target.ads.MyTargetView(activity);
                final String adProvider = "mailru";

                // The compact 320x50 size is forced only when the remote height is at most 50. For
                // example, a height of 50 takes the fixed size, while 90 leaves the SDK default.
                if (frcService.getBannerAdHeight(adSize, adsDetail.getAdFeature()) <= 50) {
                    myTargetView.setAdSize(com.my.target.ads.MyTargetView.AdSize.ADSIZE_320x50);
                }

                myTargetView.setSlotId(slotId);
                myTargetView.setListener(new com.my.target.ads.MyTargetView.MyTargetViewListener() {
                    @Override
                    public void onLoad(com.my.target.ads.MyTargetView myTargetView) {
                        // Only the first successful load hides the placeholder, logs success and
                        // stops the timer; repeat onLoad calls do nothing.
                        if (!bannerWasLoaded) {
                            bannerWasLoaded = true;
                            if (callBack != null) {
                            }
                            bannerAdHelper.hidePlaceholder(view);
                            adLogHelper.logAdOnSuccess(adsDetail, tryNr);
                            // Stops the metric named by "mailru" followed by the banner load key,
                            // matching the provider string used above.
                            performanceService.stopMetricMultiple(adProvider +
                                    PerformanceKeys._LOAD_BANNER);
                        }
                    }

                    @Override
                    public void onNoAd(IAdLoadingError iAdLoadingError,
                                       com.my.target.ads.MyTargetView myTargetView) {
                        if (!bannerWasLoaded) {
                            adLogHelper.logAdOnFail(adsDetail, tryNr, -1,
                                    iAdLoadingError.getMessage());
                            // A retry is requested only while tryNr is below 3 and a callback
                            // exists. For example, a failure at tryNr 2 asks for attempt 3, while
                            // a failure at attempt 3 stops.
                            int nextTryNr = tryNr;
                            if (nextTryNr < 3 && callBack != null) {
                                nextTryNr += 1;
                                callBack.initBannerAd(nextTryNr);
                            }
                        }
                    }

                    @Override
                    public void onShow(com.my.target.ads.MyTargetView myTargetView) {
                        adsDetail.getAdFeature();
                        adsDetail.getEventSource();
                    }

                    @Override
                    public void onClick(com.my.target.ads.MyTargetView myTargetView) {
                        adLogHelper.logAdOnClick(adsDetail.getAdFeature());
                    }
                });
                try {
                    // Destroys any SDK banner views already in the layout before clearing it, so a
                    // replaced banner is torn down instead of only detached. A runtime failure
                    // here is recorded, and loading still goes ahead.
                    for (int i = layout.getChildCount() - 1; i >= 0; i--)
                        if (layout.getChildAt(i) instanceof com.my.target.ads.MyTargetView)
                            ((com.my.target.ads.MyTargetView) layout.getChildAt(i)).destroy();
                    layout.removeAllViews();
                    layout.addView(myTargetView);
                } catch (RuntimeException ex) {
                    FirebaseCrashlytics.getInstance().recordException(ex);
                }
                // Loads only after the view is attached and its listener is set, so no result is
                // delivered before the listener is in place.
                myTargetView.load();
            }
        }
    }

    @Override
    public void setupInStreamAd(Fragment fragment, AdsDetails adsDetail, int tryNr,
                                VideoInterface callBack) {
        if (fragment != null) {
            final Activity activity = fragment.getActivity();

            // The provider is set as soon as the fragment is non-null, even when the activity is
            // gone or the slot is empty.
            AdsUtil.setCurrentProvider(adsDetail.getAdFeature(), "mailru");
            int adSlotId;
            String slot = adsDetail.getAdDetail(tryNr).getSlot();

            if (activity != null && StringUtil.isNotNullOrEmpty(slot)) {
                try {
                    // With testing ads enabled, the slot id comes from a string resource instead
                    // of the remote slot; either parse failure is recorded and skips creating the
                    // ad.
                    if (MainConfigs.getEnvConfig().isTestingAdEnabled()) {
                        adSlotId =
                                Integer.parseInt(activity.getString(R.string.mailru_inStream_test_ad));
                    } else {
                        adSlotId = Integer.parseInt(slot);
                    }
                    // Clears the stored in-stream ad in InStreamAdUtil, which showInStream reads,
                    // before a new ad is built.
                    InStreamAdUtil.setMyTargetInStreamAd(null);
                    instreamListener = new InstreamListener(adsDetail, callBack, this);
                    instreamAd = new InstreamAd(adSlotId, activity);
                    // Uses the SDK's own player; showInStream later moves that player's view into
                    // the app's PlayerView.
                    instreamAd.useDefaultPlayer();
                    instreamAd.setListener(instreamListener);
                } catch (NumberFormatException numberFormatException) {
                    FirebaseCrashlytics.getInstance().recordException(numberFormatException);
                }
            }
        }
    }

    /**
     * @param adsDetail Ad details from remote source
     * @param tryNr Counter which indicates the number of attempts to load Ad
     * @param activity Activity or calling context. If null, whole method is skipped
     */
    @Override
    public void setupInterstitialAd(AdsDetails adsDetail, Activity activity, int tryNr,
                                    LoadInterstitialCallBack callBack) {
        if (activity != null) {
            String slot = adsDetail.getAdDetail(tryNr).getSlot();
            if (StringUtil.isNotNullOrEmpty(slot)) {
                adLogHelper.logAdOnRequest(adsDetail.getAdFeature());
                String adFeature;

                int interstSlotId = 0;

                adFeature = adsDetail.getAdFeature();

                AdsUtil.setCurrentProvider(adFeature, "mailru");

                // A non-numeric slot is recorded in Crashlytics and leaves the id at 0.
                try {
                    interstSlotId = Integer.parseInt(slot);
                } catch (NumberFormatException numberFormatException) {
                    FirebaseCrashlytics.getInstance().recordException(numberFormatException);
                }
                InterstitialAd previousAd = interstitial.get(adFeature);
                if (previousAd != null) {
                    previousAd.destroy();
                }
                interstitial.put(adsDetail.getAdFeature(),
                        new InterstitialAd(interstSlotId, activity));

                if (interstitial.get(adsDetail.getAdFeature()) != null) {
                    // The listener is attached before load() so the first result reaches the
                    // callback.
                    interstitial.get(adsDetail.getAdFeature())
                            .setListener(listenInterst(adsDetail,
                                    activity, tryNr, callBack));
                    interstitial.get(adsDetail.getAdFeature()).load();
                }
            }
        }
    }

    @Override
    public void setupNativeBannerAd(Activity activity, AdsDetails adsDetail,
                                    BannerAdCallBack callBack, int tryNr) {
    }

    @Override
    public void setupRewardedAd(Activity activity, AdsDetails adsDetail, int tryNr,
                                RewardedCallback callBack,
                                boolean isLoadingFromBtnClick) {
        // Unlike the interstitial path, there is no empty-slot check, so an empty or non-numeric
        // slot still creates a RewardedAd.
        if (activity != null && adsDetail != null) {
            String slot = adsDetail.getAdDetail(tryNr).getSlot();

            adLogHelper.logAdOnRequest(adsDetail.getAdFeature());
            AdsUtil.setCurrentProvider(adsDetail.getAdFeature(), "mailru");

            String adFeature;

            int interstSlotId = 0;

            adFeature = adsDetail.getAdFeature();

            // A parse failure is swallowed silently here and leaves the slot id at 0.
            try {
                interstSlotId = Integer.parseInt(slot);
            } catch (NumberFormatException numberFormatException) {

            }
            rewarded.put(adsDetail.getAdFeature(), new RewardedAd(interstSlotId, activity));

            rewarded.get(adsDetail.getAdFeature()).setListener(new RewardedAd.RewardedAdListener() {
                @Override
                public void onLoad(RewardedAd ad) {
                    if (callBack != null) {
                        // Passes isLoadingFromBtnClick through so the callback can tell a
                        // user-triggered load from a background one.
                        callBack.handleRewardedOnSuccess(adsDetail, tryNr, isLoadingFromBtnClick);
                    }
                }

                @Override
                public void onNoAd(IAdLoadingError reason, RewardedAd ad) {
                    if (callBack != null) {
                        callBack.handleRewardedOnFailed(activity,
                                adsDetail,
                                tryNr,
                                -1,
                                reason.getMessage());
                    }
                }

                @Override
                public void onClick(RewardedAd ad) {
                }

                @Override
                public void onReward(Reward reward, RewardedAd ad) {
                    if (callBack != null) {
                        // Reports the earned reward with only the activity and ad details; the SDK
                        // Reward object is not forwarded.
                        callBack.handleRewardedOnEarned(activity, adsDetail);
                    }
                }

                @Override
                public void onDisplay(RewardedAd ad) {
                    if (callBack != null) {
                    }
                }

                @Override
                public void onDismiss(RewardedAd ad) {
                    if (callBack != null) {
                        // Dismissal is always reported with false.
                        callBack.handleRewardedOnDismiss(activity, false);
                    }
                }
            });
        }
    }

    /**
     * This method handles teaser native Ads
     *
     */
    @Override
    public void setupTeaserNativeAd(FragmentActivity activity, AdsDetails adsDetails) {
        // Restores the limit to 2 on every call, undoing any decrements from an earlier round of
        // failures.
        nativeAdsLimit = 2;
        // Only the first "mailru" slot, at index 0, is used for teasers.
        String slot = AdsUtil.getSlotByProvider(adsDetails, "mailru", 0);
        if (activity != null && StringUtil.isNotNullOrEmpty(slot)) {
            // Uses the application context, so the native ad does not hold on to the activity.
            Context context = activity.getApplicationContext();
            if (context != null) {
                try{
                    // Registers the provider as active before the slot is parsed, so a non-numeric
                    // slot still leaves this entry in place.
                    NativeTeaserAdUtil.addActiveAds(adsDetails.getAdFeature(), "mailru");
                    int slotId = Integer.parseInt(slot);
                    NativeAd nativeAd = new NativeAd(slotId, context);
                    nativeAd.setListener(new NativeAd.NativeAdListener() {
                        @Override
                        public void onLoad(NativePromoBanner banner, NativeAd ad) {
                            // Each loaded ad is stored under its feature in NativeTeaserAdUtil for
                            // later display.
                            NativeTeaserAdUtil.addMailRuAds(adsDetails.getAdFeature(), ad);
                            adsDetails.getAdFeature();
                        }

                        @Override
                        public void onNoAd(IAdLoadingError reason, NativeAd ad) {
                            nativeAdsLimit--;
                            adsDetails.getAdFeature();
                        }

                        @Override
                        public void onClick(NativeAd ad) {
                        }

                        @Override
                        public void onShow(NativeAd ad) {
                        }

                        @Override
                        public void onVideoPlay(NativeAd ad) {
                        }

                        @Override
                        public void onVideoPause(NativeAd ad) {
                        }

                        @Override
                        public void onVideoComplete(NativeAd ad) {
                        }
                    });
                    // Calls load() on the single NativeAd as many times as nativeAdsLimit allows,
                    // two on a fresh call; each result reaches the listener above.
                    for (int i = 0; i < nativeAdsLimit; i++){
                        nativeAd.load();
                    }
                } catch (NumberFormatException numberFormatException) {
                    FirebaseCrashlytics.getInstance().recordException(numberFormatException);
                }
            }
        }
    }

    /**
     * Needs the callback's video view and the in-stream ad stored in InStreamAdUtil, including its
     * player. It refreshes the listener with the new callback, moves the SDK player view into the
     * detail_video PlayerView and starts the preroll. Nothing happens if any piece is missing.
     */
    public void showInStream(VideoInterface callBack) {
        if (callBack != null && callBack.getVideoView() != null) {
            InstreamAd instreamAd = InStreamAdUtil.getMyTargetInStreamAd();
            PlayerView videoView = callBack.getVideoView().findViewById(R.id.detail_video);
            if (instreamAd != null && instreamAd.getPlayer() != null && videoView != null) {
                this.instreamAd.setListener(instreamListener.updateData(callBack));
                View v = instreamAd.getPlayer().getView();
                // Removing first keeps a repeated call from adding the same player view to this
                // PlayerView twice.
                videoView.removeView(v);
                videoView.addView(v);
                instreamAd.startPreroll();
            }
        }
    }

    public void showInterstitial(String adsFeature) {
        if (interstitial.get(adsFeature) != null) {
        }
    }

    public void showRewarded(String adsFeature) {
        if (rewarded.get(adsFeature) != null) {
        }
    }

    /**
     * Skipping is handled entirely by the in-stream helper with the given callback.
     */
    public void skip(VideoInterface callBack) {
        adHelper.skipAd(callBack);
    }
}
