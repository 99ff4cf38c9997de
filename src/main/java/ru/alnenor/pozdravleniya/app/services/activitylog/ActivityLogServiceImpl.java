/*
 * Routes analytics events from the app to several sinks. Simple events go to Yandex Metrica,
 * Firebase Analytics and the Facebook app events logger, each with a LogUtil debug line. The
 * logToRemoteProviders and logErrorToRemoteProviders variants send one event to all three, and
 * attributes reach only Yandex. Custom OOK group records are built by ActivityLogUtil and saved
 * through ActivityLogDAO. An observer set up by initListener caches them in the logs field and
 * uploads them through ActivityApiDAO once the list grows large. Load-time measuring is delegated
 * to LoadTimeEventLogHelper, and feature flags and first-open data go through RemoteConfigService.
 */
package ru.alnenor.pozdravleniya.app.services.activitylog;

import android.content.Context;
import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.appevents.AppEventsLogger;
import com.facebook.applinks.AppLinkData;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.yandex.metrica.YandexMetrica;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import ru.alnenor.pozdravleniya.app.MainConfigs;
import ru.alnenor.pozdravleniya.app.net.ActivityApiDAO;
import ru.alnenor.pozdravleniya.app.net.models.Complaint;
import ru.alnenor.pozdravleniya.app.persistence.models.ActivityLog;
import ru.alnenor.pozdravleniya.app.persistence.repositories.ActivityLogDAO;
import ru.alnenor.pozdravleniya.app.screens.main.MainActivity;
import ru.alnenor.pozdravleniya.app.services.activitylog.helpers.LoadTimeEventLogHelper;
import ru.alnenor.pozdravleniya.app.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.preferences.AppPreferences;
import ru.alnenor.pozdravleniya.app.util.ActivityLogUtil;
import ru.alnenor.pozdravleniya.app.util.ConfigUtil;
import ru.alnenor.pozdravleniya.app.util.StringUtil;
import ru.alnenor.pozdravleniya.app.util.preferences.PreferenceUtil;

public class ActivityLogServiceImpl implements ActivityLogService {
    /**
     * Debug tags passed to LogUtil.d so the output of each sink can be told apart.
     */
    private static final String FIREBASE_LOG = "firebaseLogMetric";
    private static final String YANDEX_LOG = "yandexLogMetric";
    private static final String FACEBOOK_LOG = "facebookLogMetric";
    private static final String OOK_GROUP_LOG = "ookGroupLogMetric";
    private final ActivityLogDAO dao;
    private final ActivityApiDAO apiDAO;
    private final Context context;
    /**
     * Latest snapshot of locally stored records, filled by the observer in initListener and
     * uploaded by sendAllLogs; null until that observer first runs.
     */
    private List<ActivityLog> logs;

    /**
     * Keys of user logs already queued by this instance, built in logUserActions from the subject
     * plus the properties text, so the same subject and postcard list is queued only once.
     */
    private final HashSet<String> userPostcardLogs = new HashSet<>();

    private final LoadTimeEventLogHelper helper;
    private final RemoteConfigService frcService;
    private final AppPreferences appPreferences;

    public ActivityLogServiceImpl(
            ActivityLogDAO dao,
            ActivityApiDAO apiDAO,
            Context context,
            LoadTimeEventLogHelper helper,
            RemoteConfigService frcService,
            AppPreferences appPreferences
    ) {
        this.dao = dao;
        this.apiDAO = apiDAO;
        this.context = context;
        this.helper = helper;
        this.frcService = frcService;
        this.appPreferences = appPreferences;
    }

    @Override
    public void logMenuClicks(String link, String typeOfPage) {
        // Both parts are needed for the Yandex event name, which is typeOfPage followed by the
        // link passed through StringUtil.replaceSlash with a dash; if either is null, nothing is
        // logged.
        if (link != null && typeOfPage != null) {
            logToYandex(typeOfPage + StringUtil.replaceSlash(link, "-"));
        }
    }

