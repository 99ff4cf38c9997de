/*
 * Binds the views of the fragment_stickers_second layout. The public constructor walks the
 * inflated tree once with mapBindings, which collects the root and seven id-tagged views into an
 * eight-slot array. The private constructor casts those slots to their widget types and passes
 * them to the parent class. The layout has no variables and no observed fields, so the dirty flag
 * only records whether a rebind was requested: invalidateAll sets it, executeBindings clears it
 * and hasPendingBindings reads it, each under the instance lock.
 */
package ru.alnenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.alnenor.app.R;

/**
 * Written by hand in the data-binding generator's style: the default binding of fragment_stickers_second.
 */
public class FragmentStickersSecondBindingImpl extends FragmentStickersSecondBinding  {

    /**
     * Stays null because this layout pulls in no other layouts through include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids take slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail_stickers, 1);
        sViewsWithIds.put(R.id.stickers_main_layout, 2);
        sViewsWithIds.put(R.id.barlayout, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.steackers_header, 5);
        sViewsWithIds.put(R.id.recycler_stickers, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }

    public FragmentStickersSecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the root slot plus the seven ids above; a smaller count would leave no slot for
        // the divider at index 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentStickersSecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing in the layout is observed. The fourth view argument is
        // null because this layout has no view for that slot.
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
        // Clears the root's layout tag once mapBindings has read it.
        this.fragmentLayout.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding on that view can
        // find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts as all ones. This sets it to the single bit that stands for the
                // whole layout, so hasPendingBindings answers true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock; it only schedules the pass, which happens later.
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
        // The layout declares no variables, so every id is reported as accepted and nothing is
        // stored.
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
            // There are no expressions to evaluate, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
