/*
 * Base type for bindings of the categories_item layout, holding final references to four views
 * that a concrete subclass pulls out of the inflated tree. Its static factories inflate or bind
 * that layout through ViewDataBinding. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the work and cast
 * the result to this type.
 */
package ru.alnenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.alnenor.app.R;

public abstract class CategoriesItemBinding extends ViewDataBinding {

    public final ImageView categoryImage;

    public final ConstraintLayout categoryItem;

    public final ImageView categorySubcategory;

    public final TextView categoryTitle;

    /**
     * Views arrive in alphabetical parameter order; _localFieldCount tells ViewDataBinding how
     * many observable fields to track, and the subclasses pass 0.
     */
    protected CategoriesItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView categoryImage
        , ConstraintLayout categoryItem
        , ImageView categorySubcategory
        , TextView categoryTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryImage = categoryImage;
        this.categoryItem = categoryItem;
        this.categorySubcategory = categorySubcategory;
        this.categoryTitle = categoryTitle;
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned root gets no layout params
     * from a container.
     */
    public static CategoriesItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CategoriesItemBinding inflate(LayoutInflater inflater, Object component) {
        return (CategoriesItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.categories_item, null, false, component);
    }
    /**
     * Pass the target ViewGroup here to have its layout params applied; attachToRoot decides
     * whether the view is also added to it.
     */
    public static CategoriesItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CategoriesItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (CategoriesItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.categories_item, root, attachToRoot, component);
    }
    /**
     * Ties an existing view tree to the categories_item layout ID instead of inflating a new one.
     */
    public static CategoriesItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CategoriesItemBinding bind(View view, Object bindingComponent) {
        return (CategoriesItemBinding)bind(bindingComponent, view, R.layout.categories_item);
    }
}
