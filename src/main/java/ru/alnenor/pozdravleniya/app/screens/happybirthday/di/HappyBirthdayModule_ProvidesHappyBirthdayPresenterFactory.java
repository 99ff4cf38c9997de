/*
 * Supplies HappyBirthdayPresenter instances to a Dagger component by delegating to
 * HappyBirthdayModule. The factory holds the module plus providers for the model, the context and
 * the notification service. get resolves all three and hands them to the module's presenter
 * method, whose result must not be null. Because the model arrives through its own provider, a
 * presenter built here receives whatever model that provider yields, scoped or not.
 */
package ru.alnenor.pozdravleniya.app.screens.happybirthday.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.screens.happybirthday.mvp.HappyBirthdayModel;
import ru.alnenor.pozdravleniya.app.screens.happybirthday.mvp.HappyBirthdayPresenter;
import ru.alnenor.pozdravleniya.app.services.hbnotification.HBNotificationService;

public final class HappyBirthdayModule_ProvidesHappyBirthdayPresenterFactory
  implements Factory<HappyBirthdayPresenter>
{
  private final HappyBirthdayModule module;
  private final Provider<HappyBirthdayModel> modelProvider;
  private final Provider<Context> mContextProvider;
  private final Provider<HBNotificationService> hbNotificationServiceProvider;

  public HappyBirthdayModule_ProvidesHappyBirthdayPresenterFactory(HappyBirthdayModule module, Provider<HappyBirthdayModel> modelProvider, Provider<Context> mContextProvider, Provider<HBNotificationService> hbNotificationServiceProvider)
  {
    this.module = module;
    this.modelProvider = modelProvider;
    this.mContextProvider = mContextProvider;
    this.hbNotificationServiceProvider = hbNotificationServiceProvider;
  }

  public static HappyBirthdayModule_ProvidesHappyBirthdayPresenterFactory create(HappyBirthdayModule module, Provider<HappyBirthdayModel> modelProvider, Provider<Context> contextProvider, Provider<HBNotificationService> hbNotificationServiceProvider)
  {
    return new HappyBirthdayModule_ProvidesHappyBirthdayPresenterFactory(module, modelProvider, contextProvider, hbNotificationServiceProvider);
  }

  public static HappyBirthdayPresenter provideInstance(HappyBirthdayModule module, Provider<HappyBirthdayModel> modelProvider, Provider<Context> contextProvider, Provider<HBNotificationService> hbNotificationServiceProvider)
  {
    // Dependencies are pulled in argument order at call time: the model, then the context, then
    // the notification service.
    return proxyProvidesHappyBirthdayPresenter(module, modelProvider.get(), contextProvider.get(), hbNotificationServiceProvider.get());
  }

  public static HappyBirthdayPresenter proxyProvidesHappyBirthdayPresenter(HappyBirthdayModule module, HappyBirthdayModel model, Context context, HBNotificationService hbNotificationService)
  {
    // Rejects a null presenter from the module with the shown message, since the provides method
    // is not marked nullable.
    return Preconditions.checkNotNull(module.providesHappyBirthdayPresenter(model, context, hbNotificationService), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HappyBirthdayPresenter get()
  {
    // Each call builds a fresh presenter, and this factory keeps no instance between calls.
    return provideInstance(module, modelProvider, mContextProvider, hbNotificationServiceProvider);
  }
}
