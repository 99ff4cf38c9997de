/*
 * Sends the app's analytics events to AppMetrica, Firebase Analytics, Facebook app events and
 * Crashlytics, and keeps a local queue of OOK Group activity logs. Each OOK Group log is built by
 * ActivityLogUtil and saved through ActivityLogDAO on one background executor. initListener
 * observes the stored rows and keeps the latest list in logs; once 350 or more are stored,
 * sendAllLogs hands them to ActivityApiDAO, and its completion callback deletes those rows on the
 * same executor. logs is only filled by initListener, so that method must be called before
 * sendAllLogs has a list to send. Load times are measured through LoadTimeEventLogHelper, and
 * RemoteConfigService decides whether user postcard logs are sent.
 */
package ru.alnenor.pozdravleniya.app.core.services.activitylog;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.appevents.AppEventsLogger;
import com.facebook.applinks.AppLinkData;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norbeza.group.android.sdk.ads.core.dto.AdInfo;

import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.ValidationException;

import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.models.complaint.Complaint;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.helpers.LoadTimeEventLogHelper;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.helpers.LoadTimeEventLogHelperImpl;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.persistence.models.ActivityLog;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.persistence.repositories.ActivityApiDAO;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.persistence.repositories.ActivityLogDAO;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.ActivityLogUtil;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.preferences.AppPreferences;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PrefFile;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PreferenceUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.ConfigUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;

public class ActivityLogServiceImpl implements ActivityLogService {

    /**
     * Tags passed to LogUtil.d for local debug output, one per provider; the provider events
     * themselves are sent separately.
     */
    public static final String YANDEX_LOG = "yandexLogMetric";
    public static final String OOK_GROUP_LOG = "ookGroupLogMetric";
    private static final String FACEBOOK_LOG = "facebookLogMetric";
    private static final String FIREBASE_LOG = "firebaseLogMetric";
    /**
     * Latest snapshot of stored logs, assigned by the observer in initListener and read by
     * sendAllLogs; it stays null until the first emission arrives.
     */
    private List<ActivityLog> logs;
    private final Context context;

    private final AppPreferences appPreferences;
    private final ActivityLogDAO dao;
    private final ActivityApiDAO apiDAO;
    private final LoadTimeEventLogHelper helper;
    private final RemoteConfigService frcService;
    /**
     * Keys of subject plus properties already sent by logUserActions during the life of this
     * instance; it is held only in memory.
     */
    private final HashSet<String> userPostcardLogs = new HashSet<>();
    /**
     * A single thread runs saves and deletes one at a time, in the order they were submitted, so
     * callers never wait on the database.
     */
    private final Executor logExecutor = Executors.newSingleThreadExecutor();

    public ActivityLogServiceImpl(ActivityLogDAO dao, ActivityApiDAO apiDAO, Context context, LoadTimeEventLogHelper helper,
                                  RemoteConfigService frcService, AppPreferences appPreferences) {
        this.dao = dao;
        this.apiDAO = apiDAO;
        this.context = context;
        this.helper = helper;
        this.frcService = frcService;
        this.appPreferences = appPreferences;
    }

    /**
     * Stores the current time as epoch milliseconds in string form, for example "1700000000000",
     * and passes it to the remote config service as the first-open property.
     */
    private void logFirstOpenProperty() {
        final String firstOpenTime = String.valueOf(Calendar.getInstance().getTime().getTime());
        LogUtil.d("custom_first_open_time", firstOpenTime);
        frcService.setFirstOpenProperty(context, firstOpenTime);
    }


    @Override
    public String getCurrentFragmentName() {
        // Keeps the simple class name after the last dot and drops "Fragment", so
        // "a.b.HomeFragment" becomes "Home"; a null current fragment gives "-".
        return MainConfigs.getCurrentFragment() != null ? MainConfigs.getCurrentFragment().substring(MainConfigs.getCurrentFragment().lastIndexOf(".") + 1).trim().replace("Fragment", "") : "-";
    }

    @Override
    public void initListener(LifecycleOwner lifecycleOwner) {
        try {
            // Every emission replaces logs. At 350 or more rows the whole batch is sent, and the
            // rows deleted after a successful send shrink the next list below the threshold. The
            // catch covers only exceptions thrown while the observation is set up, not those
            // inside the callback.
            dao.getAll().observe(lifecycleOwner, activityLogs -> {
                this.logs = activityLogs;
                if (activityLogs != null) {
                    LogUtil.d("UserLogs", "Logs size: " + logs.size());
                    if (logs.size() >= 350) {
                        sendAllLogs();
                    }
                }
            });
        } catch (SQLiteException e) {
            LogUtil.logException(e);
        }
    }

