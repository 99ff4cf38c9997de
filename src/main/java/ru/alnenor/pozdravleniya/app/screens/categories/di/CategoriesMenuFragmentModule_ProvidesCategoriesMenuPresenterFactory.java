/*
 * Adapts the module's presenter-providing method to Dagger's Factory interface. Each get call
 * pulls a model and a remote config service from their providers and hands both to the module. The
 * static helper rejects a null result. The factory caches nothing, so any single-instance
 * behaviour comes from whatever wraps it.
 */
package ru.alnenor.pozdravleniya.app.screens.categories.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.screens.categories.mvp.CategoriesMenuModel;
import ru.alnenor.pozdravleniya.app.screens.categories.mvp.CategoriesMenuPresenter;

public final class CategoriesMenuFragmentModule_ProvidesCategoriesMenuPresenterFactory implements Factory<CategoriesMenuPresenter> {
  /**
   * The module whose method builds the presenter. It is held as an instance because that method is
   * not static.
   */
  private final CategoriesMenuFragmentModule module;

  private final Provider<CategoriesMenuModel> modelProvider;

  private final Provider<RemoteConfigService> frcProvider;

  private CategoriesMenuFragmentModule_ProvidesCategoriesMenuPresenterFactory(
      CategoriesMenuFragmentModule module, Provider<CategoriesMenuModel> modelProvider,
      Provider<RemoteConfigService> frcProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.frcProvider = frcProvider;
  }

  @Override
  public CategoriesMenuPresenter get() {
    // Dependencies are resolved at call time, not at construction, so each get sees whatever the
    // providers return then.
    return providesCategoriesMenuPresenter(module, modelProvider.get(), frcProvider.get());
  }

  public static CategoriesMenuFragmentModule_ProvidesCategoriesMenuPresenterFactory create(
      CategoriesMenuFragmentModule module, Provider<CategoriesMenuModel> modelProvider,
      Provider<RemoteConfigService> frcProvider) {
    // Only captures the module and the two providers; nothing is resolved until get is called.
    return new CategoriesMenuFragmentModule_ProvidesCategoriesMenuPresenterFactory(module, modelProvider, frcProvider);
  }

  public static CategoriesMenuPresenter providesCategoriesMenuPresenter(
      CategoriesMenuFragmentModule instance, CategoriesMenuModel model, RemoteConfigService frc) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providesCategoriesMenuPresenter(model, frc));
  }
}
