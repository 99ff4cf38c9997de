/*
 * Dagger module that builds the detail screen's adapter, its two presenters and the list-item
 * model and presenter. Bindings marked @DetailFragmentScope are created once per scoped component:
 * the adapter, the gif directory string, PostcardViewHolderModel and PostcardViewHolderPresenter.
 * So within one scope the adapter receives the same item model and presenter as every other
 * injection site. The two screen presenters are unscoped and built anew for each request. The
 * directory path flows from Context into PostcardViewHolderModel, which feeds
 * PostcardViewHolderPresenter, and both reach the adapter.
 */
package ru.alnenor.pozdravleniya.app.screens.detail.di;

import android.content.Context;

import dagger.Provides;

import javax.inject.Named;

import ru.alnenor.pozdravleniya.app.common.ui.DialogManager;
import ru.alnenor.pozdravleniya.app.common.ui.postcards.mvp.PostcardsModel;
import ru.alnenor.pozdravleniya.app.net.PostcardApi;
import ru.alnenor.pozdravleniya.app.screens.detail.PostcardDetailsAdapter;
import ru.alnenor.pozdravleniya.app.screens.detail.PostcardDetailsFragment;
import ru.alnenor.pozdravleniya.app.screens.detail.items.PostcardViewHolderModel;
import ru.alnenor.pozdravleniya.app.screens.detail.items.PostcardViewHolderPresenter;
import ru.alnenor.pozdravleniya.app.screens.detail.mvp.DetailModel;
import ru.alnenor.pozdravleniya.app.screens.detail.mvp.DetailPresenter;
import ru.alnenor.pozdravleniya.app.screens.detail.mvp.PostcardDetailsPresenter;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.ads.AdService;
import ru.alnenor.pozdravleniya.app.services.ads.providers.ookgroup.OOKGroupAdService;
import ru.alnenor.pozdravleniya.app.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.services.execution.ScheduleExecutorService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.services.share.ShareService;
import ru.alnenor.pozdravleniya.app.util.ImageLoader;

@dagger.Module
public class DetailModule {
    /**
     * The fragment fills three callback parameters of the adapter constructor, and its parent
     * FragmentManager is read at provision time. getParentFragmentManager throws
     * IllegalStateException when the fragment has no FragmentManager, so request this binding only
     * after the fragment is added. The literal true is a constructor flag passed unchanged.
     */
    @Provides
    @DetailFragmentScope
    PostcardDetailsAdapter providesPostcardDetailsAdapter(PostcardDetailsFragment callback, ImageLoader imageLoader, @Named("number_of_column") Integer numberOfColumn, ActivityLogService logService, Context context, RemoteConfigService frcService, AdService adService, DialogManager dialogManager, ScheduleExecutorService executorService, AppPerformanceService performanceService, PostcardViewHolderModel postcardViewHolderModel, PostcardViewHolderPresenter postcardViewHolderPresenter, NetworkService networkService) {
        return new PostcardDetailsAdapter(callback, callback, callback, imageLoader, numberOfColumn, logService, context, true, frcService, adService, dialogManager, callback.getParentFragmentManager(), executorService, performanceService, postcardViewHolderModel, postcardViewHolderPresenter, networkService);
    }

    /**
     * Unscoped, so each injection gets a new presenter. The constructor takes adService before
     * networkService, the reverse of this method's parameter order, so keep that order when
     * editing either list.
     */
    @Provides
    PostcardDetailsPresenter providesPostcardDetailsPresenter(PostcardsModel model, Context mContext, NetworkService networkService, AdService adService, AppPerformanceService performanceService, ActivityLogService logService, RemoteConfigService remoteConfigService) {
        return new PostcardDetailsPresenter(model, mContext, adService, networkService, performanceService, logService, remoteConfigService);
    }

    /**
     * Unscoped like the presenter above. Arguments reach the constructor in the same order as the
     * parameters.
     */
    @Provides
    DetailPresenter providesDetailPresenter(DetailModel model, NetworkService networkService, AdService adService, Context mContext, DialogManager dialogManager, ShareService shareService, OOKGroupAdService ookGroupAdService, RemoteConfigService frcService, ActivityLogService log, AppPerformanceService performanceService) {
        return new DetailPresenter(model, networkService, adService, mContext, dialogManager, shareService, ookGroupAdService, frcService, log, performanceService);
    }

    @Provides
    @Named("gif_file_dirs")
    @DetailFragmentScope
    String providesGifFileDirs(Context context) {
        return context.getFilesDir().getPath();
    }

    @Provides
    @DetailFragmentScope
    PostcardViewHolderModel providesPostcardViewHolderModel(PostcardApi postcardApi, @Named("gif_file_dirs") String gifFileDirs, NetworkService networkService, ActivityLogService activityLogService) {
        return new PostcardViewHolderModel(postcardApi, gifFileDirs, networkService, activityLogService);
    }

    /**
     * Depends on the scoped PostcardViewHolderModel, so within a scope this presenter and the
     * adapter share one model instance.
     */
    @Provides
    @DetailFragmentScope
    PostcardViewHolderPresenter providesPostcardViewHolderPresenter(PostcardViewHolderModel holderModel, AdService adService, RemoteConfigService remoteConfigService, ActivityLogService activityLogService, ShareService shareService, AppPerformanceService appPerformanceService, NetworkService networkService, DialogManager dialogManager, OOKGroupAdService ookGroupAdService) {
        return new PostcardViewHolderPresenter(holderModel, adService, remoteConfigService, activityLogService, shareService, appPerformanceService, networkService, dialogManager, ookGroupAdService);
    }
}
