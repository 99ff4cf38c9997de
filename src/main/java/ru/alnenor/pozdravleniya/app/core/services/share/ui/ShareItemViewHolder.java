/*
 * Holds the icon and title views of one inflated share_item row, found once by id, so binding can
 * reuse them without looking them up again.
 */
package ru.alnenor.pozdravleniya.app.core.services.share.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.alnenor.pozdravleniya.app.core.R;

class ShareItemViewHolder extends RecyclerView.ViewHolder {
    ImageView shareItemImage;
    TextView shareText;

    ShareItemViewHolder(View view) {
        super(view);
        shareItemImage = view.findViewById(R.id.share_item_image);
        shareText = view.findViewById(R.id.share_item_text);
    }
}
