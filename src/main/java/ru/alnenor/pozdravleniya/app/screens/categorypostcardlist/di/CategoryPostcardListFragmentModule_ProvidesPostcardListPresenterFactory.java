/*
 * Supplies a CategoryPostcardListPresenter to the dependency graph by delegating to the module's
 * providesPostcardListPresenter method. The create method wires the module and eight providers
 * into an instance. Each get call then pulls one value from every provider and hands them, with
 * the module, to the static providesPostcardListPresenter helper, which invokes the module and
 * rejects a null result. The factory holds nothing beyond these final references and caches
 * nothing, so any reuse of a presenter across calls depends on the module or on whatever wraps the
 * factory.
 */
package ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.models.category.Category;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.InterstitialAdService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.requests.ConfigRequest;
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.mvp.CategoryPostcardListModel;
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.mvp.CategoryPostcardListPresenter;

public final class CategoryPostcardListFragmentModule_ProvidesPostcardListPresenterFactory implements Factory<CategoryPostcardListPresenter>
{
  /**
   * Receiver whose provides method actually builds the presenter; it is held directly rather than
   * through a provider.
   */
  private final CategoryPostcardListFragmentModule module;

  private final Provider<CategoryPostcardListModel> modelProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<ActivityLogService> logProvider;

  private final Provider<Category> categoryProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<ConfigRequest> configRequestProvider;

  private final Provider<InterstitialAdService> interstitialAdServiceProvider;

  /**
   * Private so instances come only from create; the references are stored as given, with no null
   * checks here.
   */
  private CategoryPostcardListFragmentModule_ProvidesPostcardListPresenterFactory(
      CategoryPostcardListFragmentModule module, Provider<CategoryPostcardListModel> modelProvider,
      Provider<Context> mContextProvider, Provider<NetworkService> networkServiceProvider,
      Provider<ActivityLogService> logProvider, Provider<Category> categoryProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<ConfigRequest> configRequestProvider,
      Provider<InterstitialAdService> interstitialAdServiceProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.mContextProvider = mContextProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.logProvider = logProvider;
    this.categoryProvider = categoryProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.configRequestProvider = configRequestProvider;
    this.interstitialAdServiceProvider = interstitialAdServiceProvider;
  }

  @Override
  public CategoryPostcardListPresenter get() {
    // Providers are queried in argument order, each once per call, so a fresh set of dependencies
    // is fetched every time unless a provider itself reuses values.
    return providesPostcardListPresenter(
        module,
        modelProvider.get(),
        mContextProvider.get(),
        networkServiceProvider.get(),
        logProvider.get(),
        categoryProvider.get(),
        frcServiceProvider.get(),
        configRequestProvider.get(),
        interstitialAdServiceProvider.get());
  }

  /**
   * Static entry point for building the factory; it forwards the module and the eight providers
   * unchanged to the private constructor.
   */
  public static CategoryPostcardListFragmentModule_ProvidesPostcardListPresenterFactory create(
      CategoryPostcardListFragmentModule module, Provider<CategoryPostcardListModel> modelProvider,
      Provider<Context> mContextProvider, Provider<NetworkService> networkServiceProvider,
      Provider<ActivityLogService> logProvider, Provider<Category> categoryProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<ConfigRequest> configRequestProvider,
      Provider<InterstitialAdService> interstitialAdServiceProvider) {
    return new CategoryPostcardListFragmentModule_ProvidesPostcardListPresenterFactory(module, modelProvider, mContextProvider, networkServiceProvider, logProvider, categoryProvider, frcServiceProvider, configRequestProvider, interstitialAdServiceProvider);
  }

  /**
   * Static so that callers already holding the dependencies can build a presenter without creating
   * a factory instance.
   */
  public static CategoryPostcardListPresenter providesPostcardListPresenter(
      CategoryPostcardListFragmentModule instance, CategoryPostcardListModel model, Context mContext,
      NetworkService networkService, ActivityLogService log, Category category,
      RemoteConfigService frcService, ConfigRequest configRequest,
      InterstitialAdService interstitialAdService) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null presenter never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesPostcardListPresenter(model, mContext, networkService, log, category, frcService, configRequest, interstitialAdService));
  }
}
