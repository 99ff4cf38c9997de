/*
 * Binds an author header row: an ad frame and its wrapping layout, the author's image, name and
 * postcard-count text, a header title and the bar ConstraintLayout. Every lookup is required, so
 * the item layout must contain all seven IDs with matching view types, or the constructor throws
 * IllegalStateException naming the field. unbind drops the holder reference first, then nulls each
 * view, and rejects a second call.
 */
package ru.alnenor.pozdravleniya.app.screens.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.alnenor.pozdravleniya.R;

@SuppressWarnings("all")
public class AuthorHeaderVH_ViewBinding implements Unbinder {
  private AuthorHeaderVH target;

  public AuthorHeaderVH_ViewBinding(AuthorHeaderVH target, View source) {
    this.target = target;

    target.adView = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'adView'", FrameLayout.class);
    target.adViewLayout = Utils.findRequiredViewAsType(source, R.id.ad_view_layout, "field 'adViewLayout'", LinearLayout.class);
    target.authorImg = Utils.findRequiredViewAsType(source, R.id.author_img, "field 'authorImg'", ImageView.class);
    target.authorName = Utils.findRequiredViewAsType(source, R.id.author_name, "field 'authorName'", TextView.class);
    // The field authorPostcardsNum reads from the ID author_postcards. The two names differ, so
    // search by ID when tracing it in layouts.
    target.authorPostcardsNum = Utils.findRequiredViewAsType(source, R.id.author_postcards, "field 'authorPostcardsNum'", TextView.class);
    target.authorheader = Utils.findRequiredViewAsType(source, R.id.author_header_title, "field 'authorheader'", TextView.class);
    target.headerBar = Utils.findRequiredViewAsType(source, R.id.barlayout, "field 'headerBar'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    AuthorHeaderVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adView = null;
    target.adViewLayout = null;
    target.authorImg = null;
    target.authorName = null;
    target.authorPostcardsNum = null;
    target.authorheader = null;
    target.headerBar = null;
  }
}
