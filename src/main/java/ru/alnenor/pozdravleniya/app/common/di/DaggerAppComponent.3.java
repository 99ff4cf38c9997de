/*
 * Builds the application-wide object graph. It holds cached providers for networking, local
 * storage, activity logging, preferences, performance tracing, payments, subscriptions, sharing
 * and advertising, plus one builder provider per screen or dialog subcomponent. The initialize
 * method wires everything from the builder's application instance and module objects. It creates
 * each provider only after every provider it depends on, because a factory captures provider
 * references at the moment it is created. Most shared services are wrapped in DoubleCheck, so the
 * first get() builds the object and later calls reuse it; the subcomponent builder providers
 * instead hand out a new builder on every call. Data flows from the application Context through
 * the HTTP cache, the OkHttp client and three Retrofit instances into API objects, and from there
 * into request, logging, network, subscription and ad services.
 */
package ru.alnenor.pozdravleniya.app.common.di;
import android.content.Context;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ru.alnenor.pozdravleniya.app.PostcardApp;
import ru.alnenor.pozdravleniya.app.net.ActivityApi;
import ru.alnenor.pozdravleniya.app.net.AdminApi;
import ru.alnenor.pozdravleniya.app.net.PostcardApi;
import ru.alnenor.pozdravleniya.app.persistence.repositories.ActivityLogDAO;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.activitylog.config.di.ActivityLogModule_ProvidesActivityLogHelperFactory;
import ru.alnenor.pozdravleniya.app.services.activitylog.config.di.ActivityLogModule_ProvidesActivityLogServiceFactory;
import ru.alnenor.pozdravleniya.app.services.activitylog.helpers.LoadTimeEventLogHelper;
import ru.alnenor.pozdravleniya.app.services.ads.AdService;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.AdLogHelper;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.AdsTimerHelper;
import ru.alnenor.pozdravleniya.app.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.services.appperformance.di.AppPerformanceModule_ProvidesAppPerformanceServiceFactory;
import ru.alnenor.pozdravleniya.app.services.appperformance.di.AppPerformanceModule_ProvidesAppTraceHelperFactory;
import ru.alnenor.pozdravleniya.app.services.appperformance.helpers.AppTraceHelper;
import ru.alnenor.pozdravleniya.app.services.network.config.di.NetworkModule_ProvideErrorLogHelperFactory;
import ru.alnenor.pozdravleniya.app.services.network.config.di.NetworkModule_ProvidesNetworkServiceFactory;
import ru.alnenor.pozdravleniya.app.services.network.helpers.ErrorLogHelper;
import ru.alnenor.pozdravleniya.app.services.preferences.di.PreferenceModule_ProvidesBadgeNotificationPreferencesFactory;
import ru.alnenor.pozdravleniya.app.services.preferences.di.PreferenceModule_ProvidesDeepLinksPreferencesFactory;
import ru.alnenor.pozdravleniya.app.services.preferences.di.PreferenceModule_ProvidesMetricaPreferencesFactory;
import ru.alnenor.pozdravleniya.app.services.preferences.di.PreferenceModule_ProvidesStickersPreferencesFactory;
import ru.alnenor.pozdravleniya.app.util.requests.ConfigRequest;
import ru.alnenor.pozdravleniya.app.util.requests.MainRequest;

