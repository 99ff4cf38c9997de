/*
 * Wraps a native ad so that, once onMetadataLoaded runs, two image assets are downloaded and the
 * ad is reported loaded only after both succeed; it also creates and holds the plain and sized
 * views that display it. loadAd releases existing views, calls AdLoadingState.start() and then
 * defers to the parent, unless loading is disabled. The two download callbacks share the
 * iconLoaded and imageLoaded flags through checkAllAssetsLoaded, and destroy releases the views
 * before the parent's teardown.
 */
package com.soltebex.sdk.appsfire;

import loading.AdLoadingState;

import android.content.Context;

import com.soltebex.sdk.appsfire.download.ImageDownloader;
import com.soltebex.sdk.appsfire.layout.SashimiLayout;
import com.soltebex.sdk.nativead.MNGNativeAd;
import com.soltebex.sdk.perf.request.MNGRequestAdResponse;
import com.soltebex.sdk.perf.util.MNGAdSize;

public class MNGSashimiAdDisplayable extends MNGNativeAd {
    private String iconUrl;
    private String imageUrl;
    private SashimiPlainView plainView;
    private SashimiSizedView sizedAd;
    private boolean iconLoaded;
    private boolean imageLoaded;
    private boolean loadingDisabled;
    private Context context;

    public MNGSashimiAdDisplayable(Context context, String adUnitId) {
        super(context, adUnitId);
        this.context = context;
    }

    private void releaseViews() {
        if (plainView != null) {
            plainView.release();
        }
        if (this.sizedAd != null) {
            this.sizedAd.release();
        }
    }

    @Override
    protected void onMetadataLoaded() {
        MNGRequestAdResponse adResponse = getAdResponse();
        // Fails the load unless z() is non-empty and M() has at least one entry, so neither
        // download below starts without a source.
        if (adResponse.z() == null || adResponse.z().length() == 0
                || adResponse.M() == null || adResponse.M().length == 0) {
            failLoad("Missing image asset.");
            return;
        }
        // Clears flags left from an earlier load; each download's success sets exactly one of
        // them.
        iconLoaded = false;
        imageLoaded = false;
        ImageDownloader.getInstance().download(context, adResponse.M()[0], new ImageDownloader.Callback() {
            @Override
            public void onFailure(Exception e) {
                // A failure leaves this flag false, so checkAllAssetsLoaded cannot report loaded
                // even if the other download succeeds.
                failLoad(e.getMessage());
            }

            @Override
            public void onSuccess(String url) {
                imageUrl = url;
                imageLoaded = true;
                checkAllAssetsLoaded();
            }
        });
        ImageDownloader.getInstance().download(context, adResponse.z(), new ImageDownloader.Callback() {
            @Override
            public void onFailure(Exception e) {
                failLoad(e.getMessage());
            }

            @Override
            public void onSuccess(String url) {
                iconUrl = url;
                iconLoaded = true;
                checkAllAssetsLoaded();
            }
        });
    }

    private void failLoad(String msg) {
        notifyLoadAdFailed(new Exception(msg));
    }

    private void checkAllAssetsLoaded() {
        // Passes only on the second successful callback, whichever download finishes last;
        // resetting the flags first keeps a repeated callback from reporting loaded twice.
        if (iconLoaded && imageLoaded) {
            iconLoaded = false;
            imageLoaded = false;
            notifyAdLoaded();
        }
    }

    public SashimiSizedView createExtendedAd(MNGAdSize sizes) {
        // Only one sized view is held, so creating either style releases the previous one.
        if (this.sizedAd != null) {
            this.sizedAd.release();
        }
        this.sizedAd = new SashimiSizedView(this.context, this, sizes, SashimiLayout.Style.Extended);
        return this.sizedAd;
    }


    public void setLoadingDisabled(boolean loadingDisabled) {
        this.loadingDisabled = loadingDisabled;
    }

    public SashimiSizedView createMinimalAd(MNGAdSize sizes) {
        if (this.sizedAd != null) {
            this.sizedAd.release();
        }
        this.sizedAd = new SashimiSizedView(this.context, this, sizes, SashimiLayout.Style.Minimal);
        return this.sizedAd;
    }


    public String getIconUrl() {
        return this.iconUrl;
    }


    public String getImageUrl() {
        return this.imageUrl;
    }

    public SashimiPlainView createPlainView() {
        if (this.plainView != null) {
            this.plainView.release();
        }
        this.plainView = new SashimiPlainView(this.context, this);
        return this.plainView;
    }

    @Override
    public void destroy() {
        releaseViews();
        super.destroy();
    }

    public boolean isLoadingDisabled() {
        return this.loadingDisabled;
    }

    @Override
    public void loadAd() {
        // When disabled, nothing happens at all, not even releasing the current views.
        if (loadingDisabled) {
            return;
        }
        releaseViews();
        AdLoadingState.start();
        super.loadAd();
    }
}
