/*
 * Holds process-wide static configuration and UI state: the environment config (API URLs and
 * flags), optional developer ad and app configs, Firebase token helpers, and flags for navigation,
 * loading and subscriptions. The environment config starts as a per-build default from
 * defaultConfig. In dev mode it can be replaced by JSON passed in launch intent extras, which
 * setEnvConfigsForDevelopment saves to preferences and getEnvConfig(Context) reads back on later
 * starts. Dev mode is decided by getBuildType, which as written always yields RELEASE, so
 * isDevMode returns false and the preference and intent branches are skipped. All state lives in
 * unsynchronized static fields shared by every caller.
 */
package ru.alnenor.pozdravleniya.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.common.base.Strings;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.norbeza.group.android.wishok.core.models.AppConfigModel;
import com.norbeza.group.android.wishok.core.models.EnvConfigModel;

import java.util.Locale;

import ru.alnenor.pozdravleniya.app.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.util.StringUtil;
import ru.alnenor.pozdravleniya.app.util.preferences.PreferenceUtil;

public class MainConfigs {

    /**
     * Evaluated once when the class is loaded, so the default depends only on getBuildType; with
     * RELEASE this picks the production hosts.
     */
    private static EnvConfigModel envConfigs = defaultConfig();
    private static boolean subsIsSupported = false;
    private static boolean languagesAreLoaded = false;
    /**
     * Fragment and dialog names start as empty strings, while currentRoot and androidID stay null
     * until their setters run.
     */
    private static String currentFragment = "";
    private static String currentDialog = "";
    private static String currentRoot;
    private static String androidID;
    private static boolean isNavigationPressed;
    private static boolean isBackPressed;
    /**
     * This flag and the next must both be set true before isAppConfigLoaded reports true.
     */
    private static boolean isFrcConfigLoaded;
    private static boolean isOOKConfigLoaded;
    /**
     * Parsed developer config; null until setAppConfigsForDevelopment runs in dev mode, and while
     * null the getDevStr getters return null.
     */
    private static AppConfigModel appConfigs;

    private MainConfigs() {
        // It's configs
    }

    //Дефолтные значение для окружений
    private static EnvConfigModel defaultConfig() {
        // valueOf throws IllegalArgumentException if the string is not an enum constant name; with
        // RELEASE the RELEASE case is taken.
        switch (EnvConfigModel.EnvironmentType.valueOf(getBuildType())) {
            // DEBUG, STAGING and INTERNAL share one config with the dev admin and activity hosts
            // and the first flag true.
            case DEBUG:
            case STAGING:
            case INTERNAL:
                return new EnvConfigModel(
                        "https://api.postcards.example/v0/",
                        "https://api-admin-dev.postcards.example/v0/",
                        "https://activity-dev.postcards.example/v0/",
                        true,
                        true,
                        false,
                        false,
                        false,
                        false);
            // Production config; it differs from the case above only in the admin and activity
            // hosts and in the first flag being false.
            case RELEASE: {
                return new EnvConfigModel(
                        "https://api.postcards.example/v0/",
                        "https://api-admin.postcards.example/v0/",
                        "https://activity.postcards.example/v0/",
                        false,
                        true,
                        false,
                        false,
                        false,
                        false);
            }
        }
        // Reached only for an environment type that none of the cases above handles.
        throw new NullPointerException();
    }

    /**
     * In dev mode, reloads the JSON saved under CONFIGS_GROUP/ENV_CONFIGS and caches it in
     * envConfigs, so later calls to getEnvConfig() without a context see it too. A missing or
     * empty saved string keeps the current config.
     */
    public static EnvConfigModel getEnvConfig(Context mContext) {
        if (isDevMode()) {
            String configsString = PreferenceUtil.getString(mContext, "CONFIGS_GROUP", "ENV_CONFIGS");
            if (StringUtil.isNotNullOrEmpty(configsString)) {
                envConfigs = new Gson().fromJson(configsString, EnvConfigModel.class);
            }
        }
        return envConfigs;
    }

