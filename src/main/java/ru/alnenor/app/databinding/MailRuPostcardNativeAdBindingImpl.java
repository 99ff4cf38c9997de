/*
 * Binds a LinearLayout root holding a body TextView and a MediaAdView to the typed fields of
 * MailRuPostcardNativeAdBinding. The constructor collects the views once through mapBindings and
 * casts each slot into the superclass constructor. No expressions are bound, so the dirty-flag
 * methods only record that a rebind was requested and clear that record when the runtime executes
 * it.
 */
package ru.alnenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ru.alnenor.app.R;

public class MailRuPostcardNativeAdBindingImpl extends MailRuPostcardNativeAdBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array: the body goes to 1 and the media view
     * to 2. Slot 0 is the root, so the array size passed to mapBindings is 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mail_ru_body, 1);
        sViewsWithIds.put(R.id.mail_ru_media_view, 2);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public MailRuPostcardNativeAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MailRuPostcardNativeAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.my.target.nativeads.views.MediaAdView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the root's binding tag, which mapBindings uses to find the view and which is no
        // longer needed.
        this.mailRuNativeAds.setTag(null);
        setRootTag(root);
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

    /**
     * The layout exposes no variables. The value is never stored, and true is returned for every
     * id.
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
