/*
 * Tablet-width binding for category_children_layout, matching the default variant except that its
 * layout has no titleLayout view. The superclass therefore gets null for that field, and the table
 * uses 19 slots instead of 20. Slot 0 holds the root, slots 1 to 3 the tagged containers, and slot
 * 6 the included anniversary_banner_item binding, while fourteen identified views fill slots 4, 5
 * and 7 to 18. The included binding is registered as a child, and the invalidate, pending-check,
 * lifecycle and execute methods forward to it so both rebind together.
 */
package ru.alnenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.alnenor.app.R;
import ru.alnenor.pozdravleniya.app.common.ui.helpers.FixFocusErrorNestedScrollView;
import ru.alnenor.pozdravleniya.app.util.ui.OOKRecyclerView;

public class CategoryChildrenLayoutBindingSw600dpImpl extends CategoryChildrenLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nineteen entries, one fewer than the default variant because titleLayout is absent; slot
        // 3 includes anniversary_banner_item, whose binding lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(3, 
            new String[] {"anniversary_banner_item"},
            new int[] {6},
            new int[] {R.layout.anniversary_banner_item});
        // From barlayout on, each slot is one lower than in the default table; for example iv_back
        // is 9 here against 10 there, and the constructor casts below follow these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.favorite_state_layout, 4);
        sViewsWithIds.put(R.id.noPostcardsLayout, 5);
        sViewsWithIds.put(R.id.headerLayout, 7);
        sViewsWithIds.put(R.id.barlayout, 8);
        sViewsWithIds.put(R.id.iv_back, 9);
        sViewsWithIds.put(R.id.text_view_category_header, 10);
        sViewsWithIds.put(R.id.category_tag_list, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.nested_scroll, 13);
        sViewsWithIds.put(R.id.categoryChildrenTags, 14);
        sViewsWithIds.put(R.id.postcard_list_recycler, 15);
        sViewsWithIds.put(R.id.image_view_go_to_top, 16);
        sViewsWithIds.put(R.id.top_header_title, 17);
        sViewsWithIds.put(R.id.top_header_title_txt, 18);
    }
    private final ConstraintLayout mboundView0;
    private final AnniversaryBannerItemBinding mboundView3;

    public CategoryChildrenLayoutBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CategoryChildrenLayoutBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Same alphabetical argument order as the superclass; barlayout now comes from slot 8 and
        // topHeaderTitleTxt from slot 18, so the two variants' casts cannot be swapped.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[14]
            , (RecyclerView) bindings[11]
            , (CoordinatorLayout) bindings[2]
            , (View) bindings[12]
            , (View) bindings[4]
            , (LinearLayout) bindings[1]
            , (ConstraintLayout) bindings[7]
            , (FloatingActionButton) bindings[16]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[3]
            , (FixFocusErrorNestedScrollView) bindings[13]
            , (View) bindings[5]
            , (OOKRecyclerView) bindings[15]
            , (TextView) bindings[10]
            // this layout variant has no title layout
            , null
            , (FrameLayout) bindings[17]
            , (TextView) bindings[18]
            );
        // Clears the layout tags on slots 1 to 3 and on the root after mapBindings has used them.
        this.coordinatorLayout.setTag(null);
        this.fragmentLayout.setTag(null);
        this.linearNested.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Assigned before invalidateAll, which dereferences it; setContainedBinding ties the
        // child's rebinds to this binding.
        this.mboundView3 = (AnniversaryBannerItemBinding) bindings[6];
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 replaces the all-ones initial value; the child is then invalidated, so
                // one requested pass covers both.
                mDirtyFlags = 0x1L;
        }
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty child also makes this binding report pending work, even when its own flag is 0.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included layout observes with the same lifecycle.
        mboundView3.setLifecycleOwner(lifecycleOwner);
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
        // The child's bindings run within this pass, after the local flag resets.
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
