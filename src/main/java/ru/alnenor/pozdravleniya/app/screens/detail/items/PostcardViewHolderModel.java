/*
 * Holds the non-UI work behind a postcard item: sending a favorite request through PostcardApi and
 * downloading the postcard's media file. loadMediaFile starts a PostcardDownloader and passes this
 * instance to it as its ImageDownloadCallback. storeFile records whatever file is handed to it in
 * mediaFile, which getStoredMediaFile then returns. Only one downloader is referenced at a time,
 * and starting a new download or calling cleanUp cancels the current one.
 */
package ru.alnenor.pozdravleniya.app.screens.detail.items;

import java.io.File;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.alnenor.pozdravleniya.app.net.PostcardApi;
import ru.alnenor.pozdravleniya.app.net.models.FavoritePostcardBody;
import ru.alnenor.pozdravleniya.app.net.response.FavoritePostcardResponse;
import ru.alnenor.pozdravleniya.app.screens.detail.FileLoaderProgressCallBack;
import ru.alnenor.pozdravleniya.app.screens.detail.ImageDownloadCallback;
import ru.alnenor.pozdravleniya.app.screens.detail.PostcardDownloader;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.util.LoadInterface;

public class PostcardViewHolderModel implements ImageDownloadCallback {

    private final PostcardApi postcardApi;
    private final String fileDirs;
    private final NetworkService networkService;
    private final ActivityLogService logService;

    /**
     * Most recent downloader; null until the first loadMediaFile, and replaced rather than reused
     * on each later call.
     */
    private PostcardDownloader loader;


    /**
     * Null from the start of each loadMediaFile until storeFile supplies a file.
     */
    private File mediaFile;

    public PostcardViewHolderModel(PostcardApi postcardApi,
                                   String fileDirs,
                                   NetworkService networkService,
                                   ActivityLogService logService) {
        this.postcardApi = postcardApi;
        this.fileDirs = fileDirs;
        this.networkService = networkService;
        this.logService = logService;
    }

    void savePostcardToFavorite(int postcardId,
                                String userId,
                                LoadInterface<FavoritePostcardResponse> callback){

        // When isConnToNetwork returns false, no request is sent.
        if (!networkService.isConnToNetwork(callback)) return;

        // The third body value is always the literal "android".
        FavoritePostcardBody body = new FavoritePostcardBody(postcardId, userId, "android");

        postcardApi.setFavoritePostcard(body)
                .enqueue(new Callback<FavoritePostcardResponse>() {
                    @Override
                    public void onResponse(Call<FavoritePostcardResponse> call,
                                           Response<FavoritePostcardResponse> response) {
                    }

                    @Override
                    public void onFailure(Call<FavoritePostcardResponse> call, Throwable t) {
                        // Only transport failures reach the callback, wrapped in a NetworkState
                        // that carries the endpoint, the Throwable and the code 2.
                        callback.onFails(new NetworkState(
                                "https://api.greetings.example/v0/postcards/favorite",
                                t,
                                2));
                    }
                });
    }

    void cleanUp() {
        if (loader != null) {
            loader.cancel();
        }
    }

    public void loadMediaFile(String postcardName, String filePath, FileLoaderProgressCallBack progressCallBack, Runnable runnable) {
        // Cleared first so getStoredMediaFile returns null, not the previous postcard's file,
        // while the new download runs.
        mediaFile = null;
        if (loader != null){
            // The old downloader is cancelled before it is replaced, so only the newest one stays
            // referenced.
            loader.cancel();
        }
        loader = new PostcardDownloader(fileDirs, filePath, postcardName, this, progressCallBack, logService);
        loader.execute(runnable);
        LogUtil.d("COMPLETE_100", "loader.execute(runnable)");
    }

    public File getStoredMediaFile() {
        return mediaFile;
    }

    @Override
    public void storeFile(File file) { mediaFile = file; }
}
