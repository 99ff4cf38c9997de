/*
 * Binds the six views of a postcard row into PostcardViewHolder's fields: the image, an error
 * icon, GIF, text and video badges, and a progress bar. Each is required, so a layout lacking any
 * of these ids fails when the binding is built.
 */
package ru.alnenor.pozdravleniya.app.screens.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.alnenor.pozdravleniya.R;

public class PostcardViewHolder_ViewBinding implements Unbinder {
  private PostcardViewHolder target;

  public PostcardViewHolder_ViewBinding(PostcardViewHolder target, View source) {
    this.target = target;

    target.postcardImage = Utils.findRequiredViewAsType(source, R.id.postcard_image, "field 'postcardImage'", ImageView.class);
    target.errorImage = Utils.findRequiredViewAsType(source, R.id.errorIcon, "field 'errorImage'", ImageView.class);
    target.postcardGifIcon = Utils.findRequiredViewAsType(source, R.id.gif_icon, "field 'postcardGifIcon'", ImageView.class);
    target.txtIcon = Utils.findRequiredViewAsType(source, R.id.txt_icon, "field 'txtIcon'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.playIcon = Utils.findRequiredViewAsType(source, R.id.video_icon, "field 'playIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    PostcardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After the first unbind target is null, so calling it again throws rather than doing nothing.
    this.target = null;

    target.postcardImage = null;
    target.errorImage = null;
    target.postcardGifIcon = null;
    target.txtIcon = null;
    target.progressBar = null;
    target.playIcon = null;
  }
}
