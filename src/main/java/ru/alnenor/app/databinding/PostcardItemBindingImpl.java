/*
 * Binds the default postcard_item layout to PostcardItemBinding. A 7-slot array is filled from the
 * root, with the root item at slot 0 and six id-mapped views at slots 1 to 6. The private
 * constructor hands those slots, and a null for the video icon, to the superclass. A single
 * dirty-flag word tracks pending work, and executeBindings only clears it.
 */
package ru.alnenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.alnenor.app.R;

public class PostcardItemBindingImpl extends PostcardItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The table has no video icon entry, which is why the constructor passes null for that
        // slot; a new id needs a slot here, a bigger count in mapBindings and a matching argument.
        sViewsWithIds.put(R.id.postcard_image, 1);
        sViewsWithIds.put(R.id.errorIcon, 2);
        sViewsWithIds.put(R.id.gif_icon, 3);
        sViewsWithIds.put(R.id.txt_icon, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.postcard_title, 6);
    }

    // every flag set: everything is dirty until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PostcardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 = the root at slot 0 plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PostcardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: slot 2 (errorIcon) first, slot 1 (postcard_image)
        // third, slot 0 (the root RelativeLayout) fourth, and a final null where the video icon
        // would go.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , null
            );
        // Clears the tag mapBindings used to find the root, then setRootTag ties this binding to
        // the root view.
        this.postcardItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set, and any nonzero value makes hasPendingBindings report true
                // until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // Schedules a binding pass instead of running one now.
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
