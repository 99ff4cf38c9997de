package com.alnenor.pozdravleniya.feature.imageeditor.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.NonNull;

/**
 * One layer on the StickerView canvas: its content is drawn in its own width x height box, placed
 * on the canvas by its matrix (move, scale, rotate and flip all live in the matrix).
 */
public abstract class Sticker {

    private final Matrix matrix = new Matrix();
    private boolean resized = false;

    public abstract void draw(@NonNull Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract Sticker setAlpha(int alpha);

    @NonNull
    public Matrix getMatrix() {
        return matrix;
    }

    public Sticker setMatrix(Matrix matrix) {
        this.matrix.set(matrix);
        return this;
    }

    public boolean isResized() {
        return resized;
    }

    public void setResized(boolean resized) {
        this.resized = resized;
    }

    /**
     * The four corners of the box on the canvas: left-top, right-top, left-bottom, right-bottom, as x,y pairs.
     */
    public float[] getMappedBoundPoints() {
        float[] points = {0, 0, getWidth(), 0, 0, getHeight(), getWidth(), getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    public PointF getMappedCenterPoint() {
        float[] center = {getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(center);
        return new PointF(center[0], center[1]);
    }

    public RectF getMappedBound() {
        RectF rect = new RectF();
        StickerUtils.trapToRect(rect, getMappedBoundPoints());
        return rect;
    }

    /**
     * Height on the canvas, scale included.
     */
    public float getCurrentHeight() {
        return getCurrentScale() * getHeight();
    }

    public float getCurrentScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    /**
     * Whether the canvas point lies inside the (possibly rotated) box.
     */
    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[0] <= getWidth() && point[1] >= 0 && point[1] <= getHeight();
    }
}
