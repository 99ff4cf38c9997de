/*
 * Decides when ads may appear and routes each load or show request to one of several provider
 * services. For banners, interstitials, native banners and in-stream ads, it reads the ad details
 * for the current try number and dispatches on that entry's mode string. An invalid entry moves on
 * to the next try. From try 3 on, or when consent does not allow requests, the ookGroup service
 * handles the request instead. The class also acts as its own LoadInterstitialCallBack: provider
 * results come back through the handleInterst methods, which update the shared loaded and running
 * flags in InterstitialAdUtil and a per-key result map, then start the next load. Consent comes
 * first: loadCmpDialog runs the consent flow, then initAds, and only after that preloads the
 * common interstitial.
 */
package ru.alnenor.pozdravleniya.app.services.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.my.target.instreamads.InstreamAd;
import com.norbeza.group.android.sdk.cmp.core.utils.GoogleCmpStatus;

import java.util.HashMap;
import java.util.Map;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.common.ui.BaseFragment;
import ru.alnenor.pozdravleniya.app.common.ui.DialogManager;
import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdDetails;
import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdInStream;
import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdInterstitial;
import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdsDetails;
import ru.alnenor.pozdravleniya.app.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.services.ads.cmp.GoogleCmpHelper;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.AdLogHelper;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.AdsTimerHelper;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.BannerAdCallBack;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.BannerAdHelper;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.InStreamAdHelper;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.VideoInterface;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.interstitial.InterstitialAdHelper;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.interstitial.LoadInterstitialCallBack;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.interstitial.StickersPackInterstAdHelper;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.nativebanner.NativeBannerAdHelper;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.AdsUtil;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.BannerAdUtil;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.InStreamAdUtil;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.InterstitialAdUtil;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.NativeBannerUtil;
import ru.alnenor.pozdravleniya.app.services.ads.providers.facebook.FacebookAdService;
import ru.alnenor.pozdravleniya.app.services.ads.providers.google.GoogleAdService;
import ru.alnenor.pozdravleniya.app.services.ads.providers.max.MaxAdService;
import ru.alnenor.pozdravleniya.app.services.ads.providers.mytarget.MyTargetAdService;
import ru.alnenor.pozdravleniya.app.services.ads.providers.ookgroup.OOKGroupAdService;
import ru.alnenor.pozdravleniya.app.services.ads.providers.yandex.YandexAdService;
import ru.alnenor.pozdravleniya.app.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.services.appperformance.utils.PerformanceKeys;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.services.subscription.helpers.GetVisibilityHelper;
import ru.alnenor.pozdravleniya.app.services.subscription.utils.SubsPreferenceUtil;
import ru.alnenor.pozdravleniya.app.util.StringUtil;
import ru.alnenor.pozdravleniya.app.util.ui.FacebookView;
import ru.alnenor.pozdravleniya.app.util.ui.MyTargetView;

/**
 * Because it also implements LoadInterstitialCallBack, it passes itself as the callback to the
 * provider setups and to ookGroup.showInterstitial, so their results return to the handlers below.
 */
public class AdServiceImpl implements AdService, LoadInterstitialCallBack {
    /**
     * Records, per ad.getKey(tryNr), whether a load result has already been handled for that key.
     * A missing key reads as false. This class only ever writes true, and the two-argument handler
     * overloads use the flag to ignore a second result for the same key.
     */
    private final Map<String, Boolean> isSetInterstRes = new HashMap<>();
    private final GetVisibilityHelper helper;
    private final InterstitialAdHelper interstAdHelper;
    private final CommInterstAdService commInterstAdService;
    private final StickersPackInterstAdHelper stickersPackInterstAdHelper;
    private final GoogleAdService google;
    private final YandexAdService yandex;
    private final MyTargetAdService myTarget;
    private final OOKGroupAdService ookGroup;
    private final BannerAdHelper bannerAdHelper;
    private final AdLogHelper adLogHelper;
    private final NativeBannerAdHelper nativeBannerAdHelper;
    private final InStreamAdHelper inStreamHelper;
    private final AdsTimerHelper timerHelper;
    private final AppPerformanceService performanceService;
    private final NetworkService netService;
    private final MaxAdService max;
    private final RemoteConfigService frcService;
    private final GoogleCmpHelper cmpHelper;
    private final FacebookAdService facebook;
    /**
     * Set only after google.init has actually run with a non-null activity. It is never reset, so
     * provider initialisation happens at most once per instance.
     */
    private boolean adsAlreadyInitialized = false;

    /**
     * Only stores the injected collaborators. No SDK is initialised here; that waits for initAds.
     */
    public AdServiceImpl(GetVisibilityHelper helper, InterstitialAdHelper interstAdHelper,
                         CommInterstAdService commInterstAdService, StickersPackInterstAdHelper stickersPackInterstAdHelper,
                         GoogleAdService google, YandexAdService yandex, MyTargetAdService myTarget,
                         OOKGroupAdService ookGroup, MaxAdService max, BannerAdHelper bannerAdHelper,
                         AdLogHelper adLogHelper, NativeBannerAdHelper nativeBannerAdHelper, FacebookAdService facebook,
                         InStreamAdHelper inStreamHelper, AdsTimerHelper timerHelper, AppPerformanceService performanceService,
                         NetworkService netService, RemoteConfigService frcService,
                         GoogleCmpHelper cmpHelper) {
        // General
        this.helper = helper;
        this.adLogHelper = adLogHelper;

        //Interstitial
        this.interstAdHelper = interstAdHelper;
        this.timerHelper = timerHelper;

        //Banner
        this.bannerAdHelper = bannerAdHelper;

        //Providers
        this.google = google;
        this.yandex = yandex;
        this.myTarget = myTarget;
        this.ookGroup = ookGroup;

        //InterstitialHelper
        this.commInterstAdService = commInterstAdService;
        this.stickersPackInterstAdHelper = stickersPackInterstAdHelper;

        //NaitiveBannerHelper
        this.nativeBannerAdHelper = nativeBannerAdHelper;

        //InStreamHelper
        this.inStreamHelper = inStreamHelper;

        this.performanceService = performanceService;
        this.netService = netService;

        //MaxAd
        this.max = max;

        this.facebook = facebook;
        this.frcService = frcService;

        this.cmpHelper = cmpHelper;
    }

