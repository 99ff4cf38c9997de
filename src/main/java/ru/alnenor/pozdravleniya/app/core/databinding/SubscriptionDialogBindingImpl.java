/*
 * Binds the subscription_dialog layout, a FrameLayout root plus twelve views with ids, as typed
 * fields of SubscriptionDialogBinding; among them are a ProgressBar, an ImageView and a
 * FrameLayout. The public constructor maps the tree into thirteen slots. The private one casts
 * them in slot order, keeps the root aside, clears its tag and requests a first rebind. With no
 * variables or observed fields, the dirty flag under this object's lock is the only state.
 */
package ru.alnenor.pozdravleniya.app.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.alnenor.pozdravleniya.app.core.R;

/**
 * Written by hand in the data-binding generator's style: the default binding of subscription_dialog.
 */
public class SubscriptionDialogBindingImpl extends SubscriptionDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow this id list from 1 to 12 and must stay in step with the casts;
        // inserting an id means renumbering every later slot and cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBuyText, 1);
        sViewsWithIds.put(R.id.closeSubsBtn, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.subscriptionTitle, 4);
        sViewsWithIds.put(R.id.textSubscriptionConditions, 5);
        sViewsWithIds.put(R.id.textSubscriptionDescription, 6);
        sViewsWithIds.put(R.id.tryForFreeBtn, 7);
        sViewsWithIds.put(R.id.txt_desc1, 8);
        sViewsWithIds.put(R.id.txt_desc2, 9);
        sViewsWithIds.put(R.id.txt_desc3, 10);
        sViewsWithIds.put(R.id.txt_desc4, 11);
        sViewsWithIds.put(R.id.txt_desc5, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public SubscriptionDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0 plus twelve ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SubscriptionDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 (tryForFreeBtn) is cast to FrameLayout, so the inflated view with that id must be
        // a FrameLayout or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            // True from construction until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Takes no variables: any id and value are accepted, kept nowhere, and true is returned.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
