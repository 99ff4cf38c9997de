/*
 * Concrete binding for the subscription dialog layout. It gathers the layout's views into an array
 * indexed through an id table and hands them to the abstract binding's fields. The layout declares
 * no variables and no observed fields, so the dirty flag only records whether a rebind is pending,
 * and executeBindings has nothing to evaluate except clearing that flag.
 */
package ru.alnenor.pozdravleniya.app.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.alnenor.pozdravleniya.app.core.R;

public class SubscriptionDialogWithoutEditorBindingImpl extends SubscriptionDialogWithoutEditorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();

    // maps view ids to their index in the bindings array
    static {
        // Slot 0 belongs to the root view, so ids start at 1; each index must match the array
        // position the private constructor reads.
        sViewsWithIds.put(R.id.subscriptionTitle, 1);
        sViewsWithIds.put(R.id.txt_desc1, 2);
        sViewsWithIds.put(R.id.txt_desc2, 3);
        sViewsWithIds.put(R.id.txt_desc5, 4);
        sViewsWithIds.put(R.id.textSubscriptionConditions, 5);
        sViewsWithIds.put(R.id.tryForFreeBtn, 6);
        sViewsWithIds.put(R.id.btnBuyText, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.textSubscriptionDescription, 9);
        sViewsWithIds.put(R.id.closeSubsBtn, 10);
    }

    /**
     * The root view, which has no id entry in the table.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public SubscriptionDialogWithoutEditorBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 11 covers the root plus the ten id-mapped views; sIncludes is null because no
        // other bound layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SubscriptionDialogWithoutEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the id table: for example btnBuyText maps to 7, so bindings[7] becomes
        // that TextView field; changing one side without the other pairs fields with the wrong
        // views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag once mapping is done, so the view keeps no leftover tag.
        this.mboundView0.setTag(null);
        // Records this binding on the root so a later lookup of the root view's binding returns
        // this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is one flag bit because the layout has no variables; 0x1 means a rebind is
                // owed.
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
            // No variables exist, so nothing is stored and any id is reported as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so resetting the flags is the whole rebind and hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