    @Override
    public void setupNativeAds(Context mContext, AdsDetails adsDetails, FragmentActivity mActivity) {
        // Each of the four providers receives the same activity and details, in this fixed order,
        // and each decides on its own whether to set up its teaser.
        ookGroup.setupTeaserNativeAd(mActivity, adsDetails);
        google.setupTeaserNativeAd(mActivity, adsDetails);
        yandex.setupTeaserNativeAd(mActivity, adsDetails);
        myTarget.setupTeaserNativeAd(mActivity, adsDetails);
    }

    //Categories Banner Ad Start

    @Override
    public boolean categoryBannerAdsDisabled() {
        // Disabled for subscribers, when the remote flag for this key allows the action, or when
        // the visibility helper says so. Short-circuiting means remote config and the helper are
        // not queried for subscribers. The sibling checks below follow the same pattern, each with
        // its own key.
        return (SubsPreferenceUtil.isSubscribed() || frcService.allowAction("show_common_banner_category") ||
                helper.categoryBannerAdsDisabled());
    }

    @Override
    public boolean categoriesBannerAdsDisabled() {
        // No remote-config key here; only subscription and the helper decide.
        return (SubsPreferenceUtil.isSubscribed() ||
                helper.categoriesBannerAdsDisabled());
    }

    @Override
    public boolean anniversaryBannerAdsDisabled() {
        // Same three-way test as the category banner, using the anniversary key and helper check.
        return (SubsPreferenceUtil.isSubscribed() || frcService.allowAction("show_common_banner_anniversary") ||
                helper.anniversaryBannerAdsDisabled());
    }

    @Override
    public boolean holidaysBannerAdsDisabled() {
        // Same pattern, with the holidays key and helper check.
        return (SubsPreferenceUtil.isSubscribed() || frcService.allowAction("show_common_banner_holidays") ||
                helper.holidayBannerAdsDisabled());
    }

    @Override
    public boolean stickersPackBannerAdsDisabled() {
        // Same pattern for a single stickers pack screen.
        return (SubsPreferenceUtil.isSubscribed() || frcService.allowAction("show_common_banner_stickers_pack") ||
                helper.stickersPackBannerAdsDisabled());
    }

    @Override
    public boolean stickerPacksTopBannerAdDisabled() {
        // The top banner on the sticker packs list has a remote key; the bottom banner below does
        // not.
        return (SubsPreferenceUtil.isSubscribed() || frcService.allowAction("show_common_banner_sticker_packs") ||
                helper.stickerPacksTopBannerDisabled());
    }

    @Override
    public boolean stickerPacksBottomBannerAdDisabled() {
        // Only subscription and the helper decide for the bottom banner.
        return (SubsPreferenceUtil.isSubscribed() ||
                helper.stickerPacksBottomBannerDisabled());
    }

    @Override
    public boolean postcardDetailsBannerAdsDisabled() {
        // Same pattern for the postcard details screen.
        return (SubsPreferenceUtil.isSubscribed() || frcService.allowAction("show_common_banner_postcard") ||
                helper.postcardDetailsBannerAdsDisabled());
    }

    @Override
    public boolean homeBannerAdsDisabled() {
        // Evaluated left to right. Being offline disables the home banner first; subscription, the
        // BannerAdUtil home switch and banner validity follow, and the remote flag is consulted
        // last.
        return !netService.isConnToNetwork() || SubsPreferenceUtil.isSubscribed() || !BannerAdUtil.showBannerHomeAd() ||
                !bannerAdHelper.isBannerAdValid() || frcService.allowAction("show_common_banner_home");
    }

    //Categories Banner Ad End

    //CommInterstAd Start

    @Override
    public int openCommInterstOnClick(String adAction, Fragment fragment, DialogManager callback) {
        // Stays 0 unless an interstitial is opened below, in which case 500 is returned to the
        // caller. The unit is not set here.
        int delay = 0;
        //Set Interstitial
        AdsDetails ad = null;
        // Interstitial config may be absent. The ad then stays null, nothing is counted or opened,
        // and the delay stays 0.
        AdInterstitial interstitial = InterstitialAdUtil.getInterstitialAds();
        if (interstitial != null)
            ad = interstitial.getCommonInterstitial();

        if (ad != null) {
            // The click is counted for the ad feature before the show checks run, and it is
            // counted even when no ad ends up opening.
            interstAdHelper.iterateCountClicks(adAction, ad.getAdFeature());
            // Both gates must pass. The on-click gate is checked first, so the per-action check is
            // skipped when it fails.
            if (commInterstAdService.needToShowOnClick() &&
                    commInterstAdService.needToShow(adAction)) {
                // Marks the common interstitial as displayed for the first time. The check avoids
                // rewriting a flag that is already set.
                if (!InterstitialAdUtil.isDisplayedFirstTime("common_interstitial"))
                    InterstitialAdUtil.setDisplayedFirstTime("common_interstitial", true);
                InterstitialAdUtil.setDisplayedOnClick(ad.getAdFeature(), true);
                // The action given to openInterstitial is always this fixed string, not adAction;
                // adAction only feeds counting and the needToShow check.
                openInterstitial("interst_on_postcard_click", fragment, callback, ad);
                delay = 500;
            }
        }
        return delay;
    }

