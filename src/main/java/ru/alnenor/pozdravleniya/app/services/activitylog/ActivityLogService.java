/*
 * Declares the analytics contract for the app. It covers sending named events to Yandex, Firebase
 * and Facebook, together or one at a time, and queuing custom OOK group records for a later batch
 * upload. It also has helpers for load time, complaint, install, launch and language events.
 */
package ru.alnenor.pozdravleniya.app.services.activitylog;

import androidx.lifecycle.LifecycleOwner;

import java.util.Map;

import org.json.JSONObject;

import ru.alnenor.pozdravleniya.app.net.models.Complaint;
import ru.alnenor.pozdravleniya.app.screens.main.MainActivity;

public interface ActivityLogService {

    void logMenuClicks(String slugPage, String typeOfPage);

    void logToRemoteProviders(String event);

    void logToFacebook(String event);

    void logToFirebase(String event);

    void logToYandex(String event);

    void logToYandex(String event, String typeOfPage, String nameOfPage);

    void logToYandex(String event, Map<String, Object> attributes);

    void logToRemoteProviders(String event, String typeOfPage, String nameOfPage);

    void logToRemoteProviders(String event, Map<String, Object> attributes);

    /**
     * Stores a record locally for a later upload rather than sending it at once.
     */
    void logToOOKGroup(String logName, Integer subjectId, String subjectType, Integer causerId, String causerType, JSONObject properties);

    void logOOKGroupAd(int adId, String action);

    void logNotificationPermission();

    void logUserActions(UserLog log);

    void logFreshInstall();

    String getCurrentFragmentName();

    void logLoadingTime();

    void logLoadingTimeOnThumbs();

    void initLoadTimeEvent(String currentUrl);

    void logComplaint(String postcardId, Complaint postcardComplaint);

    void updateSubjectIdBy(Integer complaintId, String postcardId);

    Integer getSubjectIdBy(String clickedFrom);

    void logErrorToYandex(String event, String cause, String page, String fullSlug);

    void logErrorToRemoteProviders(String event, String cause, String page, String fullSlug);

    /**
     * Must run before sendAllLogs, which uploads the list this listener caches; that list stays
     * null until the observer first fires.
     */
    void initListener(LifecycleOwner owner);

    void sendAllLogs();

    void logAppInstallFromFacebookAd();

    void logAppLaunchFromFacebookAd(MainActivity activity);

    void logAppLang(String appLanguage);
}
