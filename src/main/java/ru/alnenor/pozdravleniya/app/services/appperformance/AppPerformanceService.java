/*
 * Contract for starting and stopping named performance traces, by PerformanceKeys or by raw name,
 * and for choosing the key that matches the current screen.
 */
package ru.alnenor.pozdravleniya.app.services.appperformance;

import ru.alnenor.pozdravleniya.app.services.appperformance.utils.PerformanceKeys;

public interface AppPerformanceService {

    void startMetric(PerformanceKeys... metricType);

    void startMetricMultiple(PerformanceKeys... metricType);

    void startMetricMultiple(String metricType);

    void stopMetric(PerformanceKeys ... metricType);

    void stopMetricMultiple(String metricType);

    void stopMetricMultiple(PerformanceKeys ... metricType);

    PerformanceKeys getPageLoadKey();

    PerformanceKeys getAppLaunchKey();

}
