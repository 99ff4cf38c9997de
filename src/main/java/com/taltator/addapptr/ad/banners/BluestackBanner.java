/*
 * Loads a Bluestack banner through a SolteBexFactory. The ad id has the form
 * "publisherId:publicationId". The publisher id initializes the helper, and both ids form the
 * placement id. The factory then gets the placement, the listeners and the targeting preferences,
 * and a request is made for the mapped size. The banner listener stores the returned view for
 * getBannerView and reports a load or a failure. The click listener reports a pause and then a
 * click. unloadInternal releases the factory and drops the view.
 */
package com.taltator.addapptr.ad.banners;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.taltator.addapptr.BannerSize;
import com.taltator.addapptr.ad.BannerAd;
import com.taltator.addapptr.ad.networkhelpers.BluestackHelper;
import com.taltator.addapptr.module.Logger;
import com.soltebex.SolteBexFactory;
import com.soltebex.listener.MNGBannerListener;
import com.soltebex.listener.MNGClickListener;
import com.soltebex.util.MNGAdSize;
import com.soltebex.util.MNGFrame;

/**
 * Represents Bluestack banner.
 */
public class BluestackBanner extends BannerAd {
    private SolteBexFactory bluestackBannerAdsFactory;
    private View bannerView;

    public BluestackBanner() {
    }

    @Override
    public boolean load(Activity activity, String adId, BannerSize bannerSize) {
        String[] ids;
        String publisherId, publicationId;

        try {
            // For "abc:123" this gives ["abc", "123"]. Parts after the second are ignored, so
            // "a:b:c" uses a and b. An id with no colon fails below. A null adId throws here and
            // is turned into a load failure by the catch.
            ids = adId.split(":");
            if (ids.length < 2) {
                if (Logger.isLoggable(Log.WARN)) {
                    Logger.w(BluestackBanner.class, "Not enough arguments for Bluestack config! Check your network key configuration.");
                }
                notifyListenerThatAdFailedToLoad("AdId does not have two required parts");
                return false;
            }
            publisherId = ids[0];
            publicationId = ids[1];
            BluestackHelper.initialize(activity, publisherId);
            // For the ids "abc" and "123" the placement id is "/abc/123".
            String placementId = String.format("/%s/%s", publisherId, publicationId);

            bluestackBannerAdsFactory = new SolteBexFactory(activity);
            bluestackBannerAdsFactory.setPlacementId(placementId);
            bluestackBannerAdsFactory.setBannerListener(createMngBannerListener());
            bluestackBannerAdsFactory.setClickListener(createMngClickListener());
            // Targeting preferences are set before any makeRequest call below.
            BluestackHelper.createMngPreference(activity, getTargetingInformation());
            // Five sizes are mapped. For any other size the factory has already been created but
            // no request is made, and the factory stays in the field until unloadInternal releases
            // it.
            if (bannerSize == BannerSize.Banner320x53) {
                bluestackBannerAdsFactory.makeRequest(MNGAdSize.MNG_BANNER);
            } else if (bannerSize == BannerSize.Banner300x250) {
                bluestackBannerAdsFactory.makeRequest(MNGAdSize.MNG_MEDIUM_RECTANGLE);
            } else if (bannerSize == BannerSize.Banner320x100) {
                bluestackBannerAdsFactory.makeRequest(MNGAdSize.MNG_LARGE_BANNER);
            } else if (bannerSize == BannerSize.Banner468x60) {
               bluestackBannerAdsFactory.makeRequest(MNGAdSize.MNG_FULL_BANNER);
            } else if (bannerSize == BannerSize.Banner768x90) {
                bluestackBannerAdsFactory.makeRequest(MNGAdSize.MNG_LEADERBOARD);
            } else {
                notifyListenerThatAdFailedToLoad("unsupported size");
                return false;
            }
        } catch (Exception e) {
            // Any exception from initialization, factory setup or the request becomes a load
            // failure, and load returns false.
            notifyListenerThatAdFailedToLoad(e.getMessage());
            return false;
        }
        // true only means a request was made; the view and the load report come later through the
        // banner listener.
        return true;
    }

    @Override
    public View getBannerView() {
        return bannerView;
    }

    @Override
    protected void unloadInternal() {
        if (bluestackBannerAdsFactory != null) {
            bluestackBannerAdsFactory.releaseMemory();
            bluestackBannerAdsFactory = null;
        }
        bannerView = null;
    }

    private MNGBannerListener createMngBannerListener() {
        return new MNGBannerListener() {
            @Override
            public void bannerDidLoad(View bannerView, int responseHeight) {
                // Qualified because the parameter of the same name hides the field.
                BluestackBanner.this.bannerView = bannerView;
                notifyListenerThatAdWasLoaded();
            }

            @Override
            public void bannerDidFail(Exception e) {
                notifyListenerThatAdFailedToLoad(e.getLocalizedMessage());
            }

            // Resize events are ignored.
            @Override
            public void bannerResize(MNGFrame adSize) {
            }
        };
    }

    private MNGClickListener createMngClickListener() {
        return () -> {
            notifyListenerPauseForAd();
            notifyListenerThatAdWasClicked();
        };
    }
}
