/*
 * Dagger factory for the AnniversaryPresenter binding. Each get() takes an AnniversaryModel from
 * the model provider and passes it to the module's providesAnniversaryPresenter. Nothing is stored
 * here, so repeated calls build separate presenters.
 */
package ru.alnenor.pozdravleniya.app.screens.anniversary.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.screens.anniversary.mvp.AnniversaryModel;
import ru.alnenor.pozdravleniya.app.screens.anniversary.mvp.AnniversaryPresenter;

public final class AnniversaryModule_ProvidesAnniversaryPresenterFactory implements Factory<AnniversaryPresenter> {
  private final AnniversaryModule module;

  private final Provider<AnniversaryModel> modelProvider;

  public AnniversaryModule_ProvidesAnniversaryPresenterFactory(AnniversaryModule module,
      Provider<AnniversaryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AnniversaryPresenter get() {
    return provideInstance(module, modelProvider);
  }

  public static AnniversaryPresenter provideInstance(AnniversaryModule module,
      Provider<AnniversaryModel> modelProvider) {
    // The model provider is asked for a value on every call. Whether it returns a shared model
    // depends on the provider passed to create.
    return proxyProvidesAnniversaryPresenter(module, modelProvider.get());
  }

  public static AnniversaryModule_ProvidesAnniversaryPresenterFactory create(AnniversaryModule module,
      Provider<AnniversaryModel> modelProvider) {
    return new AnniversaryModule_ProvidesAnniversaryPresenterFactory(module, modelProvider);
  }

  public static AnniversaryPresenter proxyProvidesAnniversaryPresenter(AnniversaryModule instance,
      AnniversaryModel model) {
    // A null presenter from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesAnniversaryPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
