/*
 * Binds the default stickers_custom_banner_ad layout, whose root FrameLayout holds an included
 * custom_sticker_packs_banner_postcard. mapBindings builds the child binding from the include
 * description and places it in slot 1. The constructor registers it as a contained binding. After
 * that, each lifecycle operation is forwarded: invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on this binding and then on the child. Dirty bit
 * 0x2 marks a full rebind and 0x1 a change reported by local field 0.
 */
package ru.alnenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.alnenor.app.R;

/**
 * Written by hand in the data-binding generator's style: the default binding of stickers_custom_banner_ad.
 */
public class StickersCustomBannerAdBindingImpl extends StickersCustomBannerAdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized for the 2 binding slots: root at 0 and the included binding
        // at 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Within the view at slot 0, the include named custom_sticker_packs_banner_postcard is
        // bound with its layout id and stored at slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"custom_sticker_packs_banner_postcard"},
            new int[] {1},
            new int[] {R.layout.custom_sticker_packs_banner_postcard});
        // No view with its own id is needed here, because the only child the binding exposes comes
        // from the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public StickersCustomBannerAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private StickersCustomBannerAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, index 0, which onFieldChange treats as the included
        // binding.
        super(bindingComponent, root, 1
            , (ru.alnenor.app.databinding.CustomStickerPacksBannerPostcardBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the child to this binding as its container, so the two are handled as one unit
        // during rebinds.
        setContainedBinding(this.customStickerPacksBannerPostcard);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, otherwise its own bindings would stay stale after a full
        // refresh here.
        customStickerPacksBannerPostcard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // 0.
        if (customStickerPacksBannerPostcard.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so that it follows the same lifecycle as this binding.
        customStickerPacksBannerPostcard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: local field 0 reporting field id 0 after invalidateAll turns flags 0x2 into 0x3
        // and returns true; any other field id or local field leaves the flags and returns false.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are reset first, then the child runs its own pending bindings.
        executeBindingsOn(customStickerPacksBannerPostcard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
