/*
 * Copies eighteen services into the matching fields of a StickerActivity, each taken from its own
 * javax.inject Provider. A caller builds the injector once with create or the constructor, which
 * only store the providers. Later it hands an activity to injectMembers, which asks every provider
 * for a value and assigns it through the static inject methods in a fixed order. The injector
 * keeps no state besides the providers, so one instance can fill any number of activities, and
 * each activity gets whatever its provider returns at that call.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.sticker.preview;

import com.alnenor.pozdravleniya.feature.imageeditor.services.save_to_gallery.SaveToGalleryService;
import com.alnenor.pozdravleniya.feature.imageeditor.sticker.modalBottomSheet.BottomSheetStickers;
import com.alnenor.pozdravleniya.feature.imageeditor.sticker.modalBottomSheet.BottomSheetText;
import com.alnenor.pozdravleniya.feature.imageeditor.sticker.modalBottomSheet.BottomSheetUIHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.ads.banner.FixedBannerAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.InterstitialAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.rewarded.RewardedAdService;
import ru.alnenor.pozdravleniya.app.core.services.dialog.DialogManager;
import ru.alnenor.pozdravleniya.app.core.services.execution.ScheduleExecutorService;
import ru.alnenor.pozdravleniya.app.core.services.imagepicker.ImagePickerService;
import ru.alnenor.pozdravleniya.app.core.services.mypostcard.persistence.repository.MyPostcardRepository;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.notification.NotificationSnackBar;
import ru.alnenor.pozdravleniya.app.core.services.preferences.PremiumElementsPreferences;
import ru.alnenor.pozdravleniya.app.core.services.share.ShareService;
import ru.alnenor.pozdravleniya.app.core.services.subscription.SubscriptionService;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;

/**
 * Implements Dagger's MembersInjector contract for StickerActivity, with unchecked and rawtypes
 * warnings silenced for the whole class. A new injected field on the activity needs a new provider
 * field, constructor and create parameter, inject method and injectMembers line here.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StickerActivity_MembersInjector implements MembersInjector<StickerActivity> {
  // Each provider field is final and set once in the constructor; get() is not called until
  // injectMembers, so building the injector creates no service.
  private final Provider<ActivityLogService> logProvider;

  private final Provider<ShareService> shareServiceProvider;

  private final Provider<MyPostcardRepository> myPostcardRepositoryProvider;

  private final Provider<ScheduleExecutorService> executorServiceProvider;

  private final Provider<ImagePickerService> imagePickerServiceProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<InterstitialAdService> interstitialAdServiceProvider;

  private final Provider<RewardedAdService> rewardedAdServiceProvider;

  private final Provider<SubscriptionService> subscriptionServiceProvider;

  private final Provider<PremiumElementsPreferences> premiumPrefProvider;

  private final Provider<FixedBannerAdService> bannerServiceProvider;

  private final Provider<BottomSheetUIHelper> helperProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<NotificationSnackBar> notificationSnackBarProvider;

  private final Provider<SaveToGalleryService> saveToGalleryServiceProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<BottomSheetStickers> bottomSheetStickersProvider;

  private final Provider<BottomSheetText> bottomSheetTextProvider;

  // Stores the eighteen providers as given, without checks; a null provider is only noticed when
  // injectMembers calls get() on it and a NullPointerException is thrown. create passes its
  // arguments in the same positions, and since all eighteen types differ, a misordered argument
  // fails to compile.
  public StickerActivity_MembersInjector(Provider<ActivityLogService> logProvider,
      Provider<ShareService> shareServiceProvider,
      Provider<MyPostcardRepository> myPostcardRepositoryProvider,
      Provider<ScheduleExecutorService> executorServiceProvider,
      Provider<ImagePickerService> imagePickerServiceProvider,
      Provider<DialogManager> dialogManagerProvider, Provider<InterstitialAdService> interstitialAdServiceProvider,
      Provider<RewardedAdService> rewardedAdServiceProvider,
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<PremiumElementsPreferences> premiumPrefProvider,
      Provider<FixedBannerAdService> bannerServiceProvider,
      Provider<BottomSheetUIHelper> helperProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<NotificationSnackBar> notificationSnackBarProvider,
      Provider<SaveToGalleryService> saveToGalleryServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<BottomSheetStickers> bottomSheetStickersProvider,
      Provider<BottomSheetText> bottomSheetTextProvider) {
    this.logProvider = logProvider;
    this.shareServiceProvider = shareServiceProvider;
    this.myPostcardRepositoryProvider = myPostcardRepositoryProvider;
    this.executorServiceProvider = executorServiceProvider;
    this.imagePickerServiceProvider = imagePickerServiceProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.interstitialAdServiceProvider = interstitialAdServiceProvider;
    this.rewardedAdServiceProvider = rewardedAdServiceProvider;
    this.subscriptionServiceProvider = subscriptionServiceProvider;
    this.premiumPrefProvider = premiumPrefProvider;
    this.bannerServiceProvider = bannerServiceProvider;
    this.helperProvider = helperProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.notificationSnackBarProvider = notificationSnackBarProvider;
    this.saveToGalleryServiceProvider = saveToGalleryServiceProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.bottomSheetStickersProvider = bottomSheetStickersProvider;
    this.bottomSheetTextProvider = bottomSheetTextProvider;
  }

  // Static factory that forwards its arguments unchanged to the constructor and returns the result
  // typed as MembersInjector<StickerActivity>, so callers depend only on the interface.
  public static MembersInjector<StickerActivity> create(
      Provider<ActivityLogService> logProvider, Provider<ShareService> shareServiceProvider,
      Provider<MyPostcardRepository> myPostcardRepositoryProvider,
      Provider<ScheduleExecutorService> executorServiceProvider,
      Provider<ImagePickerService> imagePickerServiceProvider,
      Provider<DialogManager> dialogManagerProvider, Provider<InterstitialAdService> interstitialAdServiceProvider,
      Provider<RewardedAdService> rewardedAdServiceProvider,
      Provider<SubscriptionService> subscriptionServiceProvider,
      Provider<PremiumElementsPreferences> premiumPrefProvider,
      Provider<FixedBannerAdService> bannerServiceProvider,
      Provider<BottomSheetUIHelper> helperProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<NotificationSnackBar> notificationSnackBarProvider,
      Provider<SaveToGalleryService> saveToGalleryServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<BottomSheetStickers> bottomSheetStickersProvider,
      Provider<BottomSheetText> bottomSheetTextProvider) {
    return new StickerActivity_MembersInjector(logProvider, shareServiceProvider, myPostcardRepositoryProvider, executorServiceProvider, imagePickerServiceProvider, dialogManagerProvider, interstitialAdServiceProvider, rewardedAdServiceProvider, subscriptionServiceProvider, premiumPrefProvider, bannerServiceProvider, helperProvider, imageLoaderProvider, notificationSnackBarProvider, saveToGalleryServiceProvider, networkServiceProvider, bottomSheetStickersProvider, bottomSheetTextProvider);
  }

  // Fills every field from log to bottomSheetText on the given activity. Each provider's get() is
  // called exactly once per call, so whether two activities share a service instance depends on
  // how that provider is bound. Calls run top to bottom; if one get() throws, the fields before it
  // are already set and those after it keep their previous values.
  @Override
  public void injectMembers(StickerActivity instance) {
    injectLog(instance, logProvider.get());
    injectShareService(instance, shareServiceProvider.get());
    injectMyPostcardRepository(instance, myPostcardRepositoryProvider.get());
    injectExecutorService(instance, executorServiceProvider.get());
    injectImagePickerService(instance, imagePickerServiceProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectInterstitialAdService(instance, interstitialAdServiceProvider.get());
    injectRewardedAdService(instance, rewardedAdServiceProvider.get());
    injectSubscriptionService(instance, subscriptionServiceProvider.get());
    injectPremiumPref(instance, premiumPrefProvider.get());
    injectBannerService(instance, bannerServiceProvider.get());
    injectHelper(instance, helperProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectNotificationSnackBar(instance, notificationSnackBarProvider.get());
    injectSaveToGalleryService(instance, saveToGalleryServiceProvider.get());
    injectNetworkService(instance, networkServiceProvider.get());
    injectBottomSheetStickers(instance, bottomSheetStickersProvider.get());
    injectBottomSheetText(instance, bottomSheetTextProvider.get());
  }

  // Each static inject method assigns one value straight to a field of the activity with no null
  // check, so passing null clears that field. Because they write the fields directly, those fields
  // on StickerActivity cannot be private and must be visible to this class in the same package.
  public static void injectLog(StickerActivity instance, ActivityLogService log) {
    instance.log = log;
  }

  // Can be called on its own to replace only the share service without running injectMembers or
  // touching the other seventeen fields.
  public static void injectShareService(StickerActivity instance, ShareService shareService) {
    instance.shareService = shareService;
  }

  public static void injectMyPostcardRepository(StickerActivity instance,
      MyPostcardRepository myPostcardRepository) {
    instance.myPostcardRepository = myPostcardRepository;
  }

  // The field receives the app core ScheduleExecutorService type; this method only assigns the
  // reference and starts no task.
  public static void injectExecutorService(StickerActivity instance,
      ScheduleExecutorService executorService) {
    instance.executorService = executorService;
  }

  public static void injectImagePickerService(StickerActivity instance,
      ImagePickerService imagePickerService) {
    instance.imagePickerService = imagePickerService;
  }

  public static void injectDialogManager(StickerActivity instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectInterstitialAdService(StickerActivity instance,
      InterstitialAdService interstitialAdService) {
    instance.interstitialAdService = interstitialAdService;
  }

  public static void injectRewardedAdService(StickerActivity instance,
      RewardedAdService rewardedAdService) {
    instance.rewardedAdService = rewardedAdService;
  }

  public static void injectSubscriptionService(StickerActivity instance,
      SubscriptionService subscriptionService) {
    instance.subscriptionService = subscriptionService;
  }

  // Only the reference is assigned, so the activity and any other holder of this
  // PremiumElementsPreferences see the same object.
  public static void injectPremiumPref(StickerActivity instance,
      PremiumElementsPreferences premiumPref) {
    instance.premiumPref = premiumPref;
  }

  public static void injectBannerService(StickerActivity instance,
      FixedBannerAdService bannerService) {
    instance.bannerService = bannerService;
  }

  // The activity field is named helper although its type is BottomSheetUIHelper; the method name
  // follows the field name, so renaming the field means renaming this method and its call in
  // injectMembers.
  public static void injectHelper(StickerActivity instance, BottomSheetUIHelper helper) {
    instance.helper = helper;
  }

  public static void injectImageLoader(StickerActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectNotificationSnackBar(StickerActivity instance,
      NotificationSnackBar notificationSnackBar) {
    instance.notificationSnackBar = notificationSnackBar;
  }

  public static void injectSaveToGalleryService(StickerActivity instance,
      SaveToGalleryService saveToGalleryService) {
    instance.saveToGalleryService = saveToGalleryService;
  }

  // Sets networkService directly; nothing here checks connectivity or calls the service.
  public static void injectNetworkService(StickerActivity instance,
      NetworkService networkService) {
    instance.networkService = networkService;
  }

  // bottomSheetStickers and bottomSheetText are the last two assignments in injectMembers, so they
  // are the fields left unset if an earlier provider throws.
  public static void injectBottomSheetStickers(StickerActivity instance,
      BottomSheetStickers bottomSheetStickers) {
    instance.bottomSheetStickers = bottomSheetStickers;
  }

  public static void injectBottomSheetText(StickerActivity instance,
      BottomSheetText bottomSheetText) {
    instance.bottomSheetText = bottomSheetText;
  }
}
