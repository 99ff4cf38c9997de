/*
 * Feeds a Context into NotificationSnackBarModule.providesNotificationSnackBar and returns the
 * resulting snack bar. The module method is static, so unlike the NetModule factories this class
 * keeps no module reference, only the Context provider. Calls run get() → provideInstance →
 * proxyProvidesNotificationSnackBar.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.screens.main.NotificationSnackBar;

public final class NotificationSnackBarModule_ProvidesNotificationSnackBarFactory implements Factory<NotificationSnackBar> {
  private final Provider<Context> contextProvider;

  public NotificationSnackBarModule_ProvidesNotificationSnackBarFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationSnackBar get() {
    return provideInstance(contextProvider);
  }

  public static NotificationSnackBar provideInstance(Provider<Context> contextProvider) {
    // The Context is resolved on each call, so each call builds a new NotificationSnackBar.
    return proxyProvidesNotificationSnackBar(contextProvider.get());
  }

  public static NotificationSnackBarModule_ProvidesNotificationSnackBarFactory create(
      Provider<Context> contextProvider) {
    return new NotificationSnackBarModule_ProvidesNotificationSnackBarFactory(contextProvider);
  }

  public static NotificationSnackBar proxyProvidesNotificationSnackBar(Context context) {
    // The static module method is called directly; a null return becomes a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        NotificationSnackBarModule.providesNotificationSnackBar(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
