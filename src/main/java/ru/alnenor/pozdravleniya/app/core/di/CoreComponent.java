/*
 * Declares the application-wide Dagger graph. The listed modules supply the bindings, and the
 * interface methods choose which bound objects callers can reach. Components that take a
 * CoreComponent as a dependency also reach bindings only through these methods, as
 * DaggerCommonActivityComponent does when it calls remoteConfigService() and activityLogService().
 * Exposure is per method, so a type bound in a module but absent from this interface stays
 * invisible to dependent components. Repositories come in matching FireStore and Api pairs exposed
 * side by side, next to the services and preference types.
 */
package ru.alnenor.pozdravleniya.app.core.di;

import android.content.Context;

import dagger.Component;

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
import ru.alnenor.pozdravleniya.app.core.di.scope.ApplicationScope;
import ru.alnenor.pozdravleniya.app.core.helpers.AudioManagerController;
import ru.alnenor.pozdravleniya.app.core.managers.ApiManager;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.di.ActivityApiModule;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.di.ActivityLogModule;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.di.LocalDbModule;
import ru.alnenor.pozdravleniya.app.core.services.ads.banner.BannerAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.banner.FixedBannerAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.cmp.GoogleCmp;
import ru.alnenor.pozdravleniya.app.core.services.ads.di.AdModule;
import ru.alnenor.pozdravleniya.app.core.services.ads.di.FixedBannerModule;
import ru.alnenor.pozdravleniya.app.core.services.ads.feed.FeedAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.InterstitialAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.helpers.AdsTimerHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.managers.CloseInterstitialTutorialManager;
import ru.alnenor.pozdravleniya.app.core.services.ads.myTracker.MyTracker;
import ru.alnenor.pozdravleniya.app.core.services.ads.rewarded.RewardedAdService;
import ru.alnenor.pozdravleniya.app.core.services.appmanager.AppManagerService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.di.AppPerformanceModule;
import ru.alnenor.pozdravleniya.app.core.services.badgenotification.BadgeService;
import ru.alnenor.pozdravleniya.app.core.services.badgenotification.di.BadgeModule;
import ru.alnenor.pozdravleniya.app.core.services.dialog.DialogManager;
import ru.alnenor.pozdravleniya.app.core.services.dialog.di.DialogModule;
import ru.alnenor.pozdravleniya.app.core.services.download.DownloadService;
import ru.alnenor.pozdravleniya.app.core.services.download.di.DownloadModule;
import ru.alnenor.pozdravleniya.app.core.services.execution.ScheduleExecutorService;
import ru.alnenor.pozdravleniya.app.core.services.execution.di.ScheduleExecutorServiceModule;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.di.FirebaseModule;
import ru.alnenor.pozdravleniya.app.core.services.imageeditordynamicservice.ImageEditorDynamicFeatureService;
import ru.alnenor.pozdravleniya.app.core.services.imageeditordynamicservice.di.ImageEditorDynamicFeatureModule;
import ru.alnenor.pozdravleniya.app.core.services.imagepicker.ImagePickerService;
import ru.alnenor.pozdravleniya.app.core.services.imagepicker.di.ImagePickerModule;
import ru.alnenor.pozdravleniya.app.core.services.mypostcard.di.MyPostcardModule;
import ru.alnenor.pozdravleniya.app.core.services.mypostcard.persistence.repository.MyPostcardRepository;
import ru.alnenor.pozdravleniya.app.core.services.navigation.BottomNavigationProvider;
import ru.alnenor.pozdravleniya.app.core.services.navigation.di.BottomNavigationProviderModule;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkReceiverService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.network.di.NetModule;
import ru.alnenor.pozdravleniya.app.core.services.network.di.NetworkModule;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.requests.ConfigRequest;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.requests.MainRequest;
import ru.alnenor.pozdravleniya.app.core.services.notification.NotificationSnackBar;
import ru.alnenor.pozdravleniya.app.core.services.notification.di.NotificationSnackBarModule;
import ru.alnenor.pozdravleniya.app.core.services.payment.PaymentService;
import ru.alnenor.pozdravleniya.app.core.services.payment.di.PaymentModule;
import ru.alnenor.pozdravleniya.app.core.services.poll.PollService;
import ru.alnenor.pozdravleniya.app.core.services.poll.di.PollServiceModule;
import ru.alnenor.pozdravleniya.app.core.services.preferences.EditorPreferences;
import ru.alnenor.pozdravleniya.app.core.services.preferences.HomeSessionsPreferences;
import ru.alnenor.pozdravleniya.app.core.services.preferences.MetricaPreferences;
import ru.alnenor.pozdravleniya.app.core.services.preferences.PollPreferences;
import ru.alnenor.pozdravleniya.app.core.services.preferences.PremiumElementsPreferences;
import ru.alnenor.pozdravleniya.app.core.services.preferences.StickersPreferences;
import ru.alnenor.pozdravleniya.app.core.services.preferences.di.PreferenceModule;
import ru.alnenor.pozdravleniya.app.core.services.share.ShareService;
import ru.alnenor.pozdravleniya.app.core.services.share.di.ShareModule;
import ru.alnenor.pozdravleniya.app.core.services.stickers.di.StickersModule;
import ru.alnenor.pozdravleniya.app.core.services.stickers.persistence.StickersRepository;
import ru.alnenor.pozdravleniya.app.core.services.subscription.SubscriptionReceiverService;
import ru.alnenor.pozdravleniya.app.core.services.subscription.SubscriptionService;
import ru.alnenor.pozdravleniya.app.core.services.subscription.di.SubscriptionModule;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;

