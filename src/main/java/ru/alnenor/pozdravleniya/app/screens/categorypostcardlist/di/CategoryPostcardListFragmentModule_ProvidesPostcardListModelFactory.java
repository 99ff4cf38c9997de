/*
 * Supplies the CategoryPostcardListModel for the category postcard list screen. It gathers the
 * local postcard repository, two kinds of postcard repository, two kinds of category children
 * repository, the network service, a Context and the remote config service. get() resolves all
 * eight providers and passes them, with the module, to the static method. That method calls the
 * module's providesPostcardListModel and refuses a null result. Which repositories the model
 * actually uses is decided by the module and the model, not here.
 */
package ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.api.repository.categorychildren.ApiCategoryChildrenRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.categorychildren.FireStoreCategoryChildrenRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.postcards.ApiPostcardsRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.postcards.FireStorePostcardsRepository;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.mypostcard.persistence.repository.MyPostcardRepository;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.mvp.CategoryPostcardListModel;

public final class CategoryPostcardListFragmentModule_ProvidesPostcardListModelFactory implements Factory<CategoryPostcardListModel> {
  /**
   * Shared by every get() call. The real construction happens in its providesPostcardListModel.
   */
  private final CategoryPostcardListFragmentModule module;

  private final Provider<MyPostcardRepository> myPostcardRepositoryProvider;

  /**
   * Postcards have two repository types, Api and FireStore. Both are resolved and passed on every
   * get(), whichever one the model ends up reading.
   */
  private final Provider<ApiPostcardsRepository> apiPostcardsRepositoryProvider;

  private final Provider<FireStorePostcardsRepository> fireStorePostcardsRepositoryProvider;

  /**
   * Category children also have both an Api and a FireStore repository type, and both are resolved
   * on every call.
   */
  private final Provider<ApiCategoryChildrenRepository> apiCategoryChildrenRepositoryProvider;

  private final Provider<FireStoreCategoryChildrenRepository> fireStoreCategoryChildrenRepositoryProvider;

  /**
   * The network service and the remote config service below are only passed through. This class
   * makes no decision based on them.
   */
  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  /**
   * Stores the nine references without calling any provider. All dependency creation waits until
   * get().
   */
  private CategoryPostcardListFragmentModule_ProvidesPostcardListModelFactory(
      CategoryPostcardListFragmentModule module,
      Provider<MyPostcardRepository> myPostcardRepositoryProvider,
      Provider<ApiPostcardsRepository> apiPostcardsRepositoryProvider,
      Provider<FireStorePostcardsRepository> fireStorePostcardsRepositoryProvider,
      Provider<ApiCategoryChildrenRepository> apiCategoryChildrenRepositoryProvider,
      Provider<FireStoreCategoryChildrenRepository> fireStoreCategoryChildrenRepositoryProvider,
      Provider<NetworkService> networkServiceProvider, Provider<Context> contextProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    this.module = module;
    this.myPostcardRepositoryProvider = myPostcardRepositoryProvider;
    this.apiPostcardsRepositoryProvider = apiPostcardsRepositoryProvider;
    this.fireStorePostcardsRepositoryProvider = fireStorePostcardsRepositoryProvider;
    this.apiCategoryChildrenRepositoryProvider = apiCategoryChildrenRepositoryProvider;
    this.fireStoreCategoryChildrenRepositoryProvider = fireStoreCategoryChildrenRepositoryProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.contextProvider = contextProvider;
    this.frcServiceProvider = frcServiceProvider;
  }

  @Override
  public CategoryPostcardListModel get() {
    // Resolves eight providers left to right in this order: MyPostcardRepository, the two postcard
    // repositories, the two category children repositories, the network service, the Context and
    // the remote config service. Nothing is cached, so a second call repeats all eight lookups and
    // calls the module again.
    return providesPostcardListModel(module, myPostcardRepositoryProvider.get(), apiPostcardsRepositoryProvider.get(), fireStorePostcardsRepositoryProvider.get(), apiCategoryChildrenRepositoryProvider.get(), fireStoreCategoryChildrenRepositoryProvider.get(), networkServiceProvider.get(), contextProvider.get(), frcServiceProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to build the factory from outside the
   * class.
   */
  public static CategoryPostcardListFragmentModule_ProvidesPostcardListModelFactory create(
      CategoryPostcardListFragmentModule module,
      Provider<MyPostcardRepository> myPostcardRepositoryProvider,
      Provider<ApiPostcardsRepository> apiPostcardsRepositoryProvider,
      Provider<FireStorePostcardsRepository> fireStorePostcardsRepositoryProvider,
      Provider<ApiCategoryChildrenRepository> apiCategoryChildrenRepositoryProvider,
      Provider<FireStoreCategoryChildrenRepository> fireStoreCategoryChildrenRepositoryProvider,
      Provider<NetworkService> networkServiceProvider, Provider<Context> contextProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    return new CategoryPostcardListFragmentModule_ProvidesPostcardListModelFactory(module, myPostcardRepositoryProvider, apiPostcardsRepositoryProvider, fireStorePostcardsRepositoryProvider, apiCategoryChildrenRepositoryProvider, fireStoreCategoryChildrenRepositoryProvider, networkServiceProvider, contextProvider, frcServiceProvider);
  }

  /**
   * Builds the model from values the caller already holds, with no providers involved. The
   * argument order must match the module method's parameters, since several of them are repository
   * types that are easy to swap by mistake.
   */
  public static CategoryPostcardListModel providesPostcardListModel(
      CategoryPostcardListFragmentModule instance, MyPostcardRepository myPostcardRepository,
      ApiPostcardsRepository apiPostcardsRepository,
      FireStorePostcardsRepository fireStorePostcardsRepository,
      ApiCategoryChildrenRepository apiCategoryChildrenRepository,
      FireStoreCategoryChildrenRepository fireStoreCategoryChildrenRepository,
      NetworkService networkService, Context context, RemoteConfigService frcService) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so a
    // null model never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesPostcardListModel(myPostcardRepository, apiPostcardsRepository, fireStorePostcardsRepository, apiCategoryChildrenRepository, fireStoreCategoryChildrenRepository, networkService, context, frcService));
  }
}
