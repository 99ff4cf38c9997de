/*
 * Builds the language screen's dependency graph: a Builder collects a LanguageFragmentModule and a
 * CoreComponent, checks that both were set, and creates LanguageComponentImpl. The impl wires its
 * providers once, in its constructor. The presenter, fragment and adapter providers are wrapped in
 * DoubleCheck, so each object is made at most once per component. ImageLoader and Context are
 * asked of CoreComponent on every get. The inject method fills a fragment's fields from
 * CoreComponent services and from these local providers.
 */
package ru.alnenor.pozdravleniya.app.screens.language.di;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.common.ui.BaseFragment_MembersInjector;
import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.screens.language.LanguageAdapter;
import ru.alnenor.pozdravleniya.app.screens.language.LanguageFragment;
import ru.alnenor.pozdravleniya.app.screens.language.LanguageFragment_MembersInjector;
import ru.alnenor.pozdravleniya.app.screens.language.mvp.LanguagePresenter;

public final class DaggerLanguageComponent {
  private DaggerLanguageComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class LanguageComponentImpl implements LanguageComponent {
    private final LanguageComponentImpl languageComponentImpl = this;

    private final CoreComponent coreComponent;

    Provider<LanguagePresenter> providesLanguagePresenterProvider;

    Provider<LanguageFragment> provideLanguageFragmentProvider;

    Provider<ImageLoader> imageLoaderProvider;

    Provider<Context> contextProvider;

    /**
     * This provider reads the fragment, image loader and context providers when it is created, so
     * it must be assigned after all three.
     */
    Provider<LanguageAdapter> providesLanguageAdapterProvider;

    LanguageComponentImpl(LanguageFragmentModule languageFragmentModuleParam,
        CoreComponent coreComponentParam) {
      this.coreComponent = coreComponentParam;
      initialize(languageFragmentModuleParam, coreComponentParam);

    }

    /**
     * Order matters here: the adapter factory receives the other provider fields as arguments, and
     * they would still be null if it were created first.
     */
    private void initialize(final LanguageFragmentModule languageFragmentModuleParam,
        final CoreComponent coreComponentParam) {
      // DoubleCheck keeps the first result, so every injection through this component gets the
      // same presenter.
      this.providesLanguagePresenterProvider = DoubleCheck.provider(LanguageFragmentModule_ProvidesLanguagePresenterFactory.create(languageFragmentModuleParam));

      this.provideLanguageFragmentProvider = DoubleCheck.provider(LanguageFragmentModule_ProvideLanguageFragmentFactory.create(languageFragmentModuleParam));

      // This provider is not wrapped in DoubleCheck, so each get asks CoreComponent again and
      // leaves any caching to it.
      this.imageLoaderProvider = new ImageLoaderProvider(coreComponentParam);

      this.contextProvider = new ContextProvider(coreComponentParam);

      this.providesLanguageAdapterProvider = DoubleCheck.provider(LanguageFragmentModule_ProvidesLanguageAdapterFactory.create(languageFragmentModuleParam, provideLanguageFragmentProvider, imageLoaderProvider, contextProvider));
    }

    @Override
    public LanguageFragment languageFragment() {
      // Returns the fragment stored in the module, through the cached provider.
      return provideLanguageFragmentProvider.get();
    }

    @Override
    public void inject(LanguageFragment languageFragmentParam) {
      injectLanguageFragment(languageFragmentParam);
    }

    /**
     * Fills the base-class fields first, then LanguageFragment's own fields. Each core service
     * goes through checkNotNullFromComponent, which throws if CoreComponent returns null. The
     * presenter and adapter come from scoped providers, so calling inject twice on one component
     * hands over the same two objects.
     */
    private LanguageFragment injectLanguageFragment(LanguageFragment instance) {
      BaseFragment_MembersInjector.injectBannerAdService(instance, Preconditions.checkNotNullFromComponent(coreComponent.bannerAdService()));

      BaseFragment_MembersInjector.injectFixedBannerAdService(instance, Preconditions.checkNotNullFromComponent(coreComponent.fixedBannerAdService()));

      BaseFragment_MembersInjector.injectLog(instance, Preconditions.checkNotNullFromComponent(coreComponent.activityLogService()));

      BaseFragment_MembersInjector.injectFrcService(instance, Preconditions.checkNotNullFromComponent(coreComponent.remoteConfigService()));

      BaseFragment_MembersInjector.injectInterstitialAdService(instance, Preconditions.checkNotNullFromComponent(coreComponent.interstitialAdService()));

      BaseFragment_MembersInjector.injectCmpService(instance, Preconditions.checkNotNullFromComponent(coreComponent.googleCmp()));

      BaseFragment_MembersInjector.injectNetworkService(instance, Preconditions.checkNotNullFromComponent(coreComponent.networkService()));

      BaseFragment_MembersInjector.injectPerformanceService(instance, Preconditions.checkNotNullFromComponent(coreComponent.appPerformanceService()));

      BaseFragment_MembersInjector.injectSnackBar(instance, Preconditions.checkNotNullFromComponent(coreComponent.notificationSnackBar()));

      BaseFragment_MembersInjector.injectNavigation(instance, Preconditions.checkNotNullFromComponent(coreComponent.bottomNavigationProvider()));

      LanguageFragment_MembersInjector.injectPresenter(instance, providesLanguagePresenterProvider.get());

      // The adapter's callback is the fragment held by the module, which need not be the instance
      // passed to this method.
      LanguageFragment_MembersInjector.injectAdapter(instance, providesLanguageAdapterProvider.get());

      LanguageFragment_MembersInjector.injectSubscriptionService(instance, Preconditions.checkNotNullFromComponent(coreComponent.subscriptionService()));

      LanguageFragment_MembersInjector.injectBadgeService(instance, Preconditions.checkNotNullFromComponent(coreComponent.badge()));

      return instance;
    }

    /**
     * Adapts CoreComponent.imageLoader() to a Provider so it can be passed to the adapter factory.
     * It resolves on each get and throws on null.
     */
    private static final class ImageLoaderProvider implements Provider<ImageLoader> {
      private final CoreComponent coreComponent;

      ImageLoaderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ImageLoader get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.imageLoader());
      }
    }

    /**
     * Same role as ImageLoaderProvider, but for CoreComponent.context(). The context is looked up
     * only when the adapter is first built.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final CoreComponent coreComponent;

      ContextProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(coreComponent.context());
      }
    }
  }

  /**
   * Both setters reject null at once. The build method throws if either value was never set.
   */
  public static final class Builder {
    private LanguageFragmentModule languageFragmentModule;

    private CoreComponent coreComponent;

    private Builder() {
    }

    public Builder languageFragmentModule(LanguageFragmentModule languageFragmentModule) {
      this.languageFragmentModule = Preconditions.checkNotNull(languageFragmentModule);
      return this;
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    /**
     * Each call makes a new component with its own scoped objects. For example, two builds give
     * two separate presenters and two separate adapters.
     */
    public LanguageComponent build() {
      Preconditions.checkBuilderRequirement(languageFragmentModule, LanguageFragmentModule.class);
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new LanguageComponentImpl(languageFragmentModule, coreComponent);
    }
  }
}
