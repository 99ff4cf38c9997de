package com.alnenor.pozdravleniya.feature.imageeditor.utils.blur_layout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Shown behind the editor's dialogs: it draws the screen under it blurred and dimmed (the screen is
 * drawn at an eighth of its size and stretched back with filtering).
 */
public class BlurLayout extends FrameLayout {

    private static final int DOWNSCALE = 8;
    private static final int DIM = 0x66000000;

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private boolean capturing = false;

    public BlurLayout(Context context) {
        this(context, null);
    }

    public BlurLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (capturing || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        View root = getRootView();
        Bitmap small = Bitmap.createBitmap(Math.max(1, getWidth() / DOWNSCALE),
                Math.max(1, getHeight() / DOWNSCALE), Bitmap.Config.ARGB_8888);
        Canvas smallCanvas = new Canvas(small);
        int[] own = new int[2];
        int[] rootPosition = new int[2];
        getLocationInWindow(own);
        root.getLocationInWindow(rootPosition);
        smallCanvas.scale(1f / DOWNSCALE, 1f / DOWNSCALE);
        smallCanvas.translate(rootPosition[0] - own[0], rootPosition[1] - own[1]);
        // this layout is part of the root, so it draws nothing while the root is captured
        capturing = true;
        try {
            root.draw(smallCanvas);
        } finally {
            capturing = false;
        }
        canvas.drawBitmap(small, null, new Rect(0, 0, getWidth(), getHeight()), paint);
        canvas.drawColor(DIM);
        small.recycle();
    }
}
