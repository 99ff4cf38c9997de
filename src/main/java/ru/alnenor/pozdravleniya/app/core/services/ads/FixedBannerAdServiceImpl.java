/*
 * Manages one bottom banner at a time. initialize picks one of two FrameLayouts by the slot's
 * remote-config height and stores the activity, slot name and chosen view; createBannerView then
 * asks AdService to load into that view. The class also acts as the BannerAdCallBack for that
 * load, so a successful load sets bannerAdIsAlreadyLoaded and blocks further createBannerView
 * loads until resetBannerInit. initBannerAd does nothing until initializeCommonBanner or
 * initializeEditorBanner has set an activity.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import ru.alnenor.pozdravleniya.app.core.R;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseActivity;
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.BannerAdCallBack;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.utils.BannerAdUtil;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.SubsPreferenceUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.GlobalConst;
import ru.alnenor.pozdravleniya.app.core.utilities.PageUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.SizingUtility;

public class FixedBannerAdServiceImpl implements FixedBannerAdService, BannerAdCallBack {

    private FrameLayout bottomAdView;
    private BaseActivity baseActivity;
    /**
     * Set by the load callback and cleared by resetBannerInit. While it is true, createBannerView
     * skips loading.
     */
    private boolean bannerAdIsAlreadyLoaded = false;
    private final NetworkService networkService;
    private final AdService adService;
    private final RemoteConfigService frcService;
    private String slotName;

    public FixedBannerAdServiceImpl(NetworkService networkService, AdService adService, RemoteConfigService frcService) {
        this.networkService = networkService;
        this.adService = adService;
        this.frcService = frcService;
    }

    /**
     * Loads only when nothing is loaded yet, the activity's state layout is absent or not in a
     * failed network state, and the device has a connection.
     */
    private boolean needToInitBannerAd() {
        return !bannerAdIsAlreadyLoaded &&
                (baseActivity.getStateLayout() == null || !baseActivity.getStateLayout().getNetState().isFailure()) &&
                networkService.isConnToNetwork();
    }


    @Override
    public void createBannerView() {
        if (needToInitBannerAd()) {
            initBannerAd(0);
        }
    }

    @Override
    public void createBannerViewAfterCmpResult() {
        // Skips the loaded-flag, state-layout and network checks of createBannerView, so it loads
        // even if a banner was already loaded.
        initBannerAd(0);
    }

    @Override
    public AdService getAdService() {
        return adService;
    }

    @Override
    public FrameLayout getBottomAdView() {
        return bottomAdView;
    }

    @Override
    public void hideBannerView(BaseActivity baseActivity) {
        // To prevent showing additional banner ad for subscribers that decided to subscribe
        // But loading ads has run before subscription
        if (SubsPreferenceUtil.isSubscribed()) {
            // Passing false for needToShowAd hides both containers and clears bottomAdView. The
            // ids and slot used are the common banner's, whichever slot was active.
            initialize(baseActivity, false, "common_banner", null, R.id.ad_view_50, R.id.ad_view_100);
        }
    }

    /**
     * Declared by BannerAdCallBack, since FixedBannerAdService lacks it. The attempt number is
     * forwarded unchanged, and this object is passed as the callback.
     */
    @Override
    public void initBannerAd(int tryNr) {
        if (baseActivity != null) {
            adService.setupBannerOrNativeBannerAd(slotName, baseActivity.get(), bottomAdView, tryNr, this, slotName);
        }
    }

    private void initialize(BaseActivity baseActivity, boolean needToShowAd, String slotName,
                                   Postcard currentPostcard, int ad_view_50, int ad_view_100) {
        this.baseActivity = baseActivity;
        this.slotName = slotName;
        int bannerHeight = frcService.getBannerHeight(slotName);

        FrameLayout small = baseActivity.get().findViewById(ad_view_50);
        FrameLayout big = baseActivity.get().findViewById(ad_view_100);

        FragmentActivity fragmentActivity = baseActivity.get();
        // The banner is suppressed when the editor tutorial will be shown: a small non-tablet
        // display on the postcard details page with remote config asking for the tutorial.
        boolean showEditorTutorial = SizingUtility.getDisplaySize(fragmentActivity) < GlobalConst.SMALL_DISPLAY_SIZE &&
                PageUtil.isPostcardDetailPage() &&
                !SizingUtility.isTablet(fragmentActivity) &&
                frcService.needToShowEditorTutorialDialog(fragmentActivity, currentPostcard);

        boolean showBannerAd = needToShowAd && !showEditorTutorial;
        // If either container id is missing from the layout, no view is chosen and neither
        // visibility is changed.
        if (small != null && big != null) {

            if (!SubsPreferenceUtil.isSubscribed() && showBannerAd) {

                // Example: a slot height equal to DEFAULT_SMALL_BANNER_HEIGHT still uses the small
                // container; only taller heights switch to the big one.
                if (bannerHeight <= BannerAdUtil.DEFAULT_SMALL_BANNER_HEIGHT) {
                    small.setVisibility(View.VISIBLE);
                    big.setVisibility(View.GONE);
                    bottomAdView = small;
                } else {
                    small.setVisibility(View.GONE);
                    big.setVisibility(View.VISIBLE);
                    bottomAdView = big;
                }
            } else {
                small.setVisibility(View.GONE);
                big.setVisibility(View.GONE);
                bottomAdView = null;
            }
        } else {
            bottomAdView = null;
        }
    }

    @Override
    public void initializeCommonBanner(BaseActivity baseActivity, boolean needToShowAd, Postcard currentPostcard) {
        initialize(baseActivity, needToShowAd, "common_banner", currentPostcard, R.id.ad_view_50, R.id.ad_view_100);
    }

    @Override
    public void initializeEditorBanner(BaseActivity baseActivity, int ad_view_50, int ad_view_100) {
        boolean shouldShowAd = frcService.isEnabledEditorBanner();
        initialize(baseActivity, shouldShowAd, "editor_banner", null, ad_view_50, ad_view_100);
        // reload the editor banner each time it is enabled
        if (shouldShowAd) {
            // Clearing the flag first keeps an earlier successful load from making
            // createBannerView skip this one.
            resetBannerInit();
            createBannerView();
        }
    }

    @Override
    public void onBannerAdSuccessfullyLoaded() {
        bannerAdIsAlreadyLoaded = true;
    }

    @Override
    public void resetBannerInit() {
        bannerAdIsAlreadyLoaded = false;
    }

    @Override
    public void showPlaceholder() {
    }

}
