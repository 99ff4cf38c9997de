/*
 * Fills FragmentSettingsBinding for the layout variant that has no header layout, interstitial
 * background or back button. A static table maps each view id to a slot in the array that
 * mapBindings returns, and the private constructor casts each slot into the parent constructor.
 * After construction the binding keeps only a dirty flag: invalidateAll sets it, requestRebind
 * schedules executeBindings, and executeBindings clears it without setting any view property.
 */
package ru.alnenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.alnenor.app.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    /**
     * No include tags are mapped, so mapBindings creates no nested bindings here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its index in the bindings array; index 0 belongs to the root, which
     * mapBindings finds by its tag rather than by id, so entries start at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example arrow_right goes to slot 8 below, so bindings[8] becomes arrowRight in the
        // constructor.
        sViewsWithIds.put(R.id.fragment_layout, 1);
        sViewsWithIds.put(R.id.barlayout, 2);
        sViewsWithIds.put(R.id.header_title, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.language_item, 5);
        sViewsWithIds.put(R.id.language_image, 6);
        sViewsWithIds.put(R.id.language_title, 7);
        sViewsWithIds.put(R.id.arrow_right, 8);
        sViewsWithIds.put(R.id.vip_item, 9);
        sViewsWithIds.put(R.id.vip_image, 10);
        sViewsWithIds.put(R.id.vip_title, 11);
        sViewsWithIds.put(R.id.rate_item, 12);
        sViewsWithIds.put(R.id.rate_image, 13);
        sViewsWithIds.put(R.id.rate_title, 14);
        sViewsWithIds.put(R.id.control_subs_item, 15);
        sViewsWithIds.put(R.id.control_subs_image, 16);
        sViewsWithIds.put(R.id.control_subs_title, 17);
        sViewsWithIds.put(R.id.invite_item, 18);
        sViewsWithIds.put(R.id.invite_image, 19);
        sViewsWithIds.put(R.id.invite_title, 20);
        sViewsWithIds.put(R.id.contact_us, 21);
        sViewsWithIds.put(R.id.contact_us_image, 22);
        sViewsWithIds.put(R.id.contact_us_title, 23);
        sViewsWithIds.put(R.id.settings_close_interstitial_tutorial, 24);
        sViewsWithIds.put(R.id.settings_close_interstitial_tutorial_image, 25);
        sViewsWithIds.put(R.id.settings_close_interstitial_tutorial_title, 26);
        sViewsWithIds.put(R.id.privacy_ads_item, 27);
        sViewsWithIds.put(R.id.privacy_ads_image, 28);
        sViewsWithIds.put(R.id.privacy_ads_title, 29);
    }
    /**
     * The root ConstraintLayout has no public field of its own, so it is kept here to clear its
     * tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is one more than the highest slot in sViewsWithIds (29), so slot 0 and every mapped
        // slot fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's parameter order, not slot order: arrowRight is first and reads
     * bindings[8], and barlayout reads bindings[2]. A slot whose view does not match its cast
     * throws ClassCastException during construction.
     */
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // this layout has no header layout, interstitial background or back button
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , null
            , (android.widget.TextView) bindings[3]
            , null
            , (ru.alnenor.pozdravleniya.app.core.ui.RtlImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , null
            , (ru.alnenor.pozdravleniya.app.core.ui.RtlImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (ru.alnenor.pozdravleniya.app.core.ui.RtlImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout tag that identified the root during mapping; setRootTag then stores
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that one pass of executeBindings is scheduled after
        // construction.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock before scheduling, so hasPendingBindings reports
     * true until executeBindings has run.
     */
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
    /**
     * Starts with every bit set, but the field initializer runs right after the super call, and
     * invalidateAll then replaces the value with 1. Any nonzero value means a rebind is pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
