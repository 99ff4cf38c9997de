package ru.alnenor.pozdravleniya.app.services.upload.utils;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Turns the picked images into what the upload request sends: file paths, text parts and file parts.
 */
public class UploadUtil {

    private UploadUtil() {
    }

    /**
     * The file path behind a picked image: the path of a file URI, or the data column of a media
     * URI; null when the provider gives none.
     */
    public static String getPath(Activity activity, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        } catch (RuntimeException ignored) {
        }
        return null;
    }

    public static RequestBody stringToRequestBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /**
     * A file part "postcards[]" of the image at the URI's path.
     */
    public static MultipartBody.Part saveToMultipart(Uri uri) {
        File file = new File(uri.getPath());
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        return MultipartBody.Part.createFormData("postcards[]", file.getName(), body);
    }
}
