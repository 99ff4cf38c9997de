// Stand-in for myTracker's MyTrackerConfig: the two switches the app sets.
package com.my.tracker;

/**
 * Keeps two flags; myTracker's config holds many more settings.
 */
public final class MyTrackerConfig {
    private boolean autotrackingPurchaseEnabled = true;
    private boolean trackingLocationEnabled = true;

    public boolean isAutotrackingPurchaseEnabled() {
        return autotrackingPurchaseEnabled;
    }

    public void setAutotrackingPurchaseEnabled(boolean enabled) {
        autotrackingPurchaseEnabled = enabled;
    }

    public boolean isTrackingLocationEnabled() {
        return trackingLocationEnabled;
    }

    public void setTrackingLocationEnabled(boolean enabled) {
        trackingLocationEnabled = enabled;
    }
}
