/*
 * Holds the card and title views of an all-categories list item, which ButterKnife fills when the
 * holder is built.
 */
package ru.alnenor.pozdravleniya.app.screens.home;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.alnenor.pozdravleniya.R;

class AllCategoryViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.all_category_layout)
    CardView allCategoryLayout;
    @BindView(R.id.all_category_text_view)
    TextView allCategoryTitle;

    AllCategoryViewHolder(View itemView) {
        super(itemView);
        // The returned Unbinder is discarded.
        ButterKnife.bind(this, itemView);
    }
}
