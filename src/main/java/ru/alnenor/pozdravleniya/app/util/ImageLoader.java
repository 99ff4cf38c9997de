/*
 * Wraps Glide to load images into views and reports each outcome to the activity log and to
 * performance metrics. loadMediaFileInto shows a full postcard file, with a blurred thumbnail from
 * a URL as its preview, and updates PostcardDetailsView on success or failure. loadImage and
 * loadGifAsAnimatedWebP fill home thumbnails behind a grey placeholder and tell ThumbView to show
 * the image or a not-found state. loadRoundImage and showPlaceholder are one-shot loads. Every
 * listener returns false, so Glide still sets the resource or the error drawable itself.
 */
package ru.alnenor.pozdravleniya.app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Trace;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.File;

import jp.wasabeef.glide.transformations.BlurTransformation;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.MainConfigs;
import ru.alnenor.pozdravleniya.app.net.models.MediaFile;
import ru.alnenor.pozdravleniya.app.screens.detail.items.PostcardDetailsView;
import ru.alnenor.pozdravleniya.app.screens.home.ThumbView;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.services.appperformance.utils.PerformanceKeys;
import ru.alnenor.pozdravleniya.app.services.network.helpers.NetworkState;

public class ImageLoader {
    /**
     * Grey drawable used both while loading and on error by getRequestBuilder and
     * loadGifAsAnimatedWebP.
     */
    private final static int PLACEHOLDER = R.drawable.placeholder_grey;
    /**
     * Glide timeout in milliseconds: 120000 ms is two minutes for each request that sets it.
     */
    private final static int TIMEOUT = 120000;
    private final Context mContext;
    private final ActivityLogService log;
    private final AppPerformanceService performanceService;

    /**
     * mContext is passed to every Glide.with call; several loaders return early when it is null
     * instead of loading.
     */
    public ImageLoader(Context context, ActivityLogService activityLogService, AppPerformanceService perfService) {
        mContext = context;
        log = activityLogService;
        performanceService = perfService;
    }

