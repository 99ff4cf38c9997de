/*
 * Binds the wide-screen (sw600dp) categories layout, which adds a header layout and an
 * interstitial background to the default layout's views. The public constructor maps the view tree
 * into sixteen slots and the private one passes them into the base fields, none of them null.
 * There are no variables or observed fields; the only state is a dirty-flag word that
 * invalidateAll sets and executeBindings clears.
 */
package ru.alnenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.alnenor.app.R;

public class FragmentCategoriesBindingSw600dpImpl extends FragmentCategoriesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included bound layouts, so the include table is null.
        sIncludes = null;
        // Maps ids to slots 1 through 15; slot 0 is the root constraint layout. The numbering
        // differs from the default variant, so slot numbers are not shared between the two
        // classes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.fragment_layout, 2);
        sViewsWithIds.put(R.id.headerLayout, 3);
        sViewsWithIds.put(R.id.barlayout, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.categories_header, 6);
        sViewsWithIds.put(R.id.interstitial_background, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.categories_recycler, 9);
        sViewsWithIds.put(R.id.invite_friend_card_view, 10);
        sViewsWithIds.put(R.id.image_view_invite, 11);
        sViewsWithIds.put(R.id.image_view_invite_friends, 12);
        sViewsWithIds.put(R.id.btn_invite_title, 13);
        sViewsWithIds.put(R.id.invite_title, 14);
        sViewsWithIds.put(R.id.invite_desc, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCategoriesBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root plus the 15 id entries, two more than the default variant because of
        // the header and background views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentCategoriesBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observed-field count 0. Each slot index here must agree with the id table above; for
        // example, headerLayout reads slot 3 and interstitialBackground slot 7.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (ru.alnenor.pozdravleniya.app.common.ui.helpers.FixFocusErrorNestedScrollView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's binding tag is cleared after it is stored, and setRootTag then ties the root
        // to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; any nonzero value means a rebind is pending.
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
        // No variables are declared, so every id returns true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change ever marks this binding dirty.
        switch (localFieldId) {
            default :
                return false;
        }
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags completes the pass; there are no expressions to run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
