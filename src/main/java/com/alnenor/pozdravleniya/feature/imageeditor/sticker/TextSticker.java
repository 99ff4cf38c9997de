package com.alnenor.pozdravleniya.feature.imageeditor.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

import androidx.annotation.NonNull;

/**
 * A text layer: the text is laid out in lines no wider than the screen's width less a margin, and
 * the layer's box is the size of that layout (resizeText recomputes it after a change).
 */
public class TextSticker extends Sticker {

    private static final float TEXT_SIZE_SP = 32f;
    private final TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private final int maxWidth;
    private String text = "";
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    private StaticLayout layout;
    private boolean currentlyCreated = true;

    public TextSticker(Context context) {
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP,
                context.getResources().getDisplayMetrics()));
        maxWidth = Math.max(1, context.getResources().getDisplayMetrics().widthPixels * 3 / 4);
        resizeText();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.save();
        canvas.concat(getMatrix());
        layout.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return Math.max(1, layout.getWidth());
    }

    @Override
    public int getHeight() {
        return Math.max(1, layout.getHeight());
    }

    @Override
    public TextSticker setAlpha(int alpha) {
        textPaint.setAlpha(alpha);
        return this;
    }

    public TextSticker setText(String text) {
        this.text = text == null ? "" : text;
        return this;
    }

    public String getText() {
        return text;
    }

    public TextSticker setTextColor(int color) {
        int alpha = textPaint.getAlpha();
        textPaint.setColor(color);
        textPaint.setAlpha(alpha);
        return this;
    }

    public int getColor() {
        return textPaint.getColor();
    }

    public TextSticker setFont(Typeface typeface) {
        textPaint.setTypeface(typeface);
        return this;
    }

    public TextSticker setTextAlign(Layout.Alignment alignment) {
        this.alignment = alignment;
        return this;
    }

    public float getTextSize() {
        return textPaint.getTextSize();
    }

    /**
     * True for a text added in this editor session.
     */
    public boolean isCurrentlyCreated() {
        return currentlyCreated;
    }

    /**
     * Lays the text out again, its box taking the width of its widest line.
     */
    public TextSticker resizeText() {
        int width = 1;
        for (String line : text.split("\n", -1)) {
            width = Math.max(width, (int) Math.ceil(textPaint.measureText(line)));
        }
        width = Math.min(width, maxWidth);
        layout = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, width)
                .setAlignment(alignment).setIncludePad(true).build();
        return this;
    }
}
