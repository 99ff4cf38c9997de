/*
 * Produces ImageEditorDynamicFeatureService by calling the module's provide method with values
 * drawn from four providers. create stores the module and the providers. get resolves each
 * provider at that moment and hands the results to the static provide method, which rejects a null
 * result. The factory keeps no instance of its own, so every get call builds a new service through
 * the module.
 */
package ru.alnenor.pozdravleniya.app.core.services.imageeditordynamicservice.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.imageeditordynamicservice.ImageEditorDynamicFeatureService;
import ru.alnenor.pozdravleniya.app.core.services.imageeditordynamicservice.helper.StartActivityHelper;
import ru.alnenor.pozdravleniya.app.core.services.imageeditordynamicservice.helper.StartDownloadHelper;
import ru.alnenor.pozdravleniya.app.core.services.preferences.EditorPreferences;

public final class ImageEditorDynamicFeatureModule_ProvideImageEditorDynamicFeatureServiceFactory implements Factory<ImageEditorDynamicFeatureService> {
  private final ImageEditorDynamicFeatureModule module;

  private final Provider<StartActivityHelper> startActivityHelperProvider;

  private final Provider<StartDownloadHelper> downloadHelperProvider;

  private final Provider<ActivityLogService> logProvider;

  private final Provider<EditorPreferences> editorPreferencesProvider;

  /**
   * The constructor is private, so instances come only from create. The fields keep the providers,
   * not their values, so dependencies are looked up again on each get.
   */
  private ImageEditorDynamicFeatureModule_ProvideImageEditorDynamicFeatureServiceFactory(
      ImageEditorDynamicFeatureModule module,
      Provider<StartActivityHelper> startActivityHelperProvider,
      Provider<StartDownloadHelper> downloadHelperProvider,
      Provider<ActivityLogService> logProvider,
      Provider<EditorPreferences> editorPreferencesProvider) {
    this.module = module;
    this.startActivityHelperProvider = startActivityHelperProvider;
    this.downloadHelperProvider = downloadHelperProvider;
    this.logProvider = logProvider;
    this.editorPreferencesProvider = editorPreferencesProvider;
  }

  @Override
  public ImageEditorDynamicFeatureService get() {
    // Arguments are evaluated left to right: the start-activity helper, then the download helper,
    // the log service and the preferences. A provider that throws stops the call before the module
    // method runs.
    return provideImageEditorDynamicFeatureService(module, startActivityHelperProvider.get(), downloadHelperProvider.get(), logProvider.get(), editorPreferencesProvider.get());
  }

  public static ImageEditorDynamicFeatureModule_ProvideImageEditorDynamicFeatureServiceFactory create(
      ImageEditorDynamicFeatureModule module,
      Provider<StartActivityHelper> startActivityHelperProvider,
      Provider<StartDownloadHelper> downloadHelperProvider,
      Provider<ActivityLogService> logProvider,
      Provider<EditorPreferences> editorPreferencesProvider) {
    return new ImageEditorDynamicFeatureModule_ProvideImageEditorDynamicFeatureServiceFactory(module, startActivityHelperProvider, downloadHelperProvider, logProvider, editorPreferencesProvider);
  }

  /**
   * Being static, this lets a caller that already holds the four dependencies invoke the module
   * method without building the factory. checkNotNullFromProvides throws NullPointerException if
   * the module method returns null.
   */
  public static ImageEditorDynamicFeatureService provideImageEditorDynamicFeatureService(
      ImageEditorDynamicFeatureModule instance, StartActivityHelper startActivityHelper,
      StartDownloadHelper downloadHelper, ActivityLogService log,
      EditorPreferences editorPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideImageEditorDynamicFeatureService(startActivityHelper, downloadHelper, log, editorPreferences));
  }
}
