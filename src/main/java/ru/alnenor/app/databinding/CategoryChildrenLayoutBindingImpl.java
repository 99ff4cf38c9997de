/*
 * Default-width binding for category_children_layout. A static table places the root in slot 0,
 * three tagged containers in slots 1 to 3, the included anniversary_banner_item binding in slot 6
 * and fifteen identified views in the other slots of a twenty-entry array. The constructor hands
 * the views to CategoryChildrenLayoutBinding and registers the included binding as a child. The
 * invalidate, pending-check, lifecycle and execute methods each forward to that child, so both
 * rebind together. The layout has no variables of its own, so its own rebind only clears a dirty
 * bit.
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

public class CategoryChildrenLayoutBindingImpl extends CategoryChildrenLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The view in slot 3 contains one include, the anniversary_banner_item layout, whose
        // binding mapBindings stores in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(3, 
            new String[] {"anniversary_banner_item"},
            new int[] {6},
            new int[] {R.layout.anniversary_banner_item});
        // Slots 1 to 3 are absent here because those views are found through their layout tags,
        // which the constructor clears afterwards, and slot 6 is left for the include; for example
        // iv_back gets slot 10 and text_view_category_header slot 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.favorite_state_layout, 4);
        sViewsWithIds.put(R.id.noPostcardsLayout, 5);
        sViewsWithIds.put(R.id.headerLayout, 7);
        sViewsWithIds.put(R.id.titleLayout, 8);
        sViewsWithIds.put(R.id.barlayout, 9);
        sViewsWithIds.put(R.id.iv_back, 10);
        sViewsWithIds.put(R.id.text_view_category_header, 11);
        sViewsWithIds.put(R.id.category_tag_list, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.nested_scroll, 14);
        sViewsWithIds.put(R.id.categoryChildrenTags, 15);
        sViewsWithIds.put(R.id.postcard_list_recycler, 16);
        sViewsWithIds.put(R.id.image_view_go_to_top, 17);
        sViewsWithIds.put(R.id.top_header_title, 18);
        sViewsWithIds.put(R.id.top_header_title_txt, 19);
    }
    private final ConstraintLayout mboundView0;
    private final AnniversaryBannerItemBinding mboundView3;

    public CategoryChildrenLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Casts run in the superclass's alphabetical parameter order; for example slot 9 comes first
     * and slot 19 last, while slot 3 is cast as linearNested.
     */
    private CategoryChildrenLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[9]
            , (RecyclerView) bindings[15]
            , (RecyclerView) bindings[12]
            , (CoordinatorLayout) bindings[2]
            , (View) bindings[13]
            , (View) bindings[4]
            , (LinearLayout) bindings[1]
            , (ConstraintLayout) bindings[7]
            , (FloatingActionButton) bindings[17]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[3]
            , (FixFocusErrorNestedScrollView) bindings[14]
            , (View) bindings[5]
            , (OOKRecyclerView) bindings[16]
            , (TextView) bindings[11]
            , (ConstraintLayout) bindings[8]
            , (FrameLayout) bindings[18]
            , (TextView) bindings[19]
            );
        // Nulls the tags that mapBindings read on slots 1 to 3 and on the root, so these views
        // carry no binding tags afterwards.
        this.coordinatorLayout.setTag(null);
        this.fragmentLayout.setTag(null);
        this.linearNested.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView3 must be assigned before invalidateAll below, which calls into it;
        // setContainedBinding makes this binding the included one's parent.
        this.mboundView3 = (AnniversaryBannerItemBinding) bindings[6];
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 overwrites the all-ones initial value of the field when called from the
                // constructor.
                mDirtyFlags = 0x1L;
        }
        // Marks the included binding dirty too, so one requested pass refreshes both.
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
        // Pending work in the included binding counts as pending for this binding as well.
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
        // Forwarding keeps the included binding under the same LifecycleOwner as this one.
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
        // Runs the included binding's pass inside this one, after the local flag has been cleared
        // and the lock released.
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
