/*
 * Static helpers that turn a file into a Uri and build a sticker pack's directory path and a
 * sticker's image file name.
 */
package ru.alnenor.pozdravleniya.app.services.stickers.utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class ImageUtil {

    private ImageUtil() {
    }

    public static Uri getUriFromFile(File file) {
        try {
            // Any exception is printed and turned into a null return, so callers must handle null.
            return Uri.fromFile(file);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getPackDir(Context context, String stickerPackId) {
        // Example: pack "p1" gives "<filesDir>/p1". A null context gives null.
        return context != null ? context.getFilesDir() + "/" + stickerPackId : null;
    }

    public static String getStickerImgName(String stickerPackId, String stickerId) {
        // Example: pack "p1" and sticker "s7" give "p1-s7.webp".
        return stickerPackId + "-" + stickerId + ".webp";
    }
}