    /**
     * Returns the cached config without reading preferences; this is the build default until
     * getEnvConfig(Context) or setEnvConfigs replaces it.
     */
    public static EnvConfigModel getEnvConfig() {
        return envConfigs;
    }

    public static void setEnvConfigs(EnvConfigModel configs) {
        MainConfigs.envConfigs = configs;
    }

    /**
     * True for every type except RELEASE, so STAGING counts as dev here while isReleaseBuild also
     * treats it as a release.
     */
    public static boolean isDevMode() {
        return !EnvConfigModel.EnvironmentType
                .valueOf(getBuildType())
                .equals(EnvConfigModel.EnvironmentType.RELEASE);
    }

    /**
     * STAGING and RELEASE both count, so for STAGING isDevMode and isReleaseBuild are true at the
     * same time.
     */
    public static boolean isReleaseBuild() {
        EnvConfigModel.EnvironmentType envType = EnvConfigModel.EnvironmentType.valueOf(getBuildType());
        return envType.equals(EnvConfigModel.EnvironmentType.RELEASE) ||
                envType.equals(EnvConfigModel.EnvironmentType.STAGING);
    }

    /**
     * Uppercasing with a fixed English locale keeps the result independent of the device's default
     * locale, so it matches the enum constant names.
     */
    private static String getBuildType() {
        return "release".toUpperCase(new Locale("en"));
    }

    /**
     * Applies an env config JSON from the launching intent, only in dev mode and with a non-null
     * activity; intentKey must be non-null. For ENV_CONFIGS, the ENV_CONFIGS_SAVE extra is tried
     * first and keeps the caller's closeApp. Any other key reads the extra named by intentKey.
     */
    public static void setEnvConfigsForDevelopment(Activity activity, String intentKey, boolean closeApp) {
        if (isDevMode() && activity != null) {
            Intent intent = activity.getIntent();
            // Without extras nothing changes, so a normal launch keeps the saved or default
            // config.
            if (intent.getExtras() != null) {
                String configsString = null;
                if (intentKey.equals("ENV_CONFIGS")) {
                    configsString = intent.getStringExtra("ENV_CONFIGS_SAVE");
                    if (Strings.isNullOrEmpty(configsString)) {
                        configsString = intent.getStringExtra("ENV_CONFIGS_OPEN");
                        // If ENV_CONFIGS_SAVE is absent or empty, ENV_CONFIGS_OPEN is used
                        // instead. That config is still saved and applied, but closeApp is forced
                        // false so the process keeps running.
                        closeApp = false;
                    }
                } else {
                    configsString = intent.getStringExtra(intentKey);
                }
                setEnvConfigsForDev(configsString, activity, intentKey, closeApp);
            }
        }
    }

    /**
     * Null or empty strings are ignored. Otherwise the raw JSON is saved under CONFIGS_GROUP with
     * intentKey as the key, which getEnvConfig(Context) reads back when the key is ENV_CONFIGS,
     * then parsed and installed at once.
     */
    private static void setEnvConfigsForDev(String configsString, Activity activity, String intentKey, Boolean closeApp) {
        if (StringUtil.isNotNullOrEmpty(configsString)) {
            PreferenceUtil.setString(activity, configsString, "CONFIGS_GROUP", intentKey);
            setEnvConfigs(new Gson().fromJson(configsString, EnvConfigModel.class));
            // Boolean.TRUE.equals treats a null closeApp as false. Finishing and exiting ends the
            // process, so a new process starts from the saved preference.
            if (Boolean.TRUE.equals(closeApp)) {
                activity.finish();
                System.exit(0);
            }
        }
    }

    /**
     * In dev mode, saves any AD_CONFIGS extra to preferences and then always parses what is stored
     * there, so a config passed once keeps applying on later launches that have no extras.
     */
    public static void setAppConfigsForDevelopment(Activity activity) {
        if (isDevMode() && activity != null) {
            String configsString;
            Intent mIntent = activity.getIntent();
            if (mIntent.getExtras() != null) {
                configsString = mIntent.getStringExtra("AD_CONFIGS");
                if (StringUtil.isNotNullOrEmpty(configsString)) {
                    PreferenceUtil.setString(activity, configsString, "CONFIGS_GROUP", "AD_CONFIGS");
                }
            }
            configsString = PreferenceUtil.getString(activity, "CONFIGS_GROUP", "AD_CONFIGS");
            // When nothing has been stored, the parsed result can be null, and the two getters
            // below then return null.
            appConfigs = new Gson().fromJson(configsString, AppConfigModel.class);
        }
    }

