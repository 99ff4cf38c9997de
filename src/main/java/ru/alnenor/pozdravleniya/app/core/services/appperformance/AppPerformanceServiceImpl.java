/*
 * Times app screens and load phases with Firebase Performance traces. A start creates a trace,
 * starts it, registers it with AppTraceHelper under its name and records a start time. A stop ends
 * the trace, reports the name through ActivityLogService.logToYandex and measures the elapsed
 * time. When remote config allows, loads of five seconds or more are saved through ActivityLogDAO
 * as slowDataLoading entries, tagged with a network class derived from link bandwidth. The two key
 * getters turn the current fragment name into the keys to start or stop.
 */
package ru.alnenor.pozdravleniya.app.core.services.appperformance;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.persistence.repositories.ActivityLogDAO;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.ActivityLogUtil;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.helpers.AppTraceHelper;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.ooktrace.OOKTrace;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.utils.NetworkStates;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.utils.PerformanceKeys;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;

public final class AppPerformanceServiceImpl implements AppPerformanceService {

    private final AppTraceHelper traceHelper;
    private final Context context;
    private final ActivityLogDAO dao;
    private final RemoteConfigService frcService;
    private final ActivityLogService logService;
    /**
     * Start time in epoch milliseconds for each metric name. It is written at start and read at
     * stop, and entries are never removed, so a new start for a name overwrites the old value.
     */
    private final Map<String, Long> timestamp = new HashMap<>();
    /**
     * Every trace and timestamp operation is queued on this one worker thread, so calls for one
     * name run in the order they were made, and the HashMap is only touched from that thread.
     */
    private final Executor perfExecutor = Executors.newSingleThreadExecutor();

    public AppPerformanceServiceImpl(
            AppTraceHelper traceHelper,
            Context context,
            ActivityLogDAO dao,
            RemoteConfigService frcService,
            ActivityLogService logService
    ) {
        this.traceHelper = traceHelper;
        this.context = context;
        this.dao = dao;
        this.frcService = frcService;
        this.logService = logService;
    }

