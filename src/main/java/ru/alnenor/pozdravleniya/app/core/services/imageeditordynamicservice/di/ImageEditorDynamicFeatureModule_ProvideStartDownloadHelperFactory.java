/*
 * Creates StartDownloadHelper through the module's provideStartDownloadHelper. It stores the
 * module with providers for the network receiver, the timeout runner and the log. All three are
 * resolved on each get call and passed to the static method, which rejects a null result. Nothing
 * is cached here, so every get call yields a new helper.
 */
package ru.alnenor.pozdravleniya.app.core.services.imageeditordynamicservice.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.helpers.TimeoutRunner;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.imageeditordynamicservice.helper.StartDownloadHelper;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkReceiverService;

public final class ImageEditorDynamicFeatureModule_ProvideStartDownloadHelperFactory implements Factory<StartDownloadHelper> {
  private final ImageEditorDynamicFeatureModule module;

  private final Provider<NetworkReceiverService> networkReceiverHelperProvider;

  private final Provider<TimeoutRunner> timeoutRunnerProvider;

  private final Provider<ActivityLogService> logProvider;

  /**
   * The constructor is private, so instances come only from create. It keeps providers rather than
   * values, so dependencies are fetched when get runs.
   */
  private ImageEditorDynamicFeatureModule_ProvideStartDownloadHelperFactory(
      ImageEditorDynamicFeatureModule module,
      Provider<NetworkReceiverService> networkReceiverHelperProvider,
      Provider<TimeoutRunner> timeoutRunnerProvider, Provider<ActivityLogService> logProvider) {
    this.module = module;
    this.networkReceiverHelperProvider = networkReceiverHelperProvider;
    this.timeoutRunnerProvider = timeoutRunnerProvider;
    this.logProvider = logProvider;
  }

  @Override
  public StartDownloadHelper get() {
    // Providers resolve left to right: network receiver first, then timeout runner, then log. A
    // throwing provider stops the call before the module method runs.
    return provideStartDownloadHelper(module, networkReceiverHelperProvider.get(), timeoutRunnerProvider.get(), logProvider.get());
  }

  public static ImageEditorDynamicFeatureModule_ProvideStartDownloadHelperFactory create(
      ImageEditorDynamicFeatureModule module,
      Provider<NetworkReceiverService> networkReceiverHelperProvider,
      Provider<TimeoutRunner> timeoutRunnerProvider, Provider<ActivityLogService> logProvider) {
    return new ImageEditorDynamicFeatureModule_ProvideStartDownloadHelperFactory(module, networkReceiverHelperProvider, timeoutRunnerProvider, logProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies skip the providers. A null from the
   * module method throws NullPointerException.
   */
  public static StartDownloadHelper provideStartDownloadHelper(
      ImageEditorDynamicFeatureModule instance,
      NetworkReceiverService networkReceiverHelper, TimeoutRunner timeoutRunner,
      ActivityLogService log) {
    return Preconditions.checkNotNullFromProvides(instance.provideStartDownloadHelper(networkReceiverHelper, timeoutRunner, log));
  }
}
