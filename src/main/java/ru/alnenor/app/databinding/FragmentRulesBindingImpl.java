/*
 * Maps fragment_rules in its default configuration. The root, in slot 0, is a FrameLayout kept
 * privately in mboundView0 rather than passed to the superclass. Seven views found by id fill
 * slots 1 to 7 and go to FragmentRulesBinding in ascending slot order. There are no variables, so
 * the dirty flag is the only state, set by invalidateAll and cleared by executeBindings.
 */
package ru.alnenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.alnenor.app.R;

/**
 * Written by hand in the data-binding generator's style: the default binding of fragment_rules.
 */
public class FragmentRulesBindingImpl extends FragmentRulesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        // The view with id fragment_layout is not the root here; the constructor casts slot 2 to
        // LinearLayout.
        sViewsWithIds.put(R.id.fragment_layout, 2);
        sViewsWithIds.put(R.id.iv_rules_back, 3);
        sViewsWithIds.put(R.id.rules_header, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.text_view_rules, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentRulesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are needed: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRulesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is cast to the app's nested scroll view class and slot 6 to a WebView. If the
        // layout changes either view's type, these casts throw ClassCastException during
        // construction.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (ru.alnenor.pozdravleniya.app.common.ui.helpers.FixFocusErrorNestedScrollView) bindings[5]
            , (android.webkit.WebView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // The root is stored here because the superclass constructor takes no argument for it;
        // clearing its tag removes the binding marker that mapBindings used.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
}
