/*
 * Moves an ad container out of its usual wrapper into a full-width overlay layout added to the
 * activity's window decor view, holds it near the bottom of that overlay, and can later put it
 * back. scheduleSetup runs setupSticky on the main thread, which builds the overlay, moves the
 * container into it, adds a close button and registers updatePosition as a layout listener. The
 * close button calls restoreAdViewAsync, which sets stuck and returns the container to the
 * wrapper; from then on updatePosition puts it at Y 0. The four sizes arrive in dp and are
 * converted to pixels once, in the constructor.
 */
package com.zendelia.visx.sdk.adview.effect;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zendelia.visx.sdk.VisxAdSDKManager;
import com.zendelia.visx.sdk.adview.container.VisxAdViewContainer;
import com.zendelia.visx.sdk.adview.container.VisxContainerWrapperView;
import com.zendelia.visx.sdk.adview.webview.VisxAdView;
import com.zendelia.visx.sdk.mraid.close.CloseEventRegion;
import com.zendelia.visx.sdk.util.display.DisplayUtil;
import com.zendelia.visx.sdk.util.display.SizeManager;

public class StickyHandler {

    public final VisxAdView adView;

    public final VisxAdViewContainer adViewContainer;

    public final VisxContainerWrapperView containerWrapper;

    public RelativeLayout stickyContainer;

    public ViewGroup decorView;

    public boolean stuck = false;

    public int bottomMargin;

    public int containerWidth;

    public int adViewHeight;

    public int adViewWidth;

    public final VisxAdSDKManager manager;

    public boolean fixedBottom = false;

    /**
     * Every size argument is in dp and stored in pixels, so every later layout call works in
     * pixels.
     */
    public StickyHandler(VisxAdSDKManager manager, int bottomMargin, int containerWidth, int adViewHeight, int adViewWidth, boolean fixedBottom) {
        this.manager = manager;
        this.adView = manager.getAdView();
        this.adViewContainer = manager.getVisxAdViewContainer();
        this.containerWrapper = manager.getContainerWrapperView();
        this.bottomMargin = DisplayUtil.dpToPx(bottomMargin, manager.getContext());
        this.containerWidth = DisplayUtil.dpToPx(containerWidth, manager.getContext());
        this.adViewHeight = DisplayUtil.dpToPx(adViewHeight, manager.getContext());
        this.adViewWidth = DisplayUtil.dpToPx(adViewWidth, manager.getContext());
        this.fixedBottom = fixedBottom;
    }

    /**
     * Touches views, so it must run on the main thread, as scheduleSetup arranges; manager.context
     * must be an Activity or the casts throw ClassCastException.
     */
    private void setupSticky() {

        decorView = (ViewGroup) ((Activity)manager.context).getWindow().getDecorView();

        stickyContainer = new RelativeLayout(manager.context);

        // Width -1 is MATCH_PARENT; height is the scrollable view's height if one is set,
        // otherwise decor height minus navigation bar height, e.g. 2000 - 120 = 1880.
        stickyContainer.setLayoutParams(new RelativeLayout.LayoutParams(-1,
                manager.scrollableView != null ? manager.scrollableView.getHeight() :
                        decorView.getHeight() -
                                DisplayUtil.getNavigationBarSize((Activity)manager.context).getHeight()));

        decorView.addView(stickyContainer);

        int[] position = new int[2];

        // Lines the overlay's top up with the scrollable view's top in window coordinates, or with
        // the decor view's top.
        if(manager.scrollableView != null){
            manager.scrollableView.getLocationInWindow(position);
        } else{
            decorView.getLocationInWindow(position);
        }

        stickyContainer.setY(position[1]);

        // updatePosition runs on each layout pass of the overlay, so the ad is placed again
        // whenever its size or the overlay's size changes.
        stickyContainer.getViewTreeObserver()
                .addOnGlobalLayoutListener(StickyHandler.this::updatePosition);

        if (containerWrapper != null && adViewContainer != null) {
            if (stickyContainer != null && adView != null) {

                // The container is detached from the wrapper and then from any other parent,
                // because addView throws IllegalStateException for a view that already has a
                // parent.
                containerWrapper.removeView(adViewContainer);
                if (adViewContainer.getParent() != null) {
                    ((ViewGroup) adViewContainer.getParent()).removeView(adViewContainer);
                }

                stickyContainer.addView(adViewContainer);

                adViewContainer.addView(createCloseButton());

                // apply the configured sizes to the container and the ad view
                SizeManager.setViewSize(adViewContainer, containerWidth, bottomMargin);
                SizeManager.setViewSize(adView, adViewWidth, adViewHeight);
            }
        }

        // nudge the scroll position by one pixel to trigger a scroll event
        if (manager != null && manager.scrollableView != null) {
            int scrollY = manager.scrollableView.getScrollY();
            manager.scrollableView.scrollTo(0, scrollY + 1);
        }
    }

    /**
     * Does nothing until setupSticky has built the overlay; the move is posted to the UI thread
     * because it changes the view tree.
     */
    public void restoreAdViewAsync() {
        if (stickyContainer != null && containerWrapper != null && adViewContainer != null) {
            ((Activity)manager.context).runOnUiThread(this::restoreAdView);
        }
    }

    /**
     * The overlay is hidden with GONE rather than removed from the decor view, and its layout
     * listener stays registered.
     */
    private void restoreAdView() {
        stuck = true;
        stickyContainer.removeView(adViewContainer);
        stickyContainer.setVisibility(View.GONE);
        stickyContainer.invalidate();
        containerWrapper.addView(adViewContainer);
        containerWrapper.invalidate();
    }

    public final Button createCloseButton() {
        Button bCloseNavBar = CloseEventRegion.createCloseButton(manager, adView);
        bCloseNavBar.setOnClickListener(this::onCloseClick);
        return bCloseNavBar;
    }

    private void onCloseClick(View v) {
        restoreAdViewAsync();
        manager.onCloseButtonClicked();

    }

    /**
     * While not stuck, Y = overlay height - bottomMargin, minus the navigation bar height unless
     * fixedBottom is set or the scrollable view is a RecyclerView: height 1880, margin 150, bar
     * 120 gives 1610, or 1730 without the bar.
     */
    public final void updatePosition() {

        if( stickyContainer == null || adViewContainer == null ) return;

        if (!stuck) {
            int parentBottom = stickyContainer.getMeasuredHeight();

            if (!fixedBottom && !(manager.scrollableView instanceof RecyclerView))
                this.adViewContainer.setY(parentBottom - bottomMargin - DisplayUtil.getNavigationBarSize(manager.context).getHeight());
            else
                this.adViewContainer.setY(parentBottom - bottomMargin);
        } else {
            adViewContainer.setY(0);
        }

        // center horizontal
        if (decorView != null && this.adViewContainer != null) {
            float displayWidth = decorView.getWidth();
            float widthName = this.adViewContainer.getWidth();
            // Example: decor width 1080 and container width 720 give an X of 180.
            int leftMargin = (int)( (displayWidth - widthName ) / 2 );
            this.adViewContainer.setX(leftMargin);
        }
    }

    /**
     * Returns without scheduling if any of the four required references is null, so setupSticky
     * can assume them.
     */
    public final void scheduleSetup(){
        if (manager == null || adView == null || containerWrapper == null || adViewContainer == null) return;

        manager.runOnMainThread(this::setupSticky);
    }
}
