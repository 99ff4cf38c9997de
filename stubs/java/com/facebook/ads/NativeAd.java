// Stand-in for Facebook Audience Network: NativeAd; never loaded here.
package com.facebook.ads;

import android.view.View;

import java.util.List;

public abstract class NativeAd extends NativeAdBase {
    public abstract void registerViewForInteraction(View view, MediaView mediaView, MediaView adIconView, List<View> clickableViews);
}
