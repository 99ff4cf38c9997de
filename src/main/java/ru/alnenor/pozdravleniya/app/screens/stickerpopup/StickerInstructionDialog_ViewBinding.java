/*
 * Connects six views of a StickerInstructionDialog to its fields from the given layout and drops
 * them on unbind. All lookups happen in the constructor, and each one throws if its id is missing
 * or the view has another type. Unbind works once, since it nulls the kept target and a second
 * call finds it null and throws.
 */
package ru.alnenor.pozdravleniya.app.screens.stickerpopup;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.alnenor.pozdravleniya.R;

public class StickerInstructionDialog_ViewBinding implements Unbinder {
  private StickerInstructionDialog target;

  public StickerInstructionDialog_ViewBinding(StickerInstructionDialog target, View source) {
    this.target = target;

    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.sticker_instruction_text_view_name, "field 'nameTextView'", TextView.class);
    target.dontShowCheckBox = Utils.findRequiredViewAsType(source, R.id.sticker_instruction_checkbox, "field 'dontShowCheckBox'", CheckBox.class);
    target.dontShowTextView = Utils.findRequiredViewAsType(source, R.id.sticker_instruction_text_view_dont_show, "field 'dontShowTextView'", TextView.class);
    target.buttonAccept = Utils.findRequiredViewAsType(source, R.id.sticker_instruction_button_accept, "field 'buttonAccept'", Button.class);
    // The container for the don't-show row is the view with id inner_layout, and it must be a
    // LinearLayout for this cast to pass.
    target.dontShowContainer = Utils.findRequiredViewAsType(source, R.id.inner_layout, "field 'dontShowContainer'", LinearLayout.class);
    target.providerImageView = Utils.findRequiredViewAsType(source, R.id.sticker_instruction_image_view, "field 'providerImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    StickerInstructionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
    target.dontShowCheckBox = null;
    target.dontShowTextView = null;
    target.buttonAccept = null;
    target.dontShowContainer = null;
    // After this, every field set in the constructor holds null, so any access to these views
    // through the dialog yields null until a new binding is made.
    target.providerImageView = null;
  }
}
