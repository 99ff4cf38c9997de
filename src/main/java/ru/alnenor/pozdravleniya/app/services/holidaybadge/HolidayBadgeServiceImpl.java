/*
 * Decides when the holidays navigation badge appears, using a stored per-language date, the
 * current date and the holiday count kept in HolidayBadgeUtils. addBadgeView passes that count to
 * the injected helper unless the badge was already hidden for the current date. hideBadgeView
 * records that date and hides the badge.
 */
package ru.alnenor.pozdravleniya.app.services.holidaybadge;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.screens.main.MainActivity;
import ru.alnenor.pozdravleniya.app.services.holidaybadge.helpers.AddBadgeViewHelper;
import ru.alnenor.pozdravleniya.app.services.holidaybadge.utils.BadgeNotificationPreferences;
import ru.alnenor.pozdravleniya.app.services.holidaybadge.utils.HolidayBadgeUtils;
import ru.alnenor.pozdravleniya.app.util.date.DateUtils;

public class HolidayBadgeServiceImpl implements HolidayBadgeService {


    private Context mContext;
    private AddBadgeViewHelper helper;

    public HolidayBadgeServiceImpl(Context mContext, AddBadgeViewHelper helper) {
        this.mContext = mContext;
        this.helper = helper;
    }

    @Override
    public void addBadgeView(MainActivity mActivity) {
        if (mActivity != null) {
            // The badge is refreshed only when the stored value differs from
            // DateUtils.getCurrentDateMilli(), so after hideBadgeView it stays hidden until that
            // value changes.
            if (BadgeNotificationPreferences.getDatePreference(mContext)
                    != DateUtils.getCurrentDateMilli()) {
                // getHolidayNr returns what setHolidayData last counted, so that must run first;
                // otherwise the count is 0 and the helper attaches nothing.
                helper.setNotificationBadgeText(HolidayBadgeUtils.getHolidayNr(),
                        mActivity.getNavItem(R.id.navigation_holidays), mActivity.getNotificationBadge());
            }
        }
    }

    @Override
    public void hideBadgeView(FragmentActivity fragmentActivity) {
        // A null argument casts to null and is stopped by the check below.
        MainActivity mActivity = (MainActivity) fragmentActivity;

        if (mActivity != null && mActivity.getNotificationBadge() != null) {
            BadgeNotificationPreferences.setDatePreference(mContext, DateUtils.getCurrentDateMilli());
            mActivity.getNotificationBadge().setVisibility(View.GONE);
        }
    }
}
