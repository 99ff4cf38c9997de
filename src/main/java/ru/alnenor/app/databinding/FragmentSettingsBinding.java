/*
 * Exposes every view of the fragment_settings layout as a public final field, so callers reach the
 * settings rows, their icons and titles directly. It also supplies the same bind and inflate
 * factories as the other bindings. FragmentSettingsBindingImpl leaves headerLayout,
 * interstitialBackground and ivBack null, while FragmentSettingsBindingSw600dpImpl fills them.
 * Those three fields carry @Nullable. Callers work against this abstract type and cannot tell
 * which subclass they hold, so code touching those three fields must check for null first.
 */
package ru.alnenor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.alnenor.app.R;
import ru.alnenor.pozdravleniya.app.core.ui.RtlImageView;

public abstract class FragmentSettingsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView arrowRight;

    @NonNull
    public final ConstraintLayout barlayout;

    @NonNull
    public final ConstraintLayout contactUs;

    @NonNull
    public final ImageView contactUsImage;

    @NonNull
    public final TextView contactUsTitle;

    @NonNull
    public final ImageView controlSubsImage;

    @NonNull
    public final ConstraintLayout controlSubsItem;

    @NonNull
    public final TextView controlSubsTitle;

    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout fragmentLayout;

    /**
     * Null when the instance is a FragmentSettingsBindingImpl and set when it is a
     * FragmentSettingsBindingSw600dpImpl; check before use.
     */
    @Nullable
    public final ConstraintLayout headerLayout;

    @NonNull
    public final TextView headerTitle;

    /**
     * Follows the same rule as headerLayout: the same subclass that leaves headerLayout null
     * leaves this null too.
     */
    @Nullable
    public final View interstitialBackground;

    /**
     * Declared as RtlImageView, as are languageImage and settingsCloseInterstitialTutorialImage,
     * so subclasses must cast those slots to that type, not to ImageView.
     */
    @NonNull
    public final RtlImageView inviteImage;

    @NonNull
    public final ConstraintLayout inviteItem;

    @NonNull
    public final TextView inviteTitle;

    /**
     * Null together with headerLayout; a back-press handler wired through this field must tolerate
     * its absence.
     */
    @Nullable
    public final ImageView ivBack;

    @NonNull
    public final RtlImageView languageImage;

    @NonNull
    public final ConstraintLayout languageItem;

    @NonNull
    public final TextView languageTitle;

    @NonNull
    public final ImageView privacyAdsImage;

    @NonNull
    public final ConstraintLayout privacyAdsItem;

    @NonNull
    public final TextView privacyAdsTitle;

    @NonNull
    public final ImageView rateImage;

    @NonNull
    public final ConstraintLayout rateItem;

    @NonNull
    public final TextView rateTitle;

    @NonNull
    public final ConstraintLayout settingsCloseInterstitialTutorial;

    @NonNull
    public final RtlImageView settingsCloseInterstitialTutorialImage;

    @NonNull
    public final TextView settingsCloseInterstitialTutorialTitle;

    @NonNull
    public final ImageView vipImage;

    @NonNull
    public final ConstraintLayout vipItem;

    @NonNull
    public final TextView vipTitle;

    /**
     * Takes the views in the same alphabetical order as the fields. Many arguments share
     * ImageView, TextView or ConstraintLayout, so swapping two of the same type still compiles but
     * binds the wrong view. headerLayout, interstitialBackground and ivBack may be passed as null.
     */
    protected FragmentSettingsBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView arrowRight,
            ConstraintLayout barlayout,
            ConstraintLayout contactUs,
            ImageView contactUsImage,
            TextView contactUsTitle,
            ImageView controlSubsImage,
            ConstraintLayout controlSubsItem,
            TextView controlSubsTitle,
            View divider,
            ConstraintLayout fragmentLayout,
            ConstraintLayout headerLayout,
            TextView headerTitle,
            View interstitialBackground,
            RtlImageView inviteImage,
            ConstraintLayout inviteItem,
            TextView inviteTitle,
            ImageView ivBack,
            RtlImageView languageImage,
            ConstraintLayout languageItem,
            TextView languageTitle,
            ImageView privacyAdsImage,
            ConstraintLayout privacyAdsItem,
            TextView privacyAdsTitle,
            ImageView rateImage,
            ConstraintLayout rateItem,
            TextView rateTitle,
            ConstraintLayout settingsCloseInterstitialTutorial,
            RtlImageView settingsCloseInterstitialTutorialImage,
            TextView settingsCloseInterstitialTutorialTitle,
            ImageView vipImage,
            ConstraintLayout vipItem,
            TextView vipTitle
    ) {
        // Both settings subclasses pass a local field count of 0, so the base class tracks no
        // observable fields for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowRight = arrowRight;
        this.barlayout = barlayout;
        this.contactUs = contactUs;
        this.contactUsImage = contactUsImage;
        this.contactUsTitle = contactUsTitle;
        this.controlSubsImage = controlSubsImage;
        this.controlSubsItem = controlSubsItem;
        this.controlSubsTitle = controlSubsTitle;
        this.divider = divider;
        this.fragmentLayout = fragmentLayout;
        this.headerLayout = headerLayout;
        this.headerTitle = headerTitle;
        this.interstitialBackground = interstitialBackground;
        this.inviteImage = inviteImage;
        this.inviteItem = inviteItem;
        this.inviteTitle = inviteTitle;
        this.ivBack = ivBack;
        this.languageImage = languageImage;
        this.languageItem = languageItem;
        this.languageTitle = languageTitle;
        this.privacyAdsImage = privacyAdsImage;
        this.privacyAdsItem = privacyAdsItem;
        this.privacyAdsTitle = privacyAdsTitle;
        this.rateImage = rateImage;
        this.rateItem = rateItem;
        this.rateTitle = rateTitle;
        this.settingsCloseInterstitialTutorial = settingsCloseInterstitialTutorial;
        this.settingsCloseInterstitialTutorialImage = settingsCloseInterstitialTutorialImage;
        this.settingsCloseInterstitialTutorialTitle = settingsCloseInterstitialTutorialTitle;
        this.vipImage = vipImage;
        this.vipItem = vipItem;
        this.vipTitle = vipTitle;
    }

    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View root) {
        // Resolves the default component, possibly null, and delegates to the overload that takes
        // one.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link androidx.databinding.DataBindingUtil#bind(View)} */
    @Deprecated
    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View root,
                                               @Nullable Object component) {
        // The mapper chooses the concrete settings binding from the layout tag on root, which is
        // why this one call can return either subclass.
        return (FragmentSettingsBinding) ViewDataBinding.bind(component, root, R.layout.fragment_settings);
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the two-argument inflate with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Same as the four-argument inflate with the default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@link androidx.databinding.DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)} */
    @Deprecated
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates whichever fragment_settings variant the current configuration
        // selects, so the returned instance may be either subclass and the @Nullable fields must
        // be checked.
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, parent, attachToParent, component);
    }

    /** @deprecated use {@link androidx.databinding.DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean)} */
    @Deprecated
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller is responsible for adding the
        // returned root to a view hierarchy.
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
    }
}
