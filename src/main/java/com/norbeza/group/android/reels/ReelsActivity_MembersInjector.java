/*
 * Fills the five injectable fields of a ReelsActivity: its view model, activity log, network
 * receiver, dialog manager and interstitial ad service. create wraps five providers, and
 * injectMembers asks each provider for a value in a fixed order, view model first, then hands it
 * to the matching static setter. The static setters write straight to the activity's
 * package-visible fields. A component can therefore call them with values it gets another way, as
 * DaggerReelsActivityComponent does through CoreComponent.
 */
package com.norbeza.group.android.reels;

import com.norbeza.group.android.reels.ui.ReelsViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.InterstitialAdService;
import ru.alnenor.pozdravleniya.app.core.services.dialog.DialogManager;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkReceiverService;

public final class ReelsActivity_MembersInjector implements MembersInjector<ReelsActivity> {
  /**
   * Each provider is read only inside injectMembers, never at construction, so the values are
   * resolved when the activity is injected.
   */
  private final Provider<ReelsViewModel> reelsVMProvider;

  private final Provider<ActivityLogService> logProvider;

  private final Provider<NetworkReceiverService> networkReceiverServiceProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<InterstitialAdService> interstitialAdServiceProvider;

  private ReelsActivity_MembersInjector(Provider<ReelsViewModel> reelsVMProvider,
      Provider<ActivityLogService> logProvider,
      Provider<NetworkReceiverService> networkReceiverServiceProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<InterstitialAdService> interstitialAdServiceProvider) {
    this.reelsVMProvider = reelsVMProvider;
    this.logProvider = logProvider;
    this.networkReceiverServiceProvider = networkReceiverServiceProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.interstitialAdServiceProvider = interstitialAdServiceProvider;
  }

  /**
   * The only way to obtain an injector, since the constructor is private; the providers are stored
   * as given, without null checks.
   */
  public static MembersInjector<ReelsActivity> create(Provider<ReelsViewModel> reelsVMProvider,
      Provider<ActivityLogService> logProvider,
      Provider<NetworkReceiverService> networkReceiverServiceProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<InterstitialAdService> interstitialAdServiceProvider) {
    return new ReelsActivity_MembersInjector(reelsVMProvider, logProvider, networkReceiverServiceProvider, dialogManagerProvider, interstitialAdServiceProvider);
  }

  /**
   * Each get() runs at injection time, so a provider that builds a new object per call gives this
   * activity a fresh one. Injecting the same activity twice overwrites the fields with newly
   * fetched values.
   */
  @Override
  public void injectMembers(ReelsActivity instance) {
    injectReelsVM(instance, reelsVMProvider.get());
    injectLog(instance, logProvider.get());
    injectNetworkReceiverService(instance, networkReceiverServiceProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectInterstitialAdService(instance, interstitialAdServiceProvider.get());
  }

  /**
   * No null check is made: whatever the caller passes, null included, is stored in the field as
   * is.
   */
  public static void injectReelsVM(ReelsActivity instance, ReelsViewModel reelsVM) {
    instance.reelsVM = reelsVM;
  }

  public static void injectLog(ReelsActivity instance, ActivityLogService log) {
    instance.log = log;
  }

  public static void injectNetworkReceiverService(ReelsActivity instance,
      NetworkReceiverService networkReceiverService) {
    instance.networkReceiverService = networkReceiverService;
  }

  public static void injectDialogManager(ReelsActivity instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectInterstitialAdService(ReelsActivity instance,
      InterstitialAdService interstitialAdService) {
    instance.interstitialAdService = interstitialAdService;
  }
}
