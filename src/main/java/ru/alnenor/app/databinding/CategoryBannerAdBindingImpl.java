/*
 * Builds the category_banner_ad binding from an inflated view tree and runs its rebind cycle,
 * which updates no views. The public constructor gathers views into an eight-slot array through
 * mapBindings, and the private one hands the slots to the parent's fields and tags the root. It
 * then calls invalidateAll to schedule a first pass. The only state is mDirtyFlags, guarded by
 * this: invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it, because
 * the binding has no variables or observed fields.
 */
package ru.alnenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.alnenor.app.R;

public class CategoryBannerAdBindingImpl extends CategoryBannerAdBinding {

    /**
     * Null because this layout has no included layouts with bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slots 0 and 1 (the root FrameLayout and
     * adView) have no entry and are found by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.custom_banner, 2);
        sViewsWithIds.put(R.id.invite_friend_card_view, 3);
        sViewsWithIds.put(R.id.ad_view_layout, 4);
        sViewsWithIds.put(R.id.native_banner_google, 5);
        sViewsWithIds.put(R.id.native_banner_facebook, 6);
        sViewsWithIds.put(R.id.native_banner_max, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public CategoryBannerAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CategoryBannerAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order, for example nativeBannerGoogle is slot 5 and
        // nativeBannerFacebook slot 6, so a new view needs an id entry above and a matching cast
        // here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (ru.alnenor.pozdravleniya.app.core.services.ads.providers.facebook.helper.FacebookView) bindings[6]
            , (ru.alnenor.pozdravleniya.app.core.services.ads.providers.google.helper.TemplateView) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            );
        // Clears the lookup tags on the two tag-found views; setRootTag then stores this binding
        // on the root so a later bind on that view returns it.
        this.adView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the invalidate-all flag set, so hasPendingBindings reports true until the first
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
