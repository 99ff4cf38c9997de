/*
 * Binds the sw600dp variant of the postcard details layout, with the same eighteen-slot map and
 * view types as the default binding. mapBindings fills the array once in the constructor: slot 0
 * becomes the private root reference, and slots 1 to 17 become the parent's public fields. After
 * that, only mDirtyFlags changes. invalidateAll sets it to 0x1 and requests a rebind,
 * executeBindings sets it back to zero, and hasPendingBindings tests it for nonzero.
 */
package ru.alnenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.alnenor.app.R;

/**
 * Written by hand in the data-binding generator's style: the sw600dp binding of details_postcard_vh.
 */
public class DetailsPostcardVhBindingSw600dpImpl extends DetailsPostcardVhBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // A slot number fixes which constructor argument a view feeds. Changing one here without
        // changing the matching cast below gives the view to the wrong field.
        sViewsWithIds.put(R.id.author, 1);
        sViewsWithIds.put(R.id.author_img, 2);
        sViewsWithIds.put(R.id.author_name, 3);
        sViewsWithIds.put(R.id.author_title, 4);
        sViewsWithIds.put(R.id.bSendPostcardImage, 5);
        sViewsWithIds.put(R.id.bSendPostcardTxt, 6);
        sViewsWithIds.put(R.id.detail_button_send, 7);
        sViewsWithIds.put(R.id.detail_image, 8);
        sViewsWithIds.put(R.id.detail_progressBar, 9);
        sViewsWithIds.put(R.id.editPostcardContainer, 10);
        sViewsWithIds.put(R.id.iv_next, 11);
        sViewsWithIds.put(R.id.iv_prev, 12);
        sViewsWithIds.put(R.id.not_found_view, 13);
        sViewsWithIds.put(R.id.send_text_postcard_container, 14);
        sViewsWithIds.put(R.id.share_btn_icon, 15);
        sViewsWithIds.put(R.id.share_btn_txt, 16);
        sViewsWithIds.put(R.id.similar_title, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DetailsPostcardVhBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 is one more than the highest slot, 17, because slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DetailsPostcardVhBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: slot 13 holds not_found_view and is cast to ConstraintLayout; slots 11 and 12
        // are both ImageView, so swapping them would still compile.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag runs after the root's own tag is cleared, so the root ends up tagged with
        // this binding alone.
        setRootTag(root);
        // Called last so that the rebind it schedules sees fully set fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind asks the base class to run the pending pass later rather than inside this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true whatever the id, with no field changed.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
