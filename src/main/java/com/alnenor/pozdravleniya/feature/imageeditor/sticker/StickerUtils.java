/*
 * Geometry helper for sticker bounds.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.sticker;

import android.graphics.RectF;

class StickerUtils {
    private StickerUtils() {
    }

    /**
     * Sets rect to the bounding box of interleaved x,y points. It starts from an inverted infinite
     * rect so the first pair sets all four edges. A trailing odd value is ignored.
     */
    public static void trapToRect(RectF rect, float[] array) {
        rect.set(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY,
                Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
        for (int i = 1; i < array.length; i += 2) {
            // Rounds to one decimal so float noise doesn't shift the box, e.g. 12.34 → 123.4 → 123
            // → 12.3.
            float roundedX = (float) Math.round(array[i - 1] * 10) / 10;
            float roundedY = (float) Math.round(array[i] * 10) / 10;
            rect.left = (roundedX < rect.left) ? roundedX : rect.left;
            rect.top = (roundedY < rect.top) ? roundedY : rect.top;
            rect.right = (roundedX > rect.right) ? roundedX : rect.right;
            rect.bottom = (roundedY > rect.bottom) ? roundedY : rect.bottom;
        }
        rect.sort();
    }
}
