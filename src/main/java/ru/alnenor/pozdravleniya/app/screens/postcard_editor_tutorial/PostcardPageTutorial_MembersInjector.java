/*
 * Fills in the dependencies of a PostcardPageTutorial from eight Dagger providers. create stores
 * the providers, and injectMembers takes one value from each. It sets BaseDialog's log, snackBar
 * and frcService through BaseDialog_MembersInjector, then the dialog's presenter, dialog manager,
 * image loader, preferences and dynamic feature service. The static inject methods each set one
 * field and are what injectMembers calls in turn.
 */
package ru.alnenor.pozdravleniya.app.screens.postcard_editor_tutorial;

import dagger.MembersInjector;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialog_MembersInjector;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.dialog.DialogManager;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.imageeditordynamicservice.ImageEditorDynamicFeatureService;
import ru.alnenor.pozdravleniya.app.core.services.notification.NotificationSnackBar;
import ru.alnenor.pozdravleniya.app.core.services.preferences.EditorPreferences;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.screens.postcard_editor_tutorial.mvp.PostcardPageTutorialPresenter;

public final class PostcardPageTutorial_MembersInjector implements MembersInjector<PostcardPageTutorial> {
  /**
   * Providers are kept, not values, so nothing is fetched until injectMembers runs, and each run
   * asks every provider once.
   */
  private final Provider<ActivityLogService> logProvider;

  private final Provider<NotificationSnackBar> snackBarProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<PostcardPageTutorialPresenter> presenterProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<EditorPreferences> preferencesProvider;

  private final Provider<ImageEditorDynamicFeatureService> imageEditorDynamicFeatureServiceProvider;

  /**
   * Private, so instances come only from create; the arguments are stored unchecked.
   */
  private PostcardPageTutorial_MembersInjector(Provider<ActivityLogService> logProvider,
      Provider<NotificationSnackBar> snackBarProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<PostcardPageTutorialPresenter> presenterProvider,
      Provider<DialogManager> dialogManagerProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<EditorPreferences> preferencesProvider,
      Provider<ImageEditorDynamicFeatureService> imageEditorDynamicFeatureServiceProvider) {
    this.logProvider = logProvider;
    this.snackBarProvider = snackBarProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.presenterProvider = presenterProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.preferencesProvider = preferencesProvider;
    this.imageEditorDynamicFeatureServiceProvider = imageEditorDynamicFeatureServiceProvider;
  }

  public static MembersInjector<PostcardPageTutorial> create(
      Provider<ActivityLogService> logProvider, Provider<NotificationSnackBar> snackBarProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<PostcardPageTutorialPresenter> presenterProvider,
      Provider<DialogManager> dialogManagerProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<EditorPreferences> preferencesProvider,
      Provider<ImageEditorDynamicFeatureService> imageEditorDynamicFeatureServiceProvider) {
    return new PostcardPageTutorial_MembersInjector(logProvider, snackBarProvider, frcServiceProvider, presenterProvider, dialogManagerProvider, imageLoaderProvider, preferencesProvider, imageEditorDynamicFeatureServiceProvider);
  }

  /**
   * PostcardPageTutorial's injected fields have no access modifier, so these setters in the same
   * package can assign them directly. No null check is made.
   */
  public static void injectPresenter(PostcardPageTutorial instance,
      PostcardPageTutorialPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDialogManager(PostcardPageTutorial instance,
      DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectImageLoader(PostcardPageTutorial instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectPreferences(PostcardPageTutorial instance,
      EditorPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectImageEditorDynamicFeatureService(PostcardPageTutorial instance,
      ImageEditorDynamicFeatureService imageEditorDynamicFeatureService) {
    instance.imageEditorDynamicFeatureService = imageEditorDynamicFeatureService;
  }

  /**
   * The base-class fields are set before the subclass's five. PostcardPageTutorial calls this
   * during onAttach, before it reads presenter, preferences or dialogManager, and a repeat call
   * replaces every field.
   */
  @Override
  public void injectMembers(PostcardPageTutorial instance) {
    // log and frcService are later used by PostcardPageTutorial in setLayoutParams and onClick, so
    // they must be set here along with the subclass fields.
    BaseDialog_MembersInjector.injectLog(instance, logProvider.get());
    BaseDialog_MembersInjector.injectSnackBar(instance, snackBarProvider.get());
    BaseDialog_MembersInjector.injectFrcService(instance, frcServiceProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectImageEditorDynamicFeatureService(instance, imageEditorDynamicFeatureServiceProvider.get());
  }
}
