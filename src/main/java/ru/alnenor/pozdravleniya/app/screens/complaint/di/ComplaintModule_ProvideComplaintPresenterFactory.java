/*
 * Supplies ComplaintPresenter by resolving its model, activity-log service and app-performance
 * service and passing them to ComplaintModule.provideComplaintPresenter, which constructs the
 * presenter from them. The stored providers are read only inside get, through provideInstance. As
 * a result, the dependencies are looked up afresh for every presenter this factory produces.
 * Whether that also means a new model is decided by the model provider.
 */
package ru.alnenor.pozdravleniya.app.screens.complaint.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.screens.complaint.mvp.ComplaintModel;
import ru.alnenor.pozdravleniya.app.screens.complaint.mvp.ComplaintPresenter;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.appperformance.AppPerformanceService;

public final class ComplaintModule_ProvideComplaintPresenterFactory implements Factory<ComplaintPresenter> {
  private final ComplaintModule module;

  /**
   * Source of the model handed to the presenter. In ComplaintModule that model comes from
   * provideComplaintModel, so resolving it may build a model from the API and network service.
   */
  private final Provider<ComplaintModel> modelProvider;

  private final Provider<ActivityLogService> activityLogServiceProvider;

  private final Provider<AppPerformanceService> appPerformanceServiceProvider;

  public ComplaintModule_ProvideComplaintPresenterFactory(ComplaintModule module,
      Provider<ComplaintModel> modelProvider,
      Provider<ActivityLogService> activityLogServiceProvider,
      Provider<AppPerformanceService> appPerformanceServiceProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.activityLogServiceProvider = activityLogServiceProvider;
    this.appPerformanceServiceProvider = appPerformanceServiceProvider;
  }

  @Override
  public ComplaintPresenter get() {
    return provideInstance(module, modelProvider, activityLogServiceProvider, appPerformanceServiceProvider);
  }

  public static ComplaintPresenter provideInstance(ComplaintModule module,
      Provider<ComplaintModel> modelProvider,
      Provider<ActivityLogService> activityLogServiceProvider,
      Provider<AppPerformanceService> appPerformanceServiceProvider) {
    // Resolution runs model first, then the activity-log service, then the performance service,
    // the same order as provideComplaintPresenter's parameters.
    return proxyProvideComplaintPresenter(module, modelProvider.get(), activityLogServiceProvider.get(), appPerformanceServiceProvider.get());
  }

  public static ComplaintModule_ProvideComplaintPresenterFactory create(ComplaintModule module,
      Provider<ComplaintModel> modelProvider,
      Provider<ActivityLogService> activityLogServiceProvider,
      Provider<AppPerformanceService> appPerformanceServiceProvider) {
    // Stores the providers only; nothing is resolved until get is called.
    return new ComplaintModule_ProvideComplaintPresenterFactory(module, modelProvider, activityLogServiceProvider, appPerformanceServiceProvider);
  }

  public static ComplaintPresenter proxyProvideComplaintPresenter(ComplaintModule instance,
      ComplaintModel model, ActivityLogService activityLogService,
      AppPerformanceService appPerformanceService) {
    // A null presenter from the module method raises NullPointerException with this message; the
    // arguments themselves are not checked.
    return Preconditions.checkNotNull(instance.provideComplaintPresenter(model, activityLogService, appPerformanceService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
