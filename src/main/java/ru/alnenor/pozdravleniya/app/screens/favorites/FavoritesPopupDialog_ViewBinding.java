/*
 * Binds the five views of the favorites dialog onto its package-visible fields and clears them
 * again. The constructor looks up each view by id in the given root and fails if one is missing or
 * has another type. unbind nulls the fields so the fragment no longer holds the views.
 */
package ru.alnenor.pozdravleniya.app.screens.favorites;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.alnenor.pozdravleniya.R;

public class FavoritesPopupDialog_ViewBinding implements Unbinder {
  private FavoritesPopupDialog target;

  @UiThread
  public FavoritesPopupDialog_ViewBinding(FavoritesPopupDialog target, View source) {
    this.target = target;

    target.dialogMessage = Utils.findRequiredViewAsType(source, R.id.favorites_dialog_message, "field 'dialogMessage'", TextView.class);
    target.dialogMessage2 = Utils.findRequiredViewAsType(source, R.id.favorites_dialog_message_2, "field 'dialogMessage2'", TextView.class);
    target.btnPositive = Utils.findRequiredViewAsType(source, R.id.favorites_positive_btn, "field 'btnPositive'", Button.class);
    target.btnNegative = Utils.findRequiredViewAsType(source, R.id.favorites_negative_btn, "field 'btnNegative'", Button.class);
    target.btnLater = Utils.findRequiredViewAsType(source, R.id.favorites_dialog_later, "field 'btnLater'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoritesPopupDialog target = this.target;
    // Unbinding twice is an error: the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogMessage = null;
    target.dialogMessage2 = null;
    target.btnPositive = null;
    target.btnNegative = null;
    target.btnLater = null;
  }
}
