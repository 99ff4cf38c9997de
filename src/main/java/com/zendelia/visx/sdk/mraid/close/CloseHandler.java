/*
 * Drives the MRAID close region and the close transition through the manager's shared state. close
 * deactivates the region, moves the ad to the HIDDEN state, collapses the ad layout to zero size
 * and cleans up interstitials. closeOnUiThread posts close to the UI thread. The other methods
 * change the region's settings, then re-run updatePosition with the web view height and screen
 * density after each change.
 */
package com.zendelia.visx.sdk.mraid.close;

import android.util.Log;
import android.view.View;

import com.zendelia.visx.sdk.VisxAdSDKManager;
import com.zendelia.visx.sdk.mraid.properties.EnhancedMraidProperties;
import com.zendelia.visx.sdk.mraid.properties.MraidProperties;
import com.zendelia.visx.sdk.util.display.SizeManager;

/**
 * Responsible for MRAID close handling.
 *
 */
public final class CloseHandler {
  public static void close(VisxAdSDKManager manager) {
    // The region is deactivated before the null check, so this happens even when no web view is
    // loaded.
    applyCloseRegionActive(false, manager);
    if (manager.visxAdView != null) {
      manager.mraidState = MraidProperties.State.HIDDEN;
      manager.visxAdView.setState(manager.mraidState);
      // The layout is sized to 0 by 0 rather than removed or hidden.
      SizeManager.setViewSize(manager.adLayout, 0, 0);
      if (manager.isInterstitial) {
        manager.cleanUp();
      }
    }
  }

  public static void updateCloseRegion(EnhancedMraidProperties.CloseButtonPosition position, VisxAdSDKManager manager) {
    if (manager.closeEventRegion == null || manager.visxAdView == null || manager.adPosition == null) {
      Log.w("VISX_SDK --->", "closeEventRegion and/or visxAdView and/or adPosition is NULL");
      return;
    }

    CloseEventRegion region = manager.closeEventRegion;
    int mraidContentViewId = manager.visxAdView.getId();
    EnhancedMraidProperties.AdPosition adPosition = manager.adPosition;
    float screenDensity = manager.getScreenDensity();
    // Every region setting is assigned before applyLayout, and expanded is always reset to false
    // here.
    region.closeButtonPosition = position;
    region.viewId = mraidContentViewId;
    region.adPosition = adPosition;
    region.expanded = false;
    region.density = screenDensity;
    region.applyLayout();
    manager.closeEventRegion.updatePosition(manager.visxAdView.getHeight(), manager.getScreenDensity());
  }

  public static void setCloseRegionVisible(boolean visible, VisxAdSDKManager manager) {
    // The region view and its close button are shown or hidden together before the layout is
    // applied again.
    manager.closeEventRegion.setVisibility(visible ? View.VISIBLE : View.GONE);
    manager.closeEventRegion.setCloseButtonVisible(visible);
    manager.closeEventRegion.applyLayout();
    if (manager.visxAdView != null) {
      manager.closeEventRegion.updatePosition(manager.visxAdView.getHeight(), manager.getScreenDensity());
    }
  }

  public static void closeOnUiThread(VisxAdSDKManager manager) {
    manager.runOnUiThread(() -> close(manager));
  }

  /**
   * Marks the close region as active or inactive.
   */
  public static void applyCloseRegionActive(boolean activeness, VisxAdSDKManager manager) {
    manager.closeEventRegion.setCloseRegionActive(activeness);
    if (manager.visxAdView != null) {
      manager.closeEventRegion.updatePosition(manager.visxAdView.getHeight(), manager.getScreenDensity());
    }
  }
}
