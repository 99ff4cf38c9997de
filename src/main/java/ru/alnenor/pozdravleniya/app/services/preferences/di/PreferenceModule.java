/*
 * Dagger module that binds five preference interfaces to their Impl classes, each built from the
 * Context the graph supplies. Every provider method is static and marked @ApplicationScope, so a
 * component carrying that scope keeps one instance of each binding. The factory classes reach
 * these methods through direct PreferenceModule.providesX(context) calls.
 */
package ru.alnenor.pozdravleniya.app.services.preferences.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import ru.alnenor.pozdravleniya.app.common.di.scope.ApplicationScope;
import ru.alnenor.pozdravleniya.app.services.preferences.AppPreferences;
import ru.alnenor.pozdravleniya.app.services.preferences.AppPreferencesImpl;
import ru.alnenor.pozdravleniya.app.services.preferences.BadgeNotificationPreferences;
import ru.alnenor.pozdravleniya.app.services.preferences.BadgeNotificationPreferencesImpl;
import ru.alnenor.pozdravleniya.app.services.preferences.MetricaPreferences;
import ru.alnenor.pozdravleniya.app.services.preferences.MetricaPreferencesImpl;
import ru.alnenor.pozdravleniya.app.services.preferences.PollPreferences;
import ru.alnenor.pozdravleniya.app.services.preferences.PollPreferencesImpl;
import ru.alnenor.pozdravleniya.app.services.preferences.StickersPreferences;
import ru.alnenor.pozdravleniya.app.services.preferences.StickersPreferencesImpl;

@Module
public class PreferenceModule {
    /**
     * Private because every provider is static and is called on the class, so no instance is ever
     * needed.
     */
    private PreferenceModule() {}

    @Provides
    @ApplicationScope
    static BadgeNotificationPreferences providesBadgeNotificationPreferences(Context context) {
        return new BadgeNotificationPreferencesImpl(context);
    }

    @Provides
    @ApplicationScope
    static PollPreferences providesPollPreferences(Context context) {
        return new PollPreferencesImpl(context);
    }

    @Provides
    @ApplicationScope
    static StickersPreferences providesStickersPreferences(Context context) {
        return new StickersPreferencesImpl(context);
    }

    /**
     * Binds AppPreferences. The factory class and its proxy method carry this method's name, so a
     * rename must be matched there.
     */
    @Provides
    @ApplicationScope
    static AppPreferences providesDeepLinksPreferences(Context context) {
        return new AppPreferencesImpl(context);
    }

    @Provides
    @ApplicationScope
    static MetricaPreferences providesMetricaPreferences(Context context) {
        return new MetricaPreferencesImpl(context);
    }
}