    @Override
    public void initLoadTimeEvent(final String key) {
        helper.initLoadTimeEvent(key);
    }

    /**
     * Logs an ad event on Yandex metrics
     *
     * @param result    - event name
     * @param adInfoDTO - Ad info: mode, mediation mode, loadIndex
     */
    @Override
    public void logAdToYandex(String result, AdInfo adInfoDTO) {
        logAdToYandex(result, adInfoDTO, new HashMap<>());
    }

    @Override
    public void logAdToYandex(String result, AdInfo adInfoDTO, Map<String, ?> params) {
        // Copies params into a new map, so the caller's map is never changed by the keys added
        // here.
        Map<String, Object> eventParams = new HashMap<>(params);
        // With a mediation mode, "mode" becomes "A:B" for mode A and mediation mode B; without one
        // it is the mode alone.
        if (adInfoDTO.getMediationMode() != null) {
            eventParams.put("mode", adInfoDTO.getMode() + ":" + adInfoDTO.getMediationMode());
        } else {
            eventParams.put("mode", adInfoDTO.getMode());
        }
        eventParams.put("loadIndex", adInfoDTO.getLoadIndex());

        AppMetrica.reportEvent(result, eventParams);
        LogUtil.d(YANDEX_LOG, result + ":" + eventParams);
    }

    @Override
    public void logAppInstallFromFacebookAd() {
        // The fetch is asynchronous. The preference is marked as logged only when a target URI
        // arrives, so an install with no deferred link is checked again on later calls.
        if (appPreferences.needToLogFirstLaunchFromFacebookAd()) {
            AppLinkData.fetchDeferredAppLinkData(context, appLinkData -> {
                if (appLinkData != null && appLinkData.getTargetUri() != null) {
                    Uri targetUri = appLinkData.getTargetUri();
                    AppMetrica.reportReferralUrl(targetUri.toString());
                    appPreferences.setFirstLaunchFromFacebookAdAsLogged();
                }
            });
        }
    }

    @Override
    public void logAppLang(String language) {
        logToRemoteProviders(language + "_language ");
    }


    @Override
    public void logAppLaunchFromFacebookAd(Activity activity) {
        // Reports an app open only when the launching activity's intent carries app link data with
        // a target URI; other launches are ignored.
        AppLinkData appLinkData = AppLinkData.createFromActivity(activity);
        if (appLinkData != null && appLinkData.getTargetUri() != null) {
            Uri targetUri = appLinkData.getTargetUri();
            AppMetrica.reportAppOpen(targetUri.toString());
        }
    }

    @Override
    public void logComplaint(String postcardLink, Complaint complaint) {
        String complaintSend = "complaintSend";
        String subjectType = postcardLink;
        Integer subjectId;
        Integer causerId;
        // For a reply complaint, the parent becomes the subject and the complaint itself the
        // causer. For example, id 7 with parent 3 gives subject 3 and causer 7; without a parent,
        // subject is 7 and causer is null.
        if (complaint.getParentId() != null) {
            subjectId = complaint.getParentId();
            causerId = complaint.getId();
        } else {
            subjectId = complaint.getId();
            causerId = null;
        }
        logToOOKGroup(complaintSend, subjectId, subjectType, causerId, null, null);
    }

    @Override
    public void logCrash(Exception e) {
        FirebaseCrashlytics.getInstance().recordException(e);
    }

    @Override
    public void logErrorToRemoteProviders(String errorEvent, String cause, String page, String fullSlug) {
        // AppMetrica receives the cause, page and slug parameters, while Firebase and Facebook
        // receive only the event name.
        logErrorToYandex(errorEvent, cause, page, fullSlug);
        logToFirebase(errorEvent);
        logToFacebook(errorEvent);
    }

    @Override
    public void logErrorToYandex(String errorEvent, String cause, String page, String fullSlug) {
        // Null arguments are left out of the map instead of being sent as null values.
        Map<String, Object> eventParams = new HashMap<>();
        if (cause != null) {
            eventParams.put("cause", cause);
        }
        if (page != null) {
            eventParams.put("page", page);
        }
        if (fullSlug != null) {
            eventParams.put("fullSlug", fullSlug);
        }
        if (MainConfigs.getEnvConfig().isOokLogsEnabled()) {
            LogUtil.d(YANDEX_LOG, errorEvent + ":" + eventParams);
        }
        // A ValidationException from AppMetrica is only written to the debug log, so a rejected
        // event never reaches the caller.
        try { AppMetrica.reportEvent(errorEvent, eventParams);
        } catch (ValidationException e) { LogUtil.d(OOK_GROUP_LOG, e.getLocalizedMessage()); }
    }