    /**
     * Returns the downstream bandwidth of the active network in kbps. It returns null when the
     * connectivity service or its capabilities can't be obtained, and a lookup exception is logged
     * rather than thrown.
     */
    private Integer getInternetSpeed() {
        Integer speed = null;
        NetworkCapabilities networkCapabilities = null;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                Network activeNetwork = connectivityManager.getActiveNetwork();
                networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
            }
        } catch (Exception e) {
            LogUtil.logException(e);
        }
        if (networkCapabilities != null) {
            speed = networkCapabilities.getLinkDownstreamBandwidthKbps();
        }
        return speed;
    }

    /**
     * Maps bandwidth to the first NetworkStates bucket whose upper bound it falls below, or
     * returns null when the speed is unknown. For example, 100 kbps passes 27 and lands in GPRS,
     * and 4000 kbps passes 3686.4 and lands in HSPA.
     */
    private String getInternetState() {
        Integer speed = getInternetSpeed();
        if (speed == null) {
            return null;
        }
        if (speed < 27) {
            return NetworkStates.GSM.name();
        }
        if (speed < 110) {
            return NetworkStates.GPRS.name();
        }
        if (speed < 128) {
            return NetworkStates.EDGE.name();
        }
        // The int is widened to double here, so 3686 kbps is still UMTS and 3687 kbps is HSPA.
        if (speed < 3686.4) {
            return NetworkStates.UMTS.name();
        }
        if (speed < 23552) {
            return NetworkStates.HSPA.name();
        }
        if (speed < 51200) {
            return NetworkStates.LTE.name();
        }
        return NetworkStates.LTEA.name();
    }

    private void logInternetSpeed(long timeInMills, String metricName) {
        // toSeconds truncates, so 4999 ms becomes 4 s and is skipped, while 5000 ms becomes 5 s
        // and counts as slow.
        long timeInSeconds = TimeUnit.MILLISECONDS.toSeconds(timeInMills);
        boolean isTimeSlow = timeInSeconds >= 5;
        boolean allowToLog = frcService.allowAction("enable_network_speed_logs");
        if (allowToLog && isTimeSlow) {
            final String internetState = getInternetState();
            // When the network state is unknown, this placeholder stays as the debug label and
            // carries no timing detail.
            String label = "netStateCantBeFetched";
            if (internetState != null) {
                label = timeInMills + ":" + MainConfigs.getCurrentRoot() + ":" + metricName + ":" + internetState;
            }
            LogUtil.d("slowDataLoading", label);
            JSONObject params = new JSONObject();
            try {
                params.put("loadTime", timeInMills);
                params.put("fullSlug", MainConfigs.getCurrentRoot());
                params.put("event", metricName);
                // With a null state, org.json's put removes the key, so the saved params leave out
                // networkState.
                params.put("networkState", internetState);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                // Save failures are sent to Crashlytics so that a DAO exception does not escape
                // from the executor task.
                dao.save(ActivityLogUtil.buildOOKGroupLog(
                        context,
                        "slowDataLoading",
                        null,
                        metricName,
                        null,
                        MainConfigs.getCurrentRoot(),
                        params
                ));
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    /**
     * Measures from the stored start time to now. A start at 1000 and a stop at 7200 give 6200 ms,
     * which is 6 s and may be logged as slow. If no start was recorded for the name, nothing is
     * logged.
     */
    private void logMetric(String metricName) {
        Long startTime = timestamp.get(metricName);
        if (startTime != null) {
            long totalTimeTaken = System.currentTimeMillis() - startTime;
            LogUtil.d("Performance: " + metricName, "Time: " + totalTimeTaken);
            logInternetSpeed(totalTimeTaken, metricName);
        }
    }

    /**
     * Returns APP_LAUNCH only while the current fragment is the home fragment and null otherwise;
     * stopMetric skips null keys.
     */
    @Override
    public PerformanceKeys getAppLaunchKey() {

        if (MainConfigs.getCurrentFragment() == null) {
            return null;
        }

        if (MainConfigs.getCurrentFragment().equals("ru.alnenor.pozdravleniya.app.screens.home.HomeFragment")) {
            return PerformanceKeys.APP_LAUNCH;
        }

        return null;
    }

    /**
     * Picks the Firestore variant of each page key when remote config marks Firestore as the main
     * API. A fragment not listed here gives null.
     */
    @Override
    public PerformanceKeys getPageLoadKey() {

        boolean isFsMainApiEnabled = frcService.isFireStoreEnabledAsMainApi();

        // This check is needed because a switch on a null String throws NullPointerException.
        if (MainConfigs.getCurrentFragment() != null) {
            switch (MainConfigs.getCurrentFragment()) {
                case "ru.alnenor.pozdravleniya.app.screens.home.HomeFragment": {
                    return isFsMainApiEnabled
                            ? PerformanceKeys.FIRE_STORE_HOME_PAGE_LOAD
                            : PerformanceKeys.HOME_PAGE_LOAD;
                }

                case "ru.alnenor.pozdravleniya.app.screens.stickers.StickersFragment": {
                    return isFsMainApiEnabled
                            ? PerformanceKeys.FIRE_STORE_STICKERS_PACKS_PAGE_LOAD
                            : PerformanceKeys.STICKERS_PACKS_PAGE_LOAD;
                }

                case "ru.alnenor.pozdravleniya.app.screens.stickers.StickersFragment.detail": {
                    return isFsMainApiEnabled
                            ? PerformanceKeys.FIRE_STORE_STICKERS_PACK_PAGE_LOAD
                            : PerformanceKeys.STICKERS_PACK_PAGE_LOAD;
                }

                case "ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.CategoryPostcardListFragment": {
                    return isFsMainApiEnabled
                            ? PerformanceKeys.FIRE_STORE_CATEGORY_POSTCARD_PAGE_LOAD
                            : PerformanceKeys.CATEGORY_POSTCARD_PAGE_LOAD;
                }
            }
        }

        return null;
    }

    /**
     * Each key goes to startMetricMultiple by name, so this behaves the same as the key-array
     * overload of startMetricMultiple.
     */
    @Override
    public void startMetric(PerformanceKeys... metricTypes) {
        for (PerformanceKeys key : metricTypes) {
            this.startMetricMultiple(key.name());
        }
    }

    @Override
    public void startMetricMultiple(String metricName) {
        perfExecutor.execute(() -> {
            Trace trace = FirebasePerformance.getInstance().newTrace(metricName);
            // The trace is registered with its stopped flag false so that stopMetric will accept
            // it.
            traceHelper.setTrace(metricName, new OOKTrace(trace, false));
            trace.start();
            // The start time is taken on the executor thread when the task runs, so time spent
            // waiting in the queue before that is not counted.
            timestamp.put(metricName, System.currentTimeMillis());
        });
    }

    @Override
    public void startMetricMultiple(PerformanceKeys... pages) {
        for (PerformanceKeys key : pages) {
            this.startMetricMultiple(key.name());
        }
    }

    /**
     * Stops each non-null key at most once per start by ignoring traces already marked stopped.
     */
    @Override
    public void stopMetric(PerformanceKeys... metricTypes) {
        for (PerformanceKeys key : metricTypes) {
            if (key != null) {
                perfExecutor.execute(() -> {
                    OOKTrace trace = traceHelper.getTrace(key.name());
                    if (trace != null && !trace.hasStop()) {     // delete conditions to log everything
                        trace.getTrace().stop();
                        logService.logToYandex(key.name());
                        trace.setHasStop(true);
                        // The stopped trace is removed and stored again with its flag set. A
                        // repeat stopMetric for the key then finds it and does nothing until a new
                        // start replaces it.
                        traceHelper.deleteTrace(key.name());
                        traceHelper.setTrace(key.name(), trace);
                        this.logMetric(key.name());
                    }
                });
            }
        }
    }

    /**
     * Unlike stopMetric, this stops any registered trace without checking its stopped flag and
     * removes it without storing it again, so a second call for the same name finds nothing.
     */
    @Override
    public void stopMetricMultiple(String pageName) {
        perfExecutor.execute(() -> {
            OOKTrace oot = traceHelper.getTrace(pageName);
            if (oot != null) {
                oot.getTrace().stop();
                logService.logToYandex(pageName);
                traceHelper.deleteTrace(pageName);
                this.logMetric(pageName);
            }
        });
    }

    @Override
    public void stopMetricMultiple(PerformanceKeys... pages) {
        // Sends each key through the String overload by name. The keys must be non-null because
        // name() is called on each one.
        for (PerformanceKeys key : pages) {
            this.stopMetricMultiple(key.name());
        }
    }

}
