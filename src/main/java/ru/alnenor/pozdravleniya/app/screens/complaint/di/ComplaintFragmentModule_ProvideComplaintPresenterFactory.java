/*
 * Builds the complaint presenter from the model plus activity-log and performance services,
 * handing construction to the module. The model arrives through a provider that the component
 * caches, so presenters built from the same component share one model.
 */
package ru.alnenor.pozdravleniya.app.screens.complaint.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.screens.complaint.mvp.ComplaintModel;
import ru.alnenor.pozdravleniya.app.screens.complaint.mvp.ComplaintPresenter;

public final class ComplaintFragmentModule_ProvideComplaintPresenterFactory
    implements Factory<ComplaintPresenter> {
  private final ComplaintFragmentModule module;

  /**
   * In the component this is the DoubleCheck-wrapped model provider, so the model is built only
   * the first time a presenter asks for it.
   */
  private final Provider<ComplaintModel> modelProvider;

  private final Provider<ActivityLogService> activityLogServiceProvider;

  private final Provider<AppPerformanceService> appPerformanceServiceProvider;

  private ComplaintFragmentModule_ProvideComplaintPresenterFactory(
      ComplaintFragmentModule module,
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
    // The model is requested first; on the first call that may in turn pull the two repositories
    // and two services from their own providers.
    return provideComplaintPresenter(
        module,
        modelProvider.get(),
        activityLogServiceProvider.get(),
        appPerformanceServiceProvider.get());
  }

  public static ComplaintFragmentModule_ProvideComplaintPresenterFactory create(
      ComplaintFragmentModule module,
      Provider<ComplaintModel> modelProvider,
      Provider<ActivityLogService> activityLogServiceProvider,
      Provider<AppPerformanceService> appPerformanceServiceProvider) {
    return new ComplaintFragmentModule_ProvideComplaintPresenterFactory(
        module, modelProvider, activityLogServiceProvider, appPerformanceServiceProvider);
  }

  public static ComplaintPresenter provideComplaintPresenter(
      ComplaintFragmentModule instance,
      ComplaintModel model,
      ActivityLogService activityLogService,
      AppPerformanceService appPerformanceService) {
    // Rejects a null presenter with NullPointerException, so the fragment never receives an empty
    // presenter field.
    return Preconditions.checkNotNullFromProvides(
        instance.provideComplaintPresenter(model, activityLogService, appPerformanceService));
  }
}