    /**
     * mediaFile is the file to show and thumbUrl is the source of its blurred preview. The metric
     * started here is stopped only after a successful load, in logPerformanceOnLoadMediaFile.
     */
    public void loadMediaFileInto(ImageView mediaImageView, File mediaFile,
                                  MediaFile media, PostcardDetailsView postcardView,
                                  String thumbUrl) {
        if (media == null) {
            return;
        }
        // The key depends on needToShowGif, and logPerformanceOnLoadMediaFile stops the same key,
        // so both must use the same rule.
        performanceService.startMetricMultiple(getMediaPerformKey(media.needToShowGif()));
        log.logToRemoteProviders("initLoadPostcard");

        if (postcardView == null || mediaImageView == null || mContext == null) {
            return;
        }

        // The main request loads the file with the shared timeout; getRequestOptions later turns
        // off disk and memory caching for it.
        RequestBuilder<Drawable> requestBuilder = Glide
                .with(mContext)
                .load(mediaFile)
                .timeout(TIMEOUT);

        // Glide runs the blurred thumbnail request in parallel and shows it until the full file is
        // ready; the listener below belongs to the full-file request only.
        requestBuilder.thumbnail(getBlurredThumb(thumbUrl))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                        // Falls back to empty strings when the URI or the exception is null.
                        String mediaFileUrl = media.getMediaFileUri() != null ? media.getMediaFileUri().toString() : "";
                        String errorMessage = e != null ? e.getMessage() : "";

                        log.logErrorToYandex("bigPostcardNotFound", errorMessage, null, mediaFileUrl);
                        // The failure is reported with code 404 whatever its real cause, and the
                        // view then switches to a not-found state that carries the URL.
                        log.logToOOKGroup("bigPostcardNotFound", 404, mediaFileUrl, null, errorMessage,null);

                        postcardView.setState(NetworkState.createMediaFileNotFoundState(mediaFileUrl));
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Sharing is enabled only once the full file is ready, not when the
                        // blurred thumbnail arrives.
                        postcardView.hideGifProgress();
                        postcardView.hideNotFound();
                        postcardView.enableShareButton(true);
                        log.logToRemoteProviders("postcardSuccessfullyLoaded");
                        logPerformanceOnLoadMediaFile(media);
                        return false;
                    }
                })
                .apply(getRequestOptions())
                .into(mediaImageView);
    }

    /**
     * Stops the metric that loadMediaFileInto started and passes the postcard-page key that
     * matches the media type; for example, a GIF stops GIF_LOAD together with
     * POSTCARD_PAGE_GIF_LOAD.
     */
    private void logPerformanceOnLoadMediaFile(MediaFile media) {
        log.logLoadingTime();

        if (media != null) {
            PerformanceKeys mediaFileLoadTimeMetric = media.needToShowGif() ? PerformanceKeys.POSTCARD_PAGE_GIF_LOAD : PerformanceKeys.POSTCARD_PAGE_JPG_LOAD;
            performanceService.stopMetricMultiple(getMediaPerformKey(media.needToShowGif()),
                    mediaFileLoadTimeMetric);
        }
    }

    private PerformanceKeys getMediaPerformKey(boolean needToShowGif) {
        return needToShowGif ? PerformanceKeys.GIF_LOAD : PerformanceKeys.JPG_LOAD;
    }

    /**
     * Builds a request for thumbUrl but does not start it. The image is blurred with radius 15 and
     * sampling 1 and cached on disk and in memory; loadMediaFileInto passes the request to
     * thumbnail().
     */
    public RequestBuilder<Drawable> getBlurredThumb(String thumbUrl) {
        RequestOptions imageOptions = RequestOptions
                .bitmapTransform(new BlurTransformation(15, 1))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false);

        return Glide
                .with(mContext)
                .load(thumbUrl)
                .apply(imageOptions)
                .timeout(TIMEOUT)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Both failure and success call StorageUtil.clearGlideMemory; returning
                        // false lets Glide handle the result as usual.
                        StorageUtil.clearGlideMemory(mContext);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        StorageUtil.clearGlideMemory(mContext);
                        return false;
                    }
                });
    }

    /**
     * Applied to the full postcard file: no disk cache and no memory cache, so each call fetches
     * the file from its source again.
     */
    private RequestOptions getRequestOptions() {
        return RequestOptions
                .diskCacheStrategyOf(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);
    }

    /**
     * Uses the generated GlideApp API; placeholderToShow is a drawable resource id, and nothing
     * happens when the view or context is null.
     */
    public void showPlaceholder(ImageView imgView, int placeholderToShow) {
        if (imgView == null || mContext == null) {
            return;
        }
        GlideApp
                .with(mContext)
                .load(placeholderToShow)
                .into(imgView);
    }

    /**
     * Overload that passes an empty callback.
     */
    public void loadImage(ImageView imgView, Object objUrl, ThumbView thumb) {
        loadImage(imgView, objUrl, thumb, () -> {
        });
    }

    public void loadImage(ImageView imgView, Object objUrl, ThumbView thumb, DrawableLoaderListener callBack) {
        // Only String URLs and File objects are loaded; any other value, null included, gets the
        // grey placeholder, and showPlaceholder in turn ignores a null view.
        if ((!(objUrl instanceof String) && !(objUrl instanceof File)) || mContext == null) {
            showPlaceholder(imgView, R.drawable.placeholder_grey);
            return;
        }

        getRequestBuilder(objUrl,
                new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        String errorMessage = "";
                        String subject = "";

                        if (e != null) {
                            errorMessage = e.getMessage();
                        }

                        // Only a String model yields a subject; for a File it stays empty, so
                        // logNotFoundThumb is skipped.
                        if (objUrl instanceof String) {
                            subject = (String) objUrl;
                        }

                        log.logErrorToYandex("thumbNotFound", errorMessage, null, subject);
                        if (StringUtil.isNotNullOrEmpty(subject)) {
                            logNotFoundThumb(subject, errorMessage);
                        }
                        if (thumb != null) {
                            thumb.showNotFound();
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (callBack != null) {
                            callBack.onResourceReady();
                        }

                        log.logLoadingTimeOnThumbs();

                        // Each successful thumbnail that has a ThumbView stops the page-load and
                        // app-launch metrics. In dev mode on API 29+ it also ends a system trace
                        // section, whose name and cookie 123 must match those passed to
                        // Trace.beginAsyncSection.
                        if (thumb != null) {
                            if(MainConfigs.isDevMode() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                Trace.endAsyncSection(PerformanceKeys.HOME_APP_LAUNCH.toString(), 123);
                            }

                            PerformanceKeys pageLoadKey = performanceService.getPageLoadKey();
                            PerformanceKeys appLaunchKey = performanceService.getAppLaunchKey();
                            performanceService.stopMetric(pageLoadKey, appLaunchKey);

                            thumb.showImage();
                        }
                        return false;
                    }
                })
                .into(imgView);
    }

    /**
     * Shared thumbnail builder with the timeout, the listener and the grey image for loading and
     * error. It is returned unstarted, and callers either call into() or pass it to thumbnail().
     */
    public RequestBuilder<Drawable> getRequestBuilder(Object objUrl, RequestListener<Drawable> listener) {
        return GlideApp
                .with(mContext)
                .load(objUrl)
                .timeout(TIMEOUT)
                .addListener(listener)
                .error(PLACEHOLDER)
                .placeholder(PLACEHOLDER);
    }

    /**
     * Skips loading when the view, URL or context is missing; corners are rounded by
     * roundingRadius pixels, and a circle drawable shows while loading and on error.
     */
    public void loadRoundImage(ImageView imgView, String url, int roundingRadius) {
        if (imgView == null || !StringUtil.isNotNullOrEmpty(url) || mContext == null) {
            return;
        }

        Glide
                .with(mContext)
                .load(url)
                .timeout(TIMEOUT)
                .placeholder(R.drawable.placeholder_circle)
                .error(R.drawable.placeholder_circle)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(roundingRadius)))
                .into(imgView);
    }

    /**
     * When getSubjectIdBy has no value for the key, the miss is sent to the group log with count
     * 1. Otherwise the stored value is incremented and written back with no further group log; for
     * example, 3 becomes 4.
     */
    private void logNotFoundThumb(String subject, String message) {
        Integer countOfNotFoundThumbs = log.getSubjectIdBy("thumbNotFound");

        LogUtil.d("thumbNotFound", subject);

        if (countOfNotFoundThumbs == null) {
            log.logToOOKGroup("thumbNotFound", 1, subject, null, message, null);
        } else {
            countOfNotFoundThumbs += 1;
            log.updateSubjectIdBy(countOfNotFoundThumbs, "thumbNotFound");
        }
    }

    /**
     * Loads the animated image from objUrl and uses a still from placeholderUrl, built through
     * getRequestBuilder, as its thumbnail. Each request gets its own listener from
     * getGifAsAnimatedWebpListener.
     */
    public void loadGifAsAnimatedWebP(String objUrl,
                                      String placeholderUrl,
                                      ThumbView thumbView,
                                      ImageView imageView) {

        GlideApp
                .with(mContext)
                .load(objUrl)
                .thumbnail(getRequestBuilder(placeholderUrl, getGifAsAnimatedWebpListener(placeholderUrl, thumbView, true)))
                .addListener(getGifAsAnimatedWebpListener(objUrl, thumbView, false))
                .timeout(TIMEOUT)
                .error(PLACEHOLDER)
                .placeholder(PLACEHOLDER)
                .into(imageView);
    }

    /**
     * showNotFound picks the role. With true (the thumbnail), a failure shows the not-found state;
     * with false (the animated request), a failure is only logged. A success from either request
     * calls showImage.
     */
    private RequestListener<Drawable> getGifAsAnimatedWebpListener(String objUrl, ThumbView thumbView, boolean showNotFound) {
        return new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                if (showNotFound) {
                    if (thumbView != null) {

                        thumbView.showNotFound();
                    }
                } else {
                    LogUtil.d("animatedThumbNotFound", objUrl);
                }

                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (thumbView != null) {
                    thumbView.showImage();
                }
                return false;
            }
        };
    }

    /**
     * Lets loadImage callers react each time a thumbnail has loaded.
     */
    public interface DrawableLoaderListener {
        void onResourceReady();
    }
}
