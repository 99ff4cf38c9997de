/*
 * Supplies an InitializeTeaserAdSdkHelper whose only input is the RemoteConfigService, passed to
 * HomeFragmentModule.providesHomeInitializeTeaserAdSdkHelper. create leaves that provider unread
 * until get() runs, and the static method lets the module be called with a service that has
 * already been resolved.
 */
package ru.alnenor.pozdravleniya.app.screens.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.ads.teaser.helper.InitializeTeaserAdSdkHelper;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;

public final class HomeFragmentModule_ProvidesHomeInitializeTeaserAdSdkHelperFactory implements Factory<InitializeTeaserAdSdkHelper> {
  private final HomeFragmentModule module;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private HomeFragmentModule_ProvidesHomeInitializeTeaserAdSdkHelperFactory(
      HomeFragmentModule module, Provider<RemoteConfigService> frcServiceProvider) {
    this.module = module;
    this.frcServiceProvider = frcServiceProvider;
  }

  @Override
  public InitializeTeaserAdSdkHelper get() {
    // One remote config lookup per call; no result is kept, so repeated get() calls each reach the
    // module.
    return providesHomeInitializeTeaserAdSdkHelper(module, frcServiceProvider.get());
  }

  public static HomeFragmentModule_ProvidesHomeInitializeTeaserAdSdkHelperFactory create(
      HomeFragmentModule module, Provider<RemoteConfigService> frcServiceProvider) {
    return new HomeFragmentModule_ProvidesHomeInitializeTeaserAdSdkHelperFactory(module, frcServiceProvider);
  }

  public static InitializeTeaserAdSdkHelper providesHomeInitializeTeaserAdSdkHelper(
      HomeFragmentModule instance, RemoteConfigService frcService) {
    // A null helper from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesHomeInitializeTeaserAdSdkHelper(frcService));
  }
}
