package ru.alnenor.pozdravleniya.app.services.badgenotification.helpers;

import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;

import ru.alnenor.pozdravleniya.app.common.ui.helpers.BottomNavigationProvider;

/**
 * Attaches count badges to bottom navigation items; a fragment class name selects which badge view
 * is used.
 */
public interface AddBadgeViewHelper {
    void setNotificationBadgeText(int count, BottomNavigationItemView itemViews, View notificationBadge);

    void addBadgeView(BottomNavigationProvider navigationProvider, int navId, int count, String fragment);

    /**
     * The implementation returns null for any unrecognised fragment name.
     */
    View getView(BottomNavigationProvider navigationProvider, String fragment);

}
