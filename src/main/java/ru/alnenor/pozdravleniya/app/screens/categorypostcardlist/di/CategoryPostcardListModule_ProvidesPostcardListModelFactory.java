/*
 * Builds a CategoryPostcardListModel for Dagger from six dependencies: the postcard API, the
 * network service, an Android Context, an Integer column count, the remote-config service and the
 * app-performance service. get hands the stored providers to provideInstance, which resolves each
 * one and passes the values to proxyProvidesPostcardListModel. That method calls
 * CategoryPostcardListModule.providesPostcardListModel and fails on a null result. No model is
 * cached here, so each get runs the module method again.
 */
package ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.net.PostcardApi;
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.mvp.CategoryPostcardListModel;
import ru.alnenor.pozdravleniya.app.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.network.NetworkService;

public final class CategoryPostcardListModule_ProvidesPostcardListModelFactory implements Factory<CategoryPostcardListModel> {
  private final CategoryPostcardListModule module;

  private final Provider<PostcardApi> apiProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<Context> mContextProvider;

  /**
   * Supplies the column count as a boxed Integer, which this class passes on without any
   * conversion or check.
   */
  private final Provider<Integer> numberOfColumnProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  public CategoryPostcardListModule_ProvidesPostcardListModelFactory(
      CategoryPostcardListModule module,
      Provider<PostcardApi> apiProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<Context> mContextProvider,
      Provider<Integer> numberOfColumnProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.mContextProvider = mContextProvider;
    this.numberOfColumnProvider = numberOfColumnProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.performanceServiceProvider = performanceServiceProvider;
  }

  @Override
  public CategoryPostcardListModel get() {
    // Delegates to the static path, so get and any direct caller of provideInstance share one
    // construction route.
    return provideInstance(module, apiProvider, networkServiceProvider, mContextProvider, numberOfColumnProvider, frcServiceProvider, performanceServiceProvider);
  }

  public static CategoryPostcardListModel provideInstance(
      CategoryPostcardListModule module,
      Provider<PostcardApi> apiProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<Context> mContextProvider,
      Provider<Integer> numberOfColumnProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    // Providers are resolved in argument order, API first and performance service last. If one
    // throws, the later ones are not requested and no model is built.
    return proxyProvidesPostcardListModel(
        module,
        apiProvider.get(),
        networkServiceProvider.get(),
        mContextProvider.get(),
        numberOfColumnProvider.get(),
        frcServiceProvider.get(),
        performanceServiceProvider.get());
  }

  public static CategoryPostcardListModule_ProvidesPostcardListModelFactory create(
      CategoryPostcardListModule module,
      Provider<PostcardApi> apiProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<Context> mContextProvider,
      Provider<Integer> numberOfColumnProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    // Only stores the references; each provider is first invoked when get is called.
    return new CategoryPostcardListModule_ProvidesPostcardListModelFactory(
        module,
        apiProvider,
        networkServiceProvider,
        mContextProvider,
        numberOfColumnProvider,
        frcServiceProvider,
        performanceServiceProvider);
  }

  public static CategoryPostcardListModel proxyProvidesPostcardListModel(
      CategoryPostcardListModule instance,
      PostcardApi api,
      NetworkService networkService,
      Context mContext,
      Integer numberOfColumn,
      RemoteConfigService frcService,
      AppPerformanceService performanceService) {
    // Only the returned model is checked, not the inputs. Null arguments go straight to the module
    // method, but a null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesPostcardListModel(
        api,
        networkService,
        mContext,
        numberOfColumn,
        frcService,
        performanceService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
