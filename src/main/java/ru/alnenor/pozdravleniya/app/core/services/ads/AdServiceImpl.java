package ru.alnenor.pozdravleniya.app.core.services.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.my.target.instreamads.InstreamAd;
import com.norbeza.group.android.sdk.cmp.core.utils.GoogleCmpStatus;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.R;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseActivity;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.core.services.ads.cmp.GoogleCmpHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.AdLogHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.AdsTimerHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.BannerAdCallBack;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.BannerAdHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.GetVisibilityHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.InStreamAdHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.MyTargetView;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.VideoInterface;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.interstitial.InterstitialAdHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.interstitial.LoadInterstitialCallBack;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.interstitial.StickersPackInterstAdHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.nativebanner.NativeBannerAdHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.rewarded.RewardedCallback;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdDetails;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdInStream;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdInterstitial;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdsDetails;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.utils.AdsUtil;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.utils.BannerAdUtil;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.utils.InStreamAdUtil;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.utils.InterstitialAdUtil;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.utils.NativeBannerUtil;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.utils.RewardedAdUtils;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.facebook.FacebookAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.facebook.helper.FacebookView;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.google.GoogleAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.google.helper.TemplateView;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.max.MaxAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.mytarget.MyTargetAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.ookgroup.OOKGroupAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.yandex.YandexAdService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.utils.PerformanceKeys;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.SubsPreferenceUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;

/**
 * To manage ads
 */

public class AdServiceImpl implements AdService, LoadInterstitialCallBack, RewardedCallback {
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
    private final FacebookAdService facebook;
    private final InStreamAdHelper inStreamHelper;
    private final AdsTimerHelper timerHelper;
    private final AppPerformanceService performanceService;
    private final NetworkService netService;
    private final MaxAdService max;
    private final RemoteConfigService frcService;
    private final GoogleCmpHelper cmpHelper;
    /**
     * Keyed by ad.getKey(tryNr). A true value marks that try's load result as already handled.
     * Entries are only overwritten, never removed.
     */
    private final Map<String, Boolean> isSetInterstRes = new HashMap<>();
    private RewardedCallback rewardedCallBack;
    private boolean isLoadingRewardedAdFromBtnClick = false;
    /**
     * Becomes true only after an initialization that passed the consent and activity checks.
     */
    private boolean adsAlreadyInitialized = false;

    /**
     * Each handler below runs at most once and is cleared after it runs. Setting a new one
     * replaces any pending handler.
     */
    private Runnable onInterstitialDismiss;
    private Runnable interstitialShownHandler = null;
    private Runnable interstitialShowFailedHandler = null;

    public AdServiceImpl(GetVisibilityHelper helper, InterstitialAdHelper interstAdHelper, CommInterstAdService commInterstAdService, StickersPackInterstAdHelper stickersPackInterstAdHelper,
                         GoogleAdService google, YandexAdService yandex, MyTargetAdService myTarget, OOKGroupAdService ookGroup, MaxAdService max, BannerAdHelper bannerAdHelper,
                         AdLogHelper adLogHelper, NativeBannerAdHelper nativeBannerAdHelper, FacebookAdService facebook, InStreamAdHelper inStreamHelper,
                         AdsTimerHelper timerHelper, AppPerformanceService performanceService, NetworkService netService, RemoteConfigService frcService, GoogleCmpHelper cmpHelper) {
        this.helper = helper;
        this.interstAdHelper = interstAdHelper;
        this.commInterstAdService = commInterstAdService;
        this.stickersPackInterstAdHelper = stickersPackInterstAdHelper;
        this.google = google;
        this.yandex = yandex;
        this.myTarget = myTarget;
        this.ookGroup = ookGroup;
        this.bannerAdHelper = bannerAdHelper;
        this.adLogHelper = adLogHelper;
        this.nativeBannerAdHelper = nativeBannerAdHelper;
        this.facebook = facebook;
        this.inStreamHelper = inStreamHelper;
        this.timerHelper = timerHelper;
        this.performanceService = performanceService;
        this.netService = netService;
        this.max = max;
        this.frcService = frcService;
        this.cmpHelper = cmpHelper;
    }

    /**
     * Check whether ad banner is disabled on anniversary screen
     *
     * @return true - ad banner is disabled
     */
    @Override
    public boolean anniversaryBannerAdsDisabled() {
        // Any one of subscription, the remote flag or the visibility helper disables this banner.
        return SubsPreferenceUtil.isSubscribed() || frcService.allowAction("show_common_banner_anniversary") || helper.anniversaryBannerAdsDisabled();
    }

    @Override
    public void cancelSpentTimeOnOpenedInterstitial(Activity mActivity) {
        interstAdHelper.cancelSpentTimeOnOpenedInterstitial(mActivity);
    }

    /**
     * Check whether ad banner is disabled on the categories screen
     *
     * @return true - ad banner is disabled
     */
    @Override
    public boolean categoriesBannerAdsDisabled() {
        // Unlike the other screens, no remote flag is consulted here.
        return SubsPreferenceUtil.isSubscribed() || helper.categoriesBannerAdsDisabled();
    }

    /**
     * Check whether ad banner is disabled on the category screen
     *
     * @return true - ad banner is disabled
     */
    @Override
    public boolean categoryBannerAdsDisabled() {
        return SubsPreferenceUtil.isSubscribed() || frcService.allowAction("show_common_banner_category") || helper.categoryBannerAdsDisabled();
    }

    /**
     * Clear the time spent on opened interstitial
     *
     * @param activity is a link to activity
     */
    @Override
    public void clearSpentTimeOnOpenedInterstitial(Context activity) {
        interstAdHelper.clearSpentTimeOnOpenedInterstitial(activity);
    }

    @Override
    public void clearSpentTimeOnOpenedInterstitialFromSharedPreference(Context context) {
        interstAdHelper.clearSpentTimeOnOpenedInterstitialFromSharedPreference(context);
    }

    /**
     * Get the last shown interstitial
     *
     * @param context is context
     * @return value of the key under which the interstitial was last time opened
     */
    @Override
    public String getLastShownInterstitial(Context context) {
        return interstAdHelper.getLastShownInterstitial(context);
    }

    /**
     * Get time spent on open interstitial from SharedPreference
     *
     * @param activity is instance of activity
     * @return value of  spent time on opened interstitial
     */
    @Override
    public Long getSpentTimeOnOpenedInterstitialFromSharedPreference(Context activity) {
        // Subscribed users always get 0.
        return !SubsPreferenceUtil.isSubscribed() ? interstAdHelper.getSpentTimeOnOpenedInterstitialFromSharedPreference(activity) : 0;
    }

    /**
     * Handle dismiss of the opened interstitial
     *
     * @param mActivity        is a link to activity
     * @param adFeature  key under which interstitial was opened
     * @param sourceToggleLog is source for logging purpose
     * @param tryNr            is the try number of the {@link AdDetails} under which the interstitial was loaded
     */
    @Override
    public void handleInterstOnDismiss(final Activity mActivity, String adFeature, String sourceToggleLog, int tryNr) {
        // Returns before the pending dismiss handler runs, so that handler stays stored until a
        // later dismiss with a live activity.
        if (mActivity == null || mActivity.isDestroyed())
            return;

        timerHelper.setTimer(adFeature);
        adLogHelper.logAdOnDismiss(interstAdHelper.getSpentTimeOnOpenedInterstitial(), sourceToggleLog);
        interstAdHelper.onInterstDismiss(mActivity);
        // The dismiss handler is run once and then cleared. A handler registered from inside run()
        // is cleared too, because the reset happens after the call.
        if (this.onInterstitialDismiss != null) {
            this.onInterstitialDismiss.run();
            this.onInterstitialDismiss = null;
        }
    }

    @Override
    public void handleInterstOnDismiss(Activity mActivity, AdsDetails ad, int tryNr) {
        AdDetails adDetail = ad.getAdDetail(tryNr);
        String sourceToggleLog = adDetail.getModeForLog();
        handleInterstOnDismiss(mActivity, ad.getAdFeature(), sourceToggleLog, tryNr);
    }

