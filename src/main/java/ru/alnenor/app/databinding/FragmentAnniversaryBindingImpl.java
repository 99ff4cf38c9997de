/*
 * Concrete binding for the fragment_anniversary layout. A 9-slot table puts the root at 0, the
 * LinearLayout that hosts the included banner at 1, the banner binding at 2 and the identified
 * views at 3 to 8. mapBindings fills the array, and the private constructor hands the slots to the
 * parent in field order. The layout has no variables, so invalidation, pending checks and binding
 * passes come down to tracking one dirty word and forwarding to the banner binding.
 */
package ru.alnenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAnniversaryBindingImpl extends FragmentAnniversaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the parent of the include and slot 2 receives its binding; the 9 must match
        // the size given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"anniversary_banner_item"},
            new int[] {2},
            new int[] {ru.alnenor.app.R.layout.anniversary_banner_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.alnenor.app.R.id.headerLayout, 3);
        sViewsWithIds.put(ru.alnenor.app.R.id.barlayout, 4);
        sViewsWithIds.put(ru.alnenor.app.R.id.iv_back, 5);
        sViewsWithIds.put(ru.alnenor.app.R.id.anniversaries_button_back, 6);
        sViewsWithIds.put(ru.alnenor.app.R.id.divider, 7);
        sViewsWithIds.put(ru.alnenor.app.R.id.anniversary_recyler_view, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentAnniversaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAnniversaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (ru.alnenor.app.databinding.AnniversaryBannerItemBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            );
        setContainedBinding(this.anniversaryBanner);
        // The root's marker tag is cleared through this field, since this class has no separate
        // mboundView0 field.
        this.fragmentLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial dirty word with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        anniversaryBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are zero at this point, so the answer depends only on whether the banner has
        // pending work.
        if (anniversaryBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every id and value gets true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // This keeps the banner on the same lifecycle owner as this binding.
        anniversaryBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAnniversaryBanner(((ru.alnenor.app.databinding.AnniversaryBannerItemBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeAnniversaryBanner(ru.alnenor.app.databinding.AnniversaryBannerItemBinding AnniversaryBanner, int fieldId) {
        // Only field id 0 sets flag 0 (0x1) and asks for a rebind; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags were zeroed first, so a change during this call sets a new bit for the next
        // pass.
        executeBindingsOn(anniversaryBanner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): anniversaryBanner
        flag 1 (0x2L): null
    flag mapping end*/
}
