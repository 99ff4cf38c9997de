/*
 * Binds the sw600dp postcard_item layout to PostcardItemBinding. It differs from the default form
 * only by a video_icon view, which moves the title to slot 7 and raises the array size to 8.
 * mapBindings fills the array from the root, the private constructor passes every slot to the
 * superclass, and a dirty-flag word drives invalidate, pending check and clear.
 */
package ru.alnenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.alnenor.app.R;

public class PostcardItemBindingSw600dpImpl extends PostcardItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.postcard_image, 1);
        sViewsWithIds.put(R.id.errorIcon, 2);
        sViewsWithIds.put(R.id.gif_icon, 3);
        sViewsWithIds.put(R.id.txt_icon, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        // video_icon takes slot 6, so postcard_title moves to 7; the private constructor's indices
        // must follow any change to these numbers.
        sViewsWithIds.put(R.id.video_icon, 6);
        sViewsWithIds.put(R.id.postcard_title, 7);
    }

    // every flag set: everything is dirty until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PostcardItemBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 = the root at slot 0 plus seven ids; PostcardItemBindingImpl uses 7 because it has no
        // video icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PostcardItemBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order: errorIcon slot 2, gif slot 3, image slot 1, root slot 0, title slot 7,
        // progress slot 5, txt slot 4, video slot 6.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            );
        // Removes the marker tag from the root after mapBindings has used it, then records this
        // binding on the root.
        this.postcardItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with bit 0; in both cases hasPendingBindings
                // returns true until the next pass.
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
        // Clearing to 0 is the whole pass here, since there are no variables or expressions whose
        // views need updating.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
