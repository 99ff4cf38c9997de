/*
 * Binds the tablet-width variant of the author header layout. A static table gives each identified
 * view a slot in a twelve-entry array, and the constructor casts those slots into the
 * AuthorHeaderItemBinding superclass. The dirty-flag methods then drive the framework's rebind
 * cycle. The layout has no variables or observed fields, so a rebind makes no view updates and
 * only clears the flag.
 */
package ru.alnenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norbeza.group.android.sdk.ads.core.ui.banner.AdView;

import ru.alnenor.app.R;

public class AuthorHeaderItemBindingSw600dpImpl extends AuthorHeaderItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array; the constructor reads the root from
     * slot 0, so the eleven IDs use slots 1 to 11 and mapBindings is asked for 12 entries.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 1);
        sViewsWithIds.put(R.id.barlayout, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.author_header_title, 4);
        sViewsWithIds.put(R.id.interstitial_background, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.author, 7);
        sViewsWithIds.put(R.id.author_img, 8);
        sViewsWithIds.put(R.id.author_name, 9);
        sViewsWithIds.put(R.id.author_postcards, 10);
        sViewsWithIds.put(R.id.category_banner, 11);
    }
    private final ConstraintLayout mboundView0;

    public AuthorHeaderItemBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass parameter order, not slot order: slot 7 goes first and slot
     * 3 last. The root's tag is cleared only after mapBindings has used it, then setRootTag links
     * root to this binding and invalidateAll schedules the first pass.
     */
    private AuthorHeaderItemBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (TextView) bindings[4]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (ConstraintLayout) bindings[2]
            , (AdView) bindings[11]
            , (View) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (View) bindings[5]
            , (ImageView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; on construction this replaces the all-ones starting
                // value of the field with 1.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every variableId without storing anything, since no variables are
        // declared.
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
            // Clearing under the lock makes hasPendingBindings report false until the next
            // invalidateAll; no view updates follow.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
