/*
 * Loads MoPub native banners for an ad feature and shows them in a container. loadNativeBanner
 * first makes sure the SDK is initialized, with Google, Facebook and MyTarget mediation. It then
 * resets the per-feature loaded flag, may ask for GDPR consent, registers renderers whose layouts
 * depend on the current screen, and sends the request. Its listener stores a loaded ad in
 * NativeBannerUtil, or on failure asks the callback to retry with the next slot.
 * openMoPubNativeBanner later takes the stored ad from NativeBannerUtil, inflates and renders it,
 * and adjusts text sizes and visibility for small screens.
 */
package ru.alnenor.pozdravleniya.app.services.ads.providers.mopub.helpers;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.common.base.Strings;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.logging.MoPubLog;
import com.mopub.common.privacy.ConsentDialogListener;
import com.mopub.common.privacy.PersonalInfoManager;
import com.mopub.mobileads.FacebookAdapterConfiguration;
import com.mopub.mobileads.GooglePlayServicesAdapterConfiguration;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.nativeads.FacebookAdRenderer;
import com.mopub.nativeads.GooglePlayServicesAdRenderer;
import com.mopub.nativeads.GooglePlayServicesViewBinder;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.ViewBinder;

import java.util.HashMap;
import java.util.Map;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.MainConfigs;
import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdClientId;
import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdsDTO;
import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdsDetails;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.AdLogHelper;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.BannerAdCallBack;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.AdsUtil;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.NativeAdType;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.NativeBannerUtil;
import ru.alnenor.pozdravleniya.app.services.ads.providers.mopub.mediation.mopub.mobileads.MyTargetAdapterConfiguration;
import ru.alnenor.pozdravleniya.app.services.appPerformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.services.appPerformance.utils.PerformanceKeys;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.util.ConfigUtil;
import ru.alnenor.pozdravleniya.app.util.GlobalConst;
import ru.alnenor.pozdravleniya.app.util.PageUtil;
import ru.alnenor.pozdravleniya.app.util.SizingUtility;
import ru.alnenor.pozdravleniya.app.util.StringUtil;

public class MoPubNativeBannerHelperImpl implements MoPubNativeBannerHelper {

  /**
   * Replaced on every request, so it always refers to the most recent load, not one per ad
   * feature.
   */
  private MoPubNative moPubNative;
  /**
   * Per-feature guard: while a feature maps to true, both listener callbacks for that feature do
   * nothing; a missing key counts as false.
   */
  private final Map<String, Boolean> nativeAdWasLoaded = new HashMap<>();
  private final AdLogHelper adLogHelper;
  private final AppPerformanceService performanceService;
  private final ActivityLogService logService;
  private final RemoteConfigService frcService;
  /**
   * Set only when a consent dialog has actually loaded, so a failed dialog load still allows
   * another attempt on a later request.
   */
  private Boolean isGdprPopupDisplayed = false;

  public MoPubNativeBannerHelperImpl(final AdLogHelper adLogHelper, final AppPerformanceService performanceService,
                                     final ActivityLogService logService, final RemoteConfigService frcService) {
    this.adLogHelper = adLogHelper;
    this.performanceService = performanceService;
    this.logService = logService;
    this.frcService = frcService;
  }

