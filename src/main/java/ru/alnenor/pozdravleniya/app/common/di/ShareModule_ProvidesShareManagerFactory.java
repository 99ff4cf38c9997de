/*
 * Supplies ShareHelper by getting the Context from its provider and passing it to the share
 * module's providesShareManager. The Context is looked up on every get(), so the helper is always
 * built from the provider's current value.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.screens.share.helpers.ShareHelper;

public final class ShareModule_ProvidesShareManagerFactory
    implements Factory<ShareHelper> {
  private final ShareModule module;

  private final Provider<Context> contextProvider;

  public ShareModule_ProvidesShareManagerFactory(
      ShareModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShareHelper get() {
    return provideInstance(module, contextProvider);
  }

  public static ShareHelper provideInstance(
      ShareModule module, Provider<Context> contextProvider) {
    // The Context is resolved here and not stored, so each call asks the provider again.
    return proxyProvidesShareManager(module, contextProvider.get());
  }

  public static ShareModule_ProvidesShareManagerFactory create(
      ShareModule module, Provider<Context> contextProvider) {
    return new ShareModule_ProvidesShareManagerFactory(module, contextProvider);
  }

  public static ShareHelper proxyProvidesShareManager(ShareModule module, Context context) {
    // If providesShareManager returns null, checkNotNull throws instead of handing a null helper
    // to the caller.
    return Preconditions.checkNotNull(
        module.providesShareManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
