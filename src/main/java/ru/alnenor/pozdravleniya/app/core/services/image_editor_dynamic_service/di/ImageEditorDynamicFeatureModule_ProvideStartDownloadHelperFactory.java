/*
 * Dagger factory exposing the module's StartDownloadHelper provider method as a Provider. The
 * constructor only stores the module and three Providers; each get() resolves the network receiver
 * service, timeout runner and log in that order, passes them to provideStartDownloadHelper and
 * checks the result for null. Nothing is cached here, so each get() yields a fresh
 * StartDownloadHelperImpl.
 */
package ru.alnenor.pozdravleniya.app.core.services.image_editor_dynamic_service.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.core.helpers.TimeoutRunner;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.image_editor_dynamic_service.helper.StartDownloadHelper;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkReceiverService;

public final class ImageEditorDynamicFeatureModule_ProvideStartDownloadHelperFactory implements Factory<StartDownloadHelper> {
  private final ImageEditorDynamicFeatureModule module;

  private final Provider<NetworkReceiverService> networkReceiverHelperProvider;

  private final Provider<TimeoutRunner> timeoutRunnerProvider;

  private final Provider<ActivityLogService> logProvider;

  public ImageEditorDynamicFeatureModule_ProvideStartDownloadHelperFactory(
      ImageEditorDynamicFeatureModule module,
      Provider<NetworkReceiverService> networkReceiverHelperProvider,
      Provider<TimeoutRunner> timeoutRunnerProvider, Provider<ActivityLogService> logProvider) {
    this.module = module;
    this.networkReceiverHelperProvider = networkReceiverHelperProvider;
    this.timeoutRunnerProvider = timeoutRunnerProvider;
    this.logProvider = logProvider;
  }

  /**
   * Delegates to the static provideInstance with the stored fields, so both entry points build the
   * helper the same way.
   */
  @Override
  public StartDownloadHelper get() {
    return provideInstance(module, networkReceiverHelperProvider, timeoutRunnerProvider, logProvider);
  }

  /**
   * Calls get() on the three Providers in argument order; an exception from any of them stops
   * resolution before the module method is reached.
   */
  public static StartDownloadHelper provideInstance(ImageEditorDynamicFeatureModule module,
      Provider<NetworkReceiverService> networkReceiverHelperProvider,
      Provider<TimeoutRunner> timeoutRunnerProvider, Provider<ActivityLogService> logProvider) {
    return proxyProvideStartDownloadHelper(module, networkReceiverHelperProvider.get(), timeoutRunnerProvider.get(), logProvider.get());
  }

  /**
   * Stores its arguments without calling them, deferring all dependency resolution until the first
   * get().
   */
  public static ImageEditorDynamicFeatureModule_ProvideStartDownloadHelperFactory create(
      ImageEditorDynamicFeatureModule module,
      Provider<NetworkReceiverService> networkReceiverHelperProvider,
      Provider<TimeoutRunner> timeoutRunnerProvider, Provider<ActivityLogService> logProvider) {
    return new ImageEditorDynamicFeatureModule_ProvideStartDownloadHelperFactory(module, networkReceiverHelperProvider, timeoutRunnerProvider, logProvider);
  }

  /**
   * Works on already-resolved instances; a null returned by the module method throws
   * NullPointerException with the fixed message below.
   */
  public static StartDownloadHelper proxyProvideStartDownloadHelper(
      ImageEditorDynamicFeatureModule instance, NetworkReceiverService networkReceiverHelper,
      TimeoutRunner timeoutRunner, ActivityLogService log) {
    return Preconditions.checkNotNull(instance.provideStartDownloadHelper(networkReceiverHelper, timeoutRunner, log), "Cannot return null from a non-@Nullable @Provides method");
  }
}
