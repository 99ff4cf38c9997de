/*
 * Declares two application-scoped bindings for badge notifications. The AddBadgeViewHelper comes
 * from AddBadgeViewHelperImpl over the badge preferences. That helper is then injected, along with
 * a Context, the same preferences and RemoteConfigService, into the BadgeServiceImpl exposed as
 * BadgeService. The methods are instance methods, so the component needs a BadgeModule object to
 * call them.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import android.content.Context;

import dagger.Provides;

import ru.alnenor.pozdravleniya.app.common.di.scope.ApplicationScope;
import ru.alnenor.pozdravleniya.app.services.badgenotification.BadgeService;
import ru.alnenor.pozdravleniya.app.services.badgenotification.BadgeServiceImpl;
import ru.alnenor.pozdravleniya.app.services.badgenotification.helpers.AddBadgeViewHelper;
import ru.alnenor.pozdravleniya.app.services.badgenotification.helpers.AddBadgeViewHelperImpl;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.preferences.BadgeNotificationPreferences;

@dagger.Module
public class BadgeModule {
    @Provides
    @ApplicationScope
    BadgeService providesBadge(Context mContext, AddBadgeViewHelper helper,
                                      BadgeNotificationPreferences badgeNotificationPreferences,
                                      RemoteConfigService remoteConfigService) {
        return new BadgeServiceImpl(mContext, helper, badgeNotificationPreferences, remoteConfigService);
    }

    @ApplicationScope
    @Provides
    AddBadgeViewHelper providesAddBadgeViewHelper(BadgeNotificationPreferences badgeNotificationPreferences) {
        return new AddBadgeViewHelperImpl(badgeNotificationPreferences);
    }
}
