/*
 * Adapts RulesFragmentModule.provideRulesFragment to Dagger's Factory interface, returning the
 * module's stored fragment on each get. Caching is added by the DoubleCheck wrapper in
 * DaggerRulesComponent, not here.
 */
package ru.alnenor.pozdravleniya.app.screens.rules.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.screens.rules.RulesFragment;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RulesFragmentModule_ProvideRulesFragmentFactory implements Factory<RulesFragment> {
  private final RulesFragmentModule module;

  private RulesFragmentModule_ProvideRulesFragmentFactory(RulesFragmentModule module) {
    this.module = module;
  }

  @Override
  public RulesFragment get() {
    // Delegates to the static method so the not-null check applies whether the factory or direct
    // code asks.
    return provideRulesFragment(module);
  }

  public static RulesFragmentModule_ProvideRulesFragmentFactory create(RulesFragmentModule module) {
    return new RulesFragmentModule_ProvideRulesFragmentFactory(module);
  }

  public static RulesFragment provideRulesFragment(RulesFragmentModule instance) {
    // Throws if the module returns null instead of handing null to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideRulesFragment());
  }
}
