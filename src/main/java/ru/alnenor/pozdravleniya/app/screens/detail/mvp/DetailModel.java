/*
 * Model for the postcard detail screen. It builds on the shared postcards model and adds three
 * jobs: fetching postcards similar to the current one, downloading the current postcard's media
 * file, and posting a favorite mark. The class is also the callback target of its own
 * PostcardDownloader: storeFile puts the finished file into mediaFile, and updateProgress forwards
 * percentages to the listener set through setOnProgressListener. The running download and the
 * similar-postcards call are kept in fields so that cleanUp can cancel them when the screen is
 * left.
 */
package ru.alnenor.pozdravleniya.app.screens.detail.mvp;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.alnenor.pozdravleniya.app.common.ui.postcards.mvp.PostcardsModel;
import ru.alnenor.pozdravleniya.app.net.PostcardApi;
import ru.alnenor.pozdravleniya.app.net.models.FavoritePostcardBody;
import ru.alnenor.pozdravleniya.app.net.models.Postcard;
import ru.alnenor.pozdravleniya.app.net.response.FavoritePostcardResponse;
import ru.alnenor.pozdravleniya.app.net.response.PostcardsResponse;
import ru.alnenor.pozdravleniya.app.screens.detail.FileLoaderProgressCallBack;
import ru.alnenor.pozdravleniya.app.screens.detail.ImageDownloadCallback;
import ru.alnenor.pozdravleniya.app.screens.detail.PostcardDownloader;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.services.network.utils.NetworkUtil;
import ru.alnenor.pozdravleniya.app.util.ListUtil;
import ru.alnenor.pozdravleniya.app.util.LoadDataInterface;
import ru.alnenor.pozdravleniya.app.util.LoadInterface;
import ru.alnenor.pozdravleniya.app.util.preferences.UserPreferenceUtil;

public class DetailModel extends PostcardsModel implements ImageDownloadCallback, FileLoaderProgressCallBack {

    private final NetworkService networkService;
    private final String fileDirs;
    private final RemoteConfigService frcService;
    private final ActivityLogService log;

    /**
     * Holds only the newest downloader, because each loadMediaFile call replaces it. It stays null
     * until the first load.
     */
    private @Nullable PostcardDownloader loader;
    /**
     * Cleared at the start of every load and set only by storeFile, so it is null while a download
     * is running or after one fails to store.
     */
    private @Nullable File mediaFile;
    private OnGifLoadingListener onGifLoadingListener;
    /**
     * Only the most recent request is kept, so cleanUp can cancel just that one.
     */
    private Call<PostcardsResponse> similarPostcardsCall;
    private final PostcardApi api;

    public DetailModel(PostcardApi api, NetworkService networkService, String fileDirs, RemoteConfigService frcService, Context context,
                       AppPerformanceService performanceService, ActivityLogService log, int pageLimit) {
        // The context read later comes from the superclass. The api and frcService are also kept
        // here for this class's own requests.
        super(api, frcService, context, pageLimit, performanceService);
        this.api = api;
        this.networkService = networkService;
        this.fileDirs = fileDirs;
        this.frcService = frcService;
        this.log = log;
    }

    /**
     * Cancels the running download and the similar-postcards request. Either field may be null if
     * that work never started.
     */
    void cleanUp() {
        if (loader != null) loader.cancel();
        if (similarPostcardsCall != null) similarPostcardsCall.cancel();
    }

