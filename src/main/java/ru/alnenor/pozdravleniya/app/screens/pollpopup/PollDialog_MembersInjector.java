/*
 * Fills a PollDialog's injected fields from seven providers captured at creation. injectMembers
 * first hands the three base-dialog values (log, snack bar, remote config) to
 * BaseDialog_MembersInjector. It then assigns the adapter, preferences, image loader and poll
 * service through its own static setters. Every injection asks each provider anew, so whether
 * instances are shared depends on the providers passed to create.
 */
package ru.alnenor.pozdravleniya.app.screens.pollpopup;

import dagger.MembersInjector;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialog_MembersInjector;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.notification.NotificationSnackBar;
import ru.alnenor.pozdravleniya.app.core.services.poll.PollService;
import ru.alnenor.pozdravleniya.app.core.services.preferences.PollPreferences;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;

public final class PollDialog_MembersInjector implements MembersInjector<PollDialog> {
  private final Provider<ActivityLogService> logProvider;

  private final Provider<NotificationSnackBar> snackBarProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<PollAdapter> adapterProvider;

  private final Provider<PollPreferences> pollPrefProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<PollService> pollServiceProvider;

  private PollDialog_MembersInjector(Provider<ActivityLogService> logProvider,
      Provider<NotificationSnackBar> snackBarProvider,
      Provider<RemoteConfigService> frcServiceProvider, Provider<PollAdapter> adapterProvider,
      Provider<PollPreferences> pollPrefProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<PollService> pollServiceProvider) {
    this.logProvider = logProvider;
    this.snackBarProvider = snackBarProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.adapterProvider = adapterProvider;
    this.pollPrefProvider = pollPrefProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.pollServiceProvider = pollServiceProvider;
  }

  /**
   * The only way to build one. The providers are stored as given and are not called until
   * injectMembers runs.
   */
  public static MembersInjector<PollDialog> create(Provider<ActivityLogService> logProvider,
      Provider<NotificationSnackBar> snackBarProvider,
      Provider<RemoteConfigService> frcServiceProvider, Provider<PollAdapter> adapterProvider,
      Provider<PollPreferences> pollPrefProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<PollService> pollServiceProvider) {
    return new PollDialog_MembersInjector(logProvider, snackBarProvider, frcServiceProvider, adapterProvider, pollPrefProvider, imageLoaderProvider, pollServiceProvider);
  }

  @Override
  public void injectMembers(PollDialog instance) {
    // Base-class fields are set before the PollDialog ones, and nothing here checks the provided
    // values for null.
    BaseDialog_MembersInjector.injectLog(instance, logProvider.get());
    BaseDialog_MembersInjector.injectSnackBar(instance, snackBarProvider.get());
    BaseDialog_MembersInjector.injectFrcService(instance, frcServiceProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectPollPref(instance, pollPrefProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectPollService(instance, pollServiceProvider.get());
  }

  /**
   * These static setters write PollDialog's package-private fields directly, so those fields must
   * stay non-private for this to compile.
   */
  public static void injectAdapter(PollDialog instance, PollAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectImageLoader(PollDialog instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectPollPref(PollDialog instance, PollPreferences pollPref) {
    instance.pollPref = pollPref;
  }

  public static void injectPollService(PollDialog instance, PollService pollService) {
    instance.pollService = pollService;
  }
}
