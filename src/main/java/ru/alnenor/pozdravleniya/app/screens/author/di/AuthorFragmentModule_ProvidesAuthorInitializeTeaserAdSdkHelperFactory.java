/*
 * Builds an InitializeTeaserAdSdkHelper for the author screen by taking a RemoteConfigService from
 * its provider and passing it to the module's provides method. Each get() call asks the provider
 * again and calls the module again, so this factory keeps no instance; any reuse comes from how
 * the component scopes the binding.
 */
package ru.alnenor.pozdravleniya.app.screens.author.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.ads.teaser.helper.InitializeTeaserAdSdkHelper;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;

public final class AuthorFragmentModule_ProvidesAuthorInitializeTeaserAdSdkHelperFactory implements Factory<InitializeTeaserAdSdkHelper> {
  private final AuthorFragmentModule module;

  private final Provider<RemoteConfigService> frcServiceProvider;

  /**
   * The constructor is private, so instances are obtained only through create().
   */
  private AuthorFragmentModule_ProvidesAuthorInitializeTeaserAdSdkHelperFactory(
      AuthorFragmentModule module, Provider<RemoteConfigService> frcServiceProvider) {
    this.module = module;
    this.frcServiceProvider = frcServiceProvider;
  }

  @Override
  public InitializeTeaserAdSdkHelper get() {
    return providesAuthorInitializeTeaserAdSdkHelper(module, frcServiceProvider.get());
  }

  public static AuthorFragmentModule_ProvidesAuthorInitializeTeaserAdSdkHelperFactory create(
      AuthorFragmentModule module, Provider<RemoteConfigService> frcServiceProvider) {
    return new AuthorFragmentModule_ProvidesAuthorInitializeTeaserAdSdkHelperFactory(module, frcServiceProvider);
  }

  public static InitializeTeaserAdSdkHelper providesAuthorInitializeTeaserAdSdkHelper(
      AuthorFragmentModule instance, RemoteConfigService frcService) {
    // Preconditions.checkNotNullFromProvides throws if the module method returns null, so
    // dependants never receive a null helper.
    return Preconditions.checkNotNullFromProvides(instance.providesAuthorInitializeTeaserAdSdkHelper(frcService));
  }
}
