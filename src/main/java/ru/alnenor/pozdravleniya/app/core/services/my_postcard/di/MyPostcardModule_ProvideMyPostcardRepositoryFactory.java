/*
 * Factory that Dagger uses to obtain a MyPostcardRepository. It holds providers for the DAO,
 * AppPreferences and GetMyPostcardsHelper. On each request it pulls one value from each provider
 * and passes them to MyPostcardModule.provideMyPostcardRepository, which wraps them in
 * MyPostcardRepositoryImpl.
 */
package ru.alnenor.pozdravleniya.app.core.services.my_postcard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.core.services.my_postcard.persistence.dao.MyPostcardDAO;
import ru.alnenor.pozdravleniya.app.core.services.my_postcard.persistence.helper.GetMyPostcardsHelper;
import ru.alnenor.pozdravleniya.app.core.services.my_postcard.persistence.repository.MyPostcardRepository;
import ru.alnenor.pozdravleniya.app.core.services.preferences.AppPreferences;

public final class MyPostcardModule_ProvideMyPostcardRepositoryFactory implements Factory<MyPostcardRepository> {
  private final Provider<MyPostcardDAO> myPostcardDAOProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * Supplies the helper that the repository takes as its third dependency; resolving it pulls in
   * the DAO, API and network service behind it.
   */
  private final Provider<GetMyPostcardsHelper> helperProvider;

  /**
   * Only stores the providers; resolving them is deferred to get().
   */
  public MyPostcardModule_ProvideMyPostcardRepositoryFactory(
      Provider<MyPostcardDAO> myPostcardDAOProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<GetMyPostcardsHelper> helperProvider) {
    this.myPostcardDAOProvider = myPostcardDAOProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public MyPostcardRepository get() {
    return provideInstance(myPostcardDAOProvider, appPreferencesProvider, helperProvider);
  }

  /**
   * Static form of get() that needs no factory instance; the providers are queried in order: DAO,
   * then preferences, then helper.
   */
  public static MyPostcardRepository provideInstance(Provider<MyPostcardDAO> myPostcardDAOProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<GetMyPostcardsHelper> helperProvider) {
    return proxyProvideMyPostcardRepository(myPostcardDAOProvider.get(), appPreferencesProvider.get(), helperProvider.get());
  }

  /**
   * Builds the factory from the three providers and resolves none of them at this point.
   */
  public static MyPostcardModule_ProvideMyPostcardRepositoryFactory create(
      Provider<MyPostcardDAO> myPostcardDAOProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<GetMyPostcardsHelper> helperProvider) {
    return new MyPostcardModule_ProvideMyPostcardRepositoryFactory(myPostcardDAOProvider, appPreferencesProvider, helperProvider);
  }

  public static MyPostcardRepository proxyProvideMyPostcardRepository(MyPostcardDAO myPostcardDAO,
      AppPreferences appPreferences, GetMyPostcardsHelper helper) {
    // If the module method returns null, checkNotNull throws NullPointerException with the given
    // message instead of letting null into the graph.
    return Preconditions.checkNotNull(MyPostcardModule.provideMyPostcardRepository(myPostcardDAO, appPreferences, helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