  @Override
  public void loadNativeBanner(Activity activity, AdsDetails ads, int tryNr, BannerAdCallBack callBack) {
    // tryNr selects which slot and mode of the ad details to use; 0 is the first attempt, 1 the
    // fallback.
    String codeid = ads.getSlot(tryNr);
    String adFeature = ads.getAdFeature();
    LogUtil.d(ads.getMode(tryNr), "Init native banner");
    // Nothing happens, and no callback fires, when there is no activity or the slot for this
    // attempt is empty.
    if ((activity != null) && (StringUtil.isNotNullOrEmpty(codeid))) {
      if (!MoPub.isSdkInitialized()) {
        SdkConfiguration sdkConfiguration = getSDKConfiguration();
        // Defers the whole load until initialization completes, then re-enters with the same
        // arguments; the return stops a request from being made on an uninitialized SDK.
        MoPub.initializeSdk(activity, sdkConfiguration, () -> loadNativeBanner(activity, ads, tryNr, callBack));
        return;
      }
      adLogHelper.logAdOnRequest(adFeature);
      NativeBannerUtil.setNativeAdLoadRunning(adFeature, "mopub", true);
      AdsUtil.setCurrentProvider(adFeature, ads.getMode(tryNr));
      // Resets the guard so callbacks from this new request are not ignored because of an earlier
      // one.
      setNativeAdWasLoaded(adFeature, false);
      showGDPRDialog(MoPub.getPersonalInformationManager());
      NativeAdType nativeAdType = NativeBannerUtil.getNativeAdType("mopub");
      MoPubNative.MoPubNativeNetworkListener moPubNativeNetworkListener =
          new MoPubNative.MoPubNativeNetworkListener() {
            @Override
            public void onNativeLoad(NativeAd nativeAd) {

              // Stores the ad for later display by openMoPubNativeBanner and marks the feature as
              // loaded and no longer running.
              if (!getNativeAdWasLoaded(adFeature)) {
                NativeBannerUtil.setMoPubNativeBanner(nativeAdType, nativeAd);
                NativeBannerUtil.setNativeAdLoadRunning(nativeAdType, adFeature, false);
                NativeBannerUtil.setNativeAdLoaded(nativeAdType, adFeature, true);
                adLogHelper.logAdOnSuccess(ads, tryNr);
                // Stops the native-banner load metric shared by all MoPub requests; it is keyed by
                // provider, not by feature.
                performanceService.stopMetricMultiple("mopub" + PerformanceKeys._LOAD_NATIVE_BANNER);
              }
            }

            @Override
            public void onNativeFail(NativeErrorCode nativeErrorCode) {

              if (!getNativeAdWasLoaded(adFeature)) {
                adLogHelper.logAdOnFail(ads, tryNr, nativeErrorCode.getIntCode(), "");
                // Clears any previously stored ad so a stale banner cannot be shown after a
                // failure.
                NativeBannerUtil.setMoPubNativeBanner(nativeAdType, null);
                NativeBannerUtil.setNativeAdLoadRunning(adFeature, "mopub", false);
                if (callBack != null) {
                  // Only the first attempt may fall back, and only if a mode exists for the next
                  // index. Example: tryNr 0 fails and mode 1 exists, so initBannerAd(1) is called;
                  // if tryNr 1 then fails, the feature is marked not loaded. With a null callback,
                  // no fallback or loaded flag is set.
                  if ((tryNr < 1) && (ads.getMode(tryNr + 1) != null)) {
                    callBack.initBannerAd(tryNr + 1);
                  } else {
                    NativeBannerUtil.setNativeAdLoaded(adFeature, "mopub", false);
                  }
                }
              }
            }
          };
      // Renderers must be registered before makeRequest, since the SDK picks one by the network
      // that fills the ad.
      moPubNative = new MoPubNative(activity, ads.getSlot(tryNr), moPubNativeNetworkListener);
      setupRenders(moPubNative);
      moPubNative.makeRequest();
    }
  }

  private SdkConfiguration getSDKConfiguration() {
    // An empty client id is passed through when the remote config has none.
    SdkConfiguration.Builder builder = new SdkConfiguration.Builder(getClientId());
    // Verbose SDK logging follows the environment's log switch.
    if (MainConfigs.getEnvConfig().isOokLogsEnabled()) {
      builder.withLogLevel(MoPubLog.LogLevel.DEBUG);
    }
    // Each mediated network is registered with an empty options map.
    SdkConfiguration sdkConfiguration = builder
        .withMediatedNetworkConfiguration(
            GooglePlayServicesAdapterConfiguration.class.getName(), new HashMap<>()
        )
        .withMediatedNetworkConfiguration(
            FacebookAdapterConfiguration.class.getName(), new HashMap<>()
        )
        .withMediatedNetworkConfiguration(
            MyTargetAdapterConfiguration.class.getName(), new HashMap<>()
        )
        .build();
    return sdkConfiguration;
  }

  private String getClientId() {
    AdClientId adClientId = null;
    AdsDTO adsDTO = ConfigUtil.getConfigData().getAds();
    if (adsDTO != null) {
      adClientId = adsDTO.getClientId();
    }
    // Either a missing ads section or a missing client id gives an empty string.
    return adClientId != null ? adClientId.getMoPubClientId() : "";
  }

  public boolean getNativeAdWasLoaded(String adFeature) {
    Boolean nativeAdLoaded = nativeAdWasLoaded.get(adFeature);
    return nativeAdLoaded != null && nativeAdLoaded;
  }

  /**
   * Null features are ignored rather than stored as a map key.
   */
  public void setNativeAdWasLoaded(String adFeature, boolean isLoaded) {
    if (adFeature != null) {
      nativeAdWasLoaded.put(adFeature, isLoaded);
    }
  }

