/*
 * Supplies the reels feature's objects to a Dagger graph: preference, share and share-helper
 * services, the two use cases, and the three view models. Most bindings are ActivityScope, so one
 * instance is reused within that scope, but the share dialog view model is unscoped and is built
 * anew for each injection. Dependencies chain: PreferenceService feeds GetShareElementsHelper and
 * ShareService, ShareService feeds CustomShareDialogVM, and that view model, BubblesVM and both
 * use cases feed ReelsViewModel. Context, repositories, DownloadService, RemoteConfigService and
 * the ad, network and logging services come from elsewhere in the graph.
 */
package com.norbeza.group.android.reels.di

import android.content.Context
import com.norbeza.group.android.reels.domain.usecases.GetCategoriesUseCase
import com.norbeza.group.android.reels.domain.usecases.GetReelsUseCase
import com.norbeza.group.android.reels.services.preferences.PreferenceService
import com.norbeza.group.android.reels.services.preferences.PreferenceServiceImpl
import com.norbeza.group.android.reels.services.share.GetShareElementsHelper
import com.norbeza.group.android.reels.services.share.GetShareElementsHelperImpl
import com.norbeza.group.android.reels.services.share.ShareService
import com.norbeza.group.android.reels.services.share.ShareServiceImpl
import com.norbeza.group.android.reels.ui.ReelsViewModel
import com.norbeza.group.android.reels.ui.bubbles.viewModel.BubblesVM
import com.norbeza.group.android.reels.ui.share.sharedialog.viewmodel.CustomShareDialogVM
import dagger.Module
import dagger.Provides
import ru.alnenor.pozdravleniya.app.core.api.repository.categories.ApiReelsCategoriesRepository
import ru.alnenor.pozdravleniya.app.core.api.repository.categories.FireStoreReelsCategoriesRepository
import ru.alnenor.pozdravleniya.app.core.api.repository.reels.ApiReelsRepository
import ru.alnenor.pozdravleniya.app.core.api.repository.reels.FireStoreReelsRepository
import ru.alnenor.pozdravleniya.app.core.di.scope.ActivityScope
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService
import ru.alnenor.pozdravleniya.app.core.services.ads.banner.BannerAdService
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.InterstitialAdService
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService
import ru.alnenor.pozdravleniya.app.core.services.download.DownloadService
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkReceiverService
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService
import ru.alnenor.pozdravleniya.app.core.services.subscription.SubscriptionReceiverService

@Module
class ReelsModule {
    /**
     * The helper gets the same activity-scoped PreferenceService instance that ShareService and
     * ReelsViewModel receive.
     */
    @Provides
    @ActivityScope
    fun provideShareElementsHelper(
        preferenceService: PreferenceService
    ): GetShareElementsHelper {
        return GetShareElementsHelperImpl(
            preferenceService
        )
    }

    /**
     * Built from the Context bound elsewhere in the graph, and scoping keeps one instance per
     * activity component.
     */
    @Provides
    @ActivityScope
    fun providePreferenceService(context: Context): PreferenceService {
        return PreferenceServiceImpl(context)
    }

    /**
     * Unscoped, so every request builds a fresh CustomShareDialogVM, and the one injected into
     * ReelsViewModel is created when ReelsViewModel is provided.
     */
    @Provides
    fun provideCustomShareDialogViewModel(
        shareService: ShareService,
        analyticsService: ActivityLogService,
        interstitialAdService: InterstitialAdService
    ): CustomShareDialogVM {
        return CustomShareDialogVM(shareService, analyticsService, interstitialAdService)
    }

    @Provides
    @ActivityScope
    fun provideShareService(
        shareElementsHelper: GetShareElementsHelper,
        preferenceService: PreferenceService,
        downloadService: DownloadService
    ): ShareService {
        return ShareServiceImpl(shareElementsHelper, preferenceService, downloadService)
    }

    @Provides
    @ActivityScope
    fun provideReelsViewModel(
        reelsUseCase: GetReelsUseCase,
        categoriesUseCase: GetCategoriesUseCase,
        preferenceService: PreferenceService,
        downloadService: DownloadService,
        analyticsService: ActivityLogService,
        remoteConfig: RemoteConfigService,
        networkService: NetworkService,
        networkReceiverService: NetworkReceiverService,
        subscriptionReceiverService: SubscriptionReceiverService,
        customProgressDialogVM: CustomShareDialogVM,
        bubblesVM: BubblesVM,
        interstitialAdService: InterstitialAdService,
        bannerAdService: BannerAdService
    ): ReelsViewModel {
        // Arguments are positional, so their order must follow the ReelsViewModel constructor;
        // here the two ad services come before the dialog and bubbles view models, unlike the
        // parameter list above.
        return ReelsViewModel(
            reelsUseCase,
            categoriesUseCase,
            preferenceService,
            downloadService,
            analyticsService,
            remoteConfig,
            networkService,
            networkReceiverService,
            subscriptionReceiverService,
            interstitialAdService,
            bannerAdService,
            customProgressDialogVM,
            bubblesVM
        )
    }

    /**
     * Both use cases take an API repository and a Firestore repository plus remote config,
     * performance and logging services, in the same order.
     */
    @Provides
    @ActivityScope
    fun provideGetReelsUseCase(
        repository: ApiReelsRepository,
        fireStoreReelsRepository: FireStoreReelsRepository,
        frcService: RemoteConfigService,
        performanceService: AppPerformanceService,
        logService: ActivityLogService
    ): GetReelsUseCase {
        return GetReelsUseCase(
            repository,
            fireStoreReelsRepository,
            frcService,
            performanceService,
            logService
        )
    }

    /**
     * Mirrors provideGetReelsUseCase, using the category repositories.
     */
    @Provides
    @ActivityScope
    fun provideGetCategoriesUseCase(
        apiCategoriesRepository: ApiReelsCategoriesRepository,
        fireStoreCategoriesRepository: FireStoreReelsCategoriesRepository,
        frcService: RemoteConfigService,
        performanceService: AppPerformanceService,
        logService: ActivityLogService
    ): GetCategoriesUseCase {
        return GetCategoriesUseCase(
            apiCategoriesRepository,
            fireStoreCategoriesRepository,
            frcService,
            performanceService,
            logService
        )
    }

    /**
     * BubblesVM needs only RemoteConfigService and is activity-scoped, so ReelsViewModel receives
     * the shared instance.
     */
    @Provides
    @ActivityScope
    fun provideBubblesViewModel(remoteConfig: RemoteConfigService): BubblesVM {
        return BubblesVM(remoteConfig)
    }
}
