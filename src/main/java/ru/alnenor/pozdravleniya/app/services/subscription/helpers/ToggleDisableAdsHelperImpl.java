/*
 * Applies the disable-ads button rules for unsubscribed users. It hides the button once the list
 * can scroll no further down and the last page is loaded, and otherwise shows the button if it is
 * not already visible. The page size is read from an integer resource.
 */
package ru.alnenor.pozdravleniya.app.services.subscription.helpers;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.screens.main.MainActivity;
import ru.alnenor.pozdravleniya.app.services.subscription.utils.SubsPreferenceUtil;

public class ToggleDisableAdsHelperImpl implements ToggleDisableAdsHelper {

    // Returns the visibility the button should get, or -1 to leave it unchanged.
    @Override
    public int getBtnVisibility(MainActivity activity, View recyclerView, int newState, boolean isLastPage) {
        // A subscribed user or a null activity always gets -1.
        if (!SubsPreferenceUtil.isSubscribed() && activity != null) {
            // Direction 1 checks downward scrolling, so GONE needs both the bottom reached and
            // isLastPage true.
            if (!recyclerView.canScrollVertically(1) && isLastPage) {
                return View.GONE;
            }
            ConstraintLayout btn = activity.getDisableAdsBtn();
            if (btn != null && btn.getVisibility() != View.VISIBLE) {
                return View.VISIBLE;
            }
        }
        return -1;
    }

    @Override
    public int getPageSize(MainActivity activity) {
        // Returns 0 when the activity or its resources are unavailable.
        if(activity == null || activity.getResources() == null){
            return 0;
        }
        return activity.getResources().getInteger(R.integer.page_size);
    }
}
