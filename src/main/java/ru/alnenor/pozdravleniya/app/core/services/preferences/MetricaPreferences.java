/*
 * Contract for storing and reading back one user id string.
 */
package ru.alnenor.pozdravleniya.app.core.services.preferences;

public interface MetricaPreferences {

    public void setAppMetricaUserId(String id);

    public String getAppMetricaUserId();
}
