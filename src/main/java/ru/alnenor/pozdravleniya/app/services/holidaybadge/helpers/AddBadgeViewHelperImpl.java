/*
 * Writes a count into a badge view and attaches it to a bottom navigation item, or leaves it
 * detached when the count is zero.
 */
package ru.alnenor.pozdravleniya.app.services.holidaybadge.helpers;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;

import ru.alnenor.pozdravleniya.R;

public class AddBadgeViewHelperImpl implements AddBadgeViewHelper {


    @Override
    public void setNotificationBadgeText(int counter, BottomNavigationItemView bottomNavigationItemView, View notificationBadge) {
        if (notificationBadge != null && bottomNavigationItemView != null) {
            // Detaching first keeps addView from receiving a view this item already parents, which
            // Android rejects, and leaves no badge when the count is zero.
            bottomNavigationItemView.removeView(notificationBadge); // remove the badge

            TextView badgeCounterTextView = notificationBadge.findViewById(R.id.badge_text_view);
            String count = String.valueOf(counter);
            if (counter != 0) {
                badgeCounterTextView.setText(count);
                notificationBadge.setVisibility(View.VISIBLE);

                bottomNavigationItemView.addView(notificationBadge); // add the badge
            }
        }
    }
}
