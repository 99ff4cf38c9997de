/*
 * Tells Dagger how to build the ad services and their helpers. Each provider carries
 * @ApplicationScope, so the scoped component keeps one instance of each. InterstitialAdService
 * takes the load and show helpers and the close-tutorial helper, which in turn wraps
 * AdsTimerHelper; CloseInterstitialTutorialManager then takes InterstitialAdService. The feed and
 * rewarded services are assembled the same way from their own helpers here. Logging, remote
 * config, network, subscription, performance, audio and Context come from elsewhere in the graph.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import ru.alnenor.pozdravleniya.app.core.di.scope.ApplicationScope;
import ru.alnenor.pozdravleniya.app.core.helpers.AudioManagerController;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.ads.banner.BannerAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.banner.BannerAdServiceImpl;
import ru.alnenor.pozdravleniya.app.core.services.ads.cmp.GoogleCmp;
import ru.alnenor.pozdravleniya.app.core.services.ads.feed.FeedAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.feed.FeedAdServiceImpl;
import ru.alnenor.pozdravleniya.app.core.services.ads.feed.helper.GetFeedAdSlotsHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.feed.helper.GetFeedAdSlotsHelperImpl;
import ru.alnenor.pozdravleniya.app.core.services.ads.feed.helper.InitializeFeedAdSdkHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.feed.helper.InitializeFeedAdSdkHelperImpl;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.InterstitialAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.InterstitialAdServiceImpl;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.helpers.AdsTimerHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.helpers.AdsTimerHelperImpl;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.helpers.CloseInterstitialTutorialAdHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.helpers.CloseInterstitialTutorialAdHelperImpl;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.helpers.LoadInterstitialHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.helpers.LoadInterstitialHelperImpl;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.helpers.ShowInterstitialHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.helpers.ShowInterstitialHelperImpl;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.managers.CloseInterstitialTutorialManager;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.managers.CloseInterstitialTutorialManagerImpl;
import ru.alnenor.pozdravleniya.app.core.services.ads.myTracker.MyTracker;
import ru.alnenor.pozdravleniya.app.core.services.ads.rewarded.RewardedAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.rewarded.RewardedAdServiceImpl;
import ru.alnenor.pozdravleniya.app.core.services.ads.rewarded.helpers.LoadRewardedHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.rewarded.helpers.LoadRewardedHelperImpl;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.subscription.SubscriptionReceiverService;
import ru.alnenor.pozdravleniya.app.core.services.subscription.SubscriptionService;

/**
 * Only provideCloseInterstitialTutorialManager is static, so Dagger can call it without an
 * AdModule instance; every other provider needs one.
 */
@Module

public class AdModule {

    /**
     * The manager receives the scoped interstitial service from this module together with logging,
     * the subscription receiver and remote config, so it works on the same interstitial service
     * that the rest of the scope uses.
     */
    @Provides
    @ApplicationScope
    static CloseInterstitialTutorialManager provideCloseInterstitialTutorialManager(ActivityLogService log,
                                                                                    InterstitialAdService interstitialAdService,
                                                                                    SubscriptionReceiverService subscriptionReceiverService,
                                                                                    RemoteConfigService remoteConfigService){
        return new CloseInterstitialTutorialManagerImpl(log, interstitialAdService, subscriptionReceiverService, remoteConfigService);
    }

    /**
     * Takes no dependencies; the single scoped timer is the one handed to the close-tutorial
     * helper below.
     */
    @Provides
    @ApplicationScope
    AdsTimerHelper provideAdsTimerHelper() {
        return new AdsTimerHelperImpl();
    }

    /**
     * Returns the close-tutorial ad helper wrapping the scoped AdsTimerHelper;
     * providesInterstitialAdService then receives this helper.
     */
    @Provides
    @ApplicationScope
    CloseInterstitialTutorialAdHelper provideInterstitialAdHelper(AdsTimerHelper adsTimerHelper) {
        return new CloseInterstitialTutorialAdHelperImpl(adsTimerHelper);
    }

