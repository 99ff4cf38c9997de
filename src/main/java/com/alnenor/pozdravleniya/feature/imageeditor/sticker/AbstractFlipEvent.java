/*
 * Acts only when a finger lifts off the icon. A text sticker is opened for editing instead of
 * being flipped. Any other sticker is flipped using the direction code that a subclass supplies.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.sticker;

import android.view.MotionEvent;

public abstract class AbstractFlipEvent implements StickerIconEvent {

    protected abstract int getFlipDirection();

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        if (stickerView.getCurrentSticker() instanceof TextSticker) {
            stickerView.editCurrentSticker();
        } else {
            stickerView.flipCurrentSticker(getFlipDirection());
        }
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
    }
}
