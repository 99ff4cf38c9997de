/*
 * Builds the app's core object graph with Dagger. A builder collects module instances and requires
 * only the context module. It hands them to a private component implementation whose constructor
 * fills one Provider field per binding across five initialize steps. Each step passes providers
 * assigned earlier into later factories, so assignment follows the dependency chain: Context and
 * local storage, then the HTTP client, remote config and activity logging, and on up to
 * subscriptions, ads, sharing and the paired Api and FireStore repositories. Nearly every provider
 * is wrapped in DoubleCheck, so an object is built on its first get() and reused for the life of
 * that component. The public accessors only call get(), so services are created lazily when first
 * asked for, either directly or as a dependency of something else.
 */
package ru.alnenor.pozdravleniya.app.core.di;

import android.content.Context;
import android.net.ConnectivityManager;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import ru.alnenor.pozdravleniya.app.core.api.repository.anniversary.ApiAnniversariesRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.anniversary.FireStoreAnniversariesRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.categories.ApiCategoriesRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.categories.ApiReelsCategoriesRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.categories.FireStoreCategoriesRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.categories.FireStoreReelsCategoriesRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.categorychildren.ApiCategoryChildrenRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.categorychildren.FireStoreCategoryChildrenRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.complaint.ApiComplaintRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.complaint.FireStoreComplaintRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.configs.ApiConfigsRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.configs.FireStoreConfigsRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.holidays.ApiHolidaysRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.holidays.FireStoreHolidaysRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.languages.ApiLanguagesRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.languages.FireStoreLanguagesRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.names.ApiNamesRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.names.FireStoreNamesRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.postcard.ApiPostcardRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.postcard.FireStorePostcardRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.postcards.ApiPostcardsRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.postcards.FireStorePostcardsRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.reels.ApiReelsRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.reels.FireStoreReelsRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.rules.ApiRulesRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.rules.FireStoreRulesRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.stickers.ApiStickersRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.stickers.FireStoreStickersRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.subscription.ApiSubscriptionsRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.subscription.FireStoreSubscriptionsRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.support.ApiSupportQuestionRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.support.FireStoreSupportQuestionRepository;
import ru.alnenor.pozdravleniya.app.core.helpers.AudioManagerController;
import ru.alnenor.pozdravleniya.app.core.helpers.TimeoutRunner;
import ru.alnenor.pozdravleniya.app.core.managers.ApiManager;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.di.ActivityApiModule;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.di.ActivityApiModule_ProvidesActivityDAOFactory;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.di.ActivityLogModule_ProvideActivityLogHelperFactory;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.di.ActivityLogModule_ProvideActivityLogServiceFactory;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.di.LocalDbModule;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.di.LocalDbModule_ProvidesActivityDaoFactory;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.di.LocalDbModule_ProvidesMyPostcardDaoFactory;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.di.LocalDbModule_ProvidesRoomDatabaseFactory;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.helpers.LoadTimeEventLogHelper;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.persistence.config.LocalDbConfig;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.persistence.repositories.ActivityApiDAO;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.persistence.repositories.ActivityLogDAO;
import ru.alnenor.pozdravleniya.app.core.services.ads.banner.BannerAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.banner.FixedBannerAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.cmp.GoogleCmp;
import ru.alnenor.pozdravleniya.app.core.services.ads.di.AdModule;
import ru.alnenor.pozdravleniya.app.core.services.ads.di.AdModule_ProvideAdsTimerHelperFactory;
import ru.alnenor.pozdravleniya.app.core.services.ads.di.AdModule_ProvideCloseInterstitialTutorialManagerFactory;
import ru.alnenor.pozdravleniya.app.core.services.ads.di.AdModule_ProvideInterstitialAdHelperFactory;
import ru.alnenor.pozdravleniya.app.core.services.ads.di.AdModule_ProvidesBannerAdServiceFactory;
import ru.alnenor.pozdravleniya.app.core.services.ads.di.AdModule_ProvidesFeedAdServiceFactory;
import ru.alnenor.pozdravleniya.app.core.services.ads.di.AdModule_ProvidesGetFeedAdSlotsHelperFactory;
import ru.alnenor.pozdravleniya.app.core.services.ads.di.AdModule_ProvidesGoogleCmpServiceFactory;
import ru.alnenor.pozdravleniya.app.core.services.ads.di.AdModule_ProvidesInitializeFeedAdSdkHelperFactory;
import ru.alnenor.pozdravleniya.app.core.services.ads.di.AdModule_ProvidesInterstitialAdServiceFactory;
import ru.alnenor.pozdravleniya.app.core.services.ads.di.AdModule_ProvidesLoadInterstitialHelperFactory;
import ru.alnenor.pozdravleniya.app.core.services.ads.di.AdModule_ProvidesLoadRewardedHelperFactory;
import ru.alnenor.pozdravleniya.app.core.services.ads.di.AdModule_ProvidesMyTrackerFactory;
import ru.alnenor.pozdravleniya.app.core.services.ads.di.AdModule_ProvidesRewardedAdServiceFactory;
import ru.alnenor.pozdravleniya.app.core.services.ads.di.AdModule_ProvidesShowInterstitialHelperFactory;
import ru.alnenor.pozdravleniya.app.core.services.ads.di.FixedBannerModule_ProvideFixedBannerAdServiceFactory;
import ru.alnenor.pozdravleniya.app.core.services.ads.feed.FeedAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.feed.helper.GetFeedAdSlotsHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.feed.helper.InitializeFeedAdSdkHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.InterstitialAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.helpers.AdsTimerHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.helpers.CloseInterstitialTutorialAdHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.helpers.LoadInterstitialHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.helpers.ShowInterstitialHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.managers.CloseInterstitialTutorialManager;
import ru.alnenor.pozdravleniya.app.core.services.ads.myTracker.MyTracker;
import ru.alnenor.pozdravleniya.app.core.services.ads.rewarded.RewardedAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.rewarded.helpers.LoadRewardedHelper;
import ru.alnenor.pozdravleniya.app.core.services.appmanager.AppManagerService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.di.AppPerformanceModule_ProvideAppPerformanceServiceFactory;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.di.AppPerformanceModule_ProvideAppTraceHelperFactory;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.helpers.AppTraceHelper;
import ru.alnenor.pozdravleniya.app.core.services.badgenotification.BadgeService;
import ru.alnenor.pozdravleniya.app.core.services.badgenotification.di.BadgeModule;
import ru.alnenor.pozdravleniya.app.core.services.badgenotification.di.BadgeModule_ProvideAddBadgeViewHelperFactory;
import ru.alnenor.pozdravleniya.app.core.services.badgenotification.di.BadgeModule_ProvideBadgeFactory;
import ru.alnenor.pozdravleniya.app.core.services.badgenotification.helpers.AddBadgeViewHelper;
import ru.alnenor.pozdravleniya.app.core.services.dialog.DialogManager;
import ru.alnenor.pozdravleniya.app.core.services.dialog.di.DialogModule;
import ru.alnenor.pozdravleniya.app.core.services.dialog.di.DialogModule_ProvideDialogManagerFactory;
import ru.alnenor.pozdravleniya.app.core.services.download.DownloadService;
import ru.alnenor.pozdravleniya.app.core.services.download.di.DownloadModule;
import ru.alnenor.pozdravleniya.app.core.services.download.di.DownloadModule_ProvideDownloadServiceFactory;
import ru.alnenor.pozdravleniya.app.core.services.execution.ScheduleExecutorService;
import ru.alnenor.pozdravleniya.app.core.services.execution.di.ScheduleExecutorServiceModule_ProvideScheduleExecutorFactory;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.di.FirebaseModule;
import ru.alnenor.pozdravleniya.app.core.services.firebase.di.FirebaseModule_ProvideRemoteConfigServiceFactory;
import ru.alnenor.pozdravleniya.app.core.services.firebase.di.FirebaseModule_ProvideUserPropertyHelperFactory;
import ru.alnenor.pozdravleniya.app.core.services.firebase.di.FirebaseModule_ProvidesFireStoreFactory;
import ru.alnenor.pozdravleniya.app.core.services.firebase.helpers.UserPropertyHelper;
import ru.alnenor.pozdravleniya.app.core.services.imageeditordynamicservice.ImageEditorDynamicFeatureService;
import ru.alnenor.pozdravleniya.app.core.services.imageeditordynamicservice.di.ImageEditorDynamicFeatureModule;
import ru.alnenor.pozdravleniya.app.core.services.imageeditordynamicservice.di.ImageEditorDynamicFeatureModule_ProvideImageEditorDynamicFeatureServiceFactory;
import ru.alnenor.pozdravleniya.app.core.services.imageeditordynamicservice.di.ImageEditorDynamicFeatureModule_ProvideStartActivityHelperFactory;
import ru.alnenor.pozdravleniya.app.core.services.imageeditordynamicservice.di.ImageEditorDynamicFeatureModule_ProvideStartDownloadHelperFactory;
import ru.alnenor.pozdravleniya.app.core.services.imageeditordynamicservice.helper.StartActivityHelper;
import ru.alnenor.pozdravleniya.app.core.services.imageeditordynamicservice.helper.StartDownloadHelper;
import ru.alnenor.pozdravleniya.app.core.services.imagepicker.ImagePickerService;
import ru.alnenor.pozdravleniya.app.core.services.imagepicker.di.ImagePickerModule_ProvideImagePickerServiceFactory;
import ru.alnenor.pozdravleniya.app.core.services.mypostcard.di.MyPostcardModule_ProvideGetMyPostcardsHelperFactory;
import ru.alnenor.pozdravleniya.app.core.services.mypostcard.di.MyPostcardModule_ProvideMyPostcardRepositoryFactory;
import ru.alnenor.pozdravleniya.app.core.services.mypostcard.persistence.dao.MyPostcardDAO;
import ru.alnenor.pozdravleniya.app.core.services.mypostcard.persistence.helper.GetMyPostcardsHelper;
import ru.alnenor.pozdravleniya.app.core.services.mypostcard.persistence.repository.MyPostcardRepository;
import ru.alnenor.pozdravleniya.app.core.services.navigation.BottomNavigationProvider;
import ru.alnenor.pozdravleniya.app.core.services.navigation.di.BottomNavigationProviderModule;
import ru.alnenor.pozdravleniya.app.core.services.navigation.di.BottomNavigationProviderModule_ProvideBottomNavigationProviderFactory;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkReceiverService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.network.di.NetModule;
import ru.alnenor.pozdravleniya.app.core.services.network.di.NetModule_ProvideMainRequestFactory;
import ru.alnenor.pozdravleniya.app.core.services.network.di.NetModule_ProvideOkhttpClientFactory;
import ru.alnenor.pozdravleniya.app.core.services.network.di.NetModule_ProvideRequestInterceptorFactory;
import ru.alnenor.pozdravleniya.app.core.services.network.di.NetModule_ProvidesConfigRequestFactory;
import ru.alnenor.pozdravleniya.app.core.services.network.di.NetworkModule;
import ru.alnenor.pozdravleniya.app.core.services.network.di.NetworkModule_ProvideConnectivityManagerFactory;
import ru.alnenor.pozdravleniya.app.core.services.network.di.NetworkModule_ProvideErrorLogHelperFactory;
import ru.alnenor.pozdravleniya.app.core.services.network.di.NetworkModule_ProvideNetworkReceiverServiceFactory;
import ru.alnenor.pozdravleniya.app.core.services.network.di.NetworkModule_ProvideNetworkServiceFactory;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.ErrorLogHelper;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.requests.ConfigRequest;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.requests.MainRequest;
import ru.alnenor.pozdravleniya.app.core.services.notification.NotificationSnackBar;
import ru.alnenor.pozdravleniya.app.core.services.notification.di.NotificationSnackBarModule_ProvideNotificationSnackBarFactory;
import ru.alnenor.pozdravleniya.app.core.services.payment.PaymentService;
import ru.alnenor.pozdravleniya.app.core.services.payment.di.PaymentModule_ProvidesLogHelperFactory;
import ru.alnenor.pozdravleniya.app.core.services.payment.di.PaymentModule_ProvidesPaymentDAOFactory;
import ru.alnenor.pozdravleniya.app.core.services.payment.di.PaymentModule_ProvidesPaymentServiceFactory;
import ru.alnenor.pozdravleniya.app.core.services.payment.helpers.LogHelper;
import ru.alnenor.pozdravleniya.app.core.services.payment.persistence.dao.PaymentDAO;
import ru.alnenor.pozdravleniya.app.core.services.poll.PollService;
import ru.alnenor.pozdravleniya.app.core.services.poll.di.PollServiceModule;
import ru.alnenor.pozdravleniya.app.core.services.poll.di.PollServiceModule_ProvidePollServiceFactory;
import ru.alnenor.pozdravleniya.app.core.services.preferences.AppPreferences;
import ru.alnenor.pozdravleniya.app.core.services.preferences.BadgeNotificationPreferences;
import ru.alnenor.pozdravleniya.app.core.services.preferences.CameraImagePreferences;
import ru.alnenor.pozdravleniya.app.core.services.preferences.EditorPreferences;
import ru.alnenor.pozdravleniya.app.core.services.preferences.HomeSessionsPreferences;
import ru.alnenor.pozdravleniya.app.core.services.preferences.MetricaPreferences;
import ru.alnenor.pozdravleniya.app.core.services.preferences.PollPreferences;
import ru.alnenor.pozdravleniya.app.core.services.preferences.PremiumElementsPreferences;
import ru.alnenor.pozdravleniya.app.core.services.preferences.StickersPreferences;
import ru.alnenor.pozdravleniya.app.core.services.preferences.di.PreferenceModule_ProvideBadgeNotificationPreferencesFactory;
import ru.alnenor.pozdravleniya.app.core.services.preferences.di.PreferenceModule_ProvideCameraImagePreferencesFactory;
import ru.alnenor.pozdravleniya.app.core.services.preferences.di.PreferenceModule_ProvideDeepLinksPreferencesFactory;
import ru.alnenor.pozdravleniya.app.core.services.preferences.di.PreferenceModule_ProvideEditorPreferencesFactory;
import ru.alnenor.pozdravleniya.app.core.services.preferences.di.PreferenceModule_ProvideHomePostcardsSessionsPreferencesFactory;
import ru.alnenor.pozdravleniya.app.core.services.preferences.di.PreferenceModule_ProvideMetricaPreferencesFactory;
import ru.alnenor.pozdravleniya.app.core.services.preferences.di.PreferenceModule_ProvidePollPreferencesFactory;
import ru.alnenor.pozdravleniya.app.core.services.preferences.di.PreferenceModule_ProvidePremiumElementsPreferencesFactory;
import ru.alnenor.pozdravleniya.app.core.services.preferences.di.PreferenceModule_ProvideStickersPreferencesFactory;
import ru.alnenor.pozdravleniya.app.core.services.share.ShareService;
import ru.alnenor.pozdravleniya.app.core.services.share.di.ShareModule;
import ru.alnenor.pozdravleniya.app.core.services.share.di.ShareModule_ProvideGetShareElementsHelperFactory;
import ru.alnenor.pozdravleniya.app.core.services.share.di.ShareModule_ProvideShareHelperFactory;
import ru.alnenor.pozdravleniya.app.core.services.share.di.ShareModule_ProvideShareServiceFactory;
import ru.alnenor.pozdravleniya.app.core.services.share.helpers.GetShareElementsHelper;
import ru.alnenor.pozdravleniya.app.core.services.share.helpers.ShareHelper;
import ru.alnenor.pozdravleniya.app.core.services.stickers.di.StickersModule_ProvideStickersRepositoryFactory;
import ru.alnenor.pozdravleniya.app.core.services.stickers.persistence.StickersRepository;
import ru.alnenor.pozdravleniya.app.core.services.subscription.SubscriptionReceiverService;
import ru.alnenor.pozdravleniya.app.core.services.subscription.SubscriptionService;
import ru.alnenor.pozdravleniya.app.core.services.subscription.di.SubscriptionModule;
import ru.alnenor.pozdravleniya.app.core.services.subscription.di.SubscriptionModule_ProvideSubscriptionDataAccessObjectFactory;
import ru.alnenor.pozdravleniya.app.core.services.subscription.di.SubscriptionModule_ProvideSubscriptionReceiverServiceFactory;
import ru.alnenor.pozdravleniya.app.core.services.subscription.di.SubscriptionModule_ProvideSubscriptionServiceFactory;
import ru.alnenor.pozdravleniya.app.core.services.subscription.model.SubscriptionDAO;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;

