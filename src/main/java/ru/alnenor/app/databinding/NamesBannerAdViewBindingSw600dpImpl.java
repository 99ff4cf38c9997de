/*
 * Binds the banner layout variant whose single AdView serves as postcardBanner. The constructor
 * maps one slot, passes it to the base class with categoryBanner null, and schedules the first
 * rebind. mDirtyFlags, guarded by the instance lock, is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings; nothing else is bound.
 */
package ru.alnenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NamesBannerAdViewBindingSw600dpImpl extends NamesBannerAdViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id table is needed; the single slot comes from the layout tag.
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, so the binding counts as pending immediately.
     */
    private long mDirtyFlags = -1L;

    public NamesBannerAdViewBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NamesBannerAdViewBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor: categoryBanner is null, and slot 0 (the
        // root) becomes postcardBanner.
        super(bindingComponent, root, 0
            , null
            , (com.norbeza.group.android.sdk.ads.core.ui.banner.AdView) bindings[0]
            );
        // Removes the lookup tag from the banner; setRootTag then ties the root to this binding.
        this.postcardBanner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used to request a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, the initial -1 included, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id while keeping no value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist (count 0), so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags; there is nothing to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
