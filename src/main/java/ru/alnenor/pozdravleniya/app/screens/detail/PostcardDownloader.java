/*
 * Downloads one postcard file off the main thread and relays each step to listeners on the main
 * thread. execute starts a single-thread scheduled executor that runs FileUtils.downloadFile after
 * 200 ms. Each event it reports (init, progress, completion, not found) is wrapped in a Runnable
 * and posted to a main-looper Handler. The most recent Runnable is kept so cancel can remove it.
 * The volatile canceled flag is shared by the caller's thread, the worker thread and the posted
 * tasks. Listeners are held weakly, so a collected listener stops getting updates.
 */
package ru.alnenor.pozdravleniya.app.screens.detail;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.util.FileUtils;

public class PostcardDownloader {
    /**
     * Start of the prefix built by getPrefix and handed to FileUtils.downloadFile.
     */
    private final static String PREFIX = "sharePostcard";

    private final WeakReference<ImageDownloadCallback> downloadCallback;
    private final WeakReference<FileLoaderProgressCallBack> progressCallback;
    /**
     * The reference itself, not the service, is passed to FileUtils.downloadFile.
     */
    private final WeakReference<ActivityLogService> log;
    private final String directory;
    private final String link;
    private final String fileName;
    /**
     * Volatile because cancel sets it on the caller's thread, while the worker reads it through
     * isCanceled and posted tasks read it in onPostExecute.
     */
    private volatile boolean canceled = false;
    private ScheduledExecutorService downloadFileExecutor;

    private Handler downloadHandler;
    /**
     * Holds only the most recently posted task. It is written on the worker thread and read by
     * cancel, hence volatile.
     */
    private volatile Runnable downloadRunnable;

    public PostcardDownloader(String directory, String link, String fileName,
                              ImageDownloadCallback imageLoadingCallback,
                              FileLoaderProgressCallBack percentCallback, ActivityLogService log) {
        this.directory = directory;
        this.link = link;
        this.fileName = fileName;
        this.downloadCallback = new WeakReference<>(imageLoadingCallback);
        this.progressCallback = new WeakReference<>(percentCallback);
        this.log = new WeakReference<>(log);
    }

    public void execute(Runnable openFileLoader) {
        downloadFile(openFileLoader);
    }

    private void downloadFile(Runnable openFileLoader) {
        downloadFileExecutor = Executors.newSingleThreadScheduledExecutor();
        downloadHandler = new Handler(Looper.getMainLooper());

        // The 200 ms delay leaves a window in which cancel's shutdownNow drops the task before
        // FileUtils.downloadFile starts.
        downloadFileExecutor.schedule(() ->
                FileUtils.downloadFile(log, link, directory, fileName, getPrefix(fileName),
                        new FileUtils.DownloaderCallback() {
                            @Override
                            public void onInit() {
                                // openFileLoader runs on the main thread, through the same handler
                                // as the later updates, so it runs before them.
                                downloadRunnable = openFileLoader;
                                downloadHandler.post(downloadRunnable);
                            }

                            @Override
                            public void onUpdate(int percentResult) {
                                downloadRunnable = () -> onProgressUpdate(percentResult);
                                downloadHandler.post(downloadRunnable);
                            }

                            @Override
                            public void onComplete(File file) {
                                downloadRunnable = () -> {
                                    if (downloadCallback.get() != null) {
                                        downloadCallback.get().storeFile(file);
                                    }
                                    onPostExecute();
                                };
                                downloadHandler.post(downloadRunnable);
                            }

                            @Override
                            public boolean isCanceled() {
                                // Lets FileUtils.downloadFile read the cancel flag from the worker
                                // thread.
                                return canceled;
                            }

                            @Override
                            public void onNotFound() {
                                downloadRunnable = () -> {
                                    if (downloadCallback.get() != null) {
                                        // A missing file is reported as storeFile(null), and
                                        // progress then finishes as in a normal completion.
                                        downloadCallback.get().storeFile(null);
                                    }
                                    onPostExecute();
                                };
                                downloadHandler.post(downloadRunnable);
                            }
                        }), 200, TimeUnit.MILLISECONDS);
        // shutdown does not drop the delayed task, because by default a
        // ScheduledThreadPoolExecutor still runs delayed tasks that are already scheduled. It only
        // refuses new ones and lets the thread end afterwards.
        downloadFileExecutor.shutdown();
    }

    private String getPrefix(String fileName) {
        // For example, if getFileExtension returns "gif", the prefix is "sharePostcardgif-".
        return PREFIX + FileUtils.getFileExtension(fileName, false) + "-";
    }

    /**
     * Reports one less than it receives, so 100 becomes 99 and only onPostExecute reports 100.
     */
    protected void onProgressUpdate(int percentResult) {
        FileLoaderProgressCallBack callBack = progressCallback.get();
        if (callBack != null)
            callBack.updateProgress(percentResult - 1);
    }

    protected void onPostExecute() {
        FileLoaderProgressCallBack callBack = progressCallback.get();
        if (callBack != null) {
            // 0 if cancel ran before this task, otherwise 100, even after onNotFound.
            int progress = (canceled ? 0 : 100);
            callBack.updateProgress(progress);
        }
    }

    /**
     * Before execute, this only sets the flag, and isCanceled then returns true once the download
     * starts. Only the last posted runnable is removed.
     */
    public void cancel() {
        canceled = true;
        if (downloadHandler != null && downloadRunnable != null) {
            downloadHandler.removeCallbacks(downloadRunnable);
            downloadRunnable = null;
        }
        if (downloadFileExecutor != null) {
            // shutdownNow discards the delayed task if it has not started and interrupts the
            // worker if it has. Clearing the field makes a second cancel skip this step.
            downloadFileExecutor.shutdownNow();
            downloadFileExecutor = null;
        }
    }
}
