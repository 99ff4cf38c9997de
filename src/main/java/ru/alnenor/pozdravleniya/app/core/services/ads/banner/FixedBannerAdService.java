/*
 * Declares the bottom-banner contract: pick and show one of two banner containers for a screen,
 * load the ad into it, hide it for subscribers, and clear the loaded flag so loading can run
 * again.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.banner;

import android.widget.FrameLayout;

import ru.alnenor.pozdravleniya.app.core.helpers.BaseActivity;
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard;

public interface FixedBannerAdService {
    void createBannerView();

    void createBannerViewAfterCmpResult();

    FrameLayout getBottomAdView();

    void hideBannerView(BaseActivity baseActivity);

    void initializeCommonBanner(BaseActivity baseActivity, boolean needToShow, Postcard postcard);

    void initializeEditorBanner(BaseActivity baseActivity, int smallBannerViewId, int bigBannerViewId);

    void resetBannerInit();

    void showPlaceholder();
}
