/*
 * Fills PollServiceImpl's frcService field from a Provider: injectMembers reads the provider and
 * passes the value to the static injectFrcService, which can also set the field with an instance
 * the caller already holds.
 */
package ru.alnenor.pozdravleniya.app.services.poll;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;

public final class PollServiceImpl_MembersInjector implements MembersInjector<PollServiceImpl> {
  private final Provider<RemoteConfigService> frcServiceProvider;

  public PollServiceImpl_MembersInjector(Provider<RemoteConfigService> frcServiceProvider) {
    this.frcServiceProvider = frcServiceProvider;
  }

  public static MembersInjector<PollServiceImpl> create(
      Provider<RemoteConfigService> frcServiceProvider) {
    return new PollServiceImpl_MembersInjector(frcServiceProvider);
  }

  @Override
  public void injectMembers(PollServiceImpl instance) {
    // The provider is read on each injection, so whether instances are shared is up to the
    // provider, not this class.
    injectFrcService(instance, frcServiceProvider.get());
  }

  public static void injectFrcService(PollServiceImpl instance, RemoteConfigService frcService) {
    instance.frcService = frcService;
  }
}
