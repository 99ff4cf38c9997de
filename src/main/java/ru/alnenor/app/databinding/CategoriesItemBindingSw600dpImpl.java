/*
 * Tablet-width categories_item binding, with the same slot table and flow as the default variant.
 * mapBindings fills four slots, with slot 0 being the root ConstraintLayout, and the constructor
 * hands the views to CategoriesItemBinding. A single dirty bit tracks whether a rebind is pending,
 * and a rebind only clears it.
 */
package ru.alnenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.alnenor.app.R;

public class CategoriesItemBindingSw600dpImpl extends CategoriesItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.category_image, 1);
        sViewsWithIds.put(R.id.category_title, 2);
        sViewsWithIds.put(R.id.category_subcategory, 3);
    }

    public CategoriesItemBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the superclass parameter order, so slot 1 precedes slot 0. The root's tag is
     * nulled through categoryItem, because that field holds the root view.
     */
    private CategoriesItemBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            );
        this.categoryItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones value from the field initializer with 1, leaving one dirty
                // bit for the first pass.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id; this layout declares no variables to store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No bound expressions exist, so the pass ends once the flag is zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
