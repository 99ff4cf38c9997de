/*
 * Assembles a ReelsViewModel from thirteen dependencies: two use cases, preferences, downloads,
 * activity logging, remote config, two network services, a subscription receiver, the share dialog
 * and bubbles view models, and two ad services. create stores the module with one provider for
 * each dependency. get resolves them left to right and forwards them to
 * ReelsModule.provideReelsViewModel, then checks that the result is not null. GetReelsUseCase,
 * GetCategoriesUseCase, PreferenceService and CustomShareDialogVM are themselves products of other
 * ReelsModule methods, so a single get can set off further lookups, depending on the providers
 * given to create.
 */
package com.norbeza.group.android.reels.di;

import com.norbeza.group.android.reels.domain.usecases.GetCategoriesUseCase;
import com.norbeza.group.android.reels.domain.usecases.GetReelsUseCase;
import com.norbeza.group.android.reels.services.preferences.PreferenceService;
import com.norbeza.group.android.reels.ui.ReelsViewModel;
import com.norbeza.group.android.reels.ui.bubbles.viewModel.BubblesVM;
import com.norbeza.group.android.reels.ui.share.sharedialog.viewmodel.CustomShareDialogVM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.ads.banner.BannerAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.InterstitialAdService;
import ru.alnenor.pozdravleniya.app.core.services.download.DownloadService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkReceiverService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.subscription.SubscriptionReceiverService;

public final class ReelsModule_ProvideReelsViewModelFactory implements Factory<ReelsViewModel> {
  private final ReelsModule module;

  /**
   * Supplies GetReelsUseCase, which the module method receives as its first argument.
   */
  private final Provider<GetReelsUseCase> reelsUseCaseProvider;

  /**
   * Supplies GetCategoriesUseCase, which the module method receives as its second argument.
   */
  private final Provider<GetCategoriesUseCase> categoriesUseCaseProvider;

  private final Provider<PreferenceService> preferenceServiceProvider;

  private final Provider<DownloadService> downloadServiceProvider;

  /**
   * Supplies the ActivityLogService that the module method takes as analyticsService.
   */
  private final Provider<ActivityLogService> analyticsServiceProvider;

  private final Provider<RemoteConfigService> remoteConfigProvider;

  /**
   * The module method receives both NetworkService and NetworkReceiverService, each from its own
   * provider.
   */
  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<NetworkReceiverService> networkReceiverServiceProvider;

  /**
   * Supplies the SubscriptionReceiverService passed through to the module method unchanged.
   */
  private final Provider<SubscriptionReceiverService> subscriptionReceiverServiceProvider;

  /**
   * Yields the CustomShareDialogVM that the module method takes as customProgressDialogVM.
   */
  private final Provider<CustomShareDialogVM> customProgressDialogVMProvider;

  private final Provider<BubblesVM> bubblesVMProvider;

  /**
   * The interstitial and banner ad services each arrive from a separate provider and are both
   * passed to the module method.
   */
  private final Provider<InterstitialAdService> interstitialAdServiceProvider;

  private final Provider<BannerAdService> bannerAdServiceProvider;

  /**
   * Private, so create is the single way to obtain this factory. Every argument is stored as
   * given, and none is resolved here.
   */
  private ReelsModule_ProvideReelsViewModelFactory(ReelsModule module,
      Provider<GetReelsUseCase> reelsUseCaseProvider,
      Provider<GetCategoriesUseCase> categoriesUseCaseProvider,
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<DownloadService> downloadServiceProvider,
      Provider<ActivityLogService> analyticsServiceProvider,
      Provider<RemoteConfigService> remoteConfigProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<NetworkReceiverService> networkReceiverServiceProvider,
      Provider<SubscriptionReceiverService> subscriptionReceiverServiceProvider,
      Provider<CustomShareDialogVM> customProgressDialogVMProvider,
      Provider<BubblesVM> bubblesVMProvider,
      Provider<InterstitialAdService> interstitialAdServiceProvider,
      Provider<BannerAdService> bannerAdServiceProvider) {
    this.module = module;
    this.reelsUseCaseProvider = reelsUseCaseProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.downloadServiceProvider = downloadServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.networkReceiverServiceProvider = networkReceiverServiceProvider;
    this.subscriptionReceiverServiceProvider = subscriptionReceiverServiceProvider;
    this.customProgressDialogVMProvider = customProgressDialogVMProvider;
    this.bubblesVMProvider = bubblesVMProvider;
    this.interstitialAdServiceProvider = interstitialAdServiceProvider;
    this.bannerAdServiceProvider = bannerAdServiceProvider;
  }

