/*
 * Holds one list item's postcard image and delete button, which are bound from the item view when
 * the holder is created.
 */
package ru.alnenor.pozdravleniya.app.screens.uploadpostcard;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.alnenor.pozdravleniya.R;

public class UploadVH extends RecyclerView.ViewHolder {

    @BindView(R.id.postcard_image)
    ImageView postcardImage;
    @BindView(R.id.delete_postcard)
    ImageView deleteButton;

    public UploadVH(View itemView) {
        super(itemView);
        // Fills both annotated fields from itemView.
        ButterKnife.bind(this, itemView);
    }
}
