/*
 * Declares the two steps for a native banner: loading it for an attempt number with results
 * reported to a BannerAdCallBack, then opening it into a FacebookView with a background colour.
 */
package ru.alnenor.pozdravleniya.app.services.ads.providers.facebook.helper;

import android.app.Activity;

import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdsDetails;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.BannerAdCallBack;
import ru.alnenor.pozdravleniya.app.util.ui.FacebookView;

public interface FacebookNativeBannerHelper {
    void loadNativeBanner(Activity context, AdsDetails adsDetails, int tryNr, final BannerAdCallBack bannerAdCallBack);

    void openNativeBanner(final FacebookView nativeBanner, final Activity context, int bgColor);
}
