/*
 * Builds the CommonActivityComponent implementation. The Builder collects an ActivityModule and a
 * CoreComponent, and build() rejects either being unset. The resulting component serves a single
 * CommonActivity from the module and fills an injected CommonActivity's members from
 * CoreComponent, calling its remoteConfigService() and activityLogService() methods.
 */
package ru.alnenor.pozdravleniya.app.core.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.ui.CommonActivity;
import ru.alnenor.pozdravleniya.app.core.ui.CommonActivity_MembersInjector;

public final class DaggerCommonActivityComponent {
  private DaggerCommonActivityComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private CoreComponent coreComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // checkNotNull throws on a null argument at once, so a null never reaches build(); calling a
      // setter twice keeps the last value.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    public CommonActivityComponent build() {
      // Both inputs are mandatory; checkBuilderRequirement throws IllegalStateException naming the
      // missing class if its setter was skipped.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new CommonActivityComponentImpl(activityModule, coreComponent);
    }
  }

  private static final class CommonActivityComponentImpl implements CommonActivityComponent {
    private final CoreComponent coreComponent;

    private final CommonActivityComponentImpl commonActivityComponentImpl = this;

    Provider<CommonActivity> provideCommonActivityProvider;

    CommonActivityComponentImpl(ActivityModule activityModuleParam,
        CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
      initialize(activityModuleParam, coreComponentParam);

    }

    private void initialize(final ActivityModule activityModuleParam,
        final CoreComponent coreComponentParam) {
      // DoubleCheck makes the first get() call the ActivityModule factory once, and later calls
      // return that same instance, guarded by double-checked locking.
      this.provideCommonActivityProvider = DoubleCheck.provider(ActivityModule_ProvideCommonActivityFactory.create(activityModuleParam));
    }

    @Override
    public CommonActivity commonActivity() {
      return provideCommonActivityProvider.get();
    }

    @Override
    public void inject(CommonActivity commonActivity) {
      injectCommonActivity(commonActivity);
    }

    private CommonActivity injectCommonActivity(CommonActivity instance) {
      // checkNotNullFromComponent throws NullPointerException if a CoreComponent method returns
      // null, instead of leaving a null field in the activity.
      CommonActivity_MembersInjector.injectFrc(instance, Preconditions.checkNotNullFromComponent(this.coreComponent.remoteConfigService()));
      CommonActivity_MembersInjector.injectLog(instance, Preconditions.checkNotNullFromComponent(this.coreComponent.activityLogService()));
      return instance;
    }
  }
}
