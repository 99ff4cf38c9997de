/*
 * Adapts MoPub native ads to the unified native interface. load cancels video requests, then
 * builds a MoPubNative with a listener from createListener, registers a renderer that draws
 * nothing, and requests with optional keywords and location. When a load succeeds, only a
 * StaticNativeAd is wrapped in MoPubAdsAdapter; any other ad type is reported as an internal
 * error. The wrapper passes clicks and impressions to the MoPub ad and destroys it with itself,
 * while MoPub click events reach the callback through the event listener.
 */
package com.appodeal.ads.adapters.mopub.native_ad;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.Native;
import com.appodeal.ads.adapters.mopub.MopubNetwork;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedAdUtils;
import com.appodeal.ads.unified.UnifiedNative;
import com.appodeal.ads.unified.UnifiedNativeAd;
import com.appodeal.ads.unified.UnifiedNativeCallback;
import com.appodeal.ads.unified.UnifiedNativeParams;
import com.mopub.nativeads.BaseNativeAd;
import com.mopub.nativeads.MoPubAdRenderer;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.RequestParameters;
import com.mopub.nativeads.StaticNativeAd;

public class MopubNative extends UnifiedNative {

    /**
     * Renderer registered with every request. It returns the given parent as the ad view, leaves
     * renderAdView empty and accepts any ad type. Binding and tracking therefore go through
     * MoPubAdsAdapter, which receives the views for clicks and impressions.
     */
    private final MoPubAdRenderer moPubAdRenderer = new MoPubAdRenderer() {
        @Override
        public View createAdView(Context context, ViewGroup parent) {
            return parent;
        }

        @Override
        public void renderAdView(View view, BaseNativeAd ad) { }

        @Override
        public boolean supports(BaseNativeAd nativeAd) {
            return true;
        }
    };

    // Forwards to the typed overload
    @Override
    public void load(Activity activity,
                     UnifiedAdParams params,
                     Object adParams,
                     UnifiedAdCallback callback) throws Exception {
        load(activity,
                (UnifiedNativeParams) params,
                (MopubNetwork.RequestParams) adParams,
                (UnifiedNativeCallback) callback);
    }

    public void load(Activity activity,
                     UnifiedNativeParams nativeParams,
                     MopubNetwork.RequestParams adParams,
                     UnifiedNativeCallback callback) throws Exception {
        // Video native ads are not served here, so the request is cancelled before any MoPub
        // object is created.
        if (nativeParams.getNativeAdType() == Native.NativeAdType.Video) {
            callback.onAdLoadFailed(LoadingError.Canceled);
            return;
        }

        MoPubNative moPubNative = new MoPubNative(
                activity,
                adParams.mopubKey,
                createListener(callback));
        // Registered before makeRequest so the loaded NativeAd has a renderer whose supports check
        // passes.
        moPubNative.registerAdRenderer(moPubAdRenderer);
        RequestParameters parameters = getTargetingParameters(adParams);
        moPubNative.makeRequest(parameters);
    }

    MoPubNative.MoPubNativeNetworkListener createListener(final UnifiedNativeCallback callback) {
        return new MoPubNative.MoPubNativeNetworkListener() {
            @Override
            public void onNativeLoad(NativeAd nativeAd) {
                // Only clicks are forwarded to the callback; the impression hook is left empty.
                UnifiedNativeAd ad = createMoPubAdsAdapter(nativeAd, new BaseNativeAd.NativeEventListener() {
                    @Override
                    public void onAdImpressed() {
                    }

                    @Override
                    public void onAdClicked() {
                        callback.onAdClicked();
                    }
                });
                // A null result means the loaded ad was not a StaticNativeAd.
                if (ad == null) {
                    callback.onAdLoadFailed(LoadingError.InternalError);
                } else {
                    callback.onAdLoaded(ad);
                }
            }

            @Override
            public void onNativeFail(NativeErrorCode errorCode) {
                // The error code may be null, so it is printed only when present. The failure
                // itself is reported in every case, with a null LoadingError.
                if (errorCode != null) {
                    callback.printError(errorCode.toString(), errorCode.getIntCode());
                }
                callback.onAdLoadFailed(null);
            }
        };
    }

