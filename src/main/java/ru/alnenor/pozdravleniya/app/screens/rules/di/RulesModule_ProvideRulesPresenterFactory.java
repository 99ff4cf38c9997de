/*
 * Supplies RulesPresenter instances to Dagger. It pulls a RulesModel from its provider and passes
 * it to RulesModule.provideRulesPresenter. get delegates to the static provideInstance, which
 * resolves the dependency. proxyProvideRulesPresenter then calls the module and rejects a null
 * result.
 */
package ru.alnenor.pozdravleniya.app.screens.rules.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.screens.rules.mvp.RulesModel;
import ru.alnenor.pozdravleniya.app.screens.rules.mvp.RulesPresenter;

public final class RulesModule_ProvideRulesPresenterFactory implements Factory<RulesPresenter> {
  private final RulesModule module;

  private final Provider<RulesModel> modelProvider;

  public RulesModule_ProvideRulesPresenterFactory(
      RulesModule module, Provider<RulesModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RulesPresenter get() {
    return provideInstance(module, modelProvider);
  }

  public static RulesPresenter provideInstance(
      RulesModule module, Provider<RulesModel> modelProvider) {
    // The model provider is asked on every call, so whether the same model comes back depends on
    // how that provider was built.
    return proxyProvideRulesPresenter(module, modelProvider.get());
  }

  public static RulesModule_ProvideRulesPresenterFactory create(
      RulesModule module, Provider<RulesModel> modelProvider) {
    // The providers are only stored here. Nothing is created until get is called.
    return new RulesModule_ProvideRulesPresenterFactory(module, modelProvider);
  }

  public static RulesPresenter proxyProvideRulesPresenter(RulesModule instance, RulesModel model) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this message
    // instead of passing null on to the presenter's consumer.
    return Preconditions.checkNotNull(
        instance.provideRulesPresenter(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
