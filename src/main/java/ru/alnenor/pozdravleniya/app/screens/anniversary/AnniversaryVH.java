/*
 * Shows one anniversary's short title as a chip and reports taps as a Category. The adapter
 * creates it with the shared click listener, and bind runs each time the holder is reused for a
 * position.
 */
package ru.alnenor.pozdravleniya.app.screens.anniversary;

import android.view.View;
import android.widget.TextView;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.core.models.anniversary.Anniversary;
import ru.alnenor.pozdravleniya.app.core.models.category.Category;
import ru.alnenor.pozdravleniya.app.core.ui.BaseViewHolder;
import ru.alnenor.pozdravleniya.app.util.OnItemClickListener;

public class AnniversaryVH extends BaseViewHolder<AnniversaryItem> {

    TextView textViewAnniversary;

    private final OnItemClickListener onItemClick;

    AnniversaryVH(View itemView, OnItemClickListener onItemClick) {
        super(itemView);
        // Looked up once per holder, not on every bind.
        textViewAnniversary = itemView.findViewById(R.id.text_view_anniversary);
        this.onItemClick = onItemClick;
    }

    @Override
    public void bind(AnniversaryItem data) {
        Anniversary item = data.getData();
        textViewAnniversary.setText(item.getShortTitle());
        // A new listener is set on every bind because holders are recycled. Each tap then captures
        // the item bound last, not the one the holder first showed.
        itemView.setOnClickListener(v -> {
            // The Category is built from the anniversary's short title and full slug; the fragment
            // routes it to that category's postcard list.
            onItemClick.onItemClick(new Category(item.getShortTitle(), item.getFullSlug()));
        });
    }
}
