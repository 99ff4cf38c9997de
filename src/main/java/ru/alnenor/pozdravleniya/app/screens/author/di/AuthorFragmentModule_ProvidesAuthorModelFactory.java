/*
 * Builds the author screen's AuthorModel from five dependencies: the local MyPostcardRepository,
 * the API and Firestore postcard repositories, the remote config service and an Android Context.
 * get() resolves each provider in the order the fields are declared, then delegates to the static
 * providesAuthorModel. That method calls the module and rejects a null result. The constructor is
 * private, so create() is the only way to obtain the factory.
 */
package ru.alnenor.pozdravleniya.app.screens.author.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.api.repository.postcards.ApiPostcardsRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.postcards.FireStorePostcardsRepository;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.mypostcard.persistence.repository.MyPostcardRepository;
import ru.alnenor.pozdravleniya.app.screens.author.mvp.AuthorModel;

/**
 * Supplies AuthorModel. The static call below depends on the module method having exactly that
 * name, so both names have to change together.
 */
public final class AuthorFragmentModule_ProvidesAuthorModelFactory implements Factory<AuthorModel> {
  /**
   * This is the module instance whose providesAuthorModel method actually builds the model; the
   * factory adds no construction logic of its own.
   */
  private final AuthorFragmentModule module;

  private final Provider<MyPostcardRepository> myPostcardRepositoryProvider;

  private final Provider<ApiPostcardsRepository> apiPostcardsRepositoryProvider;

  private final Provider<FireStorePostcardsRepository> fireStorePostcardsRepositoryProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<Context> contextProvider;

  private AuthorFragmentModule_ProvidesAuthorModelFactory(AuthorFragmentModule module,
      Provider<MyPostcardRepository> myPostcardRepositoryProvider,
      Provider<ApiPostcardsRepository> apiPostcardsRepositoryProvider,
      Provider<FireStorePostcardsRepository> fireStorePostcardsRepositoryProvider,
      Provider<RemoteConfigService> frcServiceProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.myPostcardRepositoryProvider = myPostcardRepositoryProvider;
    this.apiPostcardsRepositoryProvider = apiPostcardsRepositoryProvider;
    this.fireStorePostcardsRepositoryProvider = fireStorePostcardsRepositoryProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthorModel get() {
    // Every call fetches values from all five providers anew. Whether two models share a
    // repository or context therefore depends on how those providers are scoped, not on this
    // factory.
    return providesAuthorModel(module, myPostcardRepositoryProvider.get(), apiPostcardsRepositoryProvider.get(), fireStorePostcardsRepositoryProvider.get(), frcServiceProvider.get(), contextProvider.get());
  }

  /**
   * The factory takes providers rather than instances, so dependencies are resolved at each get()
   * call rather than when the factory is built.
   */
  public static AuthorFragmentModule_ProvidesAuthorModelFactory create(
      AuthorFragmentModule module, Provider<MyPostcardRepository> myPostcardRepositoryProvider,
      Provider<ApiPostcardsRepository> apiPostcardsRepositoryProvider,
      Provider<FireStorePostcardsRepository> fireStorePostcardsRepositoryProvider,
      Provider<RemoteConfigService> frcServiceProvider, Provider<Context> contextProvider) {
    return new AuthorFragmentModule_ProvidesAuthorModelFactory(module, myPostcardRepositoryProvider, apiPostcardsRepositoryProvider, fireStorePostcardsRepositoryProvider, frcServiceProvider, contextProvider);
  }

  public static AuthorModel providesAuthorModel(AuthorFragmentModule instance,
      MyPostcardRepository myPostcardRepository, ApiPostcardsRepository apiPostcardsRepository,
      FireStorePostcardsRepository fireStorePostcardsRepository, RemoteConfigService frcService,
      Context context) {
    // Preconditions.checkNotNullFromProvides throws if the module returns null, so a null
    // AuthorModel surfaces here rather than later in the screen.
    return Preconditions.checkNotNullFromProvides(instance.providesAuthorModel(myPostcardRepository, apiPostcardsRepository, fireStorePostcardsRepository, frcService, context));
  }
}
