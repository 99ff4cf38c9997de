/*
 * Connects the app's fragments to their dependencies through Dagger. Each fragment has a builder
 * that takes the fragment as its seed instance and falls back to a default module. The builder
 * then creates a subcomponent, and that subcomponent chains its module's factories into cached
 * providers, mixing in app-level providers held by the outer component. When a fragment is
 * injected, it first receives a child-fragment injector, then the services common to BaseFragment,
 * then the presenter, adapter and services of its own screen. App-level providers and dialogModule
 * are outer fields that the subcomponents read through DaggerAppComponent.this when they
 * initialize and inject.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;
import ru.alnenor.pozdravleniya.app.common.ui.BaseFragment_MembersInjector;
import ru.alnenor.pozdravleniya.app.common.ui.helpers.BottomNavigationProvider;
import ru.alnenor.pozdravleniya.app.net.PostcardApi;
import ru.alnenor.pozdravleniya.app.net.models.Category;
import ru.alnenor.pozdravleniya.app.screens.author.AuthorAdapter;
import ru.alnenor.pozdravleniya.app.screens.author.AuthorFragment;
import ru.alnenor.pozdravleniya.app.screens.author.AuthorFragment_MembersInjector;
import ru.alnenor.pozdravleniya.app.screens.author.di.AuthorModule;
import ru.alnenor.pozdravleniya.app.screens.author.di.AuthorModule_ProvidesAuthorAdapterFactory;
import ru.alnenor.pozdravleniya.app.screens.author.di.AuthorModule_ProvidesAuthorPresenterFactory;
import ru.alnenor.pozdravleniya.app.screens.author.di.AuthorModule_ProvidesStickersModelFactory;
import ru.alnenor.pozdravleniya.app.screens.author.mvp.AuthorModel;
import ru.alnenor.pozdravleniya.app.screens.author.mvp.AuthorPresenter;
import ru.alnenor.pozdravleniya.app.screens.categories.AbstractCategoryMenuFragment_MembersInjector;
import ru.alnenor.pozdravleniya.app.screens.categories.CategoriesAdapter;
import ru.alnenor.pozdravleniya.app.screens.categories.CategoriesMenuFragment;
import ru.alnenor.pozdravleniya.app.screens.categories.CategoriesMenuFragment_MembersInjector;
import ru.alnenor.pozdravleniya.app.screens.categories.di.CategoriesModule;
import ru.alnenor.pozdravleniya.app.screens.categories.di.CategoriesModule_ProvidesCategoriesAdapterFactory;
import ru.alnenor.pozdravleniya.app.screens.categories.di.CategoriesModule_ProvidesCategoriesMenuModelFactory;
import ru.alnenor.pozdravleniya.app.screens.categories.di.CategoriesModule_ProvidesCategoriesMenuPresenterFactory;
import ru.alnenor.pozdravleniya.app.screens.categories.mvp.CategoriesMenuModel;
import ru.alnenor.pozdravleniya.app.screens.categories.mvp.CategoriesMenuPresenter;
import ru.alnenor.pozdravleniya.app.screens.main.NotificationSnackBar;
import ru.alnenor.pozdravleniya.app.screens.stickers.StickersPackAdapter;
import ru.alnenor.pozdravleniya.app.screens.subcategories.SubcategoriesAdapter;
import ru.alnenor.pozdravleniya.app.screens.subcategories.SubcategoryListFragment;
import ru.alnenor.pozdravleniya.app.screens.subcategories.SubcategoryListFragment_MembersInjector;
import ru.alnenor.pozdravleniya.app.screens.subcategories.di.SubcategoryListModule;
import ru.alnenor.pozdravleniya.app.screens.subcategories.di.SubcategoryListModule_ProvidesCategoriesAdapterFactory;
import ru.alnenor.pozdravleniya.app.screens.subcategories.di.SubcategoryListModule_ProvidesSubcategoriesMenuFactory;
import ru.alnenor.pozdravleniya.app.screens.subcategories.di.SubcategoryListModule_ProvidesSubcategoriesMenuModelFactory;
import ru.alnenor.pozdravleniya.app.screens.subcategories.di.SubcategoryListModule_ProvidesSubcategoriesMenuPresenterFactory;
import ru.alnenor.pozdravleniya.app.screens.subcategories.mvp.SubcategoriesMenuModel;
import ru.alnenor.pozdravleniya.app.screens.subcategories.mvp.SubcategoriesMenuPresenter;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.ads.AdService;
import ru.alnenor.pozdravleniya.app.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.services.execution.ScheduleExecutorService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.services.share.ShareService;
import ru.alnenor.pozdravleniya.app.services.stickers.helpers.DownloadHelper;
import ru.alnenor.pozdravleniya.app.services.subscription.SubscriptionService;

/**
 * Generated Dagger component for the app. The fragment subcomponents and their
 * builders wire fragments to their modules, presenters, adapters and shared services.
 */
