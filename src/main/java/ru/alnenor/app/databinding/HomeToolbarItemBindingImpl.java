/*
 * Binds home_toolbar_item with no variables. The public constructor maps the tree into eight
 * slots. The private constructor casts them into the superclass fields, with slot 0, the root
 * ConstraintLayout, becoming fragmentLayout. Slot numbers follow the order of the id map, not the
 * field order, so the constructor reads the array out of index order. A lock-guarded dirty-flag
 * long is set by invalidateAll, checked by hasPendingBindings and cleared by executeBindings.
 */
package ru.alnenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.alnenor.app.R;

/**
 * Written by hand in the data-binding generator's style: the default binding of home_toolbar_item.
 */
public class HomeToolbarItemBindingImpl extends HomeToolbarItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.divider gets 7, so bindings[7] is the first superclass argument, while
        // toolbarContainer, registered first, takes slot 1 and is passed last.
        sViewsWithIds.put(R.id.toolbarContainer, 1);
        sViewsWithIds.put(R.id.language_bar, 2);
        sViewsWithIds.put(R.id.logo_image_view, 3);
        sViewsWithIds.put(R.id.home_categories_section_title, 4);
        sViewsWithIds.put(R.id.home_to_categories, 5);
        sViewsWithIds.put(R.id.language, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }

    public HomeToolbarItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus seven ids; a new id needs a higher count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HomeToolbarItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        // fragmentLayout is the root, so its tag is cleared before setRootTag stores this binding
        // on it.
        this.fragmentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
