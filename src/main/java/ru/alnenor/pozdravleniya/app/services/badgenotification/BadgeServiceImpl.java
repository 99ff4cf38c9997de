/*
 * Manages notification badges for the holidays and stickers items of the bottom navigation bar.
 * addNavBadges reads counts from ConfigUtil's shared config data and passes them, with a fully
 * qualified fragment class name, to AddBadgeViewHelper, which decides whether each badge appears.
 * hideBadgeView resolves the badge by that same name, passes the name to setBadgeVisibility in the
 * preferences whose isVisibleBadge the helper checks, then sets the view to GONE.
 * resetNotificationBadges clears both counts in the config data.
 */
package ru.alnenor.pozdravleniya.app.services.badgenotification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.common.ui.helpers.BottomNavigationProvider;
import ru.alnenor.pozdravleniya.app.services.badgenotification.helpers.AddBadgeViewHelper;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.preferences.BadgeNotificationPreferences;
import ru.alnenor.pozdravleniya.app.util.ConfigUtil;

public class BadgeServiceImpl implements BadgeService {
    private final AddBadgeViewHelper helper;
    private final BadgeNotificationPreferences badgePref;
    private final Context mContext;
    private final RemoteConfigService frc;

    public BadgeServiceImpl(Context context, AddBadgeViewHelper helper, BadgeNotificationPreferences badgeNotificationPref, RemoteConfigService frc) {
        this.mContext = context;
        this.helper = helper;
        this.badgePref = badgeNotificationPref;
        this.frc = frc;
    }

    @Override
    public void hideBadgeView(BottomNavigationProvider navigationProvider, String fragment) {
        View badgeView = helper.getView(navigationProvider, fragment);
        // Only names known to the helper's getView yield a view; for any other string neither
        // preferences nor views change.
        if (badgeView != null) {
            badgePref.setBadgeVisibility(fragment);
            badgeView.setVisibility(View.GONE);
        }
    }


    /**
     * @return view or null
     */
    @Override
    public View getBadgeView(BottomNavigationView navigationProvider) {
        // The nav view serves as layout parent with attachToRoot false, so layout params come from
        // it but the badge is not added; a null nav view gives null.
        return navigationProvider != null ? LayoutInflater.from(mContext).inflate(R.layout.badge_notification, navigationProvider, false) : null;
    }

    @Override
    public void addNavBadges(BottomNavigationProvider navigationProvider) {
        addHolidayNavBtnBadge(navigationProvider);
        addStickersNavBtnBadge(navigationProvider);
    }

    private void addStickersNavBtnBadge(BottomNavigationProvider navigationProvider) {
        // This string must match a case in the helper's getView exactly, or no badge view is
        // found.
        helper.addBadgeView(navigationProvider, R.id.navigation_stickers, ConfigUtil.getConfigData().getStickerBadge().getNewStickerPacksNr(), "ru.alnenor.pozdravleniya.app.screens.stickers.StickersFragment");
    }

    private void addHolidayNavBtnBadge(BottomNavigationProvider navigationProvider) {
        // When remote config hides the holidays item, no holidays badge is added.
        boolean isHiddenHolidayNavItem = frc.isHolidayNavItemHidden();
        if (!isHiddenHolidayNavItem)
            helper.addBadgeView(navigationProvider, R.id.navigation_holidays, ConfigUtil.getConfigData().getTodayHolidays(), "ru.alnenor.pozdravleniya.app.screens.holidays.HolidaysFragment");
    }

    @Override
    public void resetNotificationBadges() {
        ConfigUtil.getConfigData().resetTodayHolidays();
        ConfigUtil.getConfigData().resetNewStickerPacksNr();
    }
}
