/*
 * Adds count badges to the holiday and sticker bottom-navigation items, hides a badge when its
 * screen is shown, and resets the counts. Counts come from the shared config data and visibility
 * of the holiday item from remote config. The work of attaching and finding badge views goes to
 * AddBadgeViewHelper, while hiding a badge also records that in the badge preferences.
 */
package ru.alnenor.pozdravleniya.app.core.services.badgenotification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ru.alnenor.pozdravleniya.app.core.R;
import ru.alnenor.pozdravleniya.app.core.services.badgenotification.helpers.AddBadgeViewHelper;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.navigation.BottomNavigationProvider;
import ru.alnenor.pozdravleniya.app.core.services.preferences.BadgeNotificationPreferences;
import ru.alnenor.pozdravleniya.app.core.utilities.ConfigUtil;

public class BadgeServiceImpl implements BadgeService {
    private final Context mContext;
    private final AddBadgeViewHelper helper;
    private final BadgeNotificationPreferences badgePref;
    private final RemoteConfigService frc;

    public BadgeServiceImpl(Context mContext,
                            AddBadgeViewHelper helper,
                            BadgeNotificationPreferences badgePref,
                            RemoteConfigService frc) {
        this.mContext = mContext;
        this.helper = helper;
        this.badgePref = badgePref;
        this.frc = frc;
    }

    private void addHolidayNavBtnBadge(final BottomNavigationProvider navigation) {
        // When remote config reports the holiday item as hidden, no badge is added for it.
        boolean isHidden = frc.isHolidayNavItemHidden();
        if (!isHidden)
            helper.addBadgeView(navigation,
                    R.id.navigation_holidays,
                    ConfigUtil.getConfigData().getTodayHolidays(),
                    "ru.alnenor.pozdravleniya.app.screens.holidays.HolidaysFragment");
    }

    private void addStickersNavBtnBadge(final BottomNavigationProvider navigation) {
        // Unlike the holiday badge, the sticker badge is always added, with no remote-config
        // check.
        helper.addBadgeView(navigation,
                R.id.navigation_stickers,
                ConfigUtil.getConfigData().getStickerBadge().getNewStickerPacksNr(),
                "ru.alnenor.pozdravleniya.app.screens.stickers.StickersFragment");
    }

    @Override
    public void addNavBadges(final BottomNavigationProvider navigation) {
        addHolidayNavBtnBadge(navigation);
        addStickersNavBtnBadge(navigation);
    }

    @Override
    public View getBadgeView(final BottomNavigationView navView) {
        // Inflating with attachToRoot false gives the navView's layout params but leaves the badge
        // unattached, so the caller must add it; a null navView returns null.
        if (navView != null)
            return LayoutInflater.from(mContext).inflate(R.layout.badge_notification, navView, false);
        else return null;
    }

    @Override
    public void hideBadgeView(final BottomNavigationProvider navigation, final String fragmentName) {
        View view = helper.getView(navigation, fragmentName);
        // If the helper finds no badge view for the fragment name, neither the preference nor the
        // view is changed.
        if (view != null) {
            badgePref.setBadgeVisibility(fragmentName);
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void resetNotificationBadges() {
        // Only the counts in config data are cleared; badge views already shown stay until
        // re-added or hidden.
        ConfigUtil.getConfigData().resetTodayHolidays();
        ConfigUtil.getConfigData().resetNewStickerPacksNr();
    }
}
