/*
 * Builds and serves the object graph for an interstitial dialog. The Builder collects an
 * InterstitialDialogModule holding the dialog and a CoreComponent, and build() refuses to proceed
 * unless both were set. The built component hands out the module's dialog and one scoped
 * presenter. inject() fills a dialog's fields from CoreComponent services plus that same presenter
 * instance. Call builder(), set both parts, then build() before any injection.
 */
package ru.alnenor.pozdravleniya.app.core.services.interstitial.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialog_MembersInjector;
import ru.alnenor.pozdravleniya.app.core.services.interstitial.InterstitialDialog;
import ru.alnenor.pozdravleniya.app.core.services.interstitial.InterstitialDialog_MembersInjector;
import ru.alnenor.pozdravleniya.app.core.services.interstitial.mvp.InterstitialPresenter;

@SuppressWarnings("unchecked")
public final class DaggerInterstitialDialogComponent {
  private DaggerInterstitialDialogComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private InterstitialDialogModule interstitialDialogModule;

    private CoreComponent coreComponent;

    private Builder() {}

    public InterstitialDialogComponent build() {
      // checkBuilderRequirement throws IllegalStateException when a setter was never called. The
      // setters already reject null, so a missing part surfaces here at build time rather than at
      // first use.
      Preconditions.checkBuilderRequirement(interstitialDialogModule, InterstitialDialogModule.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new InterstitialDialogComponentImpl(interstitialDialogModule, coreComponent);
    }

    public Builder interstitialDialogModule(InterstitialDialogModule interstitialDialogModule) {
      this.interstitialDialogModule = Preconditions.checkNotNull(interstitialDialogModule);
      return this;
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }
  }

  private static final class InterstitialDialogComponentImpl implements InterstitialDialogComponent {
    private final CoreComponent coreComponent;

    private final InterstitialDialogComponentImpl interstitialDialogComponentImpl = this;

    private Provider<InterstitialPresenter> provideInterstitialPresenterProvider;

    private Provider<InterstitialDialog> provideInterstitialDialogProvider;

    private InterstitialDialogComponentImpl(InterstitialDialogModule interstitialDialogModule,
        CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
      initialize(interstitialDialogModule, coreComponentParam);
    }

    private void initialize(final InterstitialDialogModule interstitialDialogModule,
        final CoreComponent coreComponentParam) {
      // DoubleCheck makes each factory's get() call the module method at most once per component.
      // Repeated calls to interstitialPresenter() and every dialog injected by this component
      // therefore share one presenter.
      this.provideInterstitialPresenterProvider = DoubleCheck.provider(InterstitialDialogModule_ProvideInterstitialPresenterFactory.create(interstitialDialogModule));
      this.provideInterstitialDialogProvider = DoubleCheck.provider(InterstitialDialogModule_ProvideInterstitialDialogFactory.create(interstitialDialogModule));
    }

    @Override
    public void inject(InterstitialDialog interstitialDialog) {
      injectInterstitialDialog(interstitialDialog);
    }

    @Override
    public InterstitialDialog interstitialDialog() {
      return provideInterstitialDialogProvider.get();
    }

    @Override
    public InterstitialPresenter interstitialPresenter() {
      return provideInterstitialPresenterProvider.get();
    }

    private InterstitialDialog injectInterstitialDialog(InterstitialDialog instance) {
      // Base-dialog fields are injected before the subclass fields. Each CoreComponent getter is
      // checked, so a null service throws NullPointerException here. The remote config service
      // goes to two injectors, once for the base field and once for the subclass field.
      BaseDialog_MembersInjector.injectLog(instance, Preconditions.checkNotNullFromComponent(coreComponent.activityLogService()));
      BaseDialog_MembersInjector.injectSnackBar(instance, Preconditions.checkNotNullFromComponent(coreComponent.notificationSnackBar()));
      BaseDialog_MembersInjector.injectFrcService(instance, Preconditions.checkNotNullFromComponent(coreComponent.remoteConfigService()));
      // This comes from the scoped provider, so it is the same presenter that
      // interstitialPresenter() returns.
      InterstitialDialog_MembersInjector.injectPresenter(instance, provideInterstitialPresenterProvider.get());
      InterstitialDialog_MembersInjector.injectOokGroupAdService(instance, Preconditions.checkNotNullFromComponent(coreComponent.ookGroupAdService()));
      InterstitialDialog_MembersInjector.injectSubscriptionService(instance, Preconditions.checkNotNullFromComponent(coreComponent.subscriptionService()));
      InterstitialDialog_MembersInjector.injectFrcService(instance, Preconditions.checkNotNullFromComponent(coreComponent.remoteConfigService()));
      InterstitialDialog_MembersInjector.injectAdService(instance, Preconditions.checkNotNullFromComponent(coreComponent.adService()));
      return instance;
    }
  }
}