    /**
     * Handle failed load of the interstitial
     *
     * @param mActivity         is a link to activity
     * @param ad             is the ad details
     * @param tryNr             is the try number of the {@link AdDetails} under which the interstitial has failed to load
     * @param googleErrorCode   is a google error code
     * @param googleErrorReason is a google error reason
     */
    @Override
    public void handleInterstOnFailed(final Activity mActivity, AdsDetails ad, int tryNr, int googleErrorCode, String googleErrorReason) {
        // The first result for a key wins. Once success, failure or shown has set the key, later
        // load callbacks for the same key are ignored.
        boolean needToRun = !isSetInterstRes(ad.getKey(tryNr));

        handleInterstOnFailed(mActivity, ad, tryNr, needToRun, googleErrorCode, googleErrorReason);
    }

    /**
     * Handle failed load of the interstitial
     *
     * @param mActivity         is a link to activity
     * @param ad             is the ad details
     * @param tryNr             is the try number of the {@link AdDetails} under which the interstitial has failed to load
     * @param needToRun         is boolean that define whether needs to run this method
     * @param googleErrorCode   is a google error code
     * @param googleErrorReason is a google error reason
     */
    @Override
    public void handleInterstOnFailed(final Activity mActivity, AdsDetails ad, int tryNr, boolean needToRun, int googleErrorCode, String googleErrorReason) {
        // A null ad or an already settled key does nothing.
        if (ad == null || !needToRun) return;

        adLogHelper.logAdOnFail(ad, tryNr, googleErrorCode, googleErrorReason);

        ad.getAdFeature();
        ad.getAdFeature();

        // Marks the key as settled, so a late success for the same try is dropped by the
        // single-argument overload.
        setInterstRes(ad.getKey(tryNr), true);

        ad.getAdFeature();
    }

    /**
     * Handle failed show of the opened interstitial
     *
     * @param mActivity         is a link to activity
     * @param ad             is the ad details
     * @param tryNr             is the try number of the {@link AdDetails} under which the interstitial was opened
     * @param googleErrorCode   is a google error code
     * @param googleErrorReason is the google error reason
     */
    @Override
    public void handleInterstOnFailedShow(final Activity mActivity, AdsDetails ad, int tryNr, int googleErrorCode, String googleErrorReason) {
        if (ad == null)
            return;

        // The show-failed handler runs once and is cleared before logging.
        if (interstitialShowFailedHandler != null) {
            interstitialShowFailedHandler.run();
            interstitialShowFailedHandler = null;
        }

        adLogHelper.logAdOnShowFail(ad, tryNr, googleErrorCode, googleErrorReason);

        // A failed show is published on the interstitial-closed stream as true. Subscribers treat
        // it like a closed ad and are not left waiting.
        InterstitialAdUtil.getInterstClosed().onNext(true);
    }

    /**
     * Handle showing of the opened interstitial
     *
     * @param mActivity is a link to activity
     * @param ad     is the ad details
     * @param tryNr     is the try number of the {@link AdDetails} under which the interstitial was opened
     */
    @Override
    public void handleInterstOnShown(final Activity mActivity, AdsDetails ad, int tryNr) {
        if (ad != null) {
            if (interstitialShownHandler != null) {
                interstitialShownHandler.run();
                interstitialShownHandler = null;
            }

            String sourceToggleLog = "";

            // "ookgroup" interstitials are shown with an empty source toggle. The per-try mode is
            // read only for other providers.
            if (!isOOKGroupInterstAd(ad)) {
                sourceToggleLog = ad.getAdDetail(tryNr).getModeForLog();
                ad.getAdFeature();
                ad.getEventSource();
            }

            ad.getAdFeature();
            ad.getAdFeature();

            // A shown ad also settles the key, which blocks any duplicate load callbacks that
            // arrive after display.
            setInterstRes(ad.getKey(tryNr), true);

            ad.getAdFeature();
        }

        // The countdown timer starts even when ad is null. onInterstitialTimerTick ignores null,
        // so such a timer ticks without effect.
        interstAdHelper.initCountDownTimer(mActivity, () -> onInterstitialTimerTick(ad));
    }

    /**
     * Handle successful load of the interstitial
     *
     * @param ad       is the ad details
     * @param tryNr       is the try number of the {@link AdDetails} under which the interstitial was loaded
     */
    @Override
    public void handleInterstOnSuccess(AdsDetails ad, int tryNr) {
        boolean needToRun = !isSetInterstRes(ad.getKey(tryNr));

        handleInterstOnSuccess(ad, tryNr, needToRun);
    }

    /**
     * Handle successful load of the interstitial
     *
     * @param ad        is the ad details
     * @param tryNr        is the try number of the {@link AdDetails} under which the interstitial was loaded
     * @param needToRun    is boolean that define whether needs to run this method
     */
    @Override
    public void handleInterstOnSuccess(AdsDetails ad, int tryNr, boolean needToRun) {
        if (ad == null || !needToRun)
            return;

        ad.getAdFeature();
        ad.getAdFeature();

        adLogHelper.logAdOnSuccess(ad, tryNr);

        setInterstRes(ad.getKey(tryNr), true);

        // Stops the metric named mode plus the interstitial suffix. It must match the name started
        // in setupInterstitialAd for the same try, or the metric stays open.
        performanceService.stopMetricMultiple(ad.getAdDetail(tryNr).getMode() + PerformanceKeys._LOAD_INTERSTITIAL);
    }

    /**
     * Set the handler for dismiss of opened interstitial
     *
     * @param onInterstitialDismiss is run once when the interstitial is dismissed
     */
    @Override
    public void handleInterstitialDismiss(Runnable onInterstitialDismiss) {
        this.onInterstitialDismiss = onInterstitialDismiss;
    }

    /**
     * Set the handler for failed show of opened interstitial
     *
     * @param interstitialShowFailedHandler is run once when the interstitial fails to show
     */
    @Override
    public void handleInterstitialShowFailed(Runnable interstitialShowFailedHandler) {
        this.interstitialShowFailedHandler = interstitialShowFailedHandler;
    }

    /**
     * Set the handler for shown opened interstitial
     *
     * @param interstitialAlreadyShowHandler is run once when the interstitial is shown
     */
    @Override
    public void handleInterstitialShown(Runnable interstitialAlreadyShowHandler) {
        this.interstitialShownHandler = interstitialAlreadyShowHandler;
    }

    /**
     * Handle dismiss of opened rewarded interstitial
     *
     * @param mActivity is a link to activity
     * @param isFromCmp is boolean whether the interstitial was opened after CMP
     */
    @Override
    public void handleRewardedOnDismiss(Activity mActivity, boolean isFromCmp) {
        if (rewardedCallBack != null)
            rewardedCallBack.handleRewardedOnDismiss(mActivity, isFromCmp);

        // After a normal dismiss the next rewarded ad is preloaded from try 0. Dismisses flagged
        // as coming from consent handling skip this, which stops setupRewardedAd from re-entering
        // here.
        if (!isFromCmp)
            setupRewardedAd(mActivity, 0, false, rewardedCallBack);
    }

    /**
     * Handle earned reward of opened rewarded interstitial
     *
     * @param mActivity is a link to activity
     * @param ad        is the ad details
     */
    @Override
    public void handleRewardedOnEarned(Activity mActivity, AdsDetails ad) {
        // The reward is logged before it is forwarded to the stored callback.
        adLogHelper.logAdOnSuccessfullyEarned(ad.getAdFeature(), ad.getEventSource());

        if (rewardedCallBack != null)
            rewardedCallBack.handleRewardedOnEarned(mActivity, ad);
    }

