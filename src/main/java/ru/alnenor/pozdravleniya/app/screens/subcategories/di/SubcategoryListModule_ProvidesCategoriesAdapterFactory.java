/*
 * Dagger Factory that produces SubcategoriesAdapter through
 * SubcategoryListModule.providesCategoriesAdapter. It holds the module and one Provider for each
 * of the four dependencies. Each get() resolves all four providers afresh and passes the results
 * to the module method, so this class does no caching of its own. The static methods run the same
 * steps without needing an instance.
 */
package ru.alnenor.pozdravleniya.app.screens.subcategories.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.screens.subcategories.SubcategoriesAdapter;
import ru.alnenor.pozdravleniya.app.screens.subcategories.SubcategoryListFragment;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.ads.AdService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;

public final class SubcategoryListModule_ProvidesCategoriesAdapterFactory implements Factory<SubcategoriesAdapter> {
  /**
   * Module instance whose providesCategoriesAdapter does the actual construction.
   */
  private final SubcategoryListModule module;

  private final Provider<AdService> adServiceProvider;

  private final Provider<SubcategoryListFragment> callbackProvider;

  private final Provider<ActivityLogService> logProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  public SubcategoryListModule_ProvidesCategoriesAdapterFactory(SubcategoryListModule module,
      Provider<AdService> adServiceProvider, Provider<SubcategoryListFragment> callbackProvider,
      Provider<ActivityLogService> logProvider, Provider<RemoteConfigService> frcServiceProvider) {
    this.module = module;
    this.adServiceProvider = adServiceProvider;
    this.callbackProvider = callbackProvider;
    this.logProvider = logProvider;
    this.frcServiceProvider = frcServiceProvider;
  }

  @Override
  public SubcategoriesAdapter get() {
    // Routes through the static path, so the instance and static entry points share one sequence
    // of steps.
    return provideInstance(module, adServiceProvider, callbackProvider, logProvider, frcServiceProvider);
  }

  public static SubcategoriesAdapter provideInstance(SubcategoryListModule module,
      Provider<AdService> adServiceProvider, Provider<SubcategoryListFragment> callbackProvider,
      Provider<ActivityLogService> logProvider, Provider<RemoteConfigService> frcServiceProvider) {
    // Providers are resolved in parameter order: ads, fragment, log, then remote config. Each
    // get() may itself build objects, and a failure in one stops the later ones.
    return proxyProvidesCategoriesAdapter(module, adServiceProvider.get(), callbackProvider.get(), logProvider.get(), frcServiceProvider.get());
  }

  public static SubcategoryListModule_ProvidesCategoriesAdapterFactory create(
      SubcategoryListModule module, Provider<AdService> adServiceProvider,
      Provider<SubcategoryListFragment> callbackProvider, Provider<ActivityLogService> logProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    // Only stores the arguments; no provider is invoked until get() is called.
    return new SubcategoryListModule_ProvidesCategoriesAdapterFactory(module, adServiceProvider, callbackProvider, logProvider, frcServiceProvider);
  }

  public static SubcategoriesAdapter proxyProvidesCategoriesAdapter(
      SubcategoryListModule instance, AdService adService, SubcategoryListFragment callback,
      ActivityLogService log, RemoteConfigService frcService) {
    // The @Provides method is not marked @Nullable, so a null adapter is rejected here with a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesCategoriesAdapter(adService, callback, log, frcService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
