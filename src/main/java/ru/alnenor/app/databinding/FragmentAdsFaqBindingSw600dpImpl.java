/*
 * Concrete binding for the fragment_ads_faq variant whose layout includes a header view. Its slot
 * table has 17 entries: the root at 0, the LinearLayout at 1, the included banner at 2, and ids at
 * 3 to 16, with headerLayout at 4. Because of that, every later slot sits one higher than in
 * FragmentAdsFaqBindingImpl. mapBindings fills the array and the private constructor passes the
 * slots to the parent in field order. The dirty-flag and rebind methods behave as in that class
 * and forward all work to the banner binding.
 */
package ru.alnenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

// isTablet
public class FragmentAdsFaqBindingSw600dpImpl extends FragmentAdsFaqBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 17 must equal the size passed to mapBindings in the public constructor, and a view
        // id missing from this table is not captured.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"ads_disable_banner_150"},
            new int[] {2},
            new int[] {ru.alnenor.app.R.layout.ads_disable_banner_150});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.alnenor.app.R.id.fragment_layout, 3);
        // This entry exists only in this table and gives the parent's nullable headerLayout field
        // a real view here.
        sViewsWithIds.put(ru.alnenor.app.R.id.headerLayout, 4);
        sViewsWithIds.put(ru.alnenor.app.R.id.back_bar_layout, 5);
        sViewsWithIds.put(ru.alnenor.app.R.id.iv_back, 6);
        sViewsWithIds.put(ru.alnenor.app.R.id.rules_header, 7);
        sViewsWithIds.put(ru.alnenor.app.R.id.divider, 8);
        sViewsWithIds.put(ru.alnenor.app.R.id.scrollView, 9);
        sViewsWithIds.put(ru.alnenor.app.R.id.ads_why_title, 10);
        sViewsWithIds.put(ru.alnenor.app.R.id.ads_why_desc, 11);
        sViewsWithIds.put(ru.alnenor.app.R.id.ads_why_title_2, 12);
        sViewsWithIds.put(ru.alnenor.app.R.id.ads_why_desc2, 13);
        sViewsWithIds.put(ru.alnenor.app.R.id.disable_ads_title, 14);
        sViewsWithIds.put(ru.alnenor.app.R.id.disable_ads_description, 15);
        sViewsWithIds.put(ru.alnenor.app.R.id.ads_faq_email, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentAdsFaqBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentAdsFaqBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, adsFaqEmail is the second argument and reads slot 16, whereas the other
        // subclass reads slot 15 for the same field.
        super(bindingComponent, root, 1
            , (ru.alnenor.pozdravleniya.app.core.databinding.AdsDisableBanner150Binding) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (ru.alnenor.pozdravleniya.app.common.ui.helpers.FixFocusErrorNestedScrollView) bindings[9]
            );
        // This links the banner binding to this one, so the banner's rebind requests are routed
        // through this binding.
        setContainedBinding(this.adDisableView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // This stores the binding as the root's tag, so DataBindingUtil.getBinding on the root
        // finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The banner is invalidated too, because its views belong to this layout and must rebind
        // in the same pass.
        adDisableView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock the writers use, so a flag set on another
            // thread is seen.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so the included banner uses the same lifecycle owner as this
        // binding.
        adDisableView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAdDisableView(((ru.alnenor.pozdravleniya.app.core.databinding.AdsDisableBanner150Binding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeAdDisableView(ru.alnenor.pozdravleniya.app.core.databinding.AdsDisableBanner150Binding AdDisableView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // This sets bit 0x1; combined with an earlier 0x2 the flags become 0x3, and
                    // one pass clears both.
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
        // This runs the banner's pending bindings inside this pass.
        executeBindingsOn(adDisableView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adDisableView
        flag 1 (0x2L): null
    flag mapping end*/
}