    /**
     * Handle failed load of rewarded interstitial
     *
     * @param mActivity         is a link to activity
     * @param ad             is the ad details
     * @param tryNr             is the try number of the {@link AdDetails} from rewarded ad list under which the rewarded interstitial was loaded
     * @param googleErrorCode   is a google error code
     * @param googleErrorReason is a google error reason
     */
    @Override
    public void handleRewardedOnFailed(Activity mActivity, AdsDetails ad, int tryNr, int googleErrorCode, String googleErrorReason) {
        adLogHelper.logAdOnFail(ad, tryNr, googleErrorCode, googleErrorReason);

        ad.getAdFeature();
        ad.getAdFeature();

        // A failed load immediately tries the next entry with the same button flag. It does this
        // before the failure is forwarded to the stored callback.
        setupRewardedAd(mActivity, tryNr + 1, isLoadingRewardedAdFromBtnClick, rewardedCallBack);

        if (rewardedCallBack != null)
            rewardedCallBack.handleRewardedOnFailed(mActivity, ad, tryNr, googleErrorCode, googleErrorReason);
    }

    /**
     * Handle opened rewarded interstitial
     *
     * @param mActivity is a link to activity
     * @param ad        is the ad details
     * @param tryNr        is the try number of the {@link AdDetails} from rewarded ad list under which the rewarded interstitial was opened
     */
    @Override
    public void handleRewardedOnShown(Activity mActivity, AdsDetails ad, int tryNr) {
        ad.getAdFeature();
        ad.getEventSource();

        ad.getAdFeature();
        ad.getAdFeature();

        if (rewardedCallBack != null)
            ;
    }

    /**
     * Handle successfully loaded rewarded interstitial
     *
     * @param ad                    is the ad details
     * @param tryNr            is the try number of the {@link AdDetails} from rewarded ad list under which the rewarded interstitial was loaded
     * @param isLoadingRewardedFromButton is boolean whether the rewarded was loaded from the button click
     */
    @Override
    public void handleRewardedOnSuccess(AdsDetails ad, int tryNr, boolean isLoadingRewardedFromButton) {
        ad.getAdFeature();
        ad.getAdFeature();

        adLogHelper.logAdOnSuccess(ad, tryNr);

        if (rewardedCallBack != null)
            rewardedCallBack.handleRewardedOnSuccess(ad, tryNr, isLoadingRewardedFromButton);
    }

    /**
     * Check whether ad banner is disabled on the holidays screen
     *
     * @return true - ad banner is disabled
     */
    @Override
    public boolean holidaysBannerAdsDisabled() {
        return SubsPreferenceUtil.isSubscribed() || frcService.allowAction("show_common_banner_holidays") || helper.holidayBannerAdsDisabled();
    }

    /**
     * Check whether ad banner is disabled on the home screen
     *
     * @return true - ad banner is disabled
     */
    @Override
    public boolean homeBannerAdsDisabled() {
        // Any single condition disables the home banner: offline, subscribed, home banner off,
        // invalid banner state, or either remote flag on.
        return !netService.isConnToNetwork() || SubsPreferenceUtil.isSubscribed() || !BannerAdUtil.showBannerHomeAd() || !bannerAdHelper.isBannerAdValid() || frcService
                .allowAction("show_common_banner_home") || frcService.allowAction("enable_reels_home_slider");
    }

    /**
     * Init Google and Facebook ad SDKs
     *
     * @param mActivity        is a link to activity
     * @param frcService       is firebase remote config service
     * @param googleAdsCallback is an initialization listener
     */
    @Override
    public void initAds(Activity mActivity, RemoteConfigService frcService, OnInitializationCompleteListener googleAdsCallback) {
        // Runs once per instance, and only after consent allows ad requests. A call made before
        // consent is a no-op and can be repeated later.
        if (adsAlreadyInitialized || !cmpHelper.canRequestAds() || mActivity == null)
            return;

        // A null frcService initializes both SDKs without consulting remote flags.
        if (frcService == null || frcService.isActiveGoogle())
            google.init(mActivity, googleAdsCallback);

        if (frcService == null || frcService.isActiveFacebook())
            facebook.init(mActivity);

        // Set only after both init steps, so calls that return early leave initialization open for
        // a later attempt.
        adsAlreadyInitialized = true;
    }

    /**
     * Check whether the interstitial ad has been already opened on the home screen
     *
     * @return true the interstitial ad has been already opened
     */
    @Override
    public boolean isCloseInterstitialDisplayedOnHomeScreen() {
        return interstAdHelper.isCloseInterstitialDisplayedOnHomeScreen();
    }

    /**
     * Check whether loading of CMP is in progress
     *
     * @return true - CMP is in loading
     */
    @Override
    public boolean isCmpLoadingInProgress() {
        return cmpHelper.isCmpLoadingInProgress();
    }

    /**
     * Check whether close interstitial tutorial is enabled
     *
     * @return true - interstitial tutorial is displayed
     */
    @Override
    public boolean isEnabledCloseInterstitialTutorial() {
        return !SubsPreferenceUtil.isSubscribed() && interstAdHelper.isEnabledCloseInterstitialTutorial();
    }

    /**
     * Check whether CMP is required to show
     *
     * @param mActivity is a link to activity
     * @return true - CMP is required
     */
    @Override
    public boolean isGoogleCmpRequired(Activity mActivity) {
        return cmpHelper.isGoogleCMPRequired(mActivity);
    }

    /**
     * Check whether is ook group ad
     *
     * @param ad is the ad details
     * @return true - interstitial is ook group ad
     */
    @Override
    public boolean isOOKGroupInterstAd(AdsDetails ad) {
        return ad != null && AdsUtil.isOOKGroupAd(ad);
    }

    /**
     * Check whether the interstitial result is set for the key
     *
     * @return true - interstitial result is set
     */
    @Override
    public boolean isSetInterstRes(String key) {
        // A missing key counts as not set, and the null check keeps the Boolean from being unboxed
        // as null.
        Boolean result = isSetInterstRes.get(key);

        return result != null && result;
    }

    /**
     * Load CMP dialog
     * @param mActivity is a link to activity
     * @param isManualRequest is whether the dialog was requested manually
     * @param onDismiss is run when the CMP result is received
     */
    @Override
    public void loadCmpDialog(Activity mActivity, boolean isManualRequest, Runnable onDismiss) {
        if (mActivity != null) {
            boolean isCmpEnabled = !frcService.allowAction("disable_cmp");
            Function1<GoogleCmpStatus, Unit> onCmpResult = cmpStatus -> {
                onDismiss.run();
                this.initAds(mActivity, frcService, initializationStatus -> onCmpInitComplete(isManualRequest, cmpStatus, mActivity, initializationStatus));

                return null;
            };
        }
    }

    /**
     * Load common ad interstitial
     *
     * @param mActivity         is a link to activity
     * @param tryNr             is the try number of the {@link AdDetails} under which the interstitial will be loaded
     */
    @Override
    public void loadCommInterst(Activity mActivity, int tryNr) {
        if (!commInterstAdService.needToInit(false))
            return;

        AdInterstitial interstitialAds = InterstitialAdUtil.getInterstitialAds();
        AdsDetails commonInterstitial = interstitialAds != null ? interstitialAds.getCommonInterstitial() : null;
    }

    /**
     * Load inStreams ad
     *
     * @param currentFragment  fragment that contains video view
     * @param tryNr   is the try number of the {@link AdDetails} under which the in stream will be loaded
     * @param videoHolder  videoHolder holder
     */
    @Override
    public void loadInStream(Fragment currentFragment, int tryNr, VideoInterface videoHolder) {
        if (!inStreamHelper.needToInitInStreamAd()) {
            return;
        }
    }

    /**
     * Load in stream ad immediately
     *
     * @param currentFragment fragment that contains video view
     * @param tryNr   is the try number of the {@link AdDetails} under which the in stream will be loaded
     * @param videoHolder           is the logic custom video view
     */
    @Override
    public void loadInstreamImmediately(Fragment currentFragment, int tryNr, VideoInterface videoHolder) {
        // Subscribed users get no in-stream ad, and a running load is not started twice.
        if (SubsPreferenceUtil.isSubscribed() || InStreamAdUtil.isIsInStreamLoadRunning())
            return;

        AdInStream adInStream = InStreamAdUtil.getInStreamAd();
        AdsDetails inStreamAd = adInStream != null ? adInStream.getInStreamAd() : null;

        setupInStreamAd("in_stream_ad", inStreamAd, tryNr, currentFragment, videoHolder);
    }

