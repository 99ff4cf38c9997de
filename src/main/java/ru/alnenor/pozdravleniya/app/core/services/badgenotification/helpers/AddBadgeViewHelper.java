/*
 * Contract for placing count badges on bottom-navigation items: pick the badge view for a screen,
 * fill its text with a count, and attach it to a navigation item.
 */
package ru.alnenor.pozdravleniya.app.core.services.badgenotification.helpers;

import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;

import ru.alnenor.pozdravleniya.app.core.services.navigation.BottomNavigationProvider;

public interface AddBadgeViewHelper {
    void addBadgeView(BottomNavigationProvider navigation, int itemId, int badgeNr, String screenName);
    View getView(BottomNavigationProvider navigation, String screenName);
    void setNotificationBadgeText(int countOfHolidays, BottomNavigationItemView item, View notificationBadge);
}
