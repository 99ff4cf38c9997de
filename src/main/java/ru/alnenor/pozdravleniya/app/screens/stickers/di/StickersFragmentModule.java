/*
 * Supplies the stickers screen's objects: the fragment handed in through the constructor, plus a
 * download helper, stickers service, presenter and two adapters built from it and from services
 * the component obtains elsewhere. Every method carries StickersFragmentScope, so a component
 * built with this module calls each of them at most once and reuses the result. The service
 * depends on the download helper, and both the presenter and the pack adapter depend on the
 * service, so they share one StickersService.
 */
package ru.alnenor.pozdravleniya.app.screens.stickers.di;

import android.content.Context;

import dagger.Provides;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.ads.banner.BannerAdService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.dialog.DialogManager;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.stickers.persistence.StickersRepository;
import ru.alnenor.pozdravleniya.app.core.services.subscription.SubscriptionService;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.screens.stickers.StickersDetailAdapter;
import ru.alnenor.pozdravleniya.app.screens.stickers.StickersFragment;
import ru.alnenor.pozdravleniya.app.screens.stickers.StickersPackAdapter;
import ru.alnenor.pozdravleniya.app.screens.stickers.mvp.StickersPresenter;
import ru.alnenor.pozdravleniya.app.services.stickers.StickersService;
import ru.alnenor.pozdravleniya.app.services.stickers.StickersServiceImpl;
import ru.alnenor.pozdravleniya.app.services.stickers.helpers.DownloadHelper;
import ru.alnenor.pozdravleniya.app.services.stickers.helpers.DownloadHelperImpl;

@dagger.Module
public class StickersFragmentModule {

    /**
     * The fragment is fixed when the module is constructed and returned unchanged; a null here
     * fails later, in the factory's checkNotNullFromProvides, the first time the fragment is
     * requested.
     */
    private final StickersFragment fragment;

    public StickersFragmentModule(StickersFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The fragment is exposed so that the pack adapter can receive it as its stickersCallback.
     */
    @Provides
    @StickersFragmentScope
    public StickersFragment provideStickersFragment() {
        return fragment;
    }


    /**
     * The concrete implementation is chosen here, so swapping it changes the service used by the
     * presenter, the adapter and the fragment together.
     */
    @Provides
    @StickersFragmentScope
    StickersService providesStickersService(DownloadHelper downloadHelper,
                                            SubscriptionService mSubsService) {
        return new StickersServiceImpl(downloadHelper, mSubsService);
    }

    /**
     * The arguments go to the StickersPresenter constructor in the same order they arrive, so any
     * change to that constructor's parameter order has to be mirrored here.
     */
    @Provides
    @StickersFragmentScope
    StickersPresenter providesStickersPresenter(StickersRepository stickersRepository,
                                                StickersService stickersService,
                                                NetworkService networkService,
                                                RemoteConfigService frcService,
                                                Context mContext,
                                                DialogManager dialogManager,
                                                ActivityLogService log,
                                                AppPerformanceService performanceService) {
        return new StickersPresenter(stickersRepository,
                stickersService,
                networkService,
                frcService,
                mContext,
                dialogManager,
                log,
                performanceService);
    }



    /**
     * DownloadHelperImpl needs only the context and the activity log; it is the root of the
     * StickersService dependency chain.
     */
    @Provides
    @StickersFragmentScope
    DownloadHelper providesDownloadHelper(Context mContext,
                                          ActivityLogService log) {
        return new DownloadHelperImpl(mContext, log);
    }

    /**
     * stickersCallback is resolved from provideStickersFragment, so the adapter calls back into
     * the fragment this module was built with.
     */
    @Provides
    @StickersFragmentScope
    StickersPackAdapter providesStickersAdapter(Context mContext,
                                                ImageLoader imageLoader,
                                                StickersFragment stickersCallback,
                                                StickersService stickersService,
                                                BannerAdService bannerAdService,
                                                RemoteConfigService frcService) {
        return new StickersPackAdapter(mContext, imageLoader, stickersCallback, stickersService,
                bannerAdService, frcService );
    }


    /**
     * The detail adapter needs only the image loader and the activity log; unlike the pack
     * adapter, it does not use the stickers service.
     */
    @Provides
    @StickersFragmentScope
    StickersDetailAdapter providesStickersDetailAdapter(ImageLoader imageLoader,
                                                        ActivityLogService log) {
        return new StickersDetailAdapter(imageLoader, log);
    }
}