/**
 * Entry point for creating a CoreComponent. The private constructor stops anyone from making an
 * instance, so the static builder() is the only way in.
 */
public final class DaggerCoreComponent {
  private DaggerCoreComponent() {
  }

  /**
   * Returns a new Builder on each call. Builders share no state, so two builders produce two
   * independent graphs, each with its own cached instances of every service.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds one optional slot for each module that is supplied as an instance. Bindings such as
   * preferences, payment, activity logging, app performance, image picker, snackbar, stickers and
   * my-postcard storage use factories created without a module object, so they have no slot here.
   * Setters can be called in any order and repeated, and the last non-null value wins.
   */
  public static final class Builder {
    /**
     * The only slot with no default in build(). It is the source of provideContextProvider, which
     * the database, HTTP stack, preferences and most services read, so nothing useful can be wired
     * without it.
     */
    private ContextModule contextModule;

    /**
     * Every slot from here down starts as null and stays null until its setter is called. If it is
     * still null, build() puts a new no-argument instance in it.
     */
    private ActivityApiModule activityApiModule;

    private LocalDbModule localDbModule;

    private AdModule adModule;

    private BadgeModule badgeModule;

    private DialogModule dialogModule;

    private FirebaseModule firebaseModule;

    private BottomNavigationProviderModule bottomNavigationProviderModule;

    private NetModule netModule;

    private NetworkModule networkModule;

    private ShareModule shareModule;

    private SubscriptionModule subscriptionModule;

    private AppModule appModule;

    private PollServiceModule pollServiceModule;

    private ImageEditorDynamicFeatureModule imageEditorDynamicFeatureModule;

    private DownloadModule downloadModule;

    private RepositoriesModule repositoriesModule;

    /**
     * Private so that instances are only obtained through DaggerCoreComponent.builder().
     */
    private Builder() {
    }

