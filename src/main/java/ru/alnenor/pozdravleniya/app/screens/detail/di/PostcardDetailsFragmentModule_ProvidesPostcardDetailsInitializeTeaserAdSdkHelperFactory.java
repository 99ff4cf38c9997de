/*
 * Supplies the helper that initializes the teaser ad SDK, which PostcardDetailsFragmentModule
 * builds from the remote config service alone. create() records the module and the single
 * provider. get() resolves the service and forwards it to the static
 * providesPostcardDetailsInitializeTeaserAdSdkHelper, and that method rejects a null module
 * result.
 */
package ru.alnenor.pozdravleniya.app.screens.detail.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.ads.teaser.helper.InitializeTeaserAdSdkHelper;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;

public final class PostcardDetailsFragmentModule_ProvidesPostcardDetailsInitializeTeaserAdSdkHelperFactory implements Factory<InitializeTeaserAdSdkHelper> {
  private final PostcardDetailsFragmentModule module;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private PostcardDetailsFragmentModule_ProvidesPostcardDetailsInitializeTeaserAdSdkHelperFactory(
      PostcardDetailsFragmentModule module, Provider<RemoteConfigService> frcServiceProvider) {
    this.module = module;
    this.frcServiceProvider = frcServiceProvider;
  }

  @Override
  public InitializeTeaserAdSdkHelper get() {
    return providesPostcardDetailsInitializeTeaserAdSdkHelper(module, frcServiceProvider.get());
  }

  public static PostcardDetailsFragmentModule_ProvidesPostcardDetailsInitializeTeaserAdSdkHelperFactory create(
      PostcardDetailsFragmentModule module, Provider<RemoteConfigService> frcServiceProvider) {
    return new PostcardDetailsFragmentModule_ProvidesPostcardDetailsInitializeTeaserAdSdkHelperFactory(module, frcServiceProvider);
  }

  /**
   * Usable without a factory when the config service is already at hand; checkNotNullFromProvides
   * throws NullPointerException on a null result and otherwise returns it unchanged.
   */
  public static InitializeTeaserAdSdkHelper providesPostcardDetailsInitializeTeaserAdSdkHelper(
      PostcardDetailsFragmentModule instance, RemoteConfigService frcService) {
    return Preconditions.checkNotNullFromProvides(instance.providesPostcardDetailsInitializeTeaserAdSdkHelper(frcService));
  }
}
