/*
 * Dagger module that supplies the holiday badge service, its view helper and a response utility.
 * The service receives its Context and helper from the graph, so the helper passed in is the same
 * application-scoped instance that other consumers get.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import ru.alnenor.pozdravleniya.app.common.di.scope.ApplicationScope;
import ru.alnenor.pozdravleniya.app.services.holidaybadge.HolidayBadgeService;
import ru.alnenor.pozdravleniya.app.services.holidaybadge.HolidayBadgeServiceImpl;
import ru.alnenor.pozdravleniya.app.services.holidaybadge.helpers.AddBadgeViewHelper;
import ru.alnenor.pozdravleniya.app.services.holidaybadge.helpers.AddBadgeViewHelperImpl;
import ru.alnenor.pozdravleniya.app.util.ResponseUtil;

@Module
public class HolidayBadgeModule {

    @Provides
    @ApplicationScope
    AddBadgeViewHelper providesAddBadgeViewHelper() {
        return new AddBadgeViewHelperImpl();
    }

    @Provides
    @ApplicationScope
    HolidayBadgeService providesHoliday(Context context, AddBadgeViewHelper addBadgeViewHelper) {
        return new HolidayBadgeServiceImpl(context, addBadgeViewHelper);
    }

    /**
     * This binding has no scope annotation, so each request for ResponseUtil builds a new
     * instance.
     */
    @Provides
    ResponseUtil providesResponseUtil() {
        return new ResponseUtil();
    }
}
