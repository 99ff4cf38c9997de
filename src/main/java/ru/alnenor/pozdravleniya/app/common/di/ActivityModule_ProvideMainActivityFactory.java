/*
 * Lets Dagger obtain MainActivity from ActivityModule through the Factory interface; get() and the
 * static provideMainActivity both delegate to the module.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.screens.main.MainActivity;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvideMainActivityFactory implements Factory<MainActivity> {
  private final ActivityModule module;

  private ActivityModule_ProvideMainActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public MainActivity get() {
    return provideMainActivity(module);
  }

  public static ActivityModule_ProvideMainActivityFactory create(ActivityModule module) {
    return new ActivityModule_ProvideMainActivityFactory(module);
  }

  public static MainActivity provideMainActivity(ActivityModule instance) {
    // Throws NullPointerException if the module holds a null activity, because a @Provides result
    // may not be null.
    return Preconditions.checkNotNullFromProvides(instance.provideMainActivity());
  }
}
