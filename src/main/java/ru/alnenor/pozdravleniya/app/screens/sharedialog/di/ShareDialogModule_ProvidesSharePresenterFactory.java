/*
 * Factory that produces a SharePresenter by taking a RemoteConfigService from its provider and
 * passing it to ShareDialogModule.providesSharePresenter. The instance get() delegates to the
 * static provideInstance, which goes through proxyProvidesSharePresenter, so every path ends in
 * the same null check. Each call yields a fresh presenter, because the module method constructs a
 * new one.
 */
package ru.alnenor.pozdravleniya.app.screens.sharedialog.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.screens.sharedialog.mvp.SharePresenter;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShareDialogModule_ProvidesSharePresenterFactory implements Factory<SharePresenter> {
  private final ShareDialogModule module;

  private final Provider<RemoteConfigService> frcServiceProvider;

  public ShareDialogModule_ProvidesSharePresenterFactory(ShareDialogModule module,
      Provider<RemoteConfigService> frcServiceProvider) {
    this.module = module;
    this.frcServiceProvider = frcServiceProvider;
  }

  @Override
  public SharePresenter get() {
    return provideInstance(module, frcServiceProvider);
  }

  public static SharePresenter provideInstance(ShareDialogModule module,
      Provider<RemoteConfigService> frcServiceProvider) {
    return proxyProvidesSharePresenter(module, frcServiceProvider.get());
  }

  public static ShareDialogModule_ProvidesSharePresenterFactory create(ShareDialogModule module,
      Provider<RemoteConfigService> frcServiceProvider) {
    return new ShareDialogModule_ProvidesSharePresenterFactory(module, frcServiceProvider);
  }

  // Throws NullPointerException with this message if the module method returns null, enforcing the
  // non-null contract of a @Provides method.
  public static SharePresenter proxyProvidesSharePresenter(ShareDialogModule instance,
      RemoteConfigService frcService) {
    return Preconditions.checkNotNull(instance.providesSharePresenter(frcService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
