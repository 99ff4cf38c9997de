/*
 * Supplies the TeaserAdService for the category postcard list screen by combining a slots helper,
 * an SDK initialization helper and the activity log service. The two helper types are the same
 * ones the other helper factories in this package return. get() resolves the three providers in
 * order and hands them to the static method, which calls the module and refuses a null result.
 */
package ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.ads.teaser.TeaserAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.teaser.helper.GetTeaserAdSlotsHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.teaser.helper.InitializeTeaserAdSdkHelper;

public final class CategoryPostcardListFragmentModule_ProvidesCategoryPostcardListTeaserAdServiceFactory implements Factory<TeaserAdService> {
  private final CategoryPostcardListFragmentModule module;

  /**
   * Holds the same type that the GetTeaserAdSlotsHelper factory in this package returns. It is
   * resolved afresh on each get().
   */
  private final Provider<GetTeaserAdSlotsHelper> teaserAdSlotsHelperProvider;

  /**
   * Holds the same type that the InitializeTeaserAdSdkHelper factory in this package returns. It
   * is resolved afresh on each get().
   */
  private final Provider<InitializeTeaserAdSdkHelper> initializeTeaserAdSdkHelperProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private CategoryPostcardListFragmentModule_ProvidesCategoryPostcardListTeaserAdServiceFactory(
      CategoryPostcardListFragmentModule module,
      Provider<GetTeaserAdSlotsHelper> teaserAdSlotsHelperProvider,
      Provider<InitializeTeaserAdSdkHelper> initializeTeaserAdSdkHelperProvider,
      Provider<ActivityLogService> logServiceProvider) {
    this.module = module;
    this.teaserAdSlotsHelperProvider = teaserAdSlotsHelperProvider;
    this.initializeTeaserAdSdkHelperProvider = initializeTeaserAdSdkHelperProvider;
    this.logServiceProvider = logServiceProvider;
  }

  @Override
  public TeaserAdService get() {
    // The helpers are resolved before the log service, in argument order. Nothing is cached, so
    // each call repeats every provider lookup and the module call.
    return providesCategoryPostcardListTeaserAdService(module, teaserAdSlotsHelperProvider.get(), initializeTeaserAdSdkHelperProvider.get(), logServiceProvider.get());
  }

  public static CategoryPostcardListFragmentModule_ProvidesCategoryPostcardListTeaserAdServiceFactory create(
      CategoryPostcardListFragmentModule module,
      Provider<GetTeaserAdSlotsHelper> teaserAdSlotsHelperProvider,
      Provider<InitializeTeaserAdSdkHelper> initializeTeaserAdSdkHelperProvider,
      Provider<ActivityLogService> logServiceProvider) {
    return new CategoryPostcardListFragmentModule_ProvidesCategoryPostcardListTeaserAdServiceFactory(module, teaserAdSlotsHelperProvider, initializeTeaserAdSdkHelperProvider, logServiceProvider);
  }

  /**
   * Builds the service from values already in hand. If the module method returns null,
   * checkNotNullFromProvides throws a NullPointerException.
   */
  public static TeaserAdService providesCategoryPostcardListTeaserAdService(
      CategoryPostcardListFragmentModule instance, GetTeaserAdSlotsHelper teaserAdSlotsHelper,
      InitializeTeaserAdSdkHelper initializeTeaserAdSdkHelper, ActivityLogService logService) {
    return Preconditions.checkNotNullFromProvides(instance.providesCategoryPostcardListTeaserAdService(teaserAdSlotsHelper, initializeTeaserAdSdkHelper, logService));
  }
}
