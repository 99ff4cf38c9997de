/*
 * Fills FragmentStickersBinding from a view tree of 8 slots, where slot 0 is the root and doubles
 * as the public fragmentLayout field. dividerFavorite is always null here. Afterwards the binding
 * only tracks a dirty flag that invalidateAll sets and executeBindings clears.
 */
package ru.alnenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.alnenor.app.R;

public class FragmentStickersBindingImpl extends FragmentStickersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 1 to 7; slot 0 is left for the root, found by its tag. For example
        // steackers_header maps to 5, so bindings[5] becomes steackersHeader.
        sViewsWithIds.put(R.id.detail_stickers, 1);
        sViewsWithIds.put(R.id.stickers_main_layout, 2);
        sViewsWithIds.put(R.id.barlayout, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.steackers_header, 5);
        sViewsWithIds.put(R.id.recycler_stickers, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }

    public FragmentStickersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the highest slot (7) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * fragmentLayout takes bindings[0], the root itself, and dividerFavorite is passed as null.
     */
    private FragmentStickersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[7]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (ru.alnenor.pozdravleniya.app.util.ui.OOKRecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            );
        // The root is reachable as fragmentLayout, so its mapping tag is cleared through that
        // field instead of a private copy.
        this.fragmentLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings pass.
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
    /**
     * Every bit is set from the field initializer until invalidateAll sets it to 1 during
     * construction. Zero means nothing is pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
