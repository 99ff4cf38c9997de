/*
 * Wraps the shared FirebaseRemoteConfig singleton to answer feature flags, numeric and string
 * settings, ad sizes and page classifications. Most lookups go through allowAction, getIntValue or
 * getStringValue. In dev mode these first return a non-empty override from MainConfigs and
 * otherwise read the Remote Config value. Defaults live in the static xmlDefaults map, which
 * initRemoteConfigDefaults loads from an XML resource. setXmlDefaults and
 * updateDefaultValuesFromApiConfigs add non-empty entries, and every push copies the map into
 * Remote Config. Because both the config object and the defaults are static, all instances and the
 * static helpers share the same state.
 */
package ru.alnenor.pozdravleniya.app.core.services.firebase;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.appmetrica.analytics.AppMetrica;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.R;
import ru.alnenor.pozdravleniya.app.core.models.ForcedPopUpData;
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.core.services.firebase.helpers.UserPropertyHelper;
import ru.alnenor.pozdravleniya.app.core.services.preferences.EditorPreferences;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.AppRatePreferenceUtil;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.SubsPreferenceUtil;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.UserPreferenceUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.ConfigUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;

public class RemoteConfigServiceImpl implements RemoteConfigService {
    public static final String ANDROID_ID = "android_id"; //ключ для хранения device ID android
    public static final String CUSTOM_FIRST_OPEN_TIME = "custom_first_open_time";
    public static final String USER_STATUS_KEY = "user_status";
    public static final String DEFAULT_USER_STATUS_KEY = "control_group";
    /**
     * Minimum fetch interval in seconds: 3600 means a fetch within one hour of the last one is
     * served from the cache.
     */
    public static final Long CACHE_EXPIRE = 3600L;
    public static final String USER_SEGMENT_KEY = "user_segment";
    public static final String USER_LANGUAGE_KEY = "user_lang";

    /**
     * Held statically so the static helpers and every instance read the same activated values.
     */
    private static final FirebaseRemoteConfig mFrc = FirebaseRemoteConfig.getInstance();
    /**
     * Mutable shared defaults; edits here only reach Remote Config when a copy is pushed with
     * setDefaultsAsync.
     */
    private static Map<String, String> xmlDefaults = new HashMap<>();
    /**
     * For example, the text " a , b,c " is first trimmed by callers and then split into "a", "b"
     * and "c".
     */
    private static final String REGEX = "\\s*,\\s*"; //используем для разбиения списков слагов

    private final UserPropertyHelper helper;
    private final EditorPreferences imageEditorTutorialPreferences;

