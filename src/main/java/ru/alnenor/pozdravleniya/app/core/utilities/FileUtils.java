package ru.alnenor.pozdravleniya.app.core.utilities;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;

/**
 * File helpers: downloads into the cache, camera image files and the camera result signal.
 */
public class FileUtils {

    private static final int BUFFER_SIZE = 8 * 1024;

    private static final PublishSubject<Boolean> imageFromCamera = PublishSubject.create();
    private static final CompositeDisposable imageFromCameraComposite = new CompositeDisposable();
    private static Disposable imageFromCameraDisposable;

    private FileUtils() {
    }

    /**
     * Steps of one download. isCanceled is polled while the bytes arrive.
     */
    public interface DownloaderCallback {
        boolean isCanceled();

        void onInit();

        void onComplete(File file);

        void onNotFound(Exception e);

        void onUpdate(int percentResult);
    }

    /**
     * Emits when the camera has written a photo and no picker callback waits for it.
     */
    public static PublishSubject<Boolean> getImageFromCamera() {
        return imageFromCamera;
    }

    public static CompositeDisposable getImageFromCameraComposite() {
        return imageFromCameraComposite;
    }

    public static Disposable getImageFromCameraDisposable() {
        return imageFromCameraDisposable;
    }

    public static void setImageFromCameraDisposable(Disposable disposable) {
        imageFromCameraDisposable = disposable;
    }

    /**
     * A new empty jpg file for the camera to write to, in the app's pictures folder (the cache
     * when there is no external storage).
     */
    public static File createImageFile(Context context) throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (storageDir == null) {
            storageDir = context.getCacheDir();
        }
        return File.createTempFile("JPEG_" + timeStamp + "_", GlobalConst.JPG_EXT, storageDir);
    }

    /**
     * "a/b.gif" gives "gif", or ".gif" with withDot; a name without a dot gives "".
     */
    public static String getFileExtension(String fileName, boolean withDot) {
        if (fileName == null) return "";
        int dot = fileName.lastIndexOf('.');
        if (dot < 0 || dot < fileName.lastIndexOf('/')) return "";
        return withDot ? fileName.substring(dot) : fileName.substring(dot + 1);
    }

    /**
     * Deletes the files of [dirPath] whose names start with [prefix].
     */
    public static void deleteAllByPrefix(String dirPath, String prefix) {
        File[] files = new File(dirPath).listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.getName().startsWith(prefix)) {
                //noinspection ResultOfMethodCallIgnored
                file.delete();
            }
        }
    }

    /**
     * Downloads [link] into [dirPath] as prefix + fileName, after deleting the earlier files of
     * the same prefix. Runs on the calling thread. A missing file or a failed transfer goes to
     * onNotFound; a cancel stops quietly and removes the part written.
     */
    public static void downloadFile(WeakReference<ActivityLogService> log, String link, String dirPath,
                                    String fileName, String prefix, DownloaderCallback callback) {
        deleteAllByPrefix(dirPath, prefix);
        File file = new File(dirPath, prefix + new File(fileName).getName());
        callback.onInit();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(link).openConnection();
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new FileNotFoundException("HTTP " + code + " " + link);
            }
            long total = connection.getContentLength();
            long loaded = 0;
            int lastPercent = -1;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[BUFFER_SIZE];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (callback.isCanceled()) {
                        break;
                    }
                    out.write(buffer, 0, read);
                    loaded += read;
                    if (total > 0) {
                        int percent = (int) (loaded * 100 / total);
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            callback.onUpdate(percent);
                        }
                    }
                }
            }
            if (callback.isCanceled()) {
                //noinspection ResultOfMethodCallIgnored
                file.delete();
                return;
            }
            callback.onComplete(file);
        } catch (IOException | RuntimeException e) {
            //noinspection ResultOfMethodCallIgnored
            file.delete();
            ActivityLogService logService = log != null ? log.get() : null;
            if (logService != null) {
                logService.logToYandex("downloadFileError", "source", String.valueOf(e.getMessage()));
            }
            callback.onNotFound(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