    /**
     * Load interstitial ad
     *
     * @param mActivity is a link to activity
     * @param key       is the key with which the interstitial was opened
     * @param tryNr     is the try number of the {@link AdDetails} under which the interstitial will be loaded
     */
    @Override
    public void loadInterstitial(final Activity mActivity, String key, int tryNr) {
        if (mActivity == null)
            return;

        if (key.equals("common_interstitial")) {
        }

        if (key.equals("stickers_pack_interstitial")) {
        }
    }

    /**
     * Load native banner ad
     *
     * @param mActivity is a link to activity
     */
    @Override
    public void loadNativeBannerAd(Activity mActivity) {
        new BannerAdCallBack() {
            @Override
            public void onBannerAdSuccessfullyLoaded() {

            }

            @Override
            public void initBannerAd(int tryNr) {
                loadNativeBannerAd(mActivity, this, tryNr);
            }
        };
    }

    /**
     * Load native banner ad
     *
     * @param mActivity         is a link to activity
     * @param bannerAdCallBack  is the banner ad loading interface
     * @param tryNr             is the try number of the {@link AdDetails} under which the native banner will be loaded
     */
    @Override
    public void loadNativeBannerAd(Activity mActivity, BannerAdCallBack bannerAdCallBack, int tryNr) {
        AdsDetails nativeAd = NativeBannerUtil.getCommNativeBannerAd();

        // The mode is read before the guard so the metric name below uses the same try.
        String mode = nativeAd != null ? nativeAd.getAdDetail(tryNr).getMode() : null;

        // Skips the load when offline, when there is no native config, or when a load for this
        // feature and mode is already running.
        if (!netService.isConnToNetwork() || nativeAd == null || NativeBannerUtil.isNativeAdLoadRunning(nativeAd.getAdFeature(), nativeAd.getAdDetail(tryNr).getMode()))
            return;

        performanceService.startMetricMultiple(mode + PerformanceKeys._LOAD_NATIVE_BANNER);

        // A mode that matches none of these checks starts the metric and loads nothing.
        boolean isGoogleMode = AdsUtil.isGoogleAdProvider(mode);
        boolean isFacebookMode = AdsUtil.isAdProvider(mode, "facebook");
        boolean isMaxMode = AdsUtil.isAdProvider(mode, "max");
        boolean isMyTargetMode = AdsUtil.isAdProvider(mode, "mailru");

        if (isGoogleMode)
            google.setupNativeBannerAd(mActivity, nativeAd, bannerAdCallBack, tryNr);

        if (isFacebookMode)
            facebook.setupNativeBannerAd(mActivity, nativeAd, bannerAdCallBack, tryNr);

        if (isMaxMode)
            max.setupNativeBannerAd(mActivity, nativeAd, bannerAdCallBack, tryNr);

        if (isMyTargetMode)
            myTarget.setupNativeBannerAd(mActivity, nativeAd, bannerAdCallBack, tryNr);
    }

    /**
     * Load native banner add on start of the app
     *
     * @param mActivity is a link to activity
     */
    @Override
    public void loadNativeBannerAdOnStart(Activity mActivity) {
        if (!nativeBannerAdHelper.needToLoadOnStart()) {
            return;
        }
    }

    /**
     * Load sticker pack intestitial ad
     *
     * @param mActivity         is a link to activity
     * @param tryNr             is the try number of the {@link AdDetails} under which the interstitial will be loaded
     */
    @Override
    public void loadStickersPackInterst(Activity mActivity, int tryNr) {
        if (!stickersPackInterstAdHelper.needToInit())
            return;

        AdInterstitial interstitialAds = InterstitialAdUtil.getInterstitialAds();
        AdsDetails stickersPackInterstitial = interstitialAds != null ? interstitialAds.getStickersPackInterst() : null;
    }

    /**
     * Log on request to open interstitial ad
     *
     * @param eventSource is the source of the request
     */
    @Override
    public void logCommonInterstAdOnOpenReq(String eventSource) {
        adLogHelper.logInterstAdOnOpenReq(eventSource);
    }

    /**
     * Check whether need to init the CMP
     *
     * @return true - CMP is required
     */
    @Override
    public boolean needToInitCmp() {
        return cmpHelper.needToInitCmp();
    }

    /**
     * Check whether need to load native banner
     *
     * @param tryNr is the try number of the native banner
     * @return true - a native banner is loaded
     */
    @Override
    public boolean needToLoadNativeAdOnBanner(int tryNr) {
        return nativeBannerAdHelper.needToLoadNativeAdOnBanner(tryNr);
    }

    /**
     * Check whether need to load native banner
     *
     * @param tryNr is the try number of the native banner
     * @return true - a native banner is loaded
     */
    @Override
    public boolean needToLoadNativeAdOnShare(int tryNr) {
        return nativeBannerAdHelper.needToLoadNativeAdOnShare(tryNr);
    }

    /**
     * Check whether common interstitial needed to display
     *
     * @param sourceToggleLog is screen with interstitial
     * @return true - common interstitial is needed to display
     */
    @Override
    public boolean needToShowCommInterst(String sourceToggleLog) {
        return commInterstAdService.needToShow(sourceToggleLog);
    }

    /**
     * Whether need to show common interstitial on the first click
     *
     * @param sourceToggleLog is a screen
     * @return true - is needed to be displayed
     */
    @Override
    public boolean needToShowCommInterstOnFirstClick(String sourceToggleLog) {
        // Both the first-click rule and the per-screen rule must hold.
        return commInterstAdService.needToShowOnFirstClick() && commInterstAdService.needToShow(sourceToggleLog);
    }

    /**
     * Whether need to show in streams ad on specific screen
     *
     * @param sourceToggleLog is the current screen
     * @return true - the in stream ad is displayed on current screen
     */
    @Override
    public boolean needToShowInStream(String sourceToggleLog) {
        return inStreamHelper.needToShow(sourceToggleLog);
    }

    /**
     * Whether need to show common interstitial on edit postcard screen
     *
     * @return true is the interstitial needed to display on edit postcard screen
     */
    @Override
    public boolean needToShowInterstOnEditPostcard() {
        return needToShowCommInterst("interstitial_on_edit_postcard");
    }

    /**
     * Whether the sticker pack interstitial is needed to show on specific screen
     *
     * @param isStickersPackFree is free sticker pack
     * @param sourceToggleLog       is a current screen
     * @return true - is needed to be displayed
     */
    @Override
    public boolean needToShowStickersPackInterst(boolean isStickersPackFree, String sourceToggleLog) {
        return stickersPackInterstAdHelper.needToShow(isStickersPackFree, sourceToggleLog);
    }

    /**
     * Open common interstitial on click
     *
     * @param sourceToggleLog is a current screen
     * @param mActivity  is a link to activity
     * @return delay in milliseconds, 0 when the interstitial is not opened
     */
    @Override
    public int openCommInterstOnClick(String sourceToggleLog, BaseActivity mActivity) {
        AdInterstitial interstitialAds = InterstitialAdUtil.getInterstitialAds();
        AdsDetails commonInterstitial = interstitialAds != null ? interstitialAds.getCommonInterstitial() : null;

        if (commonInterstitial == null) {
            return 0;
        }

        // Every click is counted before deciding, so counting continues while no interstitial is
        // shown. openInterstitial resets the count when it opens one.
        interstAdHelper.iterateCountClicks(sourceToggleLog, commonInterstitial.getAdFeature());

        if (commInterstAdService.needToShowOnClick() && commInterstAdService.needToShow(sourceToggleLog)) {
            if (!InterstitialAdUtil.isDisplayedFirstTime("common_interstitial")) {
                InterstitialAdUtil.setDisplayedFirstTime("common_interstitial", true);
            }

            InterstitialAdUtil.setDisplayedOnClick(commonInterstitial.getAdFeature(), true);

            openInterstitial("interst_on_postcard_click", commonInterstitial, mActivity, null);

            // The 500 ms delay lets the interstitial appear before the caller continues. 0 means
            // nothing was opened.
            return InterstitialAdUtil.DELAY_ON_OPEN_INTERST;
        }

        return 0;
    }

