/*
 * Takes the card name passed as the first execute argument, downloads it from a fixed address into
 * the given directory, and reports progress along the way. doInBackground encodes the name,
 * streams the body into a prefixed file and publishes whole-percentage changes. onProgressUpdate
 * and onPostExecute forward these on the main thread through weakly held callbacks, so a listener
 * that has been collected simply receives nothing.
 */
package ru.alnenor.pozdravleniya.app.screens.detail;

import android.os.AsyncTask;
import android.util.Log;

import com.crashlytics.android.Crashlytics;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

import ru.alnenor.pozdravleniya.app.util.FileUtils;

/**
 * Downloads one card into fileDirs off the main thread. The result is the written file, or null if
 * the download failed.
 */
public class GifLoader extends AsyncTask<String, Integer, File> {
    private static final String PREFIX = "sharePostcard";
    private static final String UTF_8 = "UTF-8";
    private static final int FIRST_PARAM = 0;

    private String fileDirs;
    /**
     * Weak references keep a finished screen from being held alive by a running download.
     */
    private final WeakReference<ImageDownloadCallback> callback;
    private final WeakReference<GifLoaderProgressCallback> progressCallback;

    public GifLoader(String fileDirs, ImageDownloadCallback callback, GifLoaderProgressCallback progressCallback) {
        this.fileDirs = fileDirs;
        this.callback = new WeakReference<>(callback);
        this.progressCallback = new WeakReference<>(progressCallback);
    }

    @Override
    protected File doInBackground(String... strings) {
        String cardUrl = strings[FIRST_PARAM];
        File file = null;

        try {
            // Encoding lets names with spaces or slashes form one path segment in the request
            // address.
            String encodedCardUrl = URLEncoder.encode(cardUrl, UTF_8);
            URL url = new URL("https://cdn.postcards.example/posts/big/" + encodedCardUrl);
            URLConnection connection = url.openConnection();
            connection.connect();
            // This is -1 when the server sends no length, and then no intermediate progress is
            // published.
            int fileLength = connection.getContentLength();

            InputStream input = new BufferedInputStream(url.openStream(), 8192);
            File dir = new File(fileDirs);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            File target = new File(dir, PREFIX + cardUrl);
            // Canonical paths resolve "..", so a name such as "/../../x" with dir "/a/b" gives
            // "/a/x" and is rejected. The IOException is caught below while file is still null.
            if (!isInsideDir(dir, target)) {
                input.close();
                throw new IOException("Invalid card file name: " + cardUrl);
            }
            file = target;
            // This runs after the containment check and before the output stream opens the new
            // file.
            FileUtils.deleteAllByPrefix(dir, PREFIX);
            OutputStream output = null;
            try {
                output = new FileOutputStream(file);
                byte data[] = new byte[1024];
                int total = 0;
                int count;
                int previousPercentage = 0;
                while ((count = input.read(data)) != -1) {
                    output.write(data, 0, count);
                    total += count;

                    // report progress only when the whole percentage changes
                    int percentage = Math.round(((float) total / fileLength) * 100);
                    // With fileLength 2048, after 1024 bytes total is 1024 and percentage is 50.
                    // It is published once, and the next report waits for 51.
                    if (fileLength > 0 && previousPercentage != percentage) {
                        publishProgress(percentage);
                        previousPercentage = percentage;
                    }
                }
                output.flush();
            } finally {
                if (output != null) {
                    output.close();
                }
                input.close();
            }
        } catch (Exception e) {
            // Every failure is logged and swallowed; a partly written file is removed and null
            // is returned.
            Log.d(getClass().getCanonicalName(), e.getMessage(), e);
            Crashlytics.logException(e);
            // file is set only after the containment check, so an earlier failure has nothing to
            // delete.
            if (file != null) {
                file.delete();
                file = null;
            }
        }

        return file;
    }

    /**
     * The separator is appended so that a sibling such as "/a/bc" does not match base "/a/b".
     */
    private static boolean isInsideDir(File dir, File target) throws IOException {
        String base = dir.getCanonicalPath();
        String path = target.getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return path.startsWith(prefix);
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
        GifLoaderProgressCallback gifLoaderProgressCallback = progressCallback.get();

        if (gifLoaderProgressCallback != null) {
            // Published values 1 to 100 become 0 to 99, so the value 100 is sent only by
            // onPostExecute. For example, 50 becomes 49.
            int percentage = progress[FIRST_PARAM] - 1;
            gifLoaderProgressCallback.updateProgress(percentage);
        }
    }

    @Override
    protected void onPostExecute(File file) {
        ImageDownloadCallback imageDownloadCallback = callback.get();
        GifLoaderProgressCallback gifLoaderProgressCallback = progressCallback.get();

        // The result, which may be null on failure, is delivered only if both listeners are still
        // reachable; otherwise it is dropped.
        if (imageDownloadCallback != null && gifLoaderProgressCallback != null) {
            imageDownloadCallback.storeFile(file);
            gifLoaderProgressCallback.updateProgress(100);
        }
    }
}
