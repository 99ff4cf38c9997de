// Stand-in for Facebook Audience Network: NativeAdBase, the texts and icon of a native ad.
package com.facebook.ads;

public abstract class NativeAdBase implements Ad {
    public abstract String getAdvertiserName();

    public abstract String getAdBodyText();

    public abstract String getAdCallToAction();

    public abstract Image getAdIcon();

    public abstract void unregisterView();

    public interface Image {
        String getUrl();
    }
}
