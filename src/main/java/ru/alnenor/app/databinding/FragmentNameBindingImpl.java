/*
 * Maps fragment_name in its default configuration, including the empty_name_page layout, whose own
 * binding fills slot 3 of the eight-slot array. The root is slot 0, and six views found by id fill
 * the remaining slots. The constructor ties the nested binding to this one, and invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass the call on to it.
 * mDirtyFlags uses two bits: 0x2, set by invalidateAll, and 0x1, set by onFieldChange.
 */
package ru.alnenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.alnenor.app.R;

/**
 * Written by hand in the data-binding generator's style: the default binding of fragment_name.
 */
public class FragmentNameBindingImpl extends FragmentNameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 8 to match the slot array. setIncludes(0, ...) places the include inside the
        // slot-0 root, with tag empty_name_page, its binding stored at slot 3 and inflated from
        // R.layout.empty_name_page. That is why slot 3 is missing from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"empty_name_page"},
            new int[] {3},
            new int[] {R.layout.empty_name_page});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barlayout, 1);
        sViewsWithIds.put(R.id.btn_cancel, 2);
        sViewsWithIds.put(R.id.name_day_recycler, 4);
        sViewsWithIds.put(R.id.names_list_header, 5);
        sViewsWithIds.put(R.id.overlay, 6);
        sViewsWithIds.put(R.id.search_names, 7);
    }

    public FragmentNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local field, which onFieldChange knows as local field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ru.alnenor.app.databinding.EmptyNamePageBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.SearchView) bindings[7]
            );
        this.fragmentLayout.setTag(null);
        // Registers this binding as the container of the nested one, so that its rebind requests
        // are routed here.
        setContainedBinding(this.layoutEmptyNamePage);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the nested binding as well makes its views bind on the first pass.
        layoutEmptyNamePage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutEmptyNamePage.hasPendingBindings()) {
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
        layoutEmptyNamePage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, localFieldId 0 with fieldId 0 sets bit 0x1 and returns true, so a rebind
        // follows; any other combination returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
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
        // Flags are cleared first, and then the nested binding runs its own pending work.
        executeBindingsOn(layoutEmptyNamePage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