    @Override
    public int openCommInterstOnFirstClick(String adAction, Fragment fragment, DialogManager callback) {
        // Unlike the on-click variant, this one counts no click and uses the first-click gate
        // instead.
        int delay = 0;
        //Set Interstitial
        AdsDetails ad = null;
        AdInterstitial interstitial = InterstitialAdUtil.getInterstitialAds();
        if (interstitial != null)
            ad = interstitial.getCommonInterstitial();

        // The first-click gate requires both needToShowOnFirstClick and the per-action check, so a
        // configured ad alone is not enough.
        if (ad != null && needToShowCommInterstOnFirstClick(adAction)) {
            InterstitialAdUtil.setDisplayedOnClick(ad.getAdFeature(), true);
            openInterstitial("interst_on_postcard_click", fragment, callback, ad);
            delay = 500;
        }
        // Set whether or not an ad opened, and even when no config exists, so the first-click path
        // is recorded as used after any call.
        InterstitialAdUtil.setClickedFirstTime(true);
        return delay;
    }

    @Override
    public int openStickersPackOnClick(String adAction, boolean isFree, Fragment fragment, DialogManager callback) {
        // Returns 0, or 500 when the stickers pack interstitial is opened.
        int delay = 0;
        //Set Interstitial
        AdsDetails ad = null;
        AdInterstitial interstitial = InterstitialAdUtil.getInterstitialAds();
        if (interstitial != null)
            ad = interstitial.getStickersPackInterst();

        if (ad != null) {
            // Clicks are counted only for free packs. Paid pack clicks leave the counter
            // untouched.
            if (isFree)
                interstAdHelper.iterateCountClicks(adAction, ad.getAdFeature());
            // The stickers helper receives isFree along with the action, so free and paid packs
            // can be gated differently.
            if (stickersPackInterstAdHelper.needToShowOnClick() &&
                    stickersPackInterstAdHelper.needToShow(isFree, adAction)) {
                if (!InterstitialAdUtil.isDisplayedFirstTime("stickers_pack_interstitial"))
                    InterstitialAdUtil.setDisplayedFirstTime("stickers_pack_interstitial", true);
                InterstitialAdUtil.setDisplayedOnClick(ad.getAdFeature(), true);
                // Unlike the common interstitial, the caller's adAction is passed through as the
                // action.
                openInterstitial(adAction, fragment, callback, ad);
                delay = 500;
            }
        }
        return delay;
    }

    //CommInterstAd End

    @Override
    public void initAds(Activity mActivity, OnInitializationCompleteListener googleAdsCallback) {
        // Runs the body once per instance; later calls return immediately.
        if (!adsAlreadyInitialized) {
            // Returning here leaves the flag false, so a later call made after consent allows
            // requests can still initialise.
            if (!cmpHelper.canRequestAds())
                return;
            // A null activity also leaves the flag false, for the same retry reason.
            if (mActivity != null) {
                google.init(mActivity, googleAdsCallback);
                // The Facebook decision is made only once: the flag is set whether or not this
                // branch runs, so a later change in remote config has no effect on this instance.
                if (frcService.isActiveFacebook()) {
                    facebook.init(mActivity);
                }
                adsAlreadyInitialized = true;
            }
        }
    }

    @Override
    public boolean needToShowCommInterst(String page) {
        // Pure delegation; the same check also gates openCommInterstOnClick.
        return commInterstAdService.needToShow(page);
    }

    @Override
    public boolean needToShowStickersPackInterst(boolean isFree, String adAction) {
        return stickersPackInterstAdHelper.needToShow(isFree, adAction);
    }

    @Override
    public boolean needToShowCommInterstOnFirstClick(String adAction) {
        // Both the first-click gate and the per-action check must pass.
        return commInterstAdService.needToShowOnFirstClick() && commInterstAdService.needToShow(adAction);
    }

    @Override
    public void logCommonInterstAdOnOpenReq() {
        // Logs the open request without opening anything.
        adLogHelper.logInterstAdOnOpenReq();
    }

    //Banner Ad Start

    @Override
    public void showBannerAdPlaceholder(Object view) {
        // Delegates to the banner helper, which receives the untyped view as given.
        bannerAdHelper.showPlaceholder(view);
    }

    @Override
    public void openInterstitial(String action, Fragment fragment, DialogManager callback, AdsDetails ad) {
        // Needs an ad with a non-empty feature key; otherwise the call does nothing at all.
        if (ad != null && StringUtil.isNotNullOrEmpty(ad.getAdFeature())) {
            // Click reset and timer restart happen before the subscription check, so subscribers
            // still get their counters reset even though they see no ad.
            InterstitialAdUtil.resetClicks(ad.getAdFeature());

            timerHelper.setTimer(ad.getAdFeature());

            if (!SubsPreferenceUtil.isSubscribed()) {
                adLogHelper.logInterstAdOnOpenReq();

                // The provider-specific show runs only when an ad is loaded for this feature and
                // the feature is not limited to the default ookGroup ad. In every other case the
                // ookGroup service shows one, with 3 as its last argument.
                boolean showOnlyDefaultOOKAd = InterstitialAdUtil.showOnlyDefaultOOKAd(ad.getAdFeature());
                boolean isInterstLoaded = InterstitialAdUtil.isInterstitialLoaded(ad.getAdFeature());
                if (isInterstLoaded && !showOnlyDefaultOOKAd) {
                    // The white-background state is applied only when remote config allows it and
                    // the fragment is a BaseFragment.
                    if (frcService.allowAction("need_to_show_interst_white_bg") && fragment instanceof BaseFragment) {
                        ((BaseFragment) fragment).setState(NetworkState.createInterstitialState());
                    }

                    // Dispatches on the provider currently recorded for the feature. A key
                    // matching no case shows nothing here.
                    switch (AdsUtil.getCurrentProvider(ad.getAdFeature())) {
                        // Both Google keys lead to the same InterstitialAdUtil call.
                        case "ad_mob":
                            // These branches call fragment.getActivity(), so fragment must be
                            // non-null whenever a loaded ad reaches them.
                            InterstitialAdUtil.showGoogleInterstitial(ad.getAdFeature(), fragment.getActivity());
                            break;
                        case "ad_manager":
                            InterstitialAdUtil.showGoogleInterstitial(ad.getAdFeature(), fragment.getActivity());
                            break;
                        case "ookgroup":
                            // Passes this object as the load callback, so ookGroup results return
                            // through the handleInterst methods.
                            ookGroup.showInterstitial(fragment, ad, callback, this, 0);
                            break;
                        case "mailru":
                            myTarget.showInterstitial(ad.getAdFeature());
                            break;
                        case "yandex":
                            yandex.showInterstitial(ad.getAdFeature(), fragment.getActivity());
                            break;
                        case "max":
                            max.showInterstitial(ad.getAdFeature());
                            break;
                        case "facebook":
                            facebook.showInterstitial(ad.getAdFeature());
                            break;
                    }

                    // ookGroup ads are left out of the expected-open log, matching
                    // handleInterstOnShown, which also skips its show log for them.
                    if (!AdsUtil.isOOKGroupAd(ad))
                        adLogHelper.logAdOnExpectedOpen(ad.getAdFeature());

                } else {
                    // Reached when nothing is loaded or only the default ookGroup ad is allowed.
                    ookGroup.showInterstitial(fragment, ad, callback, this, 3);
                }

                // Runs after either show branch, but only for non-subscribers.
                commInterstAdService.setNeedToOpenShareDialogOnResume(action);
            }
        }
    }

