/*
 * Supplies ActivityLogService by pulling all six dependencies from their providers in a fixed
 * order and handing them to the module's static method. Providers are held rather than values, so
 * nothing is resolved until get runs, and each get call resolves them again and builds a new
 * service; this class caches nothing. A null result from the module raises NullPointerException.
 */
package ru.alnenor.pozdravleniya.app.core.services.activitylog.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.helpers.LoadTimeEventLogHelper;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.persistence.repositories.ActivityApiDAO;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.persistence.repositories.ActivityLogDAO;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.preferences.AppPreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityLogModule_ProvideActivityLogServiceFactory implements Factory<ActivityLogService> {
  // The six provider fields mirror the module method's parameters one for one; adding a service
  // dependency means a new field, constructor and create parameter, plus one more get inside
  // get().
  private final Provider<ActivityLogDAO> daoProvider;

  private final Provider<ActivityApiDAO> apiDAOProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LoadTimeEventLogHelper> helperProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private ActivityLogModule_ProvideActivityLogServiceFactory(Provider<ActivityLogDAO> daoProvider,
      Provider<ActivityApiDAO> apiDAOProvider, Provider<Context> contextProvider,
      Provider<LoadTimeEventLogHelper> helperProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.daoProvider = daoProvider;
    this.apiDAOProvider = apiDAOProvider;
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public ActivityLogService get() {
    // Argument order follows the parameter list: DAO, API DAO, context, helper, remote config,
    // preferences; all six types differ, so a swapped pair fails to compile.
    return provideActivityLogService(daoProvider.get(), apiDAOProvider.get(), contextProvider.get(), helperProvider.get(), frcServiceProvider.get(), appPreferencesProvider.get());
  }

  public static ActivityLogModule_ProvideActivityLogServiceFactory create(
      Provider<ActivityLogDAO> daoProvider, Provider<ActivityApiDAO> apiDAOProvider,
      Provider<Context> contextProvider, Provider<LoadTimeEventLogHelper> helperProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new ActivityLogModule_ProvideActivityLogServiceFactory(daoProvider, apiDAOProvider, contextProvider, helperProvider, frcServiceProvider, appPreferencesProvider);
  }

  // Usable directly with ready values, skipping providers entirely.
  public static ActivityLogService provideActivityLogService(ActivityLogDAO database,
      ActivityApiDAO apiDAO, Context context, LoadTimeEventLogHelper helper,
      RemoteConfigService frcService, AppPreferences appPreferences) {
    return Preconditions.checkNotNullFromProvides(ActivityLogModule.provideActivityLogService(database, apiDAO, context, helper, frcService, appPreferences));
  }
}