    /**
     * The banner service needs only logging and remote config.
     */
    @Provides
    @ApplicationScope
    BannerAdService providesBannerAdService(ActivityLogService logService,
                                            RemoteConfigService frcService)
    {
        return new BannerAdServiceImpl(logService, frcService);
    }

    /**
     * Combines the ad-slot and SDK-initialization helpers provided in this module with logging and
     * remote config.
     */
    @Provides
    @ApplicationScope
    FeedAdService providesFeedAdService(GetFeedAdSlotsHelper getFeedAdSlotsHelper,
                                        InitializeFeedAdSdkHelper initializeFeedAdSdkHelper,
                                        ActivityLogService logService,
                                        RemoteConfigService frcService)
    {
        return new FeedAdServiceImpl(getFeedAdSlotsHelper, initializeFeedAdSdkHelper, logService, frcService);
    }

    /**
     * Takes no dependencies; its one scoped instance goes to the feed ad service.
     */
    @Provides
    @ApplicationScope
    GetFeedAdSlotsHelper providesGetFeedAdSlotsHelper() {
        return new GetFeedAdSlotsHelperImpl();
    }

    /**
     * The consent helper is built from logging and the app performance service.
     */
    @Provides
    @ApplicationScope
    GoogleCmp providesGoogleCmpService(ActivityLogService logService,
                                       AppPerformanceService performanceService)
    {
        return new GoogleCmp(logService, performanceService);
    }


    /**
     * Takes no dependencies; its one scoped instance goes to the feed ad service.
     */
    @Provides
    @ApplicationScope
    InitializeFeedAdSdkHelper providesInitializeFeedAdSdkHelper() {
        return new InitializeFeedAdSdkHelperImpl();
    }

    /**
     * The widest node in this module: it needs both interstitial helpers, the close-tutorial
     * helper, subscription state, audio control and remote config, passed in the constructor's
     * parameter order.
     */
    @Provides
    @ApplicationScope
    InterstitialAdService providesInterstitialAdService(ActivityLogService logService,
                                                        LoadInterstitialHelper loadInterstitialHelper,
                                                        ShowInterstitialHelper showInterstitialHelper,
                                                        CloseInterstitialTutorialAdHelper interstitialTutorialAdHelper,
                                                        SubscriptionService subscriptionService,
                                                        AudioManagerController audioManagerController,
                                                        RemoteConfigService frcService
    ){
        return new InterstitialAdServiceImpl(logService,
                loadInterstitialHelper,
                showInterstitialHelper,
                interstitialTutorialAdHelper,
                subscriptionService,
                audioManagerController,
                frcService);

    }

    /**
     * The load and show helpers both take the graph's Context and remote config; the show helper
     * also takes the network service.
     */
    @Provides
    @ApplicationScope
    LoadInterstitialHelper providesLoadInterstitialHelper(Context context,
                                                          RemoteConfigService remoteConfigService) {
        return new LoadInterstitialHelperImpl(context, remoteConfigService);
    }

    @Provides
    @ApplicationScope
    LoadRewardedHelper providesLoadRewardedHelper() {
        return new LoadRewardedHelperImpl();
    }

    /**
     * Built with no arguments; scoping makes it one shared instance.
     */
    @Provides
    @ApplicationScope
    MyTracker providesMyTracker() {
        return new MyTracker();
    }

    /**
     * The rewarded service uses only logging and the rewarded load helper from this module.
     */
    @Provides
    @ApplicationScope
    RewardedAdService providesRewardedAdService(ActivityLogService logService,
                                                LoadRewardedHelper loadRewardedHelper)
    {
        return new RewardedAdServiceImpl(logService, loadRewardedHelper);
    }

    @Provides
    @ApplicationScope
    ShowInterstitialHelper providesShowInterstitialHelper(Context context,
                                                          NetworkService networkService,
                                                          RemoteConfigService remoteConfigService) {
        return new ShowInterstitialHelperImpl(context, networkService, remoteConfigService);
    }
}
