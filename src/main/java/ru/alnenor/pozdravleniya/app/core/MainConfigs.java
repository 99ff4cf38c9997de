/*
 * Holds process-wide static settings and UI state: the environment and app configs, the names of
 * the current screens and a few flags, all reached through static accessors. The build type,
 * upper-cased, picks the default environment and decides dev mode. Dev mode gates config overrides
 * from launch intents and preferences, the idling helpers and subscription support. Overrides
 * arrive as JSON intent extras, are saved under CONFIGS_GROUP on a background thread and parsed
 * with Gson into envConfigs or appConfigs. Idling calls go to IdlingService, with a main-thread
 * retry while its instance is missing.
 */
package ru.alnenor.pozdravleniya.app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.common.base.Strings;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.norbeza.group.android.wishok.core.models.AppConfigModel;
import com.norbeza.group.android.wishok.core.models.EnvConfigModel;

import java.util.Locale;
import java.util.concurrent.Executors;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.core.services.idling.IdlingService;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PreferenceUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;

public class MainConfigs {
    public static final long FIRE_STORE_TIMEOUT = 7000;
    public static final long FRC_TIMEOUT = 15000;//ms.

    private static String androidID;
    private static String currentFragment = "";
    private static String currentDialog = "";
    private static String currentRoot;
    private static String currentDisplayedSimpleBanner = "";
    private static Boolean isCategoryListScrolled = false;
    private static boolean isBackPressed = false;
    private static boolean isInterstitialOpened = false;
    /**
     * Starts as the build type's default config; getEnvConfig(Context), setEnvConfigs and the dev
     * override path replace it.
     */
    private static EnvConfigModel envConfigs = defaultConfig();
    /**
     * Stays null until setAppConfigsForDevelopment runs in dev mode; it is written from a
     * background thread, which is why readers copy it into a local first.
     */
    private static AppConfigModel appConfigs;
    private static boolean subsIsSupported = false;
    private static boolean languagesAreLoaded = false;
    private static final int MAX_RETRIES = 5;
    private static final long RETRY_DELAY_MS = 1000;
    /**
     * time, source and currentRetries are shared between stopIdlingForQAE and stopIdlingRunnable;
     * a later call overwrites time and source for any attempt still pending.
     */
    private static long time = 0;
    private static String source = "";
    private static int currentRetries = 0;

    private MainConfigs(){
    }

    private static EnvConfigModel defaultConfig(){
        // Example: BUILD_TYPE release becomes RELEASE and takes the release case with the first
        // flag false; valueOf throws IllegalArgumentException for a build type that is not an
        // EnvironmentType constant.
        switch (EnvConfigModel.EnvironmentType.valueOf(getBuildType())){
            case INTERNAL:
            case STAGING:
            case DEBUG:
                return new EnvConfigModel(
                        "https://api.greetings-backend.example/v0/",
                        "https://api-admin-dev.greetings-backend.example/v0/",
                        "https://activity-dev.greetings-backend.example/v0/",
                        true, true, false, false, false, false);
            case RELEASE:
            default: return new EnvConfigModel(
                    "https://api.greetings-backend.example/v0/",
                    "https://api-admin.greetings-backend.example/v0/",
                    "https://activity.greetings-backend.example/v0/",
                    false, true, false, false, false, false);
        }
    }

    public static String getAndroidID() {
        return androidID;
    }

    public static void setAndroidID(String androidID) {
        MainConfigs.androidID = androidID;
    }

    public static String getCurrentFragment() {
        return currentFragment;
    }

    public static void setCurrentFragment(String currentFragment) {
        MainConfigs.currentFragment = currentFragment;
    }

    public static String getCurrentDialog() {
        return currentDialog;
    }

    public static void setCurrentDialog(String currentDialog) {
        MainConfigs.currentDialog = currentDialog;
    }

    public static String getCurrentRoot() {
        return currentRoot;
    }

