/*
 * Builds the dialog-scoped SubscriptionDialogComponent on top of a CoreComponent. A Builder
 * collects a SubscriptionDialogModule and a CoreComponent, and build() checks that both were set
 * before creating the private implementation. That implementation wraps the module's dialog in a
 * caching provider, so subscriptionDialog() keeps returning one object. Its inject method fills a
 * dialog's fields with services read from CoreComponent at the moment of injection. A null passed
 * to a Builder setter fails in that setter, and a setter that was never called fails in build().
 */
package ru.alnenor.pozdravleniya.app.core.services.subscription.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialog_MembersInjector;
import ru.alnenor.pozdravleniya.app.core.services.subscription.ui.SubscriptionDialog;
import ru.alnenor.pozdravleniya.app.core.services.subscription.ui.SubscriptionDialog_MembersInjector;

public final class DaggerSubscriptionDialogComponent {
    private DaggerSubscriptionDialogComponent() {

    }

    public static Builder builder() {
        return new Builder();
    }

    private static final class SubscriptionDialogComponentImpl implements SubscriptionDialogComponent {
        private final CoreComponent coreComponent;

        private final SubscriptionDialogComponentImpl subscriptionDialogComponentImpl = this;

        /**
         * Set once in initialize and read by subscriptionDialog(); it stays null only while the
         * constructor has not yet finished.
         */
        Provider<SubscriptionDialog> provideSubscriptionDialogProvider;

        SubscriptionDialogComponentImpl(SubscriptionDialogModule subscriptionDialogModuleParam, CoreComponent coreComponentParam) {
            this.coreComponent = coreComponentParam;
            initialize(subscriptionDialogModuleParam, coreComponentParam);
        }

        private void initialize(final SubscriptionDialogModule subscriptionDialogModuleParam, final CoreComponent coreComponentParam) {
            // DoubleCheck runs the factory on the first get() and hands back that same result
            // afterwards, so the module's dialog passes its non-null check only once.
            this.provideSubscriptionDialogProvider = DoubleCheck.provider(SubscriptionDialogModule_ProvideSubscriptionDialogFactory.create(subscriptionDialogModuleParam));
        }

        /**
         * Base-dialog fields are set first, then the subscription-specific ones. Each value is
         * fetched from coreComponent at this point rather than held by the component. If
         * CoreComponent returns null for any of them, a NullPointerException stops the sequence
         * and leaves the earlier fields already set.
         */
        private SubscriptionDialog injectSubscriptionDialog(SubscriptionDialog instance) {
            BaseDialog_MembersInjector.injectLog(instance, Preconditions.checkNotNullFromComponent(coreComponent.activityLogService()));
            BaseDialog_MembersInjector.injectSnackBar(instance, Preconditions.checkNotNullFromComponent(coreComponent.notificationSnackBar()));
            BaseDialog_MembersInjector.injectFrcService(instance, Preconditions.checkNotNullFromComponent(coreComponent.remoteConfigService()));
            SubscriptionDialog_MembersInjector.injectSubsService(instance, Preconditions.checkNotNullFromComponent(coreComponent.subscriptionService()));
            SubscriptionDialog_MembersInjector.injectDialogManager(instance, Preconditions.checkNotNullFromComponent(coreComponent.dialogManager()));
            return instance;
        }

        @Override
        public void inject(SubscriptionDialog dialog) {
            // Works on whatever dialog is passed in, which need not be the one held by the module;
            // the dialog is changed in place and nothing is returned.
            injectSubscriptionDialog(dialog);
        }

        @Override
        public SubscriptionDialog subscriptionDialog() {
            // Returns the cached dialog from the module, so repeated calls on one component give
            // the same instance.
            return provideSubscriptionDialogProvider.get();
        }
    }

    public static final class Builder {
        private CoreComponent coreComponent;

        private SubscriptionDialogModule subscriptionDialogModule;

        private Builder() {
        }

        public SubscriptionDialogComponent build() {
            // The module is checked before the core component, so when neither was supplied the
            // IllegalStateException names SubscriptionDialogModule.
            Preconditions.checkBuilderRequirement(subscriptionDialogModule, SubscriptionDialogModule.class);
            Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
            return new SubscriptionDialogComponentImpl(subscriptionDialogModule, coreComponent);
        }

        public Builder coreComponent(CoreComponent coreComponent) {
            // A null argument throws at once. Calling the setter again replaces the earlier value.
            this.coreComponent = Preconditions.checkNotNull(coreComponent);
            return this;
        }

        public Builder subscriptionDialogModule(SubscriptionDialogModule subscriptionDialogModule) {
            this.subscriptionDialogModule = Preconditions.checkNotNull(subscriptionDialogModule);
            return this;
        }
    }
}
