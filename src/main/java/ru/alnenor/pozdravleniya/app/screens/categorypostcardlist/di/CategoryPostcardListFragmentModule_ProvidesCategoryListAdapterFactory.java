/*
 * Supplies the CategoryListAdapter for the category postcard list screen through Dagger's Factory
 * interface. The instance holds the module plus seven providers. get() takes one value from each
 * provider and hands them to the static providesCategoryListAdapter, which calls the module and
 * rejects a null result. The constructor is private, so code outside this class must go through
 * create() to get a factory.
 */
package ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.ads.banner.BannerAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.teaser.TeaserAdService;
import ru.alnenor.pozdravleniya.app.core.services.execution.ScheduleExecutorService;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.CategoryListAdapter;
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.CategoryPostcardListFragment;

public final class CategoryPostcardListFragmentModule_ProvidesCategoryListAdapterFactory implements Factory<CategoryListAdapter> {
  /**
   * Module whose providesCategoryListAdapter does the actual construction. Every get() call reuses
   * this one module instance, so any state it keeps is shared across all adapters built here.
   */
  private final CategoryPostcardListFragmentModule module;

  /**
   * Yields the fragment itself, which the module receives as the adapter's callback argument.
   */
  private final Provider<CategoryPostcardListFragment> callbackProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<BannerAdService> bannerAdServiceProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ScheduleExecutorService> executorServiceProvider;

  private final Provider<TeaserAdService> teaserAdServiceProvider;

  /**
   * Only stores references and calls no provider. No dependency is created until get() runs.
   */
  private CategoryPostcardListFragmentModule_ProvidesCategoryListAdapterFactory(
      CategoryPostcardListFragmentModule module,
      Provider<CategoryPostcardListFragment> callbackProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<BannerAdService> bannerAdServiceProvider,
      Provider<ActivityLogService> logServiceProvider, Provider<Context> contextProvider,
      Provider<ScheduleExecutorService> executorServiceProvider,
      Provider<TeaserAdService> teaserAdServiceProvider) {
    this.module = module;
    this.callbackProvider = callbackProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.bannerAdServiceProvider = bannerAdServiceProvider;
    this.logServiceProvider = logServiceProvider;
    this.contextProvider = contextProvider;
    this.executorServiceProvider = executorServiceProvider;
    this.teaserAdServiceProvider = teaserAdServiceProvider;
  }

  /**
   * Nothing is cached. Each call asks all seven providers again, left to right in argument order,
   * and builds through the module again. Whether the same objects come back depends on the
   * providers and the module, not on this class.
   */
  @Override
  public CategoryListAdapter get() {
    return providesCategoryListAdapter(module, callbackProvider.get(), imageLoaderProvider.get(), bannerAdServiceProvider.get(), logServiceProvider.get(), contextProvider.get(), executorServiceProvider.get(), teaserAdServiceProvider.get());
  }

  public static CategoryPostcardListFragmentModule_ProvidesCategoryListAdapterFactory create(
      CategoryPostcardListFragmentModule module,
      Provider<CategoryPostcardListFragment> callbackProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<BannerAdService> bannerAdServiceProvider,
      Provider<ActivityLogService> logServiceProvider, Provider<Context> contextProvider,
      Provider<ScheduleExecutorService> executorServiceProvider,
      Provider<TeaserAdService> teaserAdServiceProvider) {
    return new CategoryPostcardListFragmentModule_ProvidesCategoryListAdapterFactory(module, callbackProvider, imageLoaderProvider, bannerAdServiceProvider, logServiceProvider, contextProvider, executorServiceProvider, teaserAdServiceProvider);
  }

  /**
   * Lets a caller that already holds the values build the adapter without providers. If the module
   * method returns null, checkNotNullFromProvides throws a NullPointerException instead of passing
   * the null on to the injection site.
   */
  public static CategoryListAdapter providesCategoryListAdapter(
      CategoryPostcardListFragmentModule instance, CategoryPostcardListFragment callback,
      ImageLoader imageLoader, BannerAdService bannerAdService, ActivityLogService logService,
      Context context, ScheduleExecutorService executorService, TeaserAdService teaserAdService) {
    return Preconditions.checkNotNullFromProvides(instance.providesCategoryListAdapter(callback, imageLoader, bannerAdService, logService, context, executorService, teaserAdService));
  }
}
