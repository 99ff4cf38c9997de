/*
 * Registers application-wide service bindings with Dagger. The badge helper feeds the holiday
 * badge service, and both are cached per application-scoped component. The ad service and response
 * utility are unscoped, so each injection gets a new instance.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.Module;
import dagger.Provides;

import ru.alnenor.pozdravleniya.app.common.di.scope.ApplicationScope;
import ru.alnenor.pozdravleniya.app.services.ads.AdService;
import ru.alnenor.pozdravleniya.app.services.ads.AdServiceImpl;
import ru.alnenor.pozdravleniya.app.services.holidaybadge.HolidayBadgeService;
import ru.alnenor.pozdravleniya.app.services.holidaybadge.HolidayBadgeServiceImpl;
import ru.alnenor.pozdravleniya.app.services.holidaybadge.helpers.AddBadgeViewHelper;
import ru.alnenor.pozdravleniya.app.services.holidaybadge.helpers.AddBadgeViewHelperImpl;
import ru.alnenor.pozdravleniya.app.util.ResponseUtil;

@Module
public class ServiceModule {

    @Provides
    @ApplicationScope
    HolidayBadgeService providesHoliday(AddBadgeViewHelper badgeViewHelper){
        return new HolidayBadgeServiceImpl(badgeViewHelper);
    }

    @Provides
    @ApplicationScope
    AddBadgeViewHelper providesAddBadgeViewHelper(){
        return new AddBadgeViewHelperImpl();
    }

    @Provides
    static AdService providesAdService() {
        return new AdServiceImpl();
    }

    @Provides
    ResponseUtil providesResponseUtil() {
        return new ResponseUtil();
    }
}
