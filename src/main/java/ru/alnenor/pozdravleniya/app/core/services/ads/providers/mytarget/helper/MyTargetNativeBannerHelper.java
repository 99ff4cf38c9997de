/*
 * Declares how a native banner ad is loaded for one numbered attempt of an ad configuration, with
 * a callback to try again, and how the loaded banner is shown in a frame.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.providers.mytarget.helper;

import android.app.Activity;

import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.BannerAdCallBack;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.MyTargetView;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdsDetails;

public interface MyTargetNativeBannerHelper {

    void loadNativeBanner(Activity context, AdsDetails adsDetails, int currentTryNr, BannerAdCallBack callBack);

    void openNativeBanner(MyTargetView nativeBannerFrame, Activity context, int btnBackgroundId);

}
