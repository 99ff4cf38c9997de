/*
 * Builds and wires the object graph for MainActivity: the Builder collects modules and a
 * CoreComponent, then MainActivityComponentImpl turns them into a set of providers. Bindings from
 * the modules are wrapped in DoubleCheck, so each is created on first request and reused for the
 * component's lifetime. Bindings borrowed from CoreComponent go through small Provider adapters
 * that ask CoreComponent on every request and cache nothing here. Provision methods and
 * inject(MainActivity) read from the same providers, so the ScreenManager that screenManager()
 * returns is the one put into the activity. The Builder must be given an ActivityModule and a
 * CoreComponent before build().
 */
package ru.alnenor.pozdravleniya.app.common.di;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.common.ui.ScreenManager;
import ru.alnenor.pozdravleniya.app.common.ui.helpers.LayoutDirectionHelper;
import ru.alnenor.pozdravleniya.app.core.api.repository.postcard.ApiPostcardRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.postcard.FireStorePostcardRepository;
import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;
import ru.alnenor.pozdravleniya.app.core.services.appmanager.AppManagerService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.navigation.BottomNavigationProvider;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkReceiverService;
import ru.alnenor.pozdravleniya.app.screens.main.MainActivity;
import ru.alnenor.pozdravleniya.app.screens.main.MainActivity_MembersInjector;
import ru.alnenor.pozdravleniya.app.screens.main.di.MainModule;
import ru.alnenor.pozdravleniya.app.screens.main.di.MainModule_ProvideDeepLinkHandlerFactory;
import ru.alnenor.pozdravleniya.app.screens.main.di.MainModule_ProvideLayoutDirectionFactory;
import ru.alnenor.pozdravleniya.app.screens.main.di.MainModule_ProvideScreenManagerFactory;
import ru.alnenor.pozdravleniya.app.services.network.NoNetworkManager;
import ru.alnenor.pozdravleniya.app.services.network.di.NoNetworkManagerModule;
import ru.alnenor.pozdravleniya.app.services.network.di.NoNetworkManagerModule_ProvideNoNetworkManagerFactory;
import ru.alnenor.pozdravleniya.app.services.validation.dialog.DialogValidationService;
import ru.alnenor.pozdravleniya.app.util.DeepLinkHandler;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerMainActivityComponent {

    private DaggerMainActivityComponent() {
    }

    // Returns a fresh Builder on each call; builders share no state, so two builds give two
    // independent graphs, each with its own scoped instances.
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        /**
         * Stays null until its setter is called; activityModule and coreComponent have no default,
         * so build() fails without them.
         */
        private ActivityModule activityModule;

        /**
         * dialogValidationModule, mainModule and noNetworkManagerModule are optional; build()
         * creates a no-argument instance of any that is still null.
         */
        private DialogValidationModule dialogValidationModule;

        private CoreComponent coreComponent;

        private MainModule mainModule;

        private NoNetworkManagerModule noNetworkManagerModule;

        private Builder() {
        }

        /**
         * Checks the required parts, fills in the optional modules, then creates the component. A
         * missing activityModule or coreComponent makes checkBuilderRequirement throw
         * IllegalStateException. For example, builder().activityModule(m).coreComponent(c).build()
         * gets a new MainModule, DialogValidationModule and NoNetworkManagerModule. The defaults
         * are written back into the builder's fields, so a second build() on the same builder
         * reuses those module objects but still returns a new component with new scoped instances.
         */
        public MainActivityComponent build() {
            Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
            if (mainModule == null) {
                this.mainModule = new MainModule();
            }
            if (dialogValidationModule == null) {
                this.dialogValidationModule = new DialogValidationModule();
            }
            if (noNetworkManagerModule == null) {
                this.noNetworkManagerModule = new NoNetworkManagerModule();
            }
            Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
            return new MainActivityComponentImpl(activityModule, mainModule, dialogValidationModule, noNetworkManagerModule, coreComponent);
        }

        /**
         * Each setter throws NullPointerException on a null argument at once rather than waiting
         * for build(), and returns this for chaining; calling a setter again replaces the earlier
         * value.
         */
        public Builder mainModule(MainModule mainModule) {
            this.mainModule = Preconditions.checkNotNull(mainModule);
            return this;
        }

        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        @Deprecated
        public Builder storageModule(StorageModule storageModule) {
            Preconditions.checkNotNull(storageModule);
            return this;
        }

        public Builder dialogValidationModule(DialogValidationModule validationModule) {
            this.dialogValidationModule = Preconditions.checkNotNull(validationModule);
            return this;
        }

        public Builder coreComponent(CoreComponent coreComponent) {
            this.coreComponent = Preconditions.checkNotNull(coreComponent);
            return this;
        }

        public Builder noNetworkManagerModule(NoNetworkManagerModule noNetworkManagerModule) {
            this.noNetworkManagerModule = Preconditions.checkNotNull(noNetworkManagerModule);
            return this;
        }

    }

    // Holds one provider per binding the activity graph needs. The constructor runs initialize()
    // once, and the provider fields are not reassigned afterwards.
    private static final class MainActivityComponentImpl implements MainActivityComponent {

        /**
         * Source of every binding that this component's modules do not declare. It is read through
         * the Provider adapters and also called directly in injectMainActivity.
         */
        private final CoreComponent coreComponent;

        private final MainActivityComponentImpl mainActivityComponentImpl = this;

        /**
         * Wrapped in DoubleCheck, so every get() returns the single activity held by
         * ActivityModule.
         */
        Provider<MainActivity> provideMainActivityProvider;

        /**
         * The fields for Context, BottomNavigationProvider, AppManagerService,
         * RemoteConfigService, the two postcard repositories and NetworkReceiverService hold
         * CoreComponent adapters. The remaining fields hold DoubleCheck-wrapped module factories
         * that cache their first result.
         */
        Provider<Context> contextProvider;

        Provider<BottomNavigationProvider> bottomNavigationProvider;

        Provider<AppManagerService> appManagerServiceProvider;

        /**
         * Built on the first get() from the activity, bottom navigation and app manager providers,
         * then cached.
         */
        Provider<ScreenManager> provideScreenManagerProvider;

        Provider<RemoteConfigService> remoteConfigServiceProvider;

        Provider<ApiPostcardRepository> apiPostcardRepositoryProvider;

        Provider<FireStorePostcardRepository> fireStorePostcardRepositoryProvider;

        /**
         * Cached; its factory takes the module plus six providers, including the scoped activity
         * and ScreenManager, so the handler shares those instances with inject().
         */
        Provider<DeepLinkHandler> provideDeepLinkHandlerProvider;

        /**
         * Cached; needs Context and RemoteConfigService, both from CoreComponent.
         */
        Provider<DialogValidationService> provideDialogValidationServiceProvider;

        Provider<NetworkReceiverService> networkReceiverServiceProvider;

        /**
         * Cached; built from the NetworkReceiverService adapter.
         */
        Provider<NoNetworkManager> provideNoNetworkManagerProvider;

        Provider<LayoutDirectionHelper> provideLayoutDirectionProvider;

        /**
         * Called only from Builder.build(), which has already checked that activityModuleParam and
         * coreComponentParam are non-null and filled in the other modules.
         */
        MainActivityComponentImpl(
                ActivityModule activityModuleParam,
                MainModule mainModuleParam,
                DialogValidationModule dialogValidationModuleParam,
                NoNetworkManagerModule noNetworkManagerModuleParam,
                CoreComponent coreComponentParam) {
            this.coreComponent = coreComponentParam;
            initialize(activityModuleParam, mainModuleParam, dialogValidationModuleParam, noNetworkManagerModuleParam, coreComponentParam);

        }

        /**
         * Creates the providers in dependency order. Each create() takes provider objects, not
         * values, so every provider it receives must be assigned on an earlier line, or it would
         * capture null. For example, provideScreenManagerProvider is created only after the
         * activity, bottom navigation and app manager providers, and the deep-link handler only
         * after ScreenManager. Nothing is built here; DoubleCheck defers each factory until its
         * first get().
         */
        @SuppressWarnings("unchecked")
        private void initialize(final ActivityModule activityModuleParam,
                                final MainModule mainModuleParam,
                                final DialogValidationModule dialogValidationModuleParam,
                                final NoNetworkManagerModule noNetworkManagerModuleParam,
                                final CoreComponent coreComponentParam) {
            this.provideMainActivityProvider = DoubleCheck.provider(ActivityModule_ProvideMainActivityFactory.create(activityModuleParam));
            // Adapters over CoreComponent; each get() asks CoreComponent again instead of caching.
            this.bottomNavigationProvider = new BottomNavigationProviderProvider(coreComponentParam);
            this.appManagerServiceProvider = new AppManagerServiceProvider(coreComponentParam);
            this.provideScreenManagerProvider = DoubleCheck.provider(MainModule_ProvideScreenManagerFactory.create(mainModuleParam, provideMainActivityProvider, bottomNavigationProvider, appManagerServiceProvider));
            this.remoteConfigServiceProvider = new RemoteConfigServiceProvider(coreComponentParam);
            this.apiPostcardRepositoryProvider = new ApiPostcardRepositoryProvider(coreComponentParam);
            this.fireStorePostcardRepositoryProvider = new FireStorePostcardRepositoryProvider(coreComponentParam);
            this.provideDeepLinkHandlerProvider = DoubleCheck.provider(MainModule_ProvideDeepLinkHandlerFactory.create(mainModuleParam, provideMainActivityProvider, provideScreenManagerProvider, remoteConfigServiceProvider, bottomNavigationProvider, apiPostcardRepositoryProvider, fireStorePostcardRepositoryProvider));
            // Created here because only the dialog validation factory on the next line uses it.
            this.contextProvider = new ContextProvider(coreComponentParam);
            this.provideDialogValidationServiceProvider = DoubleCheck.provider(DialogValidationModule_ProvideDialogValidationServiceFactory.create(dialogValidationModuleParam, contextProvider, remoteConfigServiceProvider));
            this.networkReceiverServiceProvider = new NetworkReceiverServiceProvider(coreComponentParam);
            this.provideNoNetworkManagerProvider = DoubleCheck.provider(NoNetworkManagerModule_ProvideNoNetworkManagerFactory.create(noNetworkManagerModuleParam, networkReceiverServiceProvider));
            this.provideLayoutDirectionProvider = DoubleCheck.provider(MainModule_ProvideLayoutDirectionFactory.create(mainModuleParam, provideMainActivityProvider));
        }

        /**
         * Nothing checks that mainActivity is the activity held by ActivityModule. The
         * ScreenManager, DeepLinkHandler and LayoutDirectionHelper it receives are built from the
         * module's activity.
         */
        @Override
        public void inject(MainActivity mainActivity) {
            injectMainActivity(mainActivity);
        }

        @Override
        public MainActivity mainActivity() {
            return provideMainActivityProvider.get();
        }

        /**
         * Each provision method returns the cached instance and creates it on the first call.
         * Later calls and inject() share that instance.
         */
        @Override
        public ScreenManager screenManager() {
            return provideScreenManagerProvider.get();
        }

        @Override
        public DeepLinkHandler deepLinkHandler() {
            return provideDeepLinkHandlerProvider.get();
        }

        @Override
        public DialogValidationService dialogValidationService() {
            return provideDialogValidationServiceProvider.get();
        }

        @Override
        public NoNetworkManager noNetworkManager() {
            return provideNoNetworkManagerProvider.get();
        }

        @Override
        public LayoutDirectionHelper layoutDirection() {
            return provideLayoutDirectionProvider.get();
        }

        /**
         * Sets 23 members in a fixed order and returns the same instance. Values from
         * CoreComponent are fetched again on every call and checked with
         * checkNotNullFromComponent, which throws NullPointerException if CoreComponent returns
         * null. The other five values come from DoubleCheck providers, so injecting twice gives
         * the activity the same ScreenManager, DeepLinkHandler, DialogValidationService,
         * NoNetworkManager and LayoutDirectionHelper both times.
         */
        private MainActivity injectMainActivity(MainActivity instance) {
            MainActivity_MembersInjector.injectConfigRequest(instance, Preconditions.checkNotNullFromComponent(coreComponent.configRequest()));
            MainActivity_MembersInjector.injectMainRequest(instance, Preconditions.checkNotNullFromComponent(coreComponent.mainRequest()));
            // On a first call this get() creates the ScreenManager, which in turn resolves the
            // activity, bottom navigation and app manager bindings.
            MainActivity_MembersInjector.injectScreenManager(instance, provideScreenManagerProvider.get());
            MainActivity_MembersInjector.injectDialogManager(instance, Preconditions.checkNotNullFromComponent(coreComponent.dialogManager()));
            MainActivity_MembersInjector.injectDeepLinkHandler(instance, provideDeepLinkHandlerProvider.get());
            MainActivity_MembersInjector.injectSubscriptionService(instance, Preconditions.checkNotNullFromComponent(coreComponent.subscriptionService()));
            // Same CoreComponent source that the deep-link and dialog validation factories reach
            // through remoteConfigServiceProvider.
            MainActivity_MembersInjector.injectFrcService(instance, Preconditions.checkNotNullFromComponent(coreComponent.remoteConfigService()));
            MainActivity_MembersInjector.injectInterstitialAdService(instance, Preconditions.checkNotNullFromComponent(coreComponent.interstitialAdService()));
            MainActivity_MembersInjector.injectLog(instance, Preconditions.checkNotNullFromComponent(coreComponent.activityLogService()));
            MainActivity_MembersInjector.injectApiManager(instance, Preconditions.checkNotNullFromComponent(coreComponent.apiManager()));
            MainActivity_MembersInjector.injectMyPostcardRepository(instance, Preconditions.checkNotNullFromComponent(coreComponent.myPostcardRepository()));
            MainActivity_MembersInjector.injectBadgeService(instance, Preconditions.checkNotNullFromComponent(coreComponent.badge()));
            // Read from CoreComponent directly; the ScreenManager and DeepLinkHandler factories
            // reach the same method through bottomNavigationProvider.
            MainActivity_MembersInjector.injectNavigation(instance, Preconditions.checkNotNullFromComponent(coreComponent.bottomNavigationProvider()));
            MainActivity_MembersInjector.injectDialogValidationService(instance, provideDialogValidationServiceProvider.get());
            MainActivity_MembersInjector.injectPollService(instance, Preconditions.checkNotNullFromComponent(coreComponent.pollService()));
            MainActivity_MembersInjector.injectNetworkService(instance, Preconditions.checkNotNullFromComponent(coreComponent.networkService()));
            MainActivity_MembersInjector.injectShareService(instance, Preconditions.checkNotNullFromComponent(coreComponent.shareService()));
            // The receiver service member is filled with the NoNetworkManager binding, not with
            // NetworkReceiverService.
            MainActivity_MembersInjector.injectReceiverService(instance, provideNoNetworkManagerProvider.get());
            MainActivity_MembersInjector.injectPerformanceService(instance, Preconditions.checkNotNullFromComponent(coreComponent.appPerformanceService()));
            MainActivity_MembersInjector.injectLayoutDirectionHelper(instance, provideLayoutDirectionProvider.get());
            MainActivity_MembersInjector.injectImageEditorDynamicFeatureService(instance, Preconditions.checkNotNullFromComponent(coreComponent.imageEditorDynamicFeatureService()));
            MainActivity_MembersInjector.injectHomeSessionsPreferences(instance, Preconditions.checkNotNullFromComponent(coreComponent.homeSessionsPreferences()));
            MainActivity_MembersInjector.injectCloseInterstitialTutorialManager(instance, Preconditions.checkNotNullFromComponent(coreComponent.closeInterstitialTutorialManager()));
            return instance;
        }

        /**
         * Exposes one CoreComponent provision method as a Provider and caches nothing, so any
         * scoping comes from CoreComponent itself. The other adapter classes below follow the same
         * pattern for their own types.
         */
        private static final class BottomNavigationProviderProvider implements Provider<BottomNavigationProvider> {

            private final CoreComponent coreComponent;

            BottomNavigationProviderProvider(CoreComponent coreComponent) {
                this.coreComponent = coreComponent;
            }

            @Override
            public BottomNavigationProvider get() {
                // Throws NullPointerException if CoreComponent returns null for this binding.
                return Preconditions.checkNotNullFromComponent(coreComponent.bottomNavigationProvider());
            }
        }

        private static final class AppManagerServiceProvider implements Provider<AppManagerService> {

            private final CoreComponent coreComponent;

            AppManagerServiceProvider(CoreComponent coreComponent) {
                this.coreComponent = coreComponent;
            }

            @Override
            public AppManagerService get() {
                return Preconditions.checkNotNullFromComponent(coreComponent.appManagerService());
            }
        }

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

        private static final class ApiPostcardRepositoryProvider implements Provider<ApiPostcardRepository> {

            private final CoreComponent coreComponent;

            ApiPostcardRepositoryProvider(CoreComponent coreComponent) {
                this.coreComponent = coreComponent;
            }

            @Override
            public ApiPostcardRepository get() {
                return Preconditions.checkNotNullFromComponent(coreComponent.apiPostcardRepository());
            }
        }

        private static final class ContextProvider implements Provider<Context> {

            private final CoreComponent coreComponent;

            ContextProvider(CoreComponent coreComponent) {
                this.coreComponent = coreComponent;
            }

            @Override
            public Context get() {
                // The Context reaches DialogValidationService only through this adapter.
                return Preconditions.checkNotNullFromComponent(coreComponent.context());
            }
        }

        private static final class FireStorePostcardRepositoryProvider implements Provider<FireStorePostcardRepository> {

            private final CoreComponent coreComponent;

            FireStorePostcardRepositoryProvider(CoreComponent coreComponent) {
                this.coreComponent = coreComponent;
            }

            @Override
            public FireStorePostcardRepository get() {
                return Preconditions.checkNotNullFromComponent(coreComponent.fireStorePostcardRepository());
            }
        }

        private static final class NetworkReceiverServiceProvider implements Provider<NetworkReceiverService> {

            private final CoreComponent coreComponent;

            NetworkReceiverServiceProvider(CoreComponent coreComponent) {
                this.coreComponent = coreComponent;
            }

            @Override
            public NetworkReceiverService get() {
                return Preconditions.checkNotNullFromComponent(coreComponent.networkReceiverService());
            }
        }
    }
}