    @Override
    public void setupSimpleBannerAd(String fullSlug, FragmentActivity mActivity, Object view, int tryNr,
                                    BannerAdCallBack bannerAdCallBack, String adType) {
        // Nothing happens unless a banner config exists for adType, the activity is non-null and
        // the view is a FrameLayout.
        AdsDetails ad = BannerAdUtil.getBannerAds(adType);
        if (ad != null && mActivity != null && view instanceof FrameLayout) {
            FrameLayout bannerAdLayout = (FrameLayout) view;
            LinearLayout adViewLayout = bannerAdLayout.findViewById(R.id.ad_view_layout);
            // Read before the fallback check, so the detail for the current try number is fetched
            // even when the ookGroup path is taken.
            AdDetails adDetail = ad.getAdDetail(tryNr);
            String currentProvider = adDetail.getMode();

            // Tags the inner ad layout with the provider mode when that layout exists in the view.
            if (adViewLayout != null)
                adViewLayout.setContentDescription(currentProvider);

            // A load metric named after the provider mode is started on every attempt, including
            // the fallback.
            performanceService.startMetricMultiple(currentProvider + PerformanceKeys._LOAD_BANNER);

            // Fallback path. Example: with the helper reporting invalid banners, tries 0, 1 and 2
            // each recurse, and try 3 lands here with the ookGroup banner. The recursion is
            // therefore at most three levels deep.
            if (tryNr >= 3 || !cmpHelper.canRequestAds()) {
                ookGroup.setupBannerAd(ad, fullSlug, bannerAdLayout, mActivity, tryNr, bannerAdCallBack);
            } else {
                // Both the banner helper and this try's detail must be valid. The provider checks
                // that follow are independent ifs, not else-ifs.
                if (bannerAdHelper.isBannerAdValid() && adDetail.isValidAd()) {
                    if (AdsUtil.isGoogleAdProvider(currentProvider))
                        google.setupBannerAd(ad, fullSlug, bannerAdLayout, mActivity, tryNr, bannerAdCallBack);
                    if (AdsUtil.isAdProvider(currentProvider, "yandex"))
                        yandex.setupBannerAd(ad, fullSlug, bannerAdLayout, mActivity, tryNr, bannerAdCallBack);
                    if (AdsUtil.isAdProvider(currentProvider, "mailru"))
                        myTarget.setupBannerAd(ad, fullSlug, bannerAdLayout, mActivity, tryNr, bannerAdCallBack);
                    if (AdsUtil.isAdProvider(currentProvider, "facebook"))
                        facebook.setupBannerAd(ad, fullSlug, bannerAdLayout, mActivity, tryNr, bannerAdCallBack);
                    if (AdsUtil.isAdProvider(currentProvider, "max"))
                        max.setupBannerAd(ad, fullSlug, bannerAdLayout, mActivity, tryNr, bannerAdCallBack);
                    if (AdsUtil.isAdProvider(currentProvider, "ookgroup"))
                        ookGroup.setupBannerAd(ad, fullSlug, bannerAdLayout, mActivity, tryNr, bannerAdCallBack);
                } else {
                    // Moves to the next try with the same layout, callback and type.
                    setupSimpleBannerAd(fullSlug, mActivity, view, tryNr + 1, bannerAdCallBack, adType);
                }
            }
        }
    }

    @Override
    public void setupBannerOrNativeBannerAd(String fullSlug, FragmentActivity mActivity, Object view, int tryNr,
                                            BannerAdCallBack bannerAdCallBack, String adType) {
        // Preloads a native banner when any of the first three try positions wants one on the
        // banner. This load always starts at try 0.
        if (needToLoadNativeAdOnBanner(0) || needToLoadNativeAdOnBanner(1) ||
                needToLoadNativeAdOnBanner(2)) {
            loadNativeBannerAd(mActivity);
        }

        // A native ad shown in the view replaces the plain banner; otherwise the plain banner
        // setup runs with the caller's try number.
        if (!showNativeAdOnBanner(view, mActivity, tryNr))
            setupSimpleBannerAd(fullSlug, mActivity, view, tryNr, bannerAdCallBack, adType);
    }
    //Banner Ad End

    //Native Banner Ad Start

