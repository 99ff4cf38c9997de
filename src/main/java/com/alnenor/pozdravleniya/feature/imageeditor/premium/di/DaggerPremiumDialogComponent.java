/*
 * Assembles the objects needed by the premium dialog. A Builder collects a PremiumDialogModule and
 * a CoreComponent, checks that both are set, and creates the component. The dialog held by the
 * module is exposed through a DoubleCheck-wrapped provider, so premiumDialog() returns one cached
 * object. inject() fills the dialog's fields from services obtained from the CoreComponent. The
 * BaseDialog fields are set first and the PremiumDialog fields after them. A null from any core
 * method makes injection fail with a NullPointerException.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.premium.di;

import com.alnenor.pozdravleniya.feature.imageeditor.premium.PremiumDialog;
import com.alnenor.pozdravleniya.feature.imageeditor.premium.PremiumDialog_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialog_MembersInjector;

public final class DaggerPremiumDialogComponent implements PremiumDialogComponent {
  /**
   * Kept so that each inject call asks it for services at injection time; nothing is cached here
   * between calls.
   */
  private CoreComponent coreComponent;

  private Provider<PremiumDialog> providePremiumDialogProvider;

  private DaggerPremiumDialogComponent(Builder builder) {
    this.coreComponent = builder.coreComponent;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // DoubleCheck keeps the first result of get() and hands it back on later calls, which gives
    // one dialog per component. The module already returns the same field each time, so the
    // wrapper mainly enforces the scope.
    this.providePremiumDialogProvider =
        DoubleCheck.provider(PremiumDialogModule_ProvidePremiumDialogFactory.create(builder.premiumDialogModule));
  }

  @Override
  public void inject(PremiumDialog premiumDialog) {
    injectPremiumDialog(premiumDialog);
  }

  @Override
  public PremiumDialog premiumDialog() {
    return providePremiumDialogProvider.get();
  }

  /**
   * Base-class fields are set before the subclass ones. activityLogService() is asked twice, once
   * for the BaseDialog log target and once for the PremiumDialog one.
   */
  private PremiumDialog injectPremiumDialog(PremiumDialog instance) {
    BaseDialog_MembersInjector.injectLog(instance, Preconditions.checkNotNull(coreComponent.activityLogService(), "Cannot return null from a non-@Nullable component method"));
    BaseDialog_MembersInjector.injectSnackBar(instance, Preconditions.checkNotNull(coreComponent.notificationSnackBar(), "Cannot return null from a non-@Nullable component method"));
    BaseDialog_MembersInjector.injectFrcService(instance, Preconditions.checkNotNull(coreComponent.remoteConfigService(), "Cannot return null from a non-@Nullable component method"));
    PremiumDialog_MembersInjector.injectRewardedAdService(instance, Preconditions.checkNotNull(coreComponent.rewardedAdService(), "Cannot return null from a non-@Nullable component method"));
    PremiumDialog_MembersInjector.injectLog(instance, Preconditions.checkNotNull(coreComponent.activityLogService(), "Cannot return null from a non-@Nullable component method"));
    PremiumDialog_MembersInjector.injectSubscriptionService(instance, Preconditions.checkNotNull(coreComponent.subscriptionService(), "Cannot return null from a non-@Nullable component method"));
    PremiumDialog_MembersInjector.injectDialogManager(instance, Preconditions.checkNotNull(coreComponent.dialogManager(), "Cannot return null from a non-@Nullable component method"));
    PremiumDialog_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(coreComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    PremiumDialog_MembersInjector.injectNetworkService(instance, Preconditions.checkNotNull(coreComponent.networkService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private PremiumDialogModule premiumDialogModule;

    private CoreComponent coreComponent;

    private Builder() {
    }

    public PremiumDialogComponent build() {
      // If a setter was never called, build() throws an IllegalStateException naming the missing
      // class, before any component exists.
      Preconditions.checkBuilderRequirement(premiumDialogModule, PremiumDialogModule.class);

      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);

      return new DaggerPremiumDialogComponent(this);
    }

    public Builder premiumDialogModule(PremiumDialogModule premiumDialogModule) {
      // A null argument is rejected here at once rather than later in build().
      this.premiumDialogModule = Preconditions.checkNotNull(premiumDialogModule);
      return this;
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }
  }
}