/**
 * Keeps each binding of the graph as a Provider field, and initialize assigns them. A dependency
 * is wired by passing a field's current value into the factory that needs it, so a field that is
 * still null at that moment would be captured as null.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Screen and dialog builder providers return a fresh builder object on each get(), so two
   * injected screens never share builder state.
   */
  private Provider<FragmentBindingModule_BindAuthorFragment.AuthorFragmentSubcomponent.Builder> authorFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_BindAnniversaryFragment.AnniversaryFragmentSubcomponent.Builder> anniversaryFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_BindLanguageFragment.LanguageFragmentSubcomponent.Builder> languageFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBindingModule_BindMainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_BindHomeFragment.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_BindHolidaysFragment.HolidaysFragmentSubcomponent.Builder> holidaysFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_BindCategoriesFragment.CategoriesMenuFragmentSubcomponent.Builder> categoriesMenuFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_BindPostcardDetailsFragment.PostcardDetailsFragmentSubcomponent.Builder> postcardDetailsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_BindCategoryPostcardListFragment.CategoryPostcardListFragmentSubcomponent.Builder> categoryPostcardListFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_BindNameDayFragment.NameFragmentSubcomponent.Builder> nameFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_BindComplaintFragment.ComplaintFragmentSubcomponent.Builder> complaintFragmentSubcomponentBuilderProvider;

  private Provider<DialogBindingModule_BindPollDialog.PollDialogSubcomponent.Builder> pollDialogSubcomponentBuilderProvider;

  private Provider<DialogBindingModule_ContributeForcedDialog.ForcedDialogSubcomponent.Builder> forcedDialogSubcomponentBuilderProvider;

  private Provider<DialogBindingModule_ContributeGifSendDialog.GifSendDialogSubcomponent.Builder> gifSendDialogSubcomponentBuilderProvider;

  private Provider<DialogBindingModule_BindInterstitialDialog.InterstitialDialogSubcomponent.Builder> interstitialDialogSubcomponentBuilderProvider;

  private Provider<DialogBindingModule_BindForcedDialogFull.ForcedDialogFullSubcomponent.Builder> forcedDialogFullSubcomponentBuilderProvider;

  private Provider<DialogBindingModule_BindAdsFaqDialogFull.AdsFaqDialogFullSubcomponent.Builder> adsFaqDialogFullSubcomponentBuilderProvider;

  private Provider<DialogBindingModule_BindLanguageDialog.LanguageDialogSubcomponent.Builder> languageDialogSubcomponentBuilderProvider;

  private Provider<DialogBindingModule_ContributeNotificationsPermissionsDialog.NotificationsPermissionsDialogSubcomponent.Builder> notificationsPermissionsDialogSubcomponentBuilderProvider;

  /**
   * Wraps the exact application instance supplied to the builder; initialize also reuses it as the
   * source of the Context binding.
   */
  private Provider<PostcardApp> applicationProvider;

  /**
   * The Context that most bindings below receive; through the wiring in initialize, it is the
   * PostcardApp object itself.
   */
  private Provider<Context> provideAppContextProvider;

  private Provider<Cache> provideHttpCacheProvider;

  private Provider<OkHttpClient> provideOkhttpClientProvider;

  /**
   * One of three String providers, together with providesActivityUrlProvider and
   * providesAdminUrlProvider. They share a type and are told apart only by which field goes into
   * which Retrofit factory, so mixing them up would point a Retrofit instance at the wrong base
   * address.
   */
  private Provider<String> providesBaseUrlProvider;

  /**
   * Retrofit for the base URL; the activity and admin Retrofit providers are separate instances
   * built on the same cached OkHttp client.
   */
  private Provider<Retrofit> provideBaseUrlRetrofitProvider;

  private Provider<PostcardApi> providesApiProvider;

  /**
   * Comes from the Room database via LocalDbModule. It is distinct from
   * providesActivityDAOProvider, whose name differs only in letter case and which is built from
   * ActivityApi instead.
   */
  private Provider<ActivityLogDAO> providesActivityDaoProvider;

  private Provider<String> providesActivityUrlProvider;

  private Provider<Retrofit> provideActivityUrlRetrofitProvider;

  private Provider<ActivityApi> providesActivityApiProvider;

  /**
   * Typed as the concrete factory rather than Provider and not wrapped in DoubleCheck, so this
   * binding is not cached in the component; each get() goes through the factory again.
   */
  private ActivityApiModule_ProvidesActivityDAOFactory providesActivityDAOProvider;

  /**
   * Holds a LoadTimeEventLogHelper despite the ActivityLog wording in its name; its factory takes
   * no dependencies.
   */
  private Provider<LoadTimeEventLogHelper> providesActivityLogHelperProvider;

  private Provider<AppTraceHelper> providesAppTraceHelperProvider;

  private Provider<AppPerformanceService> providesAppPerformanceServiceProvider;

  private Provider<ActivityLogService> providesActivityLogServiceProvider;

  private Provider<ErrorLogHelper> provideErrorLogHelperProvider;

  /**
   * Both request providers are built from the same PostcardApi and network service instances.
   */
  private Provider<ConfigRequest> adRequestProvider;

  private Provider<MainRequest> holidayRequestProvider;

  private Provider<AdsTimerHelper> providesAdsTimerHelperProvider;

  private Provider<AdLogHelper> providesAdLogHelperProvider;

  /**
   * Address for the admin API; unlike the base URL, its factory takes only the module and no
   * Context.
   */
  private Provider<String> providesAdminUrlProvider;

  private Provider<Retrofit> provideAdminUrlRetrofitProvider;

  private Provider<AdminApi> providesAdminApiProvider;

  /**
   * Top-level ad service. It consumes nearly every ad helper and ad network service provider, so
   * it is created after all of them.
   */
  private Provider<AdService> providesAdServiceProvider;

  // Creates the subcomponent builder providers and the scoped providers of the application graph.
  private void initialize(final DaggerAppComponent.Builder builder) {
    // Each builder provider is an anonymous Provider that constructs a new builder per get(). None
    // is cached, so every request yields its own builder.
    mainActivitySubcomponentBuilderProvider = new Provider<ActivityBindingModule_BindMainActivity.MainActivitySubcomponent.Builder>() {
      @Override
      public ActivityBindingModule_BindMainActivity.MainActivitySubcomponent.Builder get() {
        return new MainActivitySubcomponentBuilder();
      }
    };
    homeFragmentSubcomponentBuilderProvider = new Provider<FragmentBindingModule_BindHomeFragment.HomeFragmentSubcomponent.Builder>() {
      @Override
      public FragmentBindingModule_BindHomeFragment.HomeFragmentSubcomponent.Builder get() {
        return new HomeFragmentSubcomponentBuilder();
      }
    };
    holidaysFragmentSubcomponentBuilderProvider = new Provider<FragmentBindingModule_BindHolidaysFragment.HolidaysFragmentSubcomponent.Builder>() {
      @Override
      public FragmentBindingModule_BindHolidaysFragment.HolidaysFragmentSubcomponent.Builder get() {
        return new HolidaysFragmentSubcomponentBuilder();
      }
    };
    stickersFragmentSubcomponentBuilderProvider = new Provider<FragmentBindingModule_BindStickersFragment.StickersFragmentSubcomponent.Builder>() {
      @Override
      public FragmentBindingModule_BindStickersFragment.StickersFragmentSubcomponent.Builder get() {
        return new StickersFragmentSubcomponentBuilder();
      }
    };
    authorFragmentSubcomponentBuilderProvider = new Provider<FragmentBindingModule_BindAuthorFragment.AuthorFragmentSubcomponent.Builder>() {
      @Override
      public FragmentBindingModule_BindAuthorFragment.AuthorFragmentSubcomponent.Builder get() {
        return new AuthorFragmentSubcomponentBuilder();
      }
    };
    subcategoryListFragmentSubcomponentBuilderProvider = new Provider<FragmentBindingModule_BindSubcategoryListFragment.SubcategoryListFragmentSubcomponent.Builder>() {
      @Override
      public FragmentBindingModule_BindSubcategoryListFragment.SubcategoryListFragmentSubcomponent.Builder get() {
        return new SubcategoryListFragmentSubcomponentBuilder();
      }
    };
    categoriesMenuFragmentSubcomponentBuilderProvider = new Provider<FragmentBindingModule_BindCategoriesFragment.CategoriesMenuFragmentSubcomponent.Builder>() {
      @Override
      public FragmentBindingModule_BindCategoriesFragment.CategoriesMenuFragmentSubcomponent.Builder get() {
        return new CategoriesMenuFragmentSubcomponentBuilder();
      }
    };
    postcardDetailsFragmentSubcomponentBuilderProvider = new Provider<FragmentBindingModule_BindPostcardDetailsFragment.PostcardDetailsFragmentSubcomponent.Builder>() {
      @Override
      public FragmentBindingModule_BindPostcardDetailsFragment.PostcardDetailsFragmentSubcomponent.Builder get() {
        return new PostcardDetailsFragmentSubcomponentBuilder();
      }
    };
    categoryPostcardListFragmentSubcomponentBuilderProvider = new Provider<FragmentBindingModule_BindCategoryPostcardListFragment.CategoryPostcardListFragmentSubcomponent.Builder>() {
      @Override
      public FragmentBindingModule_BindCategoryPostcardListFragment.CategoryPostcardListFragmentSubcomponent.Builder get() {
        return new CategoryPostcardListFragmentSubcomponentBuilder();
      }
    };
    anniversaryFragmentSubcomponentBuilderProvider = new Provider<FragmentBindingModule_BindAnniversaryFragment.AnniversaryFragmentSubcomponent.Builder>() {
      @Override
      public FragmentBindingModule_BindAnniversaryFragment.AnniversaryFragmentSubcomponent.Builder get() {
        return new AnniversaryFragmentSubcomponentBuilder();
      }
    };
    rulesFragmentSubcomponentBuilderProvider = new Provider<FragmentBindingModule_BindRulesFragment.RulesFragmentSubcomponent.Builder>() {
      @Override
      public FragmentBindingModule_BindRulesFragment.RulesFragmentSubcomponent.Builder get() {
        return new RulesFragmentSubcomponentBuilder();
      }
    };
    nameFragmentSubcomponentBuilderProvider = new Provider<FragmentBindingModule_BindNameDayFragment.NameFragmentSubcomponent.Builder>() {
      @Override
      public FragmentBindingModule_BindNameDayFragment.NameFragmentSubcomponent.Builder get() {
        return new NameFragmentSubcomponentBuilder();
      }
    };
    settingsFragmentSubcomponentBuilderProvider = new Provider<FragmentBindingModule_BindSettingsFragment.SettingsFragmentSubcomponent.Builder>() {
      @Override
      public FragmentBindingModule_BindSettingsFragment.SettingsFragmentSubcomponent.Builder get() {
        return new SettingsFragmentSubcomponentBuilder();
      }
    };
    languageFragmentSubcomponentBuilderProvider = new Provider<FragmentBindingModule_BindLanguageFragment.LanguageFragmentSubcomponent.Builder>() {
      @Override
      public FragmentBindingModule_BindLanguageFragment.LanguageFragmentSubcomponent.Builder get() {
        return new LanguageFragmentSubcomponentBuilder();
      }
    };
    complaintFragmentSubcomponentBuilderProvider = new Provider<FragmentBindingModule_BindComplaintFragment.ComplaintFragmentSubcomponent.Builder>() {
      @Override
      public FragmentBindingModule_BindComplaintFragment.ComplaintFragmentSubcomponent.Builder get() {
        return new ComplaintFragmentSubcomponentBuilder();
      }
    };
    // Dialog builder providers follow the same pattern as the screen ones above: one new builder
    // per call, with no caching.
    pollDialogSubcomponentBuilderProvider = new Provider<DialogBindingModule_BindPollDialog.PollDialogSubcomponent.Builder>() {
      @Override
      public DialogBindingModule_BindPollDialog.PollDialogSubcomponent.Builder get() {
        return new PollDialogSubcomponentBuilder();
      }
    };
    forcedDialogSubcomponentBuilderProvider = new Provider<DialogBindingModule_ContributeForcedDialog.ForcedDialogSubcomponent.Builder>() {
      @Override
      public DialogBindingModule_ContributeForcedDialog.ForcedDialogSubcomponent.Builder get() {
        return new ForcedDialogSubcomponentBuilder();
      }
    };
    updatePopupDialogSubcomponentBuilderProvider = new Provider<DialogBindingModule_ContributeUpdatePopupDialog.UpdatePopupDialogSubcomponent.Builder>() {
      @Override
      public DialogBindingModule_ContributeUpdatePopupDialog.UpdatePopupDialogSubcomponent.Builder get() {
        return new UpdatePopupDialogSubcomponentBuilder();
      }
    };
    subsStatusDialogSubcomponentBuilderProvider = new Provider<DialogBindingModule_ContributeSubsStatusDialogDialog.SubsStatusDialogSubcomponent.Builder>() {
      @Override
      public DialogBindingModule_ContributeSubsStatusDialogDialog.SubsStatusDialogSubcomponent.Builder get() {
        return new SubsStatusDialogSubcomponentBuilder();
      }
    };
    gifSendDialogSubcomponentBuilderProvider = new Provider<DialogBindingModule_ContributeGifSendDialog.GifSendDialogSubcomponent.Builder>() {
      @Override
      public DialogBindingModule_ContributeGifSendDialog.GifSendDialogSubcomponent.Builder get() {
        return new GifSendDialogSubcomponentBuilder();
      }
    };
    rateDialogSubcomponentBuilderProvider = new Provider<DialogBindingModule_ContributeRateDialog.RateDialogSubcomponent.Builder>() {
      @Override
      public DialogBindingModule_ContributeRateDialog.RateDialogSubcomponent.Builder get() {
        return new RateDialogSubcomponentBuilder();
      }
    };
    stickerInstructionDialogSubcomponentBuilderProvider = new Provider<DialogBindingModule_ContributeStickerInstructionDialog.StickerInstructionDialogSubcomponent.Builder>() {
      @Override
      public DialogBindingModule_ContributeStickerInstructionDialog.StickerInstructionDialogSubcomponent.Builder get() {
        return new StickerInstructionDialogSubcomponentBuilder();
      }
    };
    shareDialogSubcomponentBuilderProvider = new Provider<DialogBindingModule_BindShareDialog.ShareDialogSubcomponent.Builder>() {
      @Override
      public DialogBindingModule_BindShareDialog.ShareDialogSubcomponent.Builder get() {
        return new ShareDialogSubcomponentBuilder();
      }
    };
    interstitialDialogSubcomponentBuilderProvider = new Provider<DialogBindingModule_BindInterstitialDialog.InterstitialDialogSubcomponent.Builder>() {
      @Override
      public DialogBindingModule_BindInterstitialDialog.InterstitialDialogSubcomponent.Builder get() {
        return new InterstitialDialogSubcomponentBuilder();
      }
    };
    forcedDialogFullSubcomponentBuilderProvider = new Provider<DialogBindingModule_BindForcedDialogFull.ForcedDialogFullSubcomponent.Builder>() {
      @Override
      public DialogBindingModule_BindForcedDialogFull.ForcedDialogFullSubcomponent.Builder get() {
        return new ForcedDialogFullSubcomponentBuilder();
      }
    };
    adsFaqDialogFullSubcomponentBuilderProvider = new Provider<DialogBindingModule_BindAdsFaqDialogFull.AdsFaqDialogFullSubcomponent.Builder>() {
      @Override
      public DialogBindingModule_BindAdsFaqDialogFull.AdsFaqDialogFullSubcomponent.Builder get() {
        return new AdsFaqDialogFullSubcomponentBuilder();
      }
    };
    languageDialogSubcomponentBuilderProvider = new Provider<DialogBindingModule_BindLanguageDialog.LanguageDialogSubcomponent.Builder>() {
      @Override
      public DialogBindingModule_BindLanguageDialog.LanguageDialogSubcomponent.Builder get() {
        return new LanguageDialogSubcomponentBuilder();
      }
    };
    supportQuestionsDialogSubcomponentBuilderProvider = new Provider<DialogBindingModule_BindQuestionsDialog.SupportQuestionsDialogSubcomponent.Builder>() {
      @Override
      public DialogBindingModule_BindQuestionsDialog.SupportQuestionsDialogSubcomponent.Builder get() {
        return new SupportQuestionsDialogSubcomponentBuilder();
      }
    };
    notificationsPermissionsDialogSubcomponentBuilderProvider = new Provider<DialogBindingModule_ContributeNotificationsPermissionsDialog.NotificationsPermissionsDialogSubcomponent.Builder>() {
      @Override
      public DialogBindingModule_ContributeNotificationsPermissionsDialog.NotificationsPermissionsDialogSubcomponent.Builder get() {
        return new NotificationsPermissionsDialogSubcomponentBuilder();
      }
    };
    // The builder providers capture no other provider when created, so their position in this
    // method does not matter. The cached providers after them must keep their dependency order.
    subscriptionDialogSubcomponentBuilderProvider = new Provider<DialogBindingModule_BindSubscriptionDialog.SubscriptionDialogSubcomponent.Builder>() {
      @Override
      public DialogBindingModule_BindSubscriptionDialog.SubscriptionDialogSubcomponent.Builder get() {
        return new SubscriptionDialogSubcomponentBuilder();
      }
    };
    // The application instance becomes applicationProvider and, through DoubleCheck, the Context
    // provider, so every Context injected below is the PostcardApp object. The assignment inside
    // the argument runs before DoubleCheck.provider is called, because Java evaluates arguments
    // first.
    provideAppContextProvider = DoubleCheck.provider(applicationProvider = InstanceFactory.create(builder.application));
    // The HTTP cache needs the Context, so it must follow it. Because the cache and the client
    // below are cached singletons, all three Retrofit instances share one cache and one client.
    provideHttpCacheProvider = DoubleCheck.provider(NetModule_ProvideHttpCacheFactory.create(builder.netModule,
        provideAppContextProvider));
    // The request interceptor has to exist before the next line, because the client factory
    // captures this provider when it is created.
    providesRequestInterceptorProvider = DoubleCheck.provider(NetModule_ProvidesRequestInterceptorFactory.create(builder.netModule));
    // Worked case of the ordering rule: if this line moved above the interceptor line, the factory
    // would receive a null interceptor provider. The client combines the cache, Context and
    // interceptor.
    provideOkhttpClientProvider = DoubleCheck.provider(NetModule_ProvideOkhttpClientFactory.create(builder.netModule,
        provideHttpCacheProvider, provideAppContextProvider, providesRequestInterceptorProvider));
    // The base URL is derived from the Context, while the activity and admin URLs come from their
    // modules alone.
    providesBaseUrlProvider = DoubleCheck.provider(NetModule_ProvidesBaseUrlFactory.create(builder.netModule,
        provideAppContextProvider));
    // Pairs the shared client with the base URL. PostcardApi is created from this Retrofit on the
    // next line, and the request objects and subscription data access object later build on that
    // API.
    provideBaseUrlRetrofitProvider = DoubleCheck.provider(NetModule_ProvideBaseUrlRetrofitFactory.create(builder.netModule,
        provideOkhttpClientProvider, providesBaseUrlProvider));
    providesApiProvider = DoubleCheck.provider(NetModule_ProvidesApiFactory.create(builder.netModule,
        provideBaseUrlRetrofitProvider));
    // ConnectivityManager derived from the Context; in this method, only the network service takes
    // it.
    providesConnectivityManagerProvider = DoubleCheck.provider(AppModule_ProvidesConnectivityManagerFactory.create(provideAppContextProvider));
    // The Room database is cached, so the activity DAO on the next line and any later lookups
    // share one database object.
    providesRoomDatabaseProvider = DoubleCheck.provider(LocalDbModule_ProvidesRoomDatabaseFactory.create(builder.localDbModule,
        provideAppContextProvider));
    providesActivityDaoProvider = DoubleCheck.provider(LocalDbModule_ProvidesActivityDaoFactory.create(builder.localDbModule,
        providesRoomDatabaseProvider));
    // Activity API chain: the URL comes from the module alone, and the Retrofit reuses the shared
    // OkHttp client with that URL.
    providesActivityUrlProvider = DoubleCheck.provider(ActivityApiModule_ProvidesActivityUrlFactory.create(builder.activityApiModule));
    provideActivityUrlRetrofitProvider = DoubleCheck.provider(ActivityApiModule_ProvideActivityUrlRetrofitFactory.create(builder.activityApiModule,
        provideOkhttpClientProvider, providesActivityUrlProvider));
    // providesActivityApiProvider is assigned inside the argument, so it is set before the DAO
    // factory is created. The resulting API-backed DAO factory itself stays uncached.
    providesActivityDAOProvider = ActivityApiModule_ProvidesActivityDAOFactory.create(providesActivityApiProvider = DoubleCheck.provider(ActivityApiModule_ProvidesActivityApiFactory.create(builder.activityApiModule,
        provideActivityUrlRetrofitProvider)));
    // The load-time helper has no inputs and is cached, so every consumer shares one helper
    // instance.
    providesActivityLogHelperProvider = DoubleCheck.provider(ActivityLogModule_ProvidesActivityLogHelperFactory.create());
    // Metrica preferences must come before the user property helper, whose factory captures this
    // provider together with the Context.
    providesMetricaPreferencesProvider = DoubleCheck.provider(PreferenceModule_ProvidesMetricaPreferencesFactory.create(provideAppContextProvider));
    providesUserPropertyHelperProvider = DoubleCheck.provider(FirebaseModule_ProvidesUserPropertyHelperFactory.create(builder.firebaseModule,
        provideAppContextProvider, providesMetricaPreferencesProvider));
    // providesAppTraceHelperProvider is assigned inline as the first argument. The performance
    // service takes the Room-backed activity DAO, not the API-backed one.
    providesAppPerformanceServiceProvider = DoubleCheck.provider(AppPerformanceModule_ProvidesAppPerformanceServiceFactory.create(providesAppTraceHelperProvider = DoubleCheck.provider(AppPerformanceModule_ProvidesAppTraceHelperFactory.create()),
        provideAppContextProvider, providesActivityDaoProvider));
    // Remote config depends on the user property helper and the performance service, so it follows
    // both. Most logging, network, ad, share and subscription bindings below take it and therefore
    // must stay after this line.
    providesRemoteConfigServiceProvider = DoubleCheck.provider(FirebaseModule_ProvidesRemoteConfigServiceFactory.create(builder.firebaseModule,
        providesUserPropertyHelperProvider, providesAppPerformanceServiceProvider));
    // The raw local deepLinksPreferences holds the same provider object as the field and is passed
    // on in its place. The other raw locals further down follow the same pattern.
    Provider deepLinksPreferences = providesDeepLinksPreferencesProvider = DoubleCheck.provider(PreferenceModule_ProvidesDeepLinksPreferencesFactory.create(provideAppContextProvider));
    // The activity log service takes both activity DAOs: first the Room one, then the API-backed
    // one. It also needs remote config, so it cannot move above that line. The error log helper,
    // network service, ad log helper and many later services take it.
    providesActivityLogServiceProvider = DoubleCheck.provider(ActivityLogModule_ProvidesActivityLogServiceFactory.create(providesActivityDaoProvider,
        providesActivityDAOProvider, provideAppContextProvider, providesActivityLogHelperProvider,
        providesRemoteConfigServiceProvider, deepLinksPreferences));
    // The error log helper takes the activity log service, so it must follow it. It must also
    // precede the network service, which captures this provider.
    provideErrorLogHelperProvider = DoubleCheck.provider(NetworkModule_ProvideErrorLogHelperFactory.create(builder.networkModule,
        providesActivityLogServiceProvider));
    // The network service combines connectivity, error logging, activity logging and remote
    // config. The request objects, the payment DAO, the subscription data access object and the
    // top-level ad service all take it.
    providesNetworkServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesNetworkServiceFactory.create(builder.networkModule,
        providesConnectivityManagerProvider, provideErrorLogHelperProvider, providesActivityLogServiceProvider,
        providesRemoteConfigServiceProvider));
    // Both request providers reuse the one cached PostcardApi and the one cached network service.
    adRequestProvider = DoubleCheck.provider(NetModule_AdRequestFactory.create(builder.netModule,
        providesApiProvider, providesNetworkServiceProvider));
    holidayRequestProvider = DoubleCheck.provider(NetModule_HolidayRequestFactory.create(builder.netModule,
        providesApiProvider, providesNetworkServiceProvider));
    // The visibility helper depends only on remote config and is consumed solely by the top-level
    // ad service.
    providesGetVisibilityHelperProvider = DoubleCheck.provider(SubscriptionModule_ProvidesGetVisibilityHelperFactory.create(providesRemoteConfigServiceProvider));
    providesInterstitialAdHelperProvider = DoubleCheck.provider(AdModule_ProvidesInterstitialAdHelperFactory.create(builder.adModule,
        providesRemoteConfigServiceProvider));
    // One cached ads timer helper is shared by the comm interstitial service, the sticker-pack
    // helper, the MyTarget helper, the in-stream helper and the top-level ad service.
    providesAdsTimerHelperProvider = DoubleCheck.provider(AdModule_ProvidesAdsTimerHelperFactory.create());
    providesCommInterstAdServiceProvider = DoubleCheck.provider(AdModule_ProvidesCommInterstAdServiceFactory.create(builder.adModule,
        provideAppContextProvider, providesRemoteConfigServiceProvider, providesAdsTimerHelperProvider));
    // Sticker preferences must precede the sticker-pack interstitial helper, which captures them
    // along with remote config and the timer.
    providesStickersPreferencesProvider = DoubleCheck.provider(PreferenceModule_ProvidesStickersPreferencesFactory.create(provideAppContextProvider));
    providesStickersPackInterstAdHelperProvider = DoubleCheck.provider(AdModule_ProvidesStickersPackInterstAdHelperFactory.create(builder.adModule,
        provideAppContextProvider, providesRemoteConfigServiceProvider, providesStickersPreferencesProvider,
        providesAdsTimerHelperProvider));
    // The Google ad helper and the Google interstitial helper take no inputs, so their placement
    // only needs to precede the Google ad service.
    providesGoogleAdHelperProvider = DoubleCheck.provider(AdModule_ProvidesGoogleAdHelperFactory.create());
    // The banner ad helper is cached, so every ad helper and service below that takes it shares
    // one instance.
    providesBannerAdHelperProvider = DoubleCheck.provider(AdModule_ProvidesBannerAdHelperFactory.create(provideAppContextProvider,
        providesRemoteConfigServiceProvider));
    // providesAdLogHelperProvider is first assigned here, inline as the first argument. Every
    // later ad helper and service that takes it stays below this line; moving one above would
    // capture null.
    providesGoogleBannerAdHelperProvider = DoubleCheck.provider(AdModule_ProvidesGoogleBannerAdHelperFactory.create(providesAdLogHelperProvider = DoubleCheck.provider(AdModule_ProvidesAdLogHelperFactory.create(providesActivityLogServiceProvider)),
        providesBannerAdHelperProvider, providesAppPerformanceServiceProvider));
    providesGoogleInterstitialAdHelperProvider = DoubleCheck.provider(AdModule_ProvidesGoogleInterstitialAdHelperFactory.create());
    providesGoogleNativeAdHelperProvider = DoubleCheck.provider(AdModule_ProvidesGoogleNativeAdHelperFactory.create(providesAdLogHelperProvider,
        providesAppPerformanceServiceProvider, providesRemoteConfigServiceProvider));
    // The Google ad service gathers all Google helpers plus banner, log and remote config, so it
    // comes after each of them.
    providesGoogleAdServiceProvider = DoubleCheck.provider(AdModule_ProvidesGoogleAdServiceFactory.create(builder.adModule,
        providesGoogleAdHelperProvider, providesBannerAdHelperProvider, providesAdLogHelperProvider,
        providesGoogleBannerAdHelperProvider, providesGoogleInterstitialAdHelperProvider,
        providesGoogleNativeAdHelperProvider, providesRemoteConfigServiceProvider));
    // The Yandex service reuses the shared banner helper, log helper, performance service and
    // remote config, with no provider-specific helper of its own.
    providesYandexAdServiceProvider = DoubleCheck.provider(AdModule_ProvidesYandexAdServiceFactory.create(providesBannerAdHelperProvider,
        providesAdLogHelperProvider, providesAppPerformanceServiceProvider, providesRemoteConfigServiceProvider));
    // The Max native banner helper is kept in a raw local and handed to the Max service; that
    // service also takes the activity log service.
    Provider maxNativeBannerHelper = providesMaxNativeBannerHelperProvider = DoubleCheck.provider(AdModule_ProvidesMaxNativeBannerHelperFactory.create(providesAdLogHelperProvider,
        providesAppPerformanceServiceProvider, providesRemoteConfigServiceProvider));
    providesMaxAdServiceProvider = DoubleCheck.provider(AdModule_ProvidesMaxAdServiceFactory.create(providesBannerAdHelperProvider,
        providesAdLogHelperProvider, providesAppPerformanceServiceProvider, providesRemoteConfigServiceProvider,
        providesActivityLogServiceProvider, maxNativeBannerHelper));
    // The MyTarget ad helper takes the Context and the shared ads timer, unlike the MyTarget
    // banner helper, which takes log, performance and config.
    providesMyTargetAdHelperProvider = DoubleCheck.provider(AdModule_ProvidesMyTargetAdHelperFactory.create(provideAppContextProvider,
        providesAdsTimerHelperProvider));
    Provider myTargetBannerAdHelper = providesMyTargetBannerAdHelperProvider = DoubleCheck.provider(AdModule_ProvidesMyTargetBannerAdHelperFactory.create(providesAdLogHelperProvider,
        providesAppPerformanceServiceProvider, providesRemoteConfigServiceProvider));
    providesMyTargetAdServiceProvider = DoubleCheck.provider(AdModule_ProvidesMyTargetAdServiceFactory.create(providesBannerAdHelperProvider,
        providesMyTargetAdHelperProvider, providesAdLogHelperProvider, providesAppPerformanceServiceProvider,
        providesRemoteConfigServiceProvider, myTargetBannerAdHelper));
    // The image loader is not wrapped in DoubleCheck, so this binding is not cached here; it is
    // created from the Context, activity logging and performance tracing.
    providesImageLoaderProvider = AppModule_ProvidesImageLoaderFactory.create(provideAppContextProvider,
        providesActivityLogServiceProvider, providesAppPerformanceServiceProvider);
    // The payment service takes no inputs.
    providesPaymentServiceProvider = DoubleCheck.provider(PaymentModule_ProvidesPaymentServiceFactory.create());
    // The payment log helper takes the API-backed activity DAO provider, not the Room one.
    providesLogHelperProvider = DoubleCheck.provider(PaymentModule_ProvidesLogHelperFactory.create(providesActivityDAOProvider));
    // Admin API chain: the URL comes from the module, and the Retrofit again reuses the shared
    // client.
    providesAdminUrlProvider = DoubleCheck.provider(NetModule_ProvidesAdminUrlFactory.create(builder.netModule));
    provideAdminUrlRetrofitProvider = DoubleCheck.provider(NetModule_ProvideAdminUrlRetrofitFactory.create(builder.netModule,
        provideOkhttpClientProvider, providesAdminUrlProvider));
    // providesAdminApiProvider is assigned inline before the payment DAO factory is created. Like
    // the activity DAO, the payment DAO stays uncached and also takes the network service.
    providesPaymentDAOProvider = PaymentModule_ProvidesPaymentDAOFactory.create(providesAdminApiProvider = DoubleCheck.provider(NetModule_ProvidesAdminApiFactory.create(builder.netModule,
        provideAdminUrlRetrofitProvider)), providesNetworkServiceProvider);
    // The subscription data access object uses PostcardApi on the base URL, not the admin API.
    providesSubscriptionDataAccessObjectProvider = DoubleCheck.provider(SubscriptionModule_ProvidesSubscriptionDataAccessObjectFactory.create(builder.subscriptionModule,
        providesApiProvider, providesNetworkServiceProvider));
    // The snackbar is kept in a raw local for the subscription service; the share helper later
    // reads the same field.
    Provider notificationSnackBar = providesNotificationSnackBarProvider = DoubleCheck.provider(NotificationSnackBarModule_ProvidesNotificationSnackBarFactory.create(provideAppContextProvider));
    // The subscription service has nine inputs: Context, payment service, payment log helper,
    // payment DAO, subscription DAO, network, performance, activity log and snackbar. Each of
    // these is assigned above this line.
    providesSubscriptionServiceProvider = DoubleCheck.provider(SubscriptionModule_ProvidesSubscriptionServiceFactory.create(provideAppContextProvider,
        providesPaymentServiceProvider, providesLogHelperProvider, providesPaymentDAOProvider,
        providesSubscriptionDataAccessObjectProvider, providesNetworkServiceProvider,
        providesAppPerformanceServiceProvider, providesActivityLogServiceProvider, notificationSnackBar));
    // The share helper takes the comm interstitial service and the subscription service, so it
    // must follow both.
    providesShareHelperProvider = DoubleCheck.provider(ShareModule_ProvidesShareHelperFactory.create(builder.shareModule,
        provideAppContextProvider, providesRemoteConfigServiceProvider, providesCommInterstAdServiceProvider,
        providesActivityLogServiceProvider, providesSubscriptionServiceProvider,
        providesNotificationSnackBarProvider));
    // The share elements helper needs only the Context and remote config.
    providesGetShareElementsHelperProvider = DoubleCheck.provider(ShareModule_ProvidesGetShareElementsHelperFactory.create(builder.shareModule,
        provideAppContextProvider, providesRemoteConfigServiceProvider));
    // The share service is created inline as the first argument of the OOKGroup ad helper, so
    // providesShareServiceProvider is set before that helper's factory captures it. This makes the
    // OOKGroup helper depend on sharing, which in turn depends on subscriptions and the comm
    // interstitial service.
    Provider ookGroupAdHelper = providesOOKGroupAdHelperProvider = DoubleCheck.provider(AdModule_ProvidesOOKGroupAdHelperFactory.create(providesShareServiceProvider = DoubleCheck.provider(ShareModule_ProvidesShareServiceFactory.create(builder.shareModule,
        provideAppContextProvider, providesShareHelperProvider, providesGetShareElementsHelperProvider,
        providesRemoteConfigServiceProvider)), provideAppContextProvider, providesRemoteConfigServiceProvider,
        providesActivityLogServiceProvider));
    // The OOKGroup ad service takes the uncached image loader, the raw helper local and the shared
    // banner helper.
    providesOOKGroupAdServiceProvider = DoubleCheck.provider(AdModule_ProvidesOOKGroupAdServiceFactory.create(provideAppContextProvider,
        providesImageLoaderProvider, ookGroupAdHelper, providesBannerAdHelperProvider));
    // The native banner helper needs only remote config, and the Facebook interstitial helper
    // needs nothing, so both may sit anywhere before their consumers.
    providesNativeBannerAdHelperProvider = DoubleCheck.provider(AdModule_ProvidesNativeBannerAdHelperFactory.create(providesRemoteConfigServiceProvider));
    providesFacebookInterstitialAdHelperProvider = DoubleCheck.provider(AdModule_ProvidesFacebookInterstitialAdHelperFactory.create());
    // The Facebook banner helper reuses the shared ad log and banner helpers.
    providesFacebookBannerAdHelperProvider = DoubleCheck.provider(AdModule_ProvidesFacebookBannerAdHelperFactory.create(providesAdLogHelperProvider,
        providesBannerAdHelperProvider, providesAppPerformanceServiceProvider,
        providesRemoteConfigServiceProvider));
    Provider facebookNativeAdHelper = providesFacebookNativeAdHelperProvider = DoubleCheck.provider(AdModule_ProvidesFacebookNativeAdHelperFactory.create(providesAdLogHelperProvider,
        providesAppPerformanceServiceProvider, providesRemoteConfigServiceProvider));
    // The Facebook service combines the interstitial, banner and native helpers with the ad log
    // helper, so it follows all of them.
    providesFacebookAdServiceProvider = DoubleCheck.provider(AdModule_ProvidesFacebookAdServiceFactory.create(providesFacebookInterstitialAdHelperProvider,
        providesFacebookBannerAdHelperProvider, providesAdLogHelperProvider, facebookNativeAdHelper));
    // The in-stream helper shares the same ads timer as the interstitial helpers.
    providesInStreamAdHelperProvider = DoubleCheck.provider(AdModule_ProvidesInStreamAdHelperFactory.create(builder.adModule,
        providesRemoteConfigServiceProvider, providesAdsTimerHelperProvider));
    // The Google CMP binding takes activity logging and performance tracing and is consumed only
    // by the top-level ad service.
    providesGoogleCmpProvider = DoubleCheck.provider(AdModule_ProvidesGoogleCmpFactory.create(builder.adModule,
        providesActivityLogServiceProvider, providesAppPerformanceServiceProvider));
    // The top-level ad service takes the ad module and nineteen providers, covering nearly every
    // binding above, so it must stay after all of them. Any new input it needs has to be created
    // earlier in this method.
    providesAdServiceProvider = DoubleCheck.provider(AdModule_ProvidesAdServiceFactory.create(builder.adModule,
        providesGetVisibilityHelperProvider, providesInterstitialAdHelperProvider,
        providesCommInterstAdServiceProvider, providesStickersPackInterstAdHelperProvider,
        providesGoogleAdServiceProvider, providesYandexAdServiceProvider, providesMaxAdServiceProvider,
        providesMyTargetAdServiceProvider, providesOOKGroupAdServiceProvider, providesBannerAdHelperProvider,
        providesAdLogHelperProvider, providesNativeBannerAdHelperProvider, providesFacebookAdServiceProvider,
        providesInStreamAdHelperProvider, providesAdsTimerHelperProvider, providesAppPerformanceServiceProvider,
        providesNetworkServiceProvider, providesRemoteConfigServiceProvider, providesGoogleCmpProvider));
    // Badge notification preferences depend only on the Context, and no provider in this method
    // takes them, so this line only needs to follow the Context provider.
    providesBadgeNotificationPreferencesProvider = DoubleCheck.provider(PreferenceModule_ProvidesBadgeNotificationPreferencesFactory.create(provideAppContextProvider));
  }
}
