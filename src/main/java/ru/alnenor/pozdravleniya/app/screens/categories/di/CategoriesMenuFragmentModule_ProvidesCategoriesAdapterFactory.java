/*
 * Builds a CategoriesAdapter by resolving the fragment, activity log, remote config and image
 * loader from providers and passing them to the module's adapter method. create stores the module
 * and the providers. get pulls one value from each provider and calls the static helper, and the
 * helper rejects a null result.
 */
package ru.alnenor.pozdravleniya.app.screens.categories.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.screens.categories.CategoriesAdapter;
import ru.alnenor.pozdravleniya.app.screens.categories.CategoriesMenuFragment;

public final class CategoriesMenuFragmentModule_ProvidesCategoriesAdapterFactory implements Factory<CategoriesAdapter> {
  private final CategoriesMenuFragmentModule module;

  /**
   * Typed as the fragment because the module's adapter method takes the fragment as its callback
   * argument.
   */
  private final Provider<CategoriesMenuFragment> callbackProvider;

  private final Provider<ActivityLogService> logProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private CategoriesMenuFragmentModule_ProvidesCategoriesAdapterFactory(
      CategoriesMenuFragmentModule module,
      Provider<CategoriesMenuFragment> callbackProvider,
      Provider<ActivityLogService> logProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.module = module;
    this.callbackProvider = callbackProvider;
    this.logProvider = logProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Each call pulls fresh values and runs the module method again, producing a new adapter. This
   * class caches nothing, so whether there is one adapter per scope depends on how the component
   * wraps this factory.
   */
  @Override
  public CategoriesAdapter get() {
    return providesCategoriesAdapter(module, callbackProvider.get(), logProvider.get(), frcServiceProvider.get(), imageLoaderProvider.get());
  }

  public static CategoriesMenuFragmentModule_ProvidesCategoriesAdapterFactory create(
      CategoriesMenuFragmentModule module, Provider<CategoriesMenuFragment> callbackProvider,
      Provider<ActivityLogService> logProvider, Provider<RemoteConfigService> frcServiceProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new CategoriesMenuFragmentModule_ProvidesCategoriesAdapterFactory(module, callbackProvider, logProvider, frcServiceProvider, imageLoaderProvider);
  }

  /**
   * Lets callers that already hold the arguments build the adapter without providers. A null
   * return from the module throws NullPointerException.
   */
  public static CategoriesAdapter providesCategoriesAdapter(CategoriesMenuFragmentModule instance,
      CategoriesMenuFragment callback, ActivityLogService log, RemoteConfigService frcService,
      ImageLoader imageLoader) {
    return Preconditions.checkNotNullFromProvides(instance.providesCategoriesAdapter(callback, log, frcService, imageLoader));
  }
}
