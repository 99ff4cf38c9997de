/*
 * Builds the AnniversaryPresenter from a model drawn from modelProvider, handing that model to the
 * module's provider method.
 */
package ru.alnenor.pozdravleniya.app.screens.anniversary.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.screens.anniversary.mvp.AnniversaryModel;
import ru.alnenor.pozdravleniya.app.screens.anniversary.mvp.AnniversaryPresenter;

public final class AnniversaryFragmentModule_ProvidesAnniversaryPresenterFactory implements Factory<AnniversaryPresenter> {
  private final AnniversaryFragmentModule module;

  /**
   * Read only in get, so the model is not built while this factory is being created.
   */
  private final Provider<AnniversaryModel> modelProvider;

  private AnniversaryFragmentModule_ProvidesAnniversaryPresenterFactory(
      AnniversaryFragmentModule module, Provider<AnniversaryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AnniversaryPresenter get() {
    // The model is fetched on each call; because the component caches the model provider, every
    // presenter built by one component receives the same model.
    return providesAnniversaryPresenter(module, modelProvider.get());
  }

  public static AnniversaryFragmentModule_ProvidesAnniversaryPresenterFactory create(
      AnniversaryFragmentModule module, Provider<AnniversaryModel> modelProvider) {
    return new AnniversaryFragmentModule_ProvidesAnniversaryPresenterFactory(module, modelProvider);
  }

  public static AnniversaryPresenter providesAnniversaryPresenter(AnniversaryFragmentModule instance,
      AnniversaryModel model) {
    // Rejects a null presenter from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesAnniversaryPresenter(model));
  }
}
