/*
 * Supplies the complaint screen's objects to the dependency graph: the fragment handed to the
 * constructor, an adapter that calls back into that fragment, a model built on two complaint
 * repositories plus network and remote-config services, and a presenter that wraps the model with
 * activity-log and performance services. Every provider carries the screen scope, so one component
 * instance hands out a single copy of each.
 */
package ru.alnenor.pozdravleniya.app.screens.complaint.di;

import dagger.Module;
import dagger.Provides;

import ru.alnenor.pozdravleniya.app.core.api.repository.complaint.ApiComplaintRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.complaint.FireStoreComplaintRepository;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.screens.complaint.ComplaintAdapter;
import ru.alnenor.pozdravleniya.app.screens.complaint.ComplaintFragment;
import ru.alnenor.pozdravleniya.app.screens.complaint.mvp.ComplaintModel;
import ru.alnenor.pozdravleniya.app.screens.complaint.mvp.ComplaintPresenter;

@Module
public class ComplaintFragmentModule {

  /**
   * One module is made per fragment; a null fragment here only fails later, when the fragment
   * factory's null check runs on first use.
   */
  private final ComplaintFragment fragment;

  public ComplaintFragmentModule(ComplaintFragment fragment) {
    this.fragment = fragment;
  }

  @Provides
  @ComplaintFragmentScope
  ComplaintAdapter provideComplaintAdapter(ComplaintFragment callback) {
    return new ComplaintAdapter(callback);
  }

  @Provides
  @ComplaintFragmentScope
  public ComplaintFragment provideComplaintFragment() {
    return this.fragment;
  }

  @Provides
  @ComplaintFragmentScope
  ComplaintModel provideComplaintModel(
      ApiComplaintRepository apiComplaintRepository,
      FireStoreComplaintRepository fireStoreComplaintRepository,
      NetworkService networkService,
      RemoteConfigService frcService) {
    return new ComplaintModel(
        apiComplaintRepository, fireStoreComplaintRepository, networkService, frcService);
  }

  @Provides
  @ComplaintFragmentScope
  ComplaintPresenter provideComplaintPresenter(
      ComplaintModel model,
      ActivityLogService activityLogService,
      AppPerformanceService appPerformanceService) {
    return new ComplaintPresenter(model, activityLogService, appPerformanceService);
  }
}
