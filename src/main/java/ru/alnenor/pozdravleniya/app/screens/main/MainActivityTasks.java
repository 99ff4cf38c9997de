/*
 * Starts loading remote configuration and then app configuration on a background thread, and
 * starts the main screen once both are in. execute runs loadConfigs on a single-thread executor. A
 * successful remote config fetch stops a timing metric, sets the API endpoints, logs them and
 * requests configs, whose result goes to setConfigs or, on failure, to showError. Every
 * collaborator is held through a weak reference, so the activity can be collected while a request
 * is pending.
 */
package ru.alnenor.pozdravleniya.app.screens.main;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ru.alnenor.pozdravleniya.app.core.helpers.StateLayout;
import ru.alnenor.pozdravleniya.app.core.managers.ApiManager;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.ads.models.ConfigData;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.utils.PerformanceKeys;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.requests.ConfigRequest;
import ru.alnenor.pozdravleniya.app.core.utilities.ConfigUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.LoadInterface;

public class MainActivityTasks {

    private final WeakReference<MainActivity> activity;
    private final WeakReference<ConfigRequest> configRequest;
    private final WeakReference<ActivityLogService> activityLogService;
    private final WeakReference<RemoteConfigService> frcService;
    private final WeakReference<AppPerformanceService> performanceService;
    private final WeakReference<ApiManager> apiManager;
    /**
     * Null until execute is called, which is why cancel checks it.
     */
    private ExecutorService executor;

    MainActivityTasks(MainActivity mainActivity, ConfigRequest configRequest,
                      ActivityLogService activityLogService, RemoteConfigService frcService,
                      AppPerformanceService performanceService, ApiManager apiManager) {
        this.activity = new WeakReference<>(mainActivity);
        this.configRequest = new WeakReference<>(configRequest);
        this.activityLogService = new WeakReference<>(activityLogService);
        this.frcService = new WeakReference<>(frcService);
        this.performanceService = new WeakReference<>(performanceService);
        this.apiManager = new WeakReference<>(apiManager);
    }

    private MainActivity getActivity() {
        return this.activity.get();
    }

    private void loadConfigs() {
        // retrieve configs from firebase
        frcService.get().initRemoteConfigDefaults(activity.get());
        // The metric started here is stopped only in the success callback, not in the timeout
        // callback.
        performanceService.get().startMetric(PerformanceKeys.FRC_CONFIG_RESPONSE);
        frcService.get().fetchData(() -> {
            // callback if response is success
            performanceService.get().stopMetric(PerformanceKeys.FRC_CONFIG_RESPONSE);
            // If the config request has been collected, no configs load and only an event is
            // logged, so initApp is not reached on this path.
            if (configRequest.get() != null) {
                // set api endpoints
                apiManager.get().setApiEndpoints();
                // logs for api endpoints
                logApiEndpoints();
                // load app configs
                configRequest.get().getConfigs(false, new LoadInterface<ConfigData>() {
                    @Override
                    public void onFails(NetworkState netState) {
                        // Every failure shows its error state. A no-network failure stops there;
                        // any other failure goes on with empty configs so the app still starts.
                        // For example, a server error shows the error and then calls setConfigs
                        // with a new ConfigData, which leads to initApp.
                        showError(netState);
                        if (!netState.isNoNetwork())
                            // set empty configData to proceed with app functionality
                            setConfigs(new ConfigData());
                    }

                    @Override
                    public void onSuccess(ConfigData res) {
                        setConfigs(res);
                    }
                });
            } else {
                activityLogService.get().logToYandex("stateLayoutIsNull");
            }
        }, () -> {
            // timeout callback
            activityLogService.get().logToYandex("frc_response_timeout");
        });
    }

    private void logApiEndpoints() {
        // Logs each of the three endpoint values under its own event name with a "source" key,
        // reading them from remote config at call time.
        activityLogService.get().logToYandex("POSTCARD_API","source",frcService.get().getStringValue("postcardEndpoint"));
        activityLogService.get().logToYandex("ACTIVITY_API","source",frcService.get().getStringValue("activityEndpoint"));
        activityLogService.get().logToYandex("ADMIN_API","source",frcService.get().getStringValue("adminEndpoint"));
    }

    /**
     * Remote config defaults are updated from the API configs first, then the data is stored, then
     * initApp runs, so the app starts with the merged values.
     */
    private void setConfigs(ConfigData data) {
        // update default values to app configs
        frcService.get().updateDefaultValuesFromApiConfigs(data.getConfigs());
        ConfigUtil.setConfigData(getActivity(), data);
        // The weak reference is read again and checked here, because the activity may be gone by
        // the time the response arrives; a missing activity is logged instead.
        MainActivity activity = getActivity();
        if (activity != null)
            activity.initApp();
        else
            activityLogService.get().logToYandex("activityIsNull");
    }

    /**
     * Does nothing if the activity or its state layout is gone. Any exception from setState is
     * reported to Crashlytics rather than thrown into the network callback.
     */
    private void showError(NetworkState netState) {
        MainActivity activity = getActivity();
        if (activity != null) {
            StateLayout stateLayout = activity.getStateLayout();
            if (stateLayout != null) {
                try {
                    stateLayout.setState(netState);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        }
    }

    /**
     * Does nothing if execute was never called; otherwise shutdownNow interrupts the thread
     * running loadConfigs if it is still running.
     */
    public void cancel() {
        if (this.executor != null) {
            this.executor.shutdownNow();
        }
    }

    public void execute() {
        // Each call creates a new executor and replaces the field, so cancel reaches only the
        // latest one.
        this.executor = Executors.newSingleThreadExecutor();
        this.executor.execute(this::loadConfigs);
        // Calling shutdown right after submitting lets the single queued task finish, after which
        // the thread ends and no further work is accepted.
        this.executor.shutdown();
    }
}
