/*
 * Yields the Category stored in the NameFragment's arguments by resolving the fragment provider
 * and calling NameModule.providesCategory. The proxy rejects a null category, so a bundle missing
 * the "category_item_key" entry fails here with a NullPointerException.
 */
package ru.alnenor.pozdravleniya.app.screens.names.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.net.models.Category;
import ru.alnenor.pozdravleniya.app.screens.names.NameFragment;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NameModule_ProvidesCategoryFactory implements Factory<Category> {
  private final NameModule module;

  private final Provider<NameFragment> fragmentProvider;

  public NameModule_ProvidesCategoryFactory(NameModule module,
      Provider<NameFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Category get() {
    return provideInstance(module, fragmentProvider);
  }

  public static Category provideInstance(NameModule module, Provider<NameFragment> fragmentProvider) {
    // The fragment is resolved on every call, so the arguments bundle is read again each time.
    return proxyProvidesCategory(module, fragmentProvider.get());
  }

  public static NameModule_ProvidesCategoryFactory create(NameModule module,
      Provider<NameFragment> fragmentProvider) {
    return new NameModule_ProvidesCategoryFactory(module, fragmentProvider);
  }

  public static Category proxyProvidesCategory(NameModule instance, NameFragment fragment) {
    // getParcelable returns null when the key is absent, and checkNotNull then throws with this
    // message.
    return Preconditions.checkNotNull(instance.providesCategory(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
