/*
 * Binds the fragment_holidays layout of the sw600dp resource variant, with the same slot plan as
 * the default binding. mapBindings fills 5 slots: the root in 0, three views in 1 to 3, and a
 * child NoHolidaysLayoutBinding for the include in 4. The child is linked as a contained binding.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle this
 * binding first and then reach the child. The flag long uses 0x2 for a full invalidate and 0x1 for
 * a change from the child.
 */
package ru.alnenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.alnenor.app.R;

/**
 * Written by hand in the data-binding generator's style: the sw600dp binding of fragment_holidays.
 */
public class FragmentHolidaysBindingSw600dpImpl extends FragmentHolidaysBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 5 to cover every slot; the include entry is keyed on slot 0, the view that holds
        // it, and places the child binding in slot 4 from R.layout.no_holidays_layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"no_holidays_layout"},
            new int[] {4},
            new int[] {R.layout.no_holidays_layout});
        // Only the header and the two recyclers need ids, because the root and the include get
        // their slots another way.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.holidays_header, 1);
        sViewsWithIds.put(R.id.holidays_month_recycler, 2);
        sViewsWithIds.put(R.id.holidays_recycler, 3);
    }

    public FragmentHolidaysBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHolidaysBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the included binding, is declared; the root in slot 0 becomes
        // fragmentLayout, so its class must be ConstraintLayout in this variant too.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (ru.alnenor.app.databinding.NoHolidaysLayoutBinding) bindings[4]
            );
        this.fragmentLayout.setTag(null);
        // Once linked, the child's rebind requests route through this binding, and
        // executeBindingsOn below runs its pass.
        setContainedBinding(this.noHolidayLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 and invalidates the child too, so both owe a pass before
                // requestRebind's scheduled run.
                mDirtyFlags = 0x2L;
        }
        noHolidayLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts even when this binding's own flags are clear.
        if (noHolidayLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the child's observers follow the host's lifecycle.
        noHolidayLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A change from local field 0 with field id 0 ORs in 0x1, for example 0x2 becomes
                // 0x3; any other id returns false and changes nothing.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No values are bound here, so after the flags reset the pass only forwards to the child
        // binding.
        executeBindingsOn(noHolidayLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
