/*
 * Picks which of two banner containers on an activity's layout holds the bottom ad, then loads the
 * ad into it. One of the initialize entry points must run first. It stores the activity, then
 * either leaves bottomAdView null or shows exactly one container chosen by the remote banner
 * height and stores it in bottomAdView, which initBannerAd and getBottomAdView read later. A
 * loaded flag, set by the banner service's callback and cleared by resetBannerInit, stops
 * createBannerView from loading twice, while createBannerViewAfterCmpResult loads without that
 * check.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.banner;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.norbeza.group.android.sdk.ads.core.ui.banner.AdView;

import ru.alnenor.pozdravleniya.app.core.R;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseActivity;
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.SubsPreferenceUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.GlobalConst;
import ru.alnenor.pozdravleniya.app.core.utilities.PageUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.SizingUtility;

public class FixedBannerAdServiceImpl implements FixedBannerAdService {
    /**
     * Threshold compared with the remote banner height: a height of 70 or less picks the small
     * container, and 71 or more picks the big one.
     */
    public static final int DEFAULT_SMALL_BANNER_HEIGHT = 70;

    /**
     * Container chosen by the last initialize call. It is null when a container view is missing,
     * the user is subscribed or showing is not wanted, and initBannerAd does nothing while it is
     * null.
     */
    private FrameLayout bottomAdView;
    /**
     * Set only by the load callback in initBannerAd and cleared only by resetBannerInit; while it
     * is true, createBannerView skips loading.
     */
    private boolean bannerAdIsAlreadyLoaded = false;

    private final NetworkService networkService;
    private final RemoteConfigService frcService;
    /**
     * Activity from the latest initialize call; needToInitBannerAd dereferences it, so initialize
     * must run before createBannerView.
     */
    private BaseActivity baseActivity;
    private final BannerAdService bannerAdService;

    public FixedBannerAdServiceImpl(NetworkService networkService, BannerAdService bannerAdService, RemoteConfigService frcService) {
        this.networkService = networkService;
        this.bannerAdService = bannerAdService;
        this.frcService = frcService;
    }

    private void initialize(BaseActivity baseActivity, boolean needToShow, String adUnitId, Postcard postcard, int idOfSmallBanner, int idOfBigBanner) {
        this.baseActivity = baseActivity;
        int bannerHeight = frcService.getBannerHeight(adUnitId);
        FrameLayout smallBannerView = baseActivity.get().findViewById(idOfSmallBanner);
        FrameLayout bigBannerView = baseActivity.get().findViewById(idOfBigBanner);
        FragmentActivity activity = baseActivity.get();
        // True only on a non-tablet display smaller than GlobalConst.SMALL_DISPLAY_SIZE, on the
        // postcard detail page, when remote config says the editor tutorial dialog is due for this
        // postcard; in that case the banner is not shown.
        boolean isProposalToShowTutorial = SizingUtility.getDisplaySize(activity) < GlobalConst.SMALL_DISPLAY_SIZE
                && PageUtil.isPostcardDetailPage()
                && !SizingUtility.isTablet(activity)
                && frcService.needToShowEditorTutorialDialog(activity, postcard);
        needToShow = needToShow && !isProposalToShowTutorial;
        // If either container id is not found, bottomAdView is cleared and both visibilities are
        // left as they were.
        if (smallBannerView == null || bigBannerView == null) {
            bottomAdView = null;
            return;
        }
        boolean isDisabledAds = SubsPreferenceUtil.isSubscribed();
        if (isDisabledAds || !needToShow) {
            smallBannerView.setVisibility(View.GONE);
            bigBannerView.setVisibility(View.GONE);
            bottomAdView = null;
            return;
        }
        // Example: a remote height of 70 shows the small container and hides the big one; a height
        // of 90 does the reverse.
        if (bannerHeight <= DEFAULT_SMALL_BANNER_HEIGHT) {
            smallBannerView.setVisibility(View.VISIBLE);
            bigBannerView.setVisibility(View.GONE);
            bottomAdView = smallBannerView;
        } else {
            smallBannerView.setVisibility(View.GONE);
            bigBannerView.setVisibility(View.VISIBLE);
            bottomAdView = bigBannerView;
        }
    }

    /**
     * All three conditions must hold: the banner is not yet loaded, the activity's state layout
     * reports no network failure (a missing state layout counts as no failure), and a network
     * connection exists.
     */
    private boolean needToInitBannerAd() {
        return !bannerAdIsAlreadyLoaded
                && (baseActivity.getStateLayout() == null || !baseActivity.getStateLayout().getNetState().isFailure())
                && networkService.isConnToNetwork();
    }

    @Override
    public void createBannerView() {
        if (needToInitBannerAd()) {
            initBannerAd();
        }
    }

    @Override
    public void createBannerViewAfterCmpResult() {
        initBannerAd();
    }

    @Override
    public FrameLayout getBottomAdView() {
        return bottomAdView;
    }

    @Override
    public void hideBannerView(BaseActivity baseActivity) {
        if (SubsPreferenceUtil.isSubscribed()) {
            this.initialize(baseActivity, false, "common_banner", null, R.id.ad_view_50, R.id.ad_view_100);
        }
    }

    /**
     * Finds the common_banner ad view inside the chosen container and hands it to the banner
     * service; the callback marks the banner as loaded, so createBannerView skips it until
     * resetBannerInit.
     */
    public void initBannerAd() {
        if (bottomAdView != null) {
            AdView commonBannerView = bottomAdView.findViewById(R.id.common_banner);
            bannerAdService.initBannerAdView(commonBannerView, () -> {
                bannerAdIsAlreadyLoaded = true;
                return null;
            });
        }
    }

    @Override
    public void initializeCommonBanner(BaseActivity baseActivity, boolean needToShow, Postcard postcard) {
        initialize(baseActivity, needToShow, "common_banner", postcard, R.id.ad_view_50, R.id.ad_view_100);
    }

    @Override
    public void initializeEditorBanner(BaseActivity baseActivity, int idOfSmallBanner, int idOfBigBanner) {
        boolean isNeedToShowAd = frcService.isEnabledEditorBanner();
        initialize(baseActivity, isNeedToShowAd, "editor_banner", null, idOfSmallBanner, idOfBigBanner);
        if (isNeedToShowAd){
            resetBannerInit();
            createBannerView();
        }
    }

    @Override
    public void resetBannerInit() {
        bannerAdIsAlreadyLoaded = false;
    }

    @Override
    public void showPlaceholder() {
    }

    /**
     * Does nothing unless given a FrameLayout, so null is ignored. Inside it, hides the ad layout
     * and common_banner and shows the placeholder, skipping any child that is not found.
     */
    public void showPlaceholder(Object object) {
        if (object instanceof FrameLayout) {
            FrameLayout container = (FrameLayout) object;
            LinearLayout adLayout = container.findViewById(R.id.ad_view_layout);
            View adPlaceholder = container.findViewById(R.id.ad_placeholder);
            FrameLayout commonActivityBanner = container.findViewById(R.id.common_banner);

            if (adLayout != null) {
                adLayout.setVisibility(View.GONE);
            }
            if (adPlaceholder != null) {
                adPlaceholder.setVisibility(View.VISIBLE);
            }
            if (commonActivityBanner != null) {
                commonActivityBanner.setVisibility(View.GONE);
            }
        }
    }
}
