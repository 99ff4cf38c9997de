/*
 * Builds the support-questions dependency graph. The Builder takes a SupportQuestionsDialogModule
 * and a CoreComponent, and build creates a SupportQuestionsDialogComponentImpl. Its initialize
 * method wires four providers that fetch services from CoreComponent, then scoped providers for
 * the model, presenter, adapter and dialog. inject fills a dialog's fields from CoreComponent and
 * from the scoped providers. Scoped objects are created once per component instance, so one
 * component means one presenter, one model and one adapter.
 */
package ru.alnenor.pozdravleniya.app.screens.questions.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.api.repository.support.ApiSupportQuestionRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.support.FireStoreSupportQuestionRepository;
import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialog_MembersInjector;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.screens.questions.SupportQuestionsAdapter;
import ru.alnenor.pozdravleniya.app.screens.questions.SupportQuestionsDialog;
import ru.alnenor.pozdravleniya.app.screens.questions.SupportQuestionsDialog_MembersInjector;
import ru.alnenor.pozdravleniya.app.screens.questions.mvp.SupportQuestionModel;
import ru.alnenor.pozdravleniya.app.screens.questions.mvp.SupportQuestionsPresenter;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerSupportQuestionsDialogComponent {
    // Private constructor: the class only hosts the builder and the implementation, and is reached
    // through builder().
    private DaggerSupportQuestionsDialogComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Both fields stay null until their setters run; build checks them.
         */
        private SupportQuestionsDialogModule supportQuestionsDialogModule;

        private CoreComponent coreComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException if either setter was not called. For example, a builder
         * given only coreComponent fails here rather than later at inject time.
         */
        public SupportQuestionsDialogComponent build() {
            Preconditions.checkBuilderRequirement(supportQuestionsDialogModule, SupportQuestionsDialogModule.class);
            Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
            return new SupportQuestionsDialogComponentImpl(supportQuestionsDialogModule, coreComponent);
        }

        public Builder supportQuestionsDialogModule(SupportQuestionsDialogModule supportQuestionsDialogModule) {
            // A null argument is refused at once with a NullPointerException, so build never sees
            // an explicitly set null.
            this.supportQuestionsDialogModule = Preconditions.checkNotNull(supportQuestionsDialogModule);
            return this;
        }

        public Builder coreComponent(CoreComponent coreComponent) {
            this.coreComponent = Preconditions.checkNotNull(coreComponent);
            return this;
        }
    }

    // Holds one graph: the scoped providers built here memoize their first result for the life of
    // this object.
    private static final class SupportQuestionsDialogComponentImpl implements SupportQuestionsDialogComponent {
        /**
         * Kept for injectSupportQuestionsDialog, which reads the three base-dialog services
         * straight from it rather than through the wrapper providers.
         */
        private final CoreComponent coreComponent;

        private final SupportQuestionsDialogComponentImpl supportQuestionsDialogComponentImpl = this;

        private Provider<SupportQuestionModel> providesModelProvider;

        private Provider<SupportQuestionsPresenter> providesPresenterProvider;

        private Provider<SupportQuestionsAdapter> providesAdapterProvider;

        private Provider<SupportQuestionsDialog> provideSupportQuestionsDialogProvider;

        private Provider<ApiSupportQuestionRepository> apiSupportQuestionRepositoryProvider;

        private Provider<FireStoreSupportQuestionRepository> fireStoreSupportQuestionRepositoryProvider;

        private Provider<NetworkService> networkServiceProvider;

        private Provider<RemoteConfigService> remoteConfigServiceProvider;

        private SupportQuestionsDialogComponentImpl(SupportQuestionsDialogModule supportQuestionsDialogModuleParam, CoreComponent coreComponentParam) {
            this.coreComponent = coreComponentParam;
            initialize(supportQuestionsDialogModuleParam, coreComponentParam);
        }

        /**
         * The order follows the dependencies. The four CoreComponent wrappers are created before
         * the model factory that takes them, and the model provider before the presenter factory
         * that takes it. Reordering would pass a null provider into a factory.
         */
        private void initialize(final SupportQuestionsDialogModule supportQuestionsDialogModuleParam,
                                final CoreComponent coreComponentParam) {
            this.apiSupportQuestionRepositoryProvider = new ApiSupportQuestionRepositoryProvider(coreComponentParam);
            this.fireStoreSupportQuestionRepositoryProvider = new FireStoreSupportQuestionRepositoryProvider(coreComponentParam);
            this.networkServiceProvider = new NetworkServiceProvider(coreComponentParam);
            this.remoteConfigServiceProvider = new RemoteConfigServiceProvider(coreComponentParam);
            // DoubleCheck.provider makes the model scoped: the first get calls the factory, and
            // later gets return that same object, created lazily and thread-safely.
            this.providesModelProvider = DoubleCheck.provider(SupportQuestionsDialogModule_ProvidesModelFactory.create(supportQuestionsDialogModuleParam, apiSupportQuestionRepositoryProvider, fireStoreSupportQuestionRepositoryProvider, networkServiceProvider, remoteConfigServiceProvider));
            this.providesPresenterProvider = DoubleCheck.provider(SupportQuestionsDialogModule_ProvidesPresenterFactory.create(supportQuestionsDialogModuleParam, providesModelProvider));
            // The adapter and the dialog need only the module, so they have no upstream providers.
            this.providesAdapterProvider = DoubleCheck.provider(SupportQuestionsDialogModule_ProvidesAdapterFactory.create(supportQuestionsDialogModuleParam));
            this.provideSupportQuestionsDialogProvider = DoubleCheck.provider(SupportQuestionsDialogModule_ProvideSupportQuestionsDialogFactory.create(supportQuestionsDialogModuleParam));
        }

        @Override
        public void inject(SupportQuestionsDialog supportQuestionsDialog) {
            injectSupportQuestionsDialog(supportQuestionsDialog);
        }

        @Override
        public SupportQuestionsDialog supportQuestionsDialog() {
            return provideSupportQuestionsDialogProvider.get();
        }

        /**
         * Base-class fields come first, then the presenter and the adapter. The first presenter
         * get creates the model, which in turn pulls four services from CoreComponent.
         */
        private SupportQuestionsDialog injectSupportQuestionsDialog(SupportQuestionsDialog instance) {
            // checkNotNullFromComponent throws NullPointerException if CoreComponent returns null.
            BaseDialog_MembersInjector.injectLog(instance, Preconditions.checkNotNullFromComponent(coreComponent.activityLogService()));
            BaseDialog_MembersInjector.injectSnackBar(instance, Preconditions.checkNotNullFromComponent(coreComponent.notificationSnackBar()));
            BaseDialog_MembersInjector.injectFrcService(instance, Preconditions.checkNotNullFromComponent(coreComponent.remoteConfigService()));
            SupportQuestionsDialog_MembersInjector.injectPresenter(instance, providesPresenterProvider.get());
            SupportQuestionsDialog_MembersInjector.injectAdapter(instance, providesAdapterProvider.get());
            return instance;
        }

        /**
         * Not scoped: each get asks CoreComponent again, so CoreComponent decides whether
         * instances are shared.
         */
        private static final class ApiSupportQuestionRepositoryProvider implements Provider<ApiSupportQuestionRepository> {
            private final CoreComponent coreComponent;

            ApiSupportQuestionRepositoryProvider(CoreComponent coreComponent) {
                this.coreComponent = coreComponent;
            }

            @Override
            public ApiSupportQuestionRepository get() {
                return Preconditions.checkNotNullFromComponent(coreComponent.apiSupportQuestionRepository());
            }
        }

        /**
         * Same per-call lookup for FireStoreSupportQuestionRepository, with no caching here.
         */
        private static final class FireStoreSupportQuestionRepositoryProvider implements Provider<FireStoreSupportQuestionRepository> {
            private final CoreComponent coreComponent;

            FireStoreSupportQuestionRepositoryProvider(CoreComponent coreComponent) {
                this.coreComponent = coreComponent;
            }

            @Override
            public FireStoreSupportQuestionRepository get() {
                return Preconditions.checkNotNullFromComponent(coreComponent.fireStoreSupportQuestionRepository());
            }
        }

        /**
         * Same per-call lookup for NetworkService.
         */
        private static final class NetworkServiceProvider implements Provider<NetworkService> {
            private final CoreComponent coreComponent;

            NetworkServiceProvider(CoreComponent coreComponent) {
                this.coreComponent = coreComponent;
            }

            @Override
            public NetworkService get() {
                return Preconditions.checkNotNullFromComponent(coreComponent.networkService());
            }
        }

        /**
         * Backs the model's remote config argument. The dialog's own frcService field is read from
         * CoreComponent directly in injectSupportQuestionsDialog, so the two lookups are separate
         * calls.
         */
        private static final class RemoteConfigServiceProvider implements Provider<RemoteConfigService> {
            private final CoreComponent coreComponent;

            RemoteConfigServiceProvider(CoreComponent coreComponent) {
                this.coreComponent = coreComponent;
            }

            @Override
            public RemoteConfigService get() {
                return Preconditions.checkNotNullFromComponent(coreComponent.remoteConfigService());
            }
        }
    }
}
