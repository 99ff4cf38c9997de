/*
 * Binds the reel_category_item layout to ReelCategoryItemBinding. mapBindings fills a 6-slot array
 * from the root: the root item at slot 0 and five id-mapped views at slots 1 to 5. The private
 * constructor passes the slots to the superclass in its field order. A synchronized dirty-flag
 * word marks a pass as pending until executeBindings clears it, and no views are updated during
 * that pass.
 */
package ru.alnenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.alnenor.app.R;

public class ReelCategoryItemBindingImpl extends ReelCategoryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's value is its slot; changing one means updating the matching index in the
        // private constructor and keeping it below 6.
        sViewsWithIds.put(R.id.postcard_image_reel, 1);
        sViewsWithIds.put(R.id.errorIcon, 2);
        sViewsWithIds.put(R.id.playIcon, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.postcard_title, 5);
    }

    // every flag set: everything is dirty until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ReelCategoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 = the root at slot 0 plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ReelCategoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order: errorIcon slot 2, playIcon 3, image 1, title 5, progress 4, root
        // RelativeLayout 0; the leading 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the marker tag mapBindings used on the root, then setRootTag links this binding
        // to the root view.
        this.reelItem.setTag(null);
        setRootTag(root);
        // Called last so the first scheduled pass sees all view fields assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }
}
