/*
 * Binds the postcard_native_ads layout: its root ConstraintLayout, one text view and four included
 * ad layouts whose bindings it nests and keeps in step. The constructor maps the view tree into a
 * six-slot array, casts each slot into the parent fields, registers the nested bindings and
 * schedules a first pass. A long of dirty bits, guarded by this object's lock, records a full
 * refresh or which nested binding reported a change; invalidateAll and onFieldChange set bits and
 * executeBindings clears them. The layout binds no expressions of its own, so a pass consists of
 * clearing the bits and running the four children.
 */
package ru.alnenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.alnenor.app.BR;
import ru.alnenor.app.R;

public class PostcardNativeAdsBindingImpl extends PostcardNativeAdsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 to 4 are the included layouts placed under slot 0 in the
        // order of the names, and 5 is the view looked up by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"google_postcard_native_ad", "yandex_postcard_native_ad", "mail_ru_postcard_native_ad", "native_ook_layout"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.google_postcard_native_ad, R.layout.yandex_postcard_native_ad,
                R.layout.mail_ru_postcard_native_ad, R.layout.native_ook_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // text_empty_ad is found by its id and lands in slot 5, which the constructor casts to
        // TextView.
        sViewsWithIds.put(R.id.text_empty_ad, 5);
    }

    public PostcardNativeAdsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PostcardNativeAdsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the four local field ids handled in onFieldChange, whose order differs
        // from the slot order here: google is slot 1 but field 2, mailRu is slot 3 but field 0.
        super(bindingComponent, root, 4
            , (ru.alnenor.app.databinding.GooglePostcardNativeAdBinding) bindings[1]
            , (ru.alnenor.app.databinding.MailRuPostcardNativeAdBinding) bindings[3]
            , (ru.alnenor.pozdravleniya.app.core.databinding.NativeOokLayoutBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (ru.alnenor.app.databinding.YandexPostcardNativeAdBinding) bindings[2]
            );
        // Clears the marker tag mapBindings read from the root; setRootTag below then stores this
        // binding on the root so a later bind call on that view finds this object.
        this.postcardNativeAds.setTag(null);
        // Links each nested binding to this one so that a rebind they request runs as part of this
        // binding's pass rather than on its own.
        setContainedBinding(this.googleNativeAds);
        setContainedBinding(this.mailRuNativeAds);
        setContainedBinding(this.nativeOokAd);
        setContainedBinding(this.yandexNativeAds);
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit and narrows them to 0x10, so
        // exactly one full pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is bit 4, the one bit not tied to a nested binding; it alone keeps
                // hasPendingBindings true until the next pass.
                mDirtyFlags = 0x10L;
        }
        // Each nested binding is invalidated too, so a full refresh here also refreshes all four
        // ad layouts.
        googleNativeAds.invalidateAll();
        yandexNativeAds.invalidateAll();
        mailRuNativeAds.invalidateAll();
        nativeOokAd.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are read under the lock; the nested bindings are then asked one by one
            // outside it, and the first with pending work ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (googleNativeAds.hasPendingBindings()) {
            return true;
        }
        if (yandexNativeAds.hasPendingBindings()) {
            return true;
        }
        if (mailRuNativeAds.hasPendingBindings()) {
            return true;
        }
        if (nativeOokAd.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to all four nested bindings so they follow the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        googleNativeAds.setLifecycleOwner(lifecycleOwner);
        yandexNativeAds.setLifecycleOwner(lifecycleOwner);
        mailRuNativeAds.setLifecycleOwner(lifecycleOwner);
        nativeOokAd.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a local field id to a dirty bit: 0 mailRu sets 0x1, 1 yandex sets 0x2, 2 google
        // sets 0x4, 3 nativeOok sets 0x8; any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeMailRuNativeAds(((ru.alnenor.app.databinding.MailRuPostcardNativeAdBinding) object), fieldId);
            case 1 :
                return onChangeYandexNativeAds(((ru.alnenor.app.databinding.YandexPostcardNativeAdBinding) object), fieldId);
            case 2 :
                return onChangeGoogleNativeAds(((ru.alnenor.app.databinding.GooglePostcardNativeAdBinding) object), fieldId);
            case 3 :
                return onChangeNativeOokAd(((ru.alnenor.pozdravleniya.app.core.databinding.NativeOokLayoutBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeMailRuNativeAds(ru.alnenor.app.databinding.MailRuPostcardNativeAdBinding MailRuNativeAds, int fieldId) {
        // Only a whole-object change, BR._all, sets the bit and returns true; a change reported
        // for a single property returns false and leaves the bits unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeYandexNativeAds(ru.alnenor.app.databinding.YandexPostcardNativeAdBinding YandexNativeAds, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoogleNativeAds(ru.alnenor.app.databinding.GooglePostcardNativeAdBinding GoogleNativeAds, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNativeOokAd(ru.alnenor.pozdravleniya.app.core.databinding.NativeOokLayoutBinding NativeOokAd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Bits are cleared before the children run, so a change reported during the pass sets
            // a fresh bit and shows as pending afterwards.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each nested binding's pending work now, inside this pass, in the
        // order google, yandex, mailRu, nativeOok.
        executeBindingsOn(googleNativeAds);
        executeBindingsOn(yandexNativeAds);
        executeBindingsOn(mailRuNativeAds);
        executeBindingsOn(nativeOokAd);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mailRuNativeAds
        flag 1 (0x2L): yandexNativeAds
        flag 2 (0x4L): googleNativeAds
        flag 3 (0x8L): nativeOokAd
        flag 4 (0x10L): null
    flag mapping end*/
}