    public static void setCurrentRoot(String currentRoot) {
        MainConfigs.currentRoot = currentRoot;
    }

    public static String getCurrentDisplayedSimpleBanner() {
        return currentDisplayedSimpleBanner;
    }

    public static void setCurrentDisplayedSimpleBanner(String currentDisplayedSimpleBanner) {
        MainConfigs.currentDisplayedSimpleBanner = currentDisplayedSimpleBanner;
    }

    public static Boolean isCategoryListScrolled() {
        return isCategoryListScrolled;
    }

    public static void setCategoryListScrolled(Boolean categoryListScrolled) {
        isCategoryListScrolled = categoryListScrolled;
    }

    public static boolean isBackPressed() {
        return isBackPressed;
    }

    public static void setIsBackPressed(boolean result) {
        isBackPressed = result;
    }

    public static void setIsInterstitialOpened(boolean result) {
        isInterstitialOpened = result;
    }

    public static EnvConfigModel getEnvConfig(Context context) {
        // In dev mode a config saved by setEnvConfigsForDev is re-read on every call and replaces
        // the cached one; otherwise the cached value is returned as is.
        if (isDevMode()) {
            final var envConfigsStr = PreferenceUtil.getString(context, "CONFIGS_GROUP", "ENV_CONFIGS");
            if (StringUtil.isNotNullOrEmpty(envConfigsStr)) {
                envConfigs = new Gson().fromJson(envConfigsStr, EnvConfigModel.class);
            }
        }
        return envConfigs;
    }

    public static EnvConfigModel getEnvConfig() {
        return envConfigs;
    }

    public static void setEnvConfigs(EnvConfigModel envConfigs) {
        MainConfigs.envConfigs = envConfigs;
    }

    public static boolean isReleaseBuild(){
        // Counts STAGING as a release build too, while isDevMode treats STAGING as dev mode, so
        // both can be true at once.
        final var envType = EnvConfigModel.EnvironmentType.valueOf(getBuildType());
        return envType.equals(EnvConfigModel.EnvironmentType.RELEASE)
                || envType.equals(EnvConfigModel.EnvironmentType.STAGING);
    }

    public static boolean isSubsSupported() {
        // Dev builds report subscriptions as supported whatever the flag says.
        return subsIsSupported || isDevMode();
    }

    public static void setSubsIsSupported(boolean subsIsSupported) {
        MainConfigs.subsIsSupported = subsIsSupported;
    }

    public static String getDevStrAdVal(String variableName) {
        // Reads appConfigs once into a local so a background write between the null check and the
        // call cannot lead to a null dereference.
        final var configs = appConfigs;
        return (configs != null) ? configs.getAdValue(variableName) : null;
   }

    public static String getDevStrAppConfigVal(String variableName) {
        final var configs = appConfigs;
        return (configs != null) ? configs.getMainConfig(variableName) : null;
    }

    public static Boolean getDevBooleanAppConfigVal(String mainConfig) {
        final var mainConfigStrVal = getDevStrAppConfigVal(mainConfig);
        // Returns true only when the value parses as true (Boolean.parseBoolean ignores case);
        // null, empty or any other text gives false, never null.
        return (StringUtil.isNotNullOrEmpty(mainConfigStrVal) && Boolean.parseBoolean(mainConfigStrVal))
            ? Boolean.parseBoolean(mainConfigStrVal)
            :false;
    }

    public static boolean areLanguagesLoaded() {
        return languagesAreLoaded;
    }

    public static void setLanguagesAreLoaded(boolean languagesAreLoaded) {
        MainConfigs.languagesAreLoaded = languagesAreLoaded;
    }

    private static String getBuildType(){
        // A fixed English locale keeps the upper-casing independent of the device language, whose
        // rules can change letters such as i and make valueOf fail.
        return BuildConfig.BUILD_TYPE.toUpperCase(new Locale("en"));
    }

