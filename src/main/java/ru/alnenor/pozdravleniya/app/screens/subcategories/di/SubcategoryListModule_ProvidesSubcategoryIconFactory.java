/*
 * Factory for the named icon String. Each get() resolves the fragment, asks the module for the
 * icon value read from its arguments, and checks that the value is non-null.
 */
package ru.alnenor.pozdravleniya.app.screens.subcategories.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.screens.subcategories.SubcategoryListFragment;

public final class SubcategoryListModule_ProvidesSubcategoryIconFactory implements Factory<String> {
  private final SubcategoryListModule module;

  private final Provider<SubcategoryListFragment> fragmentProvider;

  public SubcategoryListModule_ProvidesSubcategoryIconFactory(SubcategoryListModule module,
      Provider<SubcategoryListFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, fragmentProvider);
  }

  public static String provideInstance(SubcategoryListModule module,
      Provider<SubcategoryListFragment> fragmentProvider) {
    // The fragment is fetched on every call, so the value always reflects the current arguments
    // bundle.
    return proxyProvidesSubcategoryIcon(module, fragmentProvider.get());
  }

  public static SubcategoryListModule_ProvidesSubcategoryIconFactory create(
      SubcategoryListModule module, Provider<SubcategoryListFragment> fragmentProvider) {
    return new SubcategoryListModule_ProvidesSubcategoryIconFactory(module, fragmentProvider);
  }

  public static String proxyProvidesSubcategoryIcon(SubcategoryListModule instance,
      SubcategoryListFragment fragment) {
    // The module falls back to DEFAULT_VALUE for an absent or null entry, so this check passes
    // whenever requireArguments succeeds.
    return Preconditions.checkNotNull(instance.providesSubcategoryIcon(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
