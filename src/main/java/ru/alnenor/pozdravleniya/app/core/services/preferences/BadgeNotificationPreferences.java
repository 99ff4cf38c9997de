/*
 * Contract for deciding whether a category badge shows and for marking it seen.
 */
package ru.alnenor.pozdravleniya.app.core.services.preferences;

public interface BadgeNotificationPreferences {

    boolean isVisibleBadge(String categoryType);

    void setBadgeVisibility(String categoryType);
}
