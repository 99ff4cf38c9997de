/*
 * Supplies the named spacing Integer by passing the fragment from its provider to
 * HomeModule.providesItemDecorationSpace and checking the result for null.
 */
package ru.alnenor.pozdravleniya.app.screens.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.screens.home.HomeFragment;

public final class HomeModule_ProvidesItemDecorationSpaceFactory implements Factory<Integer> {
  private final HomeModule module;

  private final Provider<HomeFragment> homeFragmentProvider;

  public HomeModule_ProvidesItemDecorationSpaceFactory(HomeModule module,
      Provider<HomeFragment> homeFragmentProvider) {
    this.module = module;
    this.homeFragmentProvider = homeFragmentProvider;
  }

  @Override
  public Integer get() {
    return provideInstance(module, homeFragmentProvider);
  }

  public static Integer provideInstance(HomeModule module,
      Provider<HomeFragment> homeFragmentProvider) {
    // The fragment is resolved on each call, so the pixel size is read again every time, and the
    // call throws if the fragment is not attached to an activity.
    return proxyProvidesItemDecorationSpace(module, homeFragmentProvider.get());
  }

  public static HomeModule_ProvidesItemDecorationSpaceFactory create(HomeModule module,
      Provider<HomeFragment> homeFragmentProvider) {
    return new HomeModule_ProvidesItemDecorationSpaceFactory(module, homeFragmentProvider);
  }

  public static Integer proxyProvidesItemDecorationSpace(HomeModule instance,
      HomeFragment homeFragment) {
    // The module returns a boxed int from getDimensionPixelSize, which checkNotNull passes through
    // unchanged.
    return Preconditions.checkNotNull(instance.providesItemDecorationSpace(homeFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
