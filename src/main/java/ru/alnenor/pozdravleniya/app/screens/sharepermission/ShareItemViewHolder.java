/*
 * Row holder for one share target; ButterKnife looks up the icon view and the title view by id
 * when the holder is constructed.
 */
package ru.alnenor.pozdravleniya.app.screens.sharepermission;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.alnenor.pozdravleniya.R;

class ShareItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.share_item_image)
    ImageView shareItemImage;
    @BindView(R.id.share_item_text)
    TextView shareText;

    ShareItemViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
