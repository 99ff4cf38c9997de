/*
 * Produces a GetVisibilityHelper from the remote config service through the static
 * SubscriptionModule.provideGetVisibilityHelper. This factory does no caching of its own. Each
 * get() pulls the service from its provider, passes it on, and rejects a null helper.
 */
package ru.alnenor.pozdravleniya.app.core.services.subscription.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.GetVisibilityHelper;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;

public final class SubscriptionModule_ProvideGetVisibilityHelperFactory implements Factory<GetVisibilityHelper> {
  private final Provider<RemoteConfigService> frcServiceProvider;

  public SubscriptionModule_ProvideGetVisibilityHelperFactory(
      Provider<RemoteConfigService> frcServiceProvider) {
    this.frcServiceProvider = frcServiceProvider;
  }

  @Override
  public GetVisibilityHelper get() {
    // The service is fetched on every get() rather than at construction, so the provider's own
    // scoping decides whether the same service instance is reused.
    return provideGetVisibilityHelper(frcServiceProvider.get());
  }

  public static SubscriptionModule_ProvideGetVisibilityHelperFactory create(
      Provider<RemoteConfigService> frcServiceProvider) {
    return new SubscriptionModule_ProvideGetVisibilityHelperFactory(frcServiceProvider);
  }

  public static GetVisibilityHelper provideGetVisibilityHelper(RemoteConfigService frcService) {
    return Preconditions.checkNotNullFromProvides(SubscriptionModule.provideGetVisibilityHelper(frcService));
  }
}
