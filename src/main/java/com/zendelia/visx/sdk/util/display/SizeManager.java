/*
 * Sizes the ad views held by a VisxAdSDKManager through their layout params. setViewSize is the
 * basic step, and fitToDisplay and applyLayoutParams build on it. Both set the container to -2
 * (ViewGroup.LayoutParams.WRAP_CONTENT) and size the manager's q view. updateLayout and resizeAd
 * do not apply sizes directly: they pass fitToDisplay or applyLayoutParams as lambdas to the
 * manager's a method. resizeAd either uses the rect from DisplayUtil.b or scales the size from
 * DisplayUtil.a down to fit t's width and height, keeping the aspect ratio.
 */
package com.zendelia.visx.sdk.util.display;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zendelia.visx.sdk.VisxAdSDKManager;
import com.zendelia.visx.sdk.adview.container.VisxAdViewContainer;
import com.zendelia.visx.sdk.adview.container.VisxContainerWrapperView;
import com.zendelia.visx.sdk.adview.webview.VisxAdView;
import com.zendelia.visx.sdk.mraid.properties.MraidProperties;

/**
 * Class which takes care about handling resize related with window modes and resize procedures
 */

public final class SizeManager {

    public static void setViewSize(View view, int width, int height) {

        if (view != null) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

            // When the params are null, a VisxAdView gets RelativeLayout params and the two
            // container classes get LinearLayout params. Any other view with null params is left
            // unchanged.
            if (layoutParams == null && view instanceof VisxAdView) {
                layoutParams = new RelativeLayout.LayoutParams(width, height);
            } else if (layoutParams == null && (view instanceof VisxAdViewContainer
                    || view instanceof VisxContainerWrapperView)) {
                layoutParams = new LinearLayout.LayoutParams(width, height);
            } else if (layoutParams != null) {
                layoutParams.width = width;
                layoutParams.height = height;
            }

            // Params that were changed in place are set again here, because setLayoutParams is
            // what requests a new layout.
            if (layoutParams != null) {
                view.setLayoutParams(layoutParams);
            }
        }
    }

    public static void fitToDisplay(VisxAdSDKManager visxAdSDKManager) {
        if (visxAdSDKManager.getVisxAdViewContainer() == null) {
            return;
        }

        // The container wraps its content, and the q view inside it is then sized to the rect's
        // width and height.
        setViewSize(visxAdSDKManager.getVisxAdViewContainer(), -2, -2);

        Rect rect = DisplayUtil.b(visxAdSDKManager.m);
        setViewSize(visxAdSDKManager.q, rect.width(), rect.height());
    }

    public static void applyLayoutParams(VisxAdSDKManager visxAdSDKManager, ViewGroup.LayoutParams layoutParams) {
        // Nothing happens unless both views exist.
        if (visxAdSDKManager.q != null && visxAdSDKManager.getVisxAdViewContainer() != null) {
            visxAdSDKManager.q.setLayoutParams(layoutParams);
            setViewSize(visxAdSDKManager.getVisxAdViewContainer(), -2, -2);
        }
    }

    public static void updateLayout(VisxAdSDKManager visxAdSDKManager) {
        // This runs only when k or l equals 1 or the MRAID state is EXPANDED. If there is no q
        // view, the container is hidden instead.
        if (visxAdSDKManager.k == 1 || visxAdSDKManager.l == 1 ||
                visxAdSDKManager.E == MraidProperties.State.EXPANDED) {
            if (visxAdSDKManager.q != null) {
                visxAdSDKManager.a(() -> fitToDisplay(visxAdSDKManager));
            } else {
                visxAdSDKManager.getVisxAdViewContainer().setVisibility(View.GONE);
            }
        }
    }

    public static void resizeAd(VisxAdSDKManager visxAdSDKManager) {
        // These params are changed in place and then set again through applyLayoutParams so the
        // new size takes effect.
        ViewGroup.LayoutParams layoutParams = visxAdSDKManager.q.getLayoutParams();

        if (visxAdSDKManager.e) {
            Rect rect = DisplayUtil.b(visxAdSDKManager.m);
            layoutParams.height = rect.height();
            layoutParams.width = rect.width();
        } else {
            int width = DisplayUtil.a(visxAdSDKManager.k, visxAdSDKManager.m);
            int height = DisplayUtil.a(visxAdSDKManager.l, visxAdSDKManager.m);

            int currentWidth = width;
            int currentHeight = height;
            double scaleFactor = 1.0;

            int screenWidth = visxAdSDKManager.t.getWidth();
            int screenHeight = visxAdSDKManager.t.getHeight();

            // Example: a 400x300 size on a 360x640 t gives a scale of 0.9, so the result is
            // 360x270. The height check then does nothing, because 300 is not above 640.
            if (currentWidth > screenWidth) {
                scaleFactor = (screenWidth / (double) currentWidth);
                currentHeight = (int) (currentHeight * scaleFactor);
                currentWidth = screenWidth;
            }

            // The height check works on the unscaled size and only applies when it scales down further
            if (height > screenHeight) {
                // Example: a 300x800 size on a 360x640 t has scale 1.0 after the width check. The
                // new factor is 640/800 = 0.8, which is below 1.0, so the result is 240x640.
                double newScaleFactor = screenHeight / (double) height;
                if (newScaleFactor < scaleFactor) {
                    currentWidth = (int) (width * newScaleFactor);
                    currentHeight = screenHeight;
                }
            }

            layoutParams.width = currentWidth;
            layoutParams.height = currentHeight;

        }
        visxAdSDKManager.a(() -> applyLayoutParams(visxAdSDKManager, layoutParams));
    }
}