public final class DaggerAppComponent implements AppComponent {
	/**
	 * App-level providers shared by the fragment subcomponents below. Some are handed to module
	 * factories as inputs, and others are read with get() while a fragment is being injected.
	 */
	private Provider<Context> provideAppContextProvider;
	private Provider<ActivityLogService> providesActivityLogServiceProvider;
	private Provider<AdService> providesAdServiceProvider;
	private Provider<PostcardApi> providesApiProvider;
	private Provider<AppPerformanceService> providesAppPerformanceServiceProvider;
	private Provider<BottomNavigationProvider> providesBottomNavigationProvider;
	/**
	 * Held as the concrete factory type and passed as a provider into the author adapter factory.
	 * The category fragments do not use this field; they call the module's proxy method on
	 * dialogModule instead.
	 */
	private DialogModule_ProvideDialogManagerFactory provideDialogManagerProvider;
	/**
	 * Passed only into the author adapter factory as a provider; the author fragment's own image
	 * loader field is filled through getImageLoader().
	 */
	private AppModule_ProvidesImageLoaderFactory providesImageLoaderProvider;
	private Provider<NetworkService> providesNetworkServiceProvider;
	private Provider<NotificationSnackBar> providesNotificationSnackBarProvider;
	/**
	 * A single column count, used three ways: as an input to the author model and the author
	 * adapter, and injected as a plain value into AuthorFragment.
	 */
	private Provider<Integer> providesNumberOfColumnProvider;
	private Provider<RemoteConfigService> providesRemoteConfigServiceProvider;
	private Provider<ScheduleExecutorService> providesScheduleExecutorProvider;
	private Provider<ShareService> providesShareServiceProvider;
	private Provider<SubscriptionService> providesSubscriptionServiceProvider;
	/**
	 * Module instance read directly when a dialog manager is injected into a category-menu
	 * fragment, so each such injection calls the module method anew rather than reusing a cached
	 * provider.
	 */
	private DialogModule dialogModule;

