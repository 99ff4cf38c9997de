/*
 * Builds a NotificationSnackBar on demand from a Context provider. create() wraps the provider,
 * and each get() fetches the context and calls the static method, which delegates to
 * NotificationSnackBarModule and throws if that returns null. No instance is cached here, so each
 * get() call constructs a new object.
 */
package ru.alnenor.pozdravleniya.app.core.services.notification.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.notification.NotificationSnackBar;

public final class NotificationSnackBarModule_ProvideNotificationSnackBarFactory implements Factory<NotificationSnackBar> {
  private final Provider<Context> contextProvider;

  private NotificationSnackBarModule_ProvideNotificationSnackBarFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationSnackBar get() {
    return provideNotificationSnackBar(contextProvider.get());
  }

  public static NotificationSnackBarModule_ProvideNotificationSnackBarFactory create(
      Provider<Context> contextProvider) {
    return new NotificationSnackBarModule_ProvideNotificationSnackBarFactory(contextProvider);
  }

  public static NotificationSnackBar provideNotificationSnackBar(Context context) {
    return Preconditions.checkNotNullFromProvides(NotificationSnackBarModule.provideNotificationSnackBar(context));
  }
}
