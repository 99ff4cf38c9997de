/*
 * Binds the postcard banner views exactly as PostcardBannerViewBindingImpl does. A FrameLayout
 * root holds a CardView, the included custom_banner_big binding and one slot per ad provider, all
 * passed to PostcardBannerViewBinding. The included binding is local field 0; its change reports
 * set bit 0x1, while a full invalidate sets bit 0x2. Each of invalidation, the pending check,
 * lifecycle owner and execution is forwarded to the child after this binding handles its own
 * flags.
 */
package ru.alnenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class PostcardBannerViewBindingSw600dpImpl extends PostcardBannerViewBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares one include inside slot 1, the CardView, with its binding stored in slot 2.
        // Eight slots are allocated in total.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"custom_banner_big"},
            new int[] {2},
            new int[] {ru.alnenor.app.R.layout.custom_banner_big});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 3 to 7 are located by id. The root (slot 0) and the tagged card (slot 1) are
        // found without this map.
        sViewsWithIds.put(ru.alnenor.app.R.id.ad_view_layout, 3);
        sViewsWithIds.put(ru.alnenor.app.R.id.native_banner_google, 4);
        sViewsWithIds.put(ru.alnenor.app.R.id.native_banner_facebook, 5);
        sViewsWithIds.put(ru.alnenor.app.R.id.native_banner_max, 6);
        sViewsWithIds.put(ru.alnenor.app.R.id.native_banner_my_target, 7);
    }

    /**
     * All bits are set initially, so the binding is pending before its first execution.
     */
    private long mDirtyFlags = -1L;

    public PostcardBannerViewBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PostcardBannerViewBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the observer for customBanner. The casts follow
        // superclass parameter order, so Google's slot 4 comes after Facebook's slot 5.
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
        this.adView.setTag(null);
        this.commonAdCardView.setTag(null);
        // Registers the included binding as owned by this one, so its rebinding runs inside this
        // binding's executeBindings.
        setContainedBinding(this.customBanner);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwriting the flags with 0x2 drops a pending 0x1, since a full rebind covers it.
        // Invalidating the child afterwards keeps both sides pending until executed.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        customBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports true when only the child has work, even if this binding's own flags are zero.
        if (customBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are declared. Every id returns true and the value is discarded.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Keeps the child on the same lifecycle owner as this binding, including a null one.
        super.setLifecycleOwner(lifecycleOwner);
        customBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes changes from observed field 0 to onChangeCustomBanner. Any other field id yields
        // false and no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCustomBanner((ru.alnenor.pozdravleniya.app.core.databinding.CustomBannerBigBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomBanner(ru.alnenor.pozdravleniya.app.core.databinding.CustomBannerBigBinding CustomBanner, int fieldId) {
        // Only the all-properties id 0 marks this binding dirty: 0x0 becomes 0x1, and 0x2 becomes
        // 0x3. Returning true lets the runtime schedule a rebind, while other ids return false.
        switch (fieldId) {
            // 0 stands for "all properties changed"
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing first means a change the child reports while it executes leaves a fresh bit
        // set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Executes the included binding's pending updates as part of this pass.
        executeBindingsOn(customBanner);
    }
}
