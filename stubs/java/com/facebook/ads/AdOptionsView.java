// Stand-in for Facebook Audience Network: AdOptionsView, an empty row.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdOptionsView extends LinearLayout {
    public enum Orientation {
        HORIZONTAL, VERTICAL
    }

    /**
     * Shows no AdChoices icon; nativeAd, layout and iconSizeDp are ignored.
     */
    public AdOptionsView(Context context, NativeAdBase nativeAd, NativeAdLayout layout, Orientation orientation, int iconSizeDp) {
        super(context);
        setOrientation(orientation == Orientation.VERTICAL ? VERTICAL : HORIZONTAL);
    }
}
