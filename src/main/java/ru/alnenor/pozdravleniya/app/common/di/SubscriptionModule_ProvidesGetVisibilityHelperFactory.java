/*
 * Supplies a GetVisibilityHelper by resolving a RemoteConfigService and passing it to the static
 * SubscriptionModule.providesGetVisibilityHelper. get() forwards to provideInstance, which unwraps
 * the provider, and then to proxyProvidesGetVisibilityHelper, which calls the module and rejects
 * null; no result is kept between calls.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.subscription.helpers.GetVisibilityHelper;

public final class SubscriptionModule_ProvidesGetVisibilityHelperFactory
  implements Factory<GetVisibilityHelper>
{
  /**
   * The only dependency; there is no module field because the provides method is static.
   */
  private final Provider<RemoteConfigService> frcServiceProvider;

  public SubscriptionModule_ProvidesGetVisibilityHelperFactory(Provider<RemoteConfigService> frcServiceProvider)
  {
    this.frcServiceProvider = frcServiceProvider;
  }

  @Override
  public GetVisibilityHelper get() {
    return provideInstance(frcServiceProvider);
  }

  public static GetVisibilityHelper provideInstance(Provider<RemoteConfigService> frcServiceProvider)
  {
    return proxyProvidesGetVisibilityHelper(frcServiceProvider.get());
  }

  public static SubscriptionModule_ProvidesGetVisibilityHelperFactory create(Provider<RemoteConfigService> frcServiceProvider)
  {
    return new SubscriptionModule_ProvidesGetVisibilityHelperFactory(frcServiceProvider);
  }

  /**
   * Calls the module method statically; a null result becomes a NullPointerException with the
   * given message.
   */
  public static GetVisibilityHelper proxyProvidesGetVisibilityHelper(RemoteConfigService frcService)
  {
    return Preconditions.<GetVisibilityHelper>checkNotNull(SubscriptionModule.providesGetVisibilityHelper(frcService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
