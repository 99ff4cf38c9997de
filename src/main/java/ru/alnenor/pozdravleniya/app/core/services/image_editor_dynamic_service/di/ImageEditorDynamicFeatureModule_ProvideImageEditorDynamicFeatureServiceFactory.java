/*
 * Dagger factory that turns the module's service provider method into a Provider. It holds the
 * module and one Provider per dependency; each get() resolves all four dependencies afresh through
 * those Providers and passes them to provideImageEditorDynamicFeatureService. The factory itself
 * caches nothing, so every get() constructs a new ImageEditorDynamicFeatureServiceImpl. A null
 * result from the module method is rejected with a NullPointerException carrying a fixed message.
 */
package ru.alnenor.pozdravleniya.app.core.services.image_editor_dynamic_service.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.image_editor_dynamic_service.ImageEditorDynamicFeatureService;
import ru.alnenor.pozdravleniya.app.core.services.image_editor_dynamic_service.helper.StartActivityHelper;
import ru.alnenor.pozdravleniya.app.core.services.image_editor_dynamic_service.helper.StartDownloadHelper;
import ru.alnenor.pozdravleniya.app.core.services.preferences.EditorPreferences;

public final class ImageEditorDynamicFeatureModule_ProvideImageEditorDynamicFeatureServiceFactory implements Factory<ImageEditorDynamicFeatureService> {
  private final ImageEditorDynamicFeatureModule module;

  private final Provider<StartActivityHelper> startActivityHelperProvider;

  private final Provider<StartDownloadHelper> downloadHelperProvider;

  private final Provider<ActivityLogService> logProvider;

  private final Provider<EditorPreferences> editorPreferencesProvider;

  public ImageEditorDynamicFeatureModule_ProvideImageEditorDynamicFeatureServiceFactory(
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

  /**
   * Forwards the stored fields to the static provideInstance, so instance and static callers share
   * one construction path.
   */
  @Override
  public ImageEditorDynamicFeatureService get() {
    return provideInstance(module, startActivityHelperProvider, downloadHelperProvider, logProvider, editorPreferencesProvider);
  }

  /**
   * Calls get() on each Provider in argument order: start-activity helper, download helper, log,
   * preferences; if any of them throws, the later ones are not resolved and the module method
   * never runs.
   */
  public static ImageEditorDynamicFeatureService provideInstance(ImageEditorDynamicFeatureModule module,
      Provider<StartActivityHelper> startActivityHelperProvider,
      Provider<StartDownloadHelper> downloadHelperProvider, Provider<ActivityLogService> logProvider,
      Provider<EditorPreferences> editorPreferencesProvider) {
    return proxyProvideImageEditorDynamicFeatureService(module, startActivityHelperProvider.get(), downloadHelperProvider.get(), logProvider.get(), editorPreferencesProvider.get());
  }

  /**
   * Only captures its arguments; no dependency is resolved until get() runs, so the factory can be
   * built before its dependencies exist.
   */
  public static ImageEditorDynamicFeatureModule_ProvideImageEditorDynamicFeatureServiceFactory create(
      ImageEditorDynamicFeatureModule module,
      Provider<StartActivityHelper> startActivityHelperProvider,
      Provider<StartDownloadHelper> downloadHelperProvider, Provider<ActivityLogService> logProvider,
      Provider<EditorPreferences> editorPreferencesProvider) {
    return new ImageEditorDynamicFeatureModule_ProvideImageEditorDynamicFeatureServiceFactory(module, startActivityHelperProvider, downloadHelperProvider, logProvider, editorPreferencesProvider);
  }

  /**
   * Accepts already-resolved instances, letting callers that hold the objects skip the Provider
   * lookups.
   */
  public static ImageEditorDynamicFeatureService proxyProvideImageEditorDynamicFeatureService(
      ImageEditorDynamicFeatureModule instance, StartActivityHelper startActivityHelper,
      StartDownloadHelper downloadHelper, ActivityLogService log,
      EditorPreferences editorPreferences) {
    // A null from the module method throws here instead of being returned to the injection site.
    return Preconditions.checkNotNull(instance.provideImageEditorDynamicFeatureService(startActivityHelper, downloadHelper, log, editorPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
