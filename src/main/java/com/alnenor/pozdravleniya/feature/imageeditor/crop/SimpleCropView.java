package com.alnenor.pozdravleniya.feature.imageeditor.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * Shows the picked photo with a square crop frame over it; one finger moves the frame, two fingers
 * resize it. crop() decodes the part of the photo under the frame from the full-size file.
 */
public class SimpleCropView extends View {

    private static final int MAX_SIDE = 1024;
    private static final float MIN_FRAME_DP = 48f;

    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint dimPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF imageRect = new RectF();
    private final RectF frame = new RectF();
    private final ScaleGestureDetector scaleDetector;
    private BitmapRegionDecoder decoder;
    private Bitmap preview;
    private float lastX;
    private float lastY;

    public SimpleCropView(Context context) {
        this(context, null);
    }

    public SimpleCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dimPaint.setColor(0x99000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                resizeFrame(detector.getScaleFactor());
                return true;
            }
        });
    }

    public void setBitmapRegionDecoder(BitmapRegionDecoder decoder) {
        this.decoder = decoder;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize(Math.max(decoder.getWidth(), decoder.getHeight()));
        preview = decoder.decodeRegion(new Rect(0, 0, decoder.getWidth(), decoder.getHeight()), options);
        layoutImage();
        invalidate();
    }

    /**
     * The photo under the frame, at most MAX_SIDE pixels a side; null before a photo is set.
     */
    public Bitmap crop() {
        if (decoder == null || imageRect.isEmpty()) {
            return null;
        }
        float scale = decoder.getWidth() / imageRect.width();
        Rect region = new Rect(Math.round((frame.left - imageRect.left) * scale), Math.round((frame.top - imageRect.top) * scale),
                Math.round((frame.right - imageRect.left) * scale), Math.round((frame.bottom - imageRect.top) * scale));
        if (!region.intersect(0, 0, decoder.getWidth(), decoder.getHeight())) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize(Math.max(region.width(), region.height()));
        return decoder.decodeRegion(region, options);
    }

    private static int sampleSize(int side) {
        int sample = 1;
        while ((side + sample - 1) / sample > MAX_SIDE) {
            sample *= 2;
        }
        return sample;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutImage();
    }

    /**
     * Fits the photo in the view and puts a frame of 80% of its shorter side in its middle.
     */
    private void layoutImage() {
        if (preview == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float scale = Math.min(getWidth() / (float) preview.getWidth(), getHeight() / (float) preview.getHeight());
        float width = preview.getWidth() * scale;
        float height = preview.getHeight() * scale;
        imageRect.set((getWidth() - width) / 2f, (getHeight() - height) / 2f, (getWidth() + width) / 2f, (getHeight() + height) / 2f);
        float side = Math.min(width, height) * 0.8f;
        frame.set(imageRect.centerX() - side / 2f, imageRect.centerY() - side / 2f,
                imageRect.centerX() + side / 2f, imageRect.centerY() + side / 2f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (preview == null) {
            return;
        }
        canvas.drawBitmap(preview, null, imageRect, bitmapPaint);
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, frame.top, dimPaint);
        canvas.drawRect(imageRect.left, frame.bottom, imageRect.right, imageRect.bottom, dimPaint);
        canvas.drawRect(imageRect.left, frame.top, frame.left, frame.bottom, dimPaint);
        canvas.drawRect(frame.right, frame.top, imageRect.right, frame.bottom, dimPaint);
        canvas.drawRect(frame, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (preview == null) {
            return false;
        }
        scaleDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = event.getX();
            lastY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !scaleDetector.isInProgress()) {
            moveFrame(event.getX() - lastX, event.getY() - lastY);
            lastX = event.getX();
            lastY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
            int index = event.getActionIndex() == 0 ? 1 : 0;
            lastX = event.getX(index);
            lastY = event.getY(index);
        }
        return true;
    }

    private void moveFrame(float dx, float dy) {
        dx = Math.max(imageRect.left - frame.left, Math.min(imageRect.right - frame.right, dx));
        dy = Math.max(imageRect.top - frame.top, Math.min(imageRect.bottom - frame.bottom, dy));
        frame.offset(dx, dy);
        invalidate();
    }

    private void resizeFrame(float factor) {
        float min = MIN_FRAME_DP * getResources().getDisplayMetrics().density;
        float max = Math.min(imageRect.width(), imageRect.height());
        float side = Math.max(Math.min(min, max), Math.min(max, frame.width() * factor));
        frame.set(frame.centerX() - side / 2f, frame.centerY() - side / 2f, frame.centerX() + side / 2f, frame.centerY() + side / 2f);
        moveFrame(0, 0);
    }
}