@ApplicationScope
@Component(modules = {
        ContextModule.class,
        ActivityApiModule.class,
        ActivityLogModule.class,
        LocalDbModule.class,
        AdModule.class,
        FixedBannerModule.class,
        AppPerformanceModule.class,
        BadgeModule.class,
        DialogModule.class,
        ScheduleExecutorServiceModule.class,
        FirebaseModule.class,
        ImagePickerModule.class,
        MyPostcardModule.class,
        BottomNavigationProviderModule.class,
        NetModule.class,
        NetworkModule.class,
        NotificationSnackBarModule.class,
        PaymentModule.class,
        PreferenceModule.class,
        ShareModule.class,
        SubscriptionModule.class,
        AppModule.class,
        PollServiceModule.class,
        ImageEditorDynamicFeatureModule.class,
        StickersModule.class,
        DownloadModule.class,
        RepositoriesModule.class
})

public interface CoreComponent {
    // Exposing the bound Context here is what lets components built on CoreComponent inject a
    // Context, because a dependent component sees only these provision methods and never this
    // component's modules.
    Context context();

    // Each provision method takes no arguments, and Dagger resolves it by return type and
    // qualifier alone. A scoped binding returns the same instance on every call for this
    // component, and an unscoped one returns a new instance.
    ApiManager apiManager();

    // DaggerCommonActivityComponent calls this method and remoteConfigService() by name to fill
    // CommonActivity's log and frc fields, so renaming or removing either method breaks that
    // class.
    ActivityLogService activityLogService();

    RemoteConfigService remoteConfigService();

    AppPerformanceService appPerformanceService();

    AppManagerService appManagerService();

    ShareService shareService();

    // One of several preference types exposed one by one; editor, home-session, premium-element,
    // poll and sticker preferences have their own methods further down, since a dependent
    // component can only inject types listed here.
    MetricaPreferences metricaPreferences();

    // StickersRepository is a separate type from the FireStore and Api sticker repositories that
    // follow; Dagger resolves each accessor by return type, so all three coexist without
    // qualifiers.
    StickersRepository stickersRepository();

    // From here on, repositories come in FireStore and Api pairs per area; both halves are
    // exposed, and nothing in this interface selects one over the other.
    FireStoreStickersRepository fireStoreStickersRepository();

    ApiStickersRepository apiStickersRepository();

    // Method names need not match the return type: Dagger binds fireStoreSubscriptionRepository()
    // by its FireStoreSubscriptionsRepository return type, and the same holds for
    // fireStoreLanguageRepository(), badge() and scheduleExecutor().
    FireStoreSubscriptionsRepository fireStoreSubscriptionRepository();

    ApiSubscriptionsRepository apiSubscriptionsRepository();

    // FireStorePostcardsRepository and FireStorePostcardRepository further down are distinct types
    // from the postcards and postcard packages, so each pair needs its own accessors.
    FireStorePostcardsRepository fireStorePostcardsRepository();

