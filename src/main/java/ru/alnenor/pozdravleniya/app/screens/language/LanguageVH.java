/*
 * Holds one inflated language row binding so the adapter reaches its views; the constructor also
 * calls MainConfigs.stopIdlingForQAE with this class's name.
 */
package ru.alnenor.pozdravleniya.app.screens.language;

import androidx.recyclerview.widget.RecyclerView;

import ru.alnenor.app.databinding.LanguageItemBinding;
import ru.alnenor.pozdravleniya.app.core.MainConfigs;

public class LanguageVH extends RecyclerView.ViewHolder {
    public LanguageItemBinding binding;

    public LanguageVH(LanguageItemBinding itemView) {
        super(itemView.getRoot());
        binding = itemView;
        MainConfigs.stopIdlingForQAE("LanguageVH");
    }
}
