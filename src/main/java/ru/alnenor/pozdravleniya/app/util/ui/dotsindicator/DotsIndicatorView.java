/*
 * Shows a horizontal row of rounded dots that tracks the position of a paged horizontal list. The
 * listener passed to setViewPageListener supplies the page count and the current page. refreshDots
 * uses them to add or remove dots, recolor them and reset their widths, and it does nothing until
 * that listener is set. During a scroll, onPageScrolled widens and cross-fades the two dots the
 * list sits between and returns every other dot to base width and color. Dot size, spacing, corner
 * radius and both colors are read from XML attributes once, at construction.
 */
package ru.alnenor.pozdravleniya.app.util.ui.dotsindicator;

import android.animation.ArgbEvaluator;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.List;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.core.utilities.ConfigUtil;

public final class DotsIndicatorView extends LinearLayout implements DotsIndicatorViewPageChangeListener {

    /**
     * Dot image views in display order, so index i is page i. addDots and removeDots both work at
     * the tail, which keeps this list in step with the child views.
     */
    private final List<ImageView> dots = new ArrayList<>();
    private int dotsColor;
    private int selectedDotColor;
    private float dotsSize;
    private float dotsCornerRadius;
    private float dotsSpacing;
    /**
     * Comes from the _1sdp dimension resource, not from an attribute. onPageScrolled uses it to
     * scale how much wider the active dot grows.
     */
    private float dotsWidthFactor;
    private boolean progressMode;
    /**
     * Source of the page count and current page. refreshDots is a no-op while this is null.
     */
    private RecyclerViewPageChangeListener dotsIndicatorViewOnPageChangeListener;

    public DotsIndicatorView(Context context) {
        this(context, null);
    }

    public DotsIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DotsIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Inflates count dot layouts and appends them. Each dot is a dotsSize square with dotsSpacing
     * margins on both sides and its own GradientDrawable, so each dot's color can be set on its
     * own. The params cast requires the dot's parent in dot_layout to be a ConstraintLayout.
     */
    private void addDots(int count) {

        for (int i = 0; i < count; i++) {
            View dotsLayout = LayoutInflater.from(getContext()).inflate(R.layout.dot_layout, this, false);

            ImageView dot = dotsLayout.findViewById(R.id.dot);

            ConstraintLayout.LayoutParams lParams = (ConstraintLayout.LayoutParams) dot.getLayoutParams();
            lParams.width = lParams.height = (int) dotsSize;
            lParams.setMargins((int) dotsSpacing, 0, (int) dotsSpacing, 0);

            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(dotsCornerRadius);
            dot.setBackground(gradientDrawable);

            dots.add(dot);

            addView(dotsLayout);

        }

        // Once real dots exist, the placeholder with id dots_indicator_preview in the hosting
        // activity is hidden.
        hideDotsPreLoader();

    }

    private void hideDotsPreLoader() {
        // The context is cast to Activity, so this view must be inflated with an activity context.
        View preloaderView = ((Activity) getContext()).findViewById(R.id.dots_indicator_preview);
        if (preloaderView != null) {
            preloaderView.setVisibility(View.GONE);
        }
    }

    private void init(AttributeSet attrs) {
        setOrientation(HORIZONTAL);

        setLayerType(LAYER_TYPE_HARDWARE, null);

        // Without attributes, every size stays 0 and both colors stay 0, which is transparent.
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, ru.alnenor.app.R.styleable.DotsIndicator);

            dotsColor = typedArray.getColor(ru.alnenor.app.R.styleable.DotsIndicator_dotsColor, Color.WHITE);
            selectedDotColor = typedArray.getColor(ru.alnenor.app.R.styleable.DotsIndicator_selectedDotColor, Color.BLACK);
            dotsWidthFactor = getContext().getResources().getDimension(R.dimen._1sdp);
            // The fallback is the field's current value, still 0 here, so a missing dotsSize
            // attribute gives zero-size dots.
            dotsSize = typedArray.getDimension(ru.alnenor.app.R.styleable.DotsIndicator_dotsSize, dotsSize);
            // The radius defaults to half the dot size, which makes round dots, and is truncated
            // to whole pixels.
            dotsCornerRadius = (int) typedArray.getDimension(ru.alnenor.app.R.styleable.DotsIndicator_dotsCornerRadius, dotsSize / 2);
            dotsSpacing = typedArray.getDimension(ru.alnenor.app.R.styleable.DotsIndicator_dotsSpacing, dotsSpacing);
            progressMode = false;