  /**
   * Registers one renderer each for Google, Facebook and MoPub's own static ads; each asks
   * getAdLayoutByScreenName for its layout at request time.
   */
  private void setupRenders(final MoPubNative mopubNative) {
    mopubNative.registerAdRenderer(getGoogleAdRenderer());
    mopubNative.registerAdRenderer(getFacebookAdRenderer());
    mopubNative.registerAdRenderer(getMoPubAdRenderer());
  }

  /**
   * Binds MoPub static ad fields to the shared primary, secondary, icon, media and cta ids used by
   * the chosen layout.
   */
  private MoPubStaticNativeAdRenderer getMoPubAdRenderer() {
    return new MoPubStaticNativeAdRenderer(
        new ViewBinder.Builder(getAdLayoutByScreenName("mopub"))
            .titleId(R.id.primary)
            .textId(R.id.secondary)
            .iconImageId(R.id.icon)
            .mainImageId(R.id.media_view)
            .callToActionId(R.id.cta)
            .privacyInformationIconImageId(R.id.native_privacy_information_icon_image).build()
    );
  }

  private GooglePlayServicesAdRenderer getGoogleAdRenderer() {
    return new GooglePlayServicesAdRenderer(
        new GooglePlayServicesViewBinder.Builder(getAdLayoutByScreenName("google"))
            .titleId(R.id.primary)
            .textId(R.id.secondary)
            .iconImageId(R.id.icon)
            .mediaLayoutId(R.id.media_view)
            .callToActionId(R.id.cta).build()
    );
  }

  /**
   * The Facebook layouts use their own view ids, which is why openMoPubNativeBanner also resizes
   * native_ad_title and native_ad_body.
   */
  private FacebookAdRenderer getFacebookAdRenderer() {
    return new FacebookAdRenderer(
        new FacebookAdRenderer.FacebookViewBinder.Builder(getAdLayoutByScreenName("facebook"))
            .adIconViewId(R.id.native_ad_icon)
            .titleId(R.id.native_ad_title)
            .advertiserNameId(R.id.native_ad_title)
            .textId(R.id.native_ad_body)
            .mediaViewId(R.id.native_ad_media)
            .adChoicesRelativeLayoutId(R.id.ad_choices_container)
            .callToActionId(R.id.cta)
            .build()
    );
  }

  /**
   * Picks a layout size from the fragment recorded in GlobalConst. The category and subcategory
   * lists get small layouts, and every other screen, including an unknown one, gets big ones. A
   * detail screen gets medium when ShareDialog is the current dialog, and the 50 layout when a
   * small share dialog is open and the remote flag allows it.
   */
  private int getAdLayoutByScreenName(String providerName) {
    // With no fragment recorded, the big layout is used.
    if (Strings.isNullOrEmpty(GlobalConst.CURRENT_FRAGMENT)) {
      return getBannerBig(providerName);
    }
    switch (GlobalConst.CURRENT_FRAGMENT) {
      case "ru.alnenor.pozdravleniya.app.screens.categories.CategoriesMenuFragment":
      case "ru.alnenor.pozdravleniya.app.screens.subcategories.SubcategoryListFragment":
        return getBannerSmall(providerName);
      case "ru.alnenor.pozdravleniya.app.screens.detail.DetailFragment":
        if (GlobalConst.CURRENT_DIALOG.equals("ru.alnenor.pozdravleniya.app.screens.shareDialog.ShareDialog")) {
          return getBannerMedium(providerName);
        }
        if (PageUtil.isSmallShareDialogOpened() &&
            frcService.allowAction("smallBannerOnSharePostcard")) {
          return getBanner50(providerName);
        }
      // The detail case falls through here when neither dialog condition matches, giving the big
      // layout.
      default:
        return getBannerBig(providerName);
    }
  }

  /**
   * Any provider name other than google or mopub gets the Facebook layout; the same rule holds in
   * the other size helpers.
   */
  private int getBannerBig(String providerName) {
    if (providerName.equals("google")) {
      return R.layout.gnt_banner_big;
    } else if (providerName.equals("mopub")) {
      return R.layout.mnt_banner_big;
    }
    return R.layout.fnt_banner_big;
  }

  private int getBannerSmall(String providerName) {
    if (providerName.equals("google")) {
      return R.layout.gnt_banner_small;
    } else if (providerName.equals("mopub")) {
      return R.layout.mnt_banner_small;
    }
    return R.layout.fnt_banner_small_mopub;
  }

