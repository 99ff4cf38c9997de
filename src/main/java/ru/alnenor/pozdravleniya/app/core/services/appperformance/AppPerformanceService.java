/*
 * Contract for timing performance metrics. Start and stop take enum keys or raw names, and the two
 * getters return the keys that fit the current screen.
 */
package ru.alnenor.pozdravleniya.app.core.services.appperformance;

import ru.alnenor.pozdravleniya.app.core.services.appperformance.utils.PerformanceKeys;

public interface AppPerformanceService {

    void startMetric(PerformanceKeys... metricTypes);

    void stopMetric(PerformanceKeys... metricTypes);

    void startMetricMultiple(String page);

    void startMetricMultiple(PerformanceKeys... pages);

    void stopMetricMultiple(String page);

    void stopMetricMultiple(PerformanceKeys... pages);

    PerformanceKeys getAppLaunchKey();

    PerformanceKeys getPageLoadKey();

}
