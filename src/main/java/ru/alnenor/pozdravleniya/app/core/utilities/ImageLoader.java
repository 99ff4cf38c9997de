/*
 * Loads postcard media, thumbnails, icons and sticker images into views, mostly through Glide
 * requests whose listeners retry failed loads. Most loaders take a try counter, either a
 * one-element int array shared across retries or an int copied into one. Each attempt builds its
 * base link from StorageUtil.getCdnLink with that counter. Retries run only while the counter is
 * below GlobalConst.LOAD_TRY_NR_LIMIT. Results feed ActivityLogService and AppPerformanceService,
 * and some loads update ThumbView or PostcardDetailsView state. loadImageInNewThread instead
 * fetches on an RxJava IO thread and hands the drawable to a callback.
 */
package ru.alnenor.pozdravleniya.app.core.utilities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import jp.wasabeef.glide.transformations.BlurTransformation;

import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.R;
import ru.alnenor.pozdravleniya.app.core.models.postcard.MediaFile;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.utils.PerformanceKeys;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.ui.PostcardDetailsView;
import ru.alnenor.pozdravleniya.app.core.ui.ThumbView;

public class ImageLoader {

    /**
     * Success hook for loadImage, invoked from Glide's ready callback before the loading-time log
     * and the thumb update.
     */
    public interface DrawableLoaderListener {
        void onResourceReady();
    }

    private final Context mContext;
    private final ActivityLogService log;
    private final AppPerformanceService performanceService;

    /**
     * Substring searched for in a Glide error message to tell a missing file from other failures;
     * only that case switches a thumb to its not-found state.
     */
    private static final String FILE_NOT_FOUND_EXCEPTION = "FileNotFoundException";
    /**
     * Grey drawable shown both while loading and on error by the shared request builder, by
     * loadGifAsAnimatedWebP and by the context-less branch of loadImage.
     */
    private static final int PLACEHOLDER = R.drawable.placeholder_grey;

    public ImageLoader(Context mContext, ActivityLogService log, AppPerformanceService performanceService) {
        this.mContext = mContext;
        this.log = log;
        this.performanceService = performanceService;
    }

    /**
     * Builds, without starting, the request for the thumbnail shown while a GIF loads; its link
     * uses the current value of the shared counter. Once the counter reaches the limit, a failure
     * whose message names a missing file switches the ThumbView to not-found.
     */
    private RequestBuilder<Drawable> getGifThumb(ThumbView thumb, String thumbSrc, int[] loadTryNr) {
        return getRequestBuilder(StorageUtil.getCdnLink(loadTryNr[0]) + thumbSrc, new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                if (loadTryNr[0] < GlobalConst.LOAD_TRY_NR_LIMIT) {
                    new Handler(Looper.getMainLooper()).post(() -> {
                        getGifThumb(thumb, thumbSrc, loadTryNr);
                    });
                } else {
                    if (thumb != null) {
                        if (e != null && e.getMessage().contains(FILE_NOT_FOUND_EXCEPTION)) {
                            thumb.showNotFound();
                        }
                    }
                }
                // Returning false lets Glide go on to put its error drawable into the target.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        });
    }

    /**
     * Opens a bundled asset by relative path; the stream closes on return, and an IOException
     * reaches the caller, which in loadImageInNewThread becomes an Rx error.
     */
    private Drawable getImageFromAssets(String url) throws IOException{
        try (InputStream stream = mContext.getAssets().open(url)) {
            return Drawable.createFromStream(stream, null);
        }
    }

    /**
     * Blocking HTTP fetch, so it has to run off the main thread; loadImageInNewThread calls it on
     * the IO scheduler. Returns null when the connection fails, when the bytes do not decode to a
     * bitmap, or when no context is held.
     */
    private Drawable getImageFromRemote(String drawablePath) {
        Bitmap bitmap = null;
        Drawable drawable = null;
        HttpURLConnection connection = null;
        try {
            URL url = new URL(drawablePath);
            // Wrapping the connection lets Firebase Performance record this request's network
            // timing.
            connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            connection.connect();

            try (InputStream input = connection.getInputStream()) {
                bitmap = BitmapFactory.decodeStream(input);
            }
        } catch (IOException e) {
            LogUtil.d("ConnectionError", e.getLocalizedMessage());
        } finally {
            // Connection is still null if building the URL or opening it threw, so disconnect only
            // what was opened.
            if (connection != null) {
                connection.disconnect();
            }
        }

        if (mContext != null && bitmap != null) {
            drawable = new BitmapDrawable(mContext.getResources(), bitmap);
        }
        return drawable;
    }

    /**
     * Generic metric key; loadMediaFileInto starts it and logPerformanceOnLoadMediaFile stops it
     * using the same needToShowGif flag, so both resolve to the same key.
     */
    private PerformanceKeys getMediaPerformKey(boolean withGif) {
        if (withGif) {
            return PerformanceKeys.GIF_LOAD;
        } else {
            return PerformanceKeys.JPG_LOAD;
        }
    }

    /**
     * Common Glide chain for loadImage and getGifThumb: bounded by GlobalConst.TIMEOUT, with the
     * grey placeholder while loading and on error. The caller supplies the listener and the
     * target.
     */
    private RequestBuilder<Drawable> getRequestBuilder(Object src, RequestListener<Drawable> listener) {
        return Glide.with(mContext)
            .load(src)
            .timeout(GlobalConst.TIMEOUT)
            .addListener(listener)
            .error(PLACEHOLDER)
            .placeholder(PLACEHOLDER);
    }

    /**
     * Disables both disk and memory caching, so the stored media is decoded afresh on each load
     * rather than served from a cached copy.
     */
    private RequestOptions getRequestOptions() {
        return RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE).skipMemoryCache(true);
    }

