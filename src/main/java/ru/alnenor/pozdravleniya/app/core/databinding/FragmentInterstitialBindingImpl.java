/*
 * Binds the default fragment_interstitial layout, whose root is the LinearLayout exposed as
 * fragmentLayout, so no separate root field is kept. Construction maps the tree into ten slots and
 * passes every one, root included, to FragmentInterstitialBinding. It then clears the root tag and
 * requests a first rebind, after which only the dirty flag changes.
 */
package ru.alnenor.pozdravleniya.app.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.alnenor.pozdravleniya.app.core.R;

/**
 * Written by hand in the data-binding generator's style: the default binding of fragment_interstitial.
 */
public class FragmentInterstitialBindingImpl extends FragmentInterstitialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 9, in the order the superclass constructor expects them after the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_close, 1);
        sViewsWithIds.put(R.id.inter_header_title, 2);
        sViewsWithIds.put(R.id.inter_icon, 3);
        sViewsWithIds.put(R.id.inter_img, 4);
        sViewsWithIds.put(R.id.inter_msg, 5);
        sViewsWithIds.put(R.id.inter_no, 6);
        sViewsWithIds.put(R.id.inter_title, 7);
        sViewsWithIds.put(R.id.inters_btn, 8);
        sViewsWithIds.put(R.id.lin_title, 9);
    }

    public FragmentInterstitialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentInterstitialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root view itself, passed as fragmentLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            );
        // fragmentLayout is the root, so this clears the root's own tag, and setRootTag then
        // stores this binding on it.
        this.fragmentLayout.setTag(null);
        setRootTag(root);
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
        // Any id is accepted and ignored; the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change is acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; with no expressions there are no view
            // updates.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
