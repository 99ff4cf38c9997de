/*
 * Binds the category menu's header, invite card and its parts, category list and bar layout onto
 * the fragment, after the base binding has set fragmentLayout. Its unbind() nulls these eight
 * fields and then hands over to the base unbind(), so the full chain clears every bound field
 * once. Subclasses chain to this class the same way, calling its constructor first and its
 * unbind() last.
 */
package ru.alnenor.pozdravleniya.app.screens.categories;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.common.ui.BaseFragment_ViewBinding;

public class AbstractCategoryMenuFragment_ViewBinding extends BaseFragment_ViewBinding {
  private AbstractCategoryMenuFragment target;

  public AbstractCategoryMenuFragment_ViewBinding(AbstractCategoryMenuFragment target, View source) {
    super(target, source);
    this.target = target;

    target.categoriesHeader = Utils.findRequiredViewAsType(source, R.id.categories_header, "field 'categoriesHeader'", TextView.class);
    // btnInvite is held as a TextView, so the view at btn_invite_title must be a TextView or a
    // subclass, not another widget.
    target.btnInvite = Utils.findRequiredViewAsType(source, R.id.btn_invite_title, "field 'btnInvite'", TextView.class);
    target.inviteTitle = Utils.findRequiredViewAsType(source, R.id.invite_title, "field 'inviteTitle'", TextView.class);
    target.inviteImage = Utils.findRequiredViewAsType(source, R.id.image_view_invite, "field 'inviteImage'", ImageView.class);
    target.inviteDesc = Utils.findRequiredViewAsType(source, R.id.invite_desc, "field 'inviteDesc'", TextView.class);
    target.categoriesRecycler = Utils.findRequiredViewAsType(source, R.id.categories_recycler, "field 'categoriesRecycler'", RecyclerView.class);
    target.inviteFriendCardView = Utils.findRequiredViewAsType(source, R.id.invite_friend_card_view, "field 'inviteFriendCardView'", CardView.class);
    target.barlayout = Utils.findRequiredViewAsType(source, R.id.barlayout, "field 'barlayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // If this binding was already cleared, the exception stops the call before the base fields are
    // touched.
    AbstractCategoryMenuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoriesHeader = null;
    target.btnInvite = null;
    target.inviteTitle = null;
    target.inviteImage = null;
    target.inviteDesc = null;
    target.categoriesRecycler = null;
    target.inviteFriendCardView = null;
    target.barlayout = null;

    super.unbind();
  }
}
