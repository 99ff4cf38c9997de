package com.alnenor.pozdravleniya.feature.imageeditor.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

/**
 * A picture layer: a sticker from the sticker sheet, the sticker that becomes the image in
 * sticker-library mode, or a cropped photo (isCropDrawable).
 */
public class DrawableSticker extends Sticker {

    private final Drawable drawable;
    private final boolean isCropDrawable;
    private boolean reversed = false;

    public DrawableSticker(Drawable drawable, Context context, boolean isCropDrawable) {
        this.drawable = drawable;
        this.isCropDrawable = isCropDrawable;
        drawable.setBounds(0, 0, getWidth(), getHeight());
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.save();
        canvas.concat(getMatrix());
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return Math.max(1, drawable.getIntrinsicWidth());
    }

    @Override
    public int getHeight() {
        return Math.max(1, drawable.getIntrinsicHeight());
    }

    @Override
    public DrawableSticker setAlpha(int alpha) {
        drawable.setAlpha(alpha);
        return this;
    }

    public boolean isCropDrawable() {
        return isCropDrawable;
    }

    public boolean isReversed() {
        return reversed;
    }

    public void setReversed(boolean reversed) {
        this.reversed = reversed;
    }
}
