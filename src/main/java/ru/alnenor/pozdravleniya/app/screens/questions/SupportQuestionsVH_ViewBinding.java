/*
 * Binds the five views of one SupportQuestionsVH to its fields from the given item view, and
 * releases them on unbind. Construction must follow inflation of a layout holding all five ids.
 * Unbind works only once because it clears the stored target before nulling the fields.
 */
package ru.alnenor.pozdravleniya.app.screens.questions;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.alnenor.pozdravleniya.R;

public class SupportQuestionsVH_ViewBinding implements Unbinder {
  private SupportQuestionsVH target;

  public SupportQuestionsVH_ViewBinding(SupportQuestionsVH target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.questionTitle, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.questionText, "field 'description'", TextView.class);
    // The questionBtn id is expected to be a ConstraintLayout, not a Button; any other view type
    // there makes construction throw.
    target.btn = Utils.findRequiredViewAsType(source, R.id.questionBtn, "field 'btn'", ConstraintLayout.class);
    target.btnImg = Utils.findRequiredViewAsType(source, R.id.btnImg, "field 'btnImg'", ImageView.class);
    target.questionTxtBackground = Utils.findRequiredViewAsType(source, R.id.questionTxtBackground, "field 'questionTxtBackground'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SupportQuestionsVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.description = null;
    target.btn = null;
    target.btnImg = null;
    target.questionTxtBackground = null;
  }
}
