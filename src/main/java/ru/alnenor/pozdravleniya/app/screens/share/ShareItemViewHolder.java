/*
 * Holds the image and title views of one share row; ButterKnife.bind fills both annotated fields
 * in the constructor, so they are set before onBindViewHolder reads them.
 */
package ru.alnenor.pozdravleniya.app.screens.share;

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
