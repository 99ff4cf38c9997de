/*
 * Connects the notifications permission dialog to its close icon, action button, title and
 * subtitle, and unbind clears those four fields. The class is final, so no subclass can add
 * further bindings to it.
 */
package ru.alnenor.pozdravleniya.app.screens.notifications_popup;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.alnenor.pozdravleniya.R;

public final class NotificationsPermissionsDialog_ViewBinding implements Unbinder {
  private NotificationsPermissionsDialog target;

  /**
   * Lookups run in field order. The first id that is missing from source, or that is bound to a
   * view of another type, throws and leaves the later fields unset.
   */
  public NotificationsPermissionsDialog_ViewBinding(NotificationsPermissionsDialog target,
      View source) {
    this.target = target;

    target.dialogCloseImageView = Utils.findRequiredViewAsType(source, R.id.notification_dialog_close, "field 'dialogCloseImageView'", ImageView.class);
    target.dialogActionButton = Utils.findRequiredViewAsType(source, R.id.notification_dialog_action_button, "field 'dialogActionButton'", Button.class);
    target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.notification_dialog_title, "field 'dialogTitle'", TextView.class);
    target.dialogSubtitle = Utils.findRequiredViewAsType(source, R.id.notification_dialog_subtitle, "field 'dialogSubtitle'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationsPermissionsDialog target = this.target;
    // This guard limits unbind to one call per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogCloseImageView = null;
    target.dialogActionButton = null;
    target.dialogTitle = null;
    target.dialogSubtitle = null;
  }
}
