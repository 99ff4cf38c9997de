/*
 * Injects Dagger's dispatching activity injector into a PostcardApp by writing its
 * dispatchingAndroidInjector field directly. create wraps a provider, and each injectMembers call
 * asks that provider for an injector, so whether one instance is reused depends on the provider's
 * scope.
 */
package ru.alnenor.pozdravleniya.app;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PostcardApp_MembersInjector implements MembersInjector<PostcardApp> {
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  public PostcardApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<PostcardApp> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider) {
    return new PostcardApp_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(PostcardApp instance) {
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance; the field must be visible from
   * this package.
   */
  public static void injectDispatchingAndroidInjector(PostcardApp instance,
      DispatchingAndroidInjector<Activity> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
