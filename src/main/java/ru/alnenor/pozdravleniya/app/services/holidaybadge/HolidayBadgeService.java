/*
 * Declares how the main screen's holidays badge is shown and later hidden.
 */
package ru.alnenor.pozdravleniya.app.services.holidaybadge;

import androidx.fragment.app.FragmentActivity;

import ru.alnenor.pozdravleniya.app.screens.main.MainActivity;

public interface HolidayBadgeService {
    void addBadgeView(MainActivity mActivity);
    void hideBadgeView(FragmentActivity mActivity);
}
