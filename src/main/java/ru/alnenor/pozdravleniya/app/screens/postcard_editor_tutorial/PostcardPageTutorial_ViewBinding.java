/*
 * Looks up eleven views in a PostcardPageTutorial's inflated layout by resource id, stores each in
 * a field of that object, and later clears them. The constructor does every lookup at once against
 * the given source view, so the layout must already be inflated and contain every id. The held
 * target reference is the only state, and it is cleared on the first unbind, so unbind can succeed
 * only once.
 */
package ru.alnenor.pozdravleniya.app.screens.postcard_editor_tutorial;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.alnenor.pozdravleniya.R;

public class PostcardPageTutorial_ViewBinding implements Unbinder {
  private PostcardPageTutorial target;

  public PostcardPageTutorial_ViewBinding(PostcardPageTutorial target, View source) {
    this.target = target;

    // Each lookup fails at once with an exception naming the field in the quoted string if the id
    // is absent from source or the view found is not of the given class, so a constructed binding
    // never leaves one of these fields null.
    target.title = Utils.findRequiredViewAsType(source, R.id.tutorialTitle, "field 'title'", TextView.class);
    target.closBtn = Utils.findRequiredViewAsType(source, R.id.closeTutorialBtn, "field 'closBtn'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageViewTutorial, "field 'imageView'", ImageView.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.editorTutorialContainer, "field 'constraintLayout'", ConstraintLayout.class);
    target.editPostcardBtn = Utils.findRequiredViewAsType(source, R.id.editPostcardBtn, "field 'editPostcardBtn'", FrameLayout.class);
    target.editBtn = Utils.findRequiredViewAsType(source, R.id.editBtn, "field 'editBtn'", LinearLayout.class);
    target.animatedView = Utils.findRequiredViewAsType(source, R.id.animatedView, "field 'animatedView'", FrameLayout.class);
    target.star1 = Utils.findRequiredViewAsType(source, R.id.star1, "field 'star1'", ImageView.class);
    target.star2 = Utils.findRequiredViewAsType(source, R.id.star2, "field 'star2'", ImageView.class);
    target.star3 = Utils.findRequiredViewAsType(source, R.id.star3, "field 'star3'", ImageView.class);
    target.star4 = Utils.findRequiredViewAsType(source, R.id.star4, "field 'star4'", ImageView.class);
  }

  @Override
  public void unbind() {
    PostcardPageTutorial target = this.target;
    // A second call finds target already null and throws, which makes a double unbind visible
    // instead of silent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.closBtn = null;
    target.imageView = null;
    target.constraintLayout = null;
    target.editPostcardBtn = null;
    target.editBtn = null;
    target.animatedView = null;
    target.star1 = null;
    target.star2 = null;
    target.star3 = null;
    target.star4 = null;
  }
}