    @Override
    public void loadNativeBannerAd(Activity mActivity) {
        // Starts at try 0 with a callback whose initBannerAd reloads using itself, so a provider
        // can move the load to another try number through the same callback.
        loadNativeBannerAd(mActivity, new BannerAdCallBack() {
            @Override
            public void initBannerAd(int tryNr) {
                loadNativeBannerAd(mActivity, this, tryNr);
            }
        }, 0);
    }

    @Override
    public void loadNativeBannerAd(Activity mActivity, BannerAdCallBack bannerAdCallBack, int tryNr) {
        // Without config the provider stays null, and the guard below stops any load.
        AdsDetails ad = NativeBannerUtil.getCommNativeBannerAd();
        String currentProvider = null;
        if (ad != null) {
            currentProvider = ad.getAdDetail(tryNr).getMode();
        }
        boolean isConnToNet = netService.isConnToNetwork();
        // Loads only when online, when config exists, and when no load is already running for this
        // feature and mode. This check also stops duplicate loads from the recursive callback.
        if (isConnToNet && ad != null &&
                !NativeBannerUtil.isNativeAdLoadRunning(ad.getAdFeature(), ad.getAdDetail(tryNr).getMode())) {
            
            // The metric is started before dispatch, keyed by the provider mode.
            performanceService.startMetricMultiple(currentProvider + PerformanceKeys._LOAD_NATIVE_BANNER);

            // Only these four modes are dispatched here; any other mode starts the metric and
            // calls no provider.
            boolean isGoogle = AdsUtil.isGoogleAdProvider(currentProvider);
            boolean isFacebook = AdsUtil.isAdProvider(currentProvider, "facebook");
            boolean isMax = AdsUtil.isAdProvider(currentProvider, "max");
            boolean isMyTarget = AdsUtil.isAdProvider(currentProvider, "mailru");

            if (isGoogle) google.setupNativeBannerAd(mActivity, ad, bannerAdCallBack, tryNr);
            if (isFacebook) facebook.setupNativeBannerAd(mActivity, ad, bannerAdCallBack, tryNr);
            if (isMax) max.setupNativeBannerAd(mActivity, ad, bannerAdCallBack, tryNr);
            if (isMyTarget) myTarget.setupNativeBannerAd(mActivity, ad, bannerAdCallBack, tryNr);
        }
    }

    @Override
    public void loadNativeBannerAdOnStart(Activity mActivity) {
        // Loads at start only when the native banner helper asks for it.
        if (nativeBannerAdHelper.needToLoadOnStart())
            loadNativeBannerAd(mActivity);
    }

    //Native Banner Ad End

    //Interstitial Ad Start

    @Override
    public void setupInterstitialAd(AdsDetails ad, Fragment fragment, int tryNr, LoadInterstitialCallBack loadInterstCallBack) {
        // A null ad is ignored, so callers may pass config that is missing.
        if (ad == null)
            return;

        AdDetails adDetail = ad.getAdDetail(tryNr);
        String mode = adDetail.getMode();

        // Started for each try; handleInterstOnSuccess stops the metric of the same mode.
        performanceService.startMetricMultiple(mode + PerformanceKeys._LOAD_INTERSTITIAL);
        // Same fallback rule as banners: from try 3, or without consent to request ads, the
        // ookGroup service loads the interstitial.
        if (tryNr >= 3 || !cmpHelper.canRequestAds()) {
            ookGroup.setupInterstitialAd(ad, fragment, tryNr, loadInterstCallBack);
        } else {
            // An invalid detail moves to tryNr + 1, so a chain of invalid details ends at the try
            // 3 fallback at the latest.
            if (adDetail.isValidAd()) {
                LogUtil.d(mode, "Interst INIT");
                if (AdsUtil.isGoogleAdProvider(mode))
                    google.setupInterstitialAd(ad, fragment, tryNr, loadInterstCallBack);
                if (AdsUtil.isAdProvider(mode, "yandex"))
                    yandex.setupInterstitialAd(ad, fragment, tryNr, loadInterstCallBack);
                if (AdsUtil.isAdProvider(mode, "mailru"))
                    myTarget.setupInterstitialAd(ad, fragment, tryNr, loadInterstCallBack);
                if (AdsUtil.isAdProvider(mode, "ookgroup"))
                    ookGroup.setupInterstitialAd(ad, fragment, tryNr, loadInterstCallBack);
                if (AdsUtil.isAdProvider(mode, "facebook"))
                    facebook.setupInterstitialAd(ad, fragment, tryNr, loadInterstCallBack);
                if (AdsUtil.isAdProvider(mode, "max"))
                    max.setupInterstitialAd(ad, fragment, tryNr, loadInterstCallBack);
            } else {
                setupInterstitialAd(ad, fragment, tryNr + 1, loadInterstCallBack);
            }
        }
    }
    //Interstitial Ad End

    //Native Ad Start

    @Override
    public boolean showNativeAdOnBanner(Object view, FragmentActivity mActivity, int tryNr) {
        // Passes the helper's banner decision for this try to showNativeAd.
        return showNativeAd(view, mActivity, nativeBannerAdHelper.needToShowOnBanner(tryNr));
    }

    @Override
    public boolean showNativeAdOnShare(Object view, FragmentActivity mActivity, int tryNr) {
        // Same as the banner case, but uses the share-screen decision.
        return showNativeAd(view, mActivity, nativeBannerAdHelper.needToShowOnShare(tryNr));
    }

