/*
 * Holds typed references to the views of the fragment_rules layout and offers static factories
 * that either wrap an already inflated root or inflate the layout first. The overloads without a
 * component fetch DataBindingUtil.getDefaultComponent() and pass it to the deprecated overloads
 * that take one. Those call into ViewDataBinding, which creates the concrete subclass for the
 * layout. That subclass hands every view to the protected constructor, and the final fields then
 * stay fixed for the binding's lifetime.
 */
package ru.alnenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.alnenor.app.R;
import ru.alnenor.pozdravleniya.app.common.ui.helpers.FixFocusErrorNestedScrollView;

public abstract class FragmentRulesBinding extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout fragmentLayout;

    @NonNull
    public final ImageView ivRulesBack;

    @NonNull
    public final TextView rulesHeader;

    @NonNull
    public final FixFocusErrorNestedScrollView scrollView;

    /**
     * Typed as a WebView despite its name, so its content is set through WebView methods, not
     * TextView ones.
     */
    @NonNull
    public final WebView textViewRules;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Each argument is stored in the field of the same name, in declaration order, so a subclass
     * must pass the views in exactly this order.
     */
    protected FragmentRulesBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            View divider,
            LinearLayout fragmentLayout,
            ImageView ivRulesBack,
            TextView rulesHeader,
            FixFocusErrorNestedScrollView scrollView,
            WebView textViewRules,
            Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.fragmentLayout = fragmentLayout;
        this.ivRulesBack = ivRulesBack;
        this.rulesHeader = rulesHeader;
        this.scrollView = scrollView;
        this.textViewRules = textViewRules;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentRulesBinding bind(@NonNull View root) {
        // The default component is null if none was ever set, and the two-argument overload
        // accepts null.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link androidx.databinding.DataBindingUtil#bind(View)} */
    @Deprecated
    @NonNull
    public static FragmentRulesBinding bind(@NonNull View root,
                                            @Nullable Object component) {
        // ViewDataBinding.bind asks the registered mapper for the binding of
        // R.layout.fragment_rules and builds it over root, so the cast holds when root was
        // inflated from that layout.
        return (FragmentRulesBinding) ViewDataBinding.bind(component, root, R.layout.fragment_rules);
    }

    @NonNull
    public static FragmentRulesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link androidx.databinding.DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)} */
    @Deprecated
    @NonNull
    public static FragmentRulesBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates fragment_rules, using parent for layout params and attaching
        // only when attachToParent is true, then returns the binding for the new tree.
        return ViewDataBinding.<FragmentRulesBinding>inflateInternal(inflater, R.layout.fragment_rules, parent, attachToParent, component);
    }

    /** @deprecated use {@link androidx.databinding.DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)} */
    @Deprecated
    @NonNull
    public static FragmentRulesBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        // With no parent the root gets no parent-derived layout params and stays detached until
        // the caller adds it to a container.
        return ViewDataBinding.<FragmentRulesBinding>inflateInternal(inflater, R.layout.fragment_rules, null, false, component);
    }
}
