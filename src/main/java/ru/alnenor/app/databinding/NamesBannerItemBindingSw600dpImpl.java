/*
 * Binds the same names banner item views as NamesBannerItemBindingImpl. It uses an identical
 * nine-slot layout: root in slot 0, tag-marked card container in slot 1 and id-found views in
 * slots 2 to 8. The constructor maps the hierarchy once, hands the cast slots to
 * NamesBannerItemBinding, clears the binding tags, stores itself on the root and requests a first
 * rebind. Because nothing is bound, the flag cycle only tracks whether a rebind is pending, and
 * executeBindings resets it to zero.
 */
package ru.alnenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ru.alnenor.app.R;

public class NamesBannerItemBindingSw600dpImpl extends NamesBannerItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must match the casts in the private constructor. Slots 0 and 1 are absent
     * because mapBindings finds them by root position and binding tag, not by id.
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

    /**
     * All bits are set at construction, so the binding counts as pending before it has ever
     * executed.
     */
    private long mDirtyFlags = -1L;

    public NamesBannerItemBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NamesBannerItemBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are ordered by the superclass parameters, not by slot. Slot 1 fills
        // commonAdCardView third, and slot 6 (Facebook) comes before slot 5 (Google).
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
        // The root ConstraintLayout has no public field, so this binding holds it privately.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the single dirty bit under the lock shared with hasPendingBindings and
        // executeBindings, then asks the runtime to schedule a rebind.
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
     * Any variable id is accepted and its value ignored, returning true.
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
