/*
 * Holds the application-wide dependency graph as javax.inject Provider fields, one per injectable
 * type or variant of a type. It also holds providers of builders for per-dialog, per-activity and
 * per-fragment subcomponents. An instance comes from the static builder(); the private constructor
 * takes that Builder, copies the three module instances it keeps, then runs initialize(builder)
 * followed by initialize2(builder). Each field hands out its object through Provider.get(), so a
 * dependency is reached through its provider rather than constructed where it is used. Outside
 * code sees the result only as AppComponent, the interface this class implements.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import android.content.Context;
import android.net.ConnectivityManager;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ru.alnenor.pozdravleniya.app.PostcardApp;
import ru.alnenor.pozdravleniya.app.common.ui.helpers.BottomNavigationProvider;
import ru.alnenor.pozdravleniya.app.common.ui.postcards.mvp.PostcardsModel;
import ru.alnenor.pozdravleniya.app.net.ActivityApi;
import ru.alnenor.pozdravleniya.app.net.AdminApi;
import ru.alnenor.pozdravleniya.app.net.ComplaintApi;
import ru.alnenor.pozdravleniya.app.net.PostcardApi;
import ru.alnenor.pozdravleniya.app.net.models.subscriptions.SubscriptionDAO;
import ru.alnenor.pozdravleniya.app.persistence.config.LocalDbConfig;
import ru.alnenor.pozdravleniya.app.persistence.repositories.ActivityLogDAO;
import ru.alnenor.pozdravleniya.app.screens.languagedialog.di.LanguageDialogModule;
import ru.alnenor.pozdravleniya.app.screens.main.NotificationSnackBar;
import ru.alnenor.pozdravleniya.app.screens.questions.di.SupportQuestionsModule;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.activitylog.helpers.LoadTimeEventLogHelper;
import ru.alnenor.pozdravleniya.app.services.ads.AdService;
import ru.alnenor.pozdravleniya.app.services.ads.CommInterstAdService;
import ru.alnenor.pozdravleniya.app.services.ads.cmp.GoogleCmpHelper;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.AdLogHelper;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.AdsTimerHelper;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.BannerAdHelper;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.InStreamAdHelper;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.interstitial.InterstitialAdHelper;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.interstitial.StickersPackInterstAdHelper;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.nativebanner.NativeBannerAdHelper;
import ru.alnenor.pozdravleniya.app.services.ads.providers.facebook.FacebookAdService;
import ru.alnenor.pozdravleniya.app.services.ads.providers.facebook.helper.FacebookBannerAdHelper;
import ru.alnenor.pozdravleniya.app.services.ads.providers.facebook.helper.FacebookInterstitialAdHelper;
import ru.alnenor.pozdravleniya.app.services.ads.providers.facebook.helper.FacebookNativeBannerHelper;
import ru.alnenor.pozdravleniya.app.services.ads.providers.google.GoogleAdService;
import ru.alnenor.pozdravleniya.app.services.ads.providers.google.helper.GoogleAdHelper;
import ru.alnenor.pozdravleniya.app.services.ads.providers.google.helper.GoogleBannerAdHelper;
import ru.alnenor.pozdravleniya.app.services.ads.providers.google.helper.GoogleInterstAdHelper;
import ru.alnenor.pozdravleniya.app.services.ads.providers.google.helper.GoogleNativeBannerAdHelper;
import ru.alnenor.pozdravleniya.app.services.ads.providers.max.MaxAdService;
import ru.alnenor.pozdravleniya.app.services.ads.providers.max.MaxNativeBannerHelper;
import ru.alnenor.pozdravleniya.app.services.ads.providers.mytarget.MyTargetAdService;
import ru.alnenor.pozdravleniya.app.services.ads.providers.mytarget.helper.MyTargetInstreamAdHelper;
import ru.alnenor.pozdravleniya.app.services.ads.providers.mytarget.helper.MyTargetNativeBannerHelper;
import ru.alnenor.pozdravleniya.app.services.ads.providers.ookgroup.OOKGroupAdService;
import ru.alnenor.pozdravleniya.app.services.ads.providers.ookgroup.helper.OOKGroupAdHelper;
import ru.alnenor.pozdravleniya.app.services.ads.providers.yandex.YandexAdService;
import ru.alnenor.pozdravleniya.app.services.appmanager.AppManagerService;
import ru.alnenor.pozdravleniya.app.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.services.appperformance.helpers.AppTraceHelper;
import ru.alnenor.pozdravleniya.app.services.badgenotification.BadgeService;
import ru.alnenor.pozdravleniya.app.services.badgenotification.helpers.AddBadgeViewHelper;
import ru.alnenor.pozdravleniya.app.services.execution.ScheduleExecutorService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.firebase.helpers.UserPropertyHelper;
import ru.alnenor.pozdravleniya.app.services.forcedview.ForcedViewService;
import ru.alnenor.pozdravleniya.app.services.network.NetworkReceiverService;
import ru.alnenor.pozdravleniya.app.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.services.network.helpers.ErrorLogHelper;
import ru.alnenor.pozdravleniya.app.services.payment.PaymentService;
import ru.alnenor.pozdravleniya.app.services.payment.helpers.LogHelper;
import ru.alnenor.pozdravleniya.app.services.poll.PollService;
import ru.alnenor.pozdravleniya.app.services.preferences.AppPreferences;
import ru.alnenor.pozdravleniya.app.services.preferences.BadgeNotificationPreferences;
import ru.alnenor.pozdravleniya.app.services.preferences.MetricaPreferences;
import ru.alnenor.pozdravleniya.app.services.preferences.PollPreferences;
import ru.alnenor.pozdravleniya.app.services.preferences.StickersPreferences;
import ru.alnenor.pozdravleniya.app.services.share.ShareService;
import ru.alnenor.pozdravleniya.app.services.share.helpers.GetShareElementsHelper;
import ru.alnenor.pozdravleniya.app.services.share.helpers.ShareHelper;
import ru.alnenor.pozdravleniya.app.services.subscription.SubscriptionService;
import ru.alnenor.pozdravleniya.app.services.subscription.helpers.GetVisibilityHelper;
import ru.alnenor.pozdravleniya.app.services.validation.dialog.DialogValidationService;
import ru.alnenor.pozdravleniya.app.util.requests.ConfigRequest;
import ru.alnenor.pozdravleniya.app.util.requests.MainRequest;

/**
 * Final and with a private constructor, so it cannot be subclassed or created with new from
 * outside; builder() is the public way in.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Typed as the concrete factory class rather than Provider. providesActivityDaoProvider further
   * down is a separate field, because Java names are case-sensitive and the two differ only in DAO
   * versus Dao, so check which one a change touches.
   */
  private ActivityApiModule_ProvidesActivityDAOFactory providesActivityDAOProvider;

  /**
   * Boxed Integer provider: get() returns an Integer object, so any code that unboxes it to int
   * would throw NullPointerException if it ever yielded null.
   */
  private Provider<Integer> providesNumberOfColumnProvider;

  /**
   * First of three Provider<Retrofit> fields, with provideAdminUrlRetrofitProvider and
   * provideActivityUrlRetrofitProvider. Because they share one type, only the field chosen decides
   * which Retrofit instance a dependant gets, and swapping them compiles without complaint.
   */
  private Provider<Retrofit> provideBaseUrlRetrofitProvider;

  /**
   * Supplies an OkHttp Interceptor; its effect depends on where the client that uses it is built,
   * since an interceptor acts only on requests made through such a client.
   */
  private Provider<Interceptor> providesRequestInterceptorProvider;

  private Provider<RemoteConfigService> providesRemoteConfigServiceProvider;

  /**
   * adRequestProvider and holidayRequestProvider further down have different types (ConfigRequest
   * and MainRequest), so the compiler keeps them from being swapped, unlike the same-typed
   * Retrofit and String providers.
   */
  private Provider<ConfigRequest> adRequestProvider;

  /**
   * From here through providesMaxAdServiceProvider there is one provider per ad service type. Each
   * has a distinct declared type, so a dependant asking for one network's service cannot be handed
   * another's.
   */
  private Provider<AdService> providesAdServiceProvider;

  /**
   * Provides a Context; providers that need platform objects, such as the ConnectivityManager one
   * below, can draw on it once it is assigned.
   */
  private Provider<Context> provideAppContextProvider;

  private Provider<MyTargetAdService> providesMyTargetAdServiceProvider;

  private Provider<GoogleAdService> providesGoogleAdServiceProvider;

  private Provider<CommInterstAdService> providesCommInterstAdServiceProvider;

  private Provider<FacebookAdService> providesFacebookAdServiceProvider;

  private Provider<FacebookInterstitialAdHelper> providesFacebookInterstitialAdHelperProvider;

  private Provider<ConnectivityManager> providesConnectivityManagerProvider;

  private Provider<YandexAdService> providesYandexAdServiceProvider;

  private Provider<OOKGroupAdService> providesOOKGroupAdServiceProvider;

  private Provider<MaxAdService> providesMaxAdServiceProvider;

  /**
   * The activity-log service, the LocalDbConfig and the ActivityLogDAO providers sit together. A
   * DAO is normally obtained from its database object, so their assignment order matters wherever
   * one provider reads another.
   */
  private Provider<ActivityLogService> providesActivityLogServiceProvider;

  private Provider<LocalDbConfig> providesRoomDatabaseProvider;

  private Provider<ActivityLogDAO> providesActivityDaoProvider;

  private Provider<ForcedViewService> providesForcedViewServiceProvider;

  private Provider<MainRequest> holidayRequestProvider;

  private Provider<BadgeService> providesBadgeProvider;

  private Provider<ScheduleExecutorService> providesScheduleExecutorProvider;

  /**
   * Another field typed as its factory class rather than Provider, like
   * providesActivityDAOProvider, providesImageLoaderProvider and providesPaymentDAOProvider.
   */
  private DialogModule_ProvideDialogManagerFactory provideDialogManagerProvider;

  private Provider<DialogValidationService> providesDialogValidationServiceProvider;

  private Provider<PostcardsModel> providesPostcardsModelProvider;

  private Provider<BottomNavigationProvider> providesBottomNavigationProvider;

  private Provider<Retrofit> provideAdminUrlRetrofitProvider;

  /**
   * One of three Provider<String> fields, with providesBaseUrlProvider and
   * providesAdminUrlProvider. A bare String type cannot tell them apart, so the wiring depends
   * entirely on which field a dependant uses.
   */
  private Provider<String> providesActivityUrlProvider;

  private Provider<Retrofit> provideActivityUrlRetrofitProvider;

  private Provider<NetworkService> providesNetworkServiceProvider;

  private Provider<NetworkReceiverService> providesNetworkReceiverServiceProvider;

  private Provider<String> providesBaseUrlProvider;

  /**
   * The Cache and OkHttpClient providers are listed apart from the Retrofit providers above. Field
   * order here says nothing about the order in which they are assigned; that order is set by the
   * initialize steps.
   */
  private Provider<Cache> provideHttpCacheProvider;

  private Provider<OkHttpClient> provideOkhttpClientProvider;

  private Provider<ActivityApi> providesActivityApiProvider;

  private Provider<AdminApi> providesAdminApiProvider;

  private Provider<String> providesAdminUrlProvider;

  private Provider<PaymentService> providesPaymentServiceProvider;

  private Provider<ShareHelper> providesShareHelperProvider;

  private Provider<ShareService> providesShareServiceProvider;

  /**
   * Factory-typed field, like providesActivityDAOProvider and provideDialogManagerProvider, rather
   * than a Provider interface field.
   */
  private AppModule_ProvidesImageLoaderFactory providesImageLoaderProvider;

  private Provider<SubscriptionService> providesSubscriptionServiceProvider;

  private Provider<GetVisibilityHelper> providesGetVisibilityHelperProvider;

  private Provider<AdsTimerHelper> providesAdsTimerHelperProvider;

  private Provider<GetShareElementsHelper> providesGetShareElementsHelperProvider;

  private Provider<MetricaPreferences> providesMetricaPreferencesProvider;

  private Provider<ComplaintApi> providesComplaintApiProvider;

  /**
   * Generic ad helper providers (in-stream, interstitial, banner, native banner). The
   * network-specific helpers from providesGoogleBannerAdHelperProvider onward are declared as
   * separate types, so a change to one family does not retype the other.
   */
  private Provider<InStreamAdHelper> providesInStreamAdHelperProvider;

  private Provider<InterstitialAdHelper> providesInterstitialAdHelperProvider;

  private Provider<BannerAdHelper> providesBannerAdHelperProvider;

  private Provider<NativeBannerAdHelper> providesNativeBannerAdHelperProvider;

  private Provider<AppManagerService> providesAppManagerServiceProvider;

  private Provider<AddBadgeViewHelper> providesAddBadgeViewHelperProvider;

  private Provider<NotificationSnackBar> providesNotificationSnackBarProvider;

  private Provider<SubscriptionDAO> providesSubscriptionDataAccessObjectProvider;

  private Provider<PostcardApi> providesApiProvider;

  /**
   * Provides the PostcardApp application object itself as a dependency, separately from the
   * Context provider above.
   */
  private Provider<PostcardApp> applicationProvider;

  private Provider<AdLogHelper> providesAdLogHelperProvider;

  private Provider<ErrorLogHelper> provideErrorLogHelperProvider;

  private Provider<GoogleCmpHelper> providesGoogleCmpProvider;

  private Provider<PollService> providesPollServiceProvider;

  private Provider<LogHelper> providesLogHelperProvider;

  /**
   * From here to providesStickersPackInterstAdHelperProvider, each field provides one helper class
   * tied to a single ad network or ad format, each under its own declared type.
   */
  private Provider<GoogleBannerAdHelper> providesGoogleBannerAdHelperProvider;

  private Provider<GoogleNativeBannerAdHelper> providesGoogleNativeAdHelperProvider;

  private Provider<FacebookNativeBannerHelper> providesFacebookNativeAdHelperProvider;

  private Provider<FacebookBannerAdHelper> providesFacebookBannerAdHelperProvider;

  private Provider<OOKGroupAdHelper> providesOOKGroupAdHelperProvider;

  private Provider<GoogleInterstAdHelper> providesGoogleInterstitialAdHelperProvider;

  private Provider<GoogleAdHelper> providesGoogleAdHelperProvider;

  /**
   * The declared types here are MyTargetInstreamAdHelper and MyTargetNativeBannerHelper; go by
   * these types, not the field names, when tracing what each one supplies.
   */
  private Provider<MyTargetInstreamAdHelper> providesMyTargetAdHelperProvider;

  private Provider<MyTargetNativeBannerHelper> providesMyTargetBannerAdHelperProvider;

  private Provider<LoadTimeEventLogHelper> providesActivityLogHelperProvider;

  private Provider<MaxNativeBannerHelper> providesMaxNativeBannerHelperProvider;

  private Provider<StickersPackInterstAdHelper> providesStickersPackInterstAdHelperProvider;

  private Provider<AppPerformanceService> providesAppPerformanceServiceProvider;

  private Provider<AppTraceHelper> providesAppTraceHelperProvider;

  private Provider<UserPropertyHelper> providesUserPropertyHelperProvider;

  /**
   * Supplies AppPreferences; a dependant receives whatever this declared type allows, whatever the
   * field is called.
   */
  private Provider<AppPreferences> providesDeepLinksPreferencesProvider;

  /**
   * Factory-typed field for the payment DAO, declared apart from the Provider-typed preference
   * fields that follow.
   */
  private PaymentModule_ProvidesPaymentDAOFactory providesPaymentDAOProvider;

  /**
   * The three preference providers each have their own type. Unlike the String and Retrofit
   * providers, the compiler catches any mix-up among them.
   */
  private Provider<StickersPreferences> providesStickersPreferencesProvider;

  private Provider<PollPreferences> providesPollPreferencesProvider;

  private Provider<BadgeNotificationPreferences> providesBadgeNotificationPreferencesProvider;

  /**
   * Start of fifteen dialog subcomponent builder providers, each typed as the Builder nested in a
   * DialogBindingModule_ class. get() returns a Builder from which that dialog's subcomponent is
   * assembled.
   */
  private Provider<DialogBindingModule_BindAdsFaqDialogFull.AdsFaqDialogFullSubcomponent.Builder> adsFaqDialogFullSubcomponentBuilderProvider;

  private Provider<DialogBindingModule_BindForcedDialogFull.ForcedDialogFullSubcomponent.Builder> forcedDialogFullSubcomponentBuilderProvider;

  private Provider<DialogBindingModule_BindPollDialog.PollDialogSubcomponent.Builder> pollDialogSubcomponentBuilderProvider;

  private Provider<DialogBindingModule_BindShareDialog.ShareDialogSubcomponent.Builder> shareDialogSubcomponentBuilderProvider;

  private Provider<DialogBindingModule_BindSubscriptionDialog.SubscriptionDialogSubcomponent.Builder> subscriptionDialogSubcomponentBuilderProvider;

  private Provider<DialogBindingModule_ContributeSubsStatusDialogDialog.SubsStatusDialogSubcomponent.Builder> subsStatusDialogSubcomponentBuilderProvider;

  private Provider<DialogBindingModule_ContributeUpdatePopupDialog.UpdatePopupDialogSubcomponent.Builder> updatePopupDialogSubcomponentBuilderProvider;

  private Provider<DialogBindingModule_BindInterstitialDialog.InterstitialDialogSubcomponent.Builder> interstitialDialogSubcomponentBuilderProvider;

  private Provider<DialogBindingModule_ContributeNotificationsPermissionsDialog.NotificationsPermissionsDialogSubcomponent.Builder> notificationsPermissionsDialogSubcomponentBuilderProvider;

  private Provider<DialogBindingModule_ContributeGifSendDialog.GifSendDialogSubcomponent.Builder> gifSendDialogSubcomponentBuilderProvider;

  private Provider<DialogBindingModule_ContributeRateDialog.RateDialogSubcomponent.Builder> rateDialogSubcomponentBuilderProvider;

  private Provider<DialogBindingModule_BindLanguageDialog.LanguageDialogSubcomponent.Builder> languageDialogSubcomponentBuilderProvider;

  private Provider<DialogBindingModule_BindQuestionsDialog.SupportQuestionsDialogSubcomponent.Builder> supportQuestionsDialogSubcomponentBuilderProvider;

  private Provider<DialogBindingModule_ContributeStickerInstructionDialog.StickerInstructionDialogSubcomponent.Builder> stickerInstructionDialogSubcomponentBuilderProvider;

  private Provider<DialogBindingModule_ContributeForcedDialog.ForcedDialogSubcomponent.Builder> forcedDialogSubcomponentBuilderProvider;

  /**
   * The only activity-level subcomponent builder provider in this class, for the main activity
   * subcomponent nested in ActivityBindingModule_BindMainActivity.
   */
  private Provider<ActivityBindingModule_BindMainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  /**
   * Start of fourteen fragment subcomponent builder providers, each typed as the Builder nested in
   * a FragmentBindingModule_ class. Adding a fragment means adding both a field here and its
   * assignment in the initialize steps.
   */
  private Provider<FragmentBindingModule_BindAuthorFragment.AuthorFragmentSubcomponent.Builder> authorFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_BindCategoriesFragment.CategoriesMenuFragmentSubcomponent.Builder> categoriesMenuFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_BindCategoryPostcardListFragment.CategoryPostcardListFragmentSubcomponent.Builder> categoryPostcardListFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_BindComplaintFragment.ComplaintFragmentSubcomponent.Builder> complaintFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_BindRulesFragment.RulesFragmentSubcomponent.Builder> rulesFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_BindSettingsFragment.SettingsFragmentSubcomponent.Builder> settingsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_BindSubcategoryListFragment.SubcategoryListFragmentSubcomponent.Builder> subcategoryListFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_BindLanguageFragment.LanguageFragmentSubcomponent.Builder> languageFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_BindStickersFragment.StickersFragmentSubcomponent.Builder> stickersFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_BindAnniversaryFragment.AnniversaryFragmentSubcomponent.Builder> anniversaryFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_BindNameDayFragment.NameFragmentSubcomponent.Builder> nameFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_BindPostcardDetailsFragment.PostcardDetailsFragmentSubcomponent.Builder> postcardDetailsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_BindHolidaysFragment.HolidaysFragmentSubcomponent.Builder> holidaysFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBindingModule_BindHomeFragment.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

  /**
   * The only module instances this class keeps as fields. They are copied from the Builder before
   * either initialize step runs, so they stay reachable for the whole life of the component.
   */
  private DialogModule dialogModule;

  private LanguageDialogModule languageDialogModule;

  private SupportQuestionsModule supportQuestionsModule;

  /**
   * Copies the three module fields first, then calls initialize(builder) and initialize2(builder)
   * in that order. Anything those steps read from the module fields is therefore already set, and
   * the order of the two calls matters wherever the second relies on providers the first assigns.
   */
  private DaggerAppComponent(Builder builder) {
    this.dialogModule = builder.dialogModule;
    this.languageDialogModule = builder.languageDialogModule;
    this.supportQuestionsModule = builder.supportQuestionsModule;
    initialize(builder);
    initialize2(builder);
  }

  /**
   * Returns a new Builder on each call, typed as AppComponent.Builder, so callers configure the
   * component only through that interface.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }
}
