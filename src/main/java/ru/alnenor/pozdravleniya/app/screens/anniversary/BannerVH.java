/*
 * Shows a banner ad row in a list. bind() starts a load unless an earlier load on this holder
 * succeeded. The ad service reports back through onBannerAdSuccessfullyLoaded, which sets the flag
 * that stops later binds from reloading. When anniversary banners are disabled, the ad view is
 * hidden instead.
 */
package ru.alnenor.pozdravleniya.app.screens.anniversary;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import ru.alnenor.app.databinding.NamesBannerItemBinding;
import ru.alnenor.pozdravleniya.app.common.ui.BaseViewHolder;
import ru.alnenor.pozdravleniya.app.core.services.ads.AdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.BannerAdCallBack;
import ru.alnenor.pozdravleniya.app.screens.stickers.items.BannerAdItem;

public class BannerVH extends BaseViewHolder<BannerAdItem> implements BannerAdCallBack {
    private final FragmentActivity activity;
    private final AdService adService;
    private NamesBannerItemBinding binding;
    private boolean bannerAdIsAlreadyLoaded = false;

    public BannerVH(NamesBannerItemBinding itemView, AdService adService, FragmentActivity activity) {
        super(itemView.getRoot());

        binding = itemView;
        this.adService = adService;
        this.activity = activity;
    }

    private void setupOnCreated() {
        if (!bannerAdIsAlreadyLoaded) {
            // The first attempt uses try number 0; the ad service receives that count along with
            // this holder as the callback.
            initBannerAd(0);
        }
    }

    @Override
    public void bind(BannerAdItem data) {
        setupOnCreated();
    }

    public void clearAds() {
        binding.adViewLayout.removeAllViews();
    }

    public void hideAdViewLayout() {
        binding.adView.setVisibility(View.GONE);
    }

    @Override
    public void initBannerAd(int tryNr) {
        if (adService.anniversaryBannerAdsDisabled()) {
            hideAdViewLayout();
        } else {
            // Views left in adViewLayout from an earlier attempt are removed before the new
            // request.
            clearAds();
            adService.setupBannerOrNativeBannerAd("", activity, binding.adView, tryNr, this, "anniversary");
        }
    }

    @Override
    public void onBannerAdSuccessfullyLoaded() {
        // The flag is never reset, so every later bind of this holder skips loading.
        bannerAdIsAlreadyLoaded = true;
    }
}
