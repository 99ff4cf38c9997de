/*
 * Builds a SupportQuestionModel through the module's providesModel. Its four collaborators are the
 * API and FireStore question repositories, the network service and the remote config service.
 * create stores the module and one provider for each collaborator. get pulls one instance from
 * each provider in argument order and passes them to the static providesModel, which rejects a
 * null result from the module.
 */
package ru.alnenor.pozdravleniya.app.screens.questions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.api.repository.support.ApiSupportQuestionRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.support.FireStoreSupportQuestionRepository;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.screens.questions.mvp.SupportQuestionModel;

public final class SupportQuestionsDialogModule_ProvidesModelFactory implements Factory<SupportQuestionModel> {
  private final SupportQuestionsDialogModule module;

  private final Provider<ApiSupportQuestionRepository> apiSupportQuestionRepositoryProvider;

  private final Provider<FireStoreSupportQuestionRepository> fireStoreSupportQuestionRepositoryProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  /**
   * Private, so instances come only through create.
   */
  private SupportQuestionsDialogModule_ProvidesModelFactory(SupportQuestionsDialogModule module,
      Provider<ApiSupportQuestionRepository> apiSupportQuestionRepositoryProvider,
      Provider<FireStoreSupportQuestionRepository> fireStoreSupportQuestionRepositoryProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    this.module = module;
    this.apiSupportQuestionRepositoryProvider = apiSupportQuestionRepositoryProvider;
    this.fireStoreSupportQuestionRepositoryProvider = fireStoreSupportQuestionRepositoryProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.frcServiceProvider = frcServiceProvider;
  }

  @Override
  public SupportQuestionModel get() {
    // Providers are resolved on each get, not at construction, so the dependencies need only be
    // ready when the model is requested. The four get calls run in the order they appear in the
    // argument list.
    return providesModel(module, apiSupportQuestionRepositoryProvider.get(), fireStoreSupportQuestionRepositoryProvider.get(), networkServiceProvider.get(), frcServiceProvider.get());
  }

  /**
   * Keeps the providers themselves rather than their values, so nothing is resolved until get is
   * called.
   */
  public static SupportQuestionsDialogModule_ProvidesModelFactory create(
      SupportQuestionsDialogModule module,
      Provider<ApiSupportQuestionRepository> apiSupportQuestionRepositoryProvider,
      Provider<FireStoreSupportQuestionRepository> fireStoreSupportQuestionRepositoryProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    return new SupportQuestionsDialogModule_ProvidesModelFactory(module, apiSupportQuestionRepositoryProvider, fireStoreSupportQuestionRepositoryProvider, networkServiceProvider, frcServiceProvider);
  }

  public static SupportQuestionModel providesModel(SupportQuestionsDialogModule instance,
      ApiSupportQuestionRepository apiSupportQuestionRepository,
      FireStoreSupportQuestionRepository fireStoreSupportQuestionRepository,
      NetworkService networkService, RemoteConfigService frcService) {
    // A null returned by the module's providesModel is rejected by
    // Preconditions.checkNotNullFromProvides, which throws instead of handing null to whoever
    // injects the model.
    return Preconditions.checkNotNullFromProvides(instance.providesModel(apiSupportQuestionRepository, fireStoreSupportQuestionRepository, networkService, frcService));
  }
}
