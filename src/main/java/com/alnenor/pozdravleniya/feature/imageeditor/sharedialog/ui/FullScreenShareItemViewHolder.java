/*
 * Holds the icon and caption views of one share grid cell, looked up once when the cell is
 * inflated so binding does not search the view tree again.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.sharedialog.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnenor.pozdravleniya.feature.imageeditor.R;

class FullScreenShareItemViewHolder extends RecyclerView.ViewHolder {
    ImageView shareItemImage;
    TextView shareText;

    FullScreenShareItemViewHolder(View view) {
        super(view);
        shareItemImage = view.findViewById(R.id.share_item_image);
        shareText = view.findViewById(R.id.share_item_text);
    }
}
