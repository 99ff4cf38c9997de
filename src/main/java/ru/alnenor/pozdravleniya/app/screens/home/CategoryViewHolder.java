package ru.alnenor.pozdravleniya.app.screens.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.alnenor.pozdravleniya.R;

/**
 * One card of the home category slider; the "all" label exists only in some slider layouts.
 */
public class CategoryViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.category_item)
    View categoryView;
    @BindView(R.id.category_image)
    ImageView categoryImage;
    @BindView(R.id.category_title)
    TextView categoryTitle;
    @Nullable
    @BindView(R.id.txt_all)
    TextView allTitle;

    CategoryViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
