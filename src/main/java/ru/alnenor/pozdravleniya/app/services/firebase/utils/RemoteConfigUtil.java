/*
 * Looks up remote config values by key. setRemoteConfig installs a key-to-value map, and the
 * getters read a value as a string, a plain integer or a per-language integer inside JSON. In dev
 * mode a non-empty dev override from MainConfigs wins over the map. The map is only consulted when
 * the config data has FRC enabled, and any miss yields null.
 */
package ru.alnenor.pozdravleniya.app.services.firebase.utils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ru.alnenor.pozdravleniya.app.MainConfigs;
import ru.alnenor.pozdravleniya.app.util.ConfigUtil;
import ru.alnenor.pozdravleniya.app.util.StringUtil;
import ru.alnenor.pozdravleniya.app.util.TranslatesUtil;

/**
 * Utilities for getting remoteConfig
 */
public final class RemoteConfigUtil {
    private RemoteConfigUtil () {}

    /**
     * Starts empty, so lookups made before setRemoteConfig return null rather than throwing.
     */
    private static Map<String, FirebaseRemoteConfigValue> remoteConfig = new HashMap<>();

    public static final String USER_SEGMENT_KEY = "user_segment";
    public static final String USER_STATUS_KEY = "user_status";
    public static final String USER_LANGUAGE_KEY = "user_lang";
    public static final String CUSTOM_FIRST_OPEN_TIME = "custom_first_open_time";
    public static final String DEFAULT_USER_STATUS_KEY = "control_group";
    public static final String ANDROID_ID = "android_id";

    /**
     * Parses the value as a JSON object and reads the integer stored under the current app
     * language, so {"ru":3} with language ru gives 3. A missing language key or bad JSON is
     * recorded in Crashlytics and the method returns null.
     */
    public static Integer getRemoteConfigIntFromGson(String key) {
        Integer result = null;

        String jsonStr = getRemoteConfigStrVal(key);
        if (jsonStr != null) {
            try {
                JSONObject json = new JSONObject(jsonStr);
                result = json.getInt(TranslatesUtil.getAppLang());
            } catch (JSONException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        return result;
    }

    public static Integer getRemoteConfigIntVal(String key) {
        if (MainConfigs.isDevMode()) {
            String devStrAppConfigVal = MainConfigs.getDevStrAppConfigVal(key);
            if (StringUtil.isNotNullOrEmpty(devStrAppConfigVal)) {
                return Integer.parseInt(devStrAppConfigVal);
            }
        }

        Integer result = null;
        String val = getRemoteConfigStrVal(key);
        if (val != null) {
            try {
                // A non-numeric remote value is ignored and the method returns null.
                result = Integer.parseInt(val);
            } catch (Exception ignore) {}
        }

        return result;
    }

    public static String getRemoteConfigStrVal(String key) {
        if (MainConfigs.isDevMode()) {
            String devStrAppConfigVal = MainConfigs.getDevStrAppConfigVal(key);
            if (StringUtil.isNotNullOrEmpty(devStrAppConfigVal)) {
                return devStrAppConfigVal;
            }
        }

        FirebaseRemoteConfigValue remoteConfigVal = null;
        if (ConfigUtil.getConfigData().getConfigs().isFrcEnabled()) {
            remoteConfigVal = getRemoteConfigVal(key);
        }

        return remoteConfigVal != null ? remoteConfigVal.asString() : null;
    }

    public static FirebaseRemoteConfigValue getRemoteConfigVal(String key) {
        return remoteConfig.get(key);
    }

    /**
     * Replaces the whole map rather than merging, so keys that are absent from values are no
     * longer found.
     */
    public static void setRemoteConfig(Map<String, FirebaseRemoteConfigValue> values) {
        RemoteConfigUtil.remoteConfig = values;
    }
}