    /**
     * Open common interstitial on first click after installing the app
     *
     * @param sourceToggleLog is a current screen
     * @param mActivity  is a link to activity
     * @return delay in milliseconds, 0 when the interstitial is not opened
     */
    @Override
    public int openCommInterstOnFirstClick(String sourceToggleLog, BaseActivity mActivity) {
        int delay = 0;

        AdInterstitial interstitialAds = InterstitialAdUtil.getInterstitialAds();
        AdsDetails commonInterstitial = interstitialAds != null ? interstitialAds.getCommonInterstitial() : null;

        if (commonInterstitial != null && needToShowCommInterstOnFirstClick(sourceToggleLog)) {
            InterstitialAdUtil.setDisplayedOnClick(commonInterstitial.getAdFeature(), true);

            openInterstitial("interst_on_postcard_click", commonInterstitial, mActivity, null);

            delay = InterstitialAdUtil.DELAY_ON_OPEN_INTERST;
        }

        // Set on every call, whether or not an interstitial was opened.
        InterstitialAdUtil.setClickedFirstTime(true);

        return delay;
    }

    /**
     * Open in stream ad
     *
     * @param fragment is instance of fragment
     * @param videoHolder  is instance of custom video view
     */
    @Override
    public void openInStreamAd(Fragment fragment, VideoInterface videoHolder) {
        String currentProvider = InStreamAdUtil.getInStreamCurrentProvider("in_stream_ad");
        // An empty provider means no in-stream ad is available. Otherwise the content video is
        // paused.
        if (currentProvider.equals("")) {
            return;
        }

        videoHolder.getExoPlayer().setPlayWhenReady(false);
    }

    /**
     * Open interstitial ad
     *
     * @param sourceToggleLog is a current screen
     * @param interstitial    is the interstitial ad details
     * @param activity        is a link to activity
     * @param onDismissed     is a callback
     * @return true - interstitial opening is handled
     */
    @Override
    public boolean openInterstitial(String sourceToggleLog, AdsDetails interstitial, BaseActivity activity, OOKGroupAdService.ShowInterstitialInterface onDismissed) {
        boolean loaded = false;

        if (interstitial == null || !StringUtil.isNotNullOrEmpty(interstitial.getAdFeature())) {
            return false;
        }

        // Click counters reset before the subscription check, so subscribed users' counters are
        // cleared too.
        InterstitialAdUtil.resetClicks(interstitial.getAdFeature());
        if (SubsPreferenceUtil.isSubscribed()) {
            return false;
        }

        adLogHelper.logInterstAdOnOpenReq(sourceToggleLog);

        boolean showOnlyDefaultOOKAd = InterstitialAdUtil.showOnlyDefaultOOKAd(interstitial.getAdFeature());
        activity.get();
        // When nothing is loaded, or only the default ad may be shown, true is still returned. The
        // share dialog is deferred to resume, so the caller treats the open as handled.
        if (!InterstitialAdUtil.isInterstitialLoaded(interstitial.getAdFeature()) || showOnlyDefaultOOKAd) {
            loaded = true;

            commInterstAdService.setNeedToOpenShareDialogOnResume(sourceToggleLog);

            return loaded;
        }

        // The white background state is created before the provider switch, and only when the
        // remote flag allows it.
        if (frcService.allowAction("need_to_show_interst_white_bg"))
            activity.createInterstitialState();

        String currentProvider = AdsUtil.getCurrentProvider(interstitial.getAdFeature());

        // An unknown provider leaves loaded false, but the share dialog is still scheduled below.
        switch (currentProvider) {
            case "ad_mob":
            case "ad_manager":
                loaded = true;
                break;
            case "yandex":
                loaded = true;
                break;
            case "mailru":
                loaded = true;
                break;
            case "facebook":
                loaded = true;
                break;
            case "max":
                loaded = true;
                break;
            case "ookgroup":
                loaded = true;
                break;
        }

        if (!AdsUtil.isOOKGroupAd(interstitial)) {
            adLogHelper.logAdOnExpectedOpen(interstitial.getAdFeature(), sourceToggleLog);
        }

        // This is scheduled on every path past the early returns, whether or not a provider
        // matched.
        commInterstAdService.setNeedToOpenShareDialogOnResume(sourceToggleLog);

        return loaded;
    }

    /**
     * Open common interstitial if it is required on open postcard editor screen
     *
     * @param mActivity  is a link to activity
     * @param sourceToggleLog is a loading page where interstitial will be displayed
     * @return true - the interstitial is displayed
     */
    @Override
    public boolean openInterstitialIntoPostcardEditor(final BaseActivity mActivity, String sourceToggleLog) {
        // Shown only when the edit postcard toggle allows it.
        if (!needToShowInterstOnEditPostcard())
            return false;

        AdInterstitial interstitialAds = InterstitialAdUtil.getInterstitialAds();
        AdsDetails commonInterstitial = interstitialAds != null ? interstitialAds.getCommonInterstitial() : null;
        return openInterstitial(sourceToggleLog, commonInterstitial, mActivity, null);
    }

    /**
     * Open common ad interstitial on reels
     *
     * @param mActivity  is a link to activity
     * @param isSwipe is whether the video postcard is swiped
     */
    @Override
    public void openInterstitialOnReels(BaseActivity mActivity, OOKGroupAdService.ShowInterstitialInterface onDismissed, boolean isSwipe) {
        AdInterstitial interstitialAds = InterstitialAdUtil.getInterstitialAds();
        AdsDetails commonInterstitial = interstitialAds != null ? interstitialAds.getCommonInterstitial() : null;

        if (commonInterstitial != null) {
            // The source reports whether the postcard was swiped or sent.
            openInterstitial(isSwipe ? "swipeVideoPostcard" : "sendVideoPostcard", commonInterstitial, mActivity, onDismissed);
        }
    }

    /**
     * Open common ad rewarded interstitial
     *
     * @param sourceToggleLog  is a current page
     * @param rewardedAd is the rewarded ad details
     * @param mActivity  is a link to activity
     * @param callBack   is a callBack
     */
    @Override
    public void openRewarded(String sourceToggleLog, AdsDetails rewardedAd, BaseActivity mActivity, RewardedCallback callBack) {
        if (SubsPreferenceUtil.isSubscribed() || !RewardedAdUtils.isRewardedLoaded(rewardedAd.getAdFeature())) {
            return;
        }

        // The callback is replaced only after the subscription and loaded checks pass. Calls that
        // return early leave the previous callback in place.
        rewardedCallBack = callBack;

        String currentProvider = AdsUtil.getCurrentProvider(rewardedAd.getAdFeature());

        switch (currentProvider) {
            case "ad_mob":
            case "ad_manager":
                mActivity.get();
                break;
            case "yandex":
                mActivity.get();
                break;
            case "mailru":
                break;
            case "facebook":
                break;
            case "max":
                break;
        }
    }

    /**
     * Open sticker pack interstitial on click
     *
     * @param sourceToggleLog       is a current screen
     * @param mActivity is a link to activity
     * @return delay in milliseconds, 0 when the interstitial is not opened
     */
    @Override
    public int openStickersPackOnClick(String sourceToggleLog, boolean isFreeSticker, BaseActivity mActivity) {
        int delay = 0;

        AdInterstitial interstitialAds = InterstitialAdUtil.getInterstitialAds();
        AdsDetails stickersPackInterstitial = interstitialAds != null ? interstitialAds.getStickersPackInterst() : null;

        if (stickersPackInterstitial == null) {
            return 0;
        }

        // Only clicks on free stickers are counted toward the stickers pack interstitial.
        if (isFreeSticker)
            interstAdHelper.iterateCountClicks(sourceToggleLog, stickersPackInterstitial.getAdFeature());

        if (stickersPackInterstAdHelper.needToShowOnClick() && stickersPackInterstAdHelper.needToShow(isFreeSticker, sourceToggleLog)) {
            if (!InterstitialAdUtil.isDisplayedFirstTime("stickers_pack_interstitial")) {
                InterstitialAdUtil.setDisplayedFirstTime("stickers_pack_interstitial", true);
            }

            InterstitialAdUtil.setDisplayedOnClick(stickersPackInterstitial.getAdFeature(), true);

            openInterstitial(sourceToggleLog, stickersPackInterstitial, mActivity, null);

            delay = InterstitialAdUtil.DELAY_ON_OPEN_INTERST;
        }

        return delay;
    }