    /**
     * Logs a fresh install when the cache was cleared, and an extra event when no UID is set
     */
    @Override
    public void logFreshInstall() {
        final String logName = "FreshInstall";
        final String uid = ConfigUtil.getUID(context);
        // The events in this block go out before ConfigUtil.setWasClearedCache is called. An
        // empty-UID event is added when the UID equals "emptyUID".
        if (ConfigUtil.wasClearedCache(context)) {
            logFirstOpenProperty();
            logToYandex(logName);
            if (uid.equals("emptyUID")) {
                logToYandex("EmptyUID");
            }
            ConfigUtil.setWasClearedCache(context);
        }
    }

    @Override
    public void logLoadingTime() {
        final String loadTimeEventKey = helper.getLoadTimeEventKey();
        String loadTimeText = helper.getLoadTimeText(loadTimeEventKey);
        if (StringUtil.isNotNullOrEmpty(loadTimeText)) {
            // The event name joins key, text and unit, so key "Main" with text "2.5" gives
            // "Main2.5sec". The key is reset whether or not anything was logged.
            logToYandex(loadTimeEventKey + loadTimeText + "sec");
        }
        helper.resetLoadTimeEvent(loadTimeEventKey);
    }

    @Override
    public void logLoadingTimeOnThumbs() {
        if (helper.allowLogLoadingTimeOnThumbs()) {
            // Loading time is logged once the image counter equals
            // LoadTimeEventLogHelperImpl.LOADED_IMG_NR. The counter advances on every allowed
            // call, so later thumbnails do not match that value again.
            if (helper.getImgNr() == LoadTimeEventLogHelperImpl.LOADED_IMG_NR) {
                logLoadingTime();
            }
            helper.iterImgNr();
        }
    }

    @Override
    public void logMenuClicks(String slug, String category) {
        // A null slug or category skips the event. Otherwise the name is the category followed by
        // the slug passed through StringUtil.replaceSlash with "-".
        if (slug != null && category != null) {
            String logName = category + StringUtil.replaceSlash(slug, "-");
            logToYandex(logName);
        }
    }

    @Override
    public void logNotificationPermission() {
        if (context != null) {
            final String logName;
            // The current permission state is compared with the value stored under
            // "state_of_notification". It is logged and stored only when it differs, so each
            // change is reported once, for example going from "notificationEnable" to
            // "notificationDisabled".
            boolean isChecked = NotificationManagerCompat.from(context).areNotificationsEnabled();
            if (isChecked) {
                logName = "notificationEnable";
            } else {
                logName = "notificationDisabled";
            }
            final String state = PreferenceUtil.getString(context, PrefFile.PREF_NOTIFICATION_FILE_NAME.getKey(), "state_of_notification");
            if (state.isEmpty() || !state.equals(logName)) {
                logToYandex(logName);
                PreferenceUtil.setString(context, logName, PrefFile.PREF_NOTIFICATION_FILE_NAME.getKey(), "state_of_notification");
            }
        }
    }

    @Override
    public void logOOKGroupAd(AdInfo adInfo, String type, String action) {
        // Only ads in mode "ookgroup" are logged. Their slot string becomes the subject id through
        // Integer.parseInt, which throws NumberFormatException for a non-numeric slot.
        if (adInfo.getMode().equals("ookgroup")) {
            logToOOKGroup("custom_ad_logs", Integer.parseInt(adInfo.getSlot()), type, null, action, null);
        }
    }

    @Override
    public void logStorageErrorToYandex(String errorEvent, String error, String cause, int loadTryNr, String storage, String link) {
        Map<String, Object> eventParams = new HashMap<>();
        if (cause != null) {
            eventParams.put("cause", cause);
        }
        if (error != null) {
            eventParams.put("error", error);
        }
        // loadTryNr is always present in the event, sent as a string. The other parameters are
        // added only when they are not null.
        eventParams.put("loadTryNr", String.valueOf(loadTryNr));
        if (storage != null) {
            eventParams.put("storage", storage);
        }
        if (link != null) {
            eventParams.put("link", link);
        }
        if (MainConfigs.getEnvConfig().isOokLogsEnabled()) {
            LogUtil.d(YANDEX_LOG, errorEvent + ":" + eventParams);
        }
        try { AppMetrica.reportEvent(errorEvent, eventParams);
        } catch (ValidationException e) { LogUtil.d(OOK_GROUP_LOG, e.getLocalizedMessage()); }
    }

