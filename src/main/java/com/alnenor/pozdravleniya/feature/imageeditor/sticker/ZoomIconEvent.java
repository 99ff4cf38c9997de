/*
 * Forwards drag gestures on the zoom icon to StickerView, which zooms and rotates the current
 * sticker; nothing happens on touch-down.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.sticker;

import android.view.MotionEvent;

public class ZoomIconEvent implements StickerIconEvent {
    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        stickerView.zoomAndRotateCurrentSticker(event);
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        // When the gesture ends, the listener, if one is set, is told the current sticker's zoom
        // finished.
        if (stickerView.getOnStickerOperationListener() != null) {
            stickerView.getOnStickerOperationListener().onStickerZoomFinished(stickerView.getCurrentSticker());
        }
    }
}