    ApiPostcardsRepository apiPostcardsRepository();

    FireStoreLanguagesRepository fireStoreLanguageRepository();

    ApiLanguagesRepository apiLanguagesRepository();

    FireStoreNamesRepository fireStoreNamesRepository();

    ApiNamesRepository apiNamesRepository();

    FireStorePostcardRepository fireStorePostcardRepository();

    ApiPostcardRepository apiPostcardRepository();

    FireStoreHolidaysRepository fireStoreHolidaysRepository();

    ApiHolidaysRepository apiHolidaysRepository();

    FireStoreComplaintRepository fireStoreComplaintRepository();

    ApiComplaintRepository apiComplaintRepository();

    FireStoreAnniversariesRepository fireStoreAnniversariesRepository();

    ApiAnniversariesRepository apiAnniversariesRepository();

    // Categories, category children and reels categories are three distinct pairs; the two
    // category pairs share the categories package yet are separate types, so neither can satisfy a
    // request for the other.
    FireStoreCategoriesRepository fireStoreCategoriesRepository();

    ApiCategoriesRepository apiCategoriesRepository();

    FireStoreCategoryChildrenRepository fireStoreCategoryChildrenRepository();

    ApiCategoryChildrenRepository apiCategoryChildrenRepository();

    FireStoreReelsCategoriesRepository fireStoreReelsCategoriesRepository();

    ApiReelsCategoriesRepository apiReelsCategoriesRepository();

    FireStoreReelsRepository fireStoreReelsRepository();

    ApiReelsRepository apiReelsRepository();

    FireStoreConfigsRepository fireStoreConfigsRepository();

    ApiConfigsRepository apiConfigsRepository();

    EditorPreferences editorPreferences();

    HomeSessionsPreferences homeSessionsPreferences();

    BadgeService badge();

    DialogManager dialogManager();

    ScheduleExecutorService scheduleExecutor();

    // Each ad format is a separate exposed type, so a dependent component can inject any of them
    // independently.
    BannerAdService bannerAdService();

    InterstitialAdService interstitialAdService();

    RewardedAdService rewardedAdService();

    FixedBannerAdService fixedBannerAdService();

    FeedAdService feedAdService();

    // AdsTimerHelper and CloseInterstitialTutorialManager come from the interstitial package's
    // helpers and managers subpackages but are exposed directly, so dependents can inject them
    // without going through InterstitialAdService.
    AdsTimerHelper adsTimerHelper();

    CloseInterstitialTutorialManager closeInterstitialTutorialManager();

    GoogleCmp googleCmp();

    MyTracker myTracker();

    BottomNavigationProvider bottomNavigationProvider();

    AudioManagerController audioManagerController();

    // ConfigRequest and MainRequest are exposed as types of their own, separate from
    // NetworkService, so each can be injected on its own.
    ConfigRequest configRequest();

    MainRequest mainRequest();

    NetworkService networkService();

    // NetworkReceiverService and SubscriptionReceiverService below are exposed separately from
    // NetworkService and SubscriptionService; being distinct types, each needs its own binding and
    // accessor.
    NetworkReceiverService networkReceiverService();

    NotificationSnackBar notificationSnackBar();

    PremiumElementsPreferences premiumElementsPreferences();

    PaymentService paymentService();

    SubscriptionService subscriptionService();

    SubscriptionReceiverService subscriptionReceiverService();

    ImageLoader imageLoader();

    MyPostcardRepository myPostcardRepository();

    ImagePickerService imagePickerService();

    PollService pollService();

    PollPreferences pollPreferences();

    ImageEditorDynamicFeatureService imageEditorDynamicFeatureService();

    StickersPreferences stickersPreferences();

    DownloadService downloadService();

    // The support-question and rules pairs follow the same FireStore and Api pattern as the
    // repositories above. Adding another pair means adding both accessors here and binding both
    // types in a listed module; otherwise dependent components cannot inject them, or Dagger's
    // compile-time check fails.
    FireStoreSupportQuestionRepository fireStoreSupportQuestionRepository();

    ApiSupportQuestionRepository apiSupportQuestionRepository();

    FireStoreRulesRepository fireStoreRulesRepository();

    ApiRulesRepository apiRulesRepository();
}
