/*
 * Supplies the TeaserAdService by combining the slots helper, the SDK-initialisation helper and an
 * ActivityLogService through HomeFragmentModule.providesHomeTeaserAdService. Each get() first
 * resolves the slots helper, then the SDK helper, then the log service, and only then calls the
 * module, so any work those providers do happens before the service exists. create stores the
 * providers without touching them, so creating the factory resolves none of them. The static
 * method accepts already-built helpers for callers that do not go through providers.
 */
package ru.alnenor.pozdravleniya.app.screens.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.ads.teaser.TeaserAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.teaser.helper.GetTeaserAdSlotsHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.teaser.helper.InitializeTeaserAdSdkHelper;

public final class HomeFragmentModule_ProvidesHomeTeaserAdServiceFactory implements Factory<TeaserAdService> {
  private final HomeFragmentModule module;

  private final Provider<GetTeaserAdSlotsHelper> teaserAdSlotsHelperProvider;

  private final Provider<InitializeTeaserAdSdkHelper> initializeTeaserAdSdkHelperProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private HomeFragmentModule_ProvidesHomeTeaserAdServiceFactory(HomeFragmentModule module,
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
    // A provider that throws aborts the build before the module runs, and no TeaserAdService is
    // produced; because nothing is cached, a later get() tries all three providers again.
    return providesHomeTeaserAdService(module, teaserAdSlotsHelperProvider.get(), initializeTeaserAdSdkHelperProvider.get(), logServiceProvider.get());
  }

  public static HomeFragmentModule_ProvidesHomeTeaserAdServiceFactory create(
      HomeFragmentModule module,
      Provider<GetTeaserAdSlotsHelper> teaserAdSlotsHelperProvider,
      Provider<InitializeTeaserAdSdkHelper> initializeTeaserAdSdkHelperProvider,
      Provider<ActivityLogService> logServiceProvider) {
    return new HomeFragmentModule_ProvidesHomeTeaserAdServiceFactory(module, teaserAdSlotsHelperProvider, initializeTeaserAdSdkHelperProvider, logServiceProvider);
  }

  public static TeaserAdService providesHomeTeaserAdService(HomeFragmentModule instance,
      GetTeaserAdSlotsHelper teaserAdSlotsHelper,
      InitializeTeaserAdSdkHelper initializeTeaserAdSdkHelper, ActivityLogService logService) {
    // A null from the module becomes a NullPointerException; the checked service is returned as
    // is.
    return Preconditions.checkNotNullFromProvides(instance.providesHomeTeaserAdService(teaserAdSlotsHelper, initializeTeaserAdSdkHelper, logService));
  }
}
