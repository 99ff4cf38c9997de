/*
 * Supplies the Dagger bindings for one postcard details screen. The fragment passed to the
 * constructor is returned unchanged. The other providers form a chain: the two teaser helpers feed
 * TeaserAdService, PostcardViewHolderModel feeds PostcardViewHolderPresenter, and that presenter
 * plus TeaserAdService feed PostcardDetailsAdapter, while PostcardsModel feeds
 * PostcardDetailsPresenter. Every provider carries DetailFragmentScope, so within one component
 * each binding is created once and then shared. Parameters not produced here, such as Context or
 * RemoteConfigService, must be bound by CoreComponent or the graph will not compile.
 */
package ru.alnenor.pozdravleniya.app.screens.detail.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import ru.alnenor.pozdravleniya.app.common.ui.postcards.mvp.PostcardsModel;
import ru.alnenor.pozdravleniya.app.core.api.repository.postcards.ApiPostcardsRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.postcards.FireStorePostcardsRepository;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.ads.banner.BannerAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.InterstitialAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.teaser.TeaserAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.teaser.TeaserAdServiceImpl;
import ru.alnenor.pozdravleniya.app.core.services.ads.teaser.helper.GetTeaserAdSlotsHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.teaser.helper.GetTeaserAdSlotsHelperImpl;
import ru.alnenor.pozdravleniya.app.core.services.ads.teaser.helper.InitializeTeaserAdSdkHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.teaser.helper.InitializeTeaserAdSdkHelperImpl;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.dialog.DialogManager;
import ru.alnenor.pozdravleniya.app.core.services.execution.ScheduleExecutorService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.imageeditordynamicservice.ImageEditorDynamicFeatureService;
import ru.alnenor.pozdravleniya.app.core.services.mypostcard.persistence.repository.MyPostcardRepository;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.requests.ConfigRequest;
import ru.alnenor.pozdravleniya.app.core.services.preferences.EditorPreferences;
import ru.alnenor.pozdravleniya.app.core.services.share.ShareService;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.screens.detail.PostcardDetailsAdapter;
import ru.alnenor.pozdravleniya.app.screens.detail.PostcardDetailsFragment;
import ru.alnenor.pozdravleniya.app.screens.detail.mvp.PostcardDetailsPresenter;
import ru.alnenor.pozdravleniya.app.screens.detail.mvp.PostcardViewHolderModel;
import ru.alnenor.pozdravleniya.app.screens.detail.mvp.PostcardViewHolderPresenter;

@Module
public class PostcardDetailsFragmentModule {

    /**
     * Fragment that owns this graph. It is set once in the constructor and exposed as a binding so
     * the adapter provider can receive it.
     */
    private final PostcardDetailsFragment fragment;

