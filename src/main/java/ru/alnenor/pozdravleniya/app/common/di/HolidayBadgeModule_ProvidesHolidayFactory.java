/*
 * Produces HolidayBadgeService. get() pulls a Context and an AddBadgeViewHelper from their
 * providers, passes them to the module's providesHoliday, and checks that the result is not null.
 * No scoping happens here, so each call to get() runs the module method again and builds a new
 * service.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.services.holidaybadge.HolidayBadgeService;
import ru.alnenor.pozdravleniya.app.services.holidaybadge.helpers.AddBadgeViewHelper;

public final class HolidayBadgeModule_ProvidesHolidayFactory implements Factory<HolidayBadgeService> {
    private final HolidayBadgeModule module;
    
    private final Provider<Context> contextProvider;
    
    private final Provider<AddBadgeViewHelper> helperProvider;
    
    public HolidayBadgeModule_ProvidesHolidayFactory(HolidayBadgeModule module, Provider<Context> contextProvider, Provider<AddBadgeViewHelper> helperProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.helperProvider = helperProvider;
    }
    
    @Override
    public HolidayBadgeService get() {
        return provideInstance(module, contextProvider, helperProvider);
    }
    
    /**
     * Both providers are resolved on every call, context first and then helper, before the module
     * method runs. Whether the helper is shared depends only on the provider passed in.
     */
    public static HolidayBadgeService provideInstance(HolidayBadgeModule module, Provider<Context> contextProvider, Provider<AddBadgeViewHelper> helperProvider) {
        return proxyProvidesHoliday(module, contextProvider.get(), helperProvider.get());
    }
    
    public static HolidayBadgeModule_ProvidesHolidayFactory create(HolidayBadgeModule module, Provider<Context> contextProvider, Provider<AddBadgeViewHelper> helperProvider) {
        return new HolidayBadgeModule_ProvidesHolidayFactory(module, contextProvider, helperProvider);
    }
    
    public static HolidayBadgeService proxyProvidesHoliday(HolidayBadgeModule instance, Context context, AddBadgeViewHelper addBadgeViewHelper) {
        return Preconditions.checkNotNull(instance.providesHoliday(context, addBadgeViewHelper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
