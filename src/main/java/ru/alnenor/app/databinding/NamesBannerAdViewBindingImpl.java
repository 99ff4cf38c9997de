/*
 * Binds the variant of the banner layout whose single view is an AdView used as categoryBanner.
 * The constructor maps one slot, hands it to the base class with postcardBanner null, and
 * schedules a first rebind. mDirtyFlags tracks pending work under the instance lock, but no
 * variables are bound, so executeBindings only clears it.
 */
package ru.alnenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NamesBannerAdViewBindingImpl extends NamesBannerAdViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; the only slot is filled from the layout tag.
        sViewsWithIds = null;
    }
    /**
     * -1L marks the binding as pending from construction onward.
     */
    private long mDirtyFlags = -1L;

    public NamesBannerAdViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NamesBannerAdViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, passed as categoryBanner; postcardBanner is null in this variant.
        super(bindingComponent, root, 0
            , (com.norbeza.group.android.sdk.ads.core.ui.banner.AdView) bindings[0]
            , null
            );
        // Clears the lookup tag on the banner before setRootTag links the root to this binding.
        this.categoryBanner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks a pending rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial -1 and 0x1 both count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count given to super is 0, so there are no observable fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags; there are no binding expressions to run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
