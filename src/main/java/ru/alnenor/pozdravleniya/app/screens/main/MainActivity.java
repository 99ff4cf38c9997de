/*
 * Hosts the app's screens as fragments swapped into one container, and drives startup, deep links,
 * popups and lifecycle bookkeeping for them. onCreate injects dependencies, applies development
 * and language settings, inflates the layout in a loading state and starts MainActivityTasks.
 * initApp later applies remote-config settings, opens startup dialogs, routes to a deep link or
 * the start screen, and hides the loader. Most navigation methods pair a ScreenManager fragment
 * transaction with the matching bottom-navigation highlight, while popups go through DialogManager
 * once DialogValidationService allows them. Lifecycle callbacks keep pause, stop and background
 * flags, and destroy resets static state held by fragments and utilities so a new instance starts
 * from reset values.
 */
package ru.alnenor.pozdravleniya.app.screens.main;

import android.Manifest;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Trace;
import android.view.View;
import android.view.Window;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentActivity;

import com.apkmanager.dialog.abror;
import com.google.common.base.Strings;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norbeza.group.android.reels.ReelsActivity;
import com.norbeza.group.android.reels.utils.StartPointReelsType;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.alnenor.app.databinding.ActivityMainBinding;
import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.common.di.ActivityModule;
import ru.alnenor.pozdravleniya.app.common.di.DaggerMainActivityComponent;
import ru.alnenor.pozdravleniya.app.common.ui.ScreenManager;
import ru.alnenor.pozdravleniya.app.common.ui.helpers.LayoutDirectionHelper;
import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.helpers.AudioManagerController;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseActivity;
import ru.alnenor.pozdravleniya.app.core.helpers.StateLayout;
import ru.alnenor.pozdravleniya.app.core.managers.ApiManager;
import ru.alnenor.pozdravleniya.app.core.models.ForcedPopUpData;
import ru.alnenor.pozdravleniya.app.core.models.category.Category;
import ru.alnenor.pozdravleniya.app.core.models.language.Language;
import ru.alnenor.pozdravleniya.app.core.models.language.LanguageResponse;
import ru.alnenor.pozdravleniya.app.core.models.poll.Poll;
import ru.alnenor.pozdravleniya.app.core.models.postcard.MediaFile;
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard;
import ru.alnenor.pozdravleniya.app.core.models.reels.categories.CategoryReel;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.DaggerUtil;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.InterstitialAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.managers.CloseInterstitialTutorialManager;
import ru.alnenor.pozdravleniya.app.core.services.ads.utils.InterstitialAdUtil;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.utils.PerformanceKeys;
import ru.alnenor.pozdravleniya.app.core.services.badgenotification.BadgeService;
import ru.alnenor.pozdravleniya.app.core.services.dialog.DialogManager;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.idling.IdlingService;
import ru.alnenor.pozdravleniya.app.core.services.imageeditordynamicservice.ImageEditorDynamicFeatureService;
import ru.alnenor.pozdravleniya.app.core.services.imageeditordynamicservice.utils.ImageEditorDynamicFeatureConstants;
import ru.alnenor.pozdravleniya.app.core.services.mypostcard.persistence.repository.MyPostcardRepository;
import ru.alnenor.pozdravleniya.app.core.services.navigation.BottomNavigationProvider;
import ru.alnenor.pozdravleniya.app.core.services.navigation.NavigationCallback;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.requests.ConfigRequest;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.requests.MainRequest;
import ru.alnenor.pozdravleniya.app.core.services.network.utils.UpdateManager;
import ru.alnenor.pozdravleniya.app.core.services.poll.PollService;
import ru.alnenor.pozdravleniya.app.core.services.preferences.HomeSessionsPreferences;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.AppRatePreferenceUtil;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.AppStatePreferences;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PrefFile;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PreferenceUtil;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.SubsPreferenceUtil;
import ru.alnenor.pozdravleniya.app.core.services.share.ShareService;
import ru.alnenor.pozdravleniya.app.core.services.share.helpers.ShareHelperImpl;
import ru.alnenor.pozdravleniya.app.core.services.subscription.SubscriptionService;
import ru.alnenor.pozdravleniya.app.core.services.subscription.model.SubscriptionsData;
import ru.alnenor.pozdravleniya.app.core.services.subscription.ui.SubscriptionDialog;
import ru.alnenor.pozdravleniya.app.core.utilities.FavoritePostcardsUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.GlobalConst;
import ru.alnenor.pozdravleniya.app.core.utilities.LoadInterface;
import ru.alnenor.pozdravleniya.app.core.utilities.MainActivityInterface;
import ru.alnenor.pozdravleniya.app.core.utilities.PageUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.PermissionUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.StorageUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.UiUtil;
import ru.alnenor.pozdravleniya.app.screens.ads_faq.AdsFaqDialogFull;
import ru.alnenor.pozdravleniya.app.screens.anniversary.AnniversaryFragment;
import ru.alnenor.pozdravleniya.app.screens.author.AuthorFragment;
import ru.alnenor.pozdravleniya.app.screens.categories.CategoriesMenuFragment;
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.CategoryPostcardListFragment;
import ru.alnenor.pozdravleniya.app.screens.complaint.ComplaintFragment;
import ru.alnenor.pozdravleniya.app.screens.detail.PostcardDetailsFragment;
import ru.alnenor.pozdravleniya.app.screens.forcedpopup.ForcedDialog;
import ru.alnenor.pozdravleniya.app.screens.forcedpopup.FullForcedDialog;
import ru.alnenor.pozdravleniya.app.screens.forcedpopup.util.ForcedPreferences;
import ru.alnenor.pozdravleniya.app.screens.holidays.HolidaysFragment;
import ru.alnenor.pozdravleniya.app.screens.holidays.MonthAdapter;
import ru.alnenor.pozdravleniya.app.screens.home.HomeFragment;
import ru.alnenor.pozdravleniya.app.screens.language.LanguageFragment;
import ru.alnenor.pozdravleniya.app.screens.languagedialog.LanguageDialog;
import ru.alnenor.pozdravleniya.app.screens.names.NameFragment;
import ru.alnenor.pozdravleniya.app.screens.notifications_popup.NotificationsPermissionsDialog;
import ru.alnenor.pozdravleniya.app.screens.pollpopup.PollDialog;
import ru.alnenor.pozdravleniya.app.screens.rating.RateDialog;
import ru.alnenor.pozdravleniya.app.screens.rules.RulesFragment;
import ru.alnenor.pozdravleniya.app.screens.settings.SettingsFragment;
import ru.alnenor.pozdravleniya.app.screens.stickers.StickersFragment;
import ru.alnenor.pozdravleniya.app.screens.subcategories.SubcategoryListFragment;
import ru.alnenor.pozdravleniya.app.screens.update.UpdatePopupDialog;
import ru.alnenor.pozdravleniya.app.services.network.NoNetworkManager;
import ru.alnenor.pozdravleniya.app.services.validation.dialog.DialogValidationService;
import ru.alnenor.pozdravleniya.app.util.DeepLinkHandler;

