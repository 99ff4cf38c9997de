/*
 * Supplies CategoriesAdapter instances by wrapping CategoriesModule.providesCategoriesAdapter.
 * get() delegates to provideInstance, which pulls one value from each of the four dependency
 * providers at call time. It passes them to proxyProvidesCategoriesAdapter, which calls the module
 * method and rejects a null result. The class holds no cached adapter, so each get() runs the
 * module method again.
 */
package ru.alnenor.pozdravleniya.app.screens.categories.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.screens.categories.CategoriesAdapter;
import ru.alnenor.pozdravleniya.app.screens.categories.CategoriesMenuFragment;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.ads.AdService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;

public final class CategoriesModule_ProvidesCategoriesAdapterFactory implements Factory<CategoriesAdapter> {
  private final CategoriesModule module;

  private final Provider<AdService> adServiceProvider;

  private final Provider<CategoriesMenuFragment> callbackProvider;

  private final Provider<ActivityLogService> logProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  public CategoriesModule_ProvidesCategoriesAdapterFactory(CategoriesModule module,
      Provider<AdService> adServiceProvider,
      Provider<CategoriesMenuFragment> callbackProvider, Provider<ActivityLogService> logProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    this.module = module;
    this.adServiceProvider = adServiceProvider;
    this.callbackProvider = callbackProvider;
    this.logProvider = logProvider;
    this.frcServiceProvider = frcServiceProvider;
  }

  /**
   * Each call builds a new adapter from freshly resolved dependencies; nothing is remembered
   * between calls.
   */
  @Override
  public CategoriesAdapter get() {
    return provideInstance(module, adServiceProvider, callbackProvider, logProvider, frcServiceProvider);
  }

  /**
   * Dependencies are resolved here rather than in the constructor. Each provider's get() runs once
   * per adapter, in the order ad service, callback fragment, log, remote config.
   */
  public static CategoriesAdapter provideInstance(CategoriesModule module,
      Provider<AdService> adServiceProvider, Provider<CategoriesMenuFragment> callbackProvider,
      Provider<ActivityLogService> logProvider, Provider<RemoteConfigService> frcServiceProvider) {
    return proxyProvidesCategoriesAdapter(module, adServiceProvider.get(), callbackProvider.get(), logProvider.get(), frcServiceProvider.get());
  }

  /**
   * Only stores the module and providers; no dependency is resolved until get() is called.
   */
  public static CategoriesModule_ProvidesCategoriesAdapterFactory create(CategoriesModule module,
      Provider<AdService> adServiceProvider, Provider<CategoriesMenuFragment> callbackProvider,
      Provider<ActivityLogService> logProvider, Provider<RemoteConfigService> frcServiceProvider) {
    return new CategoriesModule_ProvidesCategoriesAdapterFactory(module, adServiceProvider, callbackProvider, logProvider, frcServiceProvider);
  }

  /**
   * Calls the module with already-resolved values. If providesCategoriesAdapter returns null,
   * checkNotNull throws a NullPointerException with the given message, so null never reaches an
   * injection site.
   */
  public static CategoriesAdapter proxyProvidesCategoriesAdapter(CategoriesModule instance,
      AdService adService, CategoriesMenuFragment callback, ActivityLogService log,
      RemoteConfigService frcService) {
    return Preconditions.checkNotNull(instance.providesCategoriesAdapter(adService, callback, log, frcService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