    @Override
    public void logNotificationPermission() {
        // Without a context neither the notification manager nor the preferences can be reached,
        // so the check is skipped.
        if (context == null) {
            return;
        }

        boolean isEnabled = NotificationManagerCompat.from(context)
                .areNotificationsEnabled();

        String state = isEnabled
                ? "notificationEnable"
                : "notificationDisabled";

        String prevState = PreferenceUtil.getString(
                context,
                "pref_notification",
                "state_of_notification"
        );

        // Only a change is reported: if the stored state equals the current one, nothing is sent.
        // An empty or different stored value leads to a Yandex event, and then the new state is
        // saved.
        if (!prevState.equals("") && prevState.equals(state)) {
            return;
        }

        logToYandex(state);
        PreferenceUtil.setString(
                context,
                state,
                "pref_notification",
                "state_of_notification"
        );
    }

    @Override
    public void initListener(LifecycleOwner owner) {
        // The observer fires on every change to the stored records; when their count reaches 350,
        // the whole list is uploaded at once.
        dao.getAll().observe(owner, logs -> {
            this.logs = logs;
            if (logs != null && logs.size() >= 350) {
                sendAllLogs();
            }
        });
    }

    @Override
    public void sendAllLogs() {
        // The local table is not cleared here; dao::clear is handed to apiDAO.logListOfActions as
        // its callback.
        apiDAO.logListOfActions(logs, dao::clear);
    }

    /**
     * This method is responsible for logging to all remote providers (yandex,
     * firebase, facebook)
     *
     * @param event name of the event
     */
    @Override
    public void logToRemoteProviders(String event) {
        logToYandex(event);
        logToFirebase(event);
        logToFacebook(event);
    }

    @Override
    public void logToFacebook(String event) {
        LogUtil.d(FACEBOOK_LOG, event);
        AppEventsLogger.newLogger(context)
                .logEvent(event);
    }

    @Override
    public void logToFirebase(String event) {
        LogUtil.d(FIREBASE_LOG, event);
        FirebaseAnalytics.getInstance(context)
                .logEvent(event, new Bundle());
    }

    @Override
    public void logToYandex(String event) {
        LogUtil.d(YANDEX_LOG, event);
        YandexMetrica.reportEvent(event);
    }

    @Override
    public void logToYandex(String event, String typeOfPage, String nameOfPage) {
        LogUtil.d(YANDEX_LOG, event + ":" + typeOfPage + ":" + nameOfPage);
        Map<String, Object> attributes = new HashMap<>();
        attributes.put(typeOfPage, nameOfPage);
        YandexMetrica.reportEvent(event, attributes);
    }

    @Override
    public void logToYandex(String event, Map<String, Object> attributes) {
        // The debug line, which builds the attribute string, is written only when OOK logs are
        // enabled in the environment config; the event itself is always reported.
        if (MainConfigs.getEnvConfig().isOokLogsEnabled()) {
            LogUtil.d(YANDEX_LOG, event + ":" + attributes.toString());
        }
        YandexMetrica.reportEvent(event, attributes);
    }

    /**
     * This method is responsible for logging to all remote providers (yandex,
     * firebase, facebook)
     *
     * @param event       name of the event
     * @param typeOfPage  type of page (where was it clicked from)
     * @param nameOfPage  name of the page (where was it clicked from)
     */
    @Override
    public void logToRemoteProviders(String event, String typeOfPage, String nameOfPage) {
        logToYandex(event, typeOfPage, nameOfPage);
        logToFirebase(event);
        logToFacebook(event);
    }

    @Override
    public void logToRemoteProviders(String event, Map<String, Object> attributes) {
        logToYandex(event, attributes);
        logToFirebase(event);
        logToFacebook(event);
    }

