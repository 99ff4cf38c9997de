/*
 * View holder for a teaser ad row. It keeps the inflated TeaserAdBinding, and on each bind it
 * gives the teaserAd view whatever instance TeaserAdService returns at that moment; the TeaserItem
 * passed in is not read.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.teaser;

import ru.alnenor.pozdravleniya.app.core.databinding.TeaserAdBinding;
import ru.alnenor.pozdravleniya.app.core.ui.BaseViewHolder;

public class TeaserAdVH extends BaseViewHolder<TeaserItem> {

    private final TeaserAdBinding binding;
    private final TeaserAdService teaserAdService;

    public TeaserAdVH(TeaserAdBinding itemView, TeaserAdService teaserAdService) {
        super(itemView.getRoot());
        binding = itemView;
        this.teaserAdService = teaserAdService;
    }

    @Override
    public void bind(TeaserItem data) {
        binding.teaserAd.bind(teaserAdService.getInstance());
    }

}
