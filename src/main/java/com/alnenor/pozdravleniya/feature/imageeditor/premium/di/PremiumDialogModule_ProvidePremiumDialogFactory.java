/*
 * Adapts PremiumDialogModule.providePremiumDialog to the Provider interface. get() goes through
 * provideInstance to proxyProvidePremiumDialog, which calls the module and rejects a null result
 * with a NullPointerException. No caching happens in this class, so each get() calls the module
 * again; scoping comes from the component that wraps this factory.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.premium.di;

import com.alnenor.pozdravleniya.feature.imageeditor.premium.PremiumDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PremiumDialogModule_ProvidePremiumDialogFactory implements Factory<PremiumDialog> {
  private final PremiumDialogModule module;

  public PremiumDialogModule_ProvidePremiumDialogFactory(PremiumDialogModule module) {
    this.module = module;
  }

  @Override
  public PremiumDialog get() {
    return provideInstance(module);
  }

  public static PremiumDialog provideInstance(PremiumDialogModule module) {
    return proxyProvidePremiumDialog(module);
  }

  public static PremiumDialogModule_ProvidePremiumDialogFactory create(PremiumDialogModule module) {
    return new PremiumDialogModule_ProvidePremiumDialogFactory(module);
  }

  public static PremiumDialog proxyProvidePremiumDialog(PremiumDialogModule instance) {
    return Preconditions.checkNotNull(instance.providePremiumDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
