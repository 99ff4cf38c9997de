/*
 * Declares the single operation of loading an Audience Network banner for a given attempt number
 * into a frame, with results reported through a BannerAdCallBack.
 */
package ru.alnenor.pozdravleniya.app.services.ads.providers.facebook.helper;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdsDetails;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.BannerAdCallBack;

public interface FacebookBannerAdHelper {
    void loadBanner(FragmentActivity activity, FrameLayout adFrame, final AdsDetails adsDetails, int tryNr, BannerAdCallBack callBack);
}
