package ru.alnenor.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import ru.alnenor.app.R;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.MyTargetView;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.facebook.helper.FacebookView;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.google.helper.TemplateView;

/**
 * Holds the views of names_banner_item for both concrete variants, Impl and Sw600dpImpl. bind and
 * inflate return whichever of them the data binding mapper registers for that layout id, so
 * callers should depend only on these fields.
 */
public abstract class NamesBannerItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final FrameLayout adView;
    @NonNull
    public final LinearLayout adViewLayout;
    @NonNull
    public final FrameLayout commonAdCardView;
    @NonNull
    public final View customBanner;
    @NonNull
    public final FacebookView nativeBannerFacebook;
    @NonNull
    public final TemplateView nativeBannerGoogle;
    @NonNull
    public final FrameLayout nativeBannerMax;
    @NonNull
    public final MyTargetView nativeBannerMyTarget;

    /**
     * _localFieldCount is the number of observed local fields; both subclasses pass 0. Each view
     * is assigned once here and the fields are final, so a binding never points at a different
     * view later.
     */
    protected NamesBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout adView, LinearLayout adViewLayout, FrameLayout commonAdCardView, View customBanner,
            FacebookView nativeBannerFacebook, TemplateView nativeBannerGoogle, FrameLayout nativeBannerMax,
            MyTargetView nativeBannerMyTarget) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.adViewLayout = adViewLayout;
        this.commonAdCardView = commonAdCardView;
        this.customBanner = customBanner;
        this.nativeBannerFacebook = nativeBannerFacebook;
        this.nativeBannerGoogle = nativeBannerGoogle;
        this.nativeBannerMax = nativeBannerMax;
        this.nativeBannerMyTarget = nativeBannerMyTarget;
    }

    /**
     * Binds the given {@code View} to a new {@code NamesBannerItemBinding} using the default component.
     * @param view The {@code View} being bound to the new {@code NamesBannerItemBinding}.
     * @return A new binding object.
     */
    @NonNull
    public static NamesBannerItemBinding bind(@NonNull View view) {
        // Uses the default DataBindingComponent, which may be null if none was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the mapper returns a NamesBannerItemBinding for R.layout.names_banner_item.
     * The return is nullable, unlike the non-deprecated overload above.
     */
    @Nullable
    @Deprecated
    public static NamesBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (NamesBannerItemBinding)bind(component, view, R.layout.names_banner_item);
    }

    @Nullable
    @Deprecated
    public static NamesBannerItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true the new hierarchy is added to root. Otherwise root only supplies
        // LayoutParams for the new root view.
        return (NamesBannerItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.names_banner_item, root, attachToRoot, component);
    }

    /**
     * Inflates a view hierarchy hierarchy from {@code R.layout.names_banner_item}.
     * @param inflater The {@code LayoutInflater} used to inflate the binding layout. Must
     *                 not be {@code null}.
     * @return The new binding object.
     */
    @NonNull
    public static NamesBannerItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static NamesBannerItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the returned root has no parent and no
        // LayoutParams taken from a parent.
        return (NamesBannerItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.names_banner_item, null, false, component);
    }

    /**
     * Inflates a view hierarchy hierarchy from {@code R.layout.names_banner_item}.
     * @param inflater The {@code LayoutInflater} used to inflate the binding layout. Must
     *                 not be {@code null}.
     * @param root An optional view to be the parent of the generated hierarchy (if attachToRoot is
     *             true), or else simply an object that provides a set of LayoutParams values for
     *             the root of the returned hierarchy (if attachToRoot is false).
     * @param attachToRoot Whether the inflated hierarchy should be attached to the root parameter?
     * @return The new binding object.
     */
    @NonNull
    public static NamesBannerItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, but with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