    /**
     * The live fragment must be passed before the component is built. A null here is not caught at
     * this point; it fails later with a NullPointerException from the non-null check when the
     * fragment binding is first requested.
     */
    public PostcardDetailsFragmentModule(PostcardDetailsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Scoped even though it only returns the stored field, so every consumer in this component
     * gets the same object.
     */
    @DetailFragmentScope
    @Provides
    public PostcardDetailsFragment providePostcardDetailsFragment() {
        return this.fragment;
    }

    /**
     * Built from the Context and the remote config service. The single scoped instance is what the
     * TeaserAdService provider below receives.
     */
    @DetailFragmentScope
    @Provides
    GetTeaserAdSlotsHelper providesPostcardDetailsGetTeaserAdSlotsHelper(Context mContext, RemoteConfigService frcService) {
        return new GetTeaserAdSlotsHelperImpl(mContext, frcService);
    }

    @DetailFragmentScope
    @Provides
    InitializeTeaserAdSdkHelper providesPostcardDetailsInitializeTeaserAdSdkHelper(RemoteConfigService frcService) {
        return new InitializeTeaserAdSdkHelperImpl(frcService);
    }

    /**
     * Combines the two scoped helpers above with the log service. Replacing either helper binding
     * changes what this service is built with.
     */
    @DetailFragmentScope
    @Provides
    TeaserAdService providesPostcardDetailsTeaserAdService(GetTeaserAdSlotsHelper teaserAdSlotsHelper, InitializeTeaserAdSdkHelper initHelper, ActivityLogService logService) {
        return new TeaserAdServiceImpl(teaserAdSlotsHelper, initHelper, logService);
    }

    /**
     * The PostcardsModel argument comes from providesPostcardsModel in this module. The other
     * seven arguments are passed to the constructor in the same order they are declared.
     */
    @DetailFragmentScope
    @Provides
    PostcardDetailsPresenter providePostcardDetailsPresenter(PostcardsModel model, Context mContext, NetworkService networkService,
                                                             AppPerformanceService performanceService, ActivityLogService logService,
                                                             RemoteConfigService remoteConfigService, ConfigRequest configRequest,
                                                             InterstitialAdService interstitialAdService) {
        return new PostcardDetailsPresenter(model, mContext, networkService, performanceService, logService, remoteConfigService, configRequest, interstitialAdService);
    }

    /**
     * Depends on the fragment binding and on the scoped PostcardViewHolderPresenter and
     * TeaserAdService from this module. Requesting the adapter therefore builds those first if
     * they do not exist yet.
     */
    @DetailFragmentScope
    @Provides
    PostcardDetailsAdapter providePostcardDetailsAdapter(PostcardDetailsFragment postcardDetailsFragment, ImageLoader imageLoader,
                                                         ActivityLogService logService, RemoteConfigService frcService, BannerAdService bannerAdService,
                                                         InterstitialAdService interstitialAdService, ScheduleExecutorService executorService,
                                                         PostcardViewHolderPresenter postcardViewHolderPresenter, EditorPreferences editorPreferences,
                                                         MyPostcardRepository myPostcardRepository, ImageEditorDynamicFeatureService imageEditorDynamicFeatureService,
                                                         TeaserAdService teaserAdService) {

        // The fourth constructor argument is the literal true rather than a bound value. It cannot
        // be changed through the graph, only by editing this call.
        return new PostcardDetailsAdapter(
                postcardDetailsFragment, imageLoader, logService,
                true, frcService, bannerAdService, interstitialAdService,
                executorService, postcardViewHolderPresenter, editorPreferences,
                myPostcardRepository, imageEditorDynamicFeatureService, teaserAdService
        );
    }

    /**
     * Needs only the log service. Its single per-component instance is the one
     * providePostcardViewHolderPresenter receives.
     */
    @DetailFragmentScope
    @Provides
    PostcardViewHolderModel providePostcardViewHolderModel(ActivityLogService logService) {
        return new PostcardViewHolderModel(logService);
    }

    /**
     * The model comes from the scoped binding above. The presenter built here is shared with the
     * adapter through scoping.
     */
    @DetailFragmentScope
    @Provides
    PostcardViewHolderPresenter providePostcardViewHolderPresenter(PostcardViewHolderModel postcardViewHolderModel, BannerAdService bannerAdService,
                                                                   RemoteConfigService remoteConfigService, ActivityLogService logService,
                                                                   ShareService shareService, AppPerformanceService performanceService,
                                                                   NetworkService networkService, DialogManager dialogManager,
                                                                   InterstitialAdService interstitialAdService) {

        return new PostcardViewHolderPresenter(postcardViewHolderModel, bannerAdService, remoteConfigService, logService, shareService, performanceService, networkService, dialogManager, interstitialAdService);
    }

    /**
     * The parameter order differs from the constructor order. The constructor takes the api, my
     * and firestore repositories, then the remote config service, then the context. Edits must
     * follow the constructor's sequence, not the method signature's.
     */
    @DetailFragmentScope
    @Provides
    PostcardsModel providesPostcardsModel(MyPostcardRepository myPostcardRepository, ApiPostcardsRepository apiPostcardsRepository, FireStorePostcardsRepository fireStorePostcardsRepository, Context context, RemoteConfigService frcService) {
        return new PostcardsModel(apiPostcardsRepository, myPostcardRepository, fireStorePostcardsRepository, frcService, context);
    }

}
