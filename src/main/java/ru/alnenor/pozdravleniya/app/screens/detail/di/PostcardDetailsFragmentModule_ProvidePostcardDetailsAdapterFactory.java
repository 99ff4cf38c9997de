/*
 * Implements Dagger's Factory for PostcardDetailsAdapter. It holds the module plus one Provider
 * per parameter of the module's adapter method. get() pulls a value from each provider and hands
 * them to the static providePostcardDetailsAdapter, which calls the module method and rejects a
 * null result. The factory stores no adapter, so every get() call runs the module method again;
 * any reuse across calls has to come from whatever wraps this factory. The constructor is private,
 * so instances are obtained only through create.
 */
package ru.alnenor.pozdravleniya.app.screens.detail.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.ads.banner.BannerAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.InterstitialAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.teaser.TeaserAdService;
import ru.alnenor.pozdravleniya.app.core.services.execution.ScheduleExecutorService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.imageeditordynamicservice.ImageEditorDynamicFeatureService;
import ru.alnenor.pozdravleniya.app.core.services.mypostcard.persistence.repository.MyPostcardRepository;
import ru.alnenor.pozdravleniya.app.core.services.preferences.EditorPreferences;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.screens.detail.PostcardDetailsAdapter;
import ru.alnenor.pozdravleniya.app.screens.detail.PostcardDetailsFragment;
import ru.alnenor.pozdravleniya.app.screens.detail.mvp.PostcardViewHolderPresenter;

public final class PostcardDetailsFragmentModule_ProvidePostcardDetailsAdapterFactory implements Factory<PostcardDetailsAdapter> {
  /**
   * Module whose providePostcardDetailsAdapter method does the actual construction, including the
   * fixed true flag.
   */
  private final PostcardDetailsFragmentModule module;

  /**
   * One provider per module-method parameter, listed in the same order as that method's signature.
   * The providers are queried only when get() runs, not when the factory is built.
   */
  private final Provider<PostcardDetailsFragment> postcardDetailsFragmentProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<BannerAdService> bannerAdServiceProvider;

  private final Provider<InterstitialAdService> interstitialAdServiceProvider;

  private final Provider<ScheduleExecutorService> executorServiceProvider;

  private final Provider<PostcardViewHolderPresenter> postcardViewHolderPresenterProvider;

  private final Provider<EditorPreferences> editorPreferencesProvider;

  private final Provider<MyPostcardRepository> myPostcardRepositoryProvider;

  private final Provider<ImageEditorDynamicFeatureService> imageEditorDynamicFeatureServiceProvider;

  private final Provider<TeaserAdService> teaserAdServiceProvider;

  /**
   * Private, so create is the only entry point. It stores references only, so no dependency is
   * resolved or built while the factory is being assembled.
   */
  private PostcardDetailsFragmentModule_ProvidePostcardDetailsAdapterFactory(
      PostcardDetailsFragmentModule module,
      Provider<PostcardDetailsFragment> postcardDetailsFragmentProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<BannerAdService> bannerAdServiceProvider,
      Provider<InterstitialAdService> interstitialAdServiceProvider,
      Provider<ScheduleExecutorService> executorServiceProvider,
      Provider<PostcardViewHolderPresenter> postcardViewHolderPresenterProvider,
      Provider<EditorPreferences> editorPreferencesProvider,
      Provider<MyPostcardRepository> myPostcardRepositoryProvider,
      Provider<ImageEditorDynamicFeatureService> imageEditorDynamicFeatureServiceProvider,
      Provider<TeaserAdService> teaserAdServiceProvider) {
    this.module = module;
    this.postcardDetailsFragmentProvider = postcardDetailsFragmentProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.logServiceProvider = logServiceProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.bannerAdServiceProvider = bannerAdServiceProvider;
    this.interstitialAdServiceProvider = interstitialAdServiceProvider;
    this.executorServiceProvider = executorServiceProvider;
    this.postcardViewHolderPresenterProvider = postcardViewHolderPresenterProvider;
    this.editorPreferencesProvider = editorPreferencesProvider;
    this.myPostcardRepositoryProvider = myPostcardRepositoryProvider;
    this.imageEditorDynamicFeatureServiceProvider = imageEditorDynamicFeatureServiceProvider;
    this.teaserAdServiceProvider = teaserAdServiceProvider;
  }

