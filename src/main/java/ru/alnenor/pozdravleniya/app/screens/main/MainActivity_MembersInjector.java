/*
 * Fills the dependency fields of MainActivity from 23 Dagger providers. The caller obtains an
 * injector through create, which only stores the providers, and then calls injectMembers for each
 * activity instance. That call pulls one object from every provider and hands it to the matching
 * static inject method, which writes it straight into the activity's field. The only state here is
 * the final provider fields, so one injector can serve any number of activities. Until
 * injectMembers has run on an activity, its 23 fields keep their default null.
 */
package ru.alnenor.pozdravleniya.app.screens.main;

import dagger.MembersInjector;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.common.ui.ScreenManager;
import ru.alnenor.pozdravleniya.app.common.ui.helpers.LayoutDirectionHelper;
import ru.alnenor.pozdravleniya.app.core.managers.ApiManager;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.InterstitialAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.managers.CloseInterstitialTutorialManager;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.badgenotification.BadgeService;
import ru.alnenor.pozdravleniya.app.core.services.dialog.DialogManager;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.imageeditordynamicservice.ImageEditorDynamicFeatureService;
import ru.alnenor.pozdravleniya.app.core.services.mypostcard.persistence.repository.MyPostcardRepository;
import ru.alnenor.pozdravleniya.app.core.services.navigation.BottomNavigationProvider;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.requests.ConfigRequest;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.requests.MainRequest;
import ru.alnenor.pozdravleniya.app.core.services.poll.PollService;
import ru.alnenor.pozdravleniya.app.core.services.preferences.HomeSessionsPreferences;
import ru.alnenor.pozdravleniya.app.core.services.share.ShareService;
import ru.alnenor.pozdravleniya.app.core.services.subscription.SubscriptionService;
import ru.alnenor.pozdravleniya.app.services.network.NoNetworkManager;
import ru.alnenor.pozdravleniya.app.services.validation.dialog.DialogValidationService;
import ru.alnenor.pozdravleniya.app.util.DeepLinkHandler;

