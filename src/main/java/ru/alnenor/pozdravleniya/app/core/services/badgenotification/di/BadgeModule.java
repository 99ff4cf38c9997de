/*
 * Wires the badge-notification feature into dependency injection. One provider builds the view
 * helper from the badge preferences. The other builds the badge service from the context, that
 * helper, the same preferences and the remote config service. Both are application-scoped, so a
 * component hands out one shared helper and one shared service.
 */
package ru.alnenor.pozdravleniya.app.core.services.badgenotification.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import ru.alnenor.pozdravleniya.app.core.di.scope.ApplicationScope;
import ru.alnenor.pozdravleniya.app.core.services.badgenotification.BadgeService;
import ru.alnenor.pozdravleniya.app.core.services.badgenotification.BadgeServiceImpl;
import ru.alnenor.pozdravleniya.app.core.services.badgenotification.helpers.AddBadgeViewHelper;
import ru.alnenor.pozdravleniya.app.core.services.badgenotification.helpers.AddBadgeViewHelperImpl;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.preferences.BadgeNotificationPreferences;

@Module
public class BadgeModule {

    /**
     * The helper returned here is what provideBadge receives as its helper argument.
     */
    @Provides
    @ApplicationScope
    AddBadgeViewHelper provideAddBadgeViewHelper(BadgeNotificationPreferences badgeNotificationPreferences) {
        return new AddBadgeViewHelperImpl(badgeNotificationPreferences);
    }

    @Provides
    @ApplicationScope
    BadgeService provideBadge(Context mContext, AddBadgeViewHelper helper,
                              BadgeNotificationPreferences pref, RemoteConfigService remoteConfigService) {
        return new BadgeServiceImpl(mContext, helper, pref, remoteConfigService);
    }

}
