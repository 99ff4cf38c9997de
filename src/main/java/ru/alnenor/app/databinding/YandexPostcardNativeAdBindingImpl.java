/*
 * Binds the yandex_postcard_native_ad layout, which has no includes and no expressions. The
 * constructor maps the tree into nine slots, the root NativeAdView in slot 0 and eight views found
 * by id in slots 1 to 8, and casts them into the parent fields. Its dirty-bit long has one bit,
 * set by invalidateAll and cleared by executeBindings, and clearing it is the whole of a binding
 * pass.
 */
package ru.alnenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.alnenor.app.R;

public class YandexPostcardNativeAdBindingImpl extends YandexPostcardNativeAdBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets no include table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.yandex_ad_age, 1);
        sViewsWithIds.put(R.id.yandex_ad_sponsored, 2);
        sViewsWithIds.put(R.id.yandex_ad_title, 3);
        sViewsWithIds.put(R.id.yandex_ad_icon, 4);
        sViewsWithIds.put(R.id.yandex_ad_media, 5);
        sViewsWithIds.put(R.id.yandex_ad_warning, 6);
        sViewsWithIds.put(R.id.yandex_ad_body, 7);
        sViewsWithIds.put(R.id.yandex_ad_favicon, 8);
    }

    public YandexPostcardNativeAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private YandexPostcardNativeAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, so onFieldChange has no cases and always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (com.yandex.mobile.ads.nativeads.MediaView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.yandex.mobile.ads.nativeads.NativeAdView) bindings[0]
            );
        // Clears the marker tag mapBindings used to find the root before setRootTag stores this
        // binding there.
        this.yandexNativeAds.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initializer to bit 0x1, so one pass is pending until
        // executeBindings runs.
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
            // With no nested bindings, pending work means only a non-zero flag.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to views, so the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