/**
 * These suppressions only silence compiler warnings and have no effect at run time.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  // Each field holds a provider rather than an object, so nothing is resolved until injectMembers
  // runs. Each activity then gets whatever its provider returns at that moment, which is the same
  // or a fresh object depending on the binding's scope.
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<BadgeService> badgeServiceProvider;

  private final Provider<CloseInterstitialTutorialManager> closeInterstitialTutorialManagerProvider;

  private final Provider<ConfigRequest> configRequestProvider;

  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<DialogValidationService> dialogValidationServiceProvider;

  // The provider of RemoteConfigService is called frcServiceProvider and feeds the activity field
  // frcService. A rename has to keep this field, injectFrcService and the create parameter in
  // step.
  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<HomeSessionsPreferences> homeSessionsPreferencesProvider;

  private final Provider<ImageEditorDynamicFeatureService> imageEditorDynamicFeatureServiceProvider;

  private final Provider<InterstitialAdService> interstitialAdServiceProvider;

  private final Provider<LayoutDirectionHelper> layoutDirectionHelperProvider;

  private final Provider<MainRequest> mainRequestProvider;

  // This provider supplies an ActivityLogService, which lands in the activity field named log, not
  // in a field named after the type.
  private final Provider<ActivityLogService> logProvider;

  // BottomNavigationProvider is an ordinary dependency despite its name. This Dagger provider
  // returns one, and it is stored as the activity's navigation field.
  private final Provider<BottomNavigationProvider> navigationProvider;

  private final Provider<MyPostcardRepository> myPostcardRepositoryProvider;

  private final Provider<NetworkService> networkServiceProvider;

  // The field name and the type differ here: a NoNetworkManager goes into the activity field
  // receiverService. Search by type as well as by name when tracing it.
  private final Provider<NoNetworkManager> receiverServiceProvider;

  private final Provider<AppPerformanceService> performanceServiceProvider;

  private final Provider<ShareService> shareServiceProvider;

  private final Provider<SubscriptionService> subscriptionServiceProvider;

  private final Provider<PollService> pollServiceProvider;

  private final Provider<ScreenManager> screenManagerProvider;

  // The constructor is private, so create is the only way in. It checks no argument for null, so a
  // null provider only fails later, with a NullPointerException when injectMembers calls get on
  // it.
  private MainActivity_MembersInjector(Provider<ApiManager> apiManagerProvider,
      Provider<BadgeService> badgeServiceProvider,
      Provider<CloseInterstitialTutorialManager> closeInterstitialTutorialManagerProvider,
      Provider<ConfigRequest> configRequestProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<DialogValidationService> dialogValidationServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<HomeSessionsPreferences> homeSessionsPreferencesProvider,
      Provider<ImageEditorDynamicFeatureService> imageEditorDynamicFeatureServiceProvider,
      Provider<InterstitialAdService> interstitialAdServiceProvider,
      Provider<LayoutDirectionHelper> layoutDirectionHelperProvider,
      Provider<MainRequest> mainRequestProvider,
      Provider<ActivityLogService> logProvider,
      Provider<BottomNavigationProvider> navigationProvider,
      Provider<MyPostcardRepository> myPostcardRepositoryProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<NoNetworkManager> receiverServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<ShareService> shareServiceProvider,
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<PollService> pollServiceProvider,
      Provider<ScreenManager> screenManagerProvider) {
    // These assignments only store the providers. No get is called here, so building the injector
    // creates none of the services.
    this.apiManagerProvider = apiManagerProvider;
    this.badgeServiceProvider = badgeServiceProvider;
    this.closeInterstitialTutorialManagerProvider = closeInterstitialTutorialManagerProvider;
    this.configRequestProvider = configRequestProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.dialogValidationServiceProvider = dialogValidationServiceProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.homeSessionsPreferencesProvider = homeSessionsPreferencesProvider;
    this.imageEditorDynamicFeatureServiceProvider = imageEditorDynamicFeatureServiceProvider;
    this.interstitialAdServiceProvider = interstitialAdServiceProvider;
    this.layoutDirectionHelperProvider = layoutDirectionHelperProvider;
    this.mainRequestProvider = mainRequestProvider;
    this.logProvider = logProvider;
    this.navigationProvider = navigationProvider;
    this.myPostcardRepositoryProvider = myPostcardRepositoryProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.receiverServiceProvider = receiverServiceProvider;
    this.performanceServiceProvider = performanceServiceProvider;
    this.shareServiceProvider = shareServiceProvider;
    this.subscriptionServiceProvider = subscriptionServiceProvider;
    this.pollServiceProvider = pollServiceProvider;
    this.screenManagerProvider = screenManagerProvider;
  }

  // The parameter order is the contract with whoever builds this injector. Every parameter has a
  // distinct Provider type, so passing them in the wrong order fails to compile instead of wiring
  // the wrong service into a field.
  public static MembersInjector<MainActivity> create(Provider<ApiManager> apiManagerProvider,
      Provider<BadgeService> badgeServiceProvider,
      Provider<CloseInterstitialTutorialManager> closeInterstitialTutorialManagerProvider,
      Provider<ConfigRequest> configRequestProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<DialogValidationService> dialogValidationServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<HomeSessionsPreferences> homeSessionsPreferencesProvider,
      Provider<ImageEditorDynamicFeatureService> imageEditorDynamicFeatureServiceProvider,
      Provider<InterstitialAdService> interstitialAdServiceProvider,
      Provider<LayoutDirectionHelper> layoutDirectionHelperProvider,
      Provider<MainRequest> mainRequestProvider,
      Provider<ActivityLogService> logProvider,
      Provider<BottomNavigationProvider> navigationProvider,
      Provider<MyPostcardRepository> myPostcardRepositoryProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<NoNetworkManager> receiverServiceProvider,
      Provider<AppPerformanceService> performanceServiceProvider,
      Provider<ShareService> shareServiceProvider,
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<PollService> pollServiceProvider,
      Provider<ScreenManager> screenManagerProvider) {
    // Forwards the same 23 providers in the same order as the constructor's parameters.
    return new MainActivity_MembersInjector(apiManagerProvider, badgeServiceProvider, closeInterstitialTutorialManagerProvider, configRequestProvider, deepLinkHandlerProvider, dialogManagerProvider, dialogValidationServiceProvider, frcServiceProvider, homeSessionsPreferencesProvider, imageEditorDynamicFeatureServiceProvider, interstitialAdServiceProvider, layoutDirectionHelperProvider, mainRequestProvider, logProvider, navigationProvider, myPostcardRepositoryProvider, networkServiceProvider, receiverServiceProvider, performanceServiceProvider, shareServiceProvider, subscriptionServiceProvider, pollServiceProvider, screenManagerProvider);
  }

  // Calls get once on each provider per invocation and stores every result without a null check,
  // so a provider that returns null leaves that field null. Calling this twice on the same
  // activity overwrites each field with the provider's latest result.
  @Override
  public void injectMembers(MainActivity instance) {
    // The assignments do not depend on each other. The order only decides which provider's get
    // runs first, which matters only if resolving one service has side effects. For example,
    // ApiManager is resolved before ScreenManager.
    injectApiManager(instance, apiManagerProvider.get());
    injectBadgeService(instance, badgeServiceProvider.get());
    injectCloseInterstitialTutorialManager(instance, closeInterstitialTutorialManagerProvider.get());
    injectConfigRequest(instance, configRequestProvider.get());
    injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectDialogValidationService(instance, dialogValidationServiceProvider.get());
    // The RemoteConfigService goes in through injectFrcService, matching the activity field
    // frcService.
    injectFrcService(instance, frcServiceProvider.get());
    injectHomeSessionsPreferences(instance, homeSessionsPreferencesProvider.get());
    injectImageEditorDynamicFeatureService(instance, imageEditorDynamicFeatureServiceProvider.get());
    injectInterstitialAdService(instance, interstitialAdServiceProvider.get());
    injectLayoutDirectionHelper(instance, layoutDirectionHelperProvider.get());
    injectMainRequest(instance, mainRequestProvider.get());
    // The ActivityLogService is stored through injectLog, so the activity refers to it as log.
    injectLog(instance, logProvider.get());
    injectNavigation(instance, navigationProvider.get());
    injectMyPostcardRepository(instance, myPostcardRepositoryProvider.get());
    injectNetworkService(instance, networkServiceProvider.get());
    // The NoNetworkManager is stored through injectReceiverService, matching the activity field
    // receiverService.
    injectReceiverService(instance, receiverServiceProvider.get());
    injectPerformanceService(instance, performanceServiceProvider.get());
    injectShareService(instance, shareServiceProvider.get());
    injectSubscriptionService(instance, subscriptionServiceProvider.get());
    injectPollService(instance, pollServiceProvider.get());
    // Once this returns, every one of the 23 activity fields has been assigned, possibly with null
    // if a provider returned it.
    injectScreenManager(instance, screenManagerProvider.get());
  }

  // Each static inject method is public, so a caller can set one field from an object it already
  // holds, without any provider. The method writes the value as given and does no checks.
  public static void injectApiManager(MainActivity instance, ApiManager apiManager) {
    // A direct field write compiles only while MainActivity.apiManager is visible from this
    // package. Making any injected field private breaks the matching method here.
    instance.apiManager = apiManager;
  }

  public static void injectBadgeService(MainActivity instance, BadgeService badgeService) {
    instance.badgeService = badgeService;
  }

  public static void injectCloseInterstitialTutorialManager(MainActivity instance, CloseInterstitialTutorialManager closeInterstitialTutorialManager) {
    instance.closeInterstitialTutorialManager = closeInterstitialTutorialManager;
  }

  public static void injectConfigRequest(MainActivity instance, ConfigRequest configRequest) {
    instance.configRequest = configRequest;
  }

  public static void injectDeepLinkHandler(MainActivity instance, DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }

  public static void injectDialogManager(MainActivity instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectDialogValidationService(MainActivity instance, DialogValidationService dialogValidationService) {
    instance.dialogValidationService = dialogValidationService;
  }

  // Writes the RemoteConfigService into the field frcService. The name of the method follows the
  // field, not the type.
  public static void injectFrcService(MainActivity instance, RemoteConfigService frcService) {
    instance.frcService = frcService;
  }

  public static void injectHomeSessionsPreferences(MainActivity instance, HomeSessionsPreferences homeSessionsPreferences) {
    instance.homeSessionsPreferences = homeSessionsPreferences;
  }

  public static void injectImageEditorDynamicFeatureService(MainActivity instance, ImageEditorDynamicFeatureService imageEditorDynamicFeatureService) {
    instance.imageEditorDynamicFeatureService = imageEditorDynamicFeatureService;
  }

  public static void injectInterstitialAdService(MainActivity instance, InterstitialAdService interstitialAdService) {
    instance.interstitialAdService = interstitialAdService;
  }

  public static void injectLayoutDirectionHelper(MainActivity instance, LayoutDirectionHelper layoutDirectionHelper) {
    instance.layoutDirectionHelper = layoutDirectionHelper;
  }

  public static void injectMainRequest(MainActivity instance, MainRequest mainRequest) {
    instance.mainRequest = mainRequest;
  }

  // Stores the ActivityLogService in the activity's log field.
  public static void injectLog(MainActivity instance, ActivityLogService log) {
    instance.log = log;
  }

  // Stores the BottomNavigationProvider object itself in navigation. No Dagger provider is kept on
  // the activity.
  public static void injectNavigation(MainActivity instance, BottomNavigationProvider navigation) {
    instance.navigation = navigation;
  }

  public static void injectMyPostcardRepository(MainActivity instance, MyPostcardRepository myPostcardRepository) {
    instance.myPostcardRepository = myPostcardRepository;
  }

  public static void injectNetworkService(MainActivity instance, NetworkService networkService) {
    instance.networkService = networkService;
  }

  // Stores the NoNetworkManager in the field receiverService.
  public static void injectReceiverService(MainActivity instance, NoNetworkManager receiverService) {
    instance.receiverService = receiverService;
  }

  public static void injectPerformanceService(MainActivity instance, AppPerformanceService performanceService) {
    instance.performanceService = performanceService;
  }

  public static void injectShareService(MainActivity instance, ShareService shareService) {
    instance.shareService = shareService;
  }

  public static void injectSubscriptionService(MainActivity instance, SubscriptionService subscriptionService) {
    instance.subscriptionService = subscriptionService;
  }

  public static void injectPollService(MainActivity instance, PollService pollService) {
    instance.pollService = pollService;
  }

  public static void injectScreenManager(MainActivity instance, ScreenManager screenManager) {
    // The last field that injectMembers sets. A new MainActivity dependency needs its own provider
    // field, a constructor and create parameter, a line in injectMembers and a method like this
    // one.
    instance.screenManager = screenManager;
  }
}
