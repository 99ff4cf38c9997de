/*
 * Dagger factory that builds a SharePresenter through ShareFragmentModule.providesSharePresenter.
 * It holds one provider per dependency and the module instance. Each get() call asks every
 * provider for a fresh value at that moment and passes the values to the module method. The static
 * entry points let callers build the factory or invoke the module method directly with concrete
 * arguments.
 */
package ru.alnenor.pozdravleniya.app.screens.shareFragment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.screens.shareFragment.ShareFragment;
import ru.alnenor.pozdravleniya.app.screens.shareFragment.mvp.SharePresenter;
import ru.alnenor.pozdravleniya.app.services.ads.AdService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;

public final class ShareFragmentModule_ProvidesSharePresenterFactory implements Factory<SharePresenter> {
  private final ShareFragmentModule module;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<AdService> adServiceProvider;

  private final Provider<ShareFragment> fragmentProvider;

  public ShareFragmentModule_ProvidesSharePresenterFactory(ShareFragmentModule module,
      Provider<RemoteConfigService> frcServiceProvider, Provider<AdService> adServiceProvider,
      Provider<ShareFragment> fragmentProvider) {
    this.module = module;
    this.frcServiceProvider = frcServiceProvider;
    this.adServiceProvider = adServiceProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SharePresenter get() {
    // The providers are resolved on each call, not at construction, so the factory itself never
    // caches a presenter.
    return provideInstance(module, frcServiceProvider, adServiceProvider, fragmentProvider);
  }

  public static SharePresenter provideInstance(ShareFragmentModule module,
      Provider<RemoteConfigService> frcServiceProvider, Provider<AdService> adServiceProvider,
      Provider<ShareFragment> fragmentProvider) {
    // The dependencies are fetched in parameter order (config service, ad service, fragment), and
    // then the module is invoked with them.
    return proxyProvidesSharePresenter(module, frcServiceProvider.get(), adServiceProvider.get(), fragmentProvider.get());
  }

  /**
   * This static constructor is equivalent to calling new with the same four arguments.
   */
  public static ShareFragmentModule_ProvidesSharePresenterFactory create(ShareFragmentModule module,
      Provider<RemoteConfigService> frcServiceProvider, Provider<AdService> adServiceProvider,
      Provider<ShareFragment> fragmentProvider) {
    return new ShareFragmentModule_ProvidesSharePresenterFactory(module, frcServiceProvider, adServiceProvider, fragmentProvider);
  }

  /**
   * This can be called with already-resolved instances and bypasses the providers entirely.
   */
  public static SharePresenter proxyProvidesSharePresenter(ShareFragmentModule instance,
      RemoteConfigService frcService, AdService adService, ShareFragment fragment) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this message
    // instead of passing null on to the injection site.
    return Preconditions.checkNotNull(instance.providesSharePresenter(frcService, adService, fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
