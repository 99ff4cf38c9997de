/*
 * Supplies AddBadgeViewHelper by passing get() through provideInstance to the module's provider
 * method, then rejecting a null result. The static methods let callers build a helper, or a
 * factory, without holding a factory instance.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.services.holidaybadge.helpers.AddBadgeViewHelper;

public final class HolidayBadgeModule_ProvidesAddBadgeViewHelperFactory implements Factory<AddBadgeViewHelper> {
    private final HolidayBadgeModule module;

    public HolidayBadgeModule_ProvidesAddBadgeViewHelperFactory(HolidayBadgeModule module) {
        this.module = module;
    }

    @Override
    public AddBadgeViewHelper get() {
        return provideInstance(module);
    }

    public static AddBadgeViewHelper provideInstance(HolidayBadgeModule module) {
        return proxyProvidesAddBadgeViewHelper(module);
    }

    public static HolidayBadgeModule_ProvidesAddBadgeViewHelperFactory create(HolidayBadgeModule module) {
        return new HolidayBadgeModule_ProvidesAddBadgeViewHelperFactory(module);
    }

    public static AddBadgeViewHelper proxyProvidesAddBadgeViewHelper(HolidayBadgeModule instance) {
        return Preconditions.checkNotNull(instance.providesAddBadgeViewHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
