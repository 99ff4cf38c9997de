/*
 * Builds the subcategory adapter on each get() call. It fetches four dependencies from their
 * providers and passes them to the module method: the fragment as callback, the activity log,
 * remote config and the image loader. The providers are queried only inside get(), so creating the
 * factory resolves nothing. A null from the module method becomes a NullPointerException in the
 * static helper.
 */
package ru.alnenor.pozdravleniya.app.screens.subcategories.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.screens.subcategories.SubcategoriesAdapter;
import ru.alnenor.pozdravleniya.app.screens.subcategories.SubcategoryListFragment;

public final class SubCategoriesFragmentModule_ProvidesCategoriesAdapterFactory implements Factory<SubcategoriesAdapter> {
  private final SubCategoriesFragmentModule module;

  /**
   * Supplies the fragment, which the adapter receives as its callback.
   */
  private final Provider<SubcategoryListFragment> callbackProvider;

  private final Provider<ActivityLogService> logProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private SubCategoriesFragmentModule_ProvidesCategoriesAdapterFactory(
      SubCategoriesFragmentModule module, Provider<SubcategoryListFragment> callbackProvider,
      Provider<ActivityLogService> logProvider, Provider<RemoteConfigService> frcServiceProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.module = module;
    this.callbackProvider = callbackProvider;
    this.logProvider = logProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public SubcategoriesAdapter get() {
    // Each call asks every provider again; whether that yields fresh or shared instances depends
    // on those providers.
    return providesCategoriesAdapter(
        module,
        callbackProvider.get(),
        logProvider.get(),
        frcServiceProvider.get(),
        imageLoaderProvider.get());
  }

  /**
   * The only way to get an instance, since the constructor is private; the module and providers
   * are stored as given.
   */
  public static SubCategoriesFragmentModule_ProvidesCategoriesAdapterFactory create(
      SubCategoriesFragmentModule module,
      Provider<SubcategoryListFragment> callbackProvider,
      Provider<ActivityLogService> logProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new SubCategoriesFragmentModule_ProvidesCategoriesAdapterFactory(module, callbackProvider, logProvider, frcServiceProvider, imageLoaderProvider);
  }

  /**
   * Lets callers that already hold the four values build an adapter without going through
   * providers.
   */
  public static SubcategoriesAdapter providesCategoriesAdapter(
      SubCategoriesFragmentModule instance, SubcategoryListFragment callback,
      ActivityLogService logger, RemoteConfigService remoteConfigService,
      ImageLoader imageLoader) {
    return Preconditions.checkNotNullFromProvides(instance.providesCategoriesAdapter(callback, logger, remoteConfigService, imageLoader));
  }
}
