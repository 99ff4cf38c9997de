/*
 * Base type for the category_children_layout binding, keeping final references to eighteen views
 * of that screen, among them two RecyclerViews, an OOKRecyclerView, a
 * FixFocusErrorNestedScrollView and a FloatingActionButton. A concrete subclass extracts these
 * from the inflated tree and passes them to the protected constructor. The static inflate and bind
 * factories create or attach the binding through ViewDataBinding. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent() to the deprecated ones that do the work.
 */
package ru.alnenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.alnenor.app.R;
import ru.alnenor.pozdravleniya.app.common.ui.helpers.FixFocusErrorNestedScrollView;
import ru.alnenor.pozdravleniya.app.util.ui.OOKRecyclerView;

public abstract class CategoryChildrenLayoutBinding extends ViewDataBinding {

    public final LinearLayout barlayout;

    public final RecyclerView categoryChildrenTags;

    public final RecyclerView categoryTagList;

    public final CoordinatorLayout coordinatorLayout;

    public final View divider;

    public final View favoriteStateLayout;

    public final LinearLayout fragmentLayout;

    public final ConstraintLayout headerLayout;

    public final FloatingActionButton imageViewGoToTop;

    public final ImageView ivBack;

    /**
     * In both subclasses this LinearLayout hosts the included anniversary_banner_item layout,
     * whose binding the subclass keeps privately rather than exposing it here.
     */
    public final LinearLayout linearNested;

    public final FixFocusErrorNestedScrollView nestedScroll;

    public final View noPostcardsLayout;

    public final OOKRecyclerView postcardListRecycler;

    public final TextView textViewCategoryHeader;

    /**
     * Null when built by CategoryChildrenLayoutBindingSw600dpImpl, whose layout has no such view,
     * so code shared by both variants must check it before use.
     */
    public final ConstraintLayout titleLayout;

    public final FrameLayout topHeaderTitle;

    public final TextView topHeaderTitleTxt;

    /**
     * Parameters arrive in alphabetical order, which differs from the slot order each subclass
     * uses in its bindings array; a subclass must match this order exactly, because several
     * parameters share the same type and a swap would still compile.
     */
    protected CategoryChildrenLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout barlayout
        , RecyclerView categoryChildrenTags
        , RecyclerView categoryTagList
        , CoordinatorLayout coordinatorLayout
        , View divider
        , View favoriteStateLayout
        , LinearLayout fragmentLayout
        , ConstraintLayout headerLayout
        , FloatingActionButton imageViewGoToTop
        , ImageView ivBack
        , LinearLayout linearNested
        , FixFocusErrorNestedScrollView nestedScroll
        , View noPostcardsLayout
        , OOKRecyclerView postcardListRecycler
        , TextView textViewCategoryHeader
        , ConstraintLayout titleLayout
        , FrameLayout topHeaderTitle
        , TextView topHeaderTitleTxt
        ) {
        // _localFieldCount is 0 in both subclasses, so no observable fields are registered.
        super(_bindingComponent, _root, _localFieldCount);
        this.barlayout = barlayout;
        this.categoryChildrenTags = categoryChildrenTags;
        this.categoryTagList = categoryTagList;
        this.coordinatorLayout = coordinatorLayout;
        this.divider = divider;
        this.favoriteStateLayout = favoriteStateLayout;
        this.fragmentLayout = fragmentLayout;
        this.headerLayout = headerLayout;
        this.imageViewGoToTop = imageViewGoToTop;
        this.ivBack = ivBack;
        this.linearNested = linearNested;
        this.nestedScroll = nestedScroll;
        this.noPostcardsLayout = noPostcardsLayout;
        this.postcardListRecycler = postcardListRecycler;
        this.textViewCategoryHeader = textViewCategoryHeader;
        this.titleLayout = titleLayout;
        this.topHeaderTitle = topHeaderTitle;
        this.topHeaderTitleTxt = topHeaderTitleTxt;
    }

    /**
     * Inflates without a parent and without attaching; use the ViewGroup overload to get layout
     * params from a container.
     */
    public static CategoryChildrenLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CategoryChildrenLayoutBinding inflate(LayoutInflater inflater, Object component) {
        return (CategoryChildrenLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.category_children_layout, null, false, component);
    }
    /**
     * attachToRoot true adds the inflated tree to root as well as using root for its layout
     * params.
     */
    public static CategoryChildrenLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CategoryChildrenLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (CategoryChildrenLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.category_children_layout, root, attachToRoot, component);
    }
    /**
     * Attaches a binding to an existing category_children_layout view tree instead of inflating
     * one.
     */
    public static CategoryChildrenLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CategoryChildrenLayoutBinding bind(View view, Object bindingComponent) {
        return (CategoryChildrenLayoutBinding)bind(bindingComponent, view, R.layout.category_children_layout);
    }
}