/**
 * MainActivity of the whole application.
 */

public class MainActivity extends AppCompatActivity implements NavigationCallback,
                                                              UpdateManager.Callback,
                                                              StateLayout.Refreshable,
                                                              ComponentCallbacks2,
                                                              MainActivityInterface,
                                                              BaseActivity {

    /**
     * Splash screen timer values.
     */

    private static final long CLEAR_SPLASH_SCREEN_DELAY = 8000L;
    /**
     * Tick interval for the splash timer; the tick callback does nothing, so only the total delay
     * matters.
     */
    private static final long ONE_SECOND_IN_MILLIS = 1000L;
    /**
     * Static, so it is shared by every instance and readable without one; within this class it
     * becomes true in onPause and false only in destroy.
     */
    private static boolean isAppPaused;

    @Inject
    ApiManager apiManager;
    @Inject
    BadgeService badgeService;
    /**
     * View binding.
     */

    private ActivityMainBinding binding;

    /**
     * Dependencies.
     */

    @Inject
    CloseInterstitialTutorialManager closeInterstitialTutorialManager;
    /**
     * Passed to MainActivityTasks together with the other services that runBackgroundTasks hands
     * over.
     */
    @Inject
    ConfigRequest configRequest;
    /**
     * Timer to clear splash screen.
     */

    private CountDownTimer countDownTimer;

    /**
     * Receives the resolved link from checkForDeepLink, whether it came from the intent or from
     * the saved previous view.
     */
    @Inject
    DeepLinkHandler deepLinkHandler;

    /**
     * Dagger injected fields.
     */

    @Inject
    DialogManager dialogManager;
    /**
     * app states
     */

    private boolean appInBackground = false;
    /**
     * Gatekeeper for the rate, forced, poll, update and push-permission popups; every open method
     * asks it before showing anything.
     */
    @Inject
    DialogValidationService dialogValidationService;
    /**
     * Remote configuration source for feature flags, CDN links, the language request type and
     * forced popup data.
     */
    @Inject
    RemoteConfigService frcService;

    /**
     * False from onResume onward and true after onStop, exposed through isStopped().
     */
    private boolean isStopped = false;
    /**
     * Its once-per-day index is incremented on every initApp call; the service itself decides
     * whether the day already counted.
     */
    @Inject
    HomeSessionsPreferences homeSessionsPreferences;

    /**
     * Launcher for registering push notification permission.
     */

    private final ActivityResultLauncher<String> requestPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), isGranted -> {
                // A null result is treated as a rejection, because Boolean.TRUE.equals only
                // matches a real TRUE.
                String message = Boolean.TRUE.equals(isGranted) ? "NotificationsAllow" : "NotificationsReject";
                // Reads the injected log field only when the result arrives, long after onCreate
                // has injected it, even though the launcher is built during field initialization.
                this.log.logToRemoteProviders(message);
            }
    );

    /**
     * Receives the result of the editor download permission request in onActivityResult.
     */
    @Inject
    ImageEditorDynamicFeatureService imageEditorDynamicFeatureService;
    /**
     * Its interstitial timer is cancelled in dev mode, in destroy, and through
     * cancelInterstitialTime.
     */
    @Inject
    InterstitialAdService interstitialAdService;
    /**
     * {@link MainActivityTasks} for executing many tasks in the background.
     */

    MainActivityTasks mainActivityTasks;
    /**
     * Applies the layout direction in onCreate after the app language has been set up, so the
     * direction follows that language.
     */
    @Inject
    LayoutDirectionHelper layoutDirectionHelper;
    /**
     * Used only for the language list request in getLanguages, which also checks it for null.
     */
    @Inject
    MainRequest mainRequest;
    /**
     * Remote logging, load-time metrics and launch attribution events are all sent through this
     * service.
     */
    @Inject
    ActivityLogService log;
    /**
     * Tracks the bottom navigation: it is initialized in onCreate, picks the start screen, gets
     * badges in initApp and has its checked item set by the navigation methods.
     */
    @Inject
    BottomNavigationProvider navigation;
    @Inject
    MyPostcardRepository myPostcardRepository;
    @Inject
    NetworkService networkService;
    @Inject
    NoNetworkManager receiverService;
    @Inject
    AppPerformanceService performanceService;
    @Inject
    ShareService shareService;
    @Inject
    SubscriptionService subscriptionService;

    @Inject
    PollService pollService;

    @Inject
    ScreenManager screenManager;

    /**
     * Check the incoming intent for deep link.
     *
     * @param intent received intent
     */

    private void checkForDeepLink(Intent intent) {
        // The saved previous view wins over the intent data; see getAppLinkData.
        final Uri data = getAppLinkData(intent);
        if (data != null) {
            // A saved link is consumed once: it is reset before handling, so the next call falls
            // back to the intent's own data.
            final Uri prevView = SubsPreferenceUtil.getPrevView(this);
            // The check only decides whether a reset is needed; when the link came from the intent
            // and nothing was saved, the stored value is left alone.
            if (StringUtil.isNotNullOrEmpty(prevView.toString())) {
                SubsPreferenceUtil.resetPrevView(this);
            }
            // Example: a saved link and intent data are both present; the saved link is handled
            // and cleared, and a later onNewIntent with the same intent handles the intent data.
            deepLinkHandler.handleUri(data);
        } else if (appInBackground && !Strings.isNullOrEmpty(MainConfigs.getCurrentFragment())) {
            // No link, the app was sent to the background (set in onTrimMemory), and a screen is
            // already recorded: the user stays on the current screen instead of being sent back to
            // the start screen.
            return;
        } else {
            // Cleared here so the next call without a link navigates normally.
            appInBackground = false;
            // The navigation provider decides whether Categories or Home acts as the start screen.
            if (navigation.isSetCategoriesScreenAsStartDestination()) {
                goToCategories();
            } else {
                goToHome();
            }
        }
    }

    /**
     * Stop displaying splash screen and set it as white background after some time.
     */

    private void clearSplashScreen() {
        // Runs for 8000 ms and fires once at the end; it is started in onCreate and cancelled in
        // onDestroy, so a destroyed activity never repaints.
        countDownTimer = new CountDownTimer(CLEAR_SPLASH_SCREEN_DELAY, ONE_SECOND_IN_MILLIS) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                // The window can be gone by the time the timer finishes, so a null window simply
                // skips the repaint.
                final Window window = getWindow();
                if (window == null) {
                    return;
                }
                final View decorView = window.getDecorView();
                // Replaces whatever background the splash theme left on the decor view with plain
                // white.
                decorView.setBackgroundColor(Color.WHITE);
            }
        }.start();
    }

    /**
     * Disable night mode on Android 7.
     */

    private void disableNightMode() {
        // Applies only to API 24 and 25; on every other version the default night mode is left
        // untouched.
        if ((Build.VERSION.SDK_INT == Build.VERSION_CODES.N)
                || (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    /**
     * Store the remote flag that limits languages to Russian and English.
     */

    private void enableRuEnLanguagesInDevMode() {
        // Copies the remote flag into the common preference file under the same key name, so code
        // that reads preferences sees the value without querying remote config.
        PreferenceUtil.setBoolean(
                this,
                frcService.allowAction("enableOnlyRuEnLang"),
                PrefFile.COMMON_PREFERENCE_KEY.getKey(),
                "enableOnlyRuEnLang");
    }

    /**
     * Returns the saved previous view link if present, otherwise the intent data.
     *
     * @param intent received intent
     * @return saved previous view link or intent data
     */

    private Uri getAppLinkData(Intent intent) {
        // Read first, but returned only when nothing non-empty is saved as the previous view.
        final Uri data = intent.getData();
        final Uri deepLinkPref = SubsPreferenceUtil.getPrevView(this);

        // toString() of the saved Uri is checked, so a saved but empty Uri falls through to the
        // intent data.
        if (StringUtil.isNotNullOrEmpty(deepLinkPref.toString())) {
            return deepLinkPref;
        }

        // May be null when the intent carries no data and nothing is saved; callers treat null as
        // "no link".
        return data;
    }

    /**
     * Load languages on the first app enter and offer the language dialog.
     */

    private void getLanguages() {
        // An empty config value disables the language request entirely.
        final String configValue = frcService.getStringValue("lang_req_type");

        // Three conditions must all hold: languages not yet marked loaded, a request object
        // present, and a non-empty request type.
        if (!MainConfigs.areLanguagesLoaded()
                && mainRequest != null
                && StringUtil.isNotNullOrEmpty(configValue)) {
            // Only the first recorded app enter may show the dialog; for example, an enter count
            // of 2 returns here without any request.
            if (AppRatePreferenceUtil.getActualAppEnters(this) > 1) {
                return;
            }

            // The config value is passed along as the request type.
            mainRequest.loadLanguages(new LoadInterface<LanguageResponse>() {
                @Override
                public void onFails(NetworkState netState) {
                    // A failure also marks languages as loaded, so later calls skip the request
                    // whichever way it ended.
                    MainConfigs.setLanguagesAreLoaded(true);
                }

                @Override
                public void onSuccess(LanguageResponse data) {
                    MainConfigs.setLanguagesAreLoaded(true);
                    // An empty language list is treated as nothing to offer, and no dialog opens.
                    if (!data.getData().isEmpty()) {
                        openLanguageDialog(data.getData());
                    }
                }
            }, configValue);
        }

    }

    /**
     * Init dagger dependencies.
     */

    private void initDependencyInjection() {
        // The module is built around this activity so that activity-scoped objects can be provided
        // from it.
        final ActivityModule activityModule = new ActivityModule(this);

        // Combines the activity module with the app-wide core component and injects every @Inject
        // field of this class.
        DaggerMainActivityComponent.builder()
                .activityModule(activityModule)
                .coreComponent(DaggerUtil.getCoreComponent(this))
                .build()
                .inject(this);
    }

    /**
     * @return whether the app is paused
     */

    public static boolean isAppPaused() {
        // Static reader for the flag that onPause sets.
        return isAppPaused;
    }

    /**
     * Start app launch metrics.
     */

    private void logAppLaunch() {
        // Uses the same preference-first lookup as checkForDeepLink, so a saved link also counts
        // as a link launch.
        final Uri data = getAppLinkData(getIntent());

        // The launch metric is started only for plain launches without a link.
        if (data == null) {
            performanceService.startMetric(PerformanceKeys.APP_LAUNCH);
            // Dev mode on API 29 or later also opens an async trace section under the same key,
            // identified by the shared cookie id.
            if (MainConfigs.isDevMode() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Trace.beginAsyncSection(PerformanceKeys.APP_LAUNCH.toString(), GlobalConst.TRACE_COOKIE_ID);
            }
        }
        // The load-time event starts on every launch, with or without a link.
        log.initLoadTimeEvent("startAppTimeLoad_");
    }

    /**
     * Open popup which has text prompt with allow and reject push notification buttons.
     */

    private void openNotificationPermissionPopup() {
        // This explanatory popup comes first; the system permission request runs only after it is
        // dismissed.
        final NotificationsPermissionsDialog notificationsPopup =
                NotificationsPermissionsDialog.newInstance();
        notificationsPopup.listenOnDismiss(() -> {
            try {
                // The launcher was registered during field initialization, so launching it later
                // in the lifecycle is allowed.
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            } catch (Exception e) {
                // Any failure of the launch is logged rather than thrown; appending "" turns a
                // null message into the text "null".
                log.logToYandex("notificationErrorOnLaunch", "source", e.getMessage() + "");
            }
        });

        // Shown under a fixed tag through DialogManager like the other popups.
        dialogManager.openPopup(
                getSupportFragmentManager(),
                notificationsPopup,
                NotificationsPermissionsDialog.TAG);
    }

    /**
     * Start the activity if the intent is not null.
     */

    public static void safedk_MainActivity_startActivity_14cdf0380ddf04143e9fdd4aeb81bf61(MainActivity activity,
            Intent intent) {
        // Writes a fixed call marker to the log before every start.
        Logger.d("SafeDK-Special|SafeDK: Call> Lru/alnenor/pozdravleniya/app/screens/main/MainActivity;->startActivity(Landroid/content/Intent;)V");
        // A null intent is silently ignored instead of being passed to startActivity.
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    /**
     * Set configs for development.
     */

    private void setConfigsForDevelopment() {
        // Runs before navigation and dev-mode tools in onCreate, so the development values are in
        // place when those read MainConfigs.
        MainConfigs.setEnvConfigsForDevelopment(this, "ENV_CONFIGS", true);
        MainConfigs.setAppConfigsForDevelopment(this);
    }

    private void setGlobalConfigs() {
        // Each MediaFile setter stores a remote flag that later media URL choices read.
        MediaFile.setWebpOnThumb(frcService.allowAction("show_webp_thumb"));
        MediaFile.setShowOnlyJpgInsteadGif(
                frcService.allowAction("show_only_jpg")
        );
        MediaFile.setDisabledVideoGif(frcService.allowAction("is_disabled_video_gif"));
        // Animated WebP thumbs require the main flag and then either the mobile-data flag or
        // Wi-Fi. For example, main flag true, mobile flag false and a cellular connection gives
        // false. The result is computed once, when this method runs.
        MediaFile.setShowGifAsAnimatedWebpOnThumbs(
                frcService.allowAction("showGifAsAnimatedWebpOnThumbs")
                        && (frcService.allowAction("showGifAsAnimatedWebpOnThumbsOverMobileData")
                        || networkService.isWifiConnected())
        );
        // Two CDN hosts each for images and videos are taken from remote config.
        StorageUtil.setCdnLink(frcService.getStringValue("storage_link"));
        StorageUtil.setSecondCdnLink(frcService.getStringValue("second_storage_link"));
        StorageUtil.setVideoCdnLink(frcService.getStringValue("video_storage_link"));
        StorageUtil.setSecondVideoCdnLink(frcService.getStringValue("second_video_storage_link"));
    }

    /**
     * @param val whether the app is paused
     */

    public static void setIsAppPaused(boolean val) {
        // Written by onPause and destroy here; being public and static, it can also be set from
        // outside.
        isAppPaused = val;
    }

    /**
     * Store the remote flag that enables a lower release version.
     */

    private void setLowerAppVersionForDevMode() {
        // Stores the remote flag in the common preference file under the same key, like
        // enableRuEnLanguagesInDevMode.
        PreferenceUtil.setBoolean(
                this,
                frcService.allowAction("enableLowerReleaseVersion"),
                PrefFile.COMMON_PREFERENCE_KEY.getKey(),
                "enableLowerReleaseVersion");
    }

    /**
     * Reset the flag of the interstitial shown on the first swipe.
     */

    private void setShowInterstitialAtFirstSwipe() {
        // Called on every onCreate, so the first-swipe interstitial flag starts false in each new
        // activity instance.
        PreferenceUtil.setBoolean(this, false,
                PrefFile.APP_PREF_KEY.getKey(), "was_inter_shown_on_first_swipe");
    }

    /**
     * Set configs connected with dev mode.
     */

    private void setupDevModeTools() {
        // Nothing here runs outside dev mode; the dev-mode state comes from the configs set just
        // before in onCreate.
        if (MainConfigs.isDevMode()) {
            enableRuEnLanguagesInDevMode();
            setLowerAppVersionForDevMode();
            // The testing token subscription follows the enableAbToken remote flag.
            MainConfigs.subscribeOnFirebaseMessagingGetTokenForTesting(this, frcService.allowAction("enableAbToken"));
            cancelInterstitialTime();
        }
    }

    /**
     * Init method which can open some popups on app load.
     */

    private void setupOpeningDialogsOnAppInit() {
        // Passes this activity as both the context and the UpdateManager.Callback.
        new UpdateManager(this, this).execute();
    }

    /**
     * Cancel interstitial timer.
     */

    public void cancelInterstitialTime() {
        // Delegates to the interstitial service; dev mode calls it from setupDevModeTools.
        interstitialAdService.cancelInterstitialTime();
    }

    /**
     * Clear the share dialog.
     */

    @Override
    public void clearDialog() {
        // Delegates to the share service; destroy also calls it.
        shareService.clearDialog();
    }

    /**
     * Destroy all fragments and dialogs instances.
     */

    @Override
    public void destroy() {
        // Resets static state that would otherwise survive into the next activity instance in the
        // same process: the pause flag, cached fragments, favorites, rate data, ads counters and
        // idling flags.
        setIsAppPaused(false);
        HomeFragment.destroy();
        CategoriesMenuFragment.destroy();
        HolidaysFragment.destroy();
        StickersFragment.destroy();
        FavoritePostcardsUtil.clear();
        AppRatePreferenceUtil.clear();
        clearDialog();
        interstitialAdService.cancelSpentTimeOnOpenedInterstitial();
        interstitialAdService.cancelInterstitialTime();
        ShareHelperImpl.resetShowAdsFaq();
        AudioManagerController.Companion.resetFirstOpen();
        MainConfigs.resetIdlingByApi();
        // The interstitial count is reset and the first-time display flag is set to true, so the
        // ad counters start over.
        InterstitialAdUtil.resetCount();
        InterstitialAdUtil.setDisplayedFirstTime(true);
    }

    /**
     * Destroy home and go to home.
     */

    @Override
    public void destroyAndGoToHome() {
        // Drops the cached home instance so goToHome builds a fresh one.
        HomeFragment.destroy();
        goToHome();
    }

    /**
     * @return this activity
     */

    @Override
    public FragmentActivity get() {
        // Lets callers that only hold the interface reach the FragmentActivity, for example for a
        // fragment manager.
        return this;
    }

    @Override
    public BottomNavigationProvider getBottomNav() {
        // Same provider instance that the navigation methods update.
        return navigation;
    }

    public MyPostcardRepository getMyPostcardRepository() {
        return myPostcardRepository;
    }

    @Override
    public NavigationCallback getNavigationCallBack() {
        return this;
    }

    /**
     * @return state layout from layout
     */

    @Override
    public StateLayout getStateLayout() {
        // Null before setContentView runs in onCreate, since binding is assigned there.
        return binding.stateLayout;
    }


    /**
     * Goto fragment {@link AdsFaqDialogFull}
     */

    @Override
    public void goToAdsFaq() {
        // Opened as a popup through DialogManager under a fixed tag instead of being pushed into
        // the fragment container.
        dialogManager.openPopup(
                getSupportFragmentManager(),
                AdsFaqDialogFull.newInstance(),
                "adsFaqDialogFull"
        );
    }

    /**
     * Goto fragment {@link AnniversaryFragment}.
     */

    @Override
    public void goToAnniversaryCategories() {
        // Unlike the bottom-navigation screens, this leaves the checked navigation item unchanged.
        screenManager.navigateToFragment(R.id.fragment_container, AnniversaryFragment.newInstance());
    }

    /**
     * Goto fragment {@link AuthorFragment}.
     *
     * @param id author id
     */

    @Override
    public void goToAuthor(String id) {
        // The author id is passed straight to the fragment.
        screenManager.navigateToFragment(R.id.fragment_container, AuthorFragment.newInstance(id));
    }

    /**
     * Goto fragment {@link CategoriesMenuFragment}.
     */

    @Override
    public void goToCategories() {
        // Resets the month remembered by the holiday month list, as goToHome and goToStickers also
        // do when switching tabs.
        MonthAdapter.resetCurrentMonth();
        // The tab is highlighted before the fragment transaction.
        navigation.setCategoryItemChecked(true);
        screenManager.navigateToFragment(R.id.fragment_container, CategoriesMenuFragment.newInstance());
    }

    /**
     * Goto fragment {@link CategoryPostcardListFragment}.
     */

    @Override
    public void goToCategoryPostcardList(Category category) {
        // Keeps the Categories tab highlighted while showing a category's postcard list.
        navigation.setCategoryItemChecked(true);
        screenManager.navigateToFragment(R.id.fragment_container,
                CategoryPostcardListFragment.newInstance(category));
    }

    /**
     * Goto fragment {@link ComplaintFragment}.
     *
     * @param postcardId postcard string id
     */

    @Override
    public void goToComplaintView(String postcardId) {
        // The postcard id is passed straight to the fragment.
        screenManager.navigateToFragment(R.id.fragment_container, ComplaintFragment.newInstance(postcardId));
    }

    /**
     * Goto fragment {@link PostcardDetailsFragment}
     *
     * @param data intent data with the created postcard
     */

    @Override
    public void goToCustomPostcardDetail(Intent data) {
        // The detail screen is recorded as current even when data is null and no navigation
        // follows.
        MainConfigs.setCurrentFragment("ru.alnenor.pozdravleniya.app.screens.detail.PostcardDetailsFragment");
        // Returning without data opens nothing.
        if (data != null) {
            final Postcard postcard;
            final ArrayList<Postcard> postcards;

            // API 33 and later use the typed extra getters; older versions fall back to the
            // untyped ones with the same keys.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                postcard = data.getParcelableExtra(
                        "shared_postcard",
                        Postcard.class);
                postcards = data.getParcelableArrayListExtra(
                        "shared_postcard_list",
                        Postcard.class);
            } else {
                // Either extra may be missing and come back null; a null postcard ends up as the
                // not-found state in goToDetail.
                postcard = data.getParcelableExtra(
                        "shared_postcard");
                postcards = data.getParcelableArrayListExtra(
                        "shared_postcard_list");
            }
            // Page and total are null because a created postcard has no paged source;
            // "my_postcards" matches the slug used by goToFavorite.
            goToDetail(
                    postcards,
                    postcard,
                    "openCreatedCustomPostcard",
                    "custom_postcard_type",
                    null,
                    null,
                    "my_postcards"
            );
        }
    }

    /**
     * Goto fragment {@link PostcardDetailsFragment}.
     *
     * @param postcards    list of {@link Postcard}
     * @param postcard     postcard detail
     * @param screenName   name to log
     */

    @Override
    public void goToDetail(List<Postcard> postcards,
                           Postcard postcard,
                           String screenName,
                           String type,
                           Integer currentPage,
                           Integer total,
                           String parentFullSlug) {

        // A missing postcard or one whose HTTP status equals NOT_FOUND shows the not-found state
        // instead of navigating.
        if (postcard == null || postcard.getHttpStatus() == GlobalConst.NOT_FOUND) {
            // The full id is included only when a postcard object exists; otherwise null is
            // passed.
            binding.stateLayout.setState(NetworkState.createNotFoundState(postcard != null ? postcard.getFullId() : null));
        } else {
            // newInstance takes parentFullSlug before currentPage and total, unlike this method's
            // own parameter order.
            final PostcardDetailsFragment postcardDetailsFragment =
                    PostcardDetailsFragment.newInstance(postcards, postcard, screenName, type, parentFullSlug, currentPage, total);
            screenManager.navigateToFragment(R.id.fragment_container, postcardDetailsFragment);
            // The screen name is logged only after a real navigation, never for the not-found
            // state.
            log.logToRemoteProviders(screenName);
        }
    }

    /**
     * Goto fragment {@link CategoryPostcardListFragment}.
     */

    @Override
    public void goToFavorite() {
        // Clears the pending favorites update flag before the list is shown.
        FavoritePostcardsUtil.setFavoritePostcardsPageToBeUpdated(false);
        // Favorites reuse the category list screen with a synthetic Category whose title is
        // translated and whose other two values are "my_postcards".
        screenManager.navigateToFragment(R.id.fragment_container,
                CategoryPostcardListFragment.newInstance(
                        new Category(
                                TranslatesUtil.translate("favorite_title", this),
                                "my_postcards",
                                "my_postcards"
                        )
                )
        );
        // The Categories tab is highlighted after navigating here, the reverse of the order in
        // goToCategories.
        navigation.setCategoryItemChecked(true);
    }

    /**
     * Goto fragment {@link FullForcedDialog}.
     */

    @Override
    public void goToForcedView(ForcedPopUpData forcedPopUpData) {
        // Full-screen variant of the forced popup; openForcedDialog uses it when the data is not a
        // popup.
        dialogManager.openPopup(
                getSupportFragmentManager(),
                FullForcedDialog.newInstance(forcedPopUpData),
                "forcedDialogFull");
    }

    /**
     * Goto fragment {@link HolidaysFragment}.
     */

    @Override
    public void goToHolidays(int month) {
        // Highlights the Holidays tab and opens the list at the given month.
        navigation.setHolidayItemChecked(true);
        screenManager.navigateToFragment(R.id.fragment_container, HolidaysFragment.newInstance(month));
    }

    /**
     * Goto fragment {@link HomeFragment}.
     */

    @Override
    public void goToHome() {
        // Resets the remembered month so Holidays opens fresh after a tab change.
        MonthAdapter.resetCurrentMonth();
        navigation.setHomeItemChecked(true);
        screenManager.navigateToFragment(R.id.fragment_container, HomeFragment.newInstance());
    }

    /**
     * Goto fragment {@link LanguageFragment}.
     */

    @Override
    public void goToLanguage() {
        // Leaves the checked navigation item unchanged.
        screenManager.navigateToFragment(R.id.fragment_container, LanguageFragment.newInstance());
    }

    /**
     * Goto fragment {@link NameFragment}.
     *
     * @param category category which contains card id on server
     */

    @Override
    public void goToNamesCategories(Category category) {
        // Passes the category through to the names screen unchanged.
        screenManager.navigateToFragment(R.id.fragment_container, NameFragment.newInstance(category));
    }

    /**
     * Open {@link ReelsActivity}.
     *
     * @param selectedCategory   category to start reels from
     * @param reelsCategoryCards categories to show in reels
     */

    @Override
    public void goToReels(Category selectedCategory,
                          List<Category> reelsCategoryCards) {

        // Records "reels" as the current screen before ReelsActivity starts.
        MainConfigs.setCurrentFragment("reels");
        // Reels run in a separate activity, not in the fragment container.
        final Intent reelsActivityIntent = new Intent(this, ReelsActivity.class);
        Bundle reelsParams = new Bundle();
        // Postcard categories are converted to reel categories before being bundled.
        reelsParams.putParcelableArrayList(
                "categories_list",
                CategoryReel.convertPostcardCategoryToReelCategory(reelsCategoryCards));
        // The start point is always HOME here, whatever screen called this method.
        reelsParams.putString(
                "start_point_reels",
                StartPointReelsType.HOME.name());
        // selectedCategory must not be null, since its full slug is read directly.
        reelsParams.putString(
                "category_reels_full_slag",
                selectedCategory.getFullSlug());
        reelsActivityIntent.putExtras(reelsParams);
        // Goes through the wrapper so a null intent is ignored.
        safedk_MainActivity_startActivity_14cdf0380ddf04143e9fdd4aeb81bf61(this, reelsActivityIntent);
    }

    /**
     * Goto fragment {@link RulesFragment}.
     */

    @Override
    public void goToRules(String authorPage) {
        // Passes the author page value through to the rules screen.
        screenManager.navigateToFragment(R.id.fragment_container, RulesFragment.newInstance(authorPage));
    }

    /**
     * Goto fragment {@link SettingsFragment}.
     */

    @Override
    public void goToSettings() {
        // Opens without changing the checked navigation item.
        screenManager.navigateToFragment(R.id.fragment_container, SettingsFragment.newInstance());
    }

    /**
     * Goto fragment {@link StickersFragment} with the given pack.
     */

    @Override
    public void goToStickerDetail(String packId) {
        // Opens the stickers screen on a specific pack, with the Stickers tab highlighted.
        navigation.setStickersItemChecked(true);
        screenManager.navigateToFragment(R.id.fragment_container, StickersFragment.newInstance(packId));
    }

    /**
     * Goto fragment {@link StickersFragment}.
     */

    @Override
    public void goToStickers() {
        // Same stickers screen as goToStickerDetail, with a null pack and the month reset.
        MonthAdapter.resetCurrentMonth();
        navigation.setStickersItemChecked(true);
        screenManager.navigateToFragment(R.id.fragment_container, StickersFragment.newInstance(null));
    }

    /**
     * Goto fragment {@link SubcategoryListFragment}
     */

    @Override
    public void goToSubcategories(List<Category> subcategories, String icon) {
        // Subcategories stay under the Categories tab.
        navigation.setCategoryItemChecked(true);
        // The list is wrapped in a new ArrayList before being passed to newInstance.
        screenManager.navigateToFragment(R.id.fragment_container, SubcategoryListFragment.newInstance(new ArrayList<>(subcategories), icon));
    }

    @Override
    public void goToSubscription(String type, SubscriptionsData subscriptions) {
        // Subscription offers open as a popup under a fixed tag.
        dialogManager.openPopup(
                getSupportFragmentManager(),
                SubscriptionDialog.newInstance(type, subscriptions),
                "SubscriptionDialog");
    }

    /**
     * Prepare params for app work.
     */

    @Override
    public void initApp() {
        // Also run in onCreate; repeating it here applies the language again before
        // language-dependent work starts.
        TranslatesUtil.setupAppLanguage(this);
        // The language list may open a dialog; it only loads on the first app enter.
        getLanguages();
        setGlobalConfigs();
        frcService.sendUserProperties();
        AppRatePreferenceUtil.logAppEnters(this);
        homeSessionsPreferences.incrementIndexOncePerDay();
        // Startup dialogs are queued before deep-link routing, so routing happens while they may
        // still be opening.
        setupOpeningDialogsOnAppInit();
        // The intent that launched the activity is routed here; later intents arrive through
        // onNewIntent.
        checkForDeepLink(getIntent());
        log.logNotificationPermission();
        log.logAppLang(TranslatesUtil.getAppLang());
        openSubsNotifyPopup();
        // Ends the loading state set in onCreate; until initApp runs, the state layout keeps
        // showing the loader.
        binding.stateLayout.setState(NetworkState.createHideLoaderState());
        // Badges are added once the navigation provider was initialized in onCreate.
        badgeService.addNavBadges(navigation);
    }

    @Override
    public boolean isOnlyOneOpenedFragment() {
        // Delegates to ScreenManager's back stack.
        return screenManager.isOnlyOneOpenedFragment();
    }

    public boolean isStopped() {
        // Exposes the flag kept by onResume and onStop.
        return isStopped;
    }

    /**
     * Log a network error.
     *
     * @param networkState error network state
     */

    @Override
    public void logError(NetworkState networkState) {
        // Delegates to the network service.
        networkService.logError(networkState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result, whatever its request code, hides the loader first.
        super.onActivityResult(requestCode, resultCode, data);
        setStateLayout(NetworkState.createHideLoaderState());
        // Two request codes are handled; anything else falls through the empty default.
        switch (requestCode) {
            case ImageEditorDynamicFeatureConstants.DOWNLOAD_EDITOR_PERMISSION:
                imageEditorDynamicFeatureService.onPermissionResult(this, resultCode);
                break;
            case ImageEditorDynamicFeatureConstants.STICKER_ACTIVITY_REQUEST:
                // A sticker screen result is used only when it ended with RESULT_OK, and its data
                // goes to the custom postcard detail.
                if (resultCode == RESULT_OK) {
                    goToCustomPostcardDetail(data);
                }
                break;
            default:
        }
    }

    /**
     * Back pressed action.
     */

    @Override
    public void onBackPressed() {
        // Back handling goes entirely to ScreenManager; the superclass method is not called here.
        screenManager.onBackClick();
    }

    /**
     * Init variables and views which must be completed before app start, e.g. language, configs.
     *
     * @param savedInstanceState activity saved state
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        abror.sD(this);
        // Removing the saved fragment state keeps the framework from restoring old fragments;
        // screens are rebuilt by navigation instead.
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
            savedInstanceState.remove("android:fragments");
        }
        // Injection happens before super.onCreate and before every later use of an injected field
        // in this method.
        initDependencyInjection();
        super.onCreate(savedInstanceState);
        // Development configs are set first, because setupDevModeTools and logAppLaunch read the
        // dev-mode flag.
        setConfigsForDevelopment();
        navigation.initNavigation(this);
        setupDevModeTools();
        TranslatesUtil.setupAppLanguage(this);
        layoutDirectionHelper.setupLayoutDirection();
        MainConfigs.setCurrentFragment("");
        // The app theme is set before the layout is inflated, so views are created with it instead
        // of the splash theme.
        setTheme(R.style.AppTheme);
        disableNightMode();
        // Starts the 8-second timer that paints the window white later.
        clearSplashScreen();
        // binding becomes available from here on; getStateLayout and setStateLayout need it.
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Launch metrics start after the content view is set, using the launching intent.
        logAppLaunch();
        log.logToRemoteProviders("sessionStart");
        log.logFreshInstall();
        binding.stateLayout.setListener(this);
        // The loader stays visible until initApp sets the hide state.
        binding.stateLayout.setState(NetworkState.createLoadingState());
        subscriptionService.init(this);
        // A newly activated subscription restarts the whole app.
        subscriptionService.listenOnSubscriptionSuccessfullyActivated(() ->
                UiUtil.restartApp(this));
        // mainActivityTasks is still null at this point, so a new task set is built and executed.
        runBackgroundTasks();
        log.initListener(this);
        log.logAppInstallFromFacebookAd();
        log.logAppLaunchFromFacebookAd(this);
        // Clears the first-swipe interstitial flag for this activity instance.
        setShowInterstitialAtFirstSwipe();
    }

    /**
     * onDestroy.
     */

    @Override
    protected void onDestroy() {
        // The superclass runs first, then the shared static state is reset through destroy.
        super.onDestroy();
        destroy();
        LogUtil.d("MainActivity", "onDestroy");
        // Null only if onCreate ended before the timer was started.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Cache deletion runs on its own thread, keeping file work off the main thread during
        // teardown.
        final Thread thread = new Thread(() -> StorageUtil.deleteCache(this));
        thread.start();
        // Pairs with the registration done in onResume.
        receiverService.unregisterReceiver(this);
    }

    /**
     * Check the incoming new intent for deep link.
     *
     * @param intent received new intent
     */

    @Override
    protected void onNewIntent(Intent intent) {
        // Deep links delivered to the running activity go through the same routing as the launch
        // intent.
        super.onNewIntent(intent);
        checkForDeepLink(intent);
    }

    /**
     * onPause.
     */

    @Override
    protected void onPause() {
        super.onPause();
        // Marks the app paused for code that reads the static isAppPaused().
        setIsAppPaused(true);
    }

    /**
     * onResume.
     */

    @Override
    public void onResume() {
        // Cleared before super.onResume so isStopped() is already false if that call fails.
        isStopped = false;
        // An IllegalArgumentException from the superclass resume is reported to Crashlytics and
        // resume continues.
        try {
            super.onResume();
        } catch (IllegalArgumentException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // Subscription state is refreshed on every resume.
        subscriptionService.setSubscribed();
        // The network receiver gets the state layout, so connectivity changes can update it.
        receiverService.registerReceiver(binding.stateLayout, this);
        // Clears the background preference that onTrimMemory sets; the appInBackground field is
        // cleared only in checkForDeepLink.
        AppStatePreferences.setInBackground(this, false);
    }

    /**
     * On saveInstanceState.
     */

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // onCreate strips the same two keys from a restored bundle.
        outState.remove("android:support:fragments");
        outState.remove("android:fragments");
        super.onSaveInstanceState(outState);
    }

    /**
     * Invoke on app stop.
     */

    @Override
    protected void onStop() {
        super.onStop();
        // Pending logs are sent on stop unless the current page is reels or the editor.
        if (!PageUtil.isReelsPage() && !PageUtil.isEditorPage()) {
            log.sendAllLogs();
        }
        // Load time is logged on every stop.
        log.logLoadingTime();
        isStopped = true;
        // The tutorial manager gets this activity and the view id of the close-interstitial info
        // view.
        closeInterstitialTutorialManager.onMainActivityStop(this, R.id.activity_main_ad_close_interstitial_info_view);
    }

    @Override
    public void onTrimMemory(int level) {
        // Only the UI-hidden and complete levels count as going to the background; other levels
        // change nothing here.
        super.onTrimMemory(level);
        if ((level == TRIM_MEMORY_UI_HIDDEN || level == TRIM_MEMORY_COMPLETE)) {
            // checkForDeepLink reads this field to keep the current screen when the app returns
            // without a link.
            appInBackground = true;
            AppStatePreferences.setInBackground(this, true);
        }
    }

    /**
     * Open dialog of app rate.
     */

    @Override
    public void openAppRateDialog() {
        // Skipped while the activity is finishing, since a dialog cannot be shown then.
        if (!isFinishing() && dialogValidationService.shouldOpenAppRateDialog()) {
            dialogManager.openPopup(getSupportFragmentManager(), new RateDialog(), "RATING");
        }
    }

    /**
     * Open forced dialog if necessary.
     */

    @Override
    public void openForcedDialog() {
        // Nothing opens unless validation passes.
        if (dialogValidationService.shouldOpenForcedDialog()) {
            // Remote config decides between a small popup and the full-screen variant.
            ForcedPopUpData forcedPopUpData = frcService.getForcedPopUp();
            if (forcedPopUpData.isPopup()) {
                // The small popup is further limited by the stored last-shown record, which is
                // updated before opening.
                if (ForcedPreferences.needToOpenPopup(this)) {
                    ForcedPreferences.setLastForcedShowed(this);
                    dialogManager.openPopup(getSupportFragmentManager(), ForcedDialog.newInstance(forcedPopUpData), "FORCED");
                }
            } else {
                // The full-screen variant does not check or update the forced-popup preferences.
                goToForcedView(forcedPopUpData);
            }
        }
    }

    /**
     * Open the language selection dialog.
     */

    public void openLanguageDialog(List<Language> languages) {
        // Used by getLanguages after a successful, non-empty language response.
        dialogManager.openPopup(
                getSupportFragmentManager(),
                LanguageDialog.newInstance(languages),
                "LanguageDialog");
    }

    /**
     * Open a poll popup if allowed and there are polls.
     */

    @Override
    public void openPollPopup(boolean isOlderVersion) {
        // Example: when validation passes but the poll list is empty, no dialog opens.
        if (!isFinishing() && dialogValidationService.shouldOpenPollDialog(isOlderVersion)) {
            final List<Poll> pollsList = pollService.getPollList();
            if (!pollsList.isEmpty()) {
                dialogManager.openPopup(getSupportFragmentManager(), PollDialog.newInstance(pollsList), "PollDialog");
            }
        }
    }

    /**
     * Ask for push notification permission if needed.
     */

    @Override
    public void openPushNotificationPermissionDialog() {
        // Only API 33 or later needs the runtime notification permission, and a dev app config can
        // turn this prompt off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                !MainConfigs.getDevBooleanAppConfigVal("disable_push_notification_permission")
        ) {
            // PermissionUtil picks exactly one of the four callbacks for the current permission
            // state.
            PermissionUtil.checkPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS,
                    new PermissionUtil.PermissionAskListener() {
                        @Override
                        public void onPermissionAsk() {
                            openNotificationPermissionPopup();
                        }

                        @Override
                        public void onPermissionPreviouslyDenied() {
                            // After an earlier denial, the explanatory popup is shown again only
                            // when validation allows it.
                            if (dialogValidationService.shouldOpenPushNotificationPermissionDialog()) {
                                openNotificationPermissionPopup();
                            }
                        }

                        @Override
                        public void onPermissionDisabled() {
                            // Disabled and granted states only log; no popup opens.
                            log.logToRemoteProviders("notificationDisable");
                        }

                        @Override
                        public void onPermissionGranted() {
                            log.logToRemoteProviders("notificationEnable");
                        }
                    });
        }
    }

    /**
     * Open subscription notification popup if needed.
     */

    @Override
    public void openSubsNotifyPopup() {
        // Passes the dialog manager, fragment manager and this activity to the subscription
        // service, which decides whether to show the popup.
        subscriptionService.openSubsNotificationPopup(
                dialogManager,
                getSupportFragmentManager(),
                this);
    }

    /**
     * Open update dialog if necessary.
     */

    @Override
    public void openUpdateDialog(boolean versionIsOlder) {
        // Skipped while finishing or when validation refuses for the given version comparison.
        if (!isFinishing() && dialogValidationService.shouldOpenUpdateDialog(versionIsOlder)) {
            dialogManager.openPopup(
                    getSupportFragmentManager(),
                    UpdatePopupDialog.newInstance(),
                    "UPDATE");
        }
    }

    /**
     * Restart the app.
     */

    @Override
    public void recreateApp() {
        // Same restart used when a subscription is activated.
        UiUtil.restartApp(this);
    }

    /**
     * Reload app data.
     */

    @Override
    public void reloadApp() {
        // Drops the cached home fragment, then clears the task field so runBackgroundTasks builds
        // a new task set instead of only cancelling the current one.
        HomeFragment.destroy();
        mainActivityTasks = null;
        runBackgroundTasks();
    }

    /**
     * Start background methods needed.
     */

    public void runBackgroundTasks() {
        // When a task set already exists it is only cancelled, and no new one starts; a fresh set
        // is created and executed only while the field is null.
        if (mainActivityTasks != null) {
            mainActivityTasks.cancel();
        } else {
            // Receives this activity plus the config request, logging, remote config, performance
            // and API services.
            mainActivityTasks = new MainActivityTasks(
                    this,
                    configRequest,
                    log,
                    frcService,
                    performanceService,
                    apiManager
            );
            mainActivityTasks.execute();
        }
    }

    /**
     * Set idling test control.
     */

    public void setIdlingService(IdlingService service) {
        // Installs the given service as the static IdlingService instance.
        IdlingService.setInstance(service);
    }

    @Override
    public void setStateLayout(NetworkState state) {
        // Used by onActivityResult and callers of the interface to switch the state layout between
        // loading, content and error states.
        binding.stateLayout.setState(state);
    }
}
