/*
 * Produces a scroll effect in which the first child of an ad container is shifted vertically so
 * that it stays in place against a band of the screen, bounded by the top and bottom of the
 * scrolling view as measured at construction. attachUnderstitial builds a handler, stores it on
 * the container and attaches a scroll listener chosen by view type and API level; every scroll
 * event ends in applyType with the handler's type. RecyclerView listeners and API 23+ ScrollView
 * listeners are kept in static maps keyed by the container's hash code, so several containers can
 * share one scrolling view. resetOnLayout undoes this: it restores the container's size and
 * detaches the listener through disableUndestitalEffect.
 */
package com.zendelia.visx.sdk.adview.effect;

import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.visx.sdk.UnderstitialRecyclerListener;
import com.zendelia.visx.sdk.VisxAdSDKManager;
import com.zendelia.visx.sdk.adview.VisxAppCompatScrollView;
import com.zendelia.visx.sdk.adview.container.VisxAdViewContainer;
import com.zendelia.visx.sdk.util.display.DisplayUtil;
import com.zendelia.visx.sdk.util.display.SizeManager;

import java.util.HashMap;
import java.util.Map;

public final class UnderstitialHandler
{
    public UnderstitialType type;

    public enum UnderstitialType {
        STANDARD,
        MINI,
        UNIVERSAL
    }

    /**
     * Makes the UNIVERSAL resize in updateChildOffset happen only once per handler.
     */
    public boolean resized = false;
    /**
     * viewTop and viewBottom are the scrolling view's rectangle as measured in the constructor,
     * and every offset calculation compares against them.
     */
    public int viewTop;
    public int viewBottom;
    public VisxAdViewContainer adContainer;

    /**
     * Shared by every handler; a new handler for the same container replaces the earlier entry
     * under the same hash key.
     */
    public static final Map<Integer, View.OnScrollChangeListener> scrollChangeListeners = new HashMap<Integer, View.OnScrollChangeListener>();
    public View.OnScrollChangeListener scrollChangeListener;

    public static final Map<Integer, RecyclerView.OnScrollListener> recyclerScrollListeners = new HashMap<>();
    public RecyclerView.OnScrollListener recyclerScrollListener;

    public VisxAppCompatScrollView.OnScrollChangeListener appCompatScrollListener;

    public ViewTreeObserver.OnScrollChangedListener scrollChangedListener;

    /**
     * When true, setupScrollView attaches nothing on API 23+; the other scroll paths ignore it.
     */
    public boolean skipListener;

    public UnderstitialHandler( VisxAdViewContainer adViewContainer, View view, UnderstitialType type, boolean skipListener )
    {
        Rect rect = DisplayUtil.getViewRect(view);
        this.viewTop = rect.top;
        this.viewBottom = rect.bottom;
        this.adContainer = adViewContainer;
        this.type = type;
        this.skipListener = skipListener;
    }

    /**
     * Posts resetOnLayout to the main thread, since it resizes views and detaches listeners.
     */
    public static void setupOnLayout( VisxAdSDKManager manager )
    {
        manager.runOnMainThread(() -> {
           resetOnLayout(manager);
        });
    }

