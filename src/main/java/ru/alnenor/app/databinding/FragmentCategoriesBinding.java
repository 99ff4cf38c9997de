/*
 * Base binding for the categories fragment layout, holding fifteen typed view fields: a header bar
 * with back button and title, the category list, an invite-friend card and a scroll container.
 * Each layout variant fills these fields through the protected constructor, and a variant without
 * a given view passes null for it. The default variant passes null for headerLayout and
 * interstitialBackground, so those two can be null despite the annotation. Static inflate and bind
 * methods go through the data binding runtime with R.layout.fragment_categories, the short
 * overloads adding the default component.
 */
package ru.alnenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.alnenor.app.R;
import ru.alnenor.pozdravleniya.app.common.ui.helpers.FixFocusErrorNestedScrollView;

public abstract class FragmentCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout barlayout;

  @NonNull
  public final TextView btnInviteTitle;

  @NonNull
  public final TextView categoriesHeader;

  @NonNull
  public final RecyclerView categoriesRecycler;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout fragmentLayout;

  /**
   * Null when the default categories layout is bound; only the sw600dp variant passes a view here.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView imageViewInvite;

  @NonNull
  public final FrameLayout imageViewInviteFriends;

  /**
   * Likewise null in the default layout and set only by the sw600dp variant.
   */
  @NonNull
  public final View interstitialBackground;

  @NonNull
  public final TextView inviteDesc;

  @NonNull
  public final CardView inviteFriendCardView;

  @NonNull
  public final TextView inviteTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FixFocusErrorNestedScrollView scrollView;

  /**
   * Parameters follow field-name order and must match the argument order in each subclass;
   * swapping two arguments of the same type, such as the TextViews, would compile but bind the
   * wrong view.
   */
  protected FragmentCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout barlayout, TextView btnInviteTitle, TextView categoriesHeader,
      RecyclerView categoriesRecycler, View divider, LinearLayout fragmentLayout,
      ConstraintLayout headerLayout, ImageView imageViewInvite, FrameLayout imageViewInviteFriends,
      View interstitialBackground, TextView inviteDesc, CardView inviteFriendCardView,
      TextView inviteTitle, ImageView ivBack, FixFocusErrorNestedScrollView scrollView) {
    // The superclass gets the component, root and observed-field count; every field below is a
    // plain assignment of the view passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.barlayout = barlayout;
    this.btnInviteTitle = btnInviteTitle;
    this.categoriesHeader = categoriesHeader;
    this.categoriesRecycler = categoriesRecycler;
    this.divider = divider;
    this.fragmentLayout = fragmentLayout;
    this.headerLayout = headerLayout;
    this.imageViewInvite = imageViewInvite;
    this.imageViewInviteFriends = imageViewInviteFriends;
    this.interstitialBackground = interstitialBackground;
    this.inviteDesc = inviteDesc;
    this.inviteFriendCardView = inviteFriendCardView;
    this.inviteTitle = inviteTitle;
    this.ivBack = ivBack;
    this.scrollView = scrollView;
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need only the inflater, parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets the runtime choose the right variant class, default or sw600dp, for the
    // current configuration.
    return ViewDataBinding.<FragmentCategoriesBinding>inflateInternal(inflater, R.layout.fragment_categories, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is returned unattached and without container layout
    // parameters.
    return ViewDataBinding.<FragmentCategoriesBinding>inflateInternal(inflater, R.layout.fragment_categories, null, false, component);
  }

  public static FragmentCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_categories, since bind looks up the binding class by that
    // layout id.
    return (FragmentCategoriesBinding)bind(component, view, R.layout.fragment_categories);
  }
}
