/*
 * Binds the default categories layout: the public constructor maps the view tree into fourteen
 * slots and the private one passes them into the base fields. There are no variables or observed
 * fields, so the only state is a dirty-flag word that invalidateAll sets and executeBindings
 * clears without touching any view.
 */
package ru.alnenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.alnenor.app.R;

public class FragmentCategoriesBindingImpl extends FragmentCategoriesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other bound layouts, so the include table stays null.
        sIncludes = null;
        // Maps ids to slots 1 through 13; slot 0 is the root constraint layout, kept in
        // mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.fragment_layout, 2);
        sViewsWithIds.put(R.id.barlayout, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.categories_header, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.categories_recycler, 7);
        sViewsWithIds.put(R.id.invite_friend_card_view, 8);
        sViewsWithIds.put(R.id.image_view_invite, 9);
        sViewsWithIds.put(R.id.image_view_invite_friends, 10);
        sViewsWithIds.put(R.id.btn_invite_title, 11);
        sViewsWithIds.put(R.id.invite_title, 12);
        sViewsWithIds.put(R.id.invite_desc, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCategoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root in slot 0 plus the 13 id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. headerLayout and
        // interstitialBackground get null because this layout has no views for them.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) null
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.view.View) null
            , (android.widget.TextView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (ru.alnenor.pozdravleniya.app.common.ui.helpers.FixFocusErrorNestedScrollView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's binding tag is cleared once the view is stored, and setRootTag then ties the
        // root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; any nonzero value makes hasPendingBindings return true.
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
        // No variables exist here, so every id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change returns false and no rebind is requested.
        switch (localFieldId) {
            default :
                return false;
        }
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, as there are no binding expressions to run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
