/*
 * Binds the navigation bar layout by looking up its views only; no data is bound. The constructor
 * collects the tagged views into a five-slot array through mapBindings, passes slots 1 to 4 to the
 * parent's fields and keeps slot 0 as the root. mDirtyFlags is the only state. invalidateAll sets
 * it and schedules a rebind, executeBindings clears it, and hasPendingBindings reports it, each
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
 * Written by hand in the data-binding generator's style: the default binding of details_navigation_bar_vh.
 */
public class DetailsNavigationBarVhBindingImpl extends DetailsNavigationBarVhBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the array from mapBindings. Slot 0 is taken by
        // the root, so the array size below must be 5, one past the highest slot.
        sViewsWithIds.put(R.id.back_bar_layout, 1);
        sViewsWithIds.put(R.id.details_navigation_bar_wh_back_title, 2);
        sViewsWithIds.put(R.id.favorite_status_check_box, 3);
        sViewsWithIds.put(R.id.options_dots_image_view, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DetailsNavigationBarVhBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, the view with id back_bar_layout lands in slot 1 of the returned array and
        // is cast to ConstraintLayout below; a view of another type there would throw
        // ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DetailsNavigationBarVhBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared and the root is then tagged with this binding, so the binding
        // can be found again from the view; invalidateAll then marks the single dirty bit so a
        // first pass is scheduled.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps writes to this 64-bit field whole across threads, which a plain long
        // write does not promise.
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
        // Returns true for any id and value, and no field receives the value.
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
