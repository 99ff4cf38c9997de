/*
 * Declares how the stickers screen's objects are built for dependency injection. Each @Provides
 * method constructs one collaborator from objects the graph supplies, and all of them carry
 * @StickersFragmentScope so they share one lifetime. The bindings form a chain: DownloadHelper
 * feeds StickersServiceImpl, which is bound as StickersService. That service, together with
 * StickersModel, goes into both StickersPresenter and StickersPackAdapter. Context, ImageLoader,
 * AdService, the log, config and subscription services, PostcardApi and the fragment itself must
 * come from other bindings in the same graph.
 */
package ru.alnenor.pozdravleniya.app.screens.stickers.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import ru.alnenor.pozdravleniya.app.common.ui.DialogManager;
import ru.alnenor.pozdravleniya.app.net.PostcardApi;
import ru.alnenor.pozdravleniya.app.screens.stickers.StickersDetailAdapter;
import ru.alnenor.pozdravleniya.app.screens.stickers.StickersFragment;
import ru.alnenor.pozdravleniya.app.screens.stickers.StickersPackAdapter;
import ru.alnenor.pozdravleniya.app.screens.stickers.mvp.StickersModel;
import ru.alnenor.pozdravleniya.app.screens.stickers.mvp.StickersPresenter;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.ads.AdService;
import ru.alnenor.pozdravleniya.app.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.services.stickers.StickersService;
import ru.alnenor.pozdravleniya.app.services.stickers.StickersServiceImpl;
import ru.alnenor.pozdravleniya.app.services.stickers.helpers.DownloadHelper;
import ru.alnenor.pozdravleniya.app.services.stickers.helpers.DownloadHelperImpl;
import ru.alnenor.pozdravleniya.app.services.subscription.SubscriptionService;
import ru.alnenor.pozdravleniya.app.util.ImageLoader;

@Module
public class StickersModule {

    /**
     * Constructor arguments are passed in the order the parameters are declared, so a change to
     * the StickersPresenter constructor needs this call updated to match.
     */
    @Provides
    @StickersFragmentScope
    StickersPresenter providesStickersPresenter(StickersModel model, StickersService stickersService,
                                                NetworkService networkService, AdService adService,
                                                Context mContext, DialogManager dialogManager,
                                                ActivityLogService log, AppPerformanceService perfService) {
        return new StickersPresenter(model, stickersService, networkService,
                adService, mContext, dialogManager, log, perfService);
    }

    @Provides
    @StickersFragmentScope
    StickersPackAdapter providesStickersAdapter(
            Context context,
            ImageLoader imageLoader,
            StickersFragment fragment,
            StickersService stickersService,
            AdService adService,
            ActivityLogService logService,
            RemoteConfigService frcService) {
        // The fragment is passed twice, as itself and through getActivity(). That activity is read
        // when the adapter is provided, so the adapter should be requested only while the fragment
        // is attached; an unattached fragment yields null there.
        return new StickersPackAdapter(context, imageLoader, fragment, stickersService, fragment.getActivity(), adService, logService, frcService);
    }

    @Provides
    @StickersFragmentScope
    StickersDetailAdapter providesStickersDetailAdapter(ImageLoader imageLoader, ActivityLogService logService) {
        return new StickersDetailAdapter(imageLoader, logService);
    }

    @Provides
    @StickersFragmentScope
    StickersModel providesStickersModel(PostcardApi api,
                                        NetworkService networkService) {
        return new StickersModel(api, networkService);
    }

    /**
     * Binds the StickersService interface to StickersServiceImpl. Because the binding is scoped,
     * the presenter and the pack adapter receive the same service instance within one scope.
     */
    @Provides
    @StickersFragmentScope
    StickersService providesStickersService(DownloadHelper downloadHelper,
                                            SubscriptionService subsService) {
        return new StickersServiceImpl(downloadHelper, subsService);
    }

    @Provides
    @StickersFragmentScope
    DownloadHelper providesDownloadHelper(AdService adService, Context context, ActivityLogService log) {
        return new DownloadHelperImpl(adService, context, log);
    }

}
