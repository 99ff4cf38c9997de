/*
 * Provides the Category for the names screen by first resolving the NameFragment and then asking
 * NameFragmentModule.providesCategory to derive it from that fragment. Because of this, the
 * fragment factory must be able to supply a fragment before a category can exist.
 */
package ru.alnenor.pozdravleniya.app.screens.names.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.models.category.Category;
import ru.alnenor.pozdravleniya.app.screens.names.NameFragment;

public final class NameFragmentModule_ProvidesCategoryFactory implements Factory<Category> {
  private final NameFragmentModule module;

  private final Provider<NameFragment> fragmentProvider;

  private NameFragmentModule_ProvidesCategoryFactory(NameFragmentModule module,
      Provider<NameFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Category get() {
    // The fragment is resolved on each call, and only then is the category derived from it.
    return providesCategory(module, fragmentProvider.get());
  }

  public static NameFragmentModule_ProvidesCategoryFactory create(NameFragmentModule module,
      Provider<NameFragment> fragmentProvider) {
    return new NameFragmentModule_ProvidesCategoryFactory(module, fragmentProvider);
  }

  public static Category providesCategory(NameFragmentModule instance, NameFragment fragment) {
    // A null category from the module becomes an exception here.
    return Preconditions.checkNotNullFromProvides(instance.providesCategory(fragment));
  }
}
