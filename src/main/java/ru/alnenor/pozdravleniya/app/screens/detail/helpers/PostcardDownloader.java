/*
 * Downloads a postcard file into the app cache on a background thread and reports each result to
 * weakly held callbacks on the main thread. execute starts at CDN index 0. After a 200 ms delay,
 * the task builds a link from StorageUtil.getCdnLink plus the path and hands it to
 * FileUtils.downloadFile. The init, progress, completion and not-found events are each posted
 * through a main-looper Handler. On not-found, the next CDN index is tried up to
 * GlobalConst.LOAD_TRY_NR_LIMIT, and after that a null file is reported. cancel sets a volatile
 * flag that the downloader polls, removes the last posted runnable and stops the executor.
 */
package ru.alnenor.pozdravleniya.app.screens.detail.helpers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.FileUtils;
import ru.alnenor.pozdravleniya.app.core.utilities.GlobalConst;
import ru.alnenor.pozdravleniya.app.core.utilities.StorageUtil;

public class PostcardDownloader {

    private final String path;
    private final String fileName;
    /**
     * The callbacks and the log are held weakly so that a pending download does not keep them
     * alive, and the callback uses check get() for null first.
     */
    private final WeakReference<FileLoaderProgressCallBack> progressCallback;
    private final WeakReference<ImageDownloadCallback> downloadCallback;
    private final WeakReference<ActivityLogService> log;
    /**
     * cancel writes this flag on the caller's thread and the download thread reads it through
     * isCanceled, so it is volatile.
     */
    private volatile boolean canceled = false;

    private static final String PREFIX = "sharePostcard";

    /**
     * Holds the most recently posted main-thread runnable so that cancel can remove it; every post
     * overwrites it.
     */
    private Runnable downloadRunnable;
    private Handler downloadHandler;
    /**
     * A new single-thread executor is created for each attempt, including each retry.
     */
    private ScheduledExecutorService downloadFileExecutor;


    public PostcardDownloader(String path,
                              String fileName,
                              ImageDownloadCallback imageLoadingCallback,
                              FileLoaderProgressCallBack progressCallback,
                              ActivityLogService log) {
        this.path = path;
        this.fileName = fileName;
        downloadCallback = new WeakReference<>(imageLoadingCallback);
        this.progressCallback = new WeakReference<>(progressCallback);
        this.log = new WeakReference<>(log);
    }

    /**
     * loadTryNr is a one-element array so that the callbacks can change the attempt index and pass
     * it into the recursive call on retry.
     */
    private void downloadFile(Runnable openFileLoader, Context context, int[] loadTryNr) {
        downloadFileExecutor = Executors.newSingleThreadScheduledExecutor();
        downloadHandler = new Handler(Looper.getMainLooper());
        // Without a context there is no cache directory, so a null file and the final progress
        // value are reported at once.
        if (context == null) {
            downloadRunnable = () -> {
                if (downloadCallback.get() != null) {
                    downloadCallback.get().storeFile(null);
                }
                onPostExecute();
            };
            downloadHandler.post(downloadRunnable);
            downloadFileExecutor.shutdown();
            return;
        }
        downloadFileExecutor.schedule(() -> {
            // loadTryNr[0] selects the CDN host, and a retry increments it before calling back
            // into this method.
            String link = StorageUtil.getCdnLink(loadTryNr[0]) + path;

            // Downloads into the context's cache directory; the callback below turns each
            // downloader event into a main-thread post.
            FileUtils.downloadFile(log, link, context.getCacheDir().getPath(), fileName, getPrefix(fileName), new FileUtils.DownloaderCallback() {
                @Override
                public boolean isCanceled() {
                    return canceled;
                }

                @Override
                public void onInit() {
                    // openFileLoader is posted to the main thread once the downloader reports that
                    // it has started.
                    downloadRunnable = openFileLoader;
                    downloadHandler.post(downloadRunnable);
                }

                @Override
                public void onComplete(File file) {
                    LogUtil.d("mediaSuccessfullyLoaded", link);
                    downloadRunnable = () -> {
                        if (downloadCallback.get() != null) {
                            downloadCallback.get().storeFile(file);
                        }
                        onPostExecute();
                    };
                    downloadHandler.post(downloadRunnable);
                }

                @Override
                public void onNotFound(Exception e) {
                    // A null exception gives an empty message for the log entry.
                    String message = e != null ? e.getMessage() : "";
                    log.get().logStorageErrorToYandex(
                            "bigPostcardNotFound",
                            message,
                            PostcardDownloader.class.getSimpleName(),
                            loadTryNr[0],
                            StorageUtil.getCdnLink(loadTryNr[0]),
                            link);
                    // Example: with a limit of 2, the attempts use indices 0, 1 and 2, and then
                    // storeFile(null) is posted.
                    if (loadTryNr[0] < GlobalConst.LOAD_TRY_NR_LIMIT) {
                        loadTryNr[0]++;
                        downloadFile(openFileLoader, context, loadTryNr);
                    } else {
                        downloadRunnable = () -> {
                            if (downloadCallback.get() != null) {
                                downloadCallback.get().storeFile(null);
                            }
                            onPostExecute();
                        };
                        downloadHandler.post(downloadRunnable);
                    }
                }

                @Override
                public void onUpdate(int percentResult) {
                    // Each progress value gets its own main-thread post, which replaces
                    // downloadRunnable.
                    downloadRunnable = () -> onProgressUpdate(percentResult);
                    downloadHandler.post(downloadRunnable);
                }
            });
        }, 200, TimeUnit.MILLISECONDS);
        // The already scheduled task still runs; the thread ends once it is done.
        downloadFileExecutor.shutdown();
    }

    /**
     * Builds the cache file prefix; for example, if the extension helper returns "png", the result
     * is "sharePostcardpng-".
     */
    private String getPrefix(String fileName) {
        return PREFIX + FileUtils.getFileExtension(fileName, false) + "-";
    }

    /**
     * Also works before execute, because the null checks skip a handler and executor that were
     * never created. Only the runnable stored last is removed, and shutdownNow interrupts a
     * running download task.
     */
    public void cancel() {
        canceled = true;
        if (downloadHandler != null && downloadRunnable != null) {
            downloadHandler.removeCallbacks(downloadRunnable);
            downloadRunnable = null;
        }
        if (downloadFileExecutor != null) {
            downloadFileExecutor.shutdownNow();
            downloadFileExecutor = null;
        }
    }

    /**
     * Each call starts a fresh attempt index at 0.
     */
    public void execute(Runnable openFileLoader, Context context) {
        downloadFile(openFileLoader, context, new int[]{0});
    }

    /**
     * Final progress report: 100 after a download that finished or failed, or 0 if cancel was
     * called first.
     */
    protected void onPostExecute() {
        FileLoaderProgressCallBack progressCallback = this.progressCallback.get();
        if (progressCallback != null) {
            progressCallback.updateProgress(canceled ? 0 : 100);
        }
    }

    /**
     * Reports one less than the raw percent, so 50 becomes 49 and 100 becomes 99, and a full 100
     * comes only from onPostExecute.
     */
    protected void onProgressUpdate(int value) {
        FileLoaderProgressCallBack progressCallback = this.progressCallback.get();
        if (progressCallback != null) {
            progressCallback.updateProgress(--value);
        }
    }
}
