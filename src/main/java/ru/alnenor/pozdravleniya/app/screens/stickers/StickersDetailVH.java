/*
 * Holds a sticker row's view binding so StickersDetailAdapter can reach its image view; the
 * binding root becomes itemView.
 */
package ru.alnenor.pozdravleniya.app.screens.stickers;

import androidx.recyclerview.widget.RecyclerView;

import ru.alnenor.app.databinding.StickerItemBinding;

public class StickersDetailVH extends RecyclerView.ViewHolder {
    public StickerItemBinding binding;

    StickersDetailVH(StickerItemBinding stickerItemBinding) {
        super(stickerItemBinding.getRoot());
        this.binding = stickerItemBinding;
    }
}
