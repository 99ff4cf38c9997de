/*
 * Supplies AuthService to Dagger by calling the AuthenticationModule's providesAuthService method
 * and rejecting a null result. Both get and the static provideInstance path end in
 * proxyProvidesAuthService, so they share one null check. The factory keeps no instance of its
 * own, so every get call goes back to the module.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.services.authentification.AuthService;

public final class AuthenticationModule_ProvidesAuthServiceFactory implements Factory<AuthService> {
  private final AuthenticationModule module;

  public AuthenticationModule_ProvidesAuthServiceFactory(AuthenticationModule module) {
    this.module = module;
  }

  public static AuthenticationModule_ProvidesAuthServiceFactory create(AuthenticationModule module) {
    return new AuthenticationModule_ProvidesAuthServiceFactory(module);
  }

  public static AuthService provideInstance(AuthenticationModule module) {
    return proxyProvidesAuthService(module);
  }

  public static AuthService proxyProvidesAuthService(AuthenticationModule instance) {
    // The binding is not marked @Nullable, so a null result throws a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(instance.providesAuthService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AuthService get() {
    return provideInstance(module);
  }
}
