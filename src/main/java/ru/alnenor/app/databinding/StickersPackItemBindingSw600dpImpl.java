/*
 * Binds the sw600dp variant of stickers_pack_item using the same slot layout as the default
 * binding: the ConstraintLayout root at slot 0, which becomes consBack, and the six id-bearing
 * children at slots 1 to 6. Code holding a StickersPackItemBinding thus reaches the same fields on
 * either variant. As there are no variables or observed fields, mDirtyFlags is the sole state,
 * raised by invalidateAll in the constructor and cleared by executeBindings.
 */
package ru.alnenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.alnenor.app.R;

/**
 * Written by hand in the data-binding generator's style: the sw600dp binding of stickers_pack_item.
 */
public class StickersPackItemBindingSw600dpImpl extends StickersPackItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot order 1 to 6 must stay identical to the constructor's casts, or a view would be
        // cast to the wrong type.
        sViewsWithIds.put(R.id.img_add_btn, 1);
        sViewsWithIds.put(R.id.img_premium, 2);
        sViewsWithIds.put(R.id.lin_stickers, 3);
        sViewsWithIds.put(R.id.txt_new_title, 4);
        sViewsWithIds.put(R.id.txt_pack_name, 5);
        sViewsWithIds.put(R.id.txt_status, 6);
    }

    public StickersPackItemBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are requested: the root plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StickersPackItemBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root occupies slot 0 and is handed over as consBack instead of being kept in a
        // separate field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tag on consBack clears it on the root, as they are the same view.
        this.consBack.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag before requestRebind lets hasPendingBindings report the queued
                // pass.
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
        // All ids are accepted and discarded, because the layout has no variables.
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
            // With nothing bound from data, the pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
