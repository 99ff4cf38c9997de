/*
 * Factory that Dagger uses to obtain a GetMyPostcardsHelper. It holds providers for the DAO, the
 * postcard API and the network service. On each request it pulls one value from each provider and
 * hands them to MyPostcardModule.provideGetMyPostcardsHelper.
 */
package ru.alnenor.pozdravleniya.app.core.services.my_postcard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.core.api.PostcardApi;
import ru.alnenor.pozdravleniya.app.core.services.my_postcard.persistence.dao.MyPostcardDAO;
import ru.alnenor.pozdravleniya.app.core.services.my_postcard.persistence.helper.GetMyPostcardsHelper;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;

public final class MyPostcardModule_ProvideGetMyPostcardsHelperFactory implements Factory<GetMyPostcardsHelper> {
  private final Provider<MyPostcardDAO> myPostcardDAOProvider;

  private final Provider<PostcardApi> apiProvider;

  private final Provider<NetworkService> networkServiceProvider;

  /**
   * Only stores the three providers; nothing is resolved until get() is called.
   */
  public MyPostcardModule_ProvideGetMyPostcardsHelperFactory(
      Provider<MyPostcardDAO> myPostcardDAOProvider, Provider<PostcardApi> apiProvider,
      Provider<NetworkService> networkServiceProvider) {
    this.myPostcardDAOProvider = myPostcardDAOProvider;
    this.apiProvider = apiProvider;
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public GetMyPostcardsHelper get() {
    return provideInstance(myPostcardDAOProvider, apiProvider, networkServiceProvider);
  }

  /**
   * Static form of get() that needs no factory instance; the providers are queried in argument
   * order: DAO, then API, then network service.
   */
  public static GetMyPostcardsHelper provideInstance(Provider<MyPostcardDAO> myPostcardDAOProvider,
      Provider<PostcardApi> apiProvider, Provider<NetworkService> networkServiceProvider) {
    return proxyProvideGetMyPostcardsHelper(myPostcardDAOProvider.get(), apiProvider.get(), networkServiceProvider.get());
  }

  /**
   * Entry point for building the factory; like the constructor, it resolves none of the providers.
   */
  public static MyPostcardModule_ProvideGetMyPostcardsHelperFactory create(
      Provider<MyPostcardDAO> myPostcardDAOProvider, Provider<PostcardApi> apiProvider,
      Provider<NetworkService> networkServiceProvider) {
    return new MyPostcardModule_ProvideGetMyPostcardsHelperFactory(myPostcardDAOProvider, apiProvider, networkServiceProvider);
  }

  public static GetMyPostcardsHelper proxyProvideGetMyPostcardsHelper(MyPostcardDAO myPostcardDAO,
      PostcardApi api, NetworkService networkService) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // method returns null, so a null helper never reaches the graph.
    return Preconditions.checkNotNull(MyPostcardModule.provideGetMyPostcardsHelper(myPostcardDAO, api, networkService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