    public static boolean isDevMode() {
        // Every build type other than RELEASE, including STAGING, enables dev mode.
        return !EnvConfigModel.EnvironmentType.valueOf(getBuildType())
            .equals(EnvConfigModel.EnvironmentType.RELEASE);
    }

    private static boolean isQAEMode() {
        // Always false, so the !isQAEMode() checks in the token callbacks never block the
        // clipboard copy.
        return false;
    }

    public static void resetIdlingByApi() {
        // Does nothing outside dev mode or while the idling service has no instance; unlike
        // stopIdlingForQAE, it does not retry.
        if (isDevMode()) {
            final var idlingService = IdlingService.getInstance();
            if (idlingService != null) {
                idlingService.resetIdlingByApi();
                idlingService.cancelIdlingFromPreviousTest("resetIdlingByApi");
            }
        }
    }

    public static void stopIdlingForQAEByApi(String message) {
        if (isDevMode()) {
            final var idlingService = IdlingService.getInstance();
            if (idlingService != null) {
                idlingService.stopIdlingForQAEByApi(BuildConfig.DEFAULT_STOP_IDLING_DELAY, message);
            }
        }
    }

    public static void stopIdlingForQAE(String message) {
        stopIdlingForQAE(BuildConfig.DEFAULT_STOP_IDLING_DELAY, message);
    }

    public static void stopIdlingForQAE(Long time, String source) {
        if (isDevMode()) {
            // Resets the retry count so each call gets the full set of retries, then hands the
            // work to the main looper through stopIdlingRunnable.
            currentRetries = 0;
            MainConfigs.time = time;
            MainConfigs.source = source;
            idlingHandler.post(stopIdlingRunnable);
        }
    }

    /**
     * Bound to the main looper, so the runnable and its retries run on the UI thread whatever
     * thread called stopIdlingForQAE.
     */
    private static final Handler  idlingHandler = new Handler(Looper.getMainLooper());
    // Retries until the idling service instance becomes available
    private static final Runnable stopIdlingRunnable = new Runnable() {
        @Override
        public void run() {
            if (isDevMode()) {
                final var idlingService = IdlingService.getInstance();
                if (idlingService != null) {
                    currentRetries = 0;
                    idlingService.stopIdlingForQAE(time, source);
                } else if (currentRetries < MAX_RETRIES) {
                    // At most MAX_RETRIES retries, 1000 ms apart, follow the first attempt: if the
                    // instance appears after 2.5 s, attempts run at 0, 1, 2 and 3 s and the fourth
                    // succeeds; if it never appears, the request is dropped silently after the
                    // fifth retry.
                    currentRetries++;
                    idlingHandler.postDelayed(this, RETRY_DELAY_MS);
                }
            }
        }
    };

    public static void setEnvConfigsForDevelopment(Activity activity, String envNameName, boolean isFlashRequiredForAbEnable) {
        if (isDevMode() && activity != null) {
            var adConfigsStr = "";
            final var intent = activity.getIntent();
            // Without intent extras nothing is read or saved and no restart happens.
            if (intent.getExtras() != null) {
                if (envNameName.equals("ENV_CONFIGS")) {
                    // For ENV_CONFIGS a SAVE extra wins; falling back to the OPEN extra turns off
                    // the restart, so an opened config applies to the running process without
                    // finishing the activity.
                    adConfigsStr = intent.getStringExtra("ENV_CONFIGS_SAVE");
                    if (Strings.isNullOrEmpty(adConfigsStr)) {
                        adConfigsStr = intent.getStringExtra("ENV_CONFIGS_OPEN");
                        isFlashRequiredForAbEnable = false;
                    }
                } else {
                    adConfigsStr = intent.getStringExtra(envNameName);
                }

                setEnvConfigsForDev(adConfigsStr, activity, envNameName, isFlashRequiredForAbEnable);
            }
        }
    }

