/*
 * Supplies ResponseUtil by routing get() through provideInstance to the module's
 * providesResponseUtil. Each get() therefore returns the new object that method builds, after a
 * null check that throws NullPointerException.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.util.ResponseUtil;

public final class HolidayBadgeModule_ProvidesResponseUtilFactory implements Factory<ResponseUtil> {
    private final HolidayBadgeModule module;

    public HolidayBadgeModule_ProvidesResponseUtilFactory(HolidayBadgeModule module) {
        this.module = module;
    }

    @Override
    public ResponseUtil get() {
        return provideInstance(module);
    }

    /**
     * Static, so a caller holding only the module can obtain a ResponseUtil without creating a
     * factory.
     */
    public static ResponseUtil provideInstance(HolidayBadgeModule module) {
        return proxyProvidesResponseUtil(module);
    }

    public static HolidayBadgeModule_ProvidesResponseUtilFactory create(HolidayBadgeModule module) {
        return new HolidayBadgeModule_ProvidesResponseUtilFactory(module);
    }

    public static ResponseUtil proxyProvidesResponseUtil(HolidayBadgeModule instance) {
        return Preconditions.checkNotNull(instance.providesResponseUtil(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
