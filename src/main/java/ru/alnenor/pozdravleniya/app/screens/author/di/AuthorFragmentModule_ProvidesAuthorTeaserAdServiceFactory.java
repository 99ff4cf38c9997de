/*
 * Produces the TeaserAdService for the author screen by combining a GetTeaserAdSlotsHelper, an
 * InitializeTeaserAdSdkHelper and an ActivityLogService. get() resolves the three providers left
 * to right on every call and passes the results to the module's provides method. A null result is
 * rejected. The factory caches nothing, so instance reuse depends on the component's scoping.
 */
package ru.alnenor.pozdravleniya.app.screens.author.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.ads.teaser.TeaserAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.teaser.helper.GetTeaserAdSlotsHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.teaser.helper.InitializeTeaserAdSdkHelper;

public final class AuthorFragmentModule_ProvidesAuthorTeaserAdServiceFactory implements Factory<TeaserAdService> {
  private final AuthorFragmentModule module;

  private final Provider<GetTeaserAdSlotsHelper> teaserAdSlotsHelperProvider;

  /**
   * This provider has the same InitializeTeaserAdSdkHelper type that the neighbouring helper
   * factory returns, so a component can supply that factory here.
   */
  private final Provider<InitializeTeaserAdSdkHelper> initializeTeaserAdSdkHelperProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private AuthorFragmentModule_ProvidesAuthorTeaserAdServiceFactory(
      AuthorFragmentModule module, Provider<GetTeaserAdSlotsHelper> teaserAdSlotsHelperProvider,
      Provider<InitializeTeaserAdSdkHelper> initializeTeaserAdSdkHelperProvider,
      Provider<ActivityLogService> logServiceProvider) {
    this.module = module;
    this.teaserAdSlotsHelperProvider = teaserAdSlotsHelperProvider;
    this.initializeTeaserAdSdkHelperProvider = initializeTeaserAdSdkHelperProvider;
    this.logServiceProvider = logServiceProvider;
  }

  @Override
  public TeaserAdService get() {
    // All three dependencies are fetched fresh on each call, so each TeaserAdService gets whatever
    // instances the providers hand out at that moment.
    return providesAuthorTeaserAdService(module, teaserAdSlotsHelperProvider.get(), initializeTeaserAdSdkHelperProvider.get(), logServiceProvider.get());
  }

  public static AuthorFragmentModule_ProvidesAuthorTeaserAdServiceFactory create(
      AuthorFragmentModule module, Provider<GetTeaserAdSlotsHelper> teaserAdSlotsHelperProvider,
      Provider<InitializeTeaserAdSdkHelper> initializeTeaserAdSdkHelperProvider,
      Provider<ActivityLogService> logServiceProvider) {
    // The constructor is private, so instances are obtained only through create().
    return new AuthorFragmentModule_ProvidesAuthorTeaserAdServiceFactory(module, teaserAdSlotsHelperProvider, initializeTeaserAdSdkHelperProvider, logServiceProvider);
  }

  public static TeaserAdService providesAuthorTeaserAdService(
      AuthorFragmentModule instance, GetTeaserAdSlotsHelper teaserAdSlotsHelper,
      InitializeTeaserAdSdkHelper initializeTeaserAdSdkHelper, ActivityLogService logService) {
    // Preconditions.checkNotNullFromProvides throws if the module method returns null, so callers
    // never receive a null TeaserAdService.
    return Preconditions.checkNotNullFromProvides(instance.providesAuthorTeaserAdService(teaserAdSlotsHelper, initializeTeaserAdSdkHelper, logService));
  }
}
