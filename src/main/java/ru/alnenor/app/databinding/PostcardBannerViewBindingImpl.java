/*
 * Binds the postcard banner layout to the fields of PostcardBannerViewBinding. The FrameLayout
 * root wraps a CardView that holds an included custom_banner_big layout and the per-provider ad
 * slots. The included layout has its own child binding, which this binding registers as contained
 * and observes as local field 0. Every call is passed down to it: invalidation, the pending check,
 * the lifecycle owner and execution. In mDirtyFlags, bit 0x2 records a full invalidate and bit 0x1
 * a change reported by the child.
 */
package ru.alnenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class PostcardBannerViewBindingImpl extends PostcardBannerViewBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits inside slot 1, the CardView, and its binding lands in slot 2. The
        // constructor's 8 is the total slot count, matching the size given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"custom_banner_big"},
            new int[] {2},
            new int[] {ru.alnenor.app.R.layout.custom_banner_big});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 7 are found by id. Slot 0, the root adView, and slot 1, the tag-marked card,
        // are not listed.
        sViewsWithIds.put(ru.alnenor.app.R.id.ad_view_layout, 3);
        sViewsWithIds.put(ru.alnenor.app.R.id.native_banner_google, 4);
        sViewsWithIds.put(ru.alnenor.app.R.id.native_banner_facebook, 5);
        sViewsWithIds.put(ru.alnenor.app.R.id.native_banner_max, 6);
        sViewsWithIds.put(ru.alnenor.app.R.id.native_banner_my_target, 7);
    }

    private long mDirtyFlags = -1L;

    public PostcardBannerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PostcardBannerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the single observed field is the included customBanner
        // binding, numbered 0 in onFieldChange.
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
        // Marks this binding as the container of the included one, so the child is rebound as part
        // of this binding's pass.
        setContainedBinding(this.customBanner);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than or-ing replaces any pending child-change bit with 0x2. The child
        // is then invalidated too, so both bindings report pending work.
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
        // Pending work in the included layout counts as pending here, even when this binding's own
        // flags are zero.
        if (customBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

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
        // Only local field 0, the included binding, is observed. Any other id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeCustomBanner((ru.alnenor.pozdravleniya.app.core.databinding.CustomBannerBigBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomBanner(ru.alnenor.pozdravleniya.app.core.databinding.CustomBannerBigBinding CustomBanner, int fieldId) {
        // A fieldId of 0 sets bit 0x1 and returns true so the runtime schedules a rebind; any
        // other property id is ignored. For example, flags of 0x0 become 0x1, and a pending 0x2
        // becomes 0x3.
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
        // Flags are cleared before the child runs, so a change reported after this point sets a
        // new bit instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work within this same pass.
        executeBindingsOn(customBanner);
    }
}
