/*
 * Wraps SupportQuestionsModule.providesModel as a Factory whose two dependencies come from
 * providers. On get, provideInstance pulls a PostcardApi and a NetworkService from those providers
 * and hands them, with the module, to proxyProvidesModel, which calls the module method. Nothing
 * is cached here, so each get asks both providers again and builds a new model.
 */
package ru.alnenor.pozdravleniya.app.screens.questions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.net.PostcardApi;
import ru.alnenor.pozdravleniya.app.screens.questions.mvp.SupportQuestionModel;
import ru.alnenor.pozdravleniya.app.services.network.NetworkService;

public final class SupportQuestionsModule_ProvidesModelFactory implements Factory<SupportQuestionModel> {
  private final SupportQuestionsModule module;

  private final Provider<PostcardApi> apiProvider;

  private final Provider<NetworkService> networkServiceProvider;

  public SupportQuestionsModule_ProvidesModelFactory(SupportQuestionsModule module,
      Provider<PostcardApi> apiProvider, Provider<NetworkService> networkServiceProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public SupportQuestionModel get() {
    return provideInstance(module, apiProvider, networkServiceProvider);
  }

  public static SupportQuestionModel provideInstance(SupportQuestionsModule module,
      Provider<PostcardApi> apiProvider, Provider<NetworkService> networkServiceProvider) {
    // Java evaluates arguments left to right, so the API is fetched before the network service,
    // and both are fetched on every call.
    return proxyProvidesModel(module, apiProvider.get(), networkServiceProvider.get());
  }

  public static SupportQuestionsModule_ProvidesModelFactory create(SupportQuestionsModule module,
      Provider<PostcardApi> apiProvider, Provider<NetworkService> networkServiceProvider) {
    return new SupportQuestionsModule_ProvidesModelFactory(module, apiProvider, networkServiceProvider);
  }

  public static SupportQuestionModel proxyProvidesModel(SupportQuestionsModule instance,
      PostcardApi api, NetworkService networkService) {
    // A null model from providesModel raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesModel(api, networkService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
