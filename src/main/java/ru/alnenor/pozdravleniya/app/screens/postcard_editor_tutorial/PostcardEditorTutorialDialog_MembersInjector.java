/*
 * Fills in the dependencies of a PostcardEditorTutorialDialog from eight Dagger providers. create
 * stores the providers, and injectMembers takes one value from each and writes it into the dialog.
 * It first sets the three fields that BaseDialog declares, through BaseDialog_MembersInjector, and
 * then the dialog's own presenter, image loader, executor service, dynamic feature service and
 * editor preferences. The public static inject methods each set one field, so other code can
 * supply a single dependency without running injectMembers.
 */
package ru.alnenor.pozdravleniya.app.screens.postcard_editor_tutorial;

import dagger.MembersInjector;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialog_MembersInjector;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.execution.ScheduleExecutorService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.imageeditordynamicservice.ImageEditorDynamicFeatureService;
import ru.alnenor.pozdravleniya.app.core.services.notification.NotificationSnackBar;
import ru.alnenor.pozdravleniya.app.core.services.preferences.EditorPreferences;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.screens.postcard_editor_tutorial.mvp.PostcardEditorTutorialPresenter;

public final class PostcardEditorTutorialDialog_MembersInjector implements MembersInjector<PostcardEditorTutorialDialog> {
  /**
   * Each field holds a provider, not a value, so nothing is fetched until injectMembers runs, and
   * every run asks the providers again.
   */
  private final Provider<ActivityLogService> logProvider;

  private final Provider<NotificationSnackBar> snackBarProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<PostcardEditorTutorialPresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ScheduleExecutorService> executorServiceProvider;

  private final Provider<ImageEditorDynamicFeatureService> imageEditorDynamicFeatureServiceProvider;

  private final Provider<EditorPreferences> editorPreferencesProvider;

  /**
   * Private, so instances come only from create; the providers are stored as given, with no null
   * checks.
   */
  private PostcardEditorTutorialDialog_MembersInjector(
      Provider<ActivityLogService> logProvider,
      Provider<NotificationSnackBar> snackBarProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<PostcardEditorTutorialPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ScheduleExecutorService> executorServiceProvider,
      Provider<ImageEditorDynamicFeatureService> imageEditorDynamicFeatureServiceProvider,
      Provider<EditorPreferences> editorPreferencesProvider) {
    this.logProvider = logProvider;
    this.snackBarProvider = snackBarProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.executorServiceProvider = executorServiceProvider;
    this.imageEditorDynamicFeatureServiceProvider = imageEditorDynamicFeatureServiceProvider;
    this.editorPreferencesProvider = editorPreferencesProvider;
  }

  /**
   * The arguments come in the same order as the constructor's: the three BaseDialog providers
   * first, then the five for the dialog's own fields. Each has a distinct type, so a misplaced
   * argument fails to compile.
   */
  public static MembersInjector<PostcardEditorTutorialDialog> create(
      Provider<ActivityLogService> logProvider, Provider<NotificationSnackBar> snackBarProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<PostcardEditorTutorialPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ScheduleExecutorService> executorServiceProvider,
      Provider<ImageEditorDynamicFeatureService> imageEditorDynamicFeatureServiceProvider,
      Provider<EditorPreferences> editorPreferencesProvider) {
    return new PostcardEditorTutorialDialog_MembersInjector(logProvider, snackBarProvider, frcServiceProvider, presenterProvider, imageLoaderProvider, executorServiceProvider, imageEditorDynamicFeatureServiceProvider, editorPreferencesProvider);
  }

  /**
   * Assigns the dialog's field directly, with no null check, so the field must be reachable from
   * this package.
   */
  public static void injectPresenter(
      PostcardEditorTutorialDialog instance, PostcardEditorTutorialPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageLoader(PostcardEditorTutorialDialog instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectExecutorService(PostcardEditorTutorialDialog instance,
      ScheduleExecutorService executorService) {
    instance.executorService = executorService;
  }

  public static void injectImageEditorDynamicFeatureService(
      PostcardEditorTutorialDialog instance,
      ImageEditorDynamicFeatureService imageEditorDynamicFeatureService) {
    instance.imageEditorDynamicFeatureService = imageEditorDynamicFeatureService;
  }

  public static void injectEditorPreferences(PostcardEditorTutorialDialog instance,
      EditorPreferences editorPreferences) {
    instance.editorPreferences = editorPreferences;
  }

  /**
   * The three BaseDialog fields are set before the dialog's own five. No step reads a value set by
   * another step, and calling this again overwrites every listed field with fresh provider values.
   */
  @Override
  public void injectMembers(PostcardEditorTutorialDialog instance) {
    // log, snackBar and frcService are declared in BaseDialog, which this dialog inherits, so
    // their setters live in BaseDialog_MembersInjector.
    BaseDialog_MembersInjector.injectLog(instance, logProvider.get());
    BaseDialog_MembersInjector.injectSnackBar(instance, snackBarProvider.get());
    BaseDialog_MembersInjector.injectFrcService(instance, frcServiceProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectExecutorService(instance, executorServiceProvider.get());
    injectImageEditorDynamicFeatureService(instance, imageEditorDynamicFeatureServiceProvider.get());
    injectEditorPreferences(instance, editorPreferencesProvider.get());
  }
}
