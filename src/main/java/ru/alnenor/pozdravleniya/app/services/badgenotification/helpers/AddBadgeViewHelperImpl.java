/*
 * Places numeric badges on bottom-navigation items. addBadgeView gets the nav view from the
 * provider, skips counts of zero or below and fragments whose preferences report the badge not
 * visible, finds the item view by id and resolves the badge through getView.
 * setNotificationBadgeText then detaches the badge from the item and any other parent, writes the
 * count and re-adds it as visible, so repeated calls move one badge rather than stacking copies.
 */
package ru.alnenor.pozdravleniya.app.services.badgenotification.helpers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.common.ui.helpers.BottomNavigationProvider;
import ru.alnenor.pozdravleniya.app.services.preferences.BadgeNotificationPreferences;

public class AddBadgeViewHelperImpl implements AddBadgeViewHelper {
    private final BadgeNotificationPreferences badgePref;

    public AddBadgeViewHelperImpl(BadgeNotificationPreferences badgePref) {
        this.badgePref = badgePref;
    }

    /**
     * This method shows view badge
     */
    public void setNotificationBadgeText(int count, BottomNavigationItemView navigationItemView, View notificationBadge) {
        if (notificationBadge != null && navigationItemView != null) {
            // With a count of 0 the badge is removed from this item and not added back, so it
            // disappears from it.
            navigationItemView.removeView(notificationBadge);
            TextView badgeTextView = notificationBadge.findViewById(R.id.badge_text_view);

            String res = String.valueOf(count);
            //show badge if <> 0
            if (count != 0) {
                // Android throws IllegalStateException when adding a view that already has a
                // parent, so any other parent is detached first.
                if (notificationBadge.getParent() != null) {
                    ((ViewGroup) notificationBadge.getParent()).removeView(notificationBadge);
                }
                badgeTextView.setText(res);
                notificationBadge.setVisibility(View.VISIBLE);
                navigationItemView.addView(notificationBadge);
            }
        }
    }

    @Override
    public void addBadgeView(BottomNavigationProvider navigationProvider, int bottomNavViewId, int countOfItems, String fragment) {
        BottomNavigationView bottomNavigationView = navigationProvider.getNavView();
        if (bottomNavigationView == null) return;
        //show badge if <> 0
        if (isTherePossibilityToAddView(countOfItems) && badgePref.isVisibleBadge(fragment)) {
            // A null item view or null badge makes setNotificationBadgeText do nothing.
            BottomNavigationItemView itemView = bottomNavigationView.findViewById(bottomNavViewId);
            View view = getView(navigationProvider, fragment);
            setNotificationBadgeText(countOfItems, itemView, view);
        }
    }

    private boolean isTherePossibilityToAddView(int countOfItems) {
        // Rejects negative counts as well as zero.
        return countOfItems > 0;
    }


    /**
     * @return view or null
     */
    public View getView(BottomNavigationProvider navigationProvider, String fragment) {
        // The name must not be null, since a string switch throws NullPointerException on null;
        // unknown names return null, which both callers shown treat as no badge.
        switch (fragment) {
            case "ru.alnenor.pozdravleniya.app.screens.stickers.StickersFragment":
                return navigationProvider.getStickersBadge();
            case "ru.alnenor.pozdravleniya.app.screens.holidays.HolidaysFragment":
                return navigationProvider.getHolidayBadge();
            default:
                return null;
        }
    }


}
