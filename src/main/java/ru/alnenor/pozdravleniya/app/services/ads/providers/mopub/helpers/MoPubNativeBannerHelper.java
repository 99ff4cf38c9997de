/*
 * Declares the MoPub native banner operations: load an ad for an ad feature and retry attempt,
 * show the stored ad in a container, and ask for GDPR consent.
 */
package ru.alnenor.pozdravleniya.app.services.ads.providers.mopub.helpers;

import android.app.Activity;
import android.widget.FrameLayout;

import com.mopub.common.privacy.PersonalInfoManager;

import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdsDetails;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.BannerAdCallBack;

public interface MoPubNativeBannerHelper {
  void loadNativeBanner(Activity activity, AdsDetails ads, int tryNr, BannerAdCallBack callBack);
  void openMoPubNativeBanner(FrameLayout layout, Activity activity);
  void showGDPRDialog(PersonalInfoManager manager);
}
