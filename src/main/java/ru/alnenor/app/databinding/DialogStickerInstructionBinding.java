/*
 * Gives typed access to the views of the dialog_sticker_instruction layout: a ConstraintLayout
 * root, an image, a name text, a checkbox with its text, and an accept button inside a
 * LinearLayout. Two concrete classes in this package, DialogStickerInstructionBindingImpl and
 * DialogStickerInstructionBindingSw600dpImpl, call the protected constructor with the same slot
 * order. Code written against this type therefore works with either. Callers get an instance
 * through the static inflate or bind methods, which all end in ViewDataBinding helpers keyed by
 * R.layout.dialog_sticker_instruction.
 */
package ru.alnenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.alnenor.app.R;

public abstract class DialogStickerInstructionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout innerLayout;

  @NonNull
  public final LinearLayout okLinear;

  @NonNull
  public final Button stickerInstructionButtonAccept;

  @NonNull
  public final CheckBox stickerInstructionCheckbox;

  @NonNull
  public final ImageView stickerInstructionImageView;

  /**
   * Root of the hierarchy: both subclasses pass binding slot 0 here, which mapBindings fills with
   * the root view.
   */
  @NonNull
  public final ConstraintLayout stickerInstructionLayout;

  @NonNull
  public final TextView stickerInstructionTextViewDontShow;

  @NonNull
  public final TextView stickerInstructionTextViewName;

  /**
   * Subclasses pass views from their bindings array in this order: slots 3, 6, 7, 4, 2, 0, 5, 1. A
   * change to the parameter list must be matched in both subclasses.
   */
  protected DialogStickerInstructionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout innerLayout, LinearLayout okLinear,
      Button stickerInstructionButtonAccept, CheckBox stickerInstructionCheckbox,
      ImageView stickerInstructionImageView, ConstraintLayout stickerInstructionLayout,
      TextView stickerInstructionTextViewDontShow, TextView stickerInstructionTextViewName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.innerLayout = innerLayout;
    this.okLinear = okLinear;
    this.stickerInstructionButtonAccept = stickerInstructionButtonAccept;
    this.stickerInstructionCheckbox = stickerInstructionCheckbox;
    this.stickerInstructionImageView = stickerInstructionImageView;
    this.stickerInstructionLayout = stickerInstructionLayout;
    this.stickerInstructionTextViewDontShow = stickerInstructionTextViewDontShow;
    this.stickerInstructionTextViewName = stickerInstructionTextViewName;
  }

  @NonNull
  public static DialogStickerInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogStickerInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStickerInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogStickerInstructionBinding>inflateInternal(inflater, R.layout.dialog_sticker_instruction, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogStickerInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogStickerInstructionBinding>inflateInternal(inflater, R.layout.dialog_sticker_instruction, null, false, component);
  }

  public static DialogStickerInstructionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStickerInstructionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the cast relies on the library building the
    // matching subclass.
    return (DialogStickerInstructionBinding)bind(component, view, R.layout.dialog_sticker_instruction);
  }
}