    @Override
    public void logToFacebook(String logName) {
        LogUtil.d(FACEBOOK_LOG, logName);
        AppEventsLogger logger = AppEventsLogger.newLogger(context);
        logger.logEvent(logName);
    }

    @Override
    public void logToFirebase(String logName) {
        LogUtil.d(FIREBASE_LOG, logName);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.logEvent(logName, new Bundle());
    }

    @Override
    public void logToOOKGroup(String logName, Integer subjectId, String subjectType, Integer causerId, String causerType, JSONObject properties) {
        // The debug line is printed only when OOK logs are enabled, with null properties shown as
        // an empty string. The save itself runs in every case.
        if (MainConfigs.getEnvConfig().isOokLogsEnabled()) {
            String propertiesStr = "";
            if (properties != null) {
                propertiesStr = properties.toString();
            }
            LogUtil.d(OOK_GROUP_LOG, logName + ":" + subjectId + ":" + subjectType + ":" + causerId + ":" + causerType + ":" + propertiesStr);
        }
        try {
            // Building and saving the log both happen on the executor thread, so the calling
            // thread never touches the database. The catch sees only exceptions thrown by execute
            // itself; failures inside the task are not caught here.
            logExecutor.execute(
                    () -> dao.save(
                            ActivityLogUtil.buildOOKGroupLog(context, logName, subjectId, subjectType, causerId, causerType, properties)
                    )
            );
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }



    @Override
    public void logToRemoteProviders(String logName) {
        logToYandex(logName);
        logToFirebase(logName);
        logToFacebook(logName);
    }

    @Override
    public void logToRemoteProviders(String logName, String key, String value) {
        logToYandex(logName, key, value);
        logToFirebase(logName);
        logToFacebook(logName);
    }

    @Override
    public void logToRemoteProviders(String logName, Map<String, Object> logParams) {
        logToYandex(logName, logParams);
        logToFirebase(logName);
        logToFacebook(logName);
    }

    @Override
    public void logToYandex(String logName) {
        LogUtil.d(YANDEX_LOG, logName);

        try {
            AppMetrica.reportEvent(logName);
        } catch (ValidationException e) {
            LogUtil.d(OOK_GROUP_LOG, e.getLocalizedMessage());
        }
    }

    @Override
    public void logToYandex(String logName, String key, String value) {
        // Unlike the map overload, this debug line is written whether or not OOK logs are enabled.
        LogUtil.d(YANDEX_LOG, logName + ":" + key + ":" + value);
        Map<String, Object> eventParams = new HashMap<>();
        eventParams.put(key, value);
        try {
            AppMetrica.reportEvent(logName, eventParams);
        } catch (ValidationException e) {
            LogUtil.d(OOK_GROUP_LOG, e.getLocalizedMessage());
        }
    }

    @Override
    public void logToYandex(String logName, Map<String, Object> logParams) {
        if (MainConfigs.getEnvConfig().isOokLogsEnabled()) {
            LogUtil.d(YANDEX_LOG, logName + ":" + logParams.toString());
        }
        try {
            AppMetrica.reportEvent(logName, logParams);
        } catch (ValidationException e) {
            LogUtil.d(OOK_GROUP_LOG, e.getLocalizedMessage());
        }
    }


    /**
     * Sends a user activity log to OOK Group when allowed by remote config.
     * Each combination of subject and properties is sent only once.
     *
     * @param userLog - UserLog enum object holding the user activity data
     */
    @Override
    public void logUserActions(UserLog userLog) {
        // The remote config flag "user_custom_log_enabled" gates the whole call. A repeat with the
        // same subject and the same properties text is dropped, so viewing the same postcard list
        // twice sends one log.
        if (frcService.allowAction("user_custom_log_enabled")) {
            String uniquePostcardKey = userLog.getSubject() + userLog.getProperties().toString();
            if (!userPostcardLogs.contains(uniquePostcardKey)) {
                userPostcardLogs.add(uniquePostcardKey);
                logToOOKGroup(userLog.getName(), null, userLog.getSubject(), null, userLog.getCauserType(), userLog.getProperties());
            }
        }
    }

    @Override
    public void sendAllLogs() {
        // Only the sent rows are deleted, on the same executor as the saves, so logs saved while
        // the batch is on its way stay for the next one.
        List<ActivityLog> sentLogs = logs;
        apiDAO.logListOfActions(sentLogs, () -> logExecutor.execute(() -> dao.delete(sentLogs)));
    }
}
