/*
 * Builds a PollService on demand by resolving a Context, PollPreferences, ActivityLogService and
 * RemoteConfigService from their providers and passing them to the module's providesPollService
 * method. get() delegates to the static provideInstance, which unwraps each provider and hands the
 * plain values to proxyProvidesPollService, where the module call runs and a null result is
 * rejected. Nothing is cached here: every get() asks each provider again and calls the module
 * anew.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.poll.PollService;
import ru.alnenor.pozdravleniya.app.services.preferences.PollPreferences;

public final class PollServiceModule_ProvidesPollServiceFactory
  implements Factory<PollService>
{
  /**
   * providesPollService is an instance method, so the factory has to keep the module object to
   * call it on.
   */
  private final PollServiceModule module;

  private final Provider<Context> mContextProvider;

  private final Provider<PollPreferences> pollPrefProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  public PollServiceModule_ProvidesPollServiceFactory(PollServiceModule module, Provider<Context> mContextProvider, Provider<PollPreferences> pollPrefProvider, Provider<ActivityLogService> logServiceProvider, Provider<RemoteConfigService> frcServiceProvider)
  {
    this.module = module;
    this.mContextProvider = mContextProvider;
    this.pollPrefProvider = pollPrefProvider;
    this.logServiceProvider = logServiceProvider;
    this.frcServiceProvider = frcServiceProvider;
  }

  @Override
  public PollService get() {
    return provideInstance(module, mContextProvider, pollPrefProvider, logServiceProvider, frcServiceProvider);
  }

  /**
   * Java evaluates arguments left to right, so the providers are asked in parameter order, and an
   * exception from one stops the later ones from being asked.
   */
  public static PollService provideInstance(PollServiceModule module, Provider<Context> mContextProvider, Provider<PollPreferences> pollPrefProvider, Provider<ActivityLogService> logServiceProvider, Provider<RemoteConfigService> frcServiceProvider)
  {
    return proxyProvidesPollService(module, mContextProvider.get(), pollPrefProvider.get(), logServiceProvider.get(), frcServiceProvider.get());
  }

  public static PollServiceModule_ProvidesPollServiceFactory create(PollServiceModule module, Provider<Context> mContextProvider, Provider<PollPreferences> pollPrefProvider, Provider<ActivityLogService> logServiceProvider, Provider<RemoteConfigService> frcServiceProvider)
  {
    return new PollServiceModule_ProvidesPollServiceFactory(module, mContextProvider, pollPrefProvider, logServiceProvider, frcServiceProvider);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException with the given message if the module
   * returns null, so callers never receive null from this path.
   */
  public static PollService proxyProvidesPollService(PollServiceModule instance, Context mContext, PollPreferences pollPref, ActivityLogService logService, RemoteConfigService frcService)
  {
    return Preconditions.<PollService>checkNotNull(instance.providesPollService(mContext, pollPref, logService, frcService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