    @Override
    public boolean showNativeAd(Object view, FragmentActivity mActivity, boolean show) {
        boolean shown = false;
        // A false show flag or a view that is not a FrameLayout returns false without touching the
        // layout.
        if (show && view instanceof FrameLayout) {
            FrameLayout nativeAdLayout = (FrameLayout) view;
            AdsDetails ad = NativeBannerUtil.getCommNativeBannerAd();

            if (ad != null) {
                // These locals hold the modes of detail slots 0, 1 and 2, whatever provider each
                // names. They shadow the provider fields, which is why the calls below use this.
                String google = ad.getAdDetail(0).getMode();
                String facebook = ad.getAdDetail(1).getMode();
                String max = ad.getAdDetail(2).getMode();

                TemplateView googleAdViewSmall = nativeAdLayout.findViewById(R.id.native_banner_google);
                FacebookView facebookAdViewSmall = nativeAdLayout.findViewById(R.id.native_banner_facebook);
                FrameLayout maxAdViewSmall = nativeAdLayout.findViewById(R.id.native_banner_max);
                MyTargetView myTargetRectangle = nativeAdLayout.findViewById(R.id.native_banner_my_target);

                // Each provider flag is true if any of the three slots names that provider.
                boolean showGoogle = AdsUtil.isGoogleAdProvider(google) ||
                        AdsUtil.isGoogleAdProvider(facebook) ||
                        AdsUtil.isGoogleAdProvider(max);

                boolean showFacebook = AdsUtil.isAdProvider(google, "facebook") ||
                        AdsUtil.isAdProvider(facebook, "facebook") ||
                        AdsUtil.isAdProvider(max, "facebook");

                boolean showMax = AdsUtil.isAdProvider(google, "max") ||
                        AdsUtil.isAdProvider(facebook, "max") ||
                        AdsUtil.isAdProvider(max, "max");

                boolean showMyTarget = AdsUtil.isAdProvider(google, "mailru") ||
                        AdsUtil.isAdProvider(facebook, "mailru") ||
                        AdsUtil.isAdProvider(max, "mailru");

                // Visibility is set from the configured providers before checking which of them
                // actually has a loaded ad.
                bannerAdHelper.setAdVisibility(nativeAdLayout, false, showGoogle, showFacebook, showMax, showMyTarget);

                // Logged here, as soon as config exists, independently of which branch below opens
                // an ad.
                adLogHelper.logAdOnSuccessfullyShow(ad.getAdFeature());

                // Priority is Google, then Facebook, then Max, then myTarget, and the shown checks
                // allow only the first provider with a loaded banner to open. Example: if Facebook
                // and Max are both configured and loaded, only Facebook opens.
                if (showGoogle && NativeBannerUtil.getGoogleNativeBanner() != null) {
                    LogUtil.d("google", "Ad successfully showed");
                    this.google.openNativeBanner(googleAdViewSmall, mActivity, getBtnBackground());
                    shown = true;
                }

                if (showFacebook && NativeBannerUtil.getFacebookNativeBanner() != null && !shown) {
                    LogUtil.d("facebook", "Ad successfully showed");
                    this.facebook.openNativeBanner(facebookAdViewSmall, mActivity, getBtnBackground());
                    shown = true;
                }

                if (showMax && NativeBannerUtil.getMaxNativeBanner() != null && !shown) {
                    LogUtil.d("max", "Ad successfully showed");
                    this.max.openNativeBanner(maxAdViewSmall, mActivity, getBtnBackground());
                    shown = true;
                }

                if (showMyTarget && NativeBannerUtil.getMyTargetNativeBanner() != null && !shown) {
                    LogUtil.d("mailru", "Ad successfully showed");
                    myTarget.openNativeBanner(myTargetRectangle, mActivity, getBtnBackground());
                    shown = true;
                }
            }

            // After an ad is shown, the placeholder is hidden and a fresh load is requested for
            // the next display. That load is skipped if one is already running.
            if (shown) {
                View placeholder = nativeAdLayout.findViewById(R.id.ad_placeholder);
                if (placeholder != null)
                    placeholder.setVisibility(View.GONE);
                loadNativeBannerAd(mActivity);
            }
        }
        return shown;
    }

    /**
     * Maps remote config values 0 to 5 to button drawables. Any other value yields -1, which is
     * passed unchanged to openNativeBanner.
     */
    private int getBtnBackground() {
        switch (frcService.getIntValue("nativeBannerBtnBackground")) {
            case 0:
                return R.drawable.ic_btn_orange;
            case 1:
                return R.drawable.ic_btn_yellow;
            case 2:
                return R.drawable.ic_btn_blue;
            case 3:
                return R.drawable.ic_btn_blue_gradient;
            case 4:
                return R.drawable.ic_btn_green;
            case 5:
                return R.drawable.ic_btn_pink_gradient;
            default:
                return -1;
        }
    }

    @Override
    public boolean needToShowNativeBanner(int tryNr) {
        // Delegates the per-try decision to the native banner helper.
        return nativeBannerAdHelper.needToShow(tryNr);
    }

    @Override
    public void setupInStreamAd(String adType, AdsDetails ad, int tryNr, Fragment fragment, VideoInterface video) {
        // Only the "in_stream_ad" type with a "mailru" mode reaches a provider; anything else does
        // nothing. A null adType throws NullPointerException at the equals call.
        if (ad != null && adType.equals("in_stream_ad")) {
            String currentProvider = ad.getAdDetail(tryNr).getMode();
            if (AdsUtil.isAdProvider(currentProvider, "mailru"))
                myTarget.setupInStreamAd(fragment, ad, tryNr, video);
        }
    }
    //Native Ad End

    //Interstitial Ad Start

    private void loadInterstitialImmediately(Fragment fragment, AdsDetails ad, int tryNr) {
        // Skipped for subscribers, for a missing ad or feature, and while a load for this feature
        // is already running.
        if (!SubsPreferenceUtil.isSubscribed() && ad != null && StringUtil.isNotNullOrEmpty(ad.getAdFeature()) &&
                !InterstitialAdUtil.isInterstitialLoadRunning(ad.getAdFeature())) {
            // The try number is stored and the loaded flag cleared before setup starts, and this
            // object is passed as the result callback.
            InterstitialAdUtil.setInterstTryNr(ad.getAdFeature(), tryNr);
            InterstitialAdUtil.setInterstitialLoaded(ad.getAdFeature(), false);
            setupInterstitialAd(ad, fragment, tryNr, this);
        }
    }

