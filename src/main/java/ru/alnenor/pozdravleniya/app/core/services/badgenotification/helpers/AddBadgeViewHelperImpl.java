/*
 * Shows a numeric badge on a bottom-navigation item for one of two screens. addBadgeView goes
 * ahead only when the navigation view exists, the count is positive and the preferences allow that
 * screen's badge. It then looks up the item, takes the screen's badge view from getView and passes
 * both to setNotificationBadgeText, which writes the count and attaches the badge to the item.
 */
package ru.alnenor.pozdravleniya.app.core.services.badgenotification.helpers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import ru.alnenor.pozdravleniya.app.core.R;
import ru.alnenor.pozdravleniya.app.core.services.navigation.BottomNavigationProvider;
import ru.alnenor.pozdravleniya.app.core.services.preferences.BadgeNotificationPreferences;

public class AddBadgeViewHelperImpl implements AddBadgeViewHelper {

    private final BadgeNotificationPreferences badgePref;

    public AddBadgeViewHelperImpl(BadgeNotificationPreferences badgePref) {
        this.badgePref = badgePref;
    }

    @Override
    public void addBadgeView(BottomNavigationProvider navigation, int itemId, int badgeNr, String screenName) {
        BottomNavigationView navView = navigation.getNavView();
        if (navView != null
                && badgeNr > 0 && badgePref.isVisibleBadge(screenName)) {
            BottomNavigationItemView item = navView.findViewById(itemId);
            setNotificationBadgeText(badgeNr, item, getView(navigation, screenName));
        }
    }

    @Override
    public View getView(BottomNavigationProvider navigation, String screenName) {
        // Screens are matched by full fragment class name; any other name returns null, which
        // makes setNotificationBadgeText do nothing.
        switch (screenName) {
            case "ru.alnenor.pozdravleniya.app.screens.holidays.HolidaysFragment":
                return navigation.getHolidayBadge();
            case "ru.alnenor.pozdravleniya.app.screens.stickers.StickersFragment":
                return navigation.getStickersBadge();
        }
        return null;
    }

    @Override
    public void setNotificationBadgeText(int countOfHolidays, BottomNavigationItemView item, View notificationBadge) {
        if (notificationBadge != null && item != null) {
            // Removing first means a count of 0 leaves the badge detached from this item, so the
            // badge disappears instead of showing 0.
            item.removeView(notificationBadge);
            TextView view = notificationBadge.findViewById(R.id.badge_text_view);
            String count = String.valueOf(countOfHolidays);
            if (countOfHolidays != 0) {

                // An Android view accepts only one parent, so a badge still held elsewhere is
                // detached before addView; a count of 3 then shows as "3".
                if (notificationBadge.getParent() != null) {
                    ((ViewGroup) notificationBadge.getParent()).removeView(notificationBadge);
                }
                view.setText(count);
                notificationBadge.setVisibility(View.VISIBLE);
                item.addView(notificationBadge);
            }
        }
    }

}