    public static String getDevStrAdVal(String key) {
        return appConfigs != null ? appConfigs.getAdValue(key) : null;
    }

    public static String getDevStrAppConfigVal(String key) {
        return appConfigs != null ? appConfigs.getMainConfig(key) : null;
    }

    /**
     * Fetches the Firebase installation token and the FCM registration token asynchronously and
     * logs each one. The flag picks which token is copied to the clipboard: true copies the
     * installation token and false copies the FCM token, so at most one is copied per call. The
     * two callbacks are independent and may finish in either order. A failed task only logs a
     * message.
     */
    public static void subscribeOnFirebaseMessagingGetTokenForTesting(Context mContext, boolean copyFirebaseInstanceIDToken) {
        // false asks for the cached installation token without forcing a refresh.
        FirebaseInstallations.getInstance().getToken(false)
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        LogUtil.d("FIREBASE_INSTANCE_ID_TOKENS", "Fetching FIS ID failed");
                        return;
                    }
                    if (copyFirebaseInstanceIDToken) {
                        StringUtil.copyTextToClipboard(task.getResult().getToken(), mContext);
                    }
                    LogUtil.d("FIREBASE_INSTANCE_ID_TOKENS", task.getResult().getToken());
                });
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        LogUtil.d("FIREBASE_MESSAGES_TOKEN", "Fetching FCM registration token failed");
                        return;
                    }
                    if (!copyFirebaseInstanceIDToken) {
                        StringUtil.copyTextToClipboard(task.getResult(), mContext);
                    }
                    LogUtil.d("FIREBASE_MESSAGES_TOKEN", task.getResult());
                });
    }

    public static String getCurrentFragment() {
        return currentFragment;
    }

    public static void setCurrentFragment(String currentFragment1) {
        currentFragment = currentFragment1;
    }

    public static String getCurrentDialog() {
        return currentDialog;
    }

    public static void setCurrentDialog(String currentDialog1) {
        currentDialog = currentDialog1;
    }

    public static String getAndroidID() {
        return androidID;
    }

    public static void setAndroidID(String androidID1) {
        androidID = androidID1;
    }

    public static String getCurrentRoot() {
        return currentRoot;
    }

    public static void setCurrentRoot(String currentRoot1) {
        currentRoot = currentRoot1;
    }

    public static void setIsBackPressed(boolean isPressed) {
        isBackPressed = isPressed;
    }

    public static void setIsNavigationPressed(boolean isPressed) {
        isNavigationPressed = isPressed;
    }

    public static boolean isNavigationPressed() {
        return isNavigationPressed;
    }

    public static boolean isBackPressed() {
        return isBackPressed;
    }

    public static void setOOKConfigLoaded(boolean isOOKConfigLoaded1) {
        isOOKConfigLoaded = isOOKConfigLoaded1;
    }

    /**
     * True only after both setFrcConfigLoaded(true) and setOOKConfigLoaded(true) have run.
     */
    public static boolean isAppConfigLoaded() {
        return isFrcConfigLoaded && isOOKConfigLoaded;
    }

    public static boolean isFrcConfigLoaded() {
        return isFrcConfigLoaded;
    }

    public static void setFrcConfigLoaded(boolean isFrcConfigLoaded) {
        MainConfigs.isFrcConfigLoaded = isFrcConfigLoaded;
    }

    public static void setLanguagesAreLoaded(boolean val) {
        languagesAreLoaded = val;
    }

    public static boolean areLanguagesLoaded() {
        return languagesAreLoaded;
    }

    /**
     * Always true in dev mode, whatever setSubsIsSupported stored.
     */
    public static boolean isSubsSupported() {
        return subsIsSupported || isDevMode();
    }

    public static void setSubsIsSupported(boolean val) {
        subsIsSupported = val;
    }
}
