/*
 * Supplies a ShareHelper by resolving six dependencies (context, remote config, the interstitial
 * ad service, activity log, subscription service and NotificationSnackBar) and passing them to
 * ShareModule.providesShareHelper. get() goes to the static provideInstance, which calls get() on
 * each provider in parameter order, and then to proxyProvidesShareHelper, which makes the module
 * call and rejects null. The static pair can also be called directly with ready values, skipping
 * the stored providers. No result is cached in this class, so every get() resolves all six
 * providers and constructs again.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.screens.main.NotificationSnackBar;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.ads.CommInterstAdService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.share.helpers.ShareHelper;
import ru.alnenor.pozdravleniya.app.services.subscription.SubscriptionService;

public final class ShareModule_ProvidesShareHelperFactory
  implements Factory<ShareHelper>
{
  /**
   * Needed because providesShareHelper is an instance method of ShareModule.
   */
  private final ShareModule module;

  private final Provider<Context> contextProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<CommInterstAdService> commInterstAdServiceProvider;

  private final Provider<ActivityLogService> logProvider;

  private final Provider<SubscriptionService> subscriptionServiceProvider;

  /**
   * The snack bar comes from the same binding type SubscriptionModule passes to
   * SubscriptionServiceImpl, so both consumers draw on one NotificationSnackBar binding.
   */
  private final Provider<NotificationSnackBar> snackBarProvider;

  public ShareModule_ProvidesShareHelperFactory(ShareModule module, Provider<Context> contextProvider, Provider<RemoteConfigService> frcServiceProvider, Provider<CommInterstAdService> commInterstAdServiceProvider, Provider<ActivityLogService> logProvider, Provider<SubscriptionService> subscriptionServiceProvider, Provider<NotificationSnackBar> snackBarProvider)
  {
    this.module = module;
    this.contextProvider = contextProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.commInterstAdServiceProvider = commInterstAdServiceProvider;
    this.logProvider = logProvider;
    this.subscriptionServiceProvider = subscriptionServiceProvider;
    this.snackBarProvider = snackBarProvider;
  }

  @Override
  public ShareHelper get() {
    return provideInstance(module, contextProvider, frcServiceProvider, commInterstAdServiceProvider, logProvider, subscriptionServiceProvider, snackBarProvider);
  }

  /**
   * Each provider's get() runs once per call, in the order listed; if any of them throws, the
   * module is never called and the later providers are not asked.
   */
  public static ShareHelper provideInstance(ShareModule module, Provider<Context> contextProvider, Provider<RemoteConfigService> frcServiceProvider, Provider<CommInterstAdService> commInterstAdServiceProvider, Provider<ActivityLogService> logProvider, Provider<SubscriptionService> subscriptionServiceProvider, Provider<NotificationSnackBar> snackBarProvider)
  {
    return proxyProvidesShareHelper(module, contextProvider.get(), frcServiceProvider.get(), commInterstAdServiceProvider.get(), logProvider.get(), subscriptionServiceProvider.get(), snackBarProvider.get());
  }

  public static ShareModule_ProvidesShareHelperFactory create(ShareModule module, Provider<Context> contextProvider, Provider<RemoteConfigService> frcServiceProvider, Provider<CommInterstAdService> commInterstAdServiceProvider, Provider<ActivityLogService> logProvider, Provider<SubscriptionService> subscriptionServiceProvider, Provider<NotificationSnackBar> snackBarProvider)
  {
    return new ShareModule_ProvidesShareHelperFactory(module, contextProvider, frcServiceProvider, commInterstAdServiceProvider, logProvider, subscriptionServiceProvider, snackBarProvider);
  }

  /**
   * Argument order must match providesShareHelper exactly, since the module method is called
   * positionally with these six values.
   */
  public static ShareHelper proxyProvidesShareHelper(ShareModule instance, Context context, RemoteConfigService frcService, CommInterstAdService commInterstAdService, ActivityLogService log, SubscriptionService subscriptionService, NotificationSnackBar snackBar)
  {
    // checkNotNull turns a null ShareHelper into a NullPointerException carrying the message, so a
    // null never reaches the injection site.
    return Preconditions.<ShareHelper>checkNotNull(instance.providesShareHelper(context, frcService, commInterstAdService, log, subscriptionService, snackBar), "Cannot return null from a non-@Nullable @Provides method");
  }
}
