/*
 * Builds a CustomShareDialogVM on request by taking a ShareService, an ActivityLogService and an
 * InterstitialAdService from their providers and handing them to
 * ReelsModule.provideCustomShareDialogViewModel. An instance can only be made through create,
 * which stores the module and the three providers. Each get call asks every provider again and
 * calls the module method again, because nothing is cached here.
 */
package com.norbeza.group.android.reels.di;

import com.norbeza.group.android.reels.services.share.ShareService;
import com.norbeza.group.android.reels.ui.share.sharedialog.viewmodel.CustomShareDialogVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.InterstitialAdService;

public final class ReelsModule_ProvideCustomShareDialogViewModelFactory implements Factory<CustomShareDialogVM> {
  private final ReelsModule module;

  private final Provider<ShareService> shareServiceProvider;

  /**
   * Supplies the ActivityLogService that the module method receives as its analyticsService
   * parameter.
   */
  private final Provider<ActivityLogService> analyticsServiceProvider;

  private final Provider<InterstitialAdService> interstitialAdServiceProvider;

  private ReelsModule_ProvideCustomShareDialogViewModelFactory(ReelsModule module,
      Provider<ShareService> shareServiceProvider,
      Provider<ActivityLogService> analyticsServiceProvider,
      Provider<InterstitialAdService> interstitialAdServiceProvider) {
    this.module = module;
    this.shareServiceProvider = shareServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.interstitialAdServiceProvider = interstitialAdServiceProvider;
  }

  @Override
  public CustomShareDialogVM get() {
    // Java evaluates arguments left to right, so the share service is fetched first, then the log
    // service, then the ad service. If any provider throws, the module method is never reached.
    return provideCustomShareDialogViewModel(module, shareServiceProvider.get(), analyticsServiceProvider.get(), interstitialAdServiceProvider.get());
  }

  public static ReelsModule_ProvideCustomShareDialogViewModelFactory create(ReelsModule module,
      Provider<ShareService> shareServiceProvider,
      Provider<ActivityLogService> analyticsServiceProvider,
      Provider<InterstitialAdService> interstitialAdServiceProvider) {
    return new ReelsModule_ProvideCustomShareDialogViewModelFactory(module, shareServiceProvider, analyticsServiceProvider, interstitialAdServiceProvider);
  }

  public static CustomShareDialogVM provideCustomShareDialogViewModel(ReelsModule instance,
      ShareService shareService, ActivityLogService analyticsService,
      InterstitialAdService interstitialAdService) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // get never hands out a null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomShareDialogViewModel(shareService, analyticsService, interstitialAdService));
  }
}