    private static void setEnvConfigsForDev(String configsStr, Activity activity, String envNameName, Boolean isFlashRequiredForAbEnable) {
        // Null or empty input is ignored, leaving both preferences and envConfigs unchanged.
        if (StringUtil.isNotNullOrEmpty(configsStr)) {
            final var executor = Executors.newSingleThreadExecutor();
            // Saving and parsing run on a fresh single-thread executor; the string is stored under
            // CONFIGS_GROUP with envNameName as key and parsed as an EnvConfigModel.
            final var saved = executor.submit(() -> {
                    PreferenceUtil.setString(activity, configsStr, "CONFIGS_GROUP", envNameName);
                    MainConfigs.setEnvConfigs(new Gson().fromJson(configsStr, EnvConfigModel.class));
                });
            // shutdown lets the submitted task finish and then lets the executor's thread end
            // instead of keeping an idle thread alive.
            executor.shutdown();

            // Waits for the save, then finishes the activity and ends the process when a restart
            // was requested.
            if (Boolean.TRUE.equals(isFlashRequiredForAbEnable)) {
                try {
                    // Blocks until the save finishes so System.exit cannot end the process before
                    // the preference is written; a failed task is logged and the restart still
                    // goes ahead.
                    saved.get();
                } catch (Exception ex) {
                    LogUtil.logException(ex);
                }
                activity.finish();
                // Ending the process makes the next launch start fresh, where
                // getEnvConfig(Context) picks up the saved config.
                System.exit(0);
            }
        }
    }

    public static void setAppConfigsForDevelopment(final Activity activity) {
        if (isDevMode() && activity != null) {
            try {
                final var executor = Executors.newSingleThreadExecutor();
                // Runs entirely on a background thread, so appConfigs is set some time after this
                // method returns and may still be null when first read.
                executor.execute(() -> {
                        var adConfigsStr = "";
                        final var intent = activity.getIntent();
                        if (intent.getExtras() != null) {
                            adConfigsStr = intent.getStringExtra("AD_CONFIGS");
                            if (StringUtil.isNotNullOrEmpty(adConfigsStr)) {
                                // A config passed in the intent is stored, so later launches
                                // without the extra keep using it.
                                PreferenceUtil.setString(activity, adConfigsStr, "CONFIGS_GROUP", "AD_CONFIGS");
                            }
                        }

                        // Always re-reads the stored value, so a config saved on an earlier launch
                        // applies even when this intent carries none.
                        adConfigsStr = PreferenceUtil.getString(activity, "CONFIGS_GROUP", "AD_CONFIGS");
                        appConfigs = new Gson().fromJson(adConfigsStr, AppConfigModel.class);
                    });
                executor.shutdown();
            } catch (Exception ex) {
                LogUtil.logException(ex);
            }
        }
    }

    public static void subscribeOnFirebaseMessagingGetTokenForTesting(Context mContext, boolean isItTestingToken) {
        // getToken(false) asks for the installation auth token without forcing a refresh.
        FirebaseInstallations.getInstance().getToken(false).addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                LogUtil.d("FIREBASE_INSTANCE_ID_TOKENS", "Fetching FIS ID failed");
                return;
            }

            // isItTestingToken picks which token goes to the clipboard: true copies this
            // installation token, false copies the messaging token below; on success both are
            // logged.
            if (isItTestingToken && !isQAEMode()) {
                StringUtil.copyTextToClipboard(task.getResult().getToken(), mContext);
            }
            LogUtil.d("FIREBASE_INSTANCE_ID_TOKENS", task.getResult().getToken());
        });

        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                LogUtil.d("FIREBASE_MESSAGES_TOKEN", "Fetching FCM registration token failed");
                return;
            }

            if (!isItTestingToken && !isQAEMode()) {
                StringUtil.copyTextToClipboard(task.getResult(), mContext);
            }
            LogUtil.d("FIREBASE_MESSAGES_TOKEN", task.getResult());
        });
    }
}