    @Override
    public void logToOOKGroup(
            String logName,
            Integer subjectId,
            String subjectType,
            Integer causerId,
            String causerType,
            JSONObject properties
    ) {
        if (MainConfigs.getEnvConfig().isOokLogsEnabled()) {
            // A null properties object prints as an empty string in the debug line.
            String logProperties = properties != null ? properties.toString() : "";
            LogUtil.d(OOK_GROUP_LOG, logName + ":" + subjectId + ":" + subjectType + ":" + causerId + ":" + causerType + ":" + logProperties);
        }

        // Building or saving the record can throw; any exception goes to Crashlytics and is
        // swallowed, so callers such as logOOKGroupAd still go on to report to the remote
        // providers.
        try {
            ActivityLog activityLog = ActivityLogUtil.buildOOKGroupLog(
                    context, logName, subjectId, subjectType, causerId, causerType, properties);
            dao.save(activityLog);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void logOOKGroupAd(int id, String action) {
        String log = "";
        // The current fragment's class name picks a prefix for the event; for an unlisted
        // fragment, or none, the prefix stays empty.
        String currentFragment = MainConfigs.getCurrentFragment();
        if (currentFragment != null) {
            switch (MainConfigs.getCurrentFragment()) {
                case "ru.alnenor.pozdravleniya.app.screens.home.HomeFragment" -> log = "home";
                case "ru.alnenor.pozdravleniya.app.screens.author.AuthorFragment",
                        "ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.CategoryPostcardListFragment" -> log = "author";
                case "ru.alnenor.pozdravleniya.app.screens.detail.PostcardDetailsFragment" -> log = "postcard";
                case "ru.alnenor.pozdravleniya.app.screens.stickers.StickersFragment" -> log = "stickers";
                case "ru.alnenor.pozdravleniya.app.screens.stickers.StickersFragment.detail" -> log = "stickersDetail";
                default -> {
                }
            }
        }
        // For example, on HomeFragment with action "Click" the event is "homeOOKbannerAdsClick";
        // with no match it is "OOKbannerAdsClick".
        String event = log + "OOKbannerAds" + action;

        // The ad id becomes the subject id of the stored record and the action its causer type.
        logToOOKGroup("custom_ad_logs", id, "customAd", null, action, null);
        logToRemoteProviders(event);
    }

    /**
     *
     * @param log fill UserLog values accordingly via initPostcardLogs() function
     */
    @Override
    public void logUserActions(UserLog log) {
        // Checked first, so with the flag off nothing is queued and the dedup set does not grow.
        if (!frcService.allowAction("user_custom_log_enabled")) {
            // Disable user custom logs if feature flag is disabled
            return;
        }

        // The key is the subject name joined with the properties' JSON text. Viewing the same list
        // of postcards again is skipped, while a different list or a different subject is logged.
        String userLogHelper = log.getSubject() + log.getProperties().toString();

        if (userPostcardLogs.contains(userLogHelper)) {
            return;
        }

        userPostcardLogs.add(userLogHelper);
        // The subject id is null; the enum's subject name fills the subject type argument, and the
        // causer type set by initPostcardLogs fills the causer type.
        logToOOKGroup(log.getName(), null, log.getSubject(), null, log.getCauserType(), log.getProperties());
    }

    @Override
    public void logFreshInstall() {
        String uId = ConfigUtil.getUID(context);
        // Runs only when ConfigUtil reports a cleared cache. The first-open time is stored before
        // the FreshInstall event, and an EmptyUID event follows when ConfigUtil.getUID returned
        // "emptyUID". setWasClearedCache is called last.
        if (ConfigUtil.wasClearedCache(context)) {
            // first, set the First Open property
            logFirstOpenProperty();

            logToYandex("FreshInstall");
            if (uId.equals("emptyUID")) {
                logToYandex("EmptyUID");
            }
            ConfigUtil.setWasClearedCache(context);
        }
    }

    @Override
    public String getCurrentFragmentName() {
        // Keeps the simple class name without the word Fragment:
        // "ru.alnenor.pozdravleniya.app.screens.home.HomeFragment" gives "Home". With no current
        // fragment it returns "-".
        return MainConfigs.getCurrentFragment() != null ? MainConfigs
                .getCurrentFragment()
                .substring(MainConfigs.getCurrentFragment()
                        .lastIndexOf(".") + 1)
                .trim()
                .replace("Fragment", "") : "-";
    }

    @Override
    public void logLoadingTime() {
        // The helper supplies the active event key and its elapsed-time text. key + time + "sec"
        // is sent to Yandex only when that text is non-empty, and the event is reset either way.
        String eventKey = helper.getLoadTimeEventKey();
        String time = helper.getLoadTimeText(eventKey);
        if (StringUtil.isNotNullOrEmpty(time)) {
            logToYandex(eventKey + time + "sec");
        }

        helper.resetLoadTimeEvent(eventKey);
    }

    @Override
    public void logLoadingTimeOnThumbs() {
        if (helper.allowLogLoadingTimeOnThumbs()) {
            // Log only once both the image and the thumbnail have loaded
            if (helper.getImgNr() == 2) {
                logLoadingTime();
            }
            helper.iterImgNr();
        }
    }

    @Override
    public void initLoadTimeEvent(String initKey) {
        helper.initLoadTimeEvent(initKey);
    }

    @Override
    public void logAppInstallFromFacebookAd() {
        if (appPreferences.needToLogFirstLaunchFromFacebookAd()) {
            // The deferred link arrives in the callback, not on return. The preference is marked
            // as logged only when a target URI was reported; with no link or URI it is left
            // unmarked.
            AppLinkData.fetchDeferredAppLinkData(
                    context,
                    appLinkData -> {
                        if (appLinkData != null) {
                                if (appLinkData.getTargetUri() != null) {
                                    YandexMetrica.reportReferralUrl(
                                            appLinkData.getTargetUri().toString()
                                    );
                                    appPreferences.setFirstLaunchFromFacebookAdAsLogged();
                                }
                        }
                    }
            );
        }
    }

    @Override
    public void logAppLaunchFromFacebookAd(MainActivity activity) {
        // Reads the app link from the activity's launch intent and reports its target URI to
        // Yandex as an app open; without a link or URI nothing is sent.
        AppLinkData appLinkData = AppLinkData.createFromActivity(activity);
        if (appLinkData != null) {
            if (appLinkData.getTargetUri() != null) {
                YandexMetrica.reportAppOpen(appLinkData.getTargetUri().toString());
            }
        }
    }

    @Override
    public void logAppLang(String appLanguage) {
        logToRemoteProviders(appLanguage + "_language ");
    }

    @Override
    public void logComplaint(String postcardId, Complaint postcardComplaint) {
        Integer subjectId;
        Integer causerId = null;

        // A complaint with a parent is recorded against that parent. With parent 10 and id 42, the
        // subject is 10 and the causer 42; without a parent, the subject is 42 and the causer
        // null. The postcard id fills the subject type argument.
        if (postcardComplaint.getParentId() != null) {
            subjectId = postcardComplaint.getParentId();
            causerId = postcardComplaint.getId();
        } else {
            subjectId = postcardComplaint.getId();
        }

        logToOOKGroup("complaintSend", subjectId, postcardId, causerId, null, null);
    }

    @Override
    public void updateSubjectIdBy(Integer subjectId, String clickedFrom) {
        LogUtil.d(OOK_GROUP_LOG, clickedFrom + ":" + subjectId);
        dao.updateSubjectIdBy(subjectId, clickedFrom);
    }

    @Override
    public Integer getSubjectIdBy(String clickedFrom) {
        return dao.getSubjectIdBy(clickedFrom);
    }

    /**
     * Log first open app property
     */
    private void logFirstOpenProperty() {
        Date currentTime = Calendar.getInstance().getTime();
        // Current time as epoch milliseconds in decimal text, written to the debug log and then
        // passed to RemoteConfigService.
        String millis = String.valueOf(currentTime.getTime());
        LogUtil.d("custom_first_open_time", millis);

        // Store the First Open time in the remote config properties
        frcService.setFirstOpenProperty(context, millis);
    }

    /**
     * Log exceptions, error and details
     */
    @Override
    public void logErrorToYandex(
            String errorType,
            String cause,
            String page,
            String slug
    ) {
        // Only non-null details become attributes: with cause "timeout", no page and slug "a/b",
        // the map holds just cause and fullSlug.
        Map<String, Object> details = new HashMap<>();
        if (cause != null) {
            details.put("cause", cause);
        }
        if (page != null) {
            details.put("page", page);
        }
        if (slug != null) {
            details.put("fullSlug", slug);
        }

        if (MainConfigs.getEnvConfig().isOokLogsEnabled()) {
            LogUtil.d(YANDEX_LOG, errorType + ":" + details);
        }

        YandexMetrica.reportEvent(errorType, details);
    }

    @Override
    public void logErrorToRemoteProviders(
            String errorType,
            String cause,
            String page,
            String slug
    ) {
        // Firebase and Facebook get only the error type; the cause, page and slug reach Yandex
        // alone.
        logErrorToYandex(errorType, cause, page, slug);
        logToFirebase(errorType);
        logToFacebook(errorType);
    }
}
