/*
 * Supplies the postcards model used on the postcard details screen, which
 * PostcardDetailsFragmentModule builds from MyPostcardRepository, an API repository, a FireStore
 * repository, a Context and the remote config service. create() keeps the module and five
 * providers. Each get() resolves them in that order and forwards them to the static
 * providesPostcardsModel, which throws NullPointerException if the module returns null. No result
 * is cached here, so repeated get() calls each ask the module again.
 */
package ru.alnenor.pozdravleniya.app.screens.detail.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.common.ui.postcards.mvp.PostcardsModel;
import ru.alnenor.pozdravleniya.app.core.api.repository.postcards.ApiPostcardsRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.postcards.FireStorePostcardsRepository;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.mypostcard.persistence.repository.MyPostcardRepository;

public final class PostcardDetailsFragmentModule_ProvidesPostcardsModelFactory implements Factory<PostcardsModel> {
  private final PostcardDetailsFragmentModule module;

  /**
   * The three repository providers are passed through in a fixed order; this factory neither
   * inspects them nor chooses between them.
   */
  private final Provider<MyPostcardRepository> myPostcardRepositoryProvider;

  private final Provider<ApiPostcardsRepository> apiPostcardsRepositoryProvider;

  private final Provider<FireStorePostcardsRepository> fireStorePostcardsRepositoryProvider;

  /**
   * The Context arrives through its own provider, so the binding, not this class, decides which
   * Context the model receives.
   */
  private final Provider<Context> contextProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private PostcardDetailsFragmentModule_ProvidesPostcardsModelFactory(
      PostcardDetailsFragmentModule module,
      Provider<MyPostcardRepository> myPostcardRepositoryProvider,
      Provider<ApiPostcardsRepository> apiPostcardsRepositoryProvider,
      Provider<FireStorePostcardsRepository> fireStorePostcardsRepositoryProvider,
      Provider<Context> contextProvider, Provider<RemoteConfigService> frcServiceProvider) {
    this.module = module;
    this.myPostcardRepositoryProvider = myPostcardRepositoryProvider;
    this.apiPostcardsRepositoryProvider = apiPostcardsRepositoryProvider;
    this.fireStorePostcardsRepositoryProvider = fireStorePostcardsRepositoryProvider;
    this.contextProvider = contextProvider;
    this.frcServiceProvider = frcServiceProvider;
  }

  /**
   * Arguments are evaluated left to right, so a failure in an earlier provider stops later
   * providers from being queried and the module from being called.
   */
  @Override
  public PostcardsModel get() {
    return providesPostcardsModel(module, myPostcardRepositoryProvider.get(), apiPostcardsRepositoryProvider.get(), fireStorePostcardsRepositoryProvider.get(), contextProvider.get(), frcServiceProvider.get());
  }

  public static PostcardDetailsFragmentModule_ProvidesPostcardsModelFactory create(
      PostcardDetailsFragmentModule module,
      Provider<MyPostcardRepository> myPostcardRepositoryProvider,
      Provider<ApiPostcardsRepository> apiPostcardsRepositoryProvider,
      Provider<FireStorePostcardsRepository> fireStorePostcardsRepositoryProvider,
      Provider<Context> contextProvider, Provider<RemoteConfigService> frcServiceProvider) {
    return new PostcardDetailsFragmentModule_ProvidesPostcardsModelFactory(module, myPostcardRepositoryProvider, apiPostcardsRepositoryProvider, fireStorePostcardsRepositoryProvider, contextProvider, frcServiceProvider);
  }

  /**
   * Static so the model can be built from dependencies resolved elsewhere; the module instance
   * must be non-null, since the call dereferences it directly.
   */
  public static PostcardsModel providesPostcardsModel(PostcardDetailsFragmentModule instance,
      MyPostcardRepository myPostcardRepository,
      ApiPostcardsRepository apiPostcardsRepository,
      FireStorePostcardsRepository fireStorePostcardsRepository, Context context,
      RemoteConfigService frcService) {
    return Preconditions.checkNotNullFromProvides(instance.providesPostcardsModel(myPostcardRepository, apiPostcardsRepository, fireStorePostcardsRepository, context, frcService));
  }
}
