package com.alnenor.pozdravleniya.feature.imageeditor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for image_permission_dialog (written by hand in the data-binding generator's style). The dialog looks its
 * views up by id, so the layout binds no views and no variables.
 */
public abstract class ImagePermissionDialogBinding extends ViewDataBinding {

  protected ImagePermissionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
