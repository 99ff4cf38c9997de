/*
 * Binds the default holiday_item layout, whose root is a ConstraintLayout. mapBindings fills seven
 * slots: slot 0 holds the root and slots 1 to 6 hold the six id-tagged views. The private
 * constructor reorders the slots to match the parent's parameter list, so the root becomes
 * mainItem. The layout has no variables or observed fields, so the only state is the dirty flag,
 * which invalidateAll sets and executeBindings clears under the instance lock.
 */
package ru.alnenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.alnenor.app.R;

/**
 * Written by hand in the data-binding generator's style: the default binding of holiday_item.
 */
public class HolidayItemBindingImpl extends HolidayItemBinding  {

    /**
     * Null: no layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 6; mainItem has no entry because it is the root in slot 0.
        sViewsWithIds.put(R.id.big_holyday_img, 1);
        sViewsWithIds.put(R.id.holiday_image, 2);
        sViewsWithIds.put(R.id.holiday_title, 3);
        sViewsWithIds.put(R.id.holiday_title_single, 4);
        sViewsWithIds.put(R.id.iv_today, 5);
        sViewsWithIds.put(R.id.today_title, 6);
    }

    public HolidayItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HolidayItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, so the slot indexes jump around;
        // bindings[0] lands in the sixth position as mainItem.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the root's layout tag after mapping, reaching the root through mainItem.
        this.mainItem.setTag(null);
        // Stores the binding on the root so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the one bit for the layout, keeping a
                // pass pending until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass for later.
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
        // Accepts any id without storing it, since holiday_item declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate; resetting the flag is the full pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