    @Override
    public void loadCommInterst(Fragment fragment, int tryNr) {
        // Passes false here; the consent path passes true to the same check.
        if (commInterstAdService.needToInit(false)) {

            AdsDetails ad = null;
            AdInterstitial interstitial = InterstitialAdUtil.getInterstitialAds();
            if(interstitial != null)
                ad = interstitial.getCommonInterstitial();

            loadInterstitialImmediately(fragment, ad, tryNr);
        }
    }

    @Override
    public void loadStickersPackInterst(Fragment fragment, int tryNr) {
        // Loads the stickers pack interstitial only when its helper allows init.
        if (stickersPackInterstAdHelper.needToInit()) {

            AdsDetails ad = null;
            AdInterstitial interstitial = InterstitialAdUtil.getInterstitialAds();
            if(interstitial != null)
                ad = interstitial.getStickersPackInterst();

            loadInterstitialImmediately(fragment, ad, tryNr);
        }
    }

    @Override
    public void loadInterstitial(Fragment fragment, String adAction, int tryNr) {
        // Results are routed here by ad feature key. A feature matching neither string starts no
        // new load, and a null adAction would throw.
        if (fragment == null)
            return;
        if (adAction.equals("common_interstitial"))
            loadCommInterst(fragment, tryNr);
        if (adAction.equals("stickers_pack_interstitial"))
            loadStickersPackInterst(fragment, tryNr);
    }

    @Override
    public void handleInterstOnSuccess(AdsDetails ad, int tryNr) {
        // Records the success only if no result is stored yet for this try's key. ad.getKey is
        // called first, so ad must be non-null on this overload.
        handleInterstOnSuccess(ad, tryNr, !isSetInterstRes(ad.getKey(tryNr)));
    }

    @Override
    public void handleInterstOnSuccess(AdsDetails ad, int tryNr, boolean needToSetResult) {
        if (ad != null) {
            if (needToSetResult) {
                // Order of updates: clear running, mark loaded, log, record the key, then stop the
                // metric started in setupInterstitialAd for this try's mode.
                InterstitialAdUtil.setInterstitialLoadRunning(ad.getAdFeature(), false);
                InterstitialAdUtil.setInterstitialLoaded(ad.getAdFeature(), true);
                adLogHelper.logAdOnSuccess(ad, tryNr);
                setInterstRes(ad.getKey(tryNr), true);
                performanceService.stopMetricMultiple(ad.getAdDetail(tryNr).getMode() + PerformanceKeys._LOAD_INTERSTITIAL);
            }
        }
    }

    @Override
    public void handleInterstOnFailed(Fragment fragment, AdsDetails ad, int tryNr, boolean needToLoadNext,
                                      int errCode, String errMsg) {
        if (ad != null) {
            // When needToLoadNext is false the failure is ignored entirely, including its log.
            if (needToLoadNext) {
                adLogHelper.logAdOnFail(ad, tryNr, errCode, errMsg);
                InterstitialAdUtil.setInterstitialLoadRunning(ad.getAdFeature(), false);
                InterstitialAdUtil.setInterstitialLoaded(ad.getAdFeature(), false);
                setInterstRes(ad.getKey(tryNr), true);
                // Retries at the next try through loadInterstitial, which re-checks the init
                // gates. Example: a failure at try 2 requests try 3, which setupInterstitialAd
                // sends to ookGroup.
                loadInterstitial(fragment, ad.getAdFeature(), tryNr + 1);
            }
        }
    }

    @Override
    public void handleInterstOnFailed(Fragment fragment, AdsDetails ad, int tryNr, int errCode, String errMsg) {
        // Handles the failure only if no result is stored yet for this key; ad must be non-null
        // here as well.
        handleInterstOnFailed(fragment, ad, tryNr, !isSetInterstRes(ad.getKey(tryNr)), errCode, errMsg);
    }

    @Override
    public void handleInterstOnShown(Fragment fragment, AdsDetails ad, int tryNr) {
        if (ad != null) {
            // The show log skips ookGroup ads, as in openInterstitial.
            if (!AdsUtil.isOOKGroupAd(ad))
                adLogHelper.logAdOnSuccessfullyShow(ad.getAdFeature());
            InterstitialAdUtil.setInterstitialLoadRunning(ad.getAdFeature(), false);
            InterstitialAdUtil.setInterstitialLoaded(ad.getAdFeature(), false);
            setInterstRes(ad.getKey(tryNr), true);
            // Once an ad has been shown, the flags are cleared and a reload is requested at the
            // same try number, so the next ad starts from the same provider position.
            loadInterstitial(fragment, ad.getAdFeature(), tryNr);
        }
    }

    @Override
    public void handleInterstitialOnDismiss(Fragment fragment) {
        // Only BaseFragment instances receive the dismiss state; other fragments are left as they
        // are.
        if (fragment instanceof BaseFragment)
            ((BaseFragment) fragment).setState(NetworkState.createDismissInterstitialState());
    }

    //Interstitial Ad End

    @Override
    public boolean isSetInterstRes(String key) {
        // A missing key or a stored false both read as false.
        Boolean res = isSetInterstRes.get(key);
        return res != null && res;
    }

    @Override
    public void setInterstRes(String key, boolean res) {
        // A null key is not stored.
        if (key != null)
            isSetInterstRes.put(key, res);
    }

    @Override
    public boolean isOOKGroupInterstAd(AdsDetails ad) {
        // A null ad is not an ookGroup ad.
        return ad != null && AdsUtil.isOOKGroupAd(ad);
    }

