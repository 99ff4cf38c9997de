/*
 * Times screen loads and app launches with Firebase Performance traces and reports the slow ones.
 * Start methods create a trace, register it with AppTraceHelper under the key's name and record a
 * wall-clock start in the timestamp map. Stop methods look the trace up in the helper, stop it and
 * pass the elapsed time to logMetric. When that time reaches five seconds, logInternetSpeed
 * classifies the link by its downstream bandwidth and saves a slowDataLoading entry through
 * ActivityLogDAO.
 */
package ru.alnenor.pozdravleniya.app.services.appperformance;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import ru.alnenor.pozdravleniya.app.MainConfigs;
import ru.alnenor.pozdravleniya.app.persistence.repositories.ActivityLogDAO;
import ru.alnenor.pozdravleniya.app.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.services.appperformance.OOKTrace.OOKTrace;
import ru.alnenor.pozdravleniya.app.services.appperformance.helpers.AppTraceHelper;
import ru.alnenor.pozdravleniya.app.services.appperformance.utils.NetworkStates;
import ru.alnenor.pozdravleniya.app.services.appperformance.utils.PerformanceKeys;
import ru.alnenor.pozdravleniya.app.util.ActivityLogUtil;

public final class AppPerformanceServiceImpl implements AppPerformanceService {
    private final AppTraceHelper traceHelper;
    private final Context context;
    private final ActivityLogDAO dao;
    /**
     * Start time in epoch milliseconds for each trace name. Each restart overwrites the entry and
     * nothing removes it, so a repeated stop measures from the last start.
     */
    private final Map<String, Long> timestamp = new HashMap<>();

    public AppPerformanceServiceImpl(AppTraceHelper traceHelper, Context context, ActivityLogDAO dao) {
        this.traceHelper = traceHelper;
        this.context = context;
        this.dao = dao;
    }

    @Override
    public void startMetric(PerformanceKeys... metricType) {
        if (metricType.length > 0) {
            for (PerformanceKeys key : metricType) {
                // Skips names the helper still holds a trace for. stopMetric stores the stopped
                // trace back under its name, so a key stopped that way is not started again here.
                if (traceHelper.getTrace(key.name()) == null) {
                    startMetricMultiple(key.name());
                }
            }
        }
    }

    @Override
    public void startMetricMultiple(PerformanceKeys... metricType) {
        if (metricType.length > 0) {
            for (PerformanceKeys key : metricType) {
                // Unlike startMetric, this starts a new trace even when one is registered,
                // replacing it and resetting its start time.
                startMetricMultiple(key.name());
            }
        }
    }

    @Override
    public void startMetricMultiple(String metricType) {
        Trace trace = FirebasePerformance.getInstance().newTrace(metricType);
        // The wrapper is stored with hasStop false before the trace starts, so stopMetric treats
        // it as running.
        traceHelper.setTrace(metricType, new OOKTrace(trace, false));
        trace.start();
        timestamp.put(metricType, System.currentTimeMillis());
    }

    @Override
    public void stopMetric(PerformanceKeys... metricType) {
        if (metricType.length > 0) {
            for (PerformanceKeys key : metricType) {
                if (key != null) {
                    OOKTrace trace = traceHelper.getTrace(key.name());
                    // Only a registered trace that is not yet stopped gets stopped, so a second
                    // call for the same key logs nothing. Null keys are skipped.
                    if (trace != null && !trace.hasStop()) {
                        trace.getTrace().stop();
                        trace.setHasStop(true);
                        // The stopped wrapper is removed and stored again under the same name with
                        // hasStop true, which keeps the name registered.
                        traceHelper.deleteTrace(key.name());
                        traceHelper.setTrace(key.name(), trace);
                        logMetric(key.name());
                    }
                }
            }
        }
    }

    @Override
    public void stopMetricMultiple(String metricType) {
        OOKTrace trace = traceHelper.getTrace(metricType);
        // Stops any registered trace without checking hasStop and removes it from the helper. An
        // unknown name does nothing.
        if (trace != null) {
            trace.getTrace().stop();
            traceHelper.deleteTrace(metricType);
            logMetric(metricType);
        }
    }

    private void logMetric(String key) {
        // Nothing is logged for a name never started through this service. Example: a start at
        // 10000 ms and a stop at 16500 ms give 6500 ms, which logInternetSpeed treats as slow.
        Long requestTime = timestamp.get(key);
        if (requestTime != null) {
            long responseTime = System.currentTimeMillis() - requestTime;
            LogUtil.d(key, "Time: " + responseTime);
            logInternetSpeed(responseTime, key);
        }
    }