  /**
   * Calls each provider's get in declaration order, fragment first and teaser ad service last. An
   * exception from an earlier provider stops construction before later dependencies are resolved.
   * The resolved values are then passed positionally to the static method below.
   */
  @Override
  public PostcardDetailsAdapter get() {
    return providePostcardDetailsAdapter(module, postcardDetailsFragmentProvider.get(), imageLoaderProvider.get(), logServiceProvider.get(), frcServiceProvider.get(), bannerAdServiceProvider.get(), interstitialAdServiceProvider.get(), executorServiceProvider.get(), postcardViewHolderPresenterProvider.get(), editorPreferencesProvider.get(), myPostcardRepositoryProvider.get(), imageEditorDynamicFeatureServiceProvider.get(), teaserAdServiceProvider.get());
  }

  /**
   * Arguments map one-to-one onto the private constructor. Each provider has a distinct type, so a
   * misordered call fails to compile instead of silently wiring the wrong dependency.
   */
  public static PostcardDetailsFragmentModule_ProvidePostcardDetailsAdapterFactory create(
      PostcardDetailsFragmentModule module,
      Provider<PostcardDetailsFragment> postcardDetailsFragmentProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<ActivityLogService> logServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<BannerAdService> bannerAdServiceProvider,
      Provider<InterstitialAdService> interstitialAdServiceProvider,
      Provider<ScheduleExecutorService> executorServiceProvider,
      Provider<PostcardViewHolderPresenter> postcardViewHolderPresenterProvider,
      Provider<EditorPreferences> editorPreferencesProvider,
      Provider<MyPostcardRepository> myPostcardRepositoryProvider,
      Provider<ImageEditorDynamicFeatureService> imageEditorDynamicFeatureServiceProvider,
      Provider<TeaserAdService> teaserAdServiceProvider) {
    return new PostcardDetailsFragmentModule_ProvidePostcardDetailsAdapterFactory(module, postcardDetailsFragmentProvider, imageLoaderProvider, logServiceProvider, frcServiceProvider, bannerAdServiceProvider, interstitialAdServiceProvider, executorServiceProvider, postcardViewHolderPresenterProvider, editorPreferencesProvider, myPostcardRepositoryProvider, imageEditorDynamicFeatureServiceProvider, teaserAdServiceProvider);
  }

  /**
   * Static entry point for callers that already hold resolved values. It forwards them to the
   * module instance and wraps the result in checkNotNullFromProvides, which throws
   * NullPointerException if the module returns null. The true flag is added inside the module
   * method, so it cannot be set through this signature.
   */
  public static PostcardDetailsAdapter providePostcardDetailsAdapter(
      PostcardDetailsFragmentModule instance, PostcardDetailsFragment postcardDetailsFragment,
      ImageLoader imageLoader, ActivityLogService logService, RemoteConfigService frcService,
      BannerAdService bannerAdService, InterstitialAdService interstitialAdService,
      ScheduleExecutorService executorService,
      PostcardViewHolderPresenter postcardViewHolderPresenter,
      EditorPreferences editorPreferences, MyPostcardRepository myPostcardRepository,
      ImageEditorDynamicFeatureService imageEditorDynamicFeatureService,
      TeaserAdService teaserAdService) {
    return Preconditions.checkNotNullFromProvides(instance.providePostcardDetailsAdapter(postcardDetailsFragment, imageLoader, logService, frcService, bannerAdService, interstitialAdService, executorService, postcardViewHolderPresenter, editorPreferences, myPostcardRepository, imageEditorDynamicFeatureService, teaserAdService));
  }
}
