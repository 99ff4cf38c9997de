/*
 * Drives the postcard detail screen on top of the shared postcards presenter. It adds the
 * load-more listener when the view loads and removes it when the view changes. It fetches further
 * pages of the parent list straight through the model into the detail view, and it asks the base
 * class for similar postcards. The detail view is a field set through setDetailView; while it is
 * null, loaded parent pages are dropped. The other methods forward analytics events or start a
 * load-time metric chosen by the postcard's media type.
 */
package ru.alnenor.pozdravleniya.app.screens.detail.mvp;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import ru.alnenor.pozdravleniya.app.common.ui.postcards.mvp.PostcardsModel;
import ru.alnenor.pozdravleniya.app.common.ui.postcards.mvp.PostcardsPresenter;
import ru.alnenor.pozdravleniya.app.core.api.query.PostcardQuery;
import ru.alnenor.pozdravleniya.app.core.models.postcard.MediaFile;
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard;
import ru.alnenor.pozdravleniya.app.core.models.postcard.PostcardsData;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.InterstitialAdService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.utils.PerformanceKeys;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.requests.ConfigRequest;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.AppRatePreferenceUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.LoadDataInterface;

public class PostcardDetailsPresenter extends PostcardsPresenter {

    /**
     * The same model handed to the superclass, kept here so parent pages can be fetched through it
     * directly.
     */
    private final PostcardsModel model;
    /**
     * Not final and null until setDetailView is called, so callbacks must check it before use.
     */
    private PostcardDetailsView postcardDetailsView;
    private final AppPerformanceService performanceService;
    private final ActivityLogService logService;

    public PostcardDetailsPresenter(
        PostcardsModel postcardsModel,
        Context mContext,
        NetworkService networkService,
        AppPerformanceService performanceService,
        ActivityLogService logService,
        RemoteConfigService frcService,
        ConfigRequest configRequest,
        InterstitialAdService interstitialAdService
    ) {
        super(postcardsModel, mContext, networkService, frcService, configRequest, interstitialAdService);
        this.model = postcardsModel;
        this.performanceService = performanceService;
        this.logService = logService;
    }

    /**
     * Paired with onViewChanged, which removes the listener added here.
     */
    public void onViewLoaded() {
        initLoadMoreListener();
    }

    public void onViewChanged() {
        removeLoadMoreListener();
    }

    public void logOpenDetailPage() {
        logService.logToRemoteProviders("session_start_postcardDetails");
    }

    public void logShowMessagePostcardSaved() {
        logService.logToYandex("messageEditedPostcardSaved");
    }

    /**
     * Fetches only while the model's page does not exceed the given total, and moves the model's
     * page forward but never back; for example, a model on page 2 called with 4 and 5 is set to
     * page 4 of 5 and then fetches, while a model on page 6 called with total 5 does nothing.
     */
    public void loadParentPostcards(String category, int currentPage, int totalPages) {
        if (model.getCurrentPage() <= totalPages) {
            if (model.getCurrentPage() < currentPage) {
                model.setPage(currentPage);
                model.setTotalPages(totalPages);
            }
            // A null category means the parent list was the home feed.
            PostcardQuery query = category != null ?
                PostcardQuery.category(category) : PostcardQuery.home();
            model.getPostcards(false, query, new LoadDataInterface<PostcardsData>() {
                @Override
                public void onSuccess(PostcardsData data) {
                    // The view may not be set yet, in which case the page is discarded.
                    if (postcardDetailsView != null) {
                        postcardDetailsView.onParentPostcardsSuccessfullyLoaded(data.getPostcards());
                    }
                }

                // Failures are ignored, so the detail view hears only about successful parent
                // loads.
                @Override
                public void onFails(NetworkState networkState) {
                    // Do nothing.
                }
            });
        }
    }

    /**
     * The similar query is built from the postcard's category id and its own id, and the results
     * flow through the base class's normal postcard loading; the postcard must not be null.
     */
    public void loadSimilarPostcards(boolean isNewQuery, Postcard postcard) {
        super.loadPostcards(isNewQuery, PostcardQuery.similar(postcard.getCategoryId(), postcard.getId()), false);
    }

    public void setDetailView(PostcardDetailsView postcardDetailsView) {
        this.postcardDetailsView = postcardDetailsView;
    }

    public void logEditPostcard(Postcard postcard, Context context) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", postcard.getAndroidExt());
        params.put("category", postcard.getCategoryFullSlug());
        // The editor-opening counter is read from stored preferences through the given context.
        params.put("count", AppRatePreferenceUtil.getEditorOpeningCounter(context));
        params.put("fullSlug", postcard.getFullId());
        logService.logToRemoteProviders("editPostcard", params);
    }

    /**
     * Starts at most one metric, checking GIF, then JPG, then video controls, and does nothing
     * when the postcard has no media.
     */
    public void logToPerformanceService(Postcard postcard) {
        MediaFile mediaFile = postcard.getMedia();
        if (mediaFile == null) return;
        if (mediaFile.needToShowGif()) {
            this.performanceService.startMetricMultiple(PerformanceKeys.POSTCARD_PAGE_GIF_LOAD.name());
        } else if (mediaFile.needToShowJpg()) {
            this.performanceService.startMetricMultiple(PerformanceKeys.POSTCARD_PAGE_JPG_LOAD.name());
        } else if (mediaFile.needToShowVideoControlsCore()) {
            this.performanceService.startMetricMultiple(PerformanceKeys.POSTCARD_PAGE_VIDEO_LOAD.name());
        } else {
            // Any media that matches none of the earlier checks is timed under the video-GIF key.
            this.performanceService.startMetricMultiple(PerformanceKeys.POSTCARD_PAGE_VIDEO_GIF_LOAD.name());
        }
    }
}