    /**
     * Logs a failed load only when a link was built; a null exception is reported with an empty
     * message.
     */
    private void logImageFail(GlideException e, String cause, String event, int loadTryNr, String storageLink, String link) {
        String errMsg = e != null ? e.getMessage() : "";
        if (StringUtil.isNotNullOrEmpty(link)) {
            logNotFoundThumb(cause, event, errMsg, loadTryNr, storageLink, link);
        }
    }

    private void logNotFoundThumb(String cause, String event, String errMsg, int loadTryNr, String storageLink, String link) {
        log.logStorageErrorToYandex(
            event,
            errMsg,
            cause,
            loadTryNr,
            storageLink,
            link
        );
    }

    /**
     * Runs after a postcard loads. It records loading time, then stops the GIF or JPG metric
     * together with the matching postcard-page metric; for example, a GIF postcard stops GIF_LOAD
     * and POSTCARD_PAGE_GIF_LOAD.
     */
    private void logPerformanceOnLoadMediaFile(MediaFile media) {
        log.logLoadingTime();
        if (media!= null) {
            PerformanceKeys keys = media.needToShowGif() ? PerformanceKeys.POSTCARD_PAGE_GIF_LOAD : PerformanceKeys.POSTCARD_PAGE_JPG_LOAD;
            performanceService.stopMetricMultiple(getMediaPerformKey(media.needToShowGif()), keys);
        }
    }

