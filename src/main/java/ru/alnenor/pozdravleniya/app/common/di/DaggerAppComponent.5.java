/*
 * Wires members into the app's dialog fragments by holding app-wide service providers and creating
 * one subcomponent per dialog type. Each dialog type gets a builder that takes the dialog through
 * seedInstance and checks it in build, plus an implementation whose inject fills the dialog's
 * fields. Every injection sets three common members first: the child-fragment injector and the two
 * BaseDialog fields (log, snack bar). Only the interstitial and share dialogs keep their own
 * state, a memoized presenter provider each; the other implementations read only the outer
 * component's shared providers and helpers.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.alnenor.pozdravleniya.app.common.ui.BaseDialog_MembersInjector;
import ru.alnenor.pozdravleniya.app.screens.ads_faq.AdsFaqDialogFull;
import ru.alnenor.pozdravleniya.app.screens.ads_faq.AdsFaqDialogFull_MembersInjector;
import ru.alnenor.pozdravleniya.app.screens.forced.ForcedDialogFull;
import ru.alnenor.pozdravleniya.app.screens.forced.ForcedDialogFull_MembersInjector;
import ru.alnenor.pozdravleniya.app.screens.gifsendpopup.GifSendDialog;
import ru.alnenor.pozdravleniya.app.screens.interstitial.InterstitialDialog;
import ru.alnenor.pozdravleniya.app.screens.interstitial.InterstitialDialog_MembersInjector;
import ru.alnenor.pozdravleniya.app.screens.interstitial.di.InterstitialModule;
import ru.alnenor.pozdravleniya.app.screens.interstitial.di.InterstitialModule_ProvideRulesPresenterFactory;
import ru.alnenor.pozdravleniya.app.screens.interstitial.mvp.InterstitialPresenter;
import ru.alnenor.pozdravleniya.app.screens.languagedialog.LanguageDialog;
import ru.alnenor.pozdravleniya.app.screens.main.NotificationSnackBar;
import ru.alnenor.pozdravleniya.app.screens.rating.RateDialog;
import ru.alnenor.pozdravleniya.app.screens.rating.RateDialog_MembersInjector;
import ru.alnenor.pozdravleniya.app.screens.sharedialog.ShareDialog;
import ru.alnenor.pozdravleniya.app.screens.sharedialog.ShareDialog_MembersInjector;
import ru.alnenor.pozdravleniya.app.screens.sharedialog.di.ShareDialogModule;
import ru.alnenor.pozdravleniya.app.screens.sharedialog.di.ShareDialogModule_ProvidesSharePresenterFactory;
import ru.alnenor.pozdravleniya.app.screens.sharedialog.mvp.SharePresenter;
import ru.alnenor.pozdravleniya.app.screens.stickerpopup.StickerInstructionDialog;
import ru.alnenor.pozdravleniya.app.screens.stickerpopup.StickerInstructionDialog_MembersInjector;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.ads.AdService;
import ru.alnenor.pozdravleniya.app.services.ads.providers.ookgroup.OOKGroupAdService;
import ru.alnenor.pozdravleniya.app.services.appmanager.AppManagerService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.forcedview.ForcedViewService;
import ru.alnenor.pozdravleniya.app.services.preferences.MetricaPreferences;
import ru.alnenor.pozdravleniya.app.services.share.ShareService;
import ru.alnenor.pozdravleniya.app.services.share.helpers.GetShareElementsHelper;
import ru.alnenor.pozdravleniya.app.services.subscription.SubscriptionService;

/**
 * Root component whose fields are read by every inner subcomponent through
 * DaggerAppComponent.this, so the inner classes are non-static and cannot exist without an
 * instance of this class.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Module passed straight to the dialog-manager provision each time an InterstitialDialog is
   * injected; nothing in this class caches the result.
   */
  private DialogModule dialogModule;

  /**
   * App-wide providers shared by all dialog subcomponents; get() is called again on every
   * injection, so whether a dialog receives a shared or a fresh object depends on how each
   * provider was built.
   */
  private Provider<ActivityLogService> providesActivityLogServiceProvider;

  private Provider<ForcedViewService> providesForcedViewServiceProvider;

  /**
   * Read both as an instance (via get() during injection) and, for the share presenter factory, as
   * the Provider itself, so the remote config is resolved only when that presenter is created.
   */
  private Provider<RemoteConfigService> providesRemoteConfigServiceProvider;

  private Provider<MetricaPreferences> providesMetricaPreferencesProvider;

  private Provider<AdService> providesAdServiceProvider;

  private Provider<ShareService> providesShareServiceProvider;

  private Provider<GetShareElementsHelper> providesGetShareElementsHelperProvider;

  /**
   * Used only by the interstitial dialog injection.
   */
  private Provider<OOKGroupAdService> providesOOKGroupAdServiceProvider;

  private Provider<SubscriptionService> providesSubscriptionServiceProvider;

  private Provider<AppManagerService> providesAppManagerServiceProvider;

  /**
   * Injected into every dialog as a BaseDialog field, alongside the activity log service.
   */
  private Provider<NotificationSnackBar> providesNotificationSnackBarProvider;

  /**
   * Builder for the language dialog subcomponent; follows the same seed-then-build contract as the
   * other builders.
   */
  private final class LanguageDialogSubcomponentBuilder extends DialogBindingModule_BindLanguageDialog.LanguageDialogSubcomponent.Builder {
    private LanguageDialog seedInstance;

    @Override
    public DialogBindingModule_BindLanguageDialog.LanguageDialogSubcomponent build() {
      // Fails with an exception naming LanguageDialog if seedInstance was never called, so build()
      // must come after seedInstance().
      Preconditions.checkBuilderRequirement(seedInstance, LanguageDialog.class);
      return new LanguageDialogSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LanguageDialog instance) {
      // Null is rejected here at seeding time rather than later in build(); a second call simply
      // replaces the stored dialog.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects AdsFaqDialogFull: the three common members, then metrica preferences, remote config
   * and subscription service, six assignments in all.
   */
  private final class AdsFaqDialogFullSubcomponentImpl implements DialogBindingModule_BindAdsFaqDialogFull.AdsFaqDialogFullSubcomponent {
    private AdsFaqDialogFullSubcomponentImpl(AdsFaqDialogFullSubcomponentBuilder builder) {

    }

    /**
     * Builds a new dispatching injector on every call from the outer component's class-keyed
     * factory map, so child fragments of this dialog are injected with the same bindings as other
     * fragments.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The second map is empty, so only factories keyed by class in the outer map can serve child
      // fragments.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(AdsFaqDialogFull arg0) {
      injectAdsFaqDialogFull(arg0);
    }

    /**
     * Assigns superclass members before this dialog's own fields: DaggerDialogFragment's child
     * injector, then BaseDialog's log and snack bar, then the subclass fields. Returns the same
     * instance it was given.
     */
    private AdsFaqDialogFull injectAdsFaqDialogFull(AdsFaqDialogFull instance) {
      // The child injector is set first so it is already present when the dialog later injects its
      // own child fragments.
      DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseDialog_MembersInjector.injectLog(instance, DaggerAppComponent.this.providesActivityLogServiceProvider.get());
      BaseDialog_MembersInjector.injectSnackBar(instance, DaggerAppComponent.this.providesNotificationSnackBarProvider.get());
      // From here on the fields belong to AdsFaqDialogFull itself; each value comes from a
      // separate get() on an outer provider.
      AdsFaqDialogFull_MembersInjector.injectMetricaPref(instance, DaggerAppComponent.this.providesMetricaPreferencesProvider.get());
      AdsFaqDialogFull_MembersInjector.injectFrcService(instance, DaggerAppComponent.this.providesRemoteConfigServiceProvider.get());
      AdsFaqDialogFull_MembersInjector.injectSubscriptionService(instance, DaggerAppComponent.this.providesSubscriptionServiceProvider.get());
      return instance;
    }
  }

  /**
   * Seeds and builds the AdsFaqDialogFull subcomponent; build() throws unless seedInstance was
   * called with a non-null dialog.
   */
  private final class AdsFaqDialogFullSubcomponentBuilder extends DialogBindingModule_BindAdsFaqDialogFull.AdsFaqDialogFullSubcomponent.Builder {
    private AdsFaqDialogFull seedInstance;

    @Override
    public DialogBindingModule_BindAdsFaqDialogFull.AdsFaqDialogFullSubcomponent build() {
      // Example: new builder, build() with no seed throws; seedInstance(dialog) then build()
      // returns a new implementation.
      Preconditions.checkBuilderRequirement(seedInstance, AdsFaqDialogFull.class);
      return new AdsFaqDialogFullSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AdsFaqDialogFull instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects ForcedDialogFull with the common members plus the forced-view and app-manager
   * services.
   */
  private final class ForcedDialogFullSubcomponentImpl implements DialogBindingModule_BindForcedDialogFull.ForcedDialogFullSubcomponent {
    private ForcedDialogFullSubcomponentImpl(ForcedDialogFullSubcomponentBuilder builder) {

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(ForcedDialogFull arg0) {
      injectForcedDialogFull(arg0);
    }

    /**
     * Five assignments in hierarchy order: child injector, log, snack bar, then the two
     * forced-dialog services.
     */
    private ForcedDialogFull injectForcedDialogFull(ForcedDialogFull instance) {
      DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseDialog_MembersInjector.injectLog(instance, DaggerAppComponent.this.providesActivityLogServiceProvider.get());
      BaseDialog_MembersInjector.injectSnackBar(instance, DaggerAppComponent.this.providesNotificationSnackBarProvider.get());
      ForcedDialogFull_MembersInjector.injectForcedViewService(instance, DaggerAppComponent.this.providesForcedViewServiceProvider.get());
      ForcedDialogFull_MembersInjector.injectAppManagerService(instance, DaggerAppComponent.this.providesAppManagerServiceProvider.get());
      return instance;
    }
  }

  /**
   * Builder for ForcedDialogFull; same contract as the other builders, with no module to
   * configure.
   */
  private final class ForcedDialogFullSubcomponentBuilder extends DialogBindingModule_BindForcedDialogFull.ForcedDialogFullSubcomponent.Builder {
    private ForcedDialogFull seedInstance;

    @Override
    public DialogBindingModule_BindForcedDialogFull.ForcedDialogFullSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ForcedDialogFull.class);
      return new ForcedDialogFullSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ForcedDialogFull instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects InterstitialDialog; unlike most subcomponents here it owns a presenter provider built
   * once in the constructor.
   */
  private final class InterstitialDialogSubcomponentImpl implements DialogBindingModule_BindInterstitialDialog.InterstitialDialogSubcomponent {
    /**
     * Memoized per subcomponent instance: every get() on the same subcomponent returns the
     * presenter created on the first call.
     */
    private Provider<InterstitialPresenter> provideRulesPresenterProvider;

    private InterstitialDialogSubcomponentImpl(InterstitialDialogSubcomponentBuilder builder) {

      // Must run in the constructor so the presenter provider exists before inject() can be
      // called.
      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * Reads the module from the builder, which build() guarantees is non-null.
     */
    private void initialize(final InterstitialDialogSubcomponentBuilder builder) {
      // DoubleCheck wraps the module factory so the presenter is created lazily and at most once
      // for this subcomponent, even if get() runs from several threads.
      this.provideRulesPresenterProvider = DoubleCheck.provider(InterstitialModule_ProvideRulesPresenterFactory.create(builder.interstitialModule));
    }

    @Override
    public void inject(InterstitialDialog arg0) {
      injectInterstitialDialog(arg0);
    }

    /**
     * Nine assignments: the three common members, then presenter, ad service, image loader,
     * subscription service, dialog manager and remote config.
     */
    private InterstitialDialog injectInterstitialDialog(InterstitialDialog instance) {
      DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseDialog_MembersInjector.injectLog(instance, DaggerAppComponent.this.providesActivityLogServiceProvider.get());
      BaseDialog_MembersInjector.injectSnackBar(instance, DaggerAppComponent.this.providesNotificationSnackBarProvider.get());
      // Example: injecting two dialogs through this same subcomponent would give both the one
      // presenter cached by DoubleCheck.
      InterstitialDialog_MembersInjector.injectPresenter(instance, provideRulesPresenterProvider.get());
      InterstitialDialog_MembersInjector.injectOokGroupAdService(instance, DaggerAppComponent.this.providesOOKGroupAdServiceProvider.get());
      // Image loader comes from a method on the outer component rather than a stored provider
      // field.
      InterstitialDialog_MembersInjector.injectImageLoader(instance, DaggerAppComponent.this.getImageLoader());
      InterstitialDialog_MembersInjector.injectSubscriptionService(instance, DaggerAppComponent.this.providesSubscriptionServiceProvider.get());
      // The dialog manager is obtained by calling the module's provision directly on each
      // injection, with no provider or caching around it.
      InterstitialDialog_MembersInjector.injectDialogManager(instance, DialogModule_ProvideDialogManagerFactory.proxyProvideDialogManager(DaggerAppComponent.this.dialogModule));
      InterstitialDialog_MembersInjector.injectFrcService(instance, DaggerAppComponent.this.providesRemoteConfigServiceProvider.get());
      return instance;
    }
  }

  /**
   * Holds an optional InterstitialModule and the dialog to inject; build() fills in a default
   * module when none is present.
   */
  private final class InterstitialDialogSubcomponentBuilder extends DialogBindingModule_BindInterstitialDialog.InterstitialDialogSubcomponent.Builder {
    private InterstitialModule interstitialModule;

    private InterstitialDialog seedInstance;

    @Override
    public DialogBindingModule_BindInterstitialDialog.InterstitialDialogSubcomponent build() {
      // A null module means none was supplied, so a default InterstitialModule is created; this
      // keeps initialize() from passing null to the presenter factory.
      if (interstitialModule == null) {
        this.interstitialModule = new InterstitialModule();
      }
      // The module default is applied before the seed check, but a missing seed still makes
      // build() throw.
      Preconditions.checkBuilderRequirement(seedInstance, InterstitialDialog.class);
      return new InterstitialDialogSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InterstitialDialog instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects ShareDialog; keeps its own memoized presenter provider, built from the share module
   * and the remote config provider.
   */
  private final class ShareDialogSubcomponentImpl implements DialogBindingModule_BindShareDialog.ShareDialogSubcomponent {
    /**
     * Created once in initialize(); the presenter it holds is made on first get() and then reused
     * for this subcomponent.
     */
    private Provider<SharePresenter> providesSharePresenterProvider;

    private ShareDialogSubcomponentImpl(ShareDialogSubcomponentBuilder builder) {

      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * Reads the module that build() has already defaulted when absent.
     */
    private void initialize(final ShareDialogSubcomponentBuilder builder) {
      // The factory receives the remote config Provider, not a resolved instance, so the config is
      // fetched only when the presenter is first requested.
      this.providesSharePresenterProvider = DoubleCheck.provider(ShareDialogModule_ProvidesSharePresenterFactory.create(builder.shareDialogModule, DaggerAppComponent.this.providesRemoteConfigServiceProvider));
    }

    @Override
    public void inject(ShareDialog arg0) {
      injectShareDialog(arg0);
    }

    /**
     * Ten assignments in hierarchy order: common members, then presenter, share service, ad
     * service, share-elements helper, image loader and remote config.
     */
    private ShareDialog injectShareDialog(ShareDialog instance) {
      DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseDialog_MembersInjector.injectLog(instance, DaggerAppComponent.this.providesActivityLogServiceProvider.get());
      BaseDialog_MembersInjector.injectSnackBar(instance, DaggerAppComponent.this.providesNotificationSnackBarProvider.get());
      // First get() creates the presenter through the module; later injections through this
      // subcomponent reuse it.
      ShareDialog_MembersInjector.injectPresenter(instance, providesSharePresenterProvider.get());
      // Services from here on are read from outer providers, not kept by this subcomponent.
      ShareDialog_MembersInjector.injectShareService(instance, DaggerAppComponent.this.providesShareServiceProvider.get());
      ShareDialog_MembersInjector.injectAdService(instance, DaggerAppComponent.this.providesAdServiceProvider.get());
      ShareDialog_MembersInjector.injectHelperElements(instance, DaggerAppComponent.this.providesGetShareElementsHelperProvider.get());
      ShareDialog_MembersInjector.injectImageLoader(instance, DaggerAppComponent.this.getImageLoader());
      ShareDialog_MembersInjector.injectFrcService(instance, DaggerAppComponent.this.providesRemoteConfigServiceProvider.get());
      return instance;
    }
  }

  /**
   * Builder for ShareDialog that, like the interstitial builder, carries an optional module
   * alongside the seeded dialog.
   */
  private final class ShareDialogSubcomponentBuilder extends DialogBindingModule_BindShareDialog.ShareDialogSubcomponent.Builder {
    private ShareDialogModule shareDialogModule;

    private ShareDialog seedInstance;

    @Override
    public DialogBindingModule_BindShareDialog.ShareDialogSubcomponent build() {
      // Default ShareDialogModule when none is set, so the presenter factory never receives a null
      // module.
      if (shareDialogModule == null) {
        this.shareDialogModule = new ShareDialogModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, ShareDialog.class);
      return new ShareDialogSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ShareDialog instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects StickerInstructionDialog with the common members and an image loader only.
   */
  private final class StickerInstructionDialogSubcomponentImpl implements DialogBindingModule_ContributeStickerInstructionDialog.StickerInstructionDialogSubcomponent {
    private StickerInstructionDialogSubcomponentImpl(StickerInstructionDialogSubcomponentBuilder builder) {

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(StickerInstructionDialog arg0) {
      injectStickerInstructionDialog(arg0);
    }

    /**
     * Four assignments: child injector, log, snack bar, image loader.
     */
    private StickerInstructionDialog injectStickerInstructionDialog(StickerInstructionDialog instance) {
      DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseDialog_MembersInjector.injectLog(instance, DaggerAppComponent.this.providesActivityLogServiceProvider.get());
      BaseDialog_MembersInjector.injectSnackBar(instance, DaggerAppComponent.this.providesNotificationSnackBarProvider.get());
      // Image loader comes from the outer component's method, as in the interstitial and share
      // dialogs.
      StickerInstructionDialog_MembersInjector.injectImageLoader(instance, DaggerAppComponent.this.getImageLoader());
      return instance;
    }
  }

  private final class StickerInstructionDialogSubcomponentBuilder extends DialogBindingModule_ContributeStickerInstructionDialog.StickerInstructionDialogSubcomponent.Builder {
    private StickerInstructionDialog seedInstance;

    @Override
    public DialogBindingModule_ContributeStickerInstructionDialog.StickerInstructionDialogSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, StickerInstructionDialog.class);
      return new StickerInstructionDialogSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(StickerInstructionDialog instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects RateDialog with the common members plus metrica preferences.
   */
  private final class RateDialogSubcomponentImpl implements DialogBindingModule_ContributeRateDialog.RateDialogSubcomponent {
    private RateDialogSubcomponentImpl(RateDialogSubcomponentBuilder builder) {

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(RateDialog arg0) {
      injectRateDialog(arg0);
    }

    /**
     * Four assignments in hierarchy order; the only RateDialog-specific field is the metrica
     * preferences.
     */
    private RateDialog injectRateDialog(RateDialog instance) {
      DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseDialog_MembersInjector.injectLog(instance, DaggerAppComponent.this.providesActivityLogServiceProvider.get());
      BaseDialog_MembersInjector.injectSnackBar(instance, DaggerAppComponent.this.providesNotificationSnackBarProvider.get());
      // Same metrica preferences provider that AdsFaqDialogFull uses.
      RateDialog_MembersInjector.injectMetricaPref(instance, DaggerAppComponent.this.providesMetricaPreferencesProvider.get());
      return instance;
    }
  }

  private final class RateDialogSubcomponentBuilder extends DialogBindingModule_ContributeRateDialog.RateDialogSubcomponent.Builder {
    private RateDialog seedInstance;

    @Override
    public DialogBindingModule_ContributeRateDialog.RateDialogSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RateDialog.class);
      return new RateDialogSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RateDialog instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects GifSendDialog; it receives only the three common members and nothing specific to its
   * type.
   */
  private final class GifSendDialogSubcomponentImpl implements DialogBindingModule_ContributeGifSendDialog.GifSendDialogSubcomponent {
    private GifSendDialogSubcomponentImpl(GifSendDialogSubcomponentBuilder builder) {

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    @Override
    public void inject(GifSendDialog arg0) {
      injectGifSendDialog(arg0);
    }

    /**
     * Three assignments: child injector, log and snack bar, in the same order as every other
     * dialog here.
     */
    private GifSendDialog injectGifSendDialog(GifSendDialog instance) {
      DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseDialog_MembersInjector.injectLog(instance, DaggerAppComponent.this.providesActivityLogServiceProvider.get());
      BaseDialog_MembersInjector.injectSnackBar(instance, DaggerAppComponent.this.providesNotificationSnackBarProvider.get());
      return instance;
    }
  }

  /**
   * Builder for GifSendDialog; same seed-then-build contract as the other builders.
   */
  private final class GifSendDialogSubcomponentBuilder extends DialogBindingModule_ContributeGifSendDialog.GifSendDialogSubcomponent.Builder {
    private GifSendDialog seedInstance;

    @Override
    public DialogBindingModule_ContributeGifSendDialog.GifSendDialogSubcomponent build() {
      // Throws naming GifSendDialog when no dialog was seeded; otherwise returns a new
      // implementation.
      Preconditions.checkBuilderRequirement(seedInstance, GifSendDialog.class);
      return new GifSendDialogSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GifSendDialog instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}