    /**
     * The settings are applied asynchronously on each construction; they only limit how often
     * fetches hit the server.
     */
    public RemoteConfigServiceImpl(UserPropertyHelper helper, EditorPreferences imageEditorTutorialPreferences) {
        this.helper = helper;
        this.imageEditorTutorialPreferences = imageEditorTutorialPreferences;

        mFrc.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(CACHE_EXPIRE)
                .build());
    }

    //строковый параметр рекламы по ключу "страница_тип_параметр", в dev-режиме может быть подменён
    public static String getRemoteStrAdProperty(String commEverBanLigInterst, String adProvider, String paramName) {
        // The key joins its three parts with underscores, e.g. "page", "provider", "id" gives
        // "page_provider_id". A dev override wins only if it is non-empty.
        String adKey = commEverBanLigInterst + "_" + adProvider + "_" + paramName;
        if (MainConfigs.isDevMode()) {
            String devValue = MainConfigs.getDevStrAdVal(adKey);
            if (StringUtil.isNotNullOrEmpty(devValue)) {
                return devValue;
            }
        }

        return mFrc.getString(adKey);
    }

    /**
     * Null or empty values are ignored, so they can never erase an existing default. Changes stay
     * local until updateXmlDefaults pushes them.
     */
    public static void setXmlDefaults(String key, String value) {
        if (StringUtil.isNotNullOrEmpty(value)) {
            xmlDefaults.put(key, value);
        }
    }

    /**
     * Pushes a copy of the map, so later edits to xmlDefaults do not alter what was handed to
     * Remote Config.
     */
    public static void updateXmlDefaults() {
        mFrc.setDefaultsAsync(new HashMap<>(xmlDefaults));
    }

    /**
     * A dev override is parsed with Boolean.parseBoolean, so any text other than "true" (any case)
     * yields false.
     */
    @Override
    public boolean allowAction(String actionName) {
        if (MainConfigs.isDevMode()) {
            String devValue = MainConfigs.getDevStrAppConfigVal(actionName);
            if (StringUtil.isNotNullOrEmpty(devValue))
                return Boolean.parseBoolean(devValue);
        }

        return mFrc.getBoolean(actionName);
    }

    @Override
    public Integer countPostcardSharesMinLimit() {
        // The local fallback of 3 shares is used only if the lookup returns null.
        final String key = "comm_interst_postcard_shares_nr_min_limit";
        Integer countSharingPostcards = getIntValue(key);
        if (countSharingPostcards == null) {
            countSharingPostcards = 3;
        }

        return countSharingPostcards;
    }

    /**
     * Fetches and activates remote values. A main-thread timeout guarded by an AtomicBoolean lets
     * exactly one of timeout, success or failure finish the call. When the timeout wins, both
     * callbacks run, success first and then failure. The failure path reports the cause to
     * analytics and then continues through onSuccessRunnable, like success.
     */
    @Override
    public void fetchData(Runnable onSuccessRunnable, Runnable onFailureRunnable) {
        AtomicBoolean isHandlerFinished = new AtomicBoolean(false);
        Handler handler = new Handler(Looper.getMainLooper());

        // compareAndSet lets only the first finisher proceed; a late success or failure after the
        // timeout does nothing.
        Runnable onTimeOutRunnable = () -> {
            if (isHandlerFinished.compareAndSet(false, true)) {
                onSuccessRunnable.run();
                onFailureRunnable.run();
            }
        };

        // The Handler uses the main looper, so the timeout callbacks run on the main thread.
        handler.postDelayed(onTimeOutRunnable, MainConfigs.FRC_TIMEOUT);

        Task<Boolean> task = mFrc.fetchAndActivate();

        task.addOnSuccessListener(unused -> {
            if (isHandlerFinished.compareAndSet(false, true)) {
                // Removing the pending timeout means it will not fire later; the flag alone would
                // already block it from running the callbacks.
                handler.removeCallbacks(onTimeOutRunnable);
                onSuccessRunnable.run();
            }
        }).addOnFailureListener(e -> {
            Map<String, Object> props = new HashMap<>();
            // Appending "" turns a null message into the text "null", so the event property is
            // never null.
            props.put("cause", e.getMessage() + "");
            // Analytics errors are only logged, so they cannot stop the callback below from
            // running.
            try {
                AppMetrica.reportEvent("frc_req_failed", props);
            } catch (Exception ex) {
                LogUtil.logException(ex);
            }

            if (isHandlerFinished.compareAndSet(false, true)) {
                handler.removeCallbacks(onTimeOutRunnable);
                onSuccessRunnable.run();
            }
        });
    }

    //получает размер указанной рекламы для всех типов рекламных баннеров на тв\моб
    //возвращает ш/h в зав от профиля тв\моб в соответствии с настройками
    public Integer getBannerAdOpt(String textProfileAdStore, String adType, String adParam) {

        // Both profile option strings are read, but only the one matching the current device type
        // is parsed.
        final String mobKey = "mobile_banner_ad_opts";
        final String tabletKey = "tablet_banner_ad_opts";
        final String mobileProfileOptions = getStringValue(mobKey);
        final String tabletProfileOptions = getStringValue(tabletKey);

        // 100 is the result when the JSON is invalid, the key is missing, or the stored value is
        // not positive.
        int amountOpts = 100;
        Integer adValue = null;
        boolean isTablet = ConfigUtil.isTablet();

        try {

            String strAdsRawOpts = isTablet ? tabletProfileOptions : mobileProfileOptions;
            final JSONObject ob = new JSONObject(strAdsRawOpts);
            // An empty profile gives the key "adType_adParam", e.g. "top_height"; otherwise the
            // key is prefixed as "profile_top_height". A missing key throws JSONException and
            // leaves adValue null.
            if (textProfileAdStore.isEmpty()) {
                adValue = ob.getInt(adType + "_" + adParam);
            } else {
                adValue = ob.getInt(textProfileAdStore + "_" + adType + "_" + adParam);
            }
        } catch (JSONException e) {
            //при некорректном json только логируем и берём значение по умолчанию
            LogUtil.logException(e);
        }

        // For an "ad_height" parameter with any profile other than "yandex", the fallback drops to
        // 90. An empty profile also counts as not "yandex".
        if ("ad_height".equals(adParam) && !textProfileAdStore.equals("yandex"))
            amountOpts = 90;
        // Only a positive configured value replaces the fallback; 0 or negative numbers keep 90 or
        // 100.
        if (adValue != null && adValue > 0) {
            amountOpts = adValue;
        }

        return amountOpts;
    }

    /**
     * adType must not be null, because a switch on a null String throws NullPointerException.
     */
    @Override
    public Integer getBannerHeight(String adType) {
        // Each of the three named banners is 110 on tablets or when its small flag is off,
        // otherwise 70. For example, a phone with small_common_banner true gets 70 for
        // "common_banner".
        switch (adType) {
            case "common_banner":
                return ConfigUtil.isTablet() || !allowAction("small_common_banner") ? 110 : 70;
            case "share_postcard_dialog_banner":
                return ConfigUtil.isTablet() || !allowAction("smallBannerOnSharePostcard") ?
                        110 : 70;

            case "editor_banner":
                return ConfigUtil.isTablet() || !allowAction("small_editor_banner") ?
                        110 :
                        70;

            case "reels_banner":
                return getIntValue("reels_banner_height");

            // Other types use the "height" parameter with no profile, so the fallback is 100, not
            // 90.
            default:
                return getBannerAdOpt("", adType, "height");
        }
    }

    /**
     * Parses the "forced_popup" JSON with Gson and always returns an object, never null. Malformed
     * JSON yields an object with show set to 0. In dev mode, a parsed object's show value comes
     * from the show_forced_popup flag instead.
     */
    @Override
    public ForcedPopUpData getForcedPopUp() {
        Gson gson = new Gson();
        String json = getStringValue("forced_popup");
        ForcedPopUpData forcedPopUpData;

        try {
            forcedPopUpData = gson.fromJson(json, ForcedPopUpData.class);
            if (MainConfigs.isDevMode() && forcedPopUpData != null)
                forcedPopUpData.setShow(allowAction("show_forced_popup") ? 1 : 0);
        } catch (JsonSyntaxException exception) {
            // Если json не соответствует заданной структуре, то не будем показывать PopUp
            forcedPopUpData = new ForcedPopUpData();
            forcedPopUpData.setShow(0);
        }

        // If parsing produced null, a default ForcedPopUpData is returned instead.
        return forcedPopUpData == null ? new ForcedPopUpData() : forcedPopUpData;
    }

    /**
     * A dev override goes through Integer.parseInt, so non-numeric text throws
     * NumberFormatException.
     */
    @Override
    public Integer getIntValue(String key) {
        if (MainConfigs.isDevMode()) {
            String devValue = MainConfigs.getDevStrAppConfigVal(key);
            if (StringUtil.isNotNullOrEmpty(devValue))
                return Integer.parseInt(devValue);
        }

        // The long is narrowed by a cast, so values outside the int range wrap; for example,
        // 4294967297 becomes 1.
        long longValue = mFrc.getLong(key);
        return (int) longValue;
    }

    /**
     * The Integer result is unboxed here to an int.
     */
    @Override
    public int getShowCommInterstAppSessions() {
        final String key = "comm_interst_sessions_nr_min_limit";
        return getIntValue(key);
    }

    @Override
    public String getStringValue(String key) {
        if (MainConfigs.isDevMode()) {
            String devValue = MainConfigs.getDevStrAppConfigVal(key);
            if (StringUtil.isNotNullOrEmpty(devValue))
                return devValue;
        }

        return mFrc.getString(key);
    }

    /**
     * Replaces the whole defaults map, discarding entries added earlier by setXmlDefaults or API
     * configs, so it has to run before those.
     */
    @Override
    public void initRemoteConfigDefaults(Context appContext) {
        // Обязательно устанавливаем дефолтные значения из файла
        xmlDefaults = DefaultsXmlParser.getDefaultsFromXml(appContext, R.xml.remote_config_defaults);
        // Pushes a copy of the loaded defaults, so lookups return these values until a fetch
        // activates server values.
        mFrc.setDefaultsAsync(new HashMap<>(xmlDefaults));
    }

    @Override
    public boolean isAngelsPage(String slug) {
        // The category list is trimmed and split on commas with optional spaces; matching the slug
        // against the parts is left to StringUtil.
        String[] angelsPages = (getStringValue("angelsCategories")).trim().split(REGEX);
        return StringUtil.listContainsPathSegmentString(angelsPages, slug);
    }

    @Override
    public boolean isAnniversaryPage(String slug) {
        String[] anniversaryPages = (getStringValue("anniversaryCategories")).trim().split(REGEX);
        return StringUtil.listContainsPathSegmentString(anniversaryPages, slug);
    }

    @Override
    public boolean isEnabledEditorBanner() {
        return allowAction("show_editor_banner");
    }

    /**
     * Subscribers never get feed ads; the flag is not read for them.
     */
    @Override
    public boolean isEnabledFeedAd() {
        return !SubsPreferenceUtil.isSubscribed() && allowAction("feed_ad_enabled");
    }

    @Override
    public boolean isEnabledFixedBanner() {
        return allowAction("show_common_banner_postcard");
    }

    @Override
    public boolean isOpenAppEnabled() {
        return allowAction("enable_open_app_ad");
    }

    @Override
    public boolean isReturnAppAdWaterfallEnabled() {
        return allowAction("enable_return_app_ad_waterfall");
    }

    @Override
    public boolean isNativeInterstitialEnabled() {
        return allowAction("enable_native_interstitial");
    }

    @Override
    public boolean isNativeInterstitialEnabledOnShare() {
        return allowAction("share_with_native_ad");
    }

    //проверка доступности ф-ла работы с фаерстор как с основным апи
    @Override
    public boolean isFireStoreEnabledAsMainApi() {
        String country = getStringValue("country");
        // Requires the flag to be on and the configured country to be anything but the exact text
        // "NONE".
        return allowAction("is_enabled_fire_store") && !country.equals("NONE");
    }

    //скрываем праздники для языков, перечисленных в конфиге
    @Override
    public boolean isHolidayNavItemHidden() {
        String holidayNavItemHiddenLangs = getStringValue("hide_holiday_nav_item");
        // This is a substring check on the raw text, not a split list. For example, the value
        // "ru,uk" hides the item when the app language is "uk".
        return holidayNavItemHiddenLangs != null
                && holidayNavItemHiddenLangs.contains(TranslatesUtil.getAppLang());
    }

    @Override
    public boolean isNamesPage(String slug) {
        String[] namesPages = (getStringValue("namesCategories")).trim().split(REGEX);
        return StringUtil.listContainsPathSegmentString(namesPages, slug);
    }

    /**
     * The default path requires every condition to hold: a suitable postcard, both editor flags, a
     * preview not shown before, and either a subscription or enough shares and sessions. Since &&
     * binds tighter than ||, a non-subscriber needs both thresholds. For example, with limits of 3
     * shares and 5 sessions, 4 shares and 2 sessions give false.
     */
    @Override
    public boolean needToShowEditorTutorialDialog(Activity activity, Postcard entity) {
        // Только для открыток, которым не нужны текст и управление видео
        boolean canShowEditForAllTypes = entity != null
                && !entity.getMedia().needToShowTxt()
                && !entity.getMedia().needToShowVideoControlsCore();

        String editorTutorialPreviewName = "enable_editor_tutorial_into_postcard_detail";
        boolean allowAction = allowAction(editorTutorialPreviewName);

        // When the dev key is true and the postcard and preview flag allow it, this returns true
        // at once. It skips enable_edit_postcard, the already-shown check and the usage
        // thresholds.
        if (MainConfigs.isDevMode()) {
            String key = "show_always_edit_postcard_tutorial";
            String devStrVal = MainConfigs.getDevStrAppConfigVal(key);
            if (StringUtil.isNotNullOrEmpty(devStrVal)) {
                boolean isAlwaysShownTutorialForEditPostcard = Boolean.parseBoolean(devStrVal);
                if (isAlwaysShownTutorialForEditPostcard && canShowEditForAllTypes && allowAction)
                    return Boolean.parseBoolean(devStrVal);
            }
        }

        return (canShowEditForAllTypes
                && allowAction
                && allowAction("enable_edit_postcard")
                && !imageEditorTutorialPreferences.wasTutorialPreviewShown()
                && (SubsPreferenceUtil.isSubscribed() ||
                AppRatePreferenceUtil.getActualSentPostcards(activity)
                        >= countPostcardSharesMinLimit()
                        &&
                        AppRatePreferenceUtil.getActualAppEnters(activity)
                                >= getShowCommInterstAppSessions()));
    }

    /**
     * Sends the control group first, passing this service so the helper can read config values.
     * Then it sends the segment value and the current app language.
     */
    @Override
    public void sendUserProperties() {
        helper.sendControlGroup(this);
        String userSegmentKey = getStringValue(USER_SEGMENT_KEY);
        helper.sendUserProperty(USER_SEGMENT_KEY, userSegmentKey);
        helper.sendUserProperty(USER_LANGUAGE_KEY, TranslatesUtil.getAppLang());
    }

    @Override
    public void setFirstOpenProperty(Context mContext, String time) {
        helper.sendUserProperty(CUSTOM_FIRST_OPEN_TIME, time);
    }

    /**
     * A slug on either the names list or the angels list opens the names page.
     */
    @Override
    public boolean shouldOpenNamesPage(String slug) {
        return isNamesPage(slug) || isAngelsPage(slug);
    }

    /**
     * All four checks must pass. The last one hides the banner while the current screen's recorded
     * name equals the reels activity class name.
     */
    @Override
    public boolean showDisableAdsBanner() {
        return !SubsPreferenceUtil.isSubscribed()
                && MainConfigs.isSubsSupported()
                && allowAction("show_disable_ads_banner")
                && !MainConfigs.getCurrentFragment().equals("com.norbeza.group.android.reels.ReelsActivity");
    }

    @Override
    public boolean showFavorite(Context mContext) {
        String uid = UserPreferenceUtil.getAccessIdForFavoritePostcards(mContext);
        // The exact text "emptyUID" is treated like a missing id, so it hides favorites too.
        return StringUtil.isNotNullOrEmpty(uid)
                && !uid.equals("emptyUID")
                && allowAction("show_favorite");
    }

    /**
     * Merges server values into the defaults, then pushes the merged copy even when configDTO is
     * null.
     */
    @Override
    public void updateDefaultValuesFromApiConfigs(Map<String, String> configDTO) {
        // непустые значения из АПИ перекрывают дефолтные
        if (configDTO != null) {
            for (Map.Entry<String, String> entry : configDTO.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();

                // Null or empty API values keep the current default. For example, {"a": "", "b":
                // "5"} changes only "b".
                if (StringUtil.isNotNullOrEmpty(value))
                    xmlDefaults.put(key, value);
            }

        }

        // добавляем значения из АПИ к дефолтным значениям
        mFrc.setDefaultsAsync(new HashMap<>(xmlDefaults));

        // Both reels flags are read only to be written to the debug log.
        boolean isReelsSliderEnabled = allowAction("enable_reels_home_slider");
        boolean allowHomeReelsSliderForLanguage = allowAction("allow_home_reels_slider_for_language");

        LogUtil.d("DEBUG_REELS-update", "isReelsSliderEnabled: " + isReelsSliderEnabled);
        LogUtil.d("DEBUG_REELS-update", "allowHomeReelsSliderForLanguage: " + allowHomeReelsSliderForLanguage);
    }
}
