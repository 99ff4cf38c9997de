package ru.alnenor.pozdravleniya.app.screens.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One card of the home category slider; the "all" label exists only in some slider layouts. Its
 * views are bound by the checked-in CategoryViewHolder_ViewBinding.
 */
public class CategoryViewHolder extends RecyclerView.ViewHolder {
    View categoryView;
    ImageView categoryImage;
    TextView categoryTitle;
    @Nullable
    TextView allTitle;

    CategoryViewHolder(View itemView) {
        super(itemView);
        new CategoryViewHolder_ViewBinding(this, itemView);
    }
}