    /**
     * Pause in stream ad
     */
    @Override
    public void pauseInstream() {
        InstreamAd instreamAd = InStreamAdUtil.getMyTargetInStreamAd();

        // Pausing needs an ad that is playing and present.
        if (!InStreamAdUtil.isInStreamPlaying() || instreamAd == null) {
            return;
        }

        // Pausing the timer with the ad keeps the countdown in step with playback.
        instreamAd.pause();
        myTarget.getAdHelper().timerPause();
    }

    /**
     * Check whether ad banner is disabled on the postcard details screen
     *
     * @return true - ad banner is disabled
     */
    @Override
    public boolean postcardDetailsBannerAdsDisabled() {
        return SubsPreferenceUtil.isSubscribed() || frcService.allowAction("show_common_banner_postcard") || helper.postcardDetailsBannerAdsDisabled();
    }

    /**
     * Resume in stream ad
     *
     * @param isActive   whether current activity is active
     * @param videoHolder is logic custom video view
     */
    @Override
    public void resumeInstream(boolean isActive, VideoInterface videoHolder) {
        if (videoHolder == null) {
            return;
        }

        // A clicked ad is skipped rather than resumed. The flag is reset below on every call, so
        // one click leads to one skip.
        if (videoHolder.isInStreamAdClicked()) {
            skip(videoHolder);
        } else {
            InstreamAd instreamAd = InStreamAdUtil.getMyTargetInStreamAd();

            // The ad resumes only when the activity is active, and its timer resumes with it.
            if (isActive && instreamAd != null) {
                instreamAd.resume();
                myTarget.getAdHelper().timerResume(videoHolder);
            }
        }

        videoHolder.setInStreamAdClicked(false);
    }

    /**
     * Set whether came from interstitial ad closed dialog
     *
     * @param isCameFromDialog is whether current activity came from interstitial dialog
     */
    @Override
    public void setCloseInterstitialDisplayedOnHomeScreen(boolean isCameFromDialog) {
        interstAdHelper.setCloseInterstitialDisplayedOnHomeScreen(isCameFromDialog);
    }

    /**
     * Set interstitial result
     *
     * @param isDisplayed whether interstitial result is set
     */
    @Override
    public void setInterstRes(String key, boolean isDisplayed) {
        // Null keys are ignored, so they never settle.
        if (key != null) {
            isSetInterstRes.put(key, isDisplayed);
        }
    }

    /**
     * Load ad banner or native banner
     *
     * @param fullSlug       is a slug of a page
     * @param mActivity      is a link to activity
     * @param viewContainer  is a view container
     * @param startTryNr     is a current try number
     * @param bannerAdCallBack is a callback
     * @param adFeature      is an ad key
     */
    @Override
    public void setupBannerOrNativeBannerAd(String fullSlug, final FragmentActivity mActivity, final Object viewContainer, int startTryNr, BannerAdCallBack
            bannerAdCallBack, String adFeature) {
        int tryNr = -1;
        if (needToLoadNativeAdOnBanner(0))
            tryNr = 0;
        else if (needToLoadNativeAdOnBanner(1))
            tryNr = 1;
        else if (needToLoadNativeAdOnBanner(2))
            tryNr = 2;

        // The native banner is tried first; the simple banner loads only when no native banner was
        // opened. The native check uses startTryNr.
        boolean showNativeAd = showNativeAdOnBanner(viewContainer, mActivity, startTryNr);
        if (!showNativeAd)
            setupSimpleBannerAd(fullSlug, mActivity, viewContainer, startTryNr, bannerAdCallBack, adFeature);
    }

    /**
     * Load inStreams ad
     *
     * @param key            is a key
     * @param adsDetails     is an ad details
     * @param startTryNr     is a current try number
     * @param currentFragment fragment that contains video view
     * @param videoHolder          is logic custom video view
     */
    @Override
    public void setupInStreamAd(String key, AdsDetails adsDetails, int startTryNr, Fragment currentFragment, VideoInterface videoHolder) {
        // Only the "in_stream_ad" key is handled, and only a "mailru" mode loads anything.
        if (adsDetails == null || !key.equals("in_stream_ad")) {
            return;
        }

        AdDetails adDetail = adsDetails.getAdDetail(startTryNr);
        String mode = adDetail.getMode();

        if (AdsUtil.isAdProvider(mode, "mailru")) {
            myTarget.setupInStreamAd(currentFragment, adsDetails, startTryNr, videoHolder);
        }
    }

    /**
     * Load additional inStream buttons
     *
     * @param videoHolder is logic custom video view
     * @param currentTime is current playing time
     */
    @Override
    public void setupInstreamBtns(VideoInterface videoHolder, int currentTime) {
        // Extra in-stream buttons exist only for the "mailru" provider.
        if (InStreamAdUtil.getInStreamCurrentProvider("in_stream_ad").equals("mailru"))
            myTarget.getAdHelper().setupInStreamBtns(videoHolder, currentTime);

    }

    /**
     * Initialize the interstitial ad
     *
     * @param ads                     is the interstitial ad details
     * @param mActivity               is a link to activity
     * @param tryNr                   is the try number of the {@link AdDetails} under which the interstitial ad is loaded
     * @param loadInterstCallBack     is a callback for loading the interstitial
     */
    @Override
    public void setupInterstitialAd(AdsDetails ads, final Activity mActivity, int tryNr, LoadInterstitialCallBack loadInterstCallBack) {
        if (ads == null)
            return;

        String sourceToggleLog = "";

        AdDetails adDetails = ads.getAdDetail(tryNr);

        sourceToggleLog = adDetails.getMode();

        boolean canRequestAds = cmpHelper.canRequestAds();
        boolean isCurrentProviderOOKGroup = AdsUtil.isAdProvider(sourceToggleLog, "ookgroup");

        // Without ad consent, any provider other than "ookgroup" jumps straight to try 3, the
        // "ookgroup" fallback. For example, tryNr 0 with mode "yandex" and no consent becomes
        // tryNr 3.
        if (!canRequestAds && !isCurrentProviderOOKGroup)
            tryNr = 3;

        // Try 3 and above always end at "ookgroup", so the interstitial chain has a final stop.
        // "ookgroup" can also be chosen earlier through its own mode check below.
        if (tryNr >= 3) {
            performanceService.startMetricMultiple(ads.getAdDetail(tryNr).getMode() + PerformanceKeys._LOAD_INTERSTITIAL);
            ookGroup.setupInterstitialAd(ads, mActivity, tryNr, loadInterstCallBack);

            return;
        }

        // An invalid entry moves on to the next try, and the recursion stops at try 3. If tries 0,
        // 1 and 2 are all invalid, the load reaches the try 3 fallback.
        if (!adDetails.isValidAd()) {
            setupInterstitialAd(ads, mActivity, ++tryNr, loadInterstCallBack);

            return;
        }

        // The metric is named after the mode of the try that is finally loaded.
        // handleInterstOnSuccess stops a metric built the same way from the try it receives.
        performanceService.startMetricMultiple(sourceToggleLog + PerformanceKeys._LOAD_INTERSTITIAL);

        LogUtil.d(sourceToggleLog, "Interst INIT");

        if (AdsUtil.isGoogleAdProvider(sourceToggleLog))
            google.setupInterstitialAd(ads, mActivity, tryNr, loadInterstCallBack);

        if (AdsUtil.isAdProvider(sourceToggleLog, "yandex"))
            yandex.setupInterstitialAd(ads, mActivity, tryNr, loadInterstCallBack);

        if (AdsUtil.isAdProvider(sourceToggleLog, "mailru"))
            myTarget.setupInterstitialAd(ads, mActivity, tryNr, loadInterstCallBack);

        if (AdsUtil.isAdProvider(sourceToggleLog, "ookgroup"))
            ookGroup.setupInterstitialAd(ads, mActivity, tryNr, loadInterstCallBack);

        if (AdsUtil.isAdProvider(sourceToggleLog, "facebook"))
            facebook.setupInterstitialAd(ads, mActivity, tryNr, loadInterstCallBack);

        if (AdsUtil.isAdProvider(sourceToggleLog, "max"))
            max.setupInterstitialAd(ads, mActivity, tryNr, loadInterstCallBack);

    }

