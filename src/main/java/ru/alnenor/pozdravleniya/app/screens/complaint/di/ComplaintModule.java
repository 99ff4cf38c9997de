/*
 * Declares the Dagger bindings for the complaint screen: an adapter that reports to the complaint
 * fragment, a presenter, and the model the presenter depends on. Each method builds a fresh object
 * with new and is tagged @ComplaintFragmentScope.
 */
package ru.alnenor.pozdravleniya.app.screens.complaint.di;

import dagger.Provides;

import ru.alnenor.pozdravleniya.app.net.ComplaintApi;
import ru.alnenor.pozdravleniya.app.screens.complaint.ComplaintAdapter;
import ru.alnenor.pozdravleniya.app.screens.complaint.ComplaintFragment;
import ru.alnenor.pozdravleniya.app.screens.complaint.mvp.ComplaintModel;
import ru.alnenor.pozdravleniya.app.screens.complaint.mvp.ComplaintPresenter;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.services.network.NetworkService;

@dagger.Module
public class ComplaintModule {

    @Provides
    @ComplaintFragmentScope
    ComplaintAdapter provideComplaintAdapter(ComplaintFragment callback) {
        return new ComplaintAdapter(callback);
    }

    @Provides
    @ComplaintFragmentScope
    ComplaintPresenter provideComplaintPresenter(final ComplaintModel model,
                                       final ActivityLogService activityLogService,
                                       final AppPerformanceService appPerformanceService) {
        return new ComplaintPresenter(model, activityLogService, appPerformanceService);
    }

    @Provides
    @ComplaintFragmentScope
    ComplaintModel provideComplaintModel(final ComplaintApi api,
                               final NetworkService networkService) {
        return new ComplaintModel(api, networkService);
    }
}
