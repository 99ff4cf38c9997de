/*
 * Adapts RulesFragmentModule.provideRulesPresenter to Dagger's Factory interface. On each get it
 * first asks the model provider for a RulesModel, then has the module build a presenter from it.
 * Without a caching wrapper every get would create a new presenter. DaggerRulesComponent wraps it
 * in DoubleCheck.
 */
package ru.alnenor.pozdravleniya.app.screens.rules.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.screens.rules.mvp.RulesModel;
import ru.alnenor.pozdravleniya.app.screens.rules.mvp.RulesPresenter;

@SuppressWarnings("unchecked")
public final class RulesFragmentModule_ProvideRulesPresenterFactory implements Factory<RulesPresenter> {
  private final RulesFragmentModule module;

  /**
   * Read on every get. When it is DoubleCheck-wrapped, as in DaggerRulesComponent, every presenter
   * built shares one model.
   */
  private final Provider<RulesModel> modelProvider;

  private RulesFragmentModule_ProvideRulesPresenterFactory(RulesFragmentModule module,
      Provider<RulesModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RulesPresenter get() {
    // The model is resolved before the module call, so a failure in the model provider surfaces
    // here before any presenter exists.
    return provideRulesPresenter(module, modelProvider.get());
  }

  public static RulesFragmentModule_ProvideRulesPresenterFactory create(RulesFragmentModule module,
      Provider<RulesModel> modelProvider) {
    return new RulesFragmentModule_ProvideRulesPresenterFactory(module, modelProvider);
  }

  public static RulesPresenter provideRulesPresenter(RulesFragmentModule instance,
      RulesModel model) {
    // Throws if the module returns null, so callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideRulesPresenter(model));
  }
}
