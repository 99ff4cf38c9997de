/*
 * Supplies a ShareService by resolving a Context, a ShareHelper, a GetShareElementsHelper and a
 * RemoteConfigService and passing them to ShareModule.providesShareService. The two helper types
 * are themselves built by ShareModule, so resolving this binding pulls in those bindings first.
 * get() forwards to provideInstance, which unwraps the providers, and then to
 * proxyProvidesShareService, which calls the module and rejects null. Each get() repeats the whole
 * resolution, since this class stores no result.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.share.ShareService;
import ru.alnenor.pozdravleniya.app.services.share.helpers.GetShareElementsHelper;
import ru.alnenor.pozdravleniya.app.services.share.helpers.ShareHelper;

public final class ShareModule_ProvidesShareServiceFactory
  implements Factory<ShareService>
{
  /**
   * providesShareService is invoked on this instance, not statically.
   */
  private final ShareModule module;

  private final Provider<Context> mContextProvider;

  /**
   * Resolving this provider runs the ShareHelper binding, which in turn asks for its own six
   * dependencies.
   */
  private final Provider<ShareHelper> helperProvider;

  private final Provider<GetShareElementsHelper> getShareElementsHelperProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  public ShareModule_ProvidesShareServiceFactory(ShareModule module, Provider<Context> mContextProvider, Provider<ShareHelper> helperProvider, Provider<GetShareElementsHelper> getShareElementsHelperProvider, Provider<RemoteConfigService> frcServiceProvider)
  {
    this.module = module;
    this.mContextProvider = mContextProvider;
    this.helperProvider = helperProvider;
    this.getShareElementsHelperProvider = getShareElementsHelperProvider;
    this.frcServiceProvider = frcServiceProvider;
  }

  @Override
  public ShareService get() {
    return provideInstance(module, mContextProvider, helperProvider, getShareElementsHelperProvider, frcServiceProvider);
  }

  public static ShareService provideInstance(ShareModule module, Provider<Context> mContextProvider, Provider<ShareHelper> helperProvider, Provider<GetShareElementsHelper> getShareElementsHelperProvider, Provider<RemoteConfigService> frcServiceProvider)
  {
    // Providers are asked left to right: context, then ShareHelper, then GetShareElementsHelper,
    // then remote config.
    return proxyProvidesShareService(module, mContextProvider.get(), helperProvider.get(), getShareElementsHelperProvider.get(), frcServiceProvider.get());
  }

  public static ShareModule_ProvidesShareServiceFactory create(ShareModule module, Provider<Context> mContextProvider, Provider<ShareHelper> helperProvider, Provider<GetShareElementsHelper> getShareElementsHelperProvider, Provider<RemoteConfigService> frcServiceProvider)
  {
    return new ShareModule_ProvidesShareServiceFactory(module, mContextProvider, helperProvider, getShareElementsHelperProvider, frcServiceProvider);
  }

  /**
   * A null from providesShareService is turned into a NullPointerException with the given message.
   */
  public static ShareService proxyProvidesShareService(ShareModule instance, Context mContext, ShareHelper helper, GetShareElementsHelper getShareElementsHelper, RemoteConfigService frcService)
  {
    return Preconditions.<ShareService>checkNotNull(instance.providesShareService(mContext, helper, getShareElementsHelper, frcService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
