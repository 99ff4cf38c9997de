/*
 * Builds a tooltip around one TextView whose background is a white GradientDrawable. The setters
 * either style the text or store placement and hiding options. show() wraps the view in a
 * PopupWindow placed against the anchor. Options read in show() take effect only if they are set
 * before it, while text, colour, padding and corner changes reach the view directly.
 */
package ru.alnenor.pozdravleniya.app.screens.complaint.helpers;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Small text bubble shown next to an anchor view, built with a chain of setters and opened with
 * show(). It closes on close(), on a tap when clickToHide is set, or after the autoHide delay.
 */
public class ViewTooltip {

    public enum Position { TOP, BOTTOM }

    private final View anchor;
    private final TextView textView;
    private final GradientDrawable background = new GradientDrawable();
    /**
     * Set by show(). Each call makes a new window, and isShown and close look only at the latest
     * one.
     */
    private PopupWindow popup;
    private Position position = Position.BOTTOM;
    private boolean autoHide;
    private long autoHideDelay;
    private boolean clickToHide;
    private boolean withShadow;
    /**
     * The margins become offsets in show(): left minus right gives x, top is used for a bottom
     * tooltip and bottom for a top one.
     */
    private int marginLeft, marginTop, marginRight, marginBottom;

    private ViewTooltip(View anchor, Context context) {
        this.anchor = anchor;
        textView = new TextView(context);
        background.setColor(Color.WHITE);
        textView.setBackground(background);
    }

    public static ViewTooltip on(View anchor, Context context) {
        return new ViewTooltip(anchor, context);
    }

    public ViewTooltip autoHide(boolean autoHide, long delay) {
        this.autoHide = autoHide;
        this.autoHideDelay = delay;
        return this;
    }

    public ViewTooltip corner(int radius) {
        background.setCornerRadius(radius);
        return this;
    }

    public ViewTooltip position(Position position) {
        this.position = position;
        return this;
    }

    public ViewTooltip text(String text) {
        textView.setText(text);
        return this;
    }

    public ViewTooltip textColor(int color) {
        textView.setTextColor(color);
        return this;
    }

    public ViewTooltip padding(int left, int top, int right, int bottom) {
        textView.setPadding(left, top, right, bottom);
        return this;
    }

    public ViewTooltip setRtl(boolean rtl) {
        textView.setTextDirection(rtl ? View.TEXT_DIRECTION_RTL : View.TEXT_DIRECTION_LTR);
        return this;
    }

    public ViewTooltip withShadow(boolean withShadow) {
        this.withShadow = withShadow;
        return this;
    }

    public ViewTooltip clickToHide(boolean clickToHide) {
        this.clickToHide = clickToHide;
        return this;
    }

    public ViewTooltip margin(int left, int top, int right, int bottom) {
        marginLeft = left;
        marginTop = top;
        marginRight = right;
        marginBottom = bottom;
        return this;
    }

    public ViewTooltip show() {
        popup = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (withShadow) popup.setElevation(8f);
        if (clickToHide) textView.setOnClickListener(v -> close());
        // The view has not been laid out yet, so it is measured here at its natural size to get
        // the height needed for the TOP offset.
        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // A drop-down sits under the anchor, so TOP lifts it by the anchor height, its own height
        // and the margin. With a 40 px anchor, a 30 px tooltip and an 8 px margin, yOff is -78.
        int yOff = position == Position.TOP
                ? -(anchor.getHeight() + textView.getMeasuredHeight() + marginBottom)
                : marginTop;
        popup.showAsDropDown(anchor, marginLeft - marginRight, yOff, Gravity.START);
        // The delayed close goes through isShown, so it does nothing if the tooltip was already
        // closed.
        if (autoHide) new Handler(Looper.getMainLooper()).postDelayed(this::close, autoHideDelay);
        return this;
    }

    public boolean isShown() {
        return popup != null && popup.isShowing();
    }

    public void close() {
        if (isShown()) popup.dismiss();
    }
}