    /**
     * Returns an unstarted request for a blurred preview, used as the thumbnail in
     * loadMediaFileInto. Custom postcards get a blurred grey placeholder with no network access.
     * Others load the path from the CDN link for the given try, blurred with radius 15 and
     * sampling 1, cached on disk and in memory.
     */
    public RequestBuilder<Drawable> getBlurredThumb(String type, String path, int loadTryNr) {
        if (type.equals("custom_postcard_type")) {
            return Glide.with(mContext)
                .load(R.drawable.placeholder_grey)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(15, 1)))
                .apply(RequestOptions
                    .diskCacheStrategyOf(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false)
                );
        }

        int[] finalLoadTryNr = new int[] {loadTryNr};
        String cdnPath = StorageUtil.getCdnLink(loadTryNr) + path;
        return Glide.with(mContext)
            .load(cdnPath)
            .timeout(GlobalConst.TIMEOUT)
            .apply(RequestOptions.bitmapTransform(new BlurTransformation(15, 1)))
            .apply(RequestOptions
                .diskCacheStrategyOf(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
            )
            .listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    if (finalLoadTryNr[0] < GlobalConst.LOAD_TRY_NR_LIMIT) {
                        // Below the limit, getBlurredThumb is called again on the main looper with
                        // the counter incremented before the call.
                        new Handler(Looper.getMainLooper()).post(() -> {
                            getBlurredThumb(type, path, ++finalLoadTryNr[0]);
                        });
                    } else {
                        UiUtil.clearGlideMemory(mContext);
                    }
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // Glide memory is cleared after the preview is ready, as well as after the
                    // final failure.
                    UiUtil.clearGlideMemory(mContext);
                    return false;
                }
            });
    }

    /**
     * Loads the full animated image into postcardImage, with a GIF thumbnail request shown
     * meanwhile; both links read the same shared counter. Each failure is logged as thumbNotFound.
     * While the counter is below the limit, it is then incremented and the whole load restarts on
     * the main looper, so starting from {0} the tries run from 0 to LOAD_TRY_NR_LIMIT.
     */
    public void loadGifAsAnimatedWebP(String src, String thumbSrc,
                                      ThumbView thumbView, ImageView postcardImage,
                                      String cause, int[] loadTryNr) {

        // The link is fixed for this attempt; failure logs report this try number, base link and
        // full link.
        String storageLink = StorageUtil.getCdnLink(loadTryNr[0]);
        String link = storageLink + src;

        Glide.with(mContext)
                .load(link)
                .thumbnail(getGifThumb(thumbView, thumbSrc, loadTryNr))
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        logImageFail(e, cause, "thumbNotFound", loadTryNr[0], storageLink, link);

                        if (loadTryNr[0] < GlobalConst.LOAD_TRY_NR_LIMIT) {
                            new Handler(Looper.getMainLooper()).post(() -> {
                                // Incrementing inside the posted task means the next call builds
                                // its link from the new counter.
                                loadTryNr[0]++;
                                loadGifAsAnimatedWebP(src, thumbSrc, thumbView, postcardImage, cause, loadTryNr);
                            });

                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Only the full image's success switches the ThumbView to showing the
                        // image.
                        if (thumbView != null) {
                            thumbView.showImage();
                        }

                        return false;
                    }
                })
                .timeout(GlobalConst.TIMEOUT)
                .error(PLACEHOLDER)
                .placeholder(PLACEHOLDER)
                .into(postcardImage);
    }

    /**
     * Convenience overload: remote path, event thumbNotFound, no success hook.
     */
    public void loadImage(ImageView imgView, String path, ThumbView thumb,
                          int[] loadTryNr, String cause) {
        loadImage(false, imgView, path, thumb, loadTryNr, cause, "thumbNotFound", () -> {});
    }
    /**
     * Same as the full overload with a no-op success hook.
     */
    public void loadImage(boolean isLocalFile, ImageView imgView, String path, ThumbView thumb,
                          int[] loadTryNr, String cause, String event) {
        loadImage(isLocalFile, imgView, path, thumb, loadTryNr, cause, event, () -> {});
    }
    /**
     * Builds the link from the path alone for local files, or from the CDN link for the current
     * try otherwise. Without a context it only shows the placeholder. loadTryNr is shared with the
     * caller, who sees it grow as retries happen.
     */
    public void loadImage(boolean isLocalFile, ImageView imgView, String path, ThumbView thumb,
                          int[] loadTryNr, String cause, String event, DrawableLoaderListener callBack) {
        if (mContext != null) {
            String storageLink = StorageUtil.getCdnLink(loadTryNr[0]);
            String link = isLocalFile
                ? path
                : storageLink + path;

            getRequestBuilder(link, new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // The whole failure path runs on the main looper: log, then retry with an
                    // incremented counter while below the limit. From {0} with limit L, that gives
                    // tries 0 through L, L+1 in all.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        logImageFail(e, cause, event, loadTryNr[0], storageLink, link);
                        if (loadTryNr[0] < GlobalConst.LOAD_TRY_NR_LIMIT) {
                            loadTryNr[0] = loadTryNr[0] + 1;
                            loadImage(isLocalFile, imgView, path, thumb, loadTryNr, cause, event, callBack);
                        } else {
                            // After the last try, the thumb shows not-found only for a
                            // missing-file error and only if it still has an image view; other
                            // errors leave Glide's error placeholder.
                            if (thumb != null && thumb.getImgView() != null) {
                                if (e != null && e.getMessage().contains(FILE_NOT_FOUND_EXCEPTION)) {
                                    thumb.showNotFound();
                                }
                            }
                        }
                    });
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    if (callBack != null) {
                        callBack.onResourceReady();
                    }
                    // Thumb loading time is logged on every success, after the hook has run.
                    log.logLoadingTimeOnThumbs();
                    if (thumb != null) {
                        // Trace.endAsyncSection exists only from API 29. Its cookie TRACE_COOKIE_ID must
                        // equal the one used when the section was begun.
                        if (MainConfigs.isDevMode() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            Trace.endAsyncSection(PerformanceKeys.APP_LAUNCH.toString(), GlobalConst.TRACE_COOKIE_ID);
                        }
                        // A thumb success ends the page-load and app-launch performance metrics.
                        performanceService.stopMetric(
                            performanceService.getPageLoadKey(),
                            performanceService.getAppLaunchKey()
                        );
                        thumb.showImage();
                    }
                    return false;
                }
            }).into(imgView);
        } else {
            showPlaceholder(imgView, PLACEHOLDER);
        }
    }

    /**
     * Fetches a drawable off the main thread and delivers it on the main thread as
     * callback(drawable, null). Paths containing default_stickers are read from assets; others use
     * the local path or the CDN link for the current try. RxJava 2 treats a null returned from the
     * callable as an error, so a failed remote fetch also reaches the retry branch.
     */
    public Disposable loadImageInNewThread(boolean isLocalImage, String path, int[] loadTryNr,
                                           BiConsumer<Drawable, String> callback) {
        final String cdnLink = StorageUtil.getCdnLink(loadTryNr[0]);
        final String fullPath = isLocalImage ? path : cdnLink + path;
        CompositeDisposable disposables = new CompositeDisposable();
        disposables.add(Observable.fromCallable(() -> {
            if (path.contains("default_stickers")) {
                return getImageFromAssets(path);
            }
            return getImageFromRemote(fullPath);
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(d -> callback.accept(d, null),
                t -> {
                    LogUtil.d("mediaDownloadFailed", fullPath);
                    // Below the limit, the retry's disposable joins the same composite, so
                    // disposing the returned one also cancels retries. At the limit, the
                    // check_internet_connection toast is shown and the callback is not invoked.
                    if (loadTryNr[0] < GlobalConst.LOAD_TRY_NR_LIMIT) {
                        loadTryNr[0] = loadTryNr[0] + 1;
                        disposables.add(loadImageInNewThread(isLocalImage, path, loadTryNr, callback));
                    } else {
                        Toast.makeText(mContext, R.string.check_internet_connection, Toast.LENGTH_SHORT).show();
                    }
                }));
        return disposables;
    }

    /**
     * Loads a category icon with its own placeholder, using the view's context. Each failure
     * retries with an incremented try number until the limit, after which the error placeholder
     * stays.
     */
    public void loadItemIcon(ImageView imageView, String url, int loadTryNr) {
        String link = StorageUtil.getCdnLink(loadTryNr) + url;
        int[] finalLoadTryNr = new int[] {loadTryNr};
        Glide.with(imageView.getContext())
            .load(link)
            .error(R.drawable.category_icon_placeholder)
            .placeholder(R.drawable.category_icon_placeholder)
            .addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    if (finalLoadTryNr[0] < GlobalConst.LOAD_TRY_NR_LIMIT) {
                        new Handler(Looper.getMainLooper()).post(() -> {
                            loadItemIcon(imageView, url, ++finalLoadTryNr[0]);
                        });
                    }
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    LogUtil.d("mediaSuccessfullyLoaded", link);
                    return false;
                }
            })
            .into(imageView);
    }

    /**
     * Shows the postcard's media in imageView, starting the GIF or JPG metric first; the Glide
     * load runs only when view, imageView and context are present. Custom postcards load their
     * stored media path, others the stored file, with uncached options and a blurred preview from
     * try 0 as thumbnail. Failure sets a media-not-found state carrying the media URI, or an empty
     * string when it is null.
     */
    public void loadMediaFileInto(ImageView imageView, File storedFile,
                                  MediaFile media, PostcardDetailsView view,
                                  String placeholderSrc) {

        if (media != null) {
            performanceService.startMetricMultiple(getMediaPerformKey(media.needToShowGif()));
            log.logToRemoteProviders("initLoadPostcard");
            if (view != null && imageView != null && mContext != null) {
                Glide.with(mContext)
                    .load(media.getType().equals("custom_postcard_type")
                        ? media.getStoredMediaFilePath()
                        : storedFile
                    )
                    .timeout(GlobalConst.TIMEOUT)
                    .thumbnail(getBlurredThumb(media.getType(), placeholderSrc, 0))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            String mediaUri = media.getMediaFileUri() != null ? media.getMediaFileUri().toString() : "";
                            view.setState(NetworkState.createMediaFileNotFoundState(mediaUri));
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            view.hideGifProgress();
                            view.hideNotFound();
                            view.enableShareButton(true);

                            log.logToRemoteProviders("postcardSuccessfullyLoaded");
                            logPerformanceOnLoadMediaFile(media);

                            return false;
                        }
                    })
                    .apply(getRequestOptions())
                    .into(imageView);
            }
        }
    }

    /**
     * Overload for remote paths.
     */
    public void loadRoundImage(ImageView imageView, String path, int corners, int loadTryNr,
                               LoadInterface<Integer> callback) {
        loadRoundImage(false, imageView, path, corners, loadTryNr, callback);
    }
    /**
     * Applies RoundedCorners of the given radius when corners is positive, otherwise no transform,
     * with the circle placeholder. Nothing happens for a null view, an empty path or a missing
     * context. On success the callback gets the try number that worked; for example, starting at 0
     * with one failure, it receives 1 when the second try succeeds.
     */
    public void loadRoundImage(boolean isLocalFile, ImageView imageView, String path, int corners,
                               int loadTryNr, LoadInterface<Integer> callback) {
        if (imageView != null && StringUtil.isNotNullOrEmpty(path) && mContext != null) {
            RequestOptions options = new RequestOptions();
            String fullPath = isLocalFile ? path : StorageUtil.getCdnLink(loadTryNr) + path;
            int[] finalLoadTryNr = new int[] {loadTryNr};

            RequestOptions translate = corners > 0
                ? RequestOptions.bitmapTransform(new RoundedCorners(corners))
                : options;

            Glide.with(mContext)
                .load(fullPath)
                .timeout(GlobalConst.TIMEOUT)
                .placeholder(R.drawable.placeholder_circle)
                .error(R.drawable.placeholder_circle)
                .apply(translate)
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if (finalLoadTryNr[0] < GlobalConst.LOAD_TRY_NR_LIMIT) {
                            new Handler(Looper.getMainLooper()).post(() -> {
                                loadRoundImage(isLocalFile, imageView, path, corners, ++finalLoadTryNr[0], callback);
                            });
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (callback != null) {
                            callback.onSuccess(finalLoadTryNr[0]);
                        }
                        return false;
                    }
                })
                .into(imageView);
        }
    }

    /**
     * Plain remote load with Glide defaults, no timeout or placeholder, retried with an
     * incremented try number until the limit.
     */
    public void loadSimpleImage(String imagePath, ImageView imageView, int loadTryNr) {
        int[] finalLoadTryNr = new int[] {loadTryNr};
        String link = StorageUtil.getCdnLink(loadTryNr) + imagePath;
        Glide.with(mContext)
            .load(link)
            .addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    if (finalLoadTryNr[0] < GlobalConst.LOAD_TRY_NR_LIMIT) {
                        new Handler(Looper.getMainLooper()).post(() -> {
                            loadSimpleImage(imagePath, imageView, ++finalLoadTryNr[0]);
                        });
                    }
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    LogUtil.d("mediaSuccessfullyLoaded", link);
                    return false;
                }
            })
            .into(imageView);
    }

    /**
     * Shows a drawable resource through Glide, which replaces any pending request on that view; it
     * does nothing without a view or a context.
     */
    public void showPlaceholder(ImageView imageView, int placeholder) {
        if (imageView != null && mContext != null) {
            Glide.with(mContext)
                .load(placeholder)
                .into(imageView);
        }
    }

}
