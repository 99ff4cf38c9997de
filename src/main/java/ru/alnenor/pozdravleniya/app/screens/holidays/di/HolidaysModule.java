/*
 * Tells Dagger how to build the holidays screen's two adapters, its presenter and its model. The
 * presenter is built from the model this module also provides. Every binding has the
 * HolidayFragmentScope scope, so within one component of that scope the presenter and any other
 * consumer receive the same model, adapter and presenter instances. Fragment, context and services
 * come from elsewhere in the graph.
 */
package ru.alnenor.pozdravleniya.app.screens.holidays.di;

import android.content.Context;

import dagger.Provides;

import java.util.ArrayList;

import ru.alnenor.pozdravleniya.app.screens.holidays.HolidaysAdapter;
import ru.alnenor.pozdravleniya.app.screens.holidays.HolidaysFragment;
import ru.alnenor.pozdravleniya.app.screens.holidays.MonthAdapter;
import ru.alnenor.pozdravleniya.app.screens.holidays.mvp.HolidayModel;
import ru.alnenor.pozdravleniya.app.screens.holidays.mvp.HolidayPresenter;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.ads.AdService;
import ru.alnenor.pozdravleniya.app.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.services.execution.ScheduleExecutorService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.util.ImageLoader;
import ru.alnenor.pozdravleniya.app.util.requests.MainRequest;

@dagger.Module
public class HolidaysModule {

    @Provides
    @HolidayFragmentScope
    MonthAdapter providesMonthAdapter(HolidaysFragment callback,
                                      Context mContext,
                                      ScheduleExecutorService executorService) {
        // The month adapter starts with a fresh empty list of its own, so each scoped instance
        // begins with no items.
        return new MonthAdapter(new ArrayList<>(), callback, mContext, executorService);
    }

    @Provides
    @HolidayFragmentScope
    HolidaysAdapter providesHolidaysAdapter(HolidaysFragment callback,
                                            ImageLoader imageLoader,
                                            RemoteConfigService frcService,
                                            AdService adService,
                                            ActivityLogService log) {
        // Arguments are reordered for the constructor, and the activity is read from the fragment
        // when the adapter is built. If the fragment has no activity at that moment, that value is
        // what the adapter receives.
        return new HolidaysAdapter(callback, imageLoader, adService, callback.getMainActivity(), frcService, log);
    }

    @Provides
    @HolidayFragmentScope
    HolidayPresenter providesHolidayPresenter(HolidayModel model,
                                              AppPerformanceService performanceService,
                                              AdService adService,
                                              RemoteConfigService frcService) {
        // The model passed here is the scoped one from providesHolidayModel below, not a separate
        // copy.
        return new HolidayPresenter(model, performanceService, adService, frcService);
    }

    @Provides
    @HolidayFragmentScope
    HolidayModel providesHolidayModel(MainRequest mainRequest) {
        return new HolidayModel(mainRequest);
    }
}
