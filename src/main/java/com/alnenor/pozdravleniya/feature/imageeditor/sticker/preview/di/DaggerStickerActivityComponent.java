/*
 * Builds the sticker screen's object graph and fills StickerActivity's injected fields. The
 * Builder collects the activity module, an optional save-to-gallery module and the CoreComponent.
 * The constructor copies them, and initialize wraps the gallery saving chain and the activity
 * binding in DoubleCheck providers, so each resolves once per component. inject then sets every
 * field in a fixed order: shared services come from CoreComponent, the gallery service comes from
 * the cached provider, and the helper and both bottom sheets are built anew on each call.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.sticker.preview.di;

import com.alnenor.pozdravleniya.feature.imageeditor.services.save_to_gallery.SaveToGalleryService;
import com.alnenor.pozdravleniya.feature.imageeditor.services.save_to_gallery.di.SaveToGalleryModule;
import com.alnenor.pozdravleniya.feature.imageeditor.services.save_to_gallery.di.SaveToGalleryModule_ProvideSaveGifHelperFactory;
import com.alnenor.pozdravleniya.feature.imageeditor.services.save_to_gallery.di.SaveToGalleryModule_ProvideSaveJpgHelperFactory;
import com.alnenor.pozdravleniya.feature.imageeditor.services.save_to_gallery.di.SaveToGalleryModule_ProvideSaveToGalleryServiceFactory;
import com.alnenor.pozdravleniya.feature.imageeditor.services.save_to_gallery.helpers.save_gif.SaveGifHelper;
import com.alnenor.pozdravleniya.feature.imageeditor.services.save_to_gallery.helpers.save_png.SaveJpgHelper;
import com.alnenor.pozdravleniya.feature.imageeditor.sticker.modalBottomSheet.BottomSheetStickers;
import com.alnenor.pozdravleniya.feature.imageeditor.sticker.modalBottomSheet.BottomSheetText;
import com.alnenor.pozdravleniya.feature.imageeditor.sticker.preview.StickerActivity;
import com.alnenor.pozdravleniya.feature.imageeditor.sticker.preview.StickerActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;

public final class DaggerStickerActivityComponent implements StickerActivityComponent {
  /**
   * Source of all app-wide services. Each lookup is checked for null where it is used, not when
   * the component is built.
   */
  private CoreComponent coreComponent;

  /**
   * Set only in initialize, together with the next three providers. The JPG and GIF helpers feed
   * the gallery service provider.
   */
  private Provider<SaveJpgHelper> provideSaveJpgHelperProvider;

  private Provider<SaveGifHelper> provideSaveGifHelperProvider;

  private Provider<SaveToGalleryService> provideSaveToGalleryServiceProvider;

  private Provider<StickerActivity> provideStickerActivityProvider;

  /**
   * Used directly for the unscoped bindings (the helper and both bottom sheets), which are built
   * on each use instead of through a stored provider.
   */
  private ActivityModule activityModule;

  private DaggerStickerActivityComponent(Builder builder) {
    this.coreComponent = builder.coreComponent;
    this.activityModule = builder.activityModule;
    // Runs after the fields are copied. initialize reads the builder's modules, not these fields.
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Because the helper binding is unscoped, this builds a different BottomSheetUIHelper from the
   * one injected into the activity. Each core service is null-checked, and the activity comes from
   * the cached provider.
   */
  private BottomSheetStickers getBottomSheetStickers() {
    return ActivityModule_ProvideBottomSheetStickersFactory.proxyProvideBottomSheetStickers(activityModule, ActivityModule_ProvideBottomSheetHelperFactory.proxyProvideBottomSheetHelper(activityModule), Preconditions.checkNotNull(coreComponent.dialogManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.stickersRepository(), "Cannot return null from a non-@Nullable component method"), provideStickerActivityProvider.get(), Preconditions.checkNotNull(coreComponent.networkReceiverService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(coreComponent.activityLogService(), "Cannot return null from a non-@Nullable component method"));
  }

  private BottomSheetText getBottomSheetText() {
    // Also builds its own helper, so the activity's helper and the two sheets' helpers are three
    // distinct objects.
    return ActivityModule_ProvideBottomSheetTextFactory.proxyProvideBottomSheetText(activityModule, Preconditions.checkNotNull(coreComponent.activityLogService(), "Cannot return null from a non-@Nullable component method"), ActivityModule_ProvideBottomSheetHelperFactory.proxyProvideBottomSheetHelper(activityModule));
  }

  private void initialize(final Builder builder) {
    // DoubleCheck keeps the first result, so the JPG helper, the GIF helper and the gallery
    // service are each created at most once per component, even across several inject calls.
    this.provideSaveJpgHelperProvider = DoubleCheck.provider(SaveToGalleryModule_ProvideSaveJpgHelperFactory.create(builder.saveToGalleryModule));
    this.provideSaveGifHelperProvider = DoubleCheck.provider(SaveToGalleryModule_ProvideSaveGifHelperFactory.create(builder.saveToGalleryModule));
    // Placed after the two helper providers because it captures their current values when created.
    // Reordering would hand the gallery factory null providers.
    this.provideSaveToGalleryServiceProvider = DoubleCheck.provider(SaveToGalleryModule_ProvideSaveToGalleryServiceFactory.create(builder.saveToGalleryModule, provideSaveJpgHelperProvider, provideSaveGifHelperProvider));
    this.provideStickerActivityProvider = DoubleCheck.provider(ActivityModule_ProvideStickerActivityFactory.create(builder.activityModule));
  }

  @Override
  public void inject(StickerActivity activity) {
    injectStickerActivity(activity);
  }

  /**
   * Each core lookup throws NullPointerException if it yields null, which stops injection with the
   * earlier fields already set. The two sheets come last and are freshly built on each call, so
   * injecting twice replaces them with new objects.
   */
  private StickerActivity injectStickerActivity(StickerActivity instance) {
    StickerActivity_MembersInjector.injectLog(instance, Preconditions.checkNotNull(coreComponent.activityLogService(), "Cannot return null from a non-@Nullable component method"));
    StickerActivity_MembersInjector.injectShareService(instance, Preconditions.checkNotNull(coreComponent.shareService(), "Cannot return null from a non-@Nullable component method"));
    StickerActivity_MembersInjector.injectMyPostcardRepository(instance, Preconditions.checkNotNull(coreComponent.myPostcardRepository(), "Cannot return null from a non-@Nullable component method"));
    StickerActivity_MembersInjector.injectExecutorService(instance, Preconditions.checkNotNull(coreComponent.scheduleExecutor(), "Cannot return null from a non-@Nullable component method"));
    StickerActivity_MembersInjector.injectImagePickerService(instance, Preconditions.checkNotNull(coreComponent.imagePickerService(), "Cannot return null from a non-@Nullable component method"));
    StickerActivity_MembersInjector.injectDialogManager(instance, Preconditions.checkNotNull(coreComponent.dialogManager(), "Cannot return null from a non-@Nullable component method"));
    StickerActivity_MembersInjector.injectInterstitialAdService(instance, Preconditions.checkNotNull(coreComponent.interstitialAdService(), "Cannot return null from a non-@Nullable component method"));
    StickerActivity_MembersInjector.injectRewardedAdService(instance, Preconditions.checkNotNull(coreComponent.rewardedAdService(), "Cannot return null from a non-@Nullable component method"));
    StickerActivity_MembersInjector.injectSubscriptionService(instance, Preconditions.checkNotNull(coreComponent.subscriptionService(), "Cannot return null from a non-@Nullable component method"));
    StickerActivity_MembersInjector.injectPremiumPref(instance, Preconditions.checkNotNull(coreComponent.premiumElementsPreferences(), "Cannot return null from a non-@Nullable component method"));
    StickerActivity_MembersInjector.injectBannerService(instance, Preconditions.checkNotNull(coreComponent.fixedBannerAdService(), "Cannot return null from a non-@Nullable component method"));
    // A fresh helper for the activity's own field, separate from the helpers given to the sheets.
    StickerActivity_MembersInjector.injectHelper(instance, ActivityModule_ProvideBottomSheetHelperFactory.proxyProvideBottomSheetHelper(activityModule));
    StickerActivity_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(coreComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    StickerActivity_MembersInjector.injectNotificationSnackBar(instance, Preconditions.checkNotNull(coreComponent.notificationSnackBar(), "Cannot return null from a non-@Nullable component method"));
    // The same cached gallery service is handed over on every injection from this component.
    StickerActivity_MembersInjector.injectSaveToGalleryService(instance, provideSaveToGalleryServiceProvider.get());
    StickerActivity_MembersInjector.injectNetworkService(instance, Preconditions.checkNotNull(coreComponent.networkService(), "Cannot return null from a non-@Nullable component method"));
    StickerActivity_MembersInjector.injectBottomSheetStickers(instance, getBottomSheetStickers());
    StickerActivity_MembersInjector.injectBottomSheetText(instance, getBottomSheetText());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private SaveToGalleryModule saveToGalleryModule;

    private CoreComponent coreComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException if the activity module or the CoreComponent was never set. Only
     * the gallery module has a default.
     */
    public StickerActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      if (saveToGalleryModule == null) {
        // Falls back to a module built with no arguments when the caller supplied none.
        this.saveToGalleryModule = new SaveToGalleryModule();
      }
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new DaggerStickerActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Null is refused here, at the setter, rather than at build.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder saveToGalleryModule(SaveToGalleryModule saveToGalleryModule) {
      this.saveToGalleryModule = Preconditions.checkNotNull(saveToGalleryModule);
      return this;
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }
  }
}
