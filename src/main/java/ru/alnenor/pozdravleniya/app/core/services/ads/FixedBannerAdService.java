/*
 * Declares the bottom banner operations a screen uses: choosing the container for the common or
 * editor slot, starting a load (also after the consent result), hiding the banner for subscribers,
 * and clearing the loaded state.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads;

import android.widget.FrameLayout;

import ru.alnenor.pozdravleniya.app.core.helpers.BaseActivity;
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard;

/**
 * A service for fixed banner ad functionalities.
 */
public interface FixedBannerAdService {
    void createBannerView();
    void createBannerViewAfterCmpResult();
    AdService getAdService();
    FrameLayout getBottomAdView();
    void hideBannerView(BaseActivity baseActivity);
    void initializeCommonBanner(BaseActivity baseActivity, boolean showBanner, Postcard currentPostcard);
    void initializeEditorBanner(BaseActivity baseActivity, int ad_view_50, int ad_view_100);
    void resetBannerInit();
    void showPlaceholder();
}
