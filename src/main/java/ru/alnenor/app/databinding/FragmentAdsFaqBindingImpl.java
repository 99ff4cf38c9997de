/*
 * Concrete binding for the default fragment_ads_faq layout. A static table gives each view id a
 * slot in a 16-entry array, with slot 2 reserved for the banner layout included under slot 1.
 * mapBindings fills that array from the inflated hierarchy, and the private constructor passes the
 * slots to the parent in field order. The class has no variables of its own, so each binding pass
 * only forwards to the included banner binding, and mDirtyFlags records whether a pass is due.
 */
package ru.alnenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAdsFaqBindingImpl extends FragmentAdsFaqBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 16 slots are the root at 0, the LinearLayout at 1, the banner at 2 and the ids at 3
        // to 15; this count must equal the array size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"ads_disable_banner_150"},
            new int[] {2},
            new int[] {ru.alnenor.app.R.layout.ads_disable_banner_150});
        // This table has no headerLayout entry, which is why the constructor passes null for that
        // field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.alnenor.app.R.id.fragment_layout, 3);
        sViewsWithIds.put(ru.alnenor.app.R.id.back_bar_layout, 4);
        sViewsWithIds.put(ru.alnenor.app.R.id.iv_back, 5);
        sViewsWithIds.put(ru.alnenor.app.R.id.rules_header, 6);
        sViewsWithIds.put(ru.alnenor.app.R.id.divider, 7);
        sViewsWithIds.put(ru.alnenor.app.R.id.scrollView, 8);
        sViewsWithIds.put(ru.alnenor.app.R.id.ads_why_title, 9);
        sViewsWithIds.put(ru.alnenor.app.R.id.ads_why_desc, 10);
        sViewsWithIds.put(ru.alnenor.app.R.id.ads_why_title_2, 11);
        sViewsWithIds.put(ru.alnenor.app.R.id.ads_why_desc2, 12);
        sViewsWithIds.put(ru.alnenor.app.R.id.disable_ads_title, 13);
        sViewsWithIds.put(ru.alnenor.app.R.id.disable_ads_description, 14);
        sViewsWithIds.put(ru.alnenor.app.R.id.ads_faq_email, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentAdsFaqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentAdsFaqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the only one is the banner binding,
        // handled as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (ru.alnenor.pozdravleniya.app.core.databinding.AdsDisableBanner150Binding) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) null
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (ru.alnenor.pozdravleniya.app.common.ui.helpers.FixFocusErrorNestedScrollView) bindings[8]
            );
        // This makes this binding the container of the banner binding, so the banner's rebind
        // requests are routed through this one.
        setContainedBinding(this.adDisableView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // This clears the tag that marked the view while the hierarchy was mapped; the root gets
        // the binding itself as its tag a few lines later.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The field initializer set every dirty bit; this call narrows the word to 0x2 and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the whole-layout mark; any non-zero value keeps
                // hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        adDisableView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (adDisableView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and the method reports true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        adDisableView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the banner binding; any other id falls through to false, which
                // requests no rebind.
                return onChangeAdDisableView(((ru.alnenor.pozdravleniya.app.core.databinding.AdsDisableBanner150Binding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeAdDisableView(ru.alnenor.pozdravleniya.app.core.databinding.AdsDisableBanner150Binding AdDisableView, int fieldId) {
        // Only field id 0 from the banner sets flag 0 (0x1) and asks for a rebind; other field ids
        // are ignored.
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
            // The flags are cleared under the lock before work starts, so a change that arrives
            // during the pass sets a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(adDisableView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adDisableView
        flag 1 (0x2L): null
    flag mapping end*/
}
