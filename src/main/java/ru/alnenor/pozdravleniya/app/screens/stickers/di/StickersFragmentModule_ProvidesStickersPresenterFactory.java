/*
 * Supplies a StickersPresenter to Dagger by collecting eight dependencies from their providers and
 * handing them to StickersFragmentModule.providesStickersPresenter. create fixes the module and
 * the eight providers at construction. get then resolves every provider and passes the results
 * through the static providesStickersPresenter helper. That helper is the only path into the
 * module here, and it rejects a null result, so get never returns null. Nothing is cached in this
 * factory, and every get call calls the module again.
 */
package ru.alnenor.pozdravleniya.app.screens.stickers.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.dialog.DialogManager;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.stickers.persistence.StickersRepository;
import ru.alnenor.pozdravleniya.app.screens.stickers.mvp.StickersPresenter;
import ru.alnenor.pozdravleniya.app.services.stickers.StickersService;

public final class StickersFragmentModule_ProvidesStickersPresenterFactory implements Factory<StickersPresenter> {
  private final StickersFragmentModule module;

  private final Provider<StickersRepository> stickersRepositoryProvider;

  private final Provider<StickersService> stickersServiceProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<ActivityLogService> logProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  /**
   * The constructor is private, so instances come only from create. The providers are positional,
   * so their order has to match the parameter order of providesStickersPresenter.
   */
  private StickersFragmentModule_ProvidesStickersPresenterFactory(
      StickersFragmentModule module,
      Provider<StickersRepository> stickersRepositoryProvider,
      Provider<StickersService> stickersServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<Context> mContextProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<ActivityLogService> logProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    this.module = module;
    this.stickersRepositoryProvider = stickersRepositoryProvider;
    this.stickersServiceProvider = stickersServiceProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.mContextProvider = mContextProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.logProvider = logProvider;
    this.performanceServiceProvider = performanceServiceProvider;
  }

  @Override
  public StickersPresenter get() {
    // Java evaluates the arguments left to right, so if one provider throws, the providers after
    // it are never asked. The argument order matches the module method's parameters.
    return providesStickersPresenter(module, stickersRepositoryProvider.get(), stickersServiceProvider.get(), networkServiceProvider.get(), frcServiceProvider.get(), mContextProvider.get(), dialogManagerProvider.get(), logProvider.get(), performanceServiceProvider.get());
  }

  public static StickersFragmentModule_ProvidesStickersPresenterFactory create(
      StickersFragmentModule module,
      Provider<StickersRepository> stickersRepositoryProvider,
      Provider<StickersService> stickersServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<Context> mContextProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<ActivityLogService> logProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    return new StickersFragmentModule_ProvidesStickersPresenterFactory(module, stickersRepositoryProvider, stickersServiceProvider, networkServiceProvider, frcServiceProvider, mContextProvider, dialogManagerProvider, logProvider, performanceServiceProvider);
  }

  /**
   * Being static, this can be called directly with already-resolved instances, without going
   * through the Provider fields.
   */
  public static StickersPresenter providesStickersPresenter(StickersFragmentModule instance,
      StickersRepository stickersRepository, StickersService stickersService,
      NetworkService networkService, RemoteConfigService frcService, Context mContext,
      DialogManager dialogManager, ActivityLogService log,
      AppPerformanceService performanceService) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null instead of
    // a presenter.
    return Preconditions.checkNotNullFromProvides(instance.providesStickersPresenter(stickersRepository, stickersService, networkService, frcService, mContext, dialogManager, log, performanceService));
  }
}
