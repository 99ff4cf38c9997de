/*
 * Supplies a new ActivityApiDAO on each get call by taking an ApiManager from its provider and
 * passing it to the module's static method, which needs no module instance.
 */
package ru.alnenor.pozdravleniya.app.core.services.activitylog.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.managers.ApiManager;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.persistence.repositories.ActivityApiDAO;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityApiModule_ProvidesActivityDAOFactory implements Factory<ActivityApiDAO> {
  // The only dependency; no module field is kept because the module method is static.
  private final Provider<ApiManager> apiManagerProvider;

  private ActivityApiModule_ProvidesActivityDAOFactory(Provider<ApiManager> apiManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public ActivityApiDAO get() {
    return providesActivityDAO(apiManagerProvider.get());
  }

  public static ActivityApiModule_ProvidesActivityDAOFactory create(
      Provider<ApiManager> apiManagerProvider) {
    return new ActivityApiModule_ProvidesActivityDAOFactory(apiManagerProvider);
  }

  public static ActivityApiDAO providesActivityDAO(ApiManager apiManager) {
    // A null from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ActivityApiModule.providesActivityDAO(apiManager));
  }
}
