/*
 * Declares how a counter value is placed into a badge view on a bottom navigation item.
 */
package ru.alnenor.pozdravleniya.app.services.holidaybadge.helpers;

import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;

public interface AddBadgeViewHelper {
    void setNotificationBadgeText(int counter, BottomNavigationItemView bottomNavigationItemView, View notificationBadge);
}
