/*
 * Builds the binding for the sw600dp rating dialog layout. The public constructor walks the
 * inflated tree once with mapBindings, and the private constructor casts each array slot to the
 * view type DialogRatingBinding expects, passing them on in slot order. A long of dirty flags,
 * guarded by synchronized blocks on the binding, records whether a rebind is pending.
 * invalidateAll sets it and schedules a pass, and executeBindings just clears it, since no values
 * are bound to views here.
 */
package ru.alnenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.alnenor.app.R;

/**
 * Written by hand in the data-binding generator's style: the sw600dp binding of dialog_rating.
 */
public class DialogRatingBindingSw600dpImpl extends DialogRatingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root view, so the ten ids take slots 1 to 10. The slot given here
        // must match the cast and argument position used in the private constructor.
        sViewsWithIds.put(R.id.image_view2, 1);
        sViewsWithIds.put(R.id.rate_dialog_later, 2);
        sViewsWithIds.put(R.id.rate_dialog_message, 3);
        sViewsWithIds.put(R.id.rate_dialog_negative, 4);
        sViewsWithIds.put(R.id.rate_dialog_positive, 5);
        sViewsWithIds.put(R.id.rate_dialog_stars, 6);
        sViewsWithIds.put(R.id.star1, 7);
        sViewsWithIds.put(R.id.star2, 8);
        sViewsWithIds.put(R.id.star4, 9);
        sViewsWithIds.put(R.id.star5, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogRatingBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 11 is the root plus the ten mapped ids, so bindings[10] (R.id.star5) is
        // the last valid slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogRatingBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first binding pass.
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
        // No variable id is handled, so every call reports success and stores nothing.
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
