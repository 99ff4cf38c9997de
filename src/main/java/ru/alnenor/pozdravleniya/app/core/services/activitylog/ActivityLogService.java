/*
 * Declares the app's event-logging contract, with methods named after the services they report to:
 * Yandex, Facebook, Firebase and an ad event log. They cover plain events, errors, ad impressions,
 * load timings, crashes, complaints and user actions. Several come as overloads that take a bare
 * name, one key and value pair, or a map of properties. The interface holds no state, so when
 * events are sent and where they go depends only on the implementation.
 */
package ru.alnenor.pozdravleniya.app.core.services.activitylog;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.norbeza.group.android.sdk.ads.core.dto.AdInfo;

import java.util.Map;

import org.json.JSONObject;

import ru.alnenor.pozdravleniya.app.core.models.complaint.Complaint;

public interface ActivityLogService {
    void sendAllLogs();

    void initLoadTimeEvent(String eventName);

    void initListener(LifecycleOwner lifecycleOwner);

    void logToYandex(String msg);

    void logToYandex(String msg, Map<String, Object> args);

    void logToFacebook(String msg);

    void logToFirebase(String msg);
    /**
     * Every String argument is marked non-null, and callers must supply them. The storage root,
     * type, position and method name describe where a storage failure happened.
     */
    void logStorageErrorToYandex(@NonNull String eventTag,
                                 @NonNull final String storageRoot,
                                 @NonNull final String type,
                                 final int position,
                                 @NonNull String methodName,
                                 @NonNull String msg
    );
    void logErrorToYandex(String eventTag, String type, String msg, String extra);

    void logErrorToRemoteProviders(String eventTag, String type, String msg, String extra);


    void logMenuClicks(String tabType, String msg);
    void logUserActions(UserLog log);

    void logOOKGroupAd(AdInfo adInfo, String reason, String event);

    void logAdToYandex(String adNetwork, AdInfo adInfo);

    /**
     * Same event, with the extra params sent beside mode and loadIndex.
     */
    void logAdToYandex(String adNetwork, AdInfo adInfo, Map<String, ?> params);

    void logLoadingTime();

    void logLoadingTimeOnThumbs();

    String getCurrentFragmentName();

    void logAppLang(String language);

    void logNotificationPermission();

    void logFreshInstall();

    void logToOOKGroup(String eventName, Integer placementId, String placementType, Integer frequency, String status, JSONObject data);

    void logAppLaunchFromFacebookAd(Activity activity);

    void logAppInstallFromFacebookAd();

    void logCrash(Exception exception);

    void logComplaint(String complaint, Complaint complaintCode);

    /**
     * Takes a single key and value, beside the map overload of logToYandex.
     */
    void logToYandex(String eventName, String key, String value);

    void logToRemoteProviders(String eventName);

    /**
     * One-pair variant; the map overload below takes any number of properties.
     */
    void logToRemoteProviders(String eventName, String key, String value);

    void logToRemoteProviders(String eventName, Map<String, Object> eventProperties);
}
