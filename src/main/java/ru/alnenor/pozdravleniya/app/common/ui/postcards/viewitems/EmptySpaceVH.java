/*
 * Holds the root view of an EmptyRowItemBinding row; bind ignores its EmptySpaceItem, so the row
 * is shown exactly as inflated.
 */
package ru.alnenor.pozdravleniya.app.common.ui.postcards.viewitems;

import ru.alnenor.app.databinding.EmptyRowItemBinding;
import ru.alnenor.pozdravleniya.app.core.ui.BaseViewHolder;

public class EmptySpaceVH extends BaseViewHolder<EmptySpaceItem> {

    public EmptySpaceVH(EmptyRowItemBinding itemView) {
        super(itemView.getRoot());
    }

    @Override
    public void bind(EmptySpaceItem data) {

    }

}
