/*
 * Turns the timeout runner provides method into a factory that needs only the module, since the
 * method takes no parameters.
 */
package ru.alnenor.pozdravleniya.app.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.core.helpers.TimeoutRunner;

public final class AppModule_ProvideTimeoutRunnerFactory implements Factory<TimeoutRunner> {
  private final AppModule module;

  private AppModule_ProvideTimeoutRunnerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TimeoutRunner get() {
    // Each call goes back to the module, which creates a new runner.
    return provideTimeoutRunner(module);
  }

  public static AppModule_ProvideTimeoutRunnerFactory create(AppModule module) {
    return new AppModule_ProvideTimeoutRunnerFactory(module);
  }

  public static TimeoutRunner provideTimeoutRunner(AppModule instance) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTimeoutRunner());
  }
}
