/*
 * Fills the injected fields of an UploadFragment from providers. injectMembers first sets the
 * fields inherited from the fragment base classes through their injectors, then this screen's
 * presenter, column count, adapter, upload service and dialog manager. The static inject methods
 * let other code set a single field directly.
 */
package ru.alnenor.pozdravleniya.app.screens.uploadpostcard;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.common.ui.BaseFragment_MembersInjector;
import ru.alnenor.pozdravleniya.app.core.services.dialog.DialogManager;
import ru.alnenor.pozdravleniya.app.screens.uploadpostcard.mvp.UploadPresenter;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.ads.AdService;
import ru.alnenor.pozdravleniya.app.services.appPerformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.services.upload.UploadService;

public final class UploadFragment_MembersInjector
    implements MembersInjector<UploadFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<AdService> adServiceProvider;

  private final Provider<ActivityLogService> logProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  private final Provider<Integer> numberOfColumnProvider;

  private final Provider<UploadPresenter> presenterProvider;

  private final Provider<UploadAdapter> adapterProvider;

  private final Provider<UploadService> uploadServiceProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  /**
   * The constructor takes presenterProvider before numberOfColumnProvider, unlike the field order,
   * so positional callers must follow this parameter order.
   */
  public UploadFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AdService> adServiceProvider,
      Provider<ActivityLogService> logProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<UploadPresenter> presenterProvider,
      Provider<Integer> numberOfColumnProvider,
      Provider<UploadAdapter> adapterProvider,
      Provider<UploadService> uploadServiceProvider,
      Provider<DialogManager> dialogManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.adServiceProvider = adServiceProvider;
    this.logProvider = logProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.performanceServiceProvider = performanceServiceProvider;
    this.presenterProvider = presenterProvider;
    this.numberOfColumnProvider = numberOfColumnProvider;
    this.adapterProvider = adapterProvider;
    this.uploadServiceProvider = uploadServiceProvider;
    this.dialogManagerProvider = dialogManagerProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor and returns a new injector.
   */
  public static MembersInjector<UploadFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<AdService> adServiceProvider,
      Provider<ActivityLogService> logProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<UploadPresenter> presenterProvider,
      Provider<Integer> numberOfColumnProvider,
      Provider<UploadAdapter> adapterProvider,
      Provider<UploadService> uploadServiceProvider,
      Provider<DialogManager> dialogManagerProvider) {
    return new UploadFragment_MembersInjector(childFragmentInjectorProvider, adServiceProvider, logProvider, frcServiceProvider, networkServiceProvider, performanceServiceProvider, presenterProvider, numberOfColumnProvider, adapterProvider, uploadServiceProvider, dialogManagerProvider);
  }

  /**
   * Base-class fields are set before this screen's own. Each get() runs on every injection, so
   * whether instances are shared depends on the providers.
   */
  @Override
  public void injectMembers(UploadFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectAdService(instance, adServiceProvider.get());
    BaseFragment_MembersInjector.injectLog(instance, logProvider.get());
    BaseFragment_MembersInjector.injectFrcService(instance, frcServiceProvider.get());
    BaseFragment_MembersInjector.injectNetworkService(instance, networkServiceProvider.get());
    BaseFragment_MembersInjector.injectPerformanceService(instance, performanceServiceProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectNumberOfColumn(instance, numberOfColumnProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectUploadService(instance, uploadServiceProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why the fragment fields are not private.
   */
  public static void injectPresenter(UploadFragment instance, UploadPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNumberOfColumn(UploadFragment instance, Integer numberOfColumn) {
    instance.numberOfColumn = numberOfColumn;
  }

  public static void injectAdapter(UploadFragment instance, UploadAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectUploadService(UploadFragment instance, UploadService uploadService) {
    instance.uploadService = uploadService;
  }

  public static void injectDialogManager(UploadFragment instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }
}
