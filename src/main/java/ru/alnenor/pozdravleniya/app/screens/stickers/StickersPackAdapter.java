/*
 * Sticker pack list. It keeps the loaded packs and a flat list of items rebuilt from them. setData
 * replaces or extends the packs, then manageItems makes one PackItem per pack plus an optional
 * CustomBannerItem, and the whole list is redrawn. The view type is the ViewType ordinal of each
 * item, and onCreateViewHolder uses it to pick the banner holder or the pack holder.
 */
package ru.alnenor.pozdravleniya.app.screens.stickers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.alnenor.app.databinding.StickersCustomBannerAdBinding;
import ru.alnenor.app.databinding.StickersPackItemBinding;
import ru.alnenor.pozdravleniya.app.core.helpers.ViewItem;
import ru.alnenor.pozdravleniya.app.core.helpers.ViewType;
import ru.alnenor.pozdravleniya.app.core.models.stickers.StickersPack;
import ru.alnenor.pozdravleniya.app.core.services.ads.banner.BannerAdService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.SubsPreferenceUtil;
import ru.alnenor.pozdravleniya.app.core.ui.BaseViewHolder;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.core.utilities.ListUtil;
import ru.alnenor.pozdravleniya.app.screens.stickers.items.CustomBannerItem;
import ru.alnenor.pozdravleniya.app.screens.stickers.items.PackItem;
import ru.alnenor.pozdravleniya.app.services.stickers.StickersService;

/**
 * The list of sticker packs, pages appended as they load, with the custom banner after the first
 * packs while one is configured and the user is not subscribed.
 */
public class StickersPackAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private static final String STICKER_PACKS_AD = "sticker_packs_ad";
    /**
     * The banner goes in at index min(2, item count). With 5 packs it is the third row, with 1
     * pack it follows that pack, and with no packs it is the only row.
     */
    private static final int BANNER_POSITION = 2;

    private final Context mContext;
    private final ImageLoader imageLoader;
    private final StickersCallback stickersCallback;
    private final StickersService stickersService;
    private final BannerAdService bannerAdService;
    private final RemoteConfigService frcService;
    private List<StickersPack> packs = new ArrayList<>();
    private List<ViewItem> items = new ArrayList<>();

    public StickersPackAdapter(Context context, ImageLoader imageLoader, StickersCallback stickersCallback,
                               StickersService stickersService, BannerAdService bannerAdService,
                               RemoteConfigService frcService) {
        this.mContext = context;
        this.imageLoader = imageLoader;
        this.stickersCallback = stickersCallback;
        this.stickersService = stickersService;
        this.bannerAdService = bannerAdService;
        this.frcService = frcService;
    }

    /**
     * Builds a new list and swaps it in at the end, so items is never seen half built.
     * Subscription status and banner configuration are checked again on every rebuild, so a change
     * shows only after the next setData.
     */
    private void manageItems() {
        List<ViewItem> items = new ArrayList<>();
        for (StickersPack pack : packs) {
            items.add(new PackItem(pack));
        }
        if (!SubsPreferenceUtil.isSubscribed() && bannerAdService.getBannerAds(STICKER_PACKS_AD) != null) {
            items.add(Math.min(BANNER_POSITION, items.size()), new CustomBannerItem(true));
        }
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return ListUtil.safe(items).size();
    }

    @Override
    public int getItemViewType(int position) {
        // Both this and onCreateViewHolder use ordinal, so reordering the ViewType enum keeps them
        // consistent with each other.
        return items.get(position).getViewType().ordinal();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The unchecked bind works because each holder was created from the same item's view type.
        holder.bind(items.get(position));
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Any view type other than the banner, including the pack type, gets a StickersPacksVH.
        if (viewType == ViewType.CUSTOM_BANNER_AD.ordinal()) {
            return new StickersCustomBannerVH(StickersCustomBannerAdBinding.inflate(inflater, viewGroup, false),
                    mContext, bannerAdService, frcService);
        }
        return new StickersPacksVH(StickersPackItemBinding.inflate(inflater, viewGroup, false),
                stickersCallback, imageLoader, stickersService);
    }

    /**
     * page is the next page to load: the first page (next page 2) replaces the packs, later pages
     * are appended.
     */
    public void setData(List<StickersPack> data, int page, int totalPages) {
        // A page value of 2 or less starts over: setData(list, 2, n) replaces the packs, while
        // setData(list, 3, n) appends to them.
        if (page <= 2) {
            packs = new ArrayList<>();
        }
        packs.addAll(ListUtil.safe(data));
        manageItems();
        // The full refresh is needed because the rebuild can move or remove the banner and shift
        // every position after it.
        notifyDataSetChanged();
    }
}
