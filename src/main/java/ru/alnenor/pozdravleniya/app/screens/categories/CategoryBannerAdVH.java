/*
 * Shows a banner ad inside a list row and starts loading it only once per holder. bind ignores its
 * item, and on the first call it runs initBannerAd with try number zero. initBannerAd hides the ad
 * container when AdService reports category banners disabled. Otherwise it passes the container,
 * the activity, a page label and this holder as callback to AdService.
 */
package ru.alnenor.pozdravleniya.app.screens.categories;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.MainConfigs;
import ru.alnenor.pozdravleniya.app.common.ui.BaseViewHolder;
import ru.alnenor.pozdravleniya.app.screens.stickers.items.BannerAdItem;
import ru.alnenor.pozdravleniya.app.services.ads.AdService;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.BannerAdCallBack;
import ru.alnenor.pozdravleniya.app.util.PageUtil;

/**
 * VH for showing ad_view banner.
 */
public class CategoryBannerAdVH extends BaseViewHolder<BannerAdItem> implements BannerAdCallBack {

    private final AdService adService;
    private final FragmentActivity activity;
    /**
     * Set on the first bind so later bind calls do not start another ad load.
     */
    private boolean created = false;
    @BindView(R.id.ad_view)
    FrameLayout adView;

    public CategoryBannerAdVH(View itemView, FragmentActivity activity, AdService adService) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.adService = adService;
        this.activity = activity;
    }

    @Override
    public void bind(BannerAdItem data) {
        if (!created) {
            initBannerAd(0);
            // Reached only while false, so the flip always leaves it true.
            created = !created;
        }
    }

    /**
     * Does nothing when adView is null.
     */
    public void hideAdViewLayout() {
        if (adView != null) {
            adView.setVisibility(View.GONE);
        }
    }

    /**
     * This is also the BannerAdCallBack entry point: tryNr goes to AdService unchanged, with this
     * holder as the callback.
     */
    @Override
    public void initBannerAd(int tryNr) {
        if (adService.categoriesBannerAdsDisabled()) {
            hideAdViewLayout();
        } else {
            // The label is "categories" when PageUtil reports the categories page and
            // "subcategories" on any other page.
            String source = PageUtil.isCategoriesPage() ? "categories" : "subcategories";
            adService.setupBannerOrNativeBannerAd(MainConfigs.getCurrentRoot(), activity, adView, tryNr, this, source);
        }
    }
}
