/*
 * Binds the wide-screen (sw600dp) anniversary fragment layout to typed view fields, with an
 * included banner layout nested as a child binding. The public constructor maps the view tree into
 * eight slots, and the private constructor passes them to the superclass and registers the banner.
 * The only state is one dirty-flag word: bit 0x1 marks a banner change and bit 0x2 a full
 * invalidation. invalidateAll sets it, executeBindings clears it and runs the banner's bindings,
 * and hasPendingBindings checks it together with the banner's own pending state.
 */
package ru.alnenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.alnenor.app.R;

public class FragmentAnniversaryBindingSw600dpImpl extends FragmentAnniversaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 8 matches the slot count given to mapBindings; setIncludes says the banner
        // layout, included inside slot 1, fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"anniversary_banner_item"},
            new int[] {2},
            new int[] {R.layout.anniversary_banner_item});
        // Each view id maps to its slot in the bindings array; slots 0, 1 and 2 are filled without
        // an id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barlayout, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.anniversaries_button_back, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.anniversary_recyler_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentAnniversaryBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must fill the array before the private constructor runs, because every view
        // handed to the superclass is read from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAnniversaryBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 lets the banner be observed as field 0. This layout has no
        // header layout, so that argument is null.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (ru.alnenor.app.databinding.AnniversaryBannerItemBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) null
            , (android.widget.ImageView) bindings[4]
            );
        // Registers the banner as a contained child binding of this one.
        setContainedBinding(this.anniversaryBanner);
        this.fragmentLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Invalidation comes last so the first rebind sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing drops any pending banner bit, since a full
                // rebind covers it.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh also reaches the banner views.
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
        // Pending work in the banner counts as pending here even when this binding's own flags are
        // zero.
        if (anniversaryBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so every id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The banner is given the same lifecycle owner as this binding.
        anniversaryBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the banner, the single slot allowed by the count of 1 passed to the
        // superclass.
        switch (localFieldId) {
            case 0 :
                return onChangeAnniversaryBanner((ru.alnenor.app.databinding.AnniversaryBannerItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAnniversaryBanner(ru.alnenor.app.databinding.AnniversaryBannerItemBinding AnniversaryBanner, int fieldId) {
        // Field id 0 means all properties changed; only that marks the banner dirty, and other ids
        // return false.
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
            // Flags are cleared under the lock before the work, so a change arriving during the
            // pass sets a new bit and schedules another.
            mDirtyFlags = 0;
        }
        executeBindingsOn(anniversaryBanner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
