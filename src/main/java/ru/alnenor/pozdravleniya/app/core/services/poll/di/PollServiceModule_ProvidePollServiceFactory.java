/*
 * Factory that hands a PollService to the injection graph. create stores the module and one
 * provider per dependency. Each get call pulls a value from every provider and passes the four
 * values to the module's provide method. The static providePollService lets a caller that already
 * holds the dependencies call the module directly, with the same null check.
 */
package ru.alnenor.pozdravleniya.app.core.services.poll.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.poll.PollService;
import ru.alnenor.pozdravleniya.app.core.services.preferences.PollPreferences;

public final class PollServiceModule_ProvidePollServiceFactory implements Factory<PollService> {
  /**
   * Module instance whose providePollService does the actual construction.
   */
  private final PollServiceModule module;

  /**
   * One provider per dependency. Values are fetched on every get call, not when the factory is
   * built.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<PollPreferences> pollPrefProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private PollServiceModule_ProvidePollServiceFactory(PollServiceModule module,
      Provider<Context> mContextProvider, Provider<PollPreferences> pollPrefProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    this.module = module;
    this.mContextProvider = mContextProvider;
    this.pollPrefProvider = pollPrefProvider;
    this.logServiceProvider = logServiceProvider;
    this.frcServiceProvider = frcServiceProvider;
  }

  @Override
  public PollService get() {
    // This factory keeps no instance, so each call runs the module method again.
    // checkNotNullFromProvides throws if the module returns null, so a null PollService never
    // reaches the graph.
    return Preconditions.checkNotNullFromProvides(module.providePollService(mContextProvider.get(), pollPrefProvider.get(), logServiceProvider.get(), frcServiceProvider.get()));
  }

  public static PollServiceModule_ProvidePollServiceFactory create(PollServiceModule module,
      Provider<Context> mContextProvider, Provider<PollPreferences> pollPrefProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    // The constructor is private, so this static method is the only way to build the factory.
    return new PollServiceModule_ProvidePollServiceFactory(module, mContextProvider, pollPrefProvider, logServiceProvider, frcServiceProvider);
  }

  /** Proxies {@link PollServiceModule#providePollService(Context, PollPreferences, ActivityLogService, RemoteConfigService)}. */
  public static PollService providePollService(
      PollServiceModule instance, Context mContext, PollPreferences pollPref,
      ActivityLogService logService, RemoteConfigService frcService) {
    // Same null check as get, but with dependencies the caller passes in instead of values taken
    // from providers.
    return Preconditions.checkNotNullFromProvides(instance.providePollService(mContext, pollPref, logService, frcService));
  }
}