	/**
	 * Per-fragment graph for one CategoriesMenuFragment. Its adapter, model and presenter
	 * providers are wrapped in DoubleCheck, so repeated get() calls within this subcomponent
	 * return the same instance.
	 */
	private final class CategoriesMenuFragmentSubcomponentImpl
			implements FragmentBindingModule_BindCategoriesFragment.CategoriesMenuFragmentSubcomponent {
		private Provider<CategoriesAdapter> providesCategoriesAdapterProvider;
		private Provider<CategoriesMenuModel> providesCategoriesMenuModelProvider;
		private Provider<CategoriesMenuPresenter> providesCategoriesMenuPresenterProvider;
		private Provider<CategoriesMenuFragment> seedInstanceProvider;

		/**
		 * All providers are built eagerly here. By this point the builder has already supplied a
		 * non-null module and seed fragment.
		 */
		private CategoriesMenuFragmentSubcomponentImpl(CategoriesMenuFragmentSubcomponentBuilder builder) {
			initialize(builder);
		}

		/**
		 * Builds a fresh DispatchingAndroidInjector on every call, backed by the outer component's
		 * map of injector factories plus an empty second map. Child fragments are therefore
		 * resolved against the app-wide bindings.
		 */
		private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
			return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
					DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
					ImmutableMap.of());
		}

		private void initialize(final CategoriesMenuFragmentSubcomponentBuilder builder) {
			// Wraps the seed fragment so module factories can take it as a Provider. It must be
			// set before the adapter factory below captures it.
			this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
			// The adapter depends on the fragment itself as well as the ad, activity-log and
			// remote-config services. It is created once, on the first get().
			this.providesCategoriesAdapterProvider =
				DoubleCheck.provider(
					CategoriesModule_ProvidesCategoriesAdapterFactory.create(
						builder.categoriesModule,
						DaggerAppComponent.this.providesAdServiceProvider,
						this.seedInstanceProvider,
						DaggerAppComponent.this.providesActivityLogServiceProvider,
						DaggerAppComponent.this.providesRemoteConfigServiceProvider
					)
				);
			// The model needs only the API and the network service; the presenter below consumes
			// it.
			this.providesCategoriesMenuModelProvider =
				DoubleCheck.provider(
					CategoriesModule_ProvidesCategoriesMenuModelFactory.create(
						builder.categoriesModule,
						DaggerAppComponent.this.providesApiProvider,
						DaggerAppComponent.this.providesNetworkServiceProvider
					)
				);
			// create captures the current value of providesCategoriesMenuModelProvider. If this
			// line moved above the model assignment, the presenter factory would hold null and
			// fail on its first get().
			this.providesCategoriesMenuPresenterProvider =
				DoubleCheck.provider(
					CategoriesModule_ProvidesCategoriesMenuPresenterFactory.create(
						builder.categoriesModule,
						this.providesCategoriesMenuModelProvider,
						DaggerAppComponent.this.providesRemoteConfigServiceProvider
					)
				);
		}

		@Override
		public void inject(CategoriesMenuFragment arg0) {
			// Discards the returned instance; the fragment is filled in place.
			injectCategoriesMenuFragment(arg0);
		}

		private CategoriesMenuFragment injectCategoriesMenuFragment(CategoriesMenuFragment instance) {
			// Injection runs from the DaggerFragment field, through BaseFragment and
			// AbstractCategoryMenuFragment fields, down to this fragment's own fields, following
			// the class hierarchy.
			DaggerFragment_MembersInjector.injectChildFragmentInjector(
				instance,
				getDispatchingAndroidInjectorOfFragment()
			);
			// Outer providers are read with get() at injection time, so the fragment receives
			// whatever each provider returns at that moment.
			BaseFragment_MembersInjector.injectAdService(
				instance,
				DaggerAppComponent.this.providesAdServiceProvider.get()
			);
			BaseFragment_MembersInjector.injectLog(
				instance,
				DaggerAppComponent.this.providesActivityLogServiceProvider.get()
			);
			BaseFragment_MembersInjector.injectFrcService(
				instance,
				DaggerAppComponent.this.providesRemoteConfigServiceProvider.get()
			);
			BaseFragment_MembersInjector.injectNetworkService(
				instance,
				DaggerAppComponent.this.providesNetworkServiceProvider.get()
			);
			BaseFragment_MembersInjector.injectPerformanceService(
				instance,
				DaggerAppComponent.this.providesAppPerformanceServiceProvider.get()
			);
			BaseFragment_MembersInjector.injectSnackBar(
				instance,
				DaggerAppComponent.this.providesNotificationSnackBarProvider.get()
			);
			BaseFragment_MembersInjector.injectNavigation(
				instance,
				DaggerAppComponent.this.providesBottomNavigationProvider.get()
			);
			// Calls the module method directly on dialogModule rather than going through
			// provideDialogManagerProvider.
			AbstractCategoryMenuFragment_MembersInjector.injectDialogManager(
				instance,
				DialogModule_ProvideDialogManagerFactory.proxyProvideDialogManager(
					DaggerAppComponent.this.dialogModule
				)
			);
			// Thanks to DoubleCheck, a second inject through this same subcomponent would receive
			// the same adapter instance.
			CategoriesMenuFragment_MembersInjector.injectAdapter(
				instance,
				this.providesCategoriesAdapterProvider.get()
			);
			CategoriesMenuFragment_MembersInjector.injectPresenter(
				instance,
				this.providesCategoriesMenuPresenterProvider.get()
			);
			CategoriesMenuFragment_MembersInjector.injectShareService(
				instance,
				DaggerAppComponent.this.providesShareServiceProvider.get()
			);
			// Returns the same object it was given, after all fields have been set.
			return instance;
		}
	}

	/**
	 * Collects the inputs for one categories subcomponent. seedInstance must be called before
	 * build, while a module is optional.
	 */
	private final class CategoriesMenuFragmentSubcomponentBuilder
			extends FragmentBindingModule_BindCategoriesFragment.CategoriesMenuFragmentSubcomponent.Builder {
		private CategoriesModule categoriesModule;
		private CategoriesMenuFragment seedInstance;

		@Override
		public FragmentBindingModule_BindCategoriesFragment.CategoriesMenuFragmentSubcomponent build() {
			// When no module was supplied, a default one is created with its no-argument
			// constructor.
			if (this.categoriesModule == null) {
				this.categoriesModule = new CategoriesModule();
			}
			// Throws an IllegalStateException if seedInstance was never called, so a subcomponent
			// is never built without its fragment.
			Preconditions.checkBuilderRequirement(
				this.seedInstance,
				CategoriesMenuFragment.class
			);
			return new CategoriesMenuFragmentSubcomponentImpl(this);
		}

		@Override
		public void seedInstance(CategoriesMenuFragment arg0) {
			// A null fragment is rejected here with a NullPointerException, before build runs.
			this.seedInstance = Preconditions.checkNotNull(arg0);
		}
	}

	/**
	 * Per-fragment graph for SubcategoryListFragment. The chain runs from the fragment to a
	 * category list, then to the model, then to the presenter, with each link cached by
	 * DoubleCheck.
	 */
	private final class SubcategoryListFragmentSubcomponentImpl
			implements FragmentBindingModule_BindSubcategoryListFragment.SubcategoryListFragmentSubcomponent {
		/**
		 * Despite its name, this field holds the SubcategoriesAdapter provider.
		 */
		private Provider<SubcategoriesAdapter> providesCategoriesAdapterProvider;
		private Provider<List<Category>> providesSubcategoriesMenuProvider;
		private Provider<SubcategoriesMenuModel> providesSubcategoriesMenuModelProvider;
		private Provider<SubcategoriesMenuPresenter> providesSubcategoriesMenuPresenterProvider;
		private Provider<SubcategoryListFragment> seedInstanceProvider;

		private SubcategoryListFragmentSubcomponentImpl(SubcategoryListFragmentSubcomponentBuilder builder) {
			initialize(builder);
		}

		/**
		 * Same construction as in the categories subcomponent: it is rebuilt on each call from the
		 * outer factory map.
		 */
		private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
			return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
					DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
					ImmutableMap.of());
		}

		private void initialize(final SubcategoryListFragmentSubcomponentBuilder builder) {
			// Must be assigned first, because both the adapter factory and the category-list
			// factory capture it.
			this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
			this.providesCategoriesAdapterProvider =
				DoubleCheck.provider(
					SubcategoryListModule_ProvidesCategoriesAdapterFactory.create(
						builder.subcategoryListModule,
						DaggerAppComponent.this.providesAdServiceProvider,
						this.seedInstanceProvider,
						DaggerAppComponent.this.providesActivityLogServiceProvider,
						DaggerAppComponent.this.providesRemoteConfigServiceProvider
					)
				);
			// The list of categories is derived from the seed fragment by the module. It is
			// computed once, then reused by the model.
			this.providesSubcategoriesMenuProvider =
				DoubleCheck.provider(
					SubcategoryListModule_ProvidesSubcategoriesMenuFactory.create(
						builder.subcategoryListModule,
						this.seedInstanceProvider
					)
				);
			// Captures the list provider assigned just above; reversing these two steps would
			// leave the model factory holding null.
			this.providesSubcategoriesMenuModelProvider =
				DoubleCheck.provider(
					SubcategoryListModule_ProvidesSubcategoriesMenuModelFactory.create(
						builder.subcategoryListModule,
						this.providesSubcategoriesMenuProvider
					)
				);
			// The presenter combines the cached model with the app-wide network service.
			this.providesSubcategoriesMenuPresenterProvider =
				DoubleCheck.provider(
					SubcategoryListModule_ProvidesSubcategoriesMenuPresenterFactory.create(
						builder.subcategoryListModule,
						this.providesSubcategoriesMenuModelProvider,
						DaggerAppComponent.this.providesNetworkServiceProvider
					)
				);
		}

		@Override
		public void inject(SubcategoryListFragment arg0) {
			injectSubcategoryListFragment(arg0);
		}

		/**
		 * Follows the same sequence as the categories injection, except that no share service is
		 * injected at the end.
		 */
		private SubcategoryListFragment injectSubcategoryListFragment(SubcategoryListFragment instance) {
			DaggerFragment_MembersInjector.injectChildFragmentInjector(
				instance,
				getDispatchingAndroidInjectorOfFragment()
			);
			BaseFragment_MembersInjector.injectAdService(
				instance,
				DaggerAppComponent.this.providesAdServiceProvider.get()
			);
			BaseFragment_MembersInjector.injectLog(
				instance,
				DaggerAppComponent.this.providesActivityLogServiceProvider.get()
			);
			BaseFragment_MembersInjector.injectFrcService(
				instance,
				DaggerAppComponent.this.providesRemoteConfigServiceProvider.get()
			);
			BaseFragment_MembersInjector.injectNetworkService(
				instance,
				DaggerAppComponent.this.providesNetworkServiceProvider.get()
			);
			BaseFragment_MembersInjector.injectPerformanceService(
				instance,
				DaggerAppComponent.this.providesAppPerformanceServiceProvider.get()
			);
			BaseFragment_MembersInjector.injectSnackBar(
				instance,
				DaggerAppComponent.this.providesNotificationSnackBarProvider.get()
			);
			BaseFragment_MembersInjector.injectNavigation(
				instance,
				DaggerAppComponent.this.providesBottomNavigationProvider.get()
			);
			// This fragment also receives its dialog manager through the
			// AbstractCategoryMenuFragment injector, built directly from dialogModule.
			AbstractCategoryMenuFragment_MembersInjector.injectDialogManager(
				instance,
				DialogModule_ProvideDialogManagerFactory.proxyProvideDialogManager(
					DaggerAppComponent.this.dialogModule
				)
			);
			SubcategoryListFragment_MembersInjector.injectAdapter(
				instance,
				this.providesCategoriesAdapterProvider.get()
			);
			SubcategoryListFragment_MembersInjector.injectPresenter(
				instance,
				this.providesSubcategoriesMenuPresenterProvider.get()
			);
			// Returns the same instance after all fields are set.
			return instance;
		}
	}

	/**
	 * Works like the categories builder. The fragment is mandatory, and the module defaults to a
	 * new SubcategoryListModule.
	 */
	private final class SubcategoryListFragmentSubcomponentBuilder
			extends FragmentBindingModule_BindSubcategoryListFragment.SubcategoryListFragmentSubcomponent.Builder {
		private SubcategoryListFragment seedInstance;
		private SubcategoryListModule subcategoryListModule;

		@Override
		public FragmentBindingModule_BindSubcategoryListFragment.SubcategoryListFragmentSubcomponent build() {
			if (this.subcategoryListModule == null) {
				this.subcategoryListModule = new SubcategoryListModule();
			}
			// Fails with an IllegalStateException when seedInstance was not called before build.
			Preconditions.checkBuilderRequirement(
				this.seedInstance,
				SubcategoryListFragment.class
			);
			return new SubcategoryListFragmentSubcomponentImpl(this);
		}

		@Override
		public void seedInstance(SubcategoryListFragment arg0) {
			this.seedInstance = Preconditions.checkNotNull(arg0);
		}
	}

	/**
	 * Per-fragment graph for AuthorFragment. It feeds a model into a presenter, and builds an
	 * adapter that takes the fragment plus many app-level services.
	 */
	private final class AuthorFragmentSubcomponentImpl
			implements FragmentBindingModule_BindAuthorFragment.AuthorFragmentSubcomponent {
		private Provider<AuthorAdapter> providesAuthorAdapterProvider;
		/**
		 * Despite its name, this field holds the AuthorModel provider.
		 */
		private Provider<AuthorModel> providesStickersModelProvider;
		private Provider<AuthorPresenter> providesAuthorPresenterProvider;
		private Provider<AuthorFragment> seedInstanceProvider;

		private AuthorFragmentSubcomponentImpl(AuthorFragmentSubcomponentBuilder builder) {
			initialize(builder);
		}

		private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
			return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
					DaggerAppComponent.this.getMapOfClassOfAndProviderOfFactoryOf(),
					ImmutableMap.of());
		}

		/**
		 * The seed-instance provider can be assigned after the model and presenter because neither
		 * of them takes the fragment. It still has to precede the adapter, which does.
		 */
		private void initialize(final AuthorFragmentSubcomponentBuilder builder) {
			// The model draws on the API, remote config, the app Context, the column count and the
			// performance service.
			this.providesStickersModelProvider =
				DoubleCheck.provider(
					AuthorModule_ProvidesStickersModelFactory.create(
						builder.authorModule,
						DaggerAppComponent.this.providesApiProvider,
						DaggerAppComponent.this.providesRemoteConfigServiceProvider,
						DaggerAppComponent.this.provideAppContextProvider,
						DaggerAppComponent.this.providesNumberOfColumnProvider,
						DaggerAppComponent.this.providesAppPerformanceServiceProvider
					)
				);
			// Captures the model provider assigned above. The presenter then gets the same cached
			// model that the model provider hands out.
			this.providesAuthorPresenterProvider =
				DoubleCheck.provider(
					AuthorModule_ProvidesAuthorPresenterFactory.create(
						builder.authorModule,
						this.providesStickersModelProvider,
						DaggerAppComponent.this.provideAppContextProvider,
						DaggerAppComponent.this.providesAdServiceProvider,
						DaggerAppComponent.this.providesNetworkServiceProvider,
						DaggerAppComponent.this.providesAppPerformanceServiceProvider,
						DaggerAppComponent.this.providesRemoteConfigServiceProvider
					)
				);
			this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
			// Unlike the category fragments, this adapter receives the dialog manager and image
			// loader as factories, together with the schedule executor and the column count.
			this.providesAuthorAdapterProvider =
				DoubleCheck.provider(
					AuthorModule_ProvidesAuthorAdapterFactory.create(
						builder.authorModule,
						this.seedInstanceProvider,
						DaggerAppComponent.this.providesImageLoaderProvider,
						DaggerAppComponent.this.providesNumberOfColumnProvider,
						DaggerAppComponent.this.providesAdServiceProvider,
						DaggerAppComponent.this.providesActivityLogServiceProvider,
						DaggerAppComponent.this.provideAppContextProvider,
						DaggerAppComponent.this.providesRemoteConfigServiceProvider,
						DaggerAppComponent.this.provideDialogManagerProvider,
						DaggerAppComponent.this.providesScheduleExecutorProvider
					)
				);
		}

		@Override
		public void inject(AuthorFragment arg0) {
			injectAuthorFragment(arg0);
		}

		/**
		 * Fills the DaggerFragment and BaseFragment fields first, then the author-specific
		 * presenter, image loader, adapter, column count and subscription service.
		 */
		private AuthorFragment injectAuthorFragment(AuthorFragment instance) {
			DaggerFragment_MembersInjector.injectChildFragmentInjector(
				instance,
				getDispatchingAndroidInjectorOfFragment()
			);
			BaseFragment_MembersInjector.injectAdService(
				instance,
				DaggerAppComponent.this.providesAdServiceProvider.get()
			);
			BaseFragment_MembersInjector.injectLog(
				instance,
				DaggerAppComponent.this.providesActivityLogServiceProvider.get()
			);
			BaseFragment_MembersInjector.injectFrcService(
				instance,
				DaggerAppComponent.this.providesRemoteConfigServiceProvider.get()
			);
			BaseFragment_MembersInjector.injectNetworkService(
				instance,
				DaggerAppComponent.this.providesNetworkServiceProvider.get()
			);
			BaseFragment_MembersInjector.injectPerformanceService(
				instance,
				DaggerAppComponent.this.providesAppPerformanceServiceProvider.get()
			);
			BaseFragment_MembersInjector.injectSnackBar(
				instance,
				DaggerAppComponent.this.providesNotificationSnackBarProvider.get()
			);
			BaseFragment_MembersInjector.injectNavigation(
				instance,
				DaggerAppComponent.this.providesBottomNavigationProvider.get()
			);
			// The presenter comes from the cached provider, so it is the same instance the
			// subcomponent holds.
			AuthorFragment_MembersInjector.injectPresenter(
				instance,
				this.providesAuthorPresenterProvider.get()
			);
			AuthorFragment_MembersInjector.injectImageLoader(
				instance,
				DaggerAppComponent.this.getImageLoader()
			);
			AuthorFragment_MembersInjector.injectAuthorAdapter(
				instance,
				this.providesAuthorAdapterProvider.get()
			);
			// Reads the shared column count with get(); this is the same provider whose value
			// feeds the model and the adapter.
			AuthorFragment_MembersInjector.injectNumberOfColumn(
				instance,
				DaggerAppComponent.this.providesNumberOfColumnProvider.get()
			);
			AuthorFragment_MembersInjector.injectSubscriptionService(
				instance,
				DaggerAppComponent.this.providesSubscriptionServiceProvider.get()
			);
			// Returns the injected fragment itself.
			return instance;
		}
	}

	/**
	 * Collects the AuthorFragment and an optional AuthorModule for one author subcomponent.
	 */
	private final class AuthorFragmentSubcomponentBuilder
			extends FragmentBindingModule_BindAuthorFragment.AuthorFragmentSubcomponent.Builder {
		private AuthorModule authorModule;
		private AuthorFragment seedInstance;

		@Override
		public FragmentBindingModule_BindAuthorFragment.AuthorFragmentSubcomponent build() {
			// Falls back to a default AuthorModule when none was set.
			if (this.authorModule == null) {
				this.authorModule = new AuthorModule();
			}
			// Throws an IllegalStateException if no AuthorFragment was seeded.
			Preconditions.checkBuilderRequirement(
				this.seedInstance,
				AuthorFragment.class
			);
			return new AuthorFragmentSubcomponentImpl(this);
		}

		@Override
		public void seedInstance(AuthorFragment arg0) {
			// Rejects a null fragment immediately with a NullPointerException.
			this.seedInstance = Preconditions.checkNotNull(arg0);
		}
	}

	/**
	 * Subcomponent for the stickers fragment; it holds providers for a DownloadHelper and a
	 * StickersPackAdapter.
	 */
	private final class StickersFragmentSubcomponentImpl
			implements FragmentBindingModule_BindStickersFragment.StickersFragmentSubcomponent {
		private Provider<DownloadHelper> providesDownloadHelperProvider;
		private Provider<StickersPackAdapter> providesStickersAdapterProvider;
	}
}
