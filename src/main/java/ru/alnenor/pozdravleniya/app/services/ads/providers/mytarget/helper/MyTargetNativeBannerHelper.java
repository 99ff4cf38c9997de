/*
 * Declares how a MyTarget native banner is loaded, with a callback for retries, and how the loaded
 * banner is handed to a MyTargetView sized for the activity's display.
 */
package ru.alnenor.pozdravleniya.app.services.ads.providers.mytarget.helper;

import android.app.Activity;

import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdsDetails;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.BannerAdCallBack;
import ru.alnenor.pozdravleniya.app.util.ui.MyTargetView;

public interface MyTargetNativeBannerHelper {
    void loadNativeBanner(Activity activity, AdsDetails adDetail, int tryNr, BannerAdCallBack callBack);

    void openNativeBanner(MyTargetView myTargetView, Activity activity, int layoutSize);
}
