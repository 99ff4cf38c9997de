package ru.alnenor.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;

import ru.alnenor.app.R;
import ru.alnenor.pozdravleniya.app.core.databinding.CustomBannerBigBinding;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.MyTargetView;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.facebook.helper.FacebookView;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.google.helper.TemplateView;

/**
 * Holds the views of postcard_banner_view. customBanner is the binding of an included
 * custom_banner_big layout, not a View, so its own views are reached through it.
 */
public abstract class PostcardBannerViewBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final FrameLayout adView;
    @NonNull
    public final LinearLayout adViewLayout;
    @NonNull
    public final CardView commonAdCardView;
    @NonNull
    public final CustomBannerBigBinding customBanner;
    @NonNull
    public final FacebookView nativeBannerFacebook;
    @NonNull
    public final TemplateView nativeBannerGoogle;
    @NonNull
    public final FrameLayout nativeBannerMax;
    @NonNull
    public final MyTargetView nativeBannerMyTarget;

    /**
     * The subclasses pass 1 as _localFieldCount, because the included customBanner binding is the
     * only observed local field.
     */
    protected PostcardBannerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout adView, LinearLayout adViewLayout, CardView commonAdCardView,
            CustomBannerBigBinding customBanner, FacebookView nativeBannerFacebook, TemplateView nativeBannerGoogle,
            FrameLayout nativeBannerMax, MyTargetView nativeBannerMyTarget) {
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
     * Binds the given {@code View} to a new {@code PostcardBannerViewBinding} using the default component.
     * @param view The {@code View} being bound to the new {@code PostcardBannerViewBinding}.
     * @return A new binding object.
     */
    @NonNull
    public static PostcardBannerViewBinding bind(@NonNull View view) {
        // Uses the default DataBindingComponent, which may be null when none has been set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static PostcardBannerViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to PostcardBannerViewBinding, which holds only if the mapper maps
        // R.layout.postcard_banner_view to one of its subclasses.
        return (PostcardBannerViewBinding)bind(component, view, R.layout.postcard_banner_view);
    }

    @Nullable
    @Deprecated
    public static PostcardBannerViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies LayoutParams for the new root; when true,
        // the hierarchy is added to it.
        return (PostcardBannerViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.postcard_banner_view, root, attachToRoot, component);
    }

    /**
     * Inflates a view hierarchy hierarchy from {@code R.layout.postcard_banner_view}.
     * @param inflater The {@code LayoutInflater} used to inflate the binding layout. Must
     *                 not be {@code null}.
     * @return The new binding object.
     */
    @NonNull
    public static PostcardBannerViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static PostcardBannerViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false leaves the returned root without a parent.
        return (PostcardBannerViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.postcard_banner_view, null, false, component);
    }

    /**
     * Inflates a view hierarchy hierarchy from {@code R.layout.postcard_banner_view}.
     * @param inflater The {@code LayoutInflater} used to inflate the binding layout. Must
     *                 not be {@code null}.
     * @param root An optional view to be the parent of the generated hierarchy (if attachToRoot is
     *             true), or else simply an object that provides a set of LayoutParams values for
     *             the root of the returned hierarchy (if attachToRoot is false).
     * @param attachToRoot Whether the inflated hierarchy should be attached to the root parameter?
     * @return The new binding object.
     */
    @NonNull
    public static PostcardBannerViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
