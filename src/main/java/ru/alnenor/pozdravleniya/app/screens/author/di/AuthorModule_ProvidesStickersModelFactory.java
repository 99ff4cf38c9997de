/*
 * Supplies AuthorModel instances through AuthorModule.providesStickersModel. get() passes the
 * stored module and five providers to provideInstance, which takes one value from each provider in
 * order and calls proxyProvidesStickersModel. That proxy unboxes the column count to int, calls
 * the module and rejects a null model.
 */
package ru.alnenor.pozdravleniya.app.screens.author.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.net.PostcardApi;
import ru.alnenor.pozdravleniya.app.screens.author.mvp.AuthorModel;
import ru.alnenor.pozdravleniya.app.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;

public final class AuthorModule_ProvidesStickersModelFactory
    implements Factory<AuthorModel> {
  /**
   * Module whose providesStickersModel creates the AuthorModel.
   */
  private final AuthorModule module;

  private final Provider<PostcardApi> apiProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<Context> contextProvider;

  /**
   * Yields a boxed Integer that is unboxed to int on its way to the module.
   */
  private final Provider<Integer> numberOfColumnProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  public AuthorModule_ProvidesStickersModelFactory(
      AuthorModule module, Provider<PostcardApi> apiProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<Context> contextProvider,
      Provider<Integer> numberOfColumnProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    // Only keeps the references; resolution waits for get().
    this.module = module;
    this.apiProvider = apiProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.contextProvider = contextProvider;
    this.numberOfColumnProvider = numberOfColumnProvider;
    this.performanceServiceProvider = performanceServiceProvider;
  }

  @Override
  public AuthorModel get() {
    // Each call resolves every provider again and calls the module again; no result is cached.
    return provideInstance(module, apiProvider, frcServiceProvider, contextProvider, numberOfColumnProvider, performanceServiceProvider);
  }

  public static AuthorModel provideInstance(AuthorModule module,
      Provider<PostcardApi> apiProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<Context> contextProvider,
      Provider<Integer> numberOfColumnProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    // numberOfColumnProvider.get() is unboxed when passed to the int parameter: a value of 2
    // arrives as int 2, while null throws NullPointerException here, before the module method
    // runs.
    return proxyProvidesStickersModel(module, apiProvider.get(), frcServiceProvider.get(), contextProvider.get(), numberOfColumnProvider.get(), performanceServiceProvider.get());
  }

  public static AuthorModule_ProvidesStickersModelFactory create(AuthorModule module,
      Provider<PostcardApi> apiProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<Context> contextProvider,
      Provider<Integer> numberOfColumnProvider,
      Provider<AppPerformanceService> performanceServiceProvider) {
    // Constructor equivalent with no validation of its arguments.
    return new AuthorModule_ProvidesStickersModelFactory(module, apiProvider, frcServiceProvider, contextProvider, numberOfColumnProvider, performanceServiceProvider);
  }

  public static AuthorModel proxyProvidesStickersModel(AuthorModule instance, PostcardApi api,
      RemoteConfigService frcService, Context context, int numberOfColumn,
      AppPerformanceService performanceService) {
    // checkNotNull throws NullPointerException with this message when providesStickersModel
    // returns null, otherwise it returns the model unchanged.
    return Preconditions.checkNotNull(instance.providesStickersModel(api, frcService, context, numberOfColumn, performanceService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
