/*
 * Turns the module's providesDownloadHelper into a Factory. create() stores the module together
 * with providers for the context and the activity log. Each get() pulls fresh values from both
 * providers and passes them to the module. The factory caches nothing, so every get() builds a new
 * DownloadHelperImpl; the single shared instance comes from the DoubleCheck wrapper the component
 * puts around this factory.
 */
package ru.alnenor.pozdravleniya.app.screens.stickers.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.stickers.helpers.DownloadHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StickersFragmentModule_ProvidesDownloadHelperFactory implements Factory<DownloadHelper> {
  private final StickersFragmentModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ActivityLogService> logProvider;

  private StickersFragmentModule_ProvidesDownloadHelperFactory(StickersFragmentModule module,
      Provider<Context> contextProvider, Provider<ActivityLogService> logProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.logProvider = logProvider;
  }

  @Override
  public DownloadHelper get() {
    return providesDownloadHelper(module, contextProvider.get(), logProvider.get());
  }

  public static StickersFragmentModule_ProvidesDownloadHelperFactory create(
      StickersFragmentModule module, Provider<Context> contextProvider,
      Provider<ActivityLogService> logProvider) {
    return new StickersFragmentModule_ProvidesDownloadHelperFactory(module, contextProvider, logProvider);
  }

  // A null returned by the module method throws NullPointerException through
  // checkNotNullFromProvides instead of entering the graph.
  public static DownloadHelper providesDownloadHelper(StickersFragmentModule instance,
      Context mContext, ActivityLogService log) {
    return Preconditions.checkNotNullFromProvides(instance.providesDownloadHelper(mContext, log));
  }
}
