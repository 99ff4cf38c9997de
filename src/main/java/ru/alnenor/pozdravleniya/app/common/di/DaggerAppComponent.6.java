/*
 * Fills the fields of dialogs and fragments as each is handed over for injection. The outer
 * component keeps one provider per app-wide service, and each private builder and subcomponent
 * pair takes a single seed instance, checks it and sets that instance's fields from those shared
 * providers. Dialog subcomponents set the base dialog fields (child fragment injector, activity
 * log, snack bar) and then their own. Fragment subcomponents set seven base fragment fields and
 * then the screen adapter and presenter. Where an adapter needs the screen itself, the seed is
 * wrapped in a provider first and memoized providers are built over a module. On every builder,
 * seedInstance must be called before build.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.alnenor.pozdravleniya.app.common.ui.BaseDialog_MembersInjector;
import ru.alnenor.pozdravleniya.app.common.ui.BaseFragment_MembersInjector;
import ru.alnenor.pozdravleniya.app.common.ui.helpers.BottomNavigationProvider;
import ru.alnenor.pozdravleniya.app.net.ComplaintApi;
import ru.alnenor.pozdravleniya.app.screens.complaint.ComplaintAdapter;
import ru.alnenor.pozdravleniya.app.screens.complaint.ComplaintFragment;
import ru.alnenor.pozdravleniya.app.screens.complaint.ComplaintFragment_MembersInjector;
import ru.alnenor.pozdravleniya.app.screens.complaint.di.ComplaintModule;
import ru.alnenor.pozdravleniya.app.screens.complaint.di.ComplaintModule_ProvideComplaintAdapterFactory;
import ru.alnenor.pozdravleniya.app.screens.complaint.di.ComplaintModule_ProvideComplaintModelFactory;
import ru.alnenor.pozdravleniya.app.screens.complaint.di.ComplaintModule_ProvideComplaintPresenterFactory;
import ru.alnenor.pozdravleniya.app.screens.complaint.mvp.ComplaintModel;
import ru.alnenor.pozdravleniya.app.screens.complaint.mvp.ComplaintPresenter;
import ru.alnenor.pozdravleniya.app.screens.forcedpopup.ForcedDialog;
import ru.alnenor.pozdravleniya.app.screens.forcedpopup.ForcedDialog_MembersInjector;
import ru.alnenor.pozdravleniya.app.screens.language.LanguageAdapter;
import ru.alnenor.pozdravleniya.app.screens.language.LanguageFragment;
import ru.alnenor.pozdravleniya.app.screens.language.LanguageFragment_MembersInjector;
import ru.alnenor.pozdravleniya.app.screens.language.di.LanguageModule_ProvidesLanguageAdapterFactory;
import ru.alnenor.pozdravleniya.app.screens.language.di.LanguageModule_ProvidesLanguagePresenterFactory;
import ru.alnenor.pozdravleniya.app.screens.language.mvp.LanguagePresenter;
import ru.alnenor.pozdravleniya.app.screens.main.NotificationSnackBar;
import ru.alnenor.pozdravleniya.app.screens.pollpopup.PollAdapter;
import ru.alnenor.pozdravleniya.app.screens.pollpopup.PollDialog;
import ru.alnenor.pozdravleniya.app.screens.pollpopup.PollDialog_MembersInjector;
import ru.alnenor.pozdravleniya.app.screens.pollpopup.di.PollModule;
import ru.alnenor.pozdravleniya.app.screens.pollpopup.di.PollModule_ProvidesPollAdapterFactory;
import ru.alnenor.pozdravleniya.app.screens.subsstatus.SubsStatusDialog;
import ru.alnenor.pozdravleniya.app.screens.subsstatus.SubsStatusDialog_MembersInjector;
import ru.alnenor.pozdravleniya.app.screens.update.UpdatePopupDialog;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.ads.AdService;
import ru.alnenor.pozdravleniya.app.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.services.badgenotification.BadgeService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.forcedview.ForcedViewService;
import ru.alnenor.pozdravleniya.app.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.services.payment.PaymentService;
import ru.alnenor.pozdravleniya.app.services.poll.PollService;
import ru.alnenor.pozdravleniya.app.services.preferences.PollPreferences;
import ru.alnenor.pozdravleniya.app.services.subscription.SubscriptionService;

/**
 * The inner subcomponents call get() on these fields each time they inject, so every field they
 * use must be assigned before any inject runs, or a NullPointerException follows.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Held as the concrete factory type, not as Provider; it is passed as a provider to the poll and
   * language adapter factories.
   */
  private AppModule_ProvidesImageLoaderFactory providesImageLoaderProvider;

  private Provider<Context> provideAppContextProvider;

  private Provider<AdService> providesAdServiceProvider;

  private Provider<RemoteConfigService> providesRemoteConfigServiceProvider;

  private Provider<NetworkService> providesNetworkServiceProvider;

  private Provider<BottomNavigationProvider> providesBottomNavigationProvider;

  private Provider<ActivityLogService> providesActivityLogServiceProvider;

  private Provider<AppPerformanceService> providesAppPerformanceServiceProvider;

  private Provider<NotificationSnackBar> providesNotificationSnackBarProvider;

  private Provider<PollPreferences> providesPollPreferencesProvider;

  private Provider<PollService> providesPollServiceProvider;

  private Provider<PaymentService> providesPaymentServiceProvider;

  private Provider<ForcedViewService> providesForcedViewServiceProvider;

  private Provider<BadgeService> providesBadgeProvider;

  private Provider<SubscriptionService> providesSubscriptionServiceProvider;

  /**
   * Read by the complaint model factory when a complaint subcomponent is initialized.
   */
  private Provider<ComplaintApi> providesComplaintApiProvider;

  private final class UpdatePopupDialogSubcomponentImpl implements
      DialogBindingModule_ContributeUpdatePopupDialog.UpdatePopupDialogSubcomponent {
    /**
     * The builder is ignored: this dialog needs no per-instance providers, because every field
     * comes from the outer component's providers.
     */
    private UpdatePopupDialogSubcomponentImpl(UpdatePopupDialogSubcomponentBuilder builder) {
    }

    @Override
    public void inject(UpdatePopupDialog arg0) {
      injectUpdatePopupDialog(arg0);
    }

    /**
     * Returns the same object it was given; callers through inject drop the return value.
     */
    private UpdatePopupDialog injectUpdatePopupDialog(UpdatePopupDialog instance) {
      // A new DispatchingAndroidInjector is made for every injection, so child fragments of this
      // dialog are resolved through the outer component's class-keyed factory map.
      DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseDialog_MembersInjector.injectLog(instance, providesActivityLogServiceProvider.get());
      BaseDialog_MembersInjector.injectSnackBar(instance, providesNotificationSnackBarProvider.get());
      return instance;
    }

    /**
     * The second argument is an empty string-keyed map, so only entries keyed by class in the
     * outer map can match a child fragment.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }
  }

  private final class UpdatePopupDialogSubcomponentBuilder extends DialogBindingModule_ContributeUpdatePopupDialog.UpdatePopupDialogSubcomponent.Builder {
    private UpdatePopupDialog seedInstance;

    @Override
    public DialogBindingModule_ContributeUpdatePopupDialog.UpdatePopupDialogSubcomponent build() {
      // Throws IllegalStateException if seedInstance was never called; this impl never reads the
      // seed, but the check is still enforced.
      Preconditions.checkBuilderRequirement(seedInstance, UpdatePopupDialog.class);
      return new UpdatePopupDialogSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UpdatePopupDialog arg0) {
      // A null argument fails here with NullPointerException, so the check in build only catches
      // the case where seedInstance was never called.
      seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class ForcedDialogSubcomponentImpl implements DialogBindingModule_ContributeForcedDialog.ForcedDialogSubcomponent {
    private ForcedDialogSubcomponentImpl(ForcedDialogSubcomponentBuilder builder) {
    }

    @Override
    public void inject(ForcedDialog arg0) {
      injectForcedDialog(arg0);
    }

    private ForcedDialog injectForcedDialog(ForcedDialog instance) {
      DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseDialog_MembersInjector.injectLog(instance, providesActivityLogServiceProvider.get());
      BaseDialog_MembersInjector.injectSnackBar(instance, providesNotificationSnackBarProvider.get());
      // After the three base dialog fields, ForcedDialog also receives the forced-view service.
      ForcedDialog_MembersInjector.injectForcedViewService(instance, providesForcedViewServiceProvider.get());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }
  }

  private final class ForcedDialogSubcomponentBuilder extends DialogBindingModule_ContributeForcedDialog.ForcedDialogSubcomponent.Builder {
    private ForcedDialog seedInstance;

    @Override
    public DialogBindingModule_ContributeForcedDialog.ForcedDialogSubcomponent build() {
      // Same rule as the other builders: build without a prior seedInstance call throws
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(seedInstance, ForcedDialog.class);
      return new ForcedDialogSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ForcedDialog arg0) {
      seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class SubsStatusDialogSubcomponentImpl implements DialogBindingModule_ContributeSubsStatusDialogDialog.SubsStatusDialogSubcomponent {
    private SubsStatusDialogSubcomponentImpl(SubsStatusDialogSubcomponentBuilder builder) {
    }

    @Override
    public void inject(SubsStatusDialog arg0) {
      injectSubsStatusDialog(arg0);
    }

    private SubsStatusDialog injectSubsStatusDialog(SubsStatusDialog instance) {
      DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseDialog_MembersInjector.injectLog(instance, providesActivityLogServiceProvider.get());
      BaseDialog_MembersInjector.injectSnackBar(instance, providesNotificationSnackBarProvider.get());
      // SubsStatusDialog gets the payment service as its one extra field beyond the base dialog
      // fields.
      SubsStatusDialog_MembersInjector.injectPaymentService(instance, providesPaymentServiceProvider.get());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }
  }

  private final class SubsStatusDialogSubcomponentBuilder extends DialogBindingModule_ContributeSubsStatusDialogDialog.SubsStatusDialogSubcomponent.Builder {
    private SubsStatusDialog seedInstance;

    @Override
    public DialogBindingModule_ContributeSubsStatusDialogDialog.SubsStatusDialogSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SubsStatusDialog.class);
      return new SubsStatusDialogSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SubsStatusDialog arg0) {
      seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class PollDialogSubcomponentImpl implements DialogBindingModule_BindPollDialog.PollDialogSubcomponent {
    /**
     * Always yields the exact PollDialog passed to the builder, so the adapter can be tied to the
     * dialog it belongs to.
     */
    private Provider<PollDialog> seedInstanceProvider;

    /**
     * Wrapped in DoubleCheck, so the adapter is created on the first get() and the same adapter is
     * returned for the life of this subcomponent.
     */
    private Provider<PollAdapter> providesPollAdapterProvider;

    private PollDialogSubcomponentImpl(PollDialogSubcomponentBuilder builder) {

      initialize(builder);
    }

    private void initialize(final PollDialogSubcomponentBuilder builder) {
      // Must be assigned before the adapter factory is created on the next line, because create
      // captures the provider reference at that moment; in the other order, the factory would hold
      // null and fail when asked for an adapter.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // For example, the first providesPollAdapterProvider.get() asks the factory, which reads the
      // app context, the image loader and the seeded dialog and calls the module; a second get()
      // returns that cached adapter without calling the module again.
      this.providesPollAdapterProvider = DoubleCheck.provider(PollModule_ProvidesPollAdapterFactory.create(builder.pollModule, provideAppContextProvider, providesImageLoaderProvider, seedInstanceProvider));
    }

    @Override
    public void inject(PollDialog arg0) {
      injectPollDialog(arg0);
    }

    /**
     * Base dialog fields are set first, then the four poll-specific fields; the adapter comes from
     * this subcomponent, and the preferences and poll service come from the outer component.
     */
    private PollDialog injectPollDialog(PollDialog instance) {
      DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseDialog_MembersInjector.injectLog(instance, providesActivityLogServiceProvider.get());
      BaseDialog_MembersInjector.injectSnackBar(instance, providesNotificationSnackBarProvider.get());
      PollDialog_MembersInjector.injectAdapter(instance, providesPollAdapterProvider.get());
      PollDialog_MembersInjector.injectPollPref(instance, providesPollPreferencesProvider.get());
      // The image loader comes from the outer getImageLoader() method, not from a provider field,
      // unlike the other dependencies here.
      PollDialog_MembersInjector.injectImageLoader(instance, getImageLoader());
      PollDialog_MembersInjector.injectPollService(instance, providesPollServiceProvider.get());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }
  }

  private final class PollDialogSubcomponentBuilder extends DialogBindingModule_BindPollDialog.PollDialogSubcomponent.Builder {
    private PollModule pollModule;

    private PollDialog seedInstance;

    @Override
    public DialogBindingModule_BindPollDialog.PollDialogSubcomponent build() {
      // When no module has been set, a fresh PollModule is created, so build works with only the
      // seed supplied.
      if (pollModule == null) {
        this.pollModule = new PollModule();
      }
      // The module default is applied before the seed check, but a missing seed still aborts the
      // build with IllegalStateException.
      Preconditions.checkBuilderRequirement(seedInstance, PollDialog.class);
      return new PollDialogSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PollDialog arg0) {
      seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class ComplaintFragmentSubcomponentImpl implements FragmentBindingModule_BindComplaintFragment.ComplaintFragmentSubcomponent {
    /**
     * Gives the adapter factory the ComplaintFragment being injected.
     */
    private Provider<ComplaintFragment> seedInstanceProvider;

    private Provider<ComplaintAdapter> provideComplaintAdapterProvider;

    private Provider<ComplaintModel> provideComplaintModelProvider;

    private Provider<ComplaintPresenter> provideComplaintPresenterProvider;

    private ComplaintFragmentSubcomponentImpl(ComplaintFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    private void initialize(final ComplaintFragmentSubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The adapter depends only on the module and the seeded fragment, so it must come after
      // seedInstanceProvider.
      this.provideComplaintAdapterProvider = DoubleCheck.provider(ComplaintModule_ProvideComplaintAdapterFactory.create(builder.complaintModule, seedInstanceProvider));
      // The model is built from the complaint API and the network service of the outer component
      // and is memoized for this subcomponent.
      this.provideComplaintModelProvider = DoubleCheck.provider(ComplaintModule_ProvideComplaintModelFactory.create(builder.complaintModule, providesComplaintApiProvider, providesNetworkServiceProvider));
      // Must follow the model provider's assignment, because this factory captures
      // provideComplaintModelProvider; the presenter also receives the activity log and
      // performance service providers.
      this.provideComplaintPresenterProvider = DoubleCheck.provider(ComplaintModule_ProvideComplaintPresenterFactory.create(builder.complaintModule, provideComplaintModelProvider, providesActivityLogServiceProvider, providesAppPerformanceServiceProvider));
    }

    @Override
    public void inject(ComplaintFragment arg0) {
      injectComplaintFragment(arg0);
    }

    /**
     * The seven base fragment fields are set before the adapter and presenter, which come from
     * memoized providers on this subcomponent, so one fragment injection yields one adapter and
     * one presenter.
     */
    private ComplaintFragment injectComplaintFragment(ComplaintFragment instance) {
      // Fragments use the DaggerFragment injector for the child injector, where dialogs use the
      // DaggerDialogFragment one.
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectAdService(instance, providesAdServiceProvider.get());
      BaseFragment_MembersInjector.injectLog(instance, providesActivityLogServiceProvider.get());
      BaseFragment_MembersInjector.injectFrcService(instance, providesRemoteConfigServiceProvider.get());
      BaseFragment_MembersInjector.injectNetworkService(instance, providesNetworkServiceProvider.get());
      BaseFragment_MembersInjector.injectPerformanceService(instance, providesAppPerformanceServiceProvider.get());
      BaseFragment_MembersInjector.injectSnackBar(instance, providesNotificationSnackBarProvider.get());
      BaseFragment_MembersInjector.injectNavigation(instance, providesBottomNavigationProvider.get());
      ComplaintFragment_MembersInjector.injectAdapter(instance, provideComplaintAdapterProvider.get());
      ComplaintFragment_MembersInjector.injectPresenter(instance, provideComplaintPresenterProvider.get());
      return instance;
    }

    /**
     * As in the dialog subcomponents, a new dispatching injector is built on each call, over the
     * outer class-keyed map and an empty string-keyed map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }
  }

  private final class ComplaintFragmentSubcomponentBuilder extends FragmentBindingModule_BindComplaintFragment.ComplaintFragmentSubcomponent.Builder {
    private ComplaintModule complaintModule;

    private ComplaintFragment seedInstance;

    @Override
    public FragmentBindingModule_BindComplaintFragment.ComplaintFragmentSubcomponent build() {
      // Defaults the module the same way as the poll builder, so only the seed is required before
      // build.
      if (complaintModule == null) {
        this.complaintModule = new ComplaintModule();
      }
      // Throws IllegalStateException when seedInstance was never called.
      Preconditions.checkBuilderRequirement(seedInstance, ComplaintFragment.class);
      return new ComplaintFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ComplaintFragment arg0) {
      seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class LanguageFragmentSubcomponentImpl implements FragmentBindingModule_BindLanguageFragment.LanguageFragmentSubcomponent {
    private Provider<LanguagePresenter> providesLanguagePresenterProvider;

    private Provider<LanguageFragment> seedInstanceProvider;

    private Provider<LanguageAdapter> providesLanguageAdapterProvider;

    private LanguageFragmentSubcomponentImpl(LanguageFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    private void initialize(final LanguageFragmentSubcomponentBuilder builder) {
      // The presenter depends only on the module, so it can be created before the seed provider
      // exists; it is memoized and shared for this subcomponent's lifetime.
      this.providesLanguagePresenterProvider = DoubleCheck.provider(LanguageModule_ProvidesLanguagePresenterFactory.create(builder.languageModule));
      // Must precede the adapter factory below, which captures this provider when it is created.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // The adapter factory takes the seeded fragment, the image loader factory and the app
      // context, in that argument order; the first get() builds the adapter and later calls reuse
      // it.
      this.providesLanguageAdapterProvider = DoubleCheck.provider(LanguageModule_ProvidesLanguageAdapterFactory.create(builder.languageModule, seedInstanceProvider, providesImageLoaderProvider, provideAppContextProvider));
    }

    @Override
    public void inject(LanguageFragment arg0) {
      injectLanguageFragment(arg0);
    }

    /**
     * Sets the seven base fragment fields, then the presenter and adapter from this subcomponent,
     * then the subscription and badge services from the outer component.
     */
    private LanguageFragment injectLanguageFragment(LanguageFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectAdService(instance, providesAdServiceProvider.get());
      BaseFragment_MembersInjector.injectLog(instance, providesActivityLogServiceProvider.get());
      BaseFragment_MembersInjector.injectFrcService(instance, providesRemoteConfigServiceProvider.get());
      BaseFragment_MembersInjector.injectNetworkService(instance, providesNetworkServiceProvider.get());
      BaseFragment_MembersInjector.injectPerformanceService(instance, providesAppPerformanceServiceProvider.get());
      BaseFragment_MembersInjector.injectSnackBar(instance, providesNotificationSnackBarProvider.get());
      BaseFragment_MembersInjector.injectNavigation(instance, providesBottomNavigationProvider.get());
      LanguageFragment_MembersInjector.injectPresenter(instance, providesLanguagePresenterProvider.get());
      LanguageFragment_MembersInjector.injectAdapter(instance, providesLanguageAdapterProvider.get());
      LanguageFragment_MembersInjector.injectSubscriptionService(instance, providesSubscriptionServiceProvider.get());
      LanguageFragment_MembersInjector.injectBadgeService(instance, providesBadgeProvider.get());
      return instance;
    }

    /**
     * Builds a fresh dispatching injector for this fragment's children from the outer class-keyed
     * map, with no string-keyed entries.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }
  }
}
