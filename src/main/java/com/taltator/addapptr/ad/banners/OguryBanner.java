/*
 * Loads an Ogury banner. The helper initializes Ogury and parses the ad id, and the parsed ad unit
 * id is set on a new OguryBannerAdView. The size is chosen from the banner size, and loadAd starts
 * the request with the listener attached. The listener reports a load, a load failure with the
 * error message, or a pause followed by a click, and it ignores display and close events.
 * unloadInternal destroys and clears the view.
 */
package com.taltator.addapptr.ad.banners;

import android.app.Activity;
import android.view.View;

import com.taltator.addapptr.BannerSize;
import com.taltator.addapptr.ad.BannerAd;
import com.taltator.addapptr.ad.networkhelpers.OguryHelper;
import com.ogury.core.OguryError;
import com.ogury.ed.OguryBannerAdListener;
import com.ogury.ed.OguryBannerAdSize;
import com.ogury.ed.OguryBannerAdView;

/**
 * Represents Ogury banner.
 */
public class OguryBanner extends BannerAd {
    private OguryBannerAdView banner;

    public OguryBanner() {
    }

    @Override
    public boolean load(Activity activity, String adId, BannerSize bannerSize) {
        OguryHelper.OguryArguments oguryArguments;
        try {
            oguryArguments = OguryHelper.initAndParseKey(activity.getApplication(), adId);
            banner = new OguryBannerAdView(activity);

            banner.setAdUnit(oguryArguments.getAdUnitId());

            // Only 320x53 and 300x250 set a size; for any other banner size no size is set and the
            // load still goes ahead.
            if (bannerSize == BannerSize.Banner320x53) {
                banner.setAdSize(OguryBannerAdSize.SMALL_BANNER_320x50);
            } else if (bannerSize == BannerSize.Banner300x250) {
                banner.setAdSize(OguryBannerAdSize.MPU_300x250);
            }

            // The listener is attached before loadAd so that events from this load reach it.
            banner.setListener(createOguryBannerAdListener());
            banner.loadAd();
            return true;
        } catch (Exception e) {
            // Any exception from parsing, view setup or loadAd becomes a load failure. A view
            // created before the exception stays in the field until unloadInternal destroys it.
            notifyListenerThatAdFailedToLoad(e.getMessage());
            return false;
        }
    }

    @Override
    public View getBannerView() {
        // Null before load and after unloadInternal.
        return banner;
    }

    @Override
    protected void unloadInternal() {
        if (banner != null) {
            banner.destroy();
            banner = null;
        }
    }

    private OguryBannerAdListener createOguryBannerAdListener() {
        return new OguryBannerAdListener() {
            @Override
            public void onAdLoaded() {
                notifyListenerThatAdWasLoaded();
            }

            @Override
            public void onAdDisplayed() {
            }

            @Override
            public void onAdClicked() {
                notifyListenerPauseForAd();
                notifyListenerThatAdWasClicked();
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdError(OguryError oguryError) {
                notifyListenerThatAdFailedToLoad(oguryError.getLocalizedMessage());
            }
        };
    }
}