            typedArray.recycle();
        }

    }

    @Override
    public void onPageScrolled(int selectedDotPosition, int nextDotPosition, float progress) {

        if (selectedDotPosition >= 0 && selectedDotPosition < dots.size() && nextDotPosition >= 0 && nextDotPosition < dots.size() && selectedDotPosition != nextDotPosition) {

            // The loop is bounded by the listener's page count rather than dots.size(); the two
            // agree once refreshDots has run.
            for (int i = 0; i < dotsIndicatorViewOnPageChangeListener.getPageCount(); i++) {
                if (i != selectedDotPosition && i != nextDotPosition) {
                    resetPosition(i);
                    resetColor(i);
                }
            }

            // Each dot grows by (dotsWidthFactor - millimeters) * dotsSize at most, with a smaller
            // subtraction on tablets.
            float millimeters = 1;
            if (ConfigUtil.isTablet()) {
                millimeters = .5f;
            }

            ImageView selectedDot = dots.get(selectedDotPosition);

            // The selected dot shrinks as progress rises while the next dot grows by the same
            // amount. For example, with dotsSize 10, dotsWidthFactor 2 on a phone, the growth is
            // 10, so at progress 0.25 the selected dot is 17 px wide and the next is 12 px.
            setDotWidth(selectedDot, (int) (dotsSize + ((dotsWidthFactor - millimeters) * dotsSize) * (1 - progress)));

            ImageView nextDot = dots.get(nextDotPosition);

            if (nextDot != null) {
                ArgbEvaluator colorEvaluator = new ArgbEvaluator();
                setDotWidth(nextDot, (int) (dotsSize + ((dotsWidthFactor - millimeters) * dotsSize) * progress));

                GradientDrawable gradientDrawableSelected = (GradientDrawable) selectedDot.getBackground();
                GradientDrawable gradientDrawableNext = (GradientDrawable) nextDot.getBackground();

                // Colors cross-fade only when the two colors differ; with equal colors only the
                // widths change.
                if (selectedDotColor != dotsColor) { // if selectedDotColor exists
                    int selectedDotColorAnimated = (int) colorEvaluator.evaluate(progress, selectedDotColor, dotsColor);
                    gradientDrawableNext.setColor((int) colorEvaluator.evaluate(progress, dotsColor, selectedDotColor));

                    // In progress mode, dots up to the current page stay fully in the selected
                    // color instead of fading.
                    if (progressMode && selectedDotPosition <= dotsIndicatorViewOnPageChangeListener.getCurrentItem()) {
                        gradientDrawableSelected.setColor(selectedDotColor);
                    } else {
                        gradientDrawableSelected.setColor(selectedDotColorAnimated);
                    }
                }
            }

            invalidate();
        }

    }

    /**
     * Resyncs from the listener, fixing the dot count first so the color and size passes reach
     * every page.
     */
    public void refreshDots() {
        if (dotsIndicatorViewOnPageChangeListener != null) {
            refreshDotsCount();
            refreshDotsColors();
            refreshDotsSize();
        }
    }

    private void refreshDotsColors() {

        for (int i = 0; i < dots.size(); i++) {

            ImageView dot = dots.get(i);
            GradientDrawable gradientDrawable = (GradientDrawable) dot.getBackground();

            // The current page gets the selected color, as do earlier pages in progress mode. All
            // other dots get the base color.
            if (i != dotsIndicatorViewOnPageChangeListener.getCurrentItem()) {
                if (progressMode && i < dotsIndicatorViewOnPageChangeListener.getCurrentItem()) {
                    gradientDrawable.setColor(selectedDotColor);
                } else {
                    gradientDrawable.setColor(dotsColor);
                }
            } else {
                gradientDrawable.setColor(selectedDotColor);
            }

            dot.setBackground(gradientDrawable);
            dot.invalidate();

        }

    }

    private void refreshDotsCount() {
        int pageCount = dotsIndicatorViewOnPageChangeListener.getPageCount();
        // A page count of 0 leaves the existing dots untouched.
        if (pageCount != 0) {
            if (dots.size() < pageCount) {
                addDots(pageCount - dots.size());
            } else if (dots.size() > pageCount) {
                removeDots(dots.size() - pageCount);
            }
        }
    }

    private void refreshDotsSize() {
        for (int i = 0; i < dotsIndicatorViewOnPageChangeListener.getPageCount(); i++) {
            resetPosition(i);
        }
    }

    /**
     * Removes the last child and the last list entry together, keeping their indexes aligned.
     */
    private void removeDots(int count) {

        for (int i = 0; i < count; i++) {
            removeViewAt(getChildCount() - 1);
            dots.remove(dots.size() - 1);
        }

    }

    private void resetColor(int index) {
        ImageView dot = dots.get(index);
        GradientDrawable gradientDrawable = (GradientDrawable) dot.getBackground();
        gradientDrawable.setColor(dotsColor);
        dot.setBackground(gradientDrawable);
        // The redraw is posted 10 ms later on the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(dot::invalidate, 10);
    }

    private void setDotWidth(ImageView dot, int width) {
        ViewGroup.LayoutParams layoutParams = dot.getLayoutParams();
        layoutParams.width = width;
        dot.setLayoutParams(layoutParams);
    }

    /**
     * Restores the default width of dotsSize; the height is never changed.
     */
    public void resetPosition(int index) {
        ImageView dot = dots.get(index);
        setDotWidth(dot, (int) dotsSize);

    }

    public void setViewPageListener(RecyclerViewPageChangeListener dotsIndicatorViewOnPageChangeListener) {
        this.dotsIndicatorViewOnPageChangeListener = dotsIndicatorViewOnPageChangeListener;
    }

}
