/*
 * Looks up the row's image and text views by id and assigns them to the holder's fields;
 * findRequiredViewAsType fails if a view is missing or has the wrong type. unbind nulls both
 * fields and the stored target, so it works once and a second call throws IllegalStateException.
 */
package ru.alnenor.pozdravleniya.app.screens.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.alnenor.pozdravleniya.R;

public class ShareItemViewHolder_ViewBinding implements Unbinder {
  private ShareItemViewHolder target;

  @UiThread
  public ShareItemViewHolder_ViewBinding(ShareItemViewHolder target, View source) {
    this.target = target;

    target.shareItemImage = Utils.findRequiredViewAsType(source, R.id.share_item_image, "field 'shareItemImage'", ImageView.class);
    target.shareText = Utils.findRequiredViewAsType(source, R.id.share_item_text, "field 'shareText'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareItemImage = null;
    target.shareText = null;
  }
}