  private int getBannerMedium(String providerName) {
    if (providerName.equals("google")) {
      return R.layout.gnt_medium_template_view_mopub;
    } else if (providerName.equals("mopub")) {
      return R.layout.mnt_medium_template_view;
    }
    return R.layout.fnt_medium_template_view;
  }

  private int getBanner50(String providerName) {
    if (providerName.equals("google")) {
      return R.layout.gnt_banner_50;
    } else if (providerName.equals("mopub")) {
      return R.layout.mnt_banner_50;
    }
    return R.layout.fnt_banner_50_mopub;
  }

  @Override
  public void openMoPubNativeBanner(FrameLayout bannerContainer, Activity activity) {
    if ((bannerContainer != null) && (activity != null)) {
      // Clears earlier content so only one ad view is in the container.
      bannerContainer.removeAllViews();
      NativeAd nativeBanner = NativeBannerUtil.getMoPubNativeBanner();

      // The stored ad inflates its view with the renderer that matches its network, then prepare
      // and renderAdView fill it; the view is added to the container only after rendering.
      View view = nativeBanner.createAdView(activity, bannerContainer);
      nativeBanner.prepare(view);
      nativeBanner.renderAdView(view);

      bannerContainer.addView(view);

      // Applied for both id sets because the same container may hold a MoPub/Google layout or a
      // Facebook one; ids not present are skipped.
      setAdTextSize(activity, bannerContainer, R.id.primary, R.id.secondary);
      setAdTextSize(activity, bannerContainer, R.id.native_ad_title, R.id.native_ad_body);
      // Forces the call-to-action and ad notice views to show even if the layout starts them
      // hidden.
      setViewAsVisible(bannerContainer, R.id.cta);
      setViewAsVisible(bannerContainer, R.id.ad_notification_view);
    }
  }

  private void setAdTextSize(Activity activity, View container, int titleId, int textId) {
    if ((container != null) && (activity != null)) {
      // -1 means leave the size from the layout unchanged.
      int titleSize = -1;
      int textSize = -1;

      // Only displays under 4.9 get smaller text. For example, a 4.5 display with the small-size
      // flag on gets title 11 and body 8, or 13 and 10 without the flag; a 5.5 display keeps the
      // XML sizes.
      if (SizingUtility.getDisplaySize(activity) < 4.9) {
        if (frcService.needToSetSmallSize()) {
          titleSize = 11;
          textSize = 8;
        } else {
          titleSize = 13;
          textSize = 10;
        }
      }

      TextView tvTitle = container.findViewById(titleId);
      TextView tvText = container.findViewById(textId);
      if ((tvTitle != null) && (titleSize != -1)) {
        tvTitle.setTextSize(titleSize);
      }
      if ((tvText != null) && (textSize != -1)) {
        tvText.setTextSize(textSize);
      }
    }
  }

  private void setViewAsVisible(View view, int viewId) {
    View button = view.findViewById(viewId);
    if (button != null) {
      button.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void showGDPRDialog(PersonalInfoManager personalInfoManager) {
    // Requires the remote flag, no dialog shown yet by this instance, a non-null manager, and the
    // SDK saying consent is needed.
    if (frcService.allowAction("show_mopub_gdpr_dialog") && !isGdprPopupDisplayed
        && (personalInfoManager != null) && personalInfoManager.shouldShowConsentDialog()) {
      ConsentDialogListener dialogListener = new ConsentDialogListener() {

        @Override
        public void onConsentDialogLoaded() {
          // Set before showing so later requests do not load another dialog.
          isGdprPopupDisplayed = true;
          personalInfoManager.showConsentDialog();
          logService.logToRemoteProviders("mopubGdprDialogDisplayed");
          // The listener reports whether personal data may be collected after the user's choice,
          // logging accepted or rejected.
          personalInfoManager.subscribeConsentStatusChangeListener(
              (oldConsentStatus, newConsentStatus, canCollectPersonalInformation) -> {
                logService.logToRemoteProviders(
                    canCollectPersonalInformation ? "mopubGdprAccepted" : "mopubGdprRejected"
                );
              }
          );
        }

        @Override
        public void onConsentDialogLoadFailed(MoPubErrorCode moPubErrorCode) {
          logService.logToRemoteProviders("mopubGdprDialogFailed");
        }
      };
      // Loading is asynchronous; the dialog is shown only from onConsentDialogLoaded.
      personalInfoManager.loadConsentDialog(dialogListener);
    }
  }
}
