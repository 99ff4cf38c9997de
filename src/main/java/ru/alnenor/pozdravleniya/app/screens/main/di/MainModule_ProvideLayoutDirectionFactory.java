/*
 * Dagger factory for MainModule.provideLayoutDirection. get() resolves the activity provider and
 * passes the result to the module method through a static helper that rejects null. The factory
 * caches nothing itself.
 */
package ru.alnenor.pozdravleniya.app.screens.main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.common.ui.helpers.LayoutDirectionHelper;
import ru.alnenor.pozdravleniya.app.screens.main.MainActivity;

public final class MainModule_ProvideLayoutDirectionFactory implements Factory<LayoutDirectionHelper> {
  private final MainModule module;

  private final Provider<MainActivity> activityProvider;

  private MainModule_ProvideLayoutDirectionFactory(MainModule module,
      Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LayoutDirectionHelper get() {
    // The activity provider is resolved on each call, and the helper is built fresh every time
    // unless a scope wrapper caches it.
    return provideLayoutDirection(module, activityProvider.get());
  }

  public static MainModule_ProvideLayoutDirectionFactory create(MainModule module,
      Provider<MainActivity> activityProvider) {
    return new MainModule_ProvideLayoutDirectionFactory(module, activityProvider);
  }

  public static LayoutDirectionHelper provideLayoutDirection(MainModule instance,
      MainActivity mainActivity) {
    // A null return from the module method throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLayoutDirection(mainActivity));
  }
}
