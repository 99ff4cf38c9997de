/*
 * Builds the default complaint_list_item binding from one mapBindings pass over eight slots. The
 * private constructor feeds slots 0 to 7 into the parent in order, so slot 0, the root, becomes
 * complaintLinear. It then tags the root with this binding and schedules a first rebind. Later
 * rebinds, variable sets and field changes leave the views untouched; only mDirtyFlags changes,
 * under the instance lock.
 */
package ru.alnenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.alnenor.app.R;

/**
 * Written by hand in the data-binding generator's style: the default binding of complaint_list_item.
 */
public class ComplaintListItemBindingImpl extends ComplaintListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Seven ids fill slots 1 to 7; the root takes slot 0 and is not listed here.
        sViewsWithIds.put(R.id.complaint_subtitle, 1);
        sViewsWithIds.put(R.id.complaint_title, 2);
        sViewsWithIds.put(R.id.copy_text_view, 3);
        sViewsWithIds.put(R.id.link_constraint_layout, 4);
        sViewsWithIds.put(R.id.link_info_image, 5);
        sViewsWithIds.put(R.id.link_text_view, 6);
        sViewsWithIds.put(R.id.select_image_view, 7);
    }

    public ComplaintListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: seven mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ComplaintListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        // The root's plain tag is emptied first, because setRootTag may use that same tag to store
        // the binding.
        this.complaintLinear.setTag(null);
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

    /**
     * Reports pending work whenever any flag bit is set, which holds from construction until the
     * first executeBindings.
     */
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
