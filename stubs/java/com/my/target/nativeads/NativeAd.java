// Stand-in for myTarget: NativeAd; never loaded here, so registering views only keeps them.
package com.my.target.nativeads;

import android.view.View;

import java.util.List;

public class NativeAd {
    private int adChoicesPlacement;
    private View view;

    public void setAdChoicesPlacement(int placement) {
        adChoicesPlacement = placement;
    }

    public void registerView(View view, List<View> clickableViews) {
        this.view = view;
    }
}
