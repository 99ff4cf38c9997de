/*
 * Builds an ActivityApiDAO from an ActivityApi taken from its provider. The module method is
 * static, so this factory holds only the API provider and no module instance, and each get creates
 * the DAO anew.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.net.ActivityApi;
import ru.alnenor.pozdravleniya.app.net.ActivityApiDAO;

public final class ActivityApiModule_ProvidesActivityDAOFactory implements Factory<ActivityApiDAO> {
  private final Provider<ActivityApi> apiProvider;

  public ActivityApiModule_ProvidesActivityDAOFactory(Provider<ActivityApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ActivityApiDAO get() {
    return provideInstance(apiProvider);
  }

  public static ActivityApiDAO provideInstance(Provider<ActivityApi> apiProvider) {
    return proxyProvidesActivityDAO(apiProvider.get());
  }

  public static ActivityApiModule_ProvidesActivityDAOFactory create(
      Provider<ActivityApi> apiProvider) {
    return new ActivityApiModule_ProvidesActivityDAOFactory(apiProvider);
  }

  public static ActivityApiDAO proxyProvidesActivityDAO(ActivityApi api) {
    // A null DAO from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(ActivityApiModule.providesActivityDAO(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
