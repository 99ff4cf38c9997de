/*
 * Loads an AdColony banner view. The ad id is parsed into an app id and a zone id, AdColony is
 * configured with the app id, the banner size is mapped to an AdColony size, and a view is
 * requested for the zone. Results come back through the listener: a filled request stores the view
 * that getBannerView returns and reports a load, no fill reports a failure, and a click reports a
 * pause and then a click. unloadInternal destroys and clears the stored view.
 */
package com.taltator.addapptr.ad.banners;

import android.app.Activity;
import android.view.View;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdSize;
import com.adcolony.sdk.AdColonyAdView;
import com.adcolony.sdk.AdColonyAdViewListener;
import com.adcolony.sdk.AdColonyZone;
import com.taltator.addapptr.BannerSize;
import com.taltator.addapptr.ad.BannerAd;
import com.taltator.addapptr.ad.networkhelpers.AdColonyHelper;
import com.taltator.addapptr.module.Logger;

/**
 * Represents AdColony banner.
 */
public class AdColonyBanner extends BannerAd {
    private AdColonyAdView adColonyBannerView;

    public AdColonyBanner() {
    }

    @Override
    public boolean load(Activity activity, String adId, BannerSize bannerSize) {
        Logger.v(this, "load()");
        // Any exception from parsing the key or configuring AdColony is reported as a load failure
        // with its message, and load returns false.
        AdColonyHelper.ParsedKey parsedKey;
        try {
            parsedKey = new AdColonyHelper.ParsedKey(adId);
            AdColonyHelper.configure(activity, parsedKey.getAppId());
        } catch (Exception e) {
            notifyListenerThatAdFailedToLoad(e.getMessage());
            return false;
        }

        AdColonyAdSize adColonyBannerSize;
        // Only three sizes are mapped: 320x53 to BANNER, 300x250 to MEDIUM_RECTANGLE and 768x90 to
        // LEADERBOARD; any other size fails with "unsupported size" and no request is made.
        switch (bannerSize) {
            case Banner320x53: adColonyBannerSize = AdColonyAdSize.BANNER; break;
            case Banner300x250: adColonyBannerSize = AdColonyAdSize.MEDIUM_RECTANGLE; break;
            case Banner768x90: adColonyBannerSize = AdColonyAdSize.LEADERBOARD; break;
            default:
                notifyListenerThatAdFailedToLoad("unsupported size");
                return false;
        }

        AdColony.requestAdView(parsedKey.getZoneId(), createAdColonyAdViewListener(), adColonyBannerSize);
        // true only means the request was issued; its outcome arrives through the listener.
        return true;
    }

    @Override
    public View getBannerView() {
        // Null until onRequestFilled runs and again after unloadInternal.
        return adColonyBannerView;
    }

    @Override
    protected void unloadInternal() {
        if (adColonyBannerView != null) {
            adColonyBannerView.destroy();
            adColonyBannerView = null;
        }
    }

    private AdColonyAdViewListener createAdColonyAdViewListener() {
        return new AdColonyAdViewListener() {
            @Override
            public void onRequestFilled(AdColonyAdView ad) {
                adColonyBannerView = ad;
                notifyListenerThatAdWasLoaded();
            }

            @Override
            public void onRequestNotFilled(AdColonyZone zone) {
                notifyListenerThatAdFailedToLoad("Request not filled");
            }

            @Override
            public void onClicked(AdColonyAdView ad) {
                // The pause is reported before the click.
                notifyListenerPauseForAd();
                notifyListenerThatAdWasClicked();
            }
        };
    }
}
