/*
 * Supplies a ToggleDisableAdsHelper for injection from the static
 * SubscriptionModule.providesToggleDisableAdsHelper, which takes no module instance and no
 * dependencies. create() returns one shared factory, yet each get() calls the provides method
 * again, and a null result throws a NullPointerException instead of being injected.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.services.subscription.helpers.ToggleDisableAdsHelper;

public final class SubscriptionModule_ProvidesToggleDisableAdsHelperFactory implements Factory<ToggleDisableAdsHelper> {
  /**
   * The factory keeps no per-call state, so this one instance can be returned to every create()
   * caller.
   */
  private static final SubscriptionModule_ProvidesToggleDisableAdsHelperFactory INSTANCE = new SubscriptionModule_ProvidesToggleDisableAdsHelperFactory();

  @Override
  public ToggleDisableAdsHelper get() {
    return provideInstance();
  }

  public static ToggleDisableAdsHelper provideInstance() {
    return proxyProvidesToggleDisableAdsHelper();
  }

  public static SubscriptionModule_ProvidesToggleDisableAdsHelperFactory create() {
    return INSTANCE;
  }

  public static ToggleDisableAdsHelper proxyProvidesToggleDisableAdsHelper() {
    return Preconditions.checkNotNull(SubscriptionModule.providesToggleDisableAdsHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
