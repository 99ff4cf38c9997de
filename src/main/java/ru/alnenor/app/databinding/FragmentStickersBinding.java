/*
 * Gives typed access to the views of the fragment_stickers layout: a header bar with back button
 * and title, a recycler of stickers, dividers and a detail view. Static bind and inflate overloads
 * without a component look up the default one and forward to the deprecated overloads, which
 * create the matching subclass through ViewDataBinding. The subclass passes every view through the
 * protected constructor once, and the fields never change afterwards.
 */
package ru.alnenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.alnenor.app.R;

public abstract class FragmentStickersBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout barlayout;

    /**
     * Typed only as View, so callers must cast it to reach anything beyond View methods.
     */
    @NonNull
    public final View detailStickers;

    @NonNull
    public final View divider;

    @Nullable
    public final View dividerFavorite;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fragmentLayout;

    @NonNull
    public final ImageView ivBack;

    /**
     * Declared with the app's own recycler type, so subclasses must cast their slot to exactly
     * this class.
     */
    @NonNull
    public final ru.alnenor.pozdravleniya.app.util.ui.OOKRecyclerView recyclerStickers;

    @NonNull
    public final TextView steackersHeader;

    @NonNull
    public final LinearLayout stickersMainLayout;

    /**
     * Arguments map one to one onto the fields in this order. Several are plain View or
     * ConstraintLayout, so a misordered subclass would compile yet bind the wrong views.
     */
    protected FragmentStickersBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout barlayout,
            View detailStickers,
            View divider,
            View dividerFavorite,
            androidx.constraintlayout.widget.ConstraintLayout fragmentLayout,
            ImageView ivBack,
            ru.alnenor.pozdravleniya.app.util.ui.OOKRecyclerView recyclerStickers,
            TextView steackersHeader,
            LinearLayout stickersMainLayout
    ) {
        // Subclasses pass 0 here, so no observable fields are tracked for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.barlayout = barlayout;
        this.detailStickers = detailStickers;
        this.divider = divider;
        this.dividerFavorite = dividerFavorite;
        this.fragmentLayout = fragmentLayout;
        this.ivBack = ivBack;
        this.recyclerStickers = recyclerStickers;
        this.steackersHeader = steackersHeader;
        this.stickersMainLayout = stickersMainLayout;
    }

    @NonNull
    public static FragmentStickersBinding bind(@NonNull View root) {
        // Falls back to the default component, which may be null, and delegates to the
        // two-argument bind.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link androidx.databinding.DataBindingUtil#bind(View)} */
    @Deprecated
    @NonNull
    public static FragmentStickersBinding bind(@NonNull View root,
                                               @Nullable Object component) {
        // The mapper builds the stickers binding from root's layout tag; the cast holds when root
        // was inflated from fragment_stickers.
        return (FragmentStickersBinding) ViewDataBinding.bind(component, root, R.layout.fragment_stickers);
    }

    @NonNull
    public static FragmentStickersBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, which inflates without a parent and detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStickersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Same as the four-argument inflate with the default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link androidx.databinding.DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)} */
    @Deprecated
    @NonNull
    public static FragmentStickersBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Inflates fragment_stickers, using parent for layout params, attaches only when
        // attachToParent is true, and binds the resulting tree.
        return ViewDataBinding.<FragmentStickersBinding>inflateInternal(inflater, R.layout.fragment_stickers, parent, attachToParent, component);
    }

    /** @deprecated use {@link androidx.databinding.DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)} */
    @Deprecated
    @NonNull
    public static FragmentStickersBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // Creates a detached view with no parent layout params; the caller must place it in a
        // container.
        return ViewDataBinding.<FragmentStickersBinding>inflateInternal(inflater, R.layout.fragment_stickers, null, false, component);
    }
}
