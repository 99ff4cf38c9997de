/*
 * Dagger factory that builds the activity log service from six providers. The constructor or
 * create() stores the providers. get() then resolves each one in the order of the module method's
 * parameters, passes the resulting objects to the module's static provider, and fails if that
 * returns null. The factory itself caches nothing, so every direct get() call builds a new service
 * instance.
 */
package ru.alnenor.pozdravleniya.app.services.activitylog.config.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.net.ActivityApiDAO;
import ru.alnenor.pozdravleniya.app.persistence.repositories.ActivityLogDAO;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.activitylog.helpers.LoadTimeEventLogHelper;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.preferences.AppPreferences;

public final class ActivityLogModule_ProvidesActivityLogServiceFactory implements Factory<ActivityLogService> {
  /**
   * Providers are kept instead of their values, so dependencies are resolved lazily, only when
   * get() runs.
   */
  private final Provider<ActivityLogDAO> daoProvider;

  private final Provider<ActivityApiDAO> apiDAOProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LoadTimeEventLogHelper> helperProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public ActivityLogModule_ProvidesActivityLogServiceFactory(Provider<ActivityLogDAO> daoProvider,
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

  /**
   * Delegates to the static provideInstance so that the same construction path can be used without
   * a factory object.
   */
  @Override
  public ActivityLogService get() {
    return provideInstance(daoProvider, apiDAOProvider, contextProvider, helperProvider, frcServiceProvider, appPreferencesProvider);
  }

  /**
   * Calls get() on each provider in argument order. A provider that throws stops construction
   * before the module method runs.
   */
  public static ActivityLogService provideInstance(Provider<ActivityLogDAO> daoProvider,
      Provider<ActivityApiDAO> apiDAOProvider, Provider<Context> contextProvider,
      Provider<LoadTimeEventLogHelper> helperProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return proxyProvidesActivityLogService(daoProvider.get(), apiDAOProvider.get(), contextProvider.get(), helperProvider.get(), frcServiceProvider.get(), appPreferencesProvider.get());
  }

  /**
   * Static creation entry point, equivalent to calling the constructor.
   */
  public static ActivityLogModule_ProvidesActivityLogServiceFactory create(
      Provider<ActivityLogDAO> daoProvider, Provider<ActivityApiDAO> apiDAOProvider,
      Provider<Context> contextProvider, Provider<LoadTimeEventLogHelper> helperProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new ActivityLogModule_ProvidesActivityLogServiceFactory(daoProvider, apiDAOProvider, contextProvider, helperProvider, frcServiceProvider, appPreferencesProvider);
  }

  /**
   * Lets callers that already hold the six objects build the service directly. A null from the
   * module method raises NullPointerException with the message below.
   */
  public static ActivityLogService proxyProvidesActivityLogService(ActivityLogDAO dao,
      ActivityApiDAO apiDAO, Context context, LoadTimeEventLogHelper helper,
      RemoteConfigService frcService, AppPreferences appPreferences) {
    return Preconditions.checkNotNull(ActivityLogModule.providesActivityLogService(dao, apiDAO, context, helper, frcService, appPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
