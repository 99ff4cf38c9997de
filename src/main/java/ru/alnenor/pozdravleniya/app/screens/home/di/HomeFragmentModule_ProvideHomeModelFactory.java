/*
 * Wraps HomeFragmentModule.provideHomeModel as a Factory so the component can produce a HomeModel.
 * It keeps the module and seven providers: three postcard repositories, two category repositories,
 * remote config and Context. get() resolves them in that order and passes them to the static
 * provideHomeModel, which delegates to the module and rejects null.
 */
package ru.alnenor.pozdravleniya.app.screens.home.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.api.repository.categories.ApiCategoriesRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.categories.FireStoreCategoriesRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.postcards.ApiPostcardsRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.postcards.FireStorePostcardsRepository;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.mypostcard.persistence.repository.MyPostcardRepository;
import ru.alnenor.pozdravleniya.app.screens.home.mvp.HomeModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeFragmentModule_ProvideHomeModelFactory implements Factory<HomeModel> {
  private final HomeFragmentModule module;

  // Provider fields follow the module method's parameter order, which puts frcService before
  // context even though the HomeModel constructor takes context first. The module, not this class,
  // does that reordering.
  private final Provider<MyPostcardRepository> myPostcardRepositoryProvider;

  private final Provider<ApiPostcardsRepository> apiPostcardsRepositoryProvider;

  private final Provider<FireStorePostcardsRepository> fireStorePostcardsRepositoryProvider;

  private final Provider<ApiCategoriesRepository> apiCategoriesRepositoryProvider;

  private final Provider<FireStoreCategoriesRepository> fireStoreCategoriesRepositoryProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<Context> contextProvider;

  // Private, so instances come only from create() with the same eight arguments.
  private HomeFragmentModule_ProvideHomeModelFactory(HomeFragmentModule module,
      Provider<MyPostcardRepository> myPostcardRepositoryProvider,
      Provider<ApiPostcardsRepository> apiPostcardsRepositoryProvider,
      Provider<FireStorePostcardsRepository> fireStorePostcardsRepositoryProvider,
      Provider<ApiCategoriesRepository> apiCategoriesRepositoryProvider,
      Provider<FireStoreCategoriesRepository> fireStoreCategoriesRepositoryProvider,
      Provider<RemoteConfigService> frcServiceProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.myPostcardRepositoryProvider = myPostcardRepositoryProvider;
    this.apiPostcardsRepositoryProvider = apiPostcardsRepositoryProvider;
    this.fireStorePostcardsRepositoryProvider = fireStorePostcardsRepositoryProvider;
    this.apiCategoriesRepositoryProvider = apiCategoriesRepositoryProvider;
    this.fireStoreCategoriesRepositoryProvider = fireStoreCategoriesRepositoryProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeModel get() {
    // Each call resolves all seven providers anew and hands the values over by position. Because
    // all seven types are distinct, a misordered argument fails to compile rather than wiring the
    // wrong object.
    return provideHomeModel(module, myPostcardRepositoryProvider.get(), apiPostcardsRepositoryProvider.get(), fireStorePostcardsRepositoryProvider.get(), apiCategoriesRepositoryProvider.get(), fireStoreCategoriesRepositoryProvider.get(), frcServiceProvider.get(), contextProvider.get());
  }

  // Only stores the arguments; no repository or service is obtained until get().
  public static HomeFragmentModule_ProvideHomeModelFactory create(HomeFragmentModule module,
      Provider<MyPostcardRepository> myPostcardRepositoryProvider,
      Provider<ApiPostcardsRepository> apiPostcardsRepositoryProvider,
      Provider<FireStorePostcardsRepository> fireStorePostcardsRepositoryProvider,
      Provider<ApiCategoriesRepository> apiCategoriesRepositoryProvider,
      Provider<FireStoreCategoriesRepository> fireStoreCategoriesRepositoryProvider,
      Provider<RemoteConfigService> frcServiceProvider, Provider<Context> contextProvider) {
    return new HomeFragmentModule_ProvideHomeModelFactory(module, myPostcardRepositoryProvider, apiPostcardsRepositoryProvider, fireStorePostcardsRepositoryProvider, apiCategoriesRepositoryProvider, fireStoreCategoriesRepositoryProvider, frcServiceProvider, contextProvider);
  }

  // Public and static, so the component can call it with values it has already resolved.
  // checkNotNullFromProvides throws NullPointerException if the module returns null.
  public static HomeModel provideHomeModel(HomeFragmentModule instance,
      MyPostcardRepository myPostcardRepository, ApiPostcardsRepository apiPostcardsRepository,
      FireStorePostcardsRepository fireStorePostcardsRepository,
      ApiCategoriesRepository apiCategoriesRepository,
      FireStoreCategoriesRepository fireStoreCategoriesRepository,
      RemoteConfigService frcService, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideHomeModel(myPostcardRepository, apiPostcardsRepository, fireStorePostcardsRepository, apiCategoriesRepository, fireStoreCategoriesRepository, frcService, context));
  }
}
