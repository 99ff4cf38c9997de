/*
 * Binds the names banner item layout to the fields declared on NamesBannerItemBinding. The layout
 * has a ConstraintLayout root that wraps a card container, a custom banner view and one ad slot
 * per provider. The constructor walks the hierarchy once with mapBindings into a nine-slot array,
 * casts each slot into the superclass constructor, tags the root with this binding and requests a
 * first rebind. No expressions are bound, so mDirtyFlags only records whether a rebind is pending,
 * and executeBindings just clears it.
 */
package ru.alnenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ru.alnenor.app.R;

public class NamesBannerItemBindingImpl extends NamesBannerItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 2 through 8. Slot 0 is the root and slot 1 the tag-marked card container,
     * which gives mapBindings a size of 9.
     */
    private static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.custom_banner, 2);
        sViewsWithIds.put(R.id.ad_view, 3);
        sViewsWithIds.put(R.id.ad_view_layout, 4);
        sViewsWithIds.put(R.id.native_banner_google, 5);
        sViewsWithIds.put(R.id.native_banner_facebook, 6);
        sViewsWithIds.put(R.id.native_banner_max, 7);
        sViewsWithIds.put(R.id.native_banner_my_target, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public NamesBannerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NamesBannerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass field order, not slot order. For example, Facebook
        // takes slot 6 before Google takes slot 5, so a reordered layout needs both the id map and
        // these casts kept in step.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (ru.alnenor.pozdravleniya.app.core.services.ads.providers.facebook.helper.FacebookView) bindings[6]
            , (ru.alnenor.pozdravleniya.app.core.services.ads.providers.google.helper.TemplateView) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.MyTargetView) bindings[8]
            );
        this.commonAdCardView.setTag(null);
        // The superclass declares no field for the root, so it is kept here. Its binding tag is
        // cleared like the card's.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under this binding's lock because hasPendingBindings and
        // executeBindings read and clear it, possibly from other threads.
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

    /**
     * No variables exist here. The value is dropped, and true is returned for any id.
     */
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
}
