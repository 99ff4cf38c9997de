/*
 * Builds the google_postcard_native_ad binding from an inflated tree with three slots and keeps
 * one dirty-flag word. The public constructor fills the slots through mapBindings, and the private
 * one assigns them to the parent's fields, re-tags the root and schedules a first pass through
 * invalidateAll. executeBindings only clears the flag, since nothing in the layout is bound to
 * data.
 */
package ru.alnenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.alnenor.app.R;

public class GooglePostcardNativeAdBindingImpl extends GooglePostcardNativeAdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Body and media are found by id in slots 1 and 2; the NativeAdView root, slot 0, has no
        // entry and is found by its tag.
        sViewsWithIds.put(R.id.google_ad_body, 1);
        sViewsWithIds.put(R.id.google_ad_media, 2);
    }

    public GooglePostcardNativeAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GooglePostcardNativeAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, so googleNativeAds and the binding's root are the same view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.google.android.gms.ads.nativead.MediaView) bindings[2]
            , (com.google.android.gms.ads.nativead.NativeAdView) bindings[0]
            );
        // Clears the root's lookup tag before setRootTag replaces it with this binding; reversing
        // the two lines would wipe the binding tag.
        this.googleNativeAds.setTag(null);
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
        // Reports every variableId as set without storing anything.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
