/*
 * Gives HolidaysBannerViewBinding a second concrete form whose code matches
 * HolidaysBannerViewBindingImpl step for step. It maps the same eight slots, nests the same
 * custom_banner_big binding and keeps the same two dirty flags. Callers therefore see identical
 * fields and behaviour whichever class is built. Any change to the slot map, the include or the
 * flag handling here has to be repeated in HolidaysBannerViewBindingImpl, or the two would expose
 * different views.
 */
package ru.alnenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.alnenor.app.R;

public class HolidaysBannerViewBindingSw600dpImpl extends HolidaysBannerViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots, matching the count passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The included custom_banner_big binding lives in slot 2 and its container is slot 1,
        // commonAdCardView.
        sIncludes.setIncludes(1, 
            new String[] {"custom_banner_big"},
            new int[] {2},
            new int[] {ru.alnenor.app.R.layout.custom_banner_big});
        sViewsWithIds = new android.util.SparseIntArray();
        // The root adView (slot 0) and commonAdCardView (slot 1) are absent from the map and are
        // found by their tags.
        sViewsWithIds.put(R.id.ad_view_layout, 3);
        sViewsWithIds.put(R.id.native_banner_google, 4);
        sViewsWithIds.put(R.id.native_banner_facebook, 5);
        sViewsWithIds.put(R.id.native_banner_max, 6);
        sViewsWithIds.put(R.id.native_banner_my_target, 7);
    }

    public HolidaysBannerViewBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HolidaysBannerViewBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 because the only observed local field is customBanner, index 0 in
        // onFieldChange.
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
        // Clears both lookup tags before setRootTag writes this binding onto the root, which is
        // adView.
        this.adView.setTag(null);
        this.commonAdCardView.setTag(null);
        // Registers the child so its rebind requests go through this binding instead of running on
        // their own.
        setContainedBinding(this.customBanner);
        setRootTag(root);
        // Leaves flag 0x2 set and the child invalidated, so a first pass is pending from the
        // start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending child bit with the invalidate-all bit; the child's own
                // invalidation on the next line keeps its changes covered.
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
        // A dirty child alone is enough for this to return true.
        if (customBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports every variableId as set without storing anything.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the nested binding on the same lifecycle owner as this one.
        customBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (customBanner) is handled; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCustomBanner((ru.alnenor.pozdravleniya.app.core.databinding.CustomBannerBigBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomBanner(ru.alnenor.pozdravleniya.app.core.databinding.CustomBannerBigBinding CustomBanner, int fieldId) {
        switch (fieldId) {
            // Field id 0 is a change to the whole child: it marks flag 0x1 and returns true so a
            // rebind is requested.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Rebinds the child after clearing the flags, on every pass whichever bit caused it.
        executeBindingsOn(customBanner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customBanner
        flag 1 (0x2L): null
    flag mapping end*/
}
