/*
 * Declares how bottom-navigation badges are added, hidden by fragment name, inflated as views and
 * reset.
 */
package ru.alnenor.pozdravleniya.app.services.badgenotification;

import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ru.alnenor.pozdravleniya.app.common.ui.helpers.BottomNavigationProvider;

public interface BadgeService {
    void addNavBadges(BottomNavigationProvider navigationProvider);

    void resetNotificationBadges();

    View getBadgeView(BottomNavigationView navigationProvider);

    void hideBadgeView(BottomNavigationProvider navigationProvider, String simpleName);
}
