/*
 * Reads and stores the AppMetrica user id.
 */
package ru.alnenor.pozdravleniya.app.services.preferences;

public interface MetricaPreferences {

  String getAppMetricaUserId();

  void setAppMetricaUserId(String id);

}