    /**
     * Throws for null arguments, a RecyclerView whose layout manager is not a LinearLayoutManager,
     * or a view that is neither RecyclerView nor ScrollView; the new handler is already set on the
     * container before these type checks run.
     */
    public static void attachUnderstitial( VisxAdViewContainer adViewContainer, View adCellLayout, UnderstitialType type, boolean skipListener ) throws RuntimeException
    {
        if(adViewContainer == null || adCellLayout == null) {
            Log.e("Error", "setUnderstitial() Some required property is null");
            throw new RuntimeException("Some required properties (context, visxAdViewContainer, viewElement or adCellLayout) have null value");
        }

        UnderstitialHandler undestitalHandler = new UnderstitialHandler(adViewContainer, adCellLayout, type, skipListener);
        adViewContainer.setUnderstitialHandler( undestitalHandler );

        if(adCellLayout instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView)adCellLayout;
            RecyclerView.LayoutManager lm1 = ((RecyclerView) adCellLayout).getLayoutManager();
            if(!(lm1 instanceof LinearLayoutManager)) {
                Log.e("RecyclerType", "Unhandled LayoutManager");
                throw new RuntimeException("Unhandled LayoutManager. Layout manager need to be of type LinearLayoutManager");
            }
            undestitalHandler.recyclerScrollListener = new UnderstitialRecyclerListener(undestitalHandler);

            recyclerScrollListeners.put(undestitalHandler.adContainer.hashCode(), undestitalHandler.recyclerScrollListener);

            // Every listener in the shared map, not only the new one, is added to this
            // RecyclerView, each at most once.
            for(Map.Entry<Integer, RecyclerView.OnScrollListener> entry : recyclerScrollListeners.entrySet()) {
                recyclerView.removeOnScrollListener(entry.getValue());
                recyclerView.addOnScrollListener(entry.getValue());
            }
        }
        else if( adCellLayout instanceof ScrollView ) {
            undestitalHandler.setupScrollView( (ScrollView)adCellLayout );
        }
        else {
            Log.e("ViewType", "Unsupported View Type");
            throw new RuntimeException("Unsupported view type element. The supported type are RecyclerView and ScrollView. Please select one of these");
        }
    }

    public static void resetOnLayout( VisxAdSDKManager manager ) {
        // Acts only when the scrolling view has a supported type and the container has a handler;
        // WRAP_CONTENT undoes the height forced by UNIVERSAL.
        if( (manager.scrollableView instanceof ScrollView || manager.scrollableView instanceof RecyclerView) &&
                manager.getVisxAdViewContainer() != null &&
                manager.getVisxAdViewContainer().getUnderstitialHandler() != null ) {
            SizeManager.setViewSize(manager.getVisxAdViewContainer(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            manager.getVisxAdViewContainer().getUnderstitialHandler().disableUndestitalEffect(manager.scrollableView);
        }
    }

    /**
     * Picks one of three ways to get scroll events: API 23+ uses the single View scroll listener
     * slot, older VisxAppCompatScrollView uses its own setter, and any other ScrollView uses a
     * ViewTreeObserver listener, which fires on scrolls anywhere in the view tree.
     */
    public final void setupScrollView( ScrollView ownScrollView )
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // API 23
            if(!skipListener) {
                scrollChangeListener = (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChange2(v, scrollX, scrollY, oldScrollX, oldScrollY);

                scrollChangeListeners.put(adContainer.hashCode(), scrollChangeListener);

                // The ScrollView holds only one such listener, so it is set to a dispatcher that
                // calls every listener in the static map, letting each container on this view
                // react.
                ownScrollView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    for (Map.Entry<Integer, View.OnScrollChangeListener> entry : scrollChangeListeners.entrySet()) {
                        entry.getValue().onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY);
                    }
                });
            }
        }
        else if(ownScrollView instanceof VisxAppCompatScrollView) {
            // This field is only checked for null by disableUndestitalEffect; the listener
            // actually set is the separate lambda on the next line.
            appCompatScrollListener = (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onLegacyScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY);
            ((VisxAppCompatScrollView)ownScrollView).setAppCompatOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> onCompatScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY));
        }
        else {
            scrollChangedListener = () -> applyCurrentType();
            ownScrollView.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
        }
    }

    private void onScrollChange2(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        applyCurrentType();
    }

    private void onCompatScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        applyCurrentType();
    }

    private void onLegacyScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        applyCurrentType();
    }

    private void applyCurrentType() {
        applyType(type);
    }

    public final void applyType(UnderstitialType type) {
        switch(type) {
            case STANDARD:
                updateChildOffset( false );
                break;
            case UNIVERSAL:
                updateChildOffset( true );
                break;
            case MINI:
                // MINI keeps the child fully shown, or stuck to the band's top or bottom edge,
                // whichever applies.
                if(adContainer != null && adContainer.getChildAt(0) != null) {
                    View adView = adContainer.getChildAt(0);

                    int[] pos = new int[2];
                    adContainer.getLocationInWindow( pos );
                    int locY = pos[1];

                    Rect visibleRect = new Rect();
                    double visiblePercent = 0;

                    if (adContainer.getGlobalVisibleRect(visibleRect)) {
                        // percentage of the ad view's area that is visible on screen
                        double vArea = visibleRect.height() * visibleRect.width();
                        // Both factors are ints; a zero-sized child makes the division give
                        // Infinity, or NaN when nothing is visible, and NaN fails every comparison
                        // below.
                        double totalArea = adView.getHeight() * adView.getWidth();

                        visiblePercent = (vArea / totalArea ) * 100;
                    }

                    if(visiblePercent>=100) {
                        adView.setY( 0 );
                    }
                    else if((locY - viewTop) < 0) {
                        adView.setY((-locY + viewTop));
                    }
                    else if(locY <= viewBottom) {
                        adView.setY((-locY + viewBottom) - adView.getHeight() );
                    }
                }
                else {
                    Log.e("Error", "AdView OR Child in AdView is NULL");
                }
                break;
        }
    }

    /**
     * Sets the child's Y to viewTop - locY so that its window top stays at viewTop, e.g. locY 900
     * and viewTop 200 give -700; with forceSize the container first becomes the band's height,
     * e.g. 1800 - 200 = 1600.
     */
    public final void updateChildOffset( boolean forceSize ) {

        if(adContainer != null && adContainer.getChildAt(0) != null) {
            int[] pos = new int[2];
            adContainer.getLocationInWindow( pos );
            if(forceSize && !resized) {
                resized = true;
                int newHeight = viewBottom - viewTop;
                SizeManager.setViewSize(adContainer, ViewGroup.LayoutParams.MATCH_PARENT, newHeight);
            }

            int locY = pos[1];

            adContainer.getChildAt(0).setY( (-locY + viewTop) );
        }
        else {
            Log.e("Error", "AdView OR Child in AdView is NULL");
        }
    }

    /**
     * Detaches only this handler's listener, and removes the map entry only if it still holds that
     * same listener, since another handler for the container may have replaced it.
     */
    public void disableUndestitalEffect(View adCellLayout) {
        if(adCellLayout instanceof RecyclerView) {
            if(recyclerScrollListener != null) {
                ((RecyclerView) adCellLayout).removeOnScrollListener(recyclerScrollListener);
                if(recyclerScrollListeners.get(adContainer.hashCode()) == recyclerScrollListener) {
                    recyclerScrollListeners.remove(adContainer.hashCode());
                }
            }
        }
        else if( adCellLayout instanceof ScrollView ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // API 23
                if (scrollChangeListener != null) {
                    // This clears the shared dispatcher, so other containers' listeners still in
                    // the map for this ScrollView stop getting events.
                    adCellLayout.setOnScrollChangeListener(null);
                    if(scrollChangeListeners.get(adContainer.hashCode()) == scrollChangeListener) {
                        scrollChangeListeners.remove(adContainer.hashCode());
                    }
                }
            }
            else if(adCellLayout instanceof VisxAppCompatScrollView) {
                if(appCompatScrollListener != null) {
                    ((VisxAppCompatScrollView) adCellLayout).setAppCompatOnScrollChangeListener(null);
                }
            }
            else {
                if(scrollChangedListener != null) {
                    adCellLayout.getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
                }
            }
        }
        else {
            Log.e("ViewType", "Unsupported View Type");
            throw new RuntimeException("Unsupported view type element. The supported type are RecyclerView and ScrollView. Please select one of these");
        }
    }
}
