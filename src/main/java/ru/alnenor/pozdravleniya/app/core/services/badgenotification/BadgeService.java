/*
 * Contract for showing, hiding and resetting notification badges on bottom navigation items.
 */
package ru.alnenor.pozdravleniya.app.core.services.badgenotification;

import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ru.alnenor.pozdravleniya.app.core.services.navigation.BottomNavigationProvider;

public interface BadgeService {
    void addNavBadges(BottomNavigationProvider navigation);
    View getBadgeView(BottomNavigationView navView);
    void hideBadgeView(BottomNavigationProvider navigation, String fragmentName);
    void resetNotificationBadges();
}
