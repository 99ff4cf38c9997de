/*
 * Sets the frc and log fields of a CommonActivity for Dagger from two providers. Each
 * injectMembers call reads both providers, frc first and then log. The static helpers write the
 * fields directly, so other code can also call them alone.
 */
package ru.alnenor.pozdravleniya.app.core.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;

public final class CommonActivity_MembersInjector implements MembersInjector<CommonActivity> {
  private final Provider<RemoteConfigService> frcProvider;

  private final Provider<ActivityLogService> logProvider;

  /**
   * Private, so instances come only from create.
   */
  private CommonActivity_MembersInjector(Provider<RemoteConfigService> frcProvider,
      Provider<ActivityLogService> logProvider) {
    this.frcProvider = frcProvider;
    this.logProvider = logProvider;
  }

  @Override
  public void injectMembers(CommonActivity instance) {
    injectFrc(instance, frcProvider.get());
    injectLog(instance, logProvider.get());
  }

  public static MembersInjector<CommonActivity> create(Provider<RemoteConfigService> frcProvider,
      Provider<ActivityLogService> logProvider) {
    return new CommonActivity_MembersInjector(frcProvider, logProvider);
  }

  public static void injectFrc(CommonActivity instance, RemoteConfigService frc) {
    instance.frc = frc;
  }

  public static void injectLog(CommonActivity instance, ActivityLogService log) {
    instance.log = log;
  }
}
