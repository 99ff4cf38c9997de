/*
 * Binds the stickers_banner_ad layout: a root FrameLayout, a card holding one included layout, and
 * five ad containers found by id. The constructor unpacks an eight-slot view array into the parent
 * fields, nests the included binding and schedules a first pass. A dirty-bit long guarded by this
 * object's lock has one bit for the nested binding and one for a full refresh. executeBindings
 * clears it and runs the nested binding's pass, since the layout binds no expressions of its own.
 */
package ru.alnenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.alnenor.app.BR;
import ru.alnenor.app.R;

public class StickersBannerAdBindingImpl extends StickersBannerAdBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The include sits under slot 1, the card, not under the root, and lands in slot 2; of the
        // 8 slots, 0 is the root, 1 the card, 2 the include and 3 to 7 the views by id.
        sIncludes.setIncludes(1,
            new String[] {"custom_banner_big"},
            new int[] {2},
            new int[] {R.layout.custom_banner_big});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ad_view_layout, 3);
        sViewsWithIds.put(R.id.native_banner_google, 4);
        sViewsWithIds.put(R.id.native_banner_facebook, 5);
        sViewsWithIds.put(R.id.native_banner_max, 6);
        sViewsWithIds.put(R.id.native_banner_my_target, 7);
    }

    public StickersBannerAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private StickersBannerAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single case in onFieldChange, for customBanner.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (ru.alnenor.pozdravleniya.app.core.databinding.CustomBannerBigBinding) bindings[2]
            , (ru.alnenor.pozdravleniya.app.core.services.ads.providers.facebook.helper.FacebookView) bindings[5]
            , (ru.alnenor.pozdravleniya.app.core.services.ads.providers.google.helper.TemplateView) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.MyTargetView) bindings[7]
            );
        // Neither view is in the id table, so both were found through marker tags, which are
        // cleared once they are mapped.
        this.adView.setTag(null);
        this.commonAdCardView.setTag(null);
        setContainedBinding(this.customBanner);
        setRootTag(root);
        // Narrows the all-ones field initializer to 0x2, leaving one full pass pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is bit 1, the refresh bit; bit 0 belongs to customBanner.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated as well, so the included banner also rebinds.
        customBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any of this binding's bits is set, or otherwise if the nested banner has
            // work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (customBanner.hasPendingBindings()) {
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
        customBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCustomBanner(((ru.alnenor.pozdravleniya.app.core.databinding.CustomBannerBigBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeCustomBanner(ru.alnenor.pozdravleniya.app.core.databinding.CustomBannerBigBinding CustomBanner, int fieldId) {
        // Only a whole-object change, BR._all, sets bit 0x1 and returns true; other field ids
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the nested pass, so a change reported meanwhile stays pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(customBanner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customBanner
        flag 1 (0x2L): null
    flag mapping end*/
}
