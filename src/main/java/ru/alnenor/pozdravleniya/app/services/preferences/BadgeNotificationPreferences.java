/*
 * Records that a screen's badge was seen and reports whether a screen should show its badge.
 */
package ru.alnenor.pozdravleniya.app.services.preferences;

public interface BadgeNotificationPreferences {

    void setBadgeVisibility(String fragment);

    boolean isVisibleBadge(String fragment);
}
