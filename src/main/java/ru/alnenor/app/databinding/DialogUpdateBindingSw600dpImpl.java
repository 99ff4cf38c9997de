/*
 * Creates the sw600dp binding for the update dialog. It uses the same id-to-slot map and view
 * types as DialogUpdateBindingImpl, so either can stand behind a DialogUpdateBinding reference.
 * The public constructor fills a five-slot array through mapBindings, and the private constructor
 * casts slots 1 to 4 in the superclass's argument order while keeping slot 0 as the root
 * ConstraintLayout. Pending work is tracked by one dirty-flag long under the binding's lock:
 * invalidateAll sets bit 0 and requests a rebind, and executeBindings resets it to zero.
 */
package ru.alnenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.alnenor.app.R;

/**
 * Written by hand in the data-binding generator's style: the sw600dp binding of dialog_update.
 */
public class DialogUpdateBindingSw600dpImpl extends DialogUpdateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.update_dialog_later, 1);
        sViewsWithIds.put(R.id.update_dialog_message, 2);
        sViewsWithIds.put(R.id.update_dialog_negative, 3);
        sViewsWithIds.put(R.id.update_dialog_positive, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogUpdateBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 5 is the root slot plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogUpdateBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is reset before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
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
            // The field starts as all ones, so any nonzero value, including that initial one, is
            // read as pending work.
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
