/*
 * Holds a banner ad row whose ad view is set up on the first bind and kept afterwards. The binding
 * and the banner service come in through the constructor.
 */
package ru.alnenor.pozdravleniya.app.screens.anniversary;

import ru.alnenor.app.databinding.NamesBannerAdViewBinding;
import ru.alnenor.pozdravleniya.app.core.services.ads.banner.BannerAdService;
import ru.alnenor.pozdravleniya.app.core.ui.BaseViewHolder;
import ru.alnenor.pozdravleniya.app.screens.stickers.items.BannerAdItem;

public class NamesBannerAdVH extends BaseViewHolder<BannerAdItem> {
    private final NamesBannerAdViewBinding binding;
    private final BannerAdService bannerAdService;

    /**
     * Per-holder flag: it starts false and is never reset, so a recycled holder keeps the banner
     * it loaded first.
     */
    private boolean bannerAdIsAlreadyLoaded = false;

    public NamesBannerAdVH(
            NamesBannerAdViewBinding itemView,
            BannerAdService bannerAdService
    ) {
        super(itemView.getRoot());
        this.binding = itemView;
        this.bannerAdService = bannerAdService;
    }

    private void setupOnCreated() {
        // bind runs on every rebind, so without this check initBannerAdView would run again each
        // time the row scrolls back into view.
        if (!bannerAdIsAlreadyLoaded) {
            bannerAdService.initBannerAdView(binding.categoryBanner);
            bannerAdIsAlreadyLoaded = true;
        }
    }

    @Override
    public void bind(BannerAdItem data) {
        setupOnCreated();
    }
}
