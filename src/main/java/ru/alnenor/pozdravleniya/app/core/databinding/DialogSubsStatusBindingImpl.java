/*
 * Binds the dialog_subs_status layout, a FrameLayout root plus nine views with ids, as typed
 * fields of DialogSubsStatusBinding: one AppCompatButton, one ImageView and seven TextViews. The
 * public constructor maps the tree into ten slots, and the private one casts them in slot order,
 * passes them up, then flags a rebind. There are no variables or observed fields, so
 * executeBindings has only the dirty flag to clear.
 */
package ru.alnenor.pozdravleniya.app.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.alnenor.pozdravleniya.app.core.R;

/**
 * Written by hand in the data-binding generator's style: the default binding of dialog_subs_status.
 */
public class DialogSubsStatusBindingImpl extends DialogSubsStatusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeButton, 1);
        sViewsWithIds.put(R.id.closeCongSubsBtn, 2);
        sViewsWithIds.put(R.id.subsCongSubtitle, 3);
        sViewsWithIds.put(R.id.subsCongTitle, 4);
        sViewsWithIds.put(R.id.txt_desc1, 5);
        sViewsWithIds.put(R.id.txt_desc2, 6);
        sViewsWithIds.put(R.id.txt_desc3, 7);
        sViewsWithIds.put(R.id.txt_desc4, 8);
        sViewsWithIds.put(R.id.txt_desc5, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogSubsStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 and the nine ids at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogSubsStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to AppCompatButton, not a plain Button, so the inflated closeButton must
        // be an AppCompatButton or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the bit and then calling requestRebind asks ViewDataBinding to run
                // executeBindings on a later pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writers, so a flag set on another thread is seen
            // here.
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
