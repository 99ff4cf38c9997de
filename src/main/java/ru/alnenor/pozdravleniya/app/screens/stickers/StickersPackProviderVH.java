package ru.alnenor.pozdravleniya.app.screens.stickers;

import androidx.recyclerview.widget.RecyclerView;

import ru.alnenor.app.databinding.StickerPackProviderBinding;

/**
 * Keeps the provider row binding so the adapter can reach its icon and title.
 */
public class StickersPackProviderVH extends RecyclerView.ViewHolder {
    public StickerPackProviderBinding binding;

    StickersPackProviderVH(StickerPackProviderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