    @Override
    public boolean needToLoadNativeAdOnBanner(int tryNr) {
        // Delegates the per-try preload decision to the native banner helper.
        return nativeBannerAdHelper.needToLoadNativeAdOnBanner(tryNr);
    }

    @Override
    public boolean needToLoadNativeAdOnShare(int tryNr) {
        // Same delegation for the share screen.
        return nativeBannerAdHelper.needToLoadNativeAdOnShare(tryNr);
    }

    //In-Stream Ad Start

    @Override
    public void loadInStream(Fragment fragment, int tryNr, VideoInterface video) {
        // Loads only when the in-stream helper allows init.
        if (inStreamHelper.needToInitInStreamAd())
            loadInstreamImmediately(fragment, tryNr, video);
    }

    @Override
    public void loadInstreamImmediately(Fragment fragment, int tryNr, VideoInterface video) {
        // Skipped for subscribers and while an in-stream load is running. The loaded flag is
        // cleared before setup, and missing config passes a null ad, which setupInStreamAd
        // ignores.
        if (!SubsPreferenceUtil.isSubscribed() && !InStreamAdUtil.isIsInStreamLoadRunning()) {
            InStreamAdUtil.setIsInStreamLoaded(false);
            AdInStream inStream = InStreamAdUtil.getInStreamAd();
            setupInStreamAd("in_stream_ad", inStream != null ? inStream.getInStreamAd() : null, tryNr, fragment, video);
        }
    }

    @Override
    public void skip(VideoInterface video) {
        // Skips only when the ad is visible and the current in-stream provider is "mailru".
        if (InStreamAdUtil.isInStreamVisible() && AdsUtil.getCurrentProvider("in_stream_ad").equals("mailru"))
            myTarget.skip(video);
    }

    @Override
    public boolean needToShowInStream(String adAction) {
        // Delegates the per-action decision to the in-stream helper.
        return inStreamHelper.needToShow(adAction);
    }

    @Override
    public void pauseInstream() {
        InstreamAd myTargetAd = InStreamAdUtil.getMyTargetInStreamAd();
        // Pauses only while an ad is playing and a myTarget ad object exists, and pauses the
        // helper's timer together with it.
        if (InStreamAdUtil.isInStreamPlaying() && myTargetAd != null) {
            myTargetAd.pause();
            myTarget.getAdHelper().timerPause();
        }
    }

    @Override
    public void resumeInstream(boolean needToPlayAd, VideoInterface video) {
        // A null video does nothing. A clicked ad is skipped instead of resumed.
        if (video != null) {
            if (video.isInStreamAdClicked()) {
                skip(video);
            } else {
                InstreamAd myTargetAd = InStreamAdUtil.getMyTargetInStreamAd();
                // Resumes only when the caller asks for playback and a myTarget ad object exists,
                // restarting the timer with the video.
                if (needToPlayAd && myTargetAd != null) {
                    myTargetAd.resume();
                    myTarget.getAdHelper().timerResume(video);
                }
            }
            // The clicked flag is cleared in both branches, so a click only affects the next
            // resume.
            video.setInStreamAdClicked(false);
        }
    }

    @Override
    public void setupInstreamBtns(VideoInterface video, int timer) {
        String currentAd = InStreamAdUtil.getInStreamCurrentProvider("in_stream_ad");
        // Only the "mailru" provider receives button setup with the given timer.
        if (currentAd.equals("mailru"))
            myTarget.getAdHelper().setupInStreamBtns(video, timer);
    }

    @Override
    public void openInStreamAd(Fragment fragment, VideoInterface video) {
        String currentAd = InStreamAdUtil.getInStreamCurrentProvider("in_stream_ad");
        // An empty provider means no in-stream ad, and the player keeps running. Otherwise the
        // player is paused before any show call.
        if (!currentAd.equals("")) {
            video.getExoPlayer().setPlayWhenReady(false);
            if (currentAd.equals("mailru"))
                myTarget.showInStream(video);
        }
    }
    //In-Stream Ad End

    @Override
    public void loadCmpDialog(Fragment fragment, boolean isManualRequest, Runnable onComplete) {
        // Requires a fragment that is attached to an activity; otherwise nothing happens and
        // onComplete is not called.
        if (fragment != null) {
            Activity mActivity = fragment.getActivity();
            if (mActivity != null) {
                // The consent helper receives the inverse of the remote "disable_cmp" flag. On
                // completion, onComplete runs first, then initAds.
                cmpHelper.loadGoogleCmp(mActivity, !frcService.allowAction("disable_cmp"), isManualRequest, status -> {
                    onComplete.run();
                    // This listener is handed to google.init, so it can only run when initAds gets
                    // that far: not if ads were already initialised, and not while consent blocks
                    // requests.
                    initAds(mActivity, initStatus -> {
                        if (!isManualRequest) {
                            // Preloads the common interstitial from try 0, only for automatic
                            // requests, only when the consent status is not SHOW, and only when
                            // the init gate passes with true.
                            if (status != GoogleCmpStatus.SHOW && commInterstAdService.needToInit(true)) {
                                AdsDetails ad = null;
                                AdInterstitial interstitial = InterstitialAdUtil.getInterstitialAds();
                                if(interstitial != null)
                                    ad = interstitial.getCommonInterstitial();

                                loadInterstitialImmediately(fragment, ad, 0);
                            }
                        }
                    });
                    return null;
                });
            }
        }
    }

    @Override
    public boolean isCmpLoadingInProgress() {
        // Reports the consent helper's loading state.
        return cmpHelper.isCmpLoadingInProgress();
    }

    @Override
    public boolean needToInitCmp() {
        // Delegates to the consent helper.
        return cmpHelper.needToInitCmp();
    }

    @Override
    public boolean isGoogleCmpRequired(Activity mActivity) {
        // Passes the activity to the consent helper unchanged.
        return cmpHelper.isGoogleCMPRequired(mActivity);
    }
}
