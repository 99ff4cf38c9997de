/*
 * Downloads an image from a URL on a background thread, writes it to a temporary file in the app's
 * files directory, and inserts it into the MediaStore image collection. The constructor calls
 * start, which runs fetchAndSavePicture on a one-off single-thread executor. Each handled result
 * is stored in outcome, and notifyCallback is posted to the main looper, so the Callback runs on
 * the UI thread.
 */
package com.zendelia.visx.sdk.mraid.storepicture;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StorePictureTask {

  public interface Callback {
    void onTaskFinished(StorePictureTaskOutcome error);
  }

  public final Context context;
  public final Callback callback;
  public final URL url;
  /**
   * Written on the worker thread and read by notifyCallback on the main thread after the post.
   */
  public StorePictureTaskOutcome outcome;

  public StorePictureTask(URL url, Context context,
                   Callback callback) {
    this.context = context;
    this.callback = callback;
    this.url = url;
    start();
  }

  private void notifyCallback() {
    callback.onTaskFinished(outcome);
  }

  private void fetchAndSavePicture() {
    StorePictureTaskOutcome taskError;
    // A null or empty URL skips all network and file work and reports ERROR_INVALID_ARGUMENT.
    if (url == null || url.toString().isEmpty()) {
      taskError = StorePictureTaskOutcome.ERROR_INVALID_ARGUMENT;
    } else {
      String contentType = "";

      try {

        // The first connection is used only to read the response headers and find the
        // Content-Type.
        URL sanitizableUrl = new URL(url.toString());

        URLConnection sanitizableUrlConnection
                = (URLConnection) FirebasePerfUrlConnection.instrument(sanitizableUrl.openConnection());

        Map<String, List<String>> headerFields = sanitizableUrlConnection.getHeaderFields();

        for (int i = 0; i < headerFields.size(); i++) {
          // Only the first Content-Type value is kept, such as "image/png". If the headers cannot
          // be read, the error is logged and contentType stays empty.
          if (headerFields.get("Content-Type") != null) {
            List<String> listOfKeys = headerFields.get("Content-Type");
            Objects.requireNonNull(listOfKeys);
            if (listOfKeys.get(0) != null){
              listOfKeys = headerFields.get("Content-Type");
              Objects.requireNonNull(listOfKeys);
              contentType = listOfKeys.get(0);
            }
          }
        }
      } catch (Exception e) {
        Log.e("VISX-SDK", "getContentType with error: " + e);
      }

      // The temporary file name ends in a random number from 0 to 999, followed by the extension
      // MimeTypeMap gives for the content type; for example, image/png with 42 gives
      // visx_sdk_mraid_tmpfile_42.png.
      String path = context.getApplicationContext().getFilesDir().getAbsolutePath() + "/" + "visx_sdk_mraid_tmpfile_" + (int) (Math.random() * 1000.0) + "." + MimeTypeMap.getSingleton().getExtensionFromMimeType(contentType);

      // Download
      try {
        // A second connection is opened with image Accept and Content-Type headers and connected,
        // while the bytes are read through FirebasePerfUrlConnection.openStream on the same URL.
        URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
        connection.setRequestProperty("Content-Type", "image/*");
        connection.setRequestProperty("Accept", "image/*");
        connection.connect();

        try (InputStream input = new BufferedInputStream(FirebasePerfUrlConnection.openStream(url));
             OutputStream output = new FileOutputStream(path)) {

          // Copies in 1024-byte chunks until read returns -1. Try-with-resources closes both
          // streams even when a write fails.
          byte data[] = new byte[1024];
          int count;
          while ((count = input.read(data)) != -1) {
            output.write(data, 0, count);
          }

          output.flush();
        }

      } catch (IOException e) {
        // Any I/O failure while connecting or copying reports ERROR_CONNECTION and ends the task.
        taskError = StorePictureTaskOutcome.ERROR_CONNECTION;
        outcome = taskError;
        Handler mainThreadHandler = new Handler(Looper.getMainLooper());
        mainThreadHandler.post(() -> notifyCallback());
        return;
      }

      // The external storage check runs only after the download, and it reports ERROR_NO_SD_CARD
      // when storage is not mounted.
      if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
        taskError = StorePictureTaskOutcome.ERROR_NO_SD_CARD;
        outcome = taskError;
        Handler mainThreadHandler = new Handler(Looper.getMainLooper());
        mainThreadHandler.post(() -> notifyCallback());
        return;
      }

      try {
        // insertImage reads the temporary file, and each failure caught below deletes it.
        // OutOfMemoryError maps to ERROR_IMAGE_TOO_BIG and the other caught types map to
        // ERROR_SAVING.
        MediaStore.Images.Media.insertImage(context.getContentResolver(),
                path, "", "");
      } catch (FileNotFoundException e) {
        File f = new File(path);
        f.delete();
        Log.w("VISX_SDK --->", "FileNotFoundException " + e);
        taskError = StorePictureTaskOutcome.ERROR_SAVING;
        outcome = taskError;
        Handler mainThreadHandler = new Handler(Looper.getMainLooper());
        mainThreadHandler.post(() -> notifyCallback());
        return;
      } catch (NullPointerException e) {
        File f = new File(path);
        f.delete();
        Log.w("VISX_SDK --->", "NullPointerException " + e);
        taskError = StorePictureTaskOutcome.ERROR_SAVING;
        outcome = taskError;
        Handler mainThreadHandler = new Handler(Looper.getMainLooper());
        mainThreadHandler.post(() -> notifyCallback());
        return;
      } catch (OutOfMemoryError e) {
        File f = new File(path);
        f.delete();
        Log.w("VISX_SDK --->", "OutOfMemoryError " + e);
        taskError = StorePictureTaskOutcome.ERROR_IMAGE_TOO_BIG;
        outcome = taskError;
        Handler mainThreadHandler = new Handler(Looper.getMainLooper());
        mainThreadHandler.post(() -> notifyCallback());
        return;
      } catch (IllegalArgumentException e) {
        File f = new File(path);
        f.delete();
        Log.w("VISX_SDK --->", "IllegalArgumentException " + e);
        taskError = StorePictureTaskOutcome.ERROR_SAVING;
        outcome = taskError;
        Handler mainThreadHandler = new Handler(Looper.getMainLooper());
        mainThreadHandler.post(() -> notifyCallback());
        return;
      }
      // After a successful insert the temporary file is deleted before SUCCESS is reported.
      new File(path).delete();
      taskError = StorePictureTaskOutcome.SUCCESS;
    }
    outcome = taskError;
    Handler mainThreadHandler = new Handler(Looper.getMainLooper());
    mainThreadHandler.post(() -> notifyCallback());
  }

  public final void start() {
    // Each task gets a new executor. Calling shutdown right after execute lets the queued job
    // finish and then releases the thread.
    ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();
    singleThreadExecutor.execute(() -> fetchAndSavePicture());
    singleThreadExecutor.shutdown();
  }
}