  @Override
  public ReelsViewModel get() {
    // All thirteen providers are asked once per call, in the order listed, before the module
    // method runs. If one throws, the providers after it are not asked and no view model is built.
    // This class caches nothing, so two get calls mean two full rounds of lookups and two module
    // calls.
    return provideReelsViewModel(module, reelsUseCaseProvider.get(), categoriesUseCaseProvider.get(), preferenceServiceProvider.get(), downloadServiceProvider.get(), analyticsServiceProvider.get(), remoteConfigProvider.get(), networkServiceProvider.get(), networkReceiverServiceProvider.get(), subscriptionReceiverServiceProvider.get(), customProgressDialogVMProvider.get(), bubblesVMProvider.get(), interstitialAdServiceProvider.get(), bannerAdServiceProvider.get());
  }

  /**
   * Public entry point for building the factory. It forwards the module and all thirteen providers
   * to the private constructor in the same order.
   */
  public static ReelsModule_ProvideReelsViewModelFactory create(ReelsModule module,
      Provider<GetReelsUseCase> reelsUseCaseProvider,
      Provider<GetCategoriesUseCase> categoriesUseCaseProvider,
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<DownloadService> downloadServiceProvider,
      Provider<ActivityLogService> analyticsServiceProvider,
      Provider<RemoteConfigService> remoteConfigProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<NetworkReceiverService> networkReceiverServiceProvider,
      Provider<SubscriptionReceiverService> subscriptionReceiverServiceProvider,
      Provider<CustomShareDialogVM> customProgressDialogVMProvider,
      Provider<BubblesVM> bubblesVMProvider,
      Provider<InterstitialAdService> interstitialAdServiceProvider,
      Provider<BannerAdService> bannerAdServiceProvider) {
    return new ReelsModule_ProvideReelsViewModelFactory(module, reelsUseCaseProvider, categoriesUseCaseProvider, preferenceServiceProvider, downloadServiceProvider, analyticsServiceProvider, remoteConfigProvider, networkServiceProvider, networkReceiverServiceProvider, subscriptionReceiverServiceProvider, customProgressDialogVMProvider, bubblesVMProvider, interstitialAdServiceProvider, bannerAdServiceProvider);
  }

  /**
   * Static, so a caller holding all thirteen resolved values can build the view model without
   * going through a factory instance.
   */
  public static ReelsViewModel provideReelsViewModel(ReelsModule instance,
      GetReelsUseCase reelsUseCase, GetCategoriesUseCase categoriesUseCase,
      PreferenceService preferenceService, DownloadService downloadService,
      ActivityLogService analyticsService, RemoteConfigService remoteConfig,
      NetworkService networkService, NetworkReceiverService networkReceiverService,
      SubscriptionReceiverService subscriptionReceiverService,
      CustomShareDialogVM customProgressDialogVM, BubblesVM bubblesVM,
      InterstitialAdService interstitialAdService, BannerAdService bannerAdService) {
    // checkNotNullFromProvides turns a null return from the module method into a
    // NullPointerException, so get never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideReelsViewModel(reelsUseCase, categoriesUseCase, preferenceService, downloadService, analyticsService, remoteConfig, networkService, networkReceiverService, subscriptionReceiverService, customProgressDialogVM, bubblesVM, interstitialAdService, bannerAdService));
  }
}