    /**
     * Reads the image and icon URLs and the rating from a static ad, and attaches the event
     * listener only to that ad. A rating of null or 0.0 becomes null, so 4.5 becomes 4.5f while
     * 0.0 means no rating. Non-static ads return null with no listener set.
     */
    private MoPubAdsAdapter createMoPubAdsAdapter(NativeAd nativeAd, BaseNativeAd.NativeEventListener eventListener) {
        final BaseNativeAd nativeAdAdapter = nativeAd.getBaseNativeAd();
        if (nativeAdAdapter instanceof StaticNativeAd) {
            final StaticNativeAd staticNativeAd = (StaticNativeAd) nativeAdAdapter;
            String imageUrl = staticNativeAd.getMainImageUrl();
            String iconUrl = staticNativeAd.getIconImageUrl();
            Double starRatingDouble = staticNativeAd.getStarRating();
            Float rating = null;
            if (starRatingDouble != null && starRatingDouble != 0) {
                rating = starRatingDouble.floatValue();
            }
            nativeAdAdapter.setNativeEventListener(eventListener);
            return new MoPubAdsAdapter(staticNativeAd, imageUrl, iconUrl, rating);
        }
        return null;
    }

    /**
     * Keywords and location are each set only when non-null; with both null an empty
     * RequestParameters is built.
     */
    private RequestParameters getTargetingParameters(MopubNetwork.RequestParams adParams) {
        RequestParameters.Builder builder = new RequestParameters.Builder();
        if (adParams.mopubTargetKeywords != null) {
            builder.keywords(adParams.mopubTargetKeywords);
        }
        if (adParams.mopubTargetLocation != null) {
            builder.location(adParams.mopubTargetLocation);
        }
        return builder.build();
    }

    /**
     * Nothing is held at class level: each MoPubNative is local to load, and a loaded ad is
     * released through MoPubAdsAdapter.onDestroy.
     */
    @Override
    public void onDestroy() {

    }

    /**
     * Passes the MoPub title, text and call to action, together with the URLs and rating, to the
     * unified ad. It keeps the StaticNativeAd for click, impression, privacy and destroy calls.
     */
    private static class MoPubAdsAdapter extends UnifiedNativeAd {
        private final StaticNativeAd mStaticNativeAd;

        MoPubAdsAdapter(StaticNativeAd moPubNativeAd, String imageUrl, String iconUrl, Float rating) {
            super(moPubNativeAd.getTitle(),
                    moPubNativeAd.getText(),
                    moPubNativeAd.getCallToAction(),
                    imageUrl,
                    iconUrl,
                    rating);
            this.mStaticNativeAd = moPubNativeAd;
        }

        @Override
        public void onAdClick(View view) {
            super.onAdClick(view);
            // The superclass is notified even for a null view, but MoPub is only given a non-null
            // view.
            if (view != null) {
                mStaticNativeAd.handleClick(view);
            }
        }

        @Override
        public void onAdImpression(View view) {
            super.onAdImpression(view);
            if (view != null) {
                mStaticNativeAd.recordImpression(view);
            }
        }

        @Override
        public View obtainProviderView(final Context context) {
            // The provider view is the image from getDAAImage, sized to fit its bounds. Tapping it
            // opens the ad's privacy click-through URL in a browser using the captured context.
            ImageView imageView = UnifiedAdUtils.getDAAImage(context);
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UnifiedAdUtils.openBrowser(context, mStaticNativeAd.getPrivacyInformationIconClickThroughUrl(), null);
                }
            });
            return imageView;
        }

        @Override
        public void onDestroy() {
            // Releases the MoPub ad before the superclass cleanup runs.
            mStaticNativeAd.destroy();
            super.onDestroy();
        }
    }
}