    /**
     * Initialize the teaser native ads
     *
     * @param mContext      is context
     * @param nativeBanner  is the native ad details
     * @param mActivity is a link to activity
     */
    @Override
    public void setupNativeAds(Context mContext, AdsDetails nativeBanner, FragmentActivity mActivity) {
        // Every provider gets the same native config, and each one's setup is called in turn.
        ookGroup.setupTeaserNativeAd(mActivity, nativeBanner);
        google.setupTeaserNativeAd(mActivity, nativeBanner);
        yandex.setupTeaserNativeAd(mActivity, nativeBanner);
        myTarget.setupTeaserNativeAd(mActivity, nativeBanner);
    }

    @Override
    public void setupRewardedAd(Activity mActivity, int tryNr, boolean isLoadingRewardedAdFromBtnClick, RewardedCallback rewardedCallback) {
        // The callback and the button flag are stored before any early return. Later forwarded
        // events therefore go to this callback even when no rewarded config exists.
        rewardedCallBack = rewardedCallback;
        this.isLoadingRewardedAdFromBtnClick = isLoadingRewardedAdFromBtnClick;

        AdsDetails rewardedAd = RewardedAdUtils.getRewardedAds();

        if (rewardedAd == null) {
            return;
        }

        AdDetails adDetail = rewardedAd.getAdDetail(tryNr);
        String currentProvider = adDetail.getMode();

        // The rewarded chain ends after try 2. Unlike interstitials and banners, it has no try 3
        // fallback.
        if (mActivity == null || tryNr >= 3) {
            return;
        }

        LogUtil.d(currentProvider, "Rewarded INIT");

        // Without consent, a button-triggered load reports a dismiss with isFromCmp true. The
        // caller hears back, but handleRewardedOnDismiss skips its reload for that flag, so this
        // cannot loop.
        if (!cmpHelper.canRequestAds()) {
            if (isLoadingRewardedAdFromBtnClick)
                handleRewardedOnDismiss(mActivity, true);

            return;
        }

        if (!adDetail.isValidAd()) {
            setupRewardedAd(mActivity, tryNr + 1, this.isLoadingRewardedAdFromBtnClick, rewardedCallback);

            return;
        }

        // Passing this makes the provider report back through the handleRewarded* methods here
        // first. They log, chain retries, and then forward to rewardedCallBack.
        if (AdsUtil.isGoogleAdProvider(currentProvider))
            google.setupRewardedAd(mActivity, rewardedAd, tryNr, this, this.isLoadingRewardedAdFromBtnClick);

        if (AdsUtil.isAdProvider(currentProvider, "yandex"))
            yandex.setupRewardedAd(mActivity, rewardedAd, tryNr, this, this.isLoadingRewardedAdFromBtnClick);

        if (AdsUtil.isAdProvider(currentProvider, "facebook"))
            facebook.setupRewardedAd(mActivity, rewardedAd, tryNr, this, this.isLoadingRewardedAdFromBtnClick);

        if (AdsUtil.isAdProvider(currentProvider, "mailru"))
            myTarget.setupRewardedAd(mActivity, rewardedAd, tryNr, this, this.isLoadingRewardedAdFromBtnClick);

        if (AdsUtil.isAdProvider(currentProvider, "max"))
            max.setupRewardedAd(mActivity, rewardedAd, tryNr, this, this.isLoadingRewardedAdFromBtnClick);
    }

    /**
     * Initialize the simple ad banner
     *
     * @param fullSlug      is a slug of a page
     * @param mActivity     is a link to activity
     * @param viewContainer is a view container
     * @param bannerTryNr   is the try number of the {@link AdDetails} under which the banner ad is loaded
     * @param bannerCallBack    is a callback for loading banner ad
     * @param adFeature     is an ad key
     */
    @Override
    public void setupSimpleBannerAd(String fullSlug, Activity mActivity, Object viewContainer, int bannerTryNr, BannerAdCallBack
            bannerCallBack, String adFeature) {
        AdsDetails adBanner = BannerAdUtil.getBannerAds(adFeature);

        // Needs banner config, an activity, and a FrameLayout container. Anything else is ignored.
        if (adBanner == null || mActivity == null || !(viewContainer instanceof FrameLayout))
            return;

        String sourceToggleLog = "";

        FrameLayout _viewContainer = (FrameLayout) viewContainer;
        LinearLayout adViewLayout = _viewContainer.findViewById(R.id.ad_view_layout);

        AdDetails adDetail = adBanner.getAdDetail(bannerTryNr);
        sourceToggleLog = adDetail.getMode();

        // Tags the layout with the provider mode of this try.
        if (adViewLayout != null)
            adViewLayout.setContentDescription(sourceToggleLog);

        performanceService.startMetricMultiple(sourceToggleLog + PerformanceKeys._LOAD_BANNER);

        boolean isOOKGroupAdProvider = AdsUtil.isAdProvider(sourceToggleLog, "ookgroup");

        // Forces the fallback only once the consent flow is settled: no consent form is pending or
        // loading, and ads still cannot be requested. While consent is pending, the normal
        // provider chain runs. "ookgroup" entries are exempt from this rule.
        if (!needToInitCmp() && !cmpHelper.isCmpLoadingInProgress() && !cmpHelper.canRequestAds() && !isOOKGroupAdProvider)
            bannerTryNr = 3;

        if (bannerTryNr >= 3) {
            // The fallback records "ookgroup" as the displayed banner before setup. The normal
            // path records the mode after dispatch.
            MainConfigs.setCurrentDisplayedSimpleBanner("ookgroup");
            ookGroup.setupBannerAd(adBanner, fullSlug, _viewContainer, mActivity, bannerTryNr, bannerCallBack);

            return;
        }

        // Either a globally invalid banner state or an invalid entry advances the try. Repeated
        // failures reach the try 3 "ookgroup" fallback.
        if (!bannerAdHelper.isBannerAdValid() || !adDetail.isValidAd()) {
            setupSimpleBannerAd(fullSlug, mActivity, viewContainer, ++bannerTryNr, bannerCallBack, adFeature);

            return;
        }


        if (AdsUtil.isGoogleAdProvider(sourceToggleLog))
            google.setupBannerAd(adBanner, fullSlug, _viewContainer, mActivity, bannerTryNr, bannerCallBack);

        if (AdsUtil.isAdProvider(sourceToggleLog, "yandex"))
            yandex.setupBannerAd(adBanner, fullSlug, _viewContainer, mActivity, bannerTryNr, bannerCallBack);

        if (AdsUtil.isAdProvider(sourceToggleLog, "mailru"))
            myTarget.setupBannerAd(adBanner, fullSlug, _viewContainer, mActivity, bannerTryNr, bannerCallBack);
        if (AdsUtil.isAdProvider(sourceToggleLog, "facebook"))
            facebook.setupBannerAd(adBanner, fullSlug, _viewContainer, mActivity, bannerTryNr, bannerCallBack);
        if (AdsUtil.isAdProvider(sourceToggleLog, "max"))
            max.setupBannerAd(adBanner, fullSlug, _viewContainer, mActivity, bannerTryNr, bannerCallBack);

        if (AdsUtil.isAdProvider(sourceToggleLog, "ookgroup"))
            ookGroup.setupBannerAd(adBanner, fullSlug, _viewContainer, mActivity, bannerTryNr, bannerCallBack);

        // Records the mode even when none of the provider checks matched it.
        MainConfigs.setCurrentDisplayedSimpleBanner(sourceToggleLog);
    }

