/*
 * Fills a reused pack row from its PackItem every time bind runs, so the row's texts, marks,
 * preview strip and tap handlers are set again for the pack now bound. The status text and premium
 * mark come from StickersService, the previews from ImageLoader, and both tap targets send the
 * bound pack to the same StickersCallback method.
 */
package ru.alnenor.pozdravleniya.app.screens.stickers;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

import ru.alnenor.app.databinding.StickersPackItemBinding;
import ru.alnenor.pozdravleniya.app.core.models.stickers.Sticker;
import ru.alnenor.pozdravleniya.app.core.models.stickers.StickersPack;
import ru.alnenor.pozdravleniya.app.core.ui.BaseViewHolder;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.core.utilities.ListUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;
import ru.alnenor.pozdravleniya.app.screens.stickers.items.PackItem;
import ru.alnenor.pozdravleniya.app.services.stickers.StickersService;

/**
 * One pack of the list: name, first stickers, new and status marks. A tap on the row or on its
 * add button opens the pack.
 */
public class StickersPacksVH extends BaseViewHolder<PackItem> {
    /**
     * Cap on preview thumbnails: a pack of 10 stickers shows 4, a pack of 2 shows 2.
     */
    private static final int PREVIEW_STICKERS_NR = 4;

    private final StickersPackItemBinding binding;
    private final StickersCallback callback;
    private final ImageLoader imageLoader;
    private final StickersService stickersService;

    StickersPacksVH(StickersPackItemBinding binding, StickersCallback callback, ImageLoader imageLoader,
                    StickersService stickersService) {
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;
        this.imageLoader = imageLoader;
        this.stickersService = stickersService;
    }

    @Override
    public void bind(PackItem item) {
        StickersPack pack = item.getData();
        Context context = itemView.getContext();
        binding.txtPackName.setText(pack.getTitle());
        binding.txtNewTitle.setText(TranslatesUtil.translate("title_new", context));
        // Visibility is set in both branches, so a reused row that showed a new pack does not keep
        // the label for an older one.
        binding.txtNewTitle.setVisibility(pack.getIsNew() ? View.VISIBLE : View.GONE);
        stickersService.setupStickersPackViewItem(binding.txtStatus, binding.consBack, pack, context, binding.imgPremium);

        // Previews are added on each bind, so without this clear a reused row would pile up
        // thumbnails from every pack it has shown.
        binding.linStickers.removeAllViews();
        List<Sticker> stickers = ListUtil.safe(pack.getStickers());
        // Math.min keeps subList in range: with 2 stickers it takes 0..2, and with none the loop
        // body never runs.
        for (Sticker sticker : stickers.subList(0, Math.min(PREVIEW_STICKERS_NR, stickers.size()))) {
            // Each preview gets its own new ImageView, added to the strip before its image is
            // requested.
            ImageView imageView = new ImageView(context);
            binding.linStickers.addView(imageView);
            imageLoader.loadImage(sticker.isLocalImage(), imageView, sticker.getImgLink(), null, new int[]{0},
                    "StickersPacksVH", "stickerNotFound");
        }

        // The lambdas capture this bind's pack, and replacing both listeners here makes a reused
        // row open the pack it shows now.
        itemView.setOnClickListener(view -> callback.goToDetailStickers(pack));
        binding.imgAddBtn.setOnClickListener(view -> callback.goToDetailStickers(pack));
    }
}
