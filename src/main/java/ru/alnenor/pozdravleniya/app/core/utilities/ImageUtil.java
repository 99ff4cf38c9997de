/*
 * Static helpers for sticker packs: a pack directory under the app files dir, a sticker file name,
 * and a file Uri; the directory and Uri helpers return null instead of throwing.
 */
package ru.alnenor.pozdravleniya.app.core.utilities;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class ImageUtil {

    private ImageUtil() {}

    public static String getPackDir(Context context, String packId) {
        String result = null;
        if (context != null) {
            result = context.getFilesDir() + "/" + packId;
        }
        return result;
    }

    /**
     * Joins the pack and sticker ids; for example, pack a and id 7 give a-7.webp.
     */
    public static String getStickerImgName(String packId, String id) {
        return packId + "-" + id + ".webp";
    }

    public static Uri getUriFromFile(File file) {
        Uri uri = null;
        try {
            uri = Uri.fromFile(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uri;
    }

}