    public void getSimilarPostcards(Integer categoryId, Integer postcardId, @NonNull LoadDataInterface<List<Postcard>> callback) {
        // The callback is handed to the connection check, and the method stops without a request
        // when the check returns false.
        if (!networkService.isConnToNetwork(callback)) {
            return;
        }
        // When either id is missing, no request is made and the caller gets a not-found state
        // built from the endpoint template with both ids left blank.
        if (categoryId == null || postcardId == null) {
            String ex = "https://api.postcards.example/v0/postcards/categories/%s/postcards/%s/similar?random=false";
            callback.onFails(NetworkState.createNotFoundState(String.format(ex, "", "")));
            return;
        }
        String userId = UserPreferenceUtil.getAccessIdForFavoritePostcards(context);
        // Remote config flags choose the "new" or "old" similar-postcards API and whether video
        // and text postcards are asked for.
        String version = frcService.allowAction("enable_new_similar_postcards_api") ? "new" : "old";
        similarPostcardsCall = api.getSimilarPostcards(categoryId, postcardId, frcService.allowAction("enableVideoPostcardsApi"), frcService.allowAction("enableTextPostcardApi"), version, userId);
        similarPostcardsCall.enqueue(new Callback<PostcardsResponse>() {
            @Override
            public void onFailure(@NonNull Call<PostcardsResponse> call, @NonNull Throwable t) {
                String ex = "https://api.postcards.example/v0/postcards/categories/%s/postcards/%s/similar?random=false";
                // The failure state carries the request address with the real ids filled in,
                // unlike the blank ids used in the null-id case.
                callback.onFails(new NetworkState(String.format(ex, categoryId, postcardId), t, 1));
            }

            @Override
            public void onResponse(@NonNull Call<PostcardsResponse> call, @NonNull Response<PostcardsResponse> res) {
                // A response that is not successful is reported through onFails with the Retrofit
                // response attached.
                if (!NetworkUtil.isSuccessful(res)) {
                    callback.onFails(new NetworkState(res, 1));
                } else if (res.body() != null) {
                    List<Postcard> postcards = res.body().getData().getPostcards();
                    callback.onSuccess(ListUtil.safe(postcards));
                }
            }
        });
    }

    public @Nullable File getStoredMediaFile() { return mediaFile; }

    /**
     * Starts a fresh download. The stored file is reset and any earlier download is cancelled
     * first, so a late result from the old loader cannot be mixed with the new one.
     */
    public void loadMediaFile(String title, String urlOrPath, final Runnable onSuccess) {
        mediaFile = null;
        if (loader != null) {
            loader.cancel();
        }
        // This model is passed twice, once as the image callback (storeFile) and once as the
        // progress callback (updateProgress).
        loader = new PostcardDownloader(fileDirs, urlOrPath, title, this, this, log);
        // The onSuccess runnable goes to the downloader, which decides when to run it.
        loader.execute(onSuccess);
    }

    /**
     * Sends the postcard id, the device id and the fixed platform tag "android" as the favorite
     * body, after the same connection check used for similar postcards.
     */
    void savePostcardToFavorite(int postcardId, String devId, final LoadInterface<FavoritePostcardResponse> callback) {
        if (!networkService.isConnToNetwork(callback)) {
            return;
        }
        FavoritePostcardBody body = new FavoritePostcardBody(postcardId, devId, "android");

        api.setFavoritePostcard(body).enqueue(new Callback<FavoritePostcardResponse>() {
            @Override
            public void onFailure(@NonNull Call<FavoritePostcardResponse> call, @NonNull Throwable t) {
                callback.onFails(new NetworkState("https://api.postcards.example/v0/postcards/favorite", t, 2));
            }

            @Override
            public void onResponse(@NonNull Call<FavoritePostcardResponse> call, @NonNull Response<FavoritePostcardResponse> res) {
            }

        });
    }

    /**
     * A single listener slot. A later call replaces the earlier listener.
     */
    void setOnProgressListener(OnGifLoadingListener onGifLoadingListener) {
        this.onGifLoadingListener = onGifLoadingListener;
    }

    @Override
    public void storeFile(File file) {
        mediaFile = file;
    }

    @Override
    public void updateProgress(int percentDone) {
        // Progress is dropped silently when no listener has been set.
        if (onGifLoadingListener != null) onGifLoadingListener.onLoadingProgress(percentDone);
    }

    /**
     * Receives download progress for the media file, relayed through updateProgress.
     */
    interface OnGifLoadingListener {

        void onLoadingProgress(int percentDone);
    }
}
