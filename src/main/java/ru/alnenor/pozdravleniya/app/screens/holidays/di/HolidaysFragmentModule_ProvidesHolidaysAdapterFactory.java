/*
 * Builds a HolidaysAdapter from the fragment, the image loader, the remote config service and the
 * activity log service. Each is fetched from its provider on every get(). The fragment comes
 * through callbackProvider, which the component points at the module's fragment binding. The
 * static method passes the values to the module and throws NullPointerException if the module
 * returns null. This class caches no adapter.
 */
package ru.alnenor.pozdravleniya.app.screens.holidays.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.screens.holidays.HolidaysAdapter;
import ru.alnenor.pozdravleniya.app.screens.holidays.HolidaysFragment;

public final class HolidaysFragmentModule_ProvidesHolidaysAdapterFactory implements Factory<HolidaysAdapter> {
  private final HolidaysFragmentModule module;

  /**
   * Supplies the HolidaysFragment passed as the adapter's first argument. In the component's
   * wiring this is the cached fragment binding, so it always yields the module's fragment.
   */
  private final Provider<HolidaysFragment> callbackProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<ActivityLogService> logProvider;

  private HolidaysFragmentModule_ProvidesHolidaysAdapterFactory(HolidaysFragmentModule module,
      Provider<HolidaysFragment> callbackProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<RemoteConfigService> frcServiceProvider, Provider<ActivityLogService> logProvider) {
    this.module = module;
    this.callbackProvider = callbackProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.logProvider = logProvider;
  }

  @Override
  public HolidaysAdapter get() {
    // Dependencies are resolved left to right: fragment, image loader, remote config, then
    // activity log. In the component's wiring, a null from any core-backed provider throws before
    // the adapter is constructed.
    return providesHolidaysAdapter(module, callbackProvider.get(), imageLoaderProvider.get(), frcServiceProvider.get(), logProvider.get());
  }

  public static HolidaysFragmentModule_ProvidesHolidaysAdapterFactory create(
      HolidaysFragmentModule module, Provider<HolidaysFragment> callbackProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<RemoteConfigService> frcServiceProvider,
      Provider<ActivityLogService> logProvider) {
    return new HolidaysFragmentModule_ProvidesHolidaysAdapterFactory(module, callbackProvider, imageLoaderProvider, frcServiceProvider, logProvider);
  }

  /**
   * Rejects a null adapter from the module with NullPointerException.
   */
  public static HolidaysAdapter providesHolidaysAdapter(HolidaysFragmentModule instance,
      HolidaysFragment fragment, ImageLoader imageLoader, RemoteConfigService frcService,
      ActivityLogService activityLogService) {
    return Preconditions.checkNotNullFromProvides(instance.providesHolidaysAdapter(fragment, imageLoader, frcService, activityLogService));
  }
}
