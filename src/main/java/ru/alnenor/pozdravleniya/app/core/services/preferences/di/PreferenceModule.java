/*
 * Binds each preference interface of the app to its concrete implementation for the dependency
 * graph, so consumers ask for an interface type and get an object built from the graph's Context.
 * Every provider method is static and marked ApplicationScope, so a component of that scope hands
 * out one shared instance per interface. The class is never instantiated and holds no state, and
 * the providers do not depend on each other, so their order does not matter.
 */
package ru.alnenor.pozdravleniya.app.core.services.preferences.di;

import android.content.Context;

import dagger.Provides;

import ru.alnenor.pozdravleniya.app.core.di.scope.ApplicationScope;
import ru.alnenor.pozdravleniya.app.core.services.preferences.AppPreferences;
import ru.alnenor.pozdravleniya.app.core.services.preferences.AppPreferencesImpl;
import ru.alnenor.pozdravleniya.app.core.services.preferences.BadgeNotificationPreferences;
import ru.alnenor.pozdravleniya.app.core.services.preferences.BadgeNotificationPreferencesImpl;
import ru.alnenor.pozdravleniya.app.core.services.preferences.CameraImagePreferences;
import ru.alnenor.pozdravleniya.app.core.services.preferences.CameraImagePreferencesImpl;
import ru.alnenor.pozdravleniya.app.core.services.preferences.EditorPreferences;
import ru.alnenor.pozdravleniya.app.core.services.preferences.EditorPreferencesImpl;
import ru.alnenor.pozdravleniya.app.core.services.preferences.HomeSessionsPreferences;
import ru.alnenor.pozdravleniya.app.core.services.preferences.HomeSessionsPreferencesImpl;
import ru.alnenor.pozdravleniya.app.core.services.preferences.MetricaPreferences;
import ru.alnenor.pozdravleniya.app.core.services.preferences.MetricaPreferencesImpl;
import ru.alnenor.pozdravleniya.app.core.services.preferences.PollPreferences;
import ru.alnenor.pozdravleniya.app.core.services.preferences.PollPreferencesImpl;
import ru.alnenor.pozdravleniya.app.core.services.preferences.PremiumElementsPreferences;
import ru.alnenor.pozdravleniya.app.core.services.preferences.PremiumElementsPreferencesImpl;
import ru.alnenor.pozdravleniya.app.core.services.preferences.StickersPreferences;
import ru.alnenor.pozdravleniya.app.core.services.preferences.StickersPreferencesImpl;

/**
 * Declared as a module so that a component listing it can resolve these nine interface types. That
 * component must also bind a Context, or the graph will not build.
 */
@dagger.Module
public class PreferenceModule {

    /**
     * The constructor is private because every provider method is static, so no module instance is
     * needed and none can be made.
     */
    private PreferenceModule() {
    }

    /**
     * The interface type is the binding key, so changing the implementation here changes it at
     * every injection site at once.
     */
    @Provides
    @ApplicationScope
    static PremiumElementsPreferences providePremiumElementsPreferences(Context context) {
        return new PremiumElementsPreferencesImpl(context);
    }

    @Provides
    @ApplicationScope
    static EditorPreferences provideEditorPreferences(Context context) {
        return new EditorPreferencesImpl(context);
    }

    @Provides
    @ApplicationScope
    static PollPreferences providePollPreferences(Context context) {
        return new PollPreferencesImpl(context);
    }

    /**
     * The method name differs from the returned type, but bindings are matched by return type, so
     * consumers still inject HomeSessionsPreferences; renaming the method renames only the
     * matching factory class.
     */
    @Provides
    @ApplicationScope
    static HomeSessionsPreferences provideHomePostcardsSessionsPreferences(Context context) {
        return new HomeSessionsPreferencesImpl(context);
    }

    @Provides
    @ApplicationScope
    static StickersPreferences provideStickersPreferences(Context context) {
        return new StickersPreferencesImpl(context);
    }

    /**
     * Despite the method name, this binds AppPreferences, the type that injection sites must
     * request.
     */
    @Provides
    @ApplicationScope
    static AppPreferences provideDeepLinksPreferences(Context context) {
        return new AppPreferencesImpl(context);
    }

    @Provides
    @ApplicationScope
    static MetricaPreferences provideMetricaPreferences(Context context) {
        return new MetricaPreferencesImpl(context);
    }

    /**
     * Like the other providers, it always returns a new, non-null object, so the null check
     * applied by its factory never fails.
     */
    @Provides
    @ApplicationScope
    static BadgeNotificationPreferences provideBadgeNotificationPreferences(Context context) {
        return new BadgeNotificationPreferencesImpl(context);
    }

    @Provides
    @ApplicationScope
    static CameraImagePreferences provideCameraImagePreferences(Context context) {
        return new CameraImagePreferencesImpl(context);
    }
}