    /**
     * Fails fast when contextModule was never set, then fills every other empty slot with a
     * default instance and passes all seventeen modules to the component. The defaults are written
     * back into the builder's fields. A second build() on the same builder therefore reuses those
     * module objects, but it still returns a new component whose DoubleCheck providers cache their
     * own instances. For example, two builds give two distinct NetworkService objects built from
     * the same NetworkModule.
     */
    public CoreComponent build() {
      // Throws an exception naming ContextModule when the slot is null. No default is created for
      // this module anywhere in the builder, so the caller must always supply one.
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      // Each of these blocks creates a default only when the caller supplied nothing. A module
      // passed through its setter, such as a test replacement, is never overwritten.
      if (activityApiModule == null) {
        this.activityApiModule = new ActivityApiModule();
      }
      if (localDbModule == null) {
        this.localDbModule = new LocalDbModule();
      }
      if (adModule == null) {
        this.adModule = new AdModule();
      }
      if (badgeModule == null) {
        this.badgeModule = new BadgeModule();
      }
      if (dialogModule == null) {
        this.dialogModule = new DialogModule();
      }
      if (firebaseModule == null) {
        this.firebaseModule = new FirebaseModule();
      }
      if (bottomNavigationProviderModule == null) {
        this.bottomNavigationProviderModule = new BottomNavigationProviderModule();
      }
      if (netModule == null) {
        this.netModule = new NetModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (shareModule == null) {
        this.shareModule = new ShareModule();
      }
      if (subscriptionModule == null) {
        this.subscriptionModule = new SubscriptionModule();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (pollServiceModule == null) {
        this.pollServiceModule = new PollServiceModule();
      }
      if (imageEditorDynamicFeatureModule == null) {
        this.imageEditorDynamicFeatureModule = new ImageEditorDynamicFeatureModule();
      }
      if (downloadModule == null) {
        this.downloadModule = new DownloadModule();
      }
      if (repositoriesModule == null) {
        this.repositoriesModule = new RepositoriesModule();
      }
      // Argument order must match the CoreComponentImpl constructor. Every parameter has a
      // distinct module type, so a swapped pair fails to compile instead of silently mis-wiring
      // the graph.
      return new CoreComponentImpl(contextModule, activityApiModule, localDbModule, adModule, badgeModule, dialogModule, firebaseModule, bottomNavigationProviderModule, netModule, networkModule, shareModule, subscriptionModule, appModule, pollServiceModule, imageEditorDynamicFeatureModule, downloadModule, repositoriesModule);
    }

    /**
     * Rejects null at call time through checkNotNull, so a missing module shows up as an exception
     * here rather than being quietly replaced by a default later. Returning this allows the calls
     * to be chained.
     */
    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * Supplying this module replaces the default that build() would otherwise create. The same
     * applies to every setter below.
     */
    public Builder activityApiModule(ActivityApiModule activityApiModule) {
      this.activityApiModule = Preconditions.checkNotNull(activityApiModule);
      return this;
    }

    public Builder localDbModule(LocalDbModule localDbModule) {
      this.localDbModule = Preconditions.checkNotNull(localDbModule);
      return this;
    }

    public Builder adModule(AdModule adModule) {
      this.adModule = Preconditions.checkNotNull(adModule);
      return this;
    }

    public Builder badgeModule(BadgeModule badgeModule) {
      this.badgeModule = Preconditions.checkNotNull(badgeModule);
      return this;
    }

    public Builder dialogModule(DialogModule dialogModule) {
      this.dialogModule = Preconditions.checkNotNull(dialogModule);
      return this;
    }

    public Builder firebaseModule(FirebaseModule firebaseModule) {
      this.firebaseModule = Preconditions.checkNotNull(firebaseModule);
      return this;
    }

    /**
     * Like the other setters, a second call simply overwrites the first value. Nothing is copied
     * or merged.
     */
    public Builder bottomNavigationProviderModule(
        BottomNavigationProviderModule bottomNavigationProviderModule) {
      this.bottomNavigationProviderModule = Preconditions.checkNotNull(bottomNavigationProviderModule);
      return this;
    }

    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder shareModule(ShareModule shareModule) {
      this.shareModule = Preconditions.checkNotNull(shareModule);
      return this;
    }

    public Builder subscriptionModule(SubscriptionModule subscriptionModule) {
      this.subscriptionModule = Preconditions.checkNotNull(subscriptionModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder pollServiceModule(PollServiceModule pollServiceModule) {
      this.pollServiceModule = Preconditions.checkNotNull(pollServiceModule);
      return this;
    }

    public Builder imageEditorDynamicFeatureModule(
        ImageEditorDynamicFeatureModule imageEditorDynamicFeatureModule) {
      this.imageEditorDynamicFeatureModule = Preconditions.checkNotNull(imageEditorDynamicFeatureModule);
      return this;
    }

    public Builder downloadModule(DownloadModule downloadModule) {
      this.downloadModule = Preconditions.checkNotNull(downloadModule);
      return this;
    }

    /**
     * RepositoriesModule feeds the ApiManager binding and every Api and FireStore repository
     * provider. Replacing it here therefore changes how the whole repository layer is wired.
     */
    public Builder repositoriesModule(RepositoriesModule repositoriesModule) {
      this.repositoriesModule = Preconditions.checkNotNull(repositoriesModule);
      return this;
    }
  }

  /**
   * Holds the wired graph and implements CoreComponent. Its fields hold one Provider per binding,
   * filled by the constructor, and its accessors delegate to those providers. The fields are
   * plain, non-final references because they are assigned inside the initialize methods, and Java
   * allows final fields to be assigned only in a constructor or initializer.
   */
  private static final class CoreComponentImpl implements CoreComponent {
    private final CoreComponentImpl coreComponentImpl = this;

    /**
     * The only module kept as a field. dialogManager() calls the module's provide method directly
     * on each request instead of going through a cached provider, so it needs the instance at call
     * time.
     */
    private final DialogModule dialogModule;

    /**
     * Root of most dependency chains. The local database, request interceptor, HTTP client, all
     * preference bindings, ad helpers and many services read the Context through this one cached
     * provider.
     */
    Provider<Context> provideContextProvider;

    /**
     * Declared before the database provider but assigned after it, because its factory takes
     * providesRoomDatabaseProvider as input.
     */
    Provider<ActivityLogDAO> providesActivityDaoProvider;

    Provider<LocalDbConfig> providesRoomDatabaseProvider;

    /**
     * Consumed only by the OkHttp client factory, which combines it with the Context.
     */
    Provider<Interceptor> provideRequestInterceptorProvider;

    /**
     * Passed only to the ApiManager factory. DoubleCheck makes it one client instance per
     * component.
     */
    Provider<OkHttpClient> provideOkhttpClientProvider;

    Provider<MetricaPreferences> provideMetricaPreferencesProvider;

    Provider<UserPropertyHelper> provideUserPropertyHelperProvider;

    Provider<EditorPreferences> provideEditorPreferencesProvider;

    /**
     * The most widely injected binding in this graph. It is built from the user-property helper
     * and editor preferences, and it is then passed to ApiManager, the network service, ads,
     * sharing, badges, polls, both request helpers and many repositories.
     */
    Provider<RemoteConfigService> provideRemoteConfigServiceProvider;

    /**
     * Built from the HTTP client and remote config. The ActivityApiDAO and PaymentDAO factories
     * and every Api repository take this provider.
     */
    Provider<ApiManager> providesApiManagerProvider;

    /**
     * Not wrapped in DoubleCheck, so each get() goes back to the factory. ActivityLogService and
     * the payment LogHelper each hold on to whatever value they received.
     */
    Provider<ActivityApiDAO> providesActivityDAOProvider;

    /**
     * Holds a LoadTimeEventLogHelper even though the field name says activity log helper. It is
     * passed only into ActivityLogService.
     */
    Provider<LoadTimeEventLogHelper> provideActivityLogHelperProvider;

    /**
     * Holds AppPreferences despite its field name. ActivityLogService and MyPostcardRepository are
     * the two bindings that receive it.
     */
    Provider<AppPreferences> provideDeepLinksPreferencesProvider;

    /**
     * Combines the local activity DAO, the API activity DAO, Context, the load-time helper, remote
     * config and AppPreferences. Most later services and every FireStore repository except the
     * postcard and reels groups take it, so it must be assigned early in the first step.
     */
    Provider<ActivityLogService> provideActivityLogServiceProvider;

    Provider<PaymentService> providesPaymentServiceProvider;

    Provider<LogHelper> providesLogHelperProvider;

    Provider<ConnectivityManager> provideConnectivityManagerProvider;

    Provider<ErrorLogHelper> provideErrorLogHelperProvider;

    /**
     * Built from the connectivity manager, error log helper, activity log service and remote
     * config. PaymentDAO, the subscription DAO and service, interstitial display, my-postcard
     * loading, banners, both request helpers, the network receiver and the stickers repository
     * consult it.
     */
    Provider<NetworkService> provideNetworkServiceProvider;

    /**
     * Another binding without DoubleCheck, so each get() goes back to the factory.
     * SubscriptionService is its only consumer in this graph.
     */
    Provider<PaymentDAO> providesPaymentDAOProvider;

    /**
     * One Firestore handle per component, shared by every FireStore repository below.
     */
    Provider<FirebaseFirestore> providesFireStoreProvider;

    Provider<AppTraceHelper> provideAppTraceHelperProvider;

    /**
     * Built from the trace helper, Context, local activity DAO, remote config and activity log
     * service. Most repositories and the image loader take it.
     */
    Provider<AppPerformanceService> provideAppPerformanceServiceProvider;

    Provider<ApiSubscriptionsRepository> providesApiSubscriptionsRepositoryProvider;

    Provider<FireStoreSubscriptionsRepository> providesFireStoreSubscriptionsRepositoryProvider;

    /**
     * Receives both subscription repositories together with the network service and remote config.
     * Choosing between the Api and FireStore source is left to the object this produces.
     */
    Provider<SubscriptionDAO> provideSubscriptionDataAccessObjectProvider;

    Provider<NotificationSnackBar> provideNotificationSnackBarProvider;

    /**
     * Built from the subscription module alone. It is shared by SubscriptionService and
     * CloseInterstitialTutorialManager, and it is also exposed directly through its own accessor.
     */
    Provider<SubscriptionReceiverService> provideSubscriptionReceiverServiceProvider;

    Provider<SubscriptionService> provideSubscriptionServiceProvider;

    Provider<LoadInterstitialHelper> providesLoadInterstitialHelperProvider;

    Provider<ShowInterstitialHelper> providesShowInterstitialHelperProvider;

    Provider<AdsTimerHelper> provideAdsTimerHelperProvider;

    /**
     * Holds a CloseInterstitialTutorialAdHelper despite its field name. It is built from
     * AdsTimerHelper, so the timer provider must exist first.
     */
    Provider<CloseInterstitialTutorialAdHelper> provideInterstitialAdHelperProvider;

    Provider<AudioManagerController> provideAudioManagerControllerProvider;

    Provider<InterstitialAdService> providesInterstitialAdServiceProvider;

    /**
     * Depends on the interstitial ad service and the subscription receiver. It is consumed by
     * ShareHelper and BottomNavigationProvider.
     */
    Provider<CloseInterstitialTutorialManager> provideCloseInterstitialTutorialManagerProvider;

    Provider<ShareHelper> provideShareHelperProvider;

    Provider<GetShareElementsHelper> provideGetShareElementsHelperProvider;

    Provider<DownloadService> provideDownloadServiceProvider;

    Provider<ShareService> provideShareServiceProvider;

    Provider<GetMyPostcardsHelper> provideGetMyPostcardsHelperProvider;

    Provider<MyPostcardDAO> providesMyPostcardDaoProvider;

    Provider<MyPostcardRepository> provideMyPostcardRepositoryProvider;

    Provider<ScheduleExecutorService> provideScheduleExecutorProvider;

    Provider<CameraImagePreferences> provideCameraImagePreferencesProvider;

    Provider<ImagePickerService> provideImagePickerServiceProvider;

    Provider<PremiumElementsPreferences> providePremiumElementsPreferencesProvider;

    /**
     * Declared before the banner provider but built on top of it, so
     * providesBannerAdServiceProvider has to be assigned first.
     */
    Provider<FixedBannerAdService> provideFixedBannerAdServiceProvider;

    Provider<BannerAdService> providesBannerAdServiceProvider;

    /**
     * Api and FireStore repositories come in pairs, one pair per data kind: configs, holidays,
     * languages, stickers, postcards, postcard, categories, reels categories, reels, rules,
     * anniversaries, names, category children, support questions, complaints and subscriptions.
     * Every Api one receives ApiManager, and every FireStore one receives FirebaseFirestore.
     */
    Provider<ApiConfigsRepository> apiConfigsRepositoryProvider;

    Provider<FireStoreConfigsRepository> fireStoreConfigsRepositoryProvider;

    /**
     * The request helper that is handed both config repositories, plus the network service and
     * remote config.
     */
    Provider<ConfigRequest> providesConfigRequestProvider;

    Provider<FireStoreHolidaysRepository> providesFireStoreHolidaysRepositoryProvider;

    Provider<ApiHolidaysRepository> providesApiHolidaysRepositoryProvider;

    Provider<ApiLanguagesRepository> providesApiLanguagesRepositoryProvider;

    Provider<FireStoreLanguagesRepository> providesFireStoreLanguagesRepositoryProvider;

    /**
     * The request helper that is handed both holiday repositories and both language repositories,
     * along with the network service and remote config.
     */
    Provider<MainRequest> provideMainRequestProvider;

    Provider<AddBadgeViewHelper> provideAddBadgeViewHelperProvider;

    Provider<BadgeNotificationPreferences> provideBadgeNotificationPreferencesProvider;

    /**
     * Exposed through the accessor badge(). It needs the badge preferences and the add-badge-view
     * helper, which itself reads those same preferences.
     */
    Provider<BadgeService> provideBadgeProvider;

    /**
     * Needs activity log, badge, snackbar, remote config, schedule executor, fixed banner and
     * close-interstitial manager. Those are spread over the first three steps, so this provider
     * cannot be assigned before initialize3.
     */
    Provider<BottomNavigationProvider> provideBottomNavigationProvider;

    Provider<PollPreferences> providePollPreferencesProvider;

    Provider<AppManagerService> provideAppManagerServiceProvider;

    Provider<ImageLoader> provideImageLoaderProvider;

    Provider<HomeSessionsPreferences> provideHomePostcardsSessionsPreferencesProvider;

    Provider<StickersPreferences> provideStickersPreferencesProvider;

    Provider<PollService> providePollServiceProvider;

    Provider<StartActivityHelper> provideStartActivityHelperProvider;

    Provider<NetworkReceiverService> provideNetworkReceiverServiceProvider;

    /**
     * Built from AppModule with no other inputs. It is used only by the start-download helper.
     */
    Provider<TimeoutRunner> provideTimeoutRunnerProvider;

    Provider<StartDownloadHelper> provideStartDownloadHelperProvider;

    /**
     * Built from the two start helpers, the activity log service and editor preferences. Through
     * StartActivityHelper it indirectly pulls in BottomNavigationProvider and everything beneath
     * it.
     */
    Provider<ImageEditorDynamicFeatureService> provideImageEditorDynamicFeatureServiceProvider;

    Provider<FireStoreStickersRepository> providesFireStoreStickersRepositoryProvider;

    Provider<ApiStickersRepository> providesApiStickersRepositoryProvider;

    /**
     * Receives both sticker repositories, premium-element preferences, the network service, remote
     * config and Context. It is not produced by RepositoriesModule, which is why it uses a factory
     * created without a module instance.
     */
    Provider<StickersRepository> provideStickersRepositoryProvider;

    Provider<ApiPostcardsRepository> providesApiPostcardsRepositoryProvider;

    Provider<FireStorePostcardsRepository> providesFireStorePostcardsRepositoryProvider;

    Provider<ApiCategoriesRepository> providesApiCategoriesRepositoryProvider;

    Provider<FireStoreCategoriesRepository> providesFireStoreCategoriesRepositoryProvider;

    Provider<ApiReelsCategoriesRepository> providesApiReelsCategoriesRepositoryProvider;

    Provider<FireStoreReelsCategoriesRepository> providesFireStoreReelsCategoriesRepositoryProvider;

    Provider<ApiPostcardRepository> providesApiPostcardRepositoryProvider;

    Provider<FireStorePostcardRepository> providesFireStorePostcardRepositoryProvider;

    Provider<ApiRulesRepository> providesApiRulesRepositoryProvider;

    Provider<FireStoreRulesRepository> providesFireStoreRulesRepositoryProvider;

    Provider<ApiAnniversariesRepository> providesApiAnniversariesRepositoryProvider;

    Provider<FireStoreAnniversariesRepository> providesFireStoreAnniversariesRepositoryProvider;

    Provider<ApiNamesRepository> provideApiNamesRepositoryProvider;

    Provider<FireStoreNamesRepository> provideFireStoreNamesRepositoryProvider;

    Provider<ApiCategoryChildrenRepository> providesApiCategoryChildrenRepositoryProvider;

    Provider<FireStoreCategoryChildrenRepository> providesFireStoreCategoryChildrenRepositoryProvider;

    Provider<ApiSupportQuestionRepository> providesApiSupportQuestionRepositoryProvider;

    Provider<FireStoreSupportQuestionRepository> providesFireStoreSupportQuestionRepositoryProvider;

    Provider<ApiReelsRepository> provideApiReelsRepositoryProvider;

    Provider<FireStoreReelsRepository> provideFireStoreReelsRepositoryProvider;

    Provider<ApiComplaintRepository> provideApiComplaintRepositoryProvider;

    Provider<FireStoreComplaintRepository> provideFireStoreComplaintRepositoryProvider;

    Provider<GoogleCmp> providesGoogleCmpServiceProvider;

    Provider<MyTracker> providesMyTrackerProvider;

    Provider<LoadRewardedHelper> providesLoadRewardedHelperProvider;

    /**
     * Built from the activity log service and the rewarded load helper, which is assigned at the
     * very end of initialize4.
     */
    Provider<RewardedAdService> providesRewardedAdServiceProvider;

    Provider<GetFeedAdSlotsHelper> providesGetFeedAdSlotsHelperProvider;

    Provider<InitializeFeedAdSdkHelper> providesInitializeFeedAdSdkHelperProvider;

    /**
     * Combines two ad-module helpers with the activity log service and remote config. It is the
     * last binding wired.
     */
    Provider<FeedAdService> providesFeedAdServiceProvider;

    /**
     * Stores the dialog module, then runs the five initialize steps strictly in sequence. Later
     * steps read provider fields set by earlier ones; for example, initialize2 passes
     * providesApiSubscriptionsRepositoryProvider, assigned in initialize, into the subscription
     * DAO factory. Reordering these calls would hand null providers to factories. Only providers
     * are created here, and no service is constructed until a get().
     */
    CoreComponentImpl(ContextModule contextModuleParam,
        ActivityApiModule activityApiModuleParam, LocalDbModule localDbModuleParam,
        AdModule adModuleParam, BadgeModule badgeModuleParam, DialogModule dialogModuleParam,
        FirebaseModule firebaseModuleParam,
        BottomNavigationProviderModule bottomNavigationProviderModuleParam,
        NetModule netModuleParam, NetworkModule networkModuleParam, ShareModule shareModuleParam,
        SubscriptionModule subscriptionModuleParam, AppModule appModuleParam,
        PollServiceModule pollServiceModuleParam,
        ImageEditorDynamicFeatureModule imageEditorDynamicFeatureModuleParam,
        DownloadModule downloadModuleParam, RepositoriesModule repositoriesModuleParam) {
      // Kept because dialogManager() needs the module instance later. The other modules are
      // captured only inside the factories created below.
      this.dialogModule = dialogModuleParam;
      // First step: Context, local database, HTTP stack, preferences, remote config, ApiManager,
      // activity logging, the payment pieces, network service, Firestore, performance service and
      // the two subscription repositories.
      initialize(contextModuleParam, activityApiModuleParam, localDbModuleParam, adModuleParam, badgeModuleParam, dialogModuleParam, firebaseModuleParam, bottomNavigationProviderModuleParam, netModuleParam, networkModuleParam, shareModuleParam, subscriptionModuleParam, appModuleParam, pollServiceModuleParam, imageEditorDynamicFeatureModuleParam, downloadModuleParam, repositoriesModuleParam);
      // Second step: subscription DAO and service, the interstitial ad chain, sharing and
      // downloads, my-postcard storage, executor, image picker, banners and the Api configs
      // repository.
      initialize2(contextModuleParam, activityApiModuleParam, localDbModuleParam, adModuleParam, badgeModuleParam, dialogModuleParam, firebaseModuleParam, bottomNavigationProviderModuleParam, netModuleParam, networkModuleParam, shareModuleParam, subscriptionModuleParam, appModuleParam, pollServiceModuleParam, imageEditorDynamicFeatureModuleParam, downloadModuleParam, repositoriesModuleParam);
      // Third step: the FireStore configs repository, both request helpers, badges, bottom
      // navigation, polls, the image editor feature chain and the sticker bindings.
      initialize3(contextModuleParam, activityApiModuleParam, localDbModuleParam, adModuleParam, badgeModuleParam, dialogModuleParam, firebaseModuleParam, bottomNavigationProviderModuleParam, netModuleParam, networkModuleParam, shareModuleParam, subscriptionModuleParam, appModuleParam, pollServiceModuleParam, imageEditorDynamicFeatureModuleParam, downloadModuleParam, repositoriesModuleParam);
      // Fourth step: most of the remaining repository pairs, plus the consent, tracker and
      // rewarded-load ad helpers.
      initialize4(contextModuleParam, activityApiModuleParam, localDbModuleParam, adModuleParam, badgeModuleParam, dialogModuleParam, firebaseModuleParam, bottomNavigationProviderModuleParam, netModuleParam, networkModuleParam, shareModuleParam, subscriptionModuleParam, appModuleParam, pollServiceModuleParam, imageEditorDynamicFeatureModuleParam, downloadModuleParam, repositoriesModuleParam);
      // Last step: the rewarded and feed ad services, which depend on helpers from the fourth
      // step.
      initialize5(contextModuleParam, activityApiModuleParam, localDbModuleParam, adModuleParam, badgeModuleParam, dialogModuleParam, firebaseModuleParam, bottomNavigationProviderModuleParam, netModuleParam, networkModuleParam, shareModuleParam, subscriptionModuleParam, appModuleParam, pollServiceModuleParam, imageEditorDynamicFeatureModuleParam, downloadModuleParam, repositoriesModuleParam);
    }

    /**
     * Of the modules passed in, this step reads the context, local db, net, firebase, network and
     * repositories modules. Its other bindings come from factories that take only providers. Every
     * step shares one parameter list, so the constructor can call each of them the same way.
     */
    private void initialize(final ContextModule contextModuleParam,
        final ActivityApiModule activityApiModuleParam, final LocalDbModule localDbModuleParam,
        final AdModule adModuleParam, final BadgeModule badgeModuleParam,
        final DialogModule dialogModuleParam, final FirebaseModule firebaseModuleParam,
        final BottomNavigationProviderModule bottomNavigationProviderModuleParam,
        final NetModule netModuleParam, final NetworkModule networkModuleParam,
        final ShareModule shareModuleParam, final SubscriptionModule subscriptionModuleParam,
        final AppModule appModuleParam, final PollServiceModule pollServiceModuleParam,
        final ImageEditorDynamicFeatureModule imageEditorDynamicFeatureModuleParam,
        final DownloadModule downloadModuleParam, final RepositoriesModule repositoriesModuleParam) {
      // Every other Context consumer goes through this cached provider, so the whole graph shares
      // the one Context that ContextModule supplies.
      this.provideContextProvider = DoubleCheck.provider(ContextModule_ProvideContextFactory.create(contextModuleParam));
      // Must come before the DAO line below and before the my-postcard DAO in initialize2, because
      // both factories take this provider.
      this.providesRoomDatabaseProvider = DoubleCheck.provider(LocalDbModule_ProvidesRoomDatabaseFactory.create(localDbModuleParam, provideContextProvider));
      this.providesActivityDaoProvider = DoubleCheck.provider(LocalDbModule_ProvidesActivityDaoFactory.create(localDbModuleParam, providesRoomDatabaseProvider));
      // The interceptor is assigned first because the client factory on the next line takes it as
      // an argument.
      this.provideRequestInterceptorProvider = DoubleCheck.provider(NetModule_ProvideRequestInterceptorFactory.create(netModuleParam, provideContextProvider));
      this.provideOkhttpClientProvider = DoubleCheck.provider(NetModule_ProvideOkhttpClientFactory.create(netModuleParam, provideContextProvider, provideRequestInterceptorProvider));
      // Start of a chain that has to stay in this order. Metrica preferences feed the
      // user-property helper, and that helper plus editor preferences feed RemoteConfigService two
      // lines down.
      this.provideMetricaPreferencesProvider = DoubleCheck.provider(PreferenceModule_ProvideMetricaPreferencesFactory.create(provideContextProvider));
      this.provideUserPropertyHelperProvider = DoubleCheck.provider(FirebaseModule_ProvideUserPropertyHelperFactory.create(firebaseModuleParam, provideContextProvider, provideMetricaPreferencesProvider));
      this.provideEditorPreferencesProvider = DoubleCheck.provider(PreferenceModule_ProvideEditorPreferencesFactory.create(provideContextProvider));
      this.provideRemoteConfigServiceProvider = DoubleCheck.provider(FirebaseModule_ProvideRemoteConfigServiceFactory.create(firebaseModuleParam, provideUserPropertyHelperProvider, provideEditorPreferencesProvider));
      // Needs the HTTP client and remote config, both assigned just above. Moving this line higher
      // would pass null providers into the factory.
      this.providesApiManagerProvider = DoubleCheck.provider(RepositoriesModule_ProvidesApiManagerFactory.create(repositoriesModuleParam, provideOkhttpClientProvider, provideRemoteConfigServiceProvider));
      // Created from the ApiManager provider alone and left without DoubleCheck, so each get()
      // asks the factory again.
      this.providesActivityDAOProvider = ActivityApiModule_ProvidesActivityDAOFactory.create(providesApiManagerProvider);
      // A parameterless factory; the helper depends on nothing else in the graph.
      this.provideActivityLogHelperProvider = DoubleCheck.provider(ActivityLogModule_ProvideActivityLogHelperFactory.create());
      this.provideDeepLinksPreferencesProvider = DoubleCheck.provider(PreferenceModule_ProvideDeepLinksPreferencesFactory.create(provideContextProvider));
      // Its two DAO inputs differ only in letter case. providesActivityDaoProvider comes from the
      // local database, and providesActivityDAOProvider comes from ApiManager; swapping them is
      // easy to do by mistake.
      this.provideActivityLogServiceProvider = DoubleCheck.provider(ActivityLogModule_ProvideActivityLogServiceFactory.create(providesActivityDaoProvider, providesActivityDAOProvider, provideContextProvider, provideActivityLogHelperProvider, provideRemoteConfigServiceProvider, provideDeepLinksPreferencesProvider));
      // PaymentService has no graph dependencies, so it can be assigned anywhere before
      // SubscriptionService uses it in initialize2.
      this.providesPaymentServiceProvider = DoubleCheck.provider(PaymentModule_ProvidesPaymentServiceFactory.create());
      // Receives the unscoped ActivityApiDAO provider, so the object it receives comes from its
      // own get() call.
      this.providesLogHelperProvider = DoubleCheck.provider(PaymentModule_ProvidesLogHelperFactory.create(providesActivityDAOProvider));
      // Start of the network chain. The connectivity manager comes from Context, the error log
      // helper needs ActivityLogService from above, and both feed NetworkService.
      this.provideConnectivityManagerProvider = DoubleCheck.provider(NetworkModule_ProvideConnectivityManagerFactory.create(networkModuleParam, provideContextProvider));
      this.provideErrorLogHelperProvider = DoubleCheck.provider(NetworkModule_ProvideErrorLogHelperFactory.create(networkModuleParam, provideActivityLogServiceProvider));
      this.provideNetworkServiceProvider = DoubleCheck.provider(NetworkModule_ProvideNetworkServiceFactory.create(networkModuleParam, provideConnectivityManagerProvider, provideErrorLogHelperProvider, provideActivityLogServiceProvider, provideRemoteConfigServiceProvider));
      // Needs ApiManager and NetworkService and is left without DoubleCheck, so each get() builds
      // through the factory again.
      this.providesPaymentDAOProvider = PaymentModule_ProvidesPaymentDAOFactory.create(providesApiManagerProvider, provideNetworkServiceProvider);
      // Needs only the firebase module. It is placed before any FireStore repository that reads
      // it.
      this.providesFireStoreProvider = DoubleCheck.provider(FirebaseModule_ProvidesFireStoreFactory.create(firebaseModuleParam));
      // The trace helper has no inputs and is passed only into AppPerformanceService on the next
      // line.
      this.provideAppTraceHelperProvider = DoubleCheck.provider(AppPerformanceModule_ProvideAppTraceHelperFactory.create());
      // Uses the local activity DAO, not the API one, alongside remote config and the activity log
      // service.
      this.provideAppPerformanceServiceProvider = DoubleCheck.provider(AppPerformanceModule_ProvideAppPerformanceServiceFactory.create(provideAppTraceHelperProvider, provideContextProvider, providesActivityDaoProvider, provideRemoteConfigServiceProvider, provideActivityLogServiceProvider));
      // The Api subscriptions repository pairs ApiManager with the performance service. Both this
      // pair and the FireStore one below must exist before initialize2 builds the subscription
      // DAO.
      this.providesApiSubscriptionsRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidesApiSubscriptionsRepositoryFactory.create(repositoriesModuleParam, providesApiManagerProvider, provideAppPerformanceServiceProvider));
      // Unlike its Api counterpart, the FireStore subscriptions repository also receives the
      // activity log service.
      this.providesFireStoreSubscriptionsRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidesFireStoreSubscriptionsRepositoryFactory.create(repositoriesModuleParam, providesFireStoreProvider, provideActivityLogServiceProvider, provideAppPerformanceServiceProvider));
    }

    /**
     * Reads the subscription, ad, app, share, download and local db modules. It depends on
     * providers from the first step, so the constructor must call it after initialize.
     */
    private void initialize2(final ContextModule contextModuleParam,
        final ActivityApiModule activityApiModuleParam, final LocalDbModule localDbModuleParam,
        final AdModule adModuleParam, final BadgeModule badgeModuleParam,
        final DialogModule dialogModuleParam, final FirebaseModule firebaseModuleParam,
        final BottomNavigationProviderModule bottomNavigationProviderModuleParam,
        final NetModule netModuleParam, final NetworkModule networkModuleParam,
        final ShareModule shareModuleParam, final SubscriptionModule subscriptionModuleParam,
        final AppModule appModuleParam, final PollServiceModule pollServiceModuleParam,
        final ImageEditorDynamicFeatureModule imageEditorDynamicFeatureModuleParam,
        final DownloadModule downloadModuleParam, final RepositoriesModule repositoriesModuleParam) {
      // Hands both subscription repositories to one object together with the network service and
      // remote config.
      this.provideSubscriptionDataAccessObjectProvider = DoubleCheck.provider(SubscriptionModule_ProvideSubscriptionDataAccessObjectFactory.create(subscriptionModuleParam, providesApiSubscriptionsRepositoryProvider, providesFireStoreSubscriptionsRepositoryProvider, provideNetworkServiceProvider, provideRemoteConfigServiceProvider));
      // The snackbar needs only Context. It is assigned before SubscriptionService and
      // ShareHelper, which both take it.
      this.provideNotificationSnackBarProvider = DoubleCheck.provider(NotificationSnackBarModule_ProvideNotificationSnackBarFactory.create(provideContextProvider));
      this.provideSubscriptionReceiverServiceProvider = DoubleCheck.provider(SubscriptionModule_ProvideSubscriptionReceiverServiceFactory.create(subscriptionModuleParam));
      // Gathers ten dependencies: Context, payment service, log helper, PaymentDAO, subscription
      // DAO, network service, performance service, activity log service, snackbar and receiver. On
      // its first get() this pulls a chain that reaches ApiManager, the OkHttp client and the
      // interceptor through the subscription DAO and its Api repository.
      this.provideSubscriptionServiceProvider = DoubleCheck.provider(SubscriptionModule_ProvideSubscriptionServiceFactory.create(provideContextProvider, providesPaymentServiceProvider, providesLogHelperProvider, providesPaymentDAOProvider, provideSubscriptionDataAccessObjectProvider, provideNetworkServiceProvider, provideAppPerformanceServiceProvider, provideActivityLogServiceProvider, provideNotificationSnackBarProvider, provideSubscriptionReceiverServiceProvider));
      // The load and show helpers are independent of each other. The show helper also needs
      // NetworkService.
      this.providesLoadInterstitialHelperProvider = DoubleCheck.provider(AdModule_ProvidesLoadInterstitialHelperFactory.create(adModuleParam, provideContextProvider, provideRemoteConfigServiceProvider));
      this.providesShowInterstitialHelperProvider = DoubleCheck.provider(AdModule_ProvidesShowInterstitialHelperFactory.create(adModuleParam, provideContextProvider, provideNetworkServiceProvider, provideRemoteConfigServiceProvider));
      // The timer helper comes from AdModule alone. It must precede the tutorial ad helper on the
      // next line, which wraps it.
      this.provideAdsTimerHelperProvider = DoubleCheck.provider(AdModule_ProvideAdsTimerHelperFactory.create(adModuleParam));
      this.provideInterstitialAdHelperProvider = DoubleCheck.provider(AdModule_ProvideInterstitialAdHelperFactory.create(adModuleParam, provideAdsTimerHelperProvider));
      // Depends only on remote config. It is placed before the interstitial service, which takes
      // it.
      this.provideAudioManagerControllerProvider = DoubleCheck.provider(AppModule_ProvideAudioManagerControllerFactory.create(appModuleParam, provideRemoteConfigServiceProvider));
      // Combines the activity log service, load and show helpers, tutorial ad helper,
      // SubscriptionService, audio controller and remote config. Every one of these is assigned
      // above, which fixes its position.
      this.providesInterstitialAdServiceProvider = DoubleCheck.provider(AdModule_ProvidesInterstitialAdServiceFactory.create(adModuleParam, provideActivityLogServiceProvider, providesLoadInterstitialHelperProvider, providesShowInterstitialHelperProvider, provideInterstitialAdHelperProvider, provideSubscriptionServiceProvider, provideAudioManagerControllerProvider, provideRemoteConfigServiceProvider));
      // Built from the interstitial service assigned on the line above. Swapping these two lines
      // would give the factory a null provider.
      this.provideCloseInterstitialTutorialManagerProvider = DoubleCheck.provider(AdModule_ProvideCloseInterstitialTutorialManagerFactory.create(provideActivityLogServiceProvider, providesInterstitialAdServiceProvider, provideSubscriptionReceiverServiceProvider, provideRemoteConfigServiceProvider));
      // Takes the close-interstitial manager and the interstitial service as well as
      // SubscriptionService, so sharing sits downstream of the whole ad and subscription chain.
      this.provideShareHelperProvider = DoubleCheck.provider(ShareModule_ProvideShareHelperFactory.create(shareModuleParam, provideContextProvider, provideRemoteConfigServiceProvider, provideActivityLogServiceProvider, provideSubscriptionServiceProvider, provideNotificationSnackBarProvider, provideCloseInterstitialTutorialManagerProvider, providesInterstitialAdServiceProvider));
      this.provideGetShareElementsHelperProvider = DoubleCheck.provider(ShareModule_ProvideGetShareElementsHelperFactory.create(shareModuleParam, provideContextProvider, provideRemoteConfigServiceProvider));
      // The download service needs only Context. It is assigned before ShareService, which takes
      // it.
      this.provideDownloadServiceProvider = DoubleCheck.provider(DownloadModule_ProvideDownloadServiceFactory.create(downloadModuleParam, provideContextProvider));
      // Takes both share helpers, remote config and the download service, all assigned just above.
      this.provideShareServiceProvider = DoubleCheck.provider(ShareModule_ProvideShareServiceFactory.create(shareModuleParam, provideContextProvider, provideShareHelperProvider, provideGetShareElementsHelperProvider, provideRemoteConfigServiceProvider, provideDownloadServiceProvider));
      // Reuses the local database provider from the first step. The DAO then feeds both
      // my-postcard bindings below.
      this.providesMyPostcardDaoProvider = DoubleCheck.provider(LocalDbModule_ProvidesMyPostcardDaoFactory.create(localDbModuleParam, providesRoomDatabaseProvider));
      // The loading helper combines the local DAO with ApiManager and NetworkService.
      this.provideGetMyPostcardsHelperProvider = DoubleCheck.provider(MyPostcardModule_ProvideGetMyPostcardsHelperFactory.create(providesMyPostcardDaoProvider, providesApiManagerProvider, provideNetworkServiceProvider));
      // The repository takes the DAO, AppPreferences and the loading helper, so it must come after
      // both lines above.
      this.provideMyPostcardRepositoryProvider = DoubleCheck.provider(MyPostcardModule_ProvideMyPostcardRepositoryFactory.create(providesMyPostcardDaoProvider, provideDeepLinksPreferencesProvider, provideGetMyPostcardsHelperProvider));
      // A parameterless factory for the schedule executor. It is later shared by
      // BottomNavigationProvider and exposed through scheduleExecutor().
      this.provideScheduleExecutorProvider = DoubleCheck.provider(ScheduleExecutorServiceModule_ProvideScheduleExecutorFactory.create());
      this.provideCameraImagePreferencesProvider = DoubleCheck.provider(PreferenceModule_ProvideCameraImagePreferencesFactory.create(provideContextProvider));
      // The image picker takes the camera preferences assigned on the previous line, plus Context
      // and the activity log service.
      this.provideImagePickerServiceProvider = DoubleCheck.provider(ImagePickerModule_ProvideImagePickerServiceFactory.create(provideContextProvider, provideActivityLogServiceProvider, provideCameraImagePreferencesProvider));
      this.providePremiumElementsPreferencesProvider = DoubleCheck.provider(PreferenceModule_ProvidePremiumElementsPreferencesFactory.create(provideContextProvider));
      // The plain banner service has to exist before the fixed banner service built on it on the
      // next line.
      this.providesBannerAdServiceProvider = DoubleCheck.provider(AdModule_ProvidesBannerAdServiceFactory.create(adModuleParam, provideActivityLogServiceProvider, provideRemoteConfigServiceProvider));
      this.provideFixedBannerAdServiceProvider = DoubleCheck.provider(FixedBannerModule_ProvideFixedBannerAdServiceFactory.create(provideNetworkServiceProvider, providesBannerAdServiceProvider, provideRemoteConfigServiceProvider));
      // The Api configs repository is assigned here, but its FireStore partner is only assigned at
      // the start of initialize3, and ConfigRequest needs both.
      this.apiConfigsRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ApiConfigsRepositoryFactory.create(repositoriesModuleParam, providesApiManagerProvider, provideAppPerformanceServiceProvider, provideActivityLogServiceProvider));
    }

    /**
     * Reads the repositories, net, badge, bottom navigation, app, poll, image editor and network
     * modules. It depends on providers from both earlier steps.
     */
    private void initialize3(final ContextModule contextModuleParam,
        final ActivityApiModule activityApiModuleParam, final LocalDbModule localDbModuleParam,
        final AdModule adModuleParam, final BadgeModule badgeModuleParam,
        final DialogModule dialogModuleParam, final FirebaseModule firebaseModuleParam,
        final BottomNavigationProviderModule bottomNavigationProviderModuleParam,
        final NetModule netModuleParam, final NetworkModule networkModuleParam,
        final ShareModule shareModuleParam, final SubscriptionModule subscriptionModuleParam,
        final AppModule appModuleParam, final PollServiceModule pollServiceModuleParam,
        final ImageEditorDynamicFeatureModule imageEditorDynamicFeatureModuleParam,
        final DownloadModule downloadModuleParam, final RepositoriesModule repositoriesModuleParam) {
      // Completes the configs pair, so ConfigRequest can be wired on the next line.
      this.fireStoreConfigsRepositoryProvider = DoubleCheck.provider(RepositoriesModule_FireStoreConfigsRepositoryFactory.create(repositoriesModuleParam, provideRemoteConfigServiceProvider, provideAppPerformanceServiceProvider, providesFireStoreProvider, provideActivityLogServiceProvider));
      // Receives the network service, both config repositories and remote config.
      this.providesConfigRequestProvider = DoubleCheck.provider(NetModule_ProvidesConfigRequestFactory.create(netModuleParam, provideNetworkServiceProvider, apiConfigsRepositoryProvider, fireStoreConfigsRepositoryProvider, provideRemoteConfigServiceProvider));
      // The holiday and language pairs are all assigned before MainRequest, which takes all four
      // repositories.
      this.providesFireStoreHolidaysRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidesFireStoreHolidaysRepositoryFactory.create(repositoriesModuleParam, provideRemoteConfigServiceProvider, providesFireStoreProvider, provideActivityLogServiceProvider, provideAppPerformanceServiceProvider));
      this.providesApiHolidaysRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidesApiHolidaysRepositoryFactory.create(repositoriesModuleParam, providesApiManagerProvider, provideAppPerformanceServiceProvider));
      this.providesApiLanguagesRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidesApiLanguagesRepositoryFactory.create(repositoriesModuleParam, providesApiManagerProvider, provideAppPerformanceServiceProvider));
      this.providesFireStoreLanguagesRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidesFireStoreLanguagesRepositoryFactory.create(repositoriesModuleParam, providesFireStoreProvider, provideActivityLogServiceProvider, provideAppPerformanceServiceProvider));
      this.provideMainRequestProvider = DoubleCheck.provider(NetModule_ProvideMainRequestFactory.create(netModuleParam, provideNetworkServiceProvider, provideRemoteConfigServiceProvider, providesFireStoreHolidaysRepositoryProvider, providesApiHolidaysRepositoryProvider, providesApiLanguagesRepositoryProvider, providesFireStoreLanguagesRepositoryProvider));
      // The badge preferences come first because both the add-badge-view helper and BadgeService
      // read them.
      this.provideBadgeNotificationPreferencesProvider = DoubleCheck.provider(PreferenceModule_ProvideBadgeNotificationPreferencesFactory.create(provideContextProvider));
      this.provideAddBadgeViewHelperProvider = DoubleCheck.provider(BadgeModule_ProvideAddBadgeViewHelperFactory.create(badgeModuleParam, provideBadgeNotificationPreferencesProvider));
      this.provideBadgeProvider = DoubleCheck.provider(BadgeModule_ProvideBadgeFactory.create(badgeModuleParam, provideContextProvider, provideAddBadgeViewHelperProvider, provideBadgeNotificationPreferencesProvider, provideRemoteConfigServiceProvider));
      // Every input was assigned in an earlier step or above in this one, including the fixed
      // banner and close-interstitial manager from initialize2.
      this.provideBottomNavigationProvider = DoubleCheck.provider(BottomNavigationProviderModule_ProvideBottomNavigationProviderFactory.create(bottomNavigationProviderModuleParam, provideActivityLogServiceProvider, provideBadgeProvider, provideNotificationSnackBarProvider, provideRemoteConfigServiceProvider, provideScheduleExecutorProvider, provideFixedBannerAdServiceProvider, provideCloseInterstitialTutorialManagerProvider));
      this.providePollPreferencesProvider = DoubleCheck.provider(PreferenceModule_ProvidePollPreferencesFactory.create(provideContextProvider));
      // The app manager service needs only the snackbar.
      this.provideAppManagerServiceProvider = DoubleCheck.provider(AppModule_ProvideAppManagerServiceFactory.create(appModuleParam, provideNotificationSnackBarProvider));
      // The image loader takes Context, the activity log service and the performance service.
      this.provideImageLoaderProvider = DoubleCheck.provider(AppModule_ProvideImageLoaderFactory.create(appModuleParam, provideContextProvider, provideActivityLogServiceProvider, provideAppPerformanceServiceProvider));
      this.provideHomePostcardsSessionsPreferencesProvider = DoubleCheck.provider(PreferenceModule_ProvideHomePostcardsSessionsPreferencesFactory.create(provideContextProvider));
      this.provideStickersPreferencesProvider = DoubleCheck.provider(PreferenceModule_ProvideStickersPreferencesFactory.create(provideContextProvider));
      // The poll service takes the poll preferences assigned above, plus Context, activity log and
      // remote config.
      this.providePollServiceProvider = DoubleCheck.provider(PollServiceModule_ProvidePollServiceFactory.create(pollServiceModuleParam, provideContextProvider, providePollPreferencesProvider, provideActivityLogServiceProvider, provideRemoteConfigServiceProvider));
      this.provideStartActivityHelperProvider = DoubleCheck.provider(ImageEditorDynamicFeatureModule_ProvideStartActivityHelperFactory.create(imageEditorDynamicFeatureModuleParam, provideBottomNavigationProvider, provideNotificationSnackBarProvider, provideActivityLogServiceProvider));
      // The network receiver wraps NetworkService. It is wired here for the start-download helper
      // and is also exposed through networkReceiverService().
      this.provideNetworkReceiverServiceProvider = DoubleCheck.provider(NetworkModule_ProvideNetworkReceiverServiceFactory.create(networkModuleParam, provideNetworkServiceProvider));
      this.provideTimeoutRunnerProvider = DoubleCheck.provider(AppModule_ProvideTimeoutRunnerFactory.create(appModuleParam));
      // Combines the network receiver, TimeoutRunner and activity log service, all assigned just
      // above.
      this.provideStartDownloadHelperProvider = DoubleCheck.provider(ImageEditorDynamicFeatureModule_ProvideStartDownloadHelperFactory.create(imageEditorDynamicFeatureModuleParam, provideNetworkReceiverServiceProvider, provideTimeoutRunnerProvider, provideActivityLogServiceProvider));
      // The last piece of the image editor chain. It also reads editor preferences from the first
      // step.
      this.provideImageEditorDynamicFeatureServiceProvider = DoubleCheck.provider(ImageEditorDynamicFeatureModule_ProvideImageEditorDynamicFeatureServiceFactory.create(imageEditorDynamicFeatureModuleParam, provideStartActivityHelperProvider, provideStartDownloadHelperProvider, provideActivityLogServiceProvider, provideEditorPreferencesProvider));
      this.providesFireStoreStickersRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidesFireStoreStickersRepositoryFactory.create(repositoriesModuleParam, providesFireStoreProvider, provideActivityLogServiceProvider, provideAppPerformanceServiceProvider));
      this.providesApiStickersRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidesApiStickersRepositoryFactory.create(repositoriesModuleParam, providesApiManagerProvider, provideAppPerformanceServiceProvider));
      this.provideStickersRepositoryProvider = DoubleCheck.provider(StickersModule_ProvideStickersRepositoryFactory.create(provideNetworkServiceProvider, providePremiumElementsPreferencesProvider, providesFireStoreStickersRepositoryProvider, providesApiStickersRepositoryProvider, provideRemoteConfigServiceProvider, provideContextProvider));
    }

    /**
     * Reads only the repositories and ad modules. Every input comes from the first three steps.
     */
    private void initialize4(final ContextModule contextModuleParam,
        final ActivityApiModule activityApiModuleParam, final LocalDbModule localDbModuleParam,
        final AdModule adModuleParam, final BadgeModule badgeModuleParam,
        final DialogModule dialogModuleParam, final FirebaseModule firebaseModuleParam,
        final BottomNavigationProviderModule bottomNavigationProviderModuleParam,
        final NetModule netModuleParam, final NetworkModule networkModuleParam,
        final ShareModule shareModuleParam, final SubscriptionModule subscriptionModuleParam,
        final AppModule appModuleParam, final PollServiceModule pollServiceModuleParam,
        final ImageEditorDynamicFeatureModule imageEditorDynamicFeatureModuleParam,
        final DownloadModule downloadModuleParam, final RepositoriesModule repositoriesModuleParam) {
      // The widest Api repository. Besides ApiManager and performance, it takes Context, remote
      // config, home-session preferences and the activity log service, so it must follow
      // initialize3, where the session preferences are set.
      this.providesApiPostcardsRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidesApiPostcardsRepositoryFactory.create(repositoriesModuleParam, providesApiManagerProvider, provideContextProvider, provideAppPerformanceServiceProvider, provideRemoteConfigServiceProvider, provideHomePostcardsSessionsPreferencesProvider, provideActivityLogServiceProvider));
      this.providesFireStorePostcardsRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidesFireStorePostcardsRepositoryFactory.create(repositoriesModuleParam, provideAppPerformanceServiceProvider, provideRemoteConfigServiceProvider, provideActivityLogServiceProvider, providesFireStoreProvider));
      this.providesApiCategoriesRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidesApiCategoriesRepositoryFactory.create(repositoriesModuleParam, providesApiManagerProvider, provideAppPerformanceServiceProvider, provideActivityLogServiceProvider));
      this.providesFireStoreCategoriesRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidesFireStoreCategoriesRepositoryFactory.create(repositoriesModuleParam, provideAppPerformanceServiceProvider, provideRemoteConfigServiceProvider, providesFireStoreProvider, provideActivityLogServiceProvider));
      // One of only two Api repositories that take nothing but ApiManager; the reels repository
      // further down is the other.
      this.providesApiReelsCategoriesRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidesApiReelsCategoriesRepositoryFactory.create(repositoriesModuleParam, providesApiManagerProvider));
      this.providesFireStoreReelsCategoriesRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidesFireStoreReelsCategoriesRepositoryFactory.create(repositoriesModuleParam, provideRemoteConfigServiceProvider, provideActivityLogServiceProvider, providesFireStoreProvider));
      this.providesApiPostcardRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidesApiPostcardRepositoryFactory.create(repositoriesModuleParam, providesApiManagerProvider, provideAppPerformanceServiceProvider));
      this.providesFireStorePostcardRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidesFireStorePostcardRepositoryFactory.create(repositoriesModuleParam, provideActivityLogServiceProvider, provideAppPerformanceServiceProvider, providesFireStoreProvider));
      this.providesApiRulesRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidesApiRulesRepositoryFactory.create(repositoriesModuleParam, providesApiManagerProvider, provideAppPerformanceServiceProvider));
      this.providesFireStoreRulesRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidesFireStoreRulesRepositoryFactory.create(repositoriesModuleParam, providesFireStoreProvider, provideActivityLogServiceProvider, provideAppPerformanceServiceProvider));
      this.providesApiAnniversariesRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidesApiAnniversariesRepositoryFactory.create(repositoriesModuleParam, providesApiManagerProvider, provideAppPerformanceServiceProvider));
      this.providesFireStoreAnniversariesRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidesFireStoreAnniversariesRepositoryFactory.create(repositoriesModuleParam, provideAppPerformanceServiceProvider, provideActivityLogServiceProvider, providesFireStoreProvider));
      // Unlike most Api repositories, the Api names repository also receives remote config.
      this.provideApiNamesRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideApiNamesRepositoryFactory.create(repositoriesModuleParam, providesApiManagerProvider, provideRemoteConfigServiceProvider, provideAppPerformanceServiceProvider));
      this.provideFireStoreNamesRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideFireStoreNamesRepositoryFactory.create(repositoriesModuleParam, providesFireStoreProvider, provideActivityLogServiceProvider, provideAppPerformanceServiceProvider));
      this.providesApiCategoryChildrenRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidesApiCategoryChildrenRepositoryFactory.create(repositoriesModuleParam, providesApiManagerProvider, provideAppPerformanceServiceProvider));
      this.providesFireStoreCategoryChildrenRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidesFireStoreCategoryChildrenRepositoryFactory.create(repositoriesModuleParam, provideAppPerformanceServiceProvider, provideActivityLogServiceProvider, providesFireStoreProvider));
      this.providesApiSupportQuestionRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidesApiSupportQuestionRepositoryFactory.create(repositoriesModuleParam, providesApiManagerProvider, provideAppPerformanceServiceProvider));
      this.providesFireStoreSupportQuestionRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidesFireStoreSupportQuestionRepositoryFactory.create(repositoriesModuleParam, providesFireStoreProvider, provideActivityLogServiceProvider, provideAppPerformanceServiceProvider));
      // Needs only ApiManager, matching the Api reels categories repository.
      this.provideApiReelsRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideApiReelsRepositoryFactory.create(repositoriesModuleParam, providesApiManagerProvider));
      // The FireStore reels repository gets remote config, Firestore and activity logging but no
      // performance service.
      this.provideFireStoreReelsRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideFireStoreReelsRepositoryFactory.create(repositoriesModuleParam, provideRemoteConfigServiceProvider, providesFireStoreProvider, provideActivityLogServiceProvider));
      this.provideApiComplaintRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideApiComplaintRepositoryFactory.create(repositoriesModuleParam, providesApiManagerProvider, provideAppPerformanceServiceProvider));
      this.provideFireStoreComplaintRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideFireStoreComplaintRepositoryFactory.create(repositoriesModuleParam, providesFireStoreProvider, provideActivityLogServiceProvider, provideAppPerformanceServiceProvider));
      // The consent service takes the activity log and performance services.
      this.providesGoogleCmpServiceProvider = DoubleCheck.provider(AdModule_ProvidesGoogleCmpServiceFactory.create(adModuleParam, provideActivityLogServiceProvider, provideAppPerformanceServiceProvider));
      // The tracker and rewarded load helper come from AdModule alone. The rewarded helper is
      // consumed in initialize5.
      this.providesMyTrackerProvider = DoubleCheck.provider(AdModule_ProvidesMyTrackerFactory.create(adModuleParam));
      this.providesLoadRewardedHelperProvider = DoubleCheck.provider(AdModule_ProvidesLoadRewardedHelperFactory.create(adModuleParam));
    }

    /**
     * Reads only the ad module. It has to run last because the rewarded service depends on the
     * helper assigned at the end of initialize4.
     */
    private void initialize5(final ContextModule contextModuleParam,
        final ActivityApiModule activityApiModuleParam, final LocalDbModule localDbModuleParam,
        final AdModule adModuleParam, final BadgeModule badgeModuleParam,
        final DialogModule dialogModuleParam, final FirebaseModule firebaseModuleParam,
        final BottomNavigationProviderModule bottomNavigationProviderModuleParam,
        final NetModule netModuleParam, final NetworkModule networkModuleParam,
        final ShareModule shareModuleParam, final SubscriptionModule subscriptionModuleParam,
        final AppModule appModuleParam, final PollServiceModule pollServiceModuleParam,
        final ImageEditorDynamicFeatureModule imageEditorDynamicFeatureModuleParam,
        final DownloadModule downloadModuleParam, final RepositoriesModule repositoriesModuleParam) {
      // Combines the activity log service with the rewarded load helper from the previous step.
      this.providesRewardedAdServiceProvider = DoubleCheck.provider(AdModule_ProvidesRewardedAdServiceFactory.create(adModuleParam, provideActivityLogServiceProvider, providesLoadRewardedHelperProvider));
      // The two feed helpers are independent of each other but must precede the feed service
      // below.
      this.providesGetFeedAdSlotsHelperProvider = DoubleCheck.provider(AdModule_ProvidesGetFeedAdSlotsHelperFactory.create(adModuleParam));
      this.providesInitializeFeedAdSdkHelperProvider = DoubleCheck.provider(AdModule_ProvidesInitializeFeedAdSdkHelperFactory.create(adModuleParam));
      // The final assignment. After this, every provider field except the unused coreComponentImpl
      // self-reference is non-null.
      this.providesFeedAdServiceProvider = DoubleCheck.provider(AdModule_ProvidesFeedAdServiceFactory.create(adModuleParam, providesGetFeedAdSlotsHelperProvider, providesInitializeFeedAdSdkHelperProvider, provideActivityLogServiceProvider, provideRemoteConfigServiceProvider));
    }

    /**
     * Returns the one cached Context that every other binding also sees.
     */
    @Override
    public Context context() {
      return provideContextProvider.get();
    }

    @Override
    public EditorPreferences editorPreferences() {
      return provideEditorPreferencesProvider.get();
    }

    @Override
    public MetricaPreferences metricaPreferences() {
      return provideMetricaPreferencesProvider.get();
    }

    /**
     * The first call builds ActivityLogService along with both activity DAOs, the load-time
     * helper, remote config and AppPreferences. Later calls return the same instance.
     */
    @Override
    public ActivityLogService activityLogService() {
      return provideActivityLogServiceProvider.get();
    }

    @Override
    public PaymentService paymentService() {
      return providesPaymentServiceProvider.get();
    }

    /**
     * Asking for the network service builds the connectivity manager, error log helper and
     * ActivityLogService on the first call, if no one has built them yet.
     */
    @Override
    public NetworkService networkService() {
      return provideNetworkServiceProvider.get();
    }

    @Override
    public AppPerformanceService appPerformanceService() {
      return provideAppPerformanceServiceProvider.get();
    }

    /**
     * A worked example of lazy building: the first call constructs the subscription DAO, which
     * constructs the Api subscriptions repository, which constructs ApiManager, OkHttpClient and
     * the interceptor. A second call returns the same SubscriptionService without touching any
     * factory.
     */
    @Override
    public SubscriptionService subscriptionService() {
      return provideSubscriptionServiceProvider.get();
    }

    @Override
    public SubscriptionReceiverService subscriptionReceiverService() {
      return provideSubscriptionReceiverServiceProvider.get();
    }

    @Override
    public AdsTimerHelper adsTimerHelper() {
      return provideAdsTimerHelperProvider.get();
    }

    @Override
    public InterstitialAdService interstitialAdService() {
      // Returns the same InterstitialAdService that ShareHelper and the close-interstitial manager
      // received, because all three share one DoubleCheck provider.
      return providesInterstitialAdServiceProvider.get();
    }

    @Override
    public ShareService shareService() {
      return provideShareServiceProvider.get();
    }

    @Override
    public MyPostcardRepository myPostcardRepository() {
      // Building the repository also builds the local database through the my-postcard DAO, if no
      // earlier call has done so.
      return provideMyPostcardRepositoryProvider.get();
    }

    @Override
    public ScheduleExecutorService scheduleExecutor() {
      return provideScheduleExecutorProvider.get();
    }

    @Override
    public ImagePickerService imagePickerService() {
      return provideImagePickerServiceProvider.get();
    }

    @Override
    public PremiumElementsPreferences premiumElementsPreferences() {
      return providePremiumElementsPreferencesProvider.get();
    }

    @Override
    public FixedBannerAdService fixedBannerAdService() {
      // The first call builds BannerAdService too, since the fixed banner is built on it.
      return provideFixedBannerAdServiceProvider.get();
    }

    @Override
    public BannerAdService bannerAdService() {
      return providesBannerAdServiceProvider.get();
    }

    @Override
    public FireStoreConfigsRepository fireStoreConfigsRepository() {
      return fireStoreConfigsRepositoryProvider.get();
    }

    @Override
    public ApiConfigsRepository apiConfigsRepository() {
      return apiConfigsRepositoryProvider.get();
    }

    @Override
    public ConfigRequest configRequest() {
      // The first call builds both config repositories and NetworkService as part of
      // ConfigRequest.
      return providesConfigRequestProvider.get();
    }

    @Override
    public FireStoreHolidaysRepository fireStoreHolidaysRepository() {
      return providesFireStoreHolidaysRepositoryProvider.get();
    }

    @Override
    public ApiHolidaysRepository apiHolidaysRepository() {
      return providesApiHolidaysRepositoryProvider.get();
    }

    @Override
    public ApiLanguagesRepository apiLanguagesRepository() {
      return providesApiLanguagesRepositoryProvider.get();
    }

    @Override
    public FireStoreLanguagesRepository fireStoreLanguageRepository() {
      return providesFireStoreLanguagesRepositoryProvider.get();
    }

    @Override
    public MainRequest mainRequest() {
      return provideMainRequestProvider.get();
    }

    @Override
    public BadgeService badge() {
      // Exposed as badge() but backed by the BadgeService provider wired in initialize3.
      return provideBadgeProvider.get();
    }

    @Override
    public BottomNavigationProvider bottomNavigationProvider() {
      // The first call builds the largest slice of the graph, reaching through the badge, banner,
      // executor and interstitial chains.
      return provideBottomNavigationProvider.get();
    }

    @Override
    public AppManagerService appManagerService() {
      return provideAppManagerServiceProvider.get();
    }

    @Override
    public ImageLoader imageLoader() {
      return provideImageLoaderProvider.get();
    }

    @Override
    public HomeSessionsPreferences homeSessionsPreferences() {
      return provideHomePostcardsSessionsPreferencesProvider.get();
    }

    @Override
    public StickersPreferences stickersPreferences() {
      return provideStickersPreferencesProvider.get();
    }

    @Override
    public PollService pollService() {
      return providePollServiceProvider.get();
    }

    @Override
    public ImageEditorDynamicFeatureService imageEditorDynamicFeatureService() {
      return provideImageEditorDynamicFeatureServiceProvider.get();
    }

    /**
     * Uses no cached provider: it asks the stored module for a DialogManager on every call, so
     * whether callers share an instance depends on the module's method.
     */
    @Override
    public DialogManager dialogManager() {
      return DialogModule_ProvideDialogManagerFactory.provideDialogManager(dialogModule);
    }

    @Override
    public ApiNamesRepository apiNamesRepository() {
      return provideApiNamesRepositoryProvider.get();
    }

    @Override
    public FireStoreNamesRepository fireStoreNamesRepository() {
      return provideFireStoreNamesRepositoryProvider.get();
    }

    @Override
    public ApiCategoryChildrenRepository apiCategoryChildrenRepository() {
      return providesApiCategoryChildrenRepositoryProvider.get();
    }

    @Override
    public FireStoreCategoryChildrenRepository fireStoreCategoryChildrenRepository(
        ) {
      return providesFireStoreCategoryChildrenRepositoryProvider.get();
    }

    @Override
    public ApiAnniversariesRepository apiAnniversariesRepository() {
      return providesApiAnniversariesRepositoryProvider.get();
    }

    @Override
    public FireStoreAnniversariesRepository fireStoreAnniversariesRepository() {
      return providesFireStoreAnniversariesRepositoryProvider.get();
    }

    @Override
    public ApiPostcardsRepository apiPostcardsRepository() {
      return providesApiPostcardsRepositoryProvider.get();
    }

    @Override
    public FireStorePostcardsRepository fireStorePostcardsRepository() {
      return providesFireStorePostcardsRepositoryProvider.get();
    }

    @Override
    public ApiCategoriesRepository apiCategoriesRepository() {
      return providesApiCategoriesRepositoryProvider.get();
    }

    @Override
    public FireStoreCategoriesRepository fireStoreCategoriesRepository() {
      return providesFireStoreCategoriesRepositoryProvider.get();
    }

    @Override
    public ApiReelsCategoriesRepository apiReelsCategoriesRepository() {
      return providesApiReelsCategoriesRepositoryProvider.get();
    }

    @Override
    public FireStoreReelsCategoriesRepository fireStoreReelsCategoriesRepository() {
      return providesFireStoreReelsCategoriesRepositoryProvider.get();
    }

    @Override
    public ApiPostcardRepository apiPostcardRepository() {
      return providesApiPostcardRepositoryProvider.get();
    }

    @Override
    public FireStorePostcardRepository fireStorePostcardRepository() {
      return providesFireStorePostcardRepositoryProvider.get();
    }

    @Override
    public ApiRulesRepository apiRulesRepository() {
      return providesApiRulesRepositoryProvider.get();
    }

    @Override
    public FireStoreRulesRepository fireStoreRulesRepository() {
      return providesFireStoreRulesRepositoryProvider.get();
    }

    @Override
    public FireStoreSubscriptionsRepository fireStoreSubscriptionRepository(
        ) {
      // The same cached instance that was injected into the subscription DAO.
      return providesFireStoreSubscriptionsRepositoryProvider.get();
    }

    @Override
    public FireStoreStickersRepository fireStoreStickersRepository() {
      return providesFireStoreStickersRepositoryProvider.get();
    }

    @Override
    public ApiStickersRepository apiStickersRepository() {
      return providesApiStickersRepositoryProvider.get();
    }

    @Override
    public ApiSubscriptionsRepository apiSubscriptionsRepository(
        ) {
      // Returns the Api subscriptions repository shared with the subscription DAO, which was built
      // from ApiManager and the performance service.
      return providesApiSubscriptionsRepositoryProvider.get();
    }

    @Override
    public NotificationSnackBar notificationSnackBar() {
      return provideNotificationSnackBarProvider.get();
    }

    @Override
    public CloseInterstitialTutorialManager closeInterstitialTutorialManager(
        ) {
      // Shares its instance with ShareHelper and BottomNavigationProvider.
      return provideCloseInterstitialTutorialManagerProvider.get();
    }

    @Override
    public AudioManagerController audioManagerController() {
      return provideAudioManagerControllerProvider.get();
    }

    @Override
    public ApiManager apiManager() {
      // Exposes the same ApiManager that every Api repository and both unscoped DAO factories draw
      // on.
      return providesApiManagerProvider.get();
    }

    @Override
    public PollPreferences pollPreferences() {
      return providePollPreferencesProvider.get();
    }

    @Override
    public NetworkReceiverService networkReceiverService() {
      return provideNetworkReceiverServiceProvider.get();
    }

    @Override
    public StickersRepository stickersRepository() {
      // The first call builds both sticker repositories, premium preferences and NetworkService if
      // they do not already exist.
      return provideStickersRepositoryProvider.get();
    }

    @Override
    public ApiSupportQuestionRepository apiSupportQuestionRepository(
        ) {
      return providesApiSupportQuestionRepositoryProvider.get();
    }

    @Override
    public FireStoreSupportQuestionRepository fireStoreSupportQuestionRepository(
        ) {
      return providesFireStoreSupportQuestionRepositoryProvider.get();
    }

    @Override
    public RemoteConfigService remoteConfigService() {
      // Returns the shared RemoteConfigService. The first call builds the Metrica preferences, the
      // user-property helper and editor preferences ahead of it.
      return provideRemoteConfigServiceProvider.get();
    }

    @Override
    public DownloadService downloadService() {
      return provideDownloadServiceProvider.get();
    }

    @Override
    public ApiReelsRepository apiReelsRepository() {
      return provideApiReelsRepositoryProvider.get();
    }

    @Override
    public FireStoreReelsRepository fireStoreReelsRepository() {
      return provideFireStoreReelsRepositoryProvider.get();
    }

    @Override
    public GoogleCmp googleCmp() {
      return providesGoogleCmpServiceProvider.get();
    }

    @Override
    public ApiComplaintRepository apiComplaintRepository() {
      return provideApiComplaintRepositoryProvider.get();
    }

    @Override
    public FireStoreComplaintRepository fireStoreComplaintRepository(
        ) {
      return provideFireStoreComplaintRepositoryProvider.get();
    }

    @Override
    public MyTracker myTracker() {
      return providesMyTrackerProvider.get();
    }

    @Override
    public RewardedAdService rewardedAdService() {
      // The first call builds the rewarded load helper and ActivityLogService as needed.
      return providesRewardedAdServiceProvider.get();
    }

    @Override
    public FeedAdService feedAdService() {
      // Returns the feed ad service; the first call also builds its two helpers.
      return providesFeedAdServiceProvider.get();
    }
  }
}