    @Override
    public void stopMetricMultiple(PerformanceKeys... metricType) {
        if (metricType.length > 0) {
            for (PerformanceKeys key : metricType) {
                stopMetricMultiple(key.name());
            }
        }
    }

    @Override
    public PerformanceKeys getPageLoadKey() {
        // Maps the class name recorded as the current fragment to its page-load key. Any other
        // value, or null, gives null, so callers must handle a missing key.
        if (MainConfigs.getCurrentFragment() != null) {
            switch (MainConfigs.getCurrentFragment()) {
                case "ru.alnenor.pozdravleniya.app.screens.home.HomeFragment":
                    return PerformanceKeys.HOME_PAGE_LOAD;
                case "ru.alnenor.pozdravleniya.app.screens.stickers.StickersFragment.detail":
                    return PerformanceKeys.STICKERS_PACK_PAGE_LOAD;
                case "ru.alnenor.pozdravleniya.app.screens.stickers.StickersFragment":
                    return PerformanceKeys.STICKERS_PACKS_PAGE_LOAD;
                case "ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.CategoryPostcardListFragment":
                    return PerformanceKeys.CATEGORY_POSTCARD_PAGE_LOAD;
                default:
                    return null;
            }
        }
        return null;
    }

    @Override
    public PerformanceKeys getAppLaunchKey() {
        if (MainConfigs.getCurrentFragment() != null) {
            if (MainConfigs.getCurrentFragment().equals("ru.alnenor.pozdravleniya.app.screens.home.HomeFragment")) {
                return PerformanceKeys.HOME_APP_LAUNCH;
            }
        }
        return null;
    }

    private void logInternetSpeed(long responseTime, String event) {
        // toSeconds truncates, so 4999 ms counts as 4 s and is not slow, while 5000 ms is.
        boolean isSlow = TimeUnit.MILLISECONDS.toSeconds(responseTime) >= 5;
        if (isSlow) {
            String netState = getInternetState();
            // When the network state is unknown, the debug line holds only netStateCantBeFetched
            // and not the timing.
            String result = netState != null
                    ? String.valueOf(responseTime) + ":" + MainConfigs.getCurrentRoot() + ":" + event + ":" + netState : "netStateCantBeFetched";

            LogUtil.d("slowDataLoading", result);

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("loadTime", responseTime);
                jsonObject.put("fullSlug", MainConfigs.getCurrentRoot());
                jsonObject.put("event", event);
                // With a null netState, org.json's put removes the networkState key, so the saved
                // entry omits it.
                jsonObject.put("networkState", netState);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                // Save failures go to Crashlytics and do not reach the caller.
                dao.save(ActivityLogUtil.buildOOKGroupLog(context, "slowDataLoading", null, event, null, MainConfigs.getCurrentRoot(), jsonObject));
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    private Integer getInternetSpeed() {
        NetworkCapabilities nc = null;
        Integer downSpeed = null;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetwork needs API 23, so older devices, a missing ConnectivityManager or an
            // exception all give a null speed.
            if (cm != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                nc = cm.getNetworkCapabilities(cm.getActiveNetwork());
            }
        } catch (Exception e) {
            LogUtil.logException(e);
        }
        if (nc != null) {
            downSpeed = nc.getLinkDownstreamBandwidthKbps();
        }
        return downSpeed;
    }

    private String getInternetState() {
        Integer netSpeed = getInternetSpeed();
        if (netSpeed == null) {
            return null;
        }
        // Thresholds are in Kbps and are checked from the lowest up, so the first bound below the
        // speed wins. For example, 3000 Kbps passes 128 and is under 3.6 * 1024 = 3686.4, giving
        // UMTS; 60000 Kbps passes every bound and gives LTEA.
        if (netSpeed < 27) {
            return NetworkStates.GSM.name();
        }
        if (netSpeed < 110) {
            return NetworkStates.GPRS.name();
        }
        if (netSpeed < 128) {
            return NetworkStates.EDGE.name();
        }
        if (netSpeed < 3.6 * 1024) {
            return NetworkStates.UMTS.name();
        }
        if (netSpeed < 23 * 1024) {
            return NetworkStates.HSPA.name();
        }
        if (netSpeed < 50 * 1024) {
            return NetworkStates.LTE.name();
        }
        return NetworkStates.LTEA.name();
    }
}
