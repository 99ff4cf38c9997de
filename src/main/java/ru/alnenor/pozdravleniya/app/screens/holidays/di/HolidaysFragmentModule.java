/*
 * Declares how the holidays screen's model, presenter and two adapters are built from one fragment
 * and a set of core services. Every binding carries the fragment scope, so a component keeps one
 * instance of each. Both adapters receive the fragment given to the constructor.
 */
package ru.alnenor.pozdravleniya.app.screens.holidays.di;

import android.content.Context;

import dagger.Provides;

import java.util.ArrayList;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.execution.ScheduleExecutorService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.requests.MainRequest;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.screens.holidays.HolidaysAdapter;
import ru.alnenor.pozdravleniya.app.screens.holidays.HolidaysFragment;
import ru.alnenor.pozdravleniya.app.screens.holidays.MonthAdapter;
import ru.alnenor.pozdravleniya.app.screens.holidays.mvp.HolidayModel;
import ru.alnenor.pozdravleniya.app.screens.holidays.mvp.HolidayPresenter;

@dagger.Module
public class HolidaysFragmentModule {
    private final HolidaysFragment fragment;

    /**
     * The fragment is stored as is. A null value passes here and fails only when the fragment
     * binding is first requested.
     */
    public HolidaysFragmentModule(HolidaysFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    @HolidayFragmentScope
    public HolidaysFragment provideHolidaysFragment() {
        return fragment;
    }

    @Provides
    @HolidayFragmentScope
    HolidayModel providesHolidayModel(MainRequest mainRequest) {
        return new HolidayModel(mainRequest);
    }

    @Provides
    @HolidayFragmentScope
    HolidayPresenter providesHolidayPresenter(HolidayModel model, AppPerformanceService appPerformanceService, RemoteConfigService frcService) {
        return new HolidayPresenter(model, appPerformanceService, frcService);
    }

    @Provides
    @HolidayFragmentScope
    HolidaysAdapter providesHolidaysAdapter(HolidaysFragment fragment, ImageLoader imageLoader, RemoteConfigService frcService, ActivityLogService activityLogService) {
        return new HolidaysAdapter(fragment, imageLoader, frcService, activityLogService);
    }

    @Provides
    @HolidayFragmentScope
    MonthAdapter providesMonthAdapter(HolidaysFragment fragment, Context context, ScheduleExecutorService scheduleExecutorService) {
        // Creates a new, empty list on every call. Because of the scope, this runs once per
        // component.
        return new MonthAdapter(new ArrayList<>(), fragment, context, scheduleExecutorService);
    }
}
