/*
 * Assembles the teaser ad service for the postcard details screen from a slot helper, an SDK
 * initialization helper and the activity log service, leaving construction to
 * PostcardDetailsFragmentModule. create() stores the module and three providers. get() resolves
 * the slot helper, then the initialization helper, then the log service, and passes them to the
 * static providesPostcardDetailsTeaserAdService. That method returns the module's result and
 * throws NullPointerException when it is null.
 */
package ru.alnenor.pozdravleniya.app.screens.detail.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.ads.teaser.TeaserAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.teaser.helper.GetTeaserAdSlotsHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.teaser.helper.InitializeTeaserAdSdkHelper;

public final class PostcardDetailsFragmentModule_ProvidesPostcardDetailsTeaserAdServiceFactory implements Factory<TeaserAdService> {
  private final PostcardDetailsFragmentModule module;

  /**
   * Held as providers rather than values, so each get() obtains the helpers again from whatever
   * binding supplies them; both helpers must be constructible before the service can be built.
   */
  private final Provider<GetTeaserAdSlotsHelper> teaserAdSlotsHelperProvider;

  private final Provider<InitializeTeaserAdSdkHelper> initializeTeaserAdSdkHelperProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  /**
   * Private; create() is the only way to obtain an instance.
   */
  private PostcardDetailsFragmentModule_ProvidesPostcardDetailsTeaserAdServiceFactory(
      PostcardDetailsFragmentModule module,
      Provider<GetTeaserAdSlotsHelper> teaserAdSlotsHelperProvider,
      Provider<InitializeTeaserAdSdkHelper> initializeTeaserAdSdkHelperProvider,
      Provider<ActivityLogService> logServiceProvider) {
    this.module = module;
    this.teaserAdSlotsHelperProvider = teaserAdSlotsHelperProvider;
    this.initializeTeaserAdSdkHelperProvider = initializeTeaserAdSdkHelperProvider;
    this.logServiceProvider = logServiceProvider;
  }

  /**
   * If resolving any of the three dependencies throws, the exception propagates and the module
   * method is not called.
   */
  @Override
  public TeaserAdService get() {
    return providesPostcardDetailsTeaserAdService(module, teaserAdSlotsHelperProvider.get(), initializeTeaserAdSdkHelperProvider.get(), logServiceProvider.get());
  }

  public static PostcardDetailsFragmentModule_ProvidesPostcardDetailsTeaserAdServiceFactory create(
      PostcardDetailsFragmentModule module,
      Provider<GetTeaserAdSlotsHelper> teaserAdSlotsHelperProvider,
      Provider<InitializeTeaserAdSdkHelper> initializeTeaserAdSdkHelperProvider,
      Provider<ActivityLogService> logServiceProvider) {
    return new PostcardDetailsFragmentModule_ProvidesPostcardDetailsTeaserAdServiceFactory(module, teaserAdSlotsHelperProvider, initializeTeaserAdSdkHelperProvider, logServiceProvider);
  }

  public static TeaserAdService providesPostcardDetailsTeaserAdService(
      PostcardDetailsFragmentModule instance, GetTeaserAdSlotsHelper teaserAdSlotsHelper,
      InitializeTeaserAdSdkHelper initializeTeaserAdSdkHelper, ActivityLogService logService) {
    return Preconditions.checkNotNullFromProvides(instance.providesPostcardDetailsTeaserAdService(teaserAdSlotsHelper, initializeTeaserAdSdkHelper, logService));
  }
}
