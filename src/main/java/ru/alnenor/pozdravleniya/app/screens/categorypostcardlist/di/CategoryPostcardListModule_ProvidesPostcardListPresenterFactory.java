/*
 * Supplies the CategoryPostcardListPresenter binding by calling
 * CategoryPostcardListModule.providesPostcardListPresenter with eight resolved dependencies. They
 * are the screen's model, an Android Context, the ad, network, activity-log, app-performance and
 * remote-config services, and a Category. The constructor or create stores the module and one
 * provider per dependency. Each get resolves them all through provideInstance and hands the values
 * to proxyProvidesPostcardListPresenter, which rejects a null result. Because the model arrives
 * through its own provider, building a presenter also invokes that provider, which may in turn
 * build a model.
 */
package ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.net.models.Category;
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.mvp.CategoryPostcardListModel;
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.mvp.CategoryPostcardListPresenter;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.ads.AdService;
import ru.alnenor.pozdravleniya.app.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.network.NetworkService;

public final class CategoryPostcardListModule_ProvidesPostcardListPresenterFactory implements Factory<CategoryPostcardListPresenter> {
  private final CategoryPostcardListModule module;

  /**
   * Yields the model the presenter is built on. Its get runs before any other dependency of the
   * presenter is fetched.
   */
  private final Provider<CategoryPostcardListModel> modelProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<AdService> adServiceProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<ActivityLogService> logProvider;

  /**
   * Supplies the Category passed to the presenter. Like the services, it is resolved on every get,
   * so the presenter receives whatever this provider returns at that moment.
   */
  private final Provider<Category> categoryProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  public CategoryPostcardListModule_ProvidesPostcardListPresenterFactory(
      CategoryPostcardListModule module,
      Provider<CategoryPostcardListModel> modelProvider,
      Provider<Context> mContextProvider,
      Provider<AdService> adServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<ActivityLogService> logProvider,
      Provider<Category> categoryProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.mContextProvider = mContextProvider;
    this.adServiceProvider = adServiceProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.logProvider = logProvider;
    this.categoryProvider = categoryProvider;
    this.performanceServiceProvider = performanceServiceProvider;
    this.frcServiceProvider = frcServiceProvider;
  }

  @Override
  public CategoryPostcardListPresenter get() {
    // No presenter is held here, so two calls to get produce two calls to the module method.
    return provideInstance(module, modelProvider, mContextProvider, adServiceProvider, networkServiceProvider, logProvider, categoryProvider, performanceServiceProvider, frcServiceProvider);
  }

  public static CategoryPostcardListPresenter provideInstance(
      CategoryPostcardListModule module,
      Provider<CategoryPostcardListModel> modelProvider,
      Provider<Context> mContextProvider,
      Provider<AdService> adServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<ActivityLogService> logProvider,
      Provider<Category> categoryProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    // Argument order fixes the resolution order, which matches the field declaration order: model
    // first and remote-config service last. An exception from any provider stops the later ones
    // from being requested.
    return proxyProvidesPostcardListPresenter(
        module,
        modelProvider.get(),
        mContextProvider.get(),
        adServiceProvider.get(),
        networkServiceProvider.get(),
        logProvider.get(),
        categoryProvider.get(),
        performanceServiceProvider.get(),
        frcServiceProvider.get());
  }

  public static CategoryPostcardListModule_ProvidesPostcardListPresenterFactory create(
      CategoryPostcardListModule module,
      Provider<CategoryPostcardListModel> modelProvider,
      Provider<Context> mContextProvider,
      Provider<AdService> adServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<ActivityLogService> logProvider,
      Provider<Category> categoryProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider) {
    // Equivalent to the public constructor: it stores the providers without resolving any of them.
    return new CategoryPostcardListModule_ProvidesPostcardListPresenterFactory(
        module,
        modelProvider,
        mContextProvider,
        adServiceProvider,
        networkServiceProvider,
        logProvider,
        categoryProvider,
        performanceServiceProvider,
        frcServiceProvider);
  }

  public static CategoryPostcardListPresenter proxyProvidesPostcardListPresenter(
      CategoryPostcardListModule instance,
      CategoryPostcardListModel model,
      Context mContext,
      AdService adService,
      NetworkService networkService,
      ActivityLogService log,
      Category category,
      AppPerformanceService performanceService,
      RemoteConfigService frcService) {
    // Null arguments pass through unchecked; only a null presenter from the module method raises
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesPostcardListPresenter(
        model,
        mContext,
        adService,
        networkService,
        log,
        category,
        performanceService,
        frcService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
