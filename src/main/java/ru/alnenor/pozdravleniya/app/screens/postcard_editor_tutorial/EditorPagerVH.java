package ru.alnenor.pozdravleniya.app.screens.postcard_editor_tutorial;

import androidx.recyclerview.widget.RecyclerView;

import ru.alnenor.app.databinding.PagerEditorItemBinding;

/**
 * One page of the editor tutorial pager, bound through its data binding.
 */
public class EditorPagerVH extends RecyclerView.ViewHolder {

    final PagerEditorItemBinding binding;

    public EditorPagerVH(PagerEditorItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