    @Override
    public void showBannerAdPlaceholder(Object viewContainer) {
    }

    /**
     * Show native ad banner
     *
     * @param viewContainer         is a view container
     * @param mActivity             is a link to activity
     * @param isNativeBannerAdLoaded is whether the native banner needs to be opened
     * @return true - the ad banner is displayed
     */
    @Override
    public boolean showNativeAd(Object viewContainer, FragmentActivity mActivity, boolean isNativeBannerAdLoaded) {
        boolean showed = false;

        // Returns false when no native banner is loaded or the container is not a FrameLayout.
        if (!isNativeBannerAdLoaded || !(viewContainer instanceof FrameLayout))
            return showed;

        FrameLayout _viewContainer = (FrameLayout) viewContainer;

        AdsDetails nativeBanner = NativeBannerUtil.getCommNativeBannerAd();
        if (nativeBanner != null) {
            // Expects native banner entries at tries 0, 1 and 2, because all three are read.
            String mode_1 = nativeBanner.getAdDetail(0).getMode();
            String mode_2 = nativeBanner.getAdDetail(1).getMode();
            String mode_3 = nativeBanner.getAdDetail(2).getMode();

            TemplateView nativeBannerGoogle = _viewContainer.findViewById(R.id.native_banner_google);
            FacebookView nativeBannerFacebook = _viewContainer.findViewById(R.id.native_banner_facebook);
            FrameLayout nativeBannerMax = _viewContainer.findViewById(R.id.native_banner_max);
            MyTargetView nativeBannerMyTarget = _viewContainer.findViewById(R.id.native_banner_my_target);

            // A provider counts as showable if it appears at any of the three tries.
            boolean canShowGoogleAd = AdsUtil.isGoogleAdProvider(mode_1) || AdsUtil.isGoogleAdProvider(mode_2) || AdsUtil.isGoogleAdProvider(mode_3);
            boolean canShowFacebookAd = AdsUtil.isAdProvider(mode_1, "facebook") || AdsUtil.isAdProvider(mode_2, "facebook") || AdsUtil.isAdProvider(mode_3, "facebook");
            boolean canShowMaxAd = AdsUtil.isAdProvider(mode_1, "max") || AdsUtil.isAdProvider(mode_2, "max") || AdsUtil.isAdProvider(mode_3, "max");
            boolean canShowMyTargetAd = AdsUtil.isAdProvider(mode_1, "mailru") || AdsUtil.isAdProvider(mode_2, "mailru") || AdsUtil.isAdProvider(mode_3, "mailru");

            bannerAdHelper.setAdVisibility(_viewContainer, false, canShowGoogleAd, canShowFacebookAd, canShowMaxAd, canShowMyTargetAd);

            nativeBanner.getAdFeature();
            nativeBanner.getEventSource();

            // The first loaded banner wins, in the order google, facebook, max, mailru. The order
            // of tries in the config does not affect this.
            if (canShowGoogleAd && NativeBannerUtil.getGoogleNativeBanner() != null) {
                LogUtil.d("google", "Ad successfully showed");
                google.openNativeBanner(nativeBannerGoogle, mActivity, getBtnBackground());
                showed = true;
            }

            if (canShowFacebookAd && NativeBannerUtil.getFacebookNativeBanner() != null && !showed) {
                LogUtil.d("facebook", "Ad successfully showed");
                facebook.openNativeBanner(nativeBannerFacebook, mActivity, getBtnBackground());
                showed = true;
            }

            if (canShowMaxAd && NativeBannerUtil.getMaxNativeBanner() != null && !showed) {
                LogUtil.d("max", "Ad successfully showed");
                max.openNativeBanner(nativeBannerMax, mActivity, getBtnBackground());
                showed = true;
            }

            if (canShowMyTargetAd && NativeBannerUtil.getMyTargetNativeBanner() != null && !showed) {
                LogUtil.d("mailru", "Ad successfully showed");
                myTarget.openNativeBanner(nativeBannerMyTarget, mActivity, getBtnBackground());
                showed = true;
            }

        }

        // The placeholder is hidden only when a native banner was opened.
        if (showed) {
            View placeholder = _viewContainer.findViewById(R.id.ad_placeholder);

            if (placeholder != null)
                placeholder.setVisibility(View.GONE);
        }

        return showed;
    }

    @Override
    public boolean showNativeAdOnBanner(Object viewContainer, FragmentActivity mActivity, int tryNr) {
        return showNativeAd(viewContainer, mActivity, nativeBannerAdHelper.needToShowOnBanner(tryNr));
    }

    @Override
    public void skip(VideoInterface videoHolder) {
        // Skipping needs a visible in-stream ad whose current provider is "mailru".
        if (!InStreamAdUtil.isInStreamVisible() || !AdsUtil.getCurrentProvider("in_stream_ad").equals("mailru"))
            return;

        myTarget.skip(videoHolder);
    }

    /**
     * Check whether bottom ad banner is disabled on sticker pack screen
     *
     * @return true - ad banner is disabled
     */
    @Override
    public boolean stickerPacksBottomBannerAdDisabled() {
        return SubsPreferenceUtil.isSubscribed() || helper.stickerPacksBottomBannerDisabled();
    }

    /**
     * Check whether top ad banner is disabled on sticker pack screen
     *
     * @return true - ad banner is disabled
     */
    @Override
    public boolean stickerPacksTopBannerAdDisabled() {
        return SubsPreferenceUtil.isSubscribed() || frcService.allowAction("show_common_banner_sticker_packs") || helper.stickerPacksTopBannerDisabled();
    }

    /**
     * Check whether ad banner is disabled on the sticker pack screen
     *
     * @return true - ad banner is disabled
     */
    @Override
    public boolean stickersPackBannerAdsDisabled() {
        return SubsPreferenceUtil.isSubscribed() || frcService.allowAction("show_common_banner_stickers_pack") || helper.stickersPackBannerAdsDisabled();
    }

    /**
     * Get button background for native banner button
     *
     * @return drawable id for background, or -1 for an unknown style
     */
    private int getBtnBackground() {
        // Maps the remote value 0–5 to a button drawable; for example, 3 gives the blue gradient.
        // Other values return -1.
        int nativeBannerStyle = frcService.getIntValue("nativeBannerBtnBackground");

        switch (nativeBannerStyle) {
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

    private void onInterstitialTimerTick(AdsDetails interstitialAd) {
        if (interstitialAd != null) {
            // Each countdown tick restarts the timer for this ad's feature.
            timerHelper.setTimer(interstitialAd.getAdFeature());
        }
    }

    private void onCmpInitComplete(boolean isManualRequest, GoogleCmpStatus status, Activity mActivity, InitializationStatus adsInitializationStatus) {
        // Nothing happens after a manual request, when the consent status is SHOW, or when the
        // common interstitial needs no init.
        if (isManualRequest || status == GoogleCmpStatus.SHOW || !commInterstAdService.needToInit(true))
            return;

        AdInterstitial interstitialAds = InterstitialAdUtil.getInterstitialAds();
        AdsDetails commonInterstitial = interstitialAds != null ? interstitialAds.getCommonInterstitial() : null;
    }

    private void loadInterstitialImmediately(Activity mActivity, AdsDetails interstitial, int tryNr) {
        // Skips the load for subscribed users, when the feature is missing or empty, or when a
        // load for this feature is already running.
        if (SubsPreferenceUtil.isSubscribed() || interstitial == null || !StringUtil.isNotNullOrEmpty(interstitial.getAdFeature()) || InterstitialAdUtil.isInterstitialLoadRunning(interstitial
                .getAdFeature()))
            return;


        // The try is recorded before setup, and this service receives the load callbacks.
        InterstitialAdUtil.setInterstTryNr(interstitial.getAdFeature(), tryNr);

        interstitial.getAdFeature();

        setupInterstitialAd(interstitial, mActivity, tryNr, this);
    }
}
