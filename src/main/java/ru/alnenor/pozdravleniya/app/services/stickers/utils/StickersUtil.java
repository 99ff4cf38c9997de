/*
 * Static, null-safe helpers: isFree is false for a null pack, and a Toast counts as not running
 * when the toast or its view is missing or its window is not visible.
 */
package ru.alnenor.pozdravleniya.app.services.stickers.utils;

import android.view.View;
import android.widget.Toast;

import ru.alnenor.pozdravleniya.app.core.models.stickers.StickersPack;

public class StickersUtil {

    private StickersUtil() {
    }

    public static boolean isFree(StickersPack item) {
        return item != null && item.isFree();
    }

    public static boolean isToastNotRunning(Toast toast) {
        return toast == null || toast.getView() == null || toast.getView().getWindowVisibility() != View.VISIBLE;
    }
}
