/*
 * Holds one language grid cell and keeps its view binding, so the adapter can set the title,
 * image, colours and click handling on each bind.
 */
package ru.alnenor.pozdravleniya.app.screens.languagedialog;

import androidx.recyclerview.widget.RecyclerView;

import ru.alnenor.app.databinding.LanguageDialogItemBinding;

public class LanguageDialogVH extends RecyclerView.ViewHolder {

    public LanguageDialogItemBinding binding;

    public LanguageDialogVH(LanguageDialogItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
