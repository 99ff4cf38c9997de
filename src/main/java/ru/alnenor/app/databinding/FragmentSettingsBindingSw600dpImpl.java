/*
 * Fills FragmentSettingsBinding for the layout variant that also contains a header layout, back
 * button and interstitial background, so all 32 view slots are bound and none of the parent's
 * @Nullable fields is passed as null. The static id table is built once per class load.
 * mapBindings walks the inflated tree into an array of 33, and the constructor casts each slot
 * into the parent's fields. Rebinding works only through a dirty flag, because executeBindings
 * changes no view.
 */
package ru.alnenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.alnenor.app.R;

public class FragmentSettingsBindingSw600dpImpl extends FragmentSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so there is no nested binding to create.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots shift compared with the other settings variant because headerLayout (2), iv_back
        // (4) and interstitial_background (6) are inserted early; for example divider lands on 7
        // here instead of 4.
        sViewsWithIds.put(R.id.fragment_layout, 1);
        sViewsWithIds.put(R.id.headerLayout, 2);
        sViewsWithIds.put(R.id.barlayout, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.header_title, 5);
        sViewsWithIds.put(R.id.interstitial_background, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.language_item, 8);
        sViewsWithIds.put(R.id.language_image, 9);
        sViewsWithIds.put(R.id.language_title, 10);
        sViewsWithIds.put(R.id.arrow_right, 11);
        sViewsWithIds.put(R.id.vip_item, 12);
        sViewsWithIds.put(R.id.vip_image, 13);
        sViewsWithIds.put(R.id.vip_title, 14);
        sViewsWithIds.put(R.id.rate_item, 15);
        sViewsWithIds.put(R.id.rate_image, 16);
        sViewsWithIds.put(R.id.rate_title, 17);
        sViewsWithIds.put(R.id.control_subs_item, 18);
        sViewsWithIds.put(R.id.control_subs_image, 19);
        sViewsWithIds.put(R.id.control_subs_title, 20);
        sViewsWithIds.put(R.id.invite_item, 21);
        sViewsWithIds.put(R.id.invite_image, 22);
        sViewsWithIds.put(R.id.invite_title, 23);
        sViewsWithIds.put(R.id.contact_us, 24);
        sViewsWithIds.put(R.id.contact_us_image, 25);
        sViewsWithIds.put(R.id.contact_us_title, 26);
        sViewsWithIds.put(R.id.settings_close_interstitial_tutorial, 27);
        sViewsWithIds.put(R.id.settings_close_interstitial_tutorial_image, 28);
        sViewsWithIds.put(R.id.settings_close_interstitial_tutorial_title, 29);
        sViewsWithIds.put(R.id.privacy_ads_item, 30);
        sViewsWithIds.put(R.id.privacy_ads_image, 31);
        sViewsWithIds.put(R.id.privacy_ads_title, 32);
    }
    /**
     * The root view is stored privately only so its mapping tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSettingsBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the highest slot, 32 for privacy_ads_title, plus one, so every slot from 0 to 32
        // has room.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Order matches the parent's parameters: ivBack reads bindings[4], headerLayout bindings[2]
     * and interstitialBackground bindings[6]. Each slot is non-null only if the inflated tree
     * contains a view with that id; a missing id leaves its slot null.
     */
    private FragmentSettingsBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (ru.alnenor.pozdravleniya.app.core.ui.RtlImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[4]
            , (ru.alnenor.pozdravleniya.app.core.ui.RtlImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (ru.alnenor.pozdravleniya.app.core.ui.RtlImageView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the mapping tag on the root before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the initial pass; until executeBindings runs, hasPendingBindings returns true.
        invalidateAll();
    }

    /**
     * Writes the flag under the instance lock, then asks the base class to schedule
     * executeBindings rather than running it inline.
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
     * Holds every bit set from the field initializer until the constructor's invalidateAll sets it
     * to 1. Zero means no rebind is pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
