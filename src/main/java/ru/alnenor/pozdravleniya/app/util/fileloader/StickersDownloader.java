/*
 * Downloads one file on a background thread and hands it to a callback on the main thread. execute
 * starts the download on a fresh single-thread executor, then posts the result through a
 * main-looper handler to onPostExecute. onPostExecute forwards the file only if the weakly held
 * callback and dialog manager still exist. cancel stops the executor and removes a result that was
 * posted but not yet delivered.
 */
package ru.alnenor.pozdravleniya.app.util.fileloader;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ru.alnenor.pozdravleniya.app.common.ui.DialogManager;
import ru.alnenor.pozdravleniya.app.util.FileUtils;

public class StickersDownloader {
    /**
     * Held weakly so a pending download does not keep these objects alive; the activity passed on
     * may therefore be null.
     */
    private final WeakReference<Activity> activity;
    private final WeakReference<DialogManager> router;
    private final WeakReference<FileLoaderCallBack> callback;
    private final Fragment fragment;

    private ExecutorService downloadFileExecutor;
    private Handler downloadHandler;
    private Runnable downloadRunnable;

    private final String directory;
    private final String link;
    private final String type;

    public StickersDownloader(FileLoaderCallBack fileLoaderCallBack,
                              Activity activity, Fragment fragment, String directory,
                              String link,
                              String type, DialogManager router) {
        this.type = type;
        this.link = link;
        this.directory = directory;
        this.fragment = fragment;

        callback = new WeakReference<>(fileLoaderCallBack);
        this.activity = new WeakReference<>(activity);
        this.router = new WeakReference<>(router);
    }

    public void execute() {
        downloadFileExecutor = Executors.newSingleThreadExecutor();
        downloadHandler = new Handler(Looper.getMainLooper());
        downloadFileExecutor.execute(() -> {
            File file = downloadFile();
            downloadRunnable = () -> onPostExecute(file);
            downloadHandler.post(downloadRunnable);
        });
        // shutdown lets the queued download finish but rejects new tasks; each execute call builds
        // its own executor.
        downloadFileExecutor.shutdown();
    }

    private File downloadFile() {
        // Progress reports are ignored; whatever FileUtils.downloadFile returns goes unchanged to
        // onPostExecute.
        return FileUtils.downloadFile(
                link,
                directory,
                "",
                "",
            onProgress -> {
            }
        );
    }

    protected void onPostExecute(File file) {
        FileLoaderCallBack callback = this.callback.get();
        DialogManager router = this.router.get();
        // If either weak reference was cleared, the downloaded file is dropped without notice.
        if (callback != null && router != null) {
            callback.onFileLoaded(router, type, activity.get(), fragment, file);
        }
    }

    public void cancel() {
        if (this.downloadFileExecutor != null) {
            // shutdownNow interrupts the download thread; whether the download stops depends on
            // how it reacts to interruption.
            this.downloadFileExecutor.shutdownNow();
        }
        if (this.downloadHandler != null && this.downloadRunnable != null) {
            // Removes a posted delivery that has not run yet, so onFileLoaded is not called
            // afterwards.
            this.downloadHandler.removeCallbacks(this.downloadRunnable);
        }
    }
}
