/*
 * Exposes the NameFragment held by NameFragmentModule to the graph, with no inputs of its own.
 * get() delegates to the static method, which throws when the module returns null.
 */
package ru.alnenor.pozdravleniya.app.screens.names.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.screens.names.NameFragment;

public final class NameFragmentModule_ProvideNameFragmentFactory implements Factory<NameFragment> {
  private final NameFragmentModule module;

  private NameFragmentModule_ProvideNameFragmentFactory(NameFragmentModule module) {
    this.module = module;
  }

  @Override
  public NameFragment get() {
    return provideNameFragment(module);
  }

  public static NameFragmentModule_ProvideNameFragmentFactory create(NameFragmentModule module) {
    return new NameFragmentModule_ProvideNameFragmentFactory(module);
  }

  /**
   * The module alone decides which fragment instance is returned.
   */
  public static NameFragment provideNameFragment(NameFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNameFragment());
  }
}
