package ru.alnenor.pozdravleniya.app.screens.categories;

import ru.alnenor.app.databinding.PostcardBannerAdViewBinding;
import ru.alnenor.pozdravleniya.app.core.services.ads.banner.BannerAdService;
import ru.alnenor.pozdravleniya.app.core.ui.BaseViewHolder;
import ru.alnenor.pozdravleniya.app.screens.stickers.items.BannerAdItem;

/**
 * Banner row of a postcard list. The banner is set up on the first bind; after the list's view is
 * destroyed (enableReloadBanner) it is set up again on the next resume or bind.
 */
public class BannerAdVH extends BaseViewHolder<BannerAdItem> {
    private final PostcardBannerAdViewBinding binding;
    private final BannerAdService bannerAdService;
    private boolean bannerAdIsAlreadyLoaded = false;

    public BannerAdVH(PostcardBannerAdViewBinding itemView, BannerAdService bannerAdService) {
        super(itemView.getRoot());
        this.binding = itemView;
        this.bannerAdService = bannerAdService;
    }

    private void setupOnCreated() {
        if (!bannerAdIsAlreadyLoaded) {
            bannerAdService.initBannerAdView(binding.postcardBanner);
            bannerAdIsAlreadyLoaded = true;
        }
    }

    @Override
    public void bind(BannerAdItem data) {
        setupOnCreated();
    }

    public void enableReloadBanner() {
        bannerAdIsAlreadyLoaded = false;
    }

    public void onResume() {
        setupOnCreated();
    }
}
