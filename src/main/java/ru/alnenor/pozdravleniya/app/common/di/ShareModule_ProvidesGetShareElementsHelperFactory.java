/*
 * Supplies a GetShareElementsHelper by resolving a Context and a RemoteConfigService and passing
 * them to ShareModule.providesGetShareElementsHelper. get() runs through provideInstance, which
 * unwraps the providers, and then proxyProvidesGetShareElementsHelper, which calls the module and
 * refuses a null result. The factory keeps no instance of its own, so each get() builds through
 * the module again.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.share.helpers.GetShareElementsHelper;

public final class ShareModule_ProvidesGetShareElementsHelperFactory
  implements Factory<GetShareElementsHelper>
{
  /**
   * Kept because providesGetShareElementsHelper is called on a ShareModule instance rather than
   * statically.
   */
  private final ShareModule module;

  private final Provider<Context> contextProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  public ShareModule_ProvidesGetShareElementsHelperFactory(ShareModule module, Provider<Context> contextProvider, Provider<RemoteConfigService> frcServiceProvider)
  {
    this.module = module;
    this.contextProvider = contextProvider;
    this.frcServiceProvider = frcServiceProvider;
  }

  @Override
  public GetShareElementsHelper get() {
    return provideInstance(module, contextProvider, frcServiceProvider);
  }

  public static GetShareElementsHelper provideInstance(ShareModule module, Provider<Context> contextProvider, Provider<RemoteConfigService> frcServiceProvider)
  {
    // The context provider is asked before the remote-config provider, following argument order.
    return proxyProvidesGetShareElementsHelper(module, contextProvider.get(), frcServiceProvider.get());
  }

  public static ShareModule_ProvidesGetShareElementsHelperFactory create(ShareModule module, Provider<Context> contextProvider, Provider<RemoteConfigService> frcServiceProvider)
  {
    return new ShareModule_ProvidesGetShareElementsHelperFactory(module, contextProvider, frcServiceProvider);
  }

  /**
   * A null from the module becomes a NullPointerException with the fixed message instead of being
   * returned.
   */
  public static GetShareElementsHelper proxyProvidesGetShareElementsHelper(ShareModule instance, Context context, RemoteConfigService frcService)
  {
    return Preconditions.<GetShareElementsHelper>checkNotNull(instance.providesGetShareElementsHelper(context, frcService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
