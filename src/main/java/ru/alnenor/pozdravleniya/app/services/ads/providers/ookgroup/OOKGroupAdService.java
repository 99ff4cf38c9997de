/*
 * Adapts one ad source to the RemoteProviderHelper contract. Each setup method asks the helper for
 * an ad by slot or feature plus the caller's retry number, then either fills views, records state,
 * or returns control through the caller's callback with tryNr + 1. Banners are drawn straight into
 * the given FrameLayout. Interstitials take two steps: setupInterstitialAd only flags state in
 * InterstitialAdUtil, and showInterstitial later looks the ad up again and opens
 * InterstitialDialog. Teaser ads are filtered and queued in NativeTeaserAdUtil, and shown banners
 * and opened interstitials advance a stored per-feature position through
 * OOKGroupAdPreferencesUtil.
 */
package ru.alnenor.pozdravleniya.app.services.ads.providers.ookgroup;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.common.ui.DialogManager;
import ru.alnenor.pozdravleniya.app.net.models.adsmodel.AdsDetails;
import ru.alnenor.pozdravleniya.app.net.models.adsmodel.OOKGroupAd;
import ru.alnenor.pozdravleniya.app.screens.interstitial.InterstitialDialog;
import ru.alnenor.pozdravleniya.app.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.BannerAdCallBack;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.BannerAdHelper;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.RemoteProviderHelper;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.VideoInterface;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.interstitial.LoadInterstitialCallBack;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.AdsUtil;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.InterstitialAdUtil;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.NativeTeaserAdUtil;
import ru.alnenor.pozdravleniya.app.services.ads.providers.ookgroup.helper.OOKGroupAdHelper;
import ru.alnenor.pozdravleniya.app.services.ads.providers.ookgroup.utils.OOKGroupAdPreferencesUtil;
import ru.alnenor.pozdravleniya.app.util.ImageLoader;
import ru.alnenor.pozdravleniya.app.util.TranslatesUtil;

public class OOKGroupAdService implements RemoteProviderHelper {
    private final Context mContext;
    private final OOKGroupAdHelper helper;
    private final BannerAdHelper bannerAdHelper;
    private final ImageLoader imageLoader;

    public OOKGroupAdService(Context context, ImageLoader imageLoader, OOKGroupAdHelper helper, BannerAdHelper bannerAdHelper) {
        this.mContext = context;
        this.imageLoader = imageLoader;
        this.helper = helper;
        this.bannerAdHelper = bannerAdHelper;
    }

    @Override
    public void setupBannerAd(AdsDetails ads, String adSlot, FrameLayout view, FragmentActivity activity, int tryNr, BannerAdCallBack callBack) {
        // The retry number is passed to the helper as its adPosition argument.
        OOKGroupAd ad = helper.getAd(adSlot, tryNr);
        LogUtil.d("ookgroup", "Init");

        if (ad == null) {
            LogUtil.d("ookgroup", "Ad not found");
            // Caps the hand-off chain: tries 0, 1 and 2 call back with 1, 2 and 3, while a missing
            // ad on try 3 or later ends it silently.
            if (tryNr < 3) {
                LogUtil.d("ookgroup", "Load next slot with other provider");
                callBack.initBannerAd(tryNr + 1);
            }
            return;
        }

        // Checked only after the lookup, so a null view returns without logging a view or
        // advancing the ad position.
        if (view == null) {
            return;
        }

        LogUtil.d("ookgroup", "Ad successfully loaded");
        ConstraintLayout customBanner = view.findViewById(R.id.custom_banner);
        ImageView bannerImage = view.findViewById(R.id.banner_image);
        // Both choices are later passed to TranslatesUtil.translate, so the "open" key and the
        // ad's own button title are each treated as translation keys.
        String buttonTxt = helper.isAppInstalled(ad.getAppId()) ? "open" : ad.getBtnTitle();

        imageLoader.loadRoundImage(bannerImage, ad.getIconImg(), ad.getRadius());
        bannerAdHelper.setAdVisibility(view, true, false, false, false, false);
        bannerAdHelper.hidePlaceholder(view);
        helper.setBannerClicks(ad, customBanner, activity, view);
        helper.setText(view, R.id.banner_title, ad.getTitle());
        helper.setText(view, R.id.txt_btn_install, TranslatesUtil.translate(buttonTxt, mContext));
        helper.setText(view, R.id.banner_message, ad.getDescription());
        helper.setBannerTxtSize(activity, view);
        // The view log and position increment run last, only once every banner field has been
        // filled.
        helper.logOOKGroupAd(ad.getId(), "view");
        OOKGroupAdPreferencesUtil.incrementAdPosition(mContext, ads.getAdFeature());
    }

    /**
     * Does nothing if the ad or the layout is null. The icon and image use fixed corner radii of
     * 20 and 3. Unlike the banner, the button title is set untranslated, and the ad position is
     * not advanced here, since showInterstitial does that.
     */
    public void setupInterstitialAdData(LinearLayout view, OOKGroupAd ad, Activity activity) {
        if (ad == null || view == null) {
            return;
        }

        ImageView icon = view.findViewById(R.id.inter_icon);
        ImageView imgView = view.findViewById(R.id.inter_img);

        imageLoader.loadRoundImage(icon, ad.getIconImg(), 20);
        imageLoader.loadRoundImage(imgView, ad.getBgImg(), 3);

        helper.setText(view, R.id.inter_header_title, TranslatesUtil.translate("interstitial_title", mContext));
        helper.setText(view, R.id.inter_title, ad.getTitle());
        helper.setText(view, R.id.inter_msg, ad.getDescription());
        helper.setText(view, R.id.inters_btn, ad.getBtnTitle());
        helper.setText(view, R.id.inter_no, TranslatesUtil.translate("disable_ads_text", mContext));
        helper.hideHeaderTitle((TextView) view.findViewById(R.id.inter_header_title), activity);
        helper.logOOKGroupAd(ad.getId(), "view");
    }

    @Override
    public void setupInterstitialAd(AdsDetails ads, Fragment fragment, int tryNr, LoadInterstitialCallBack callBack) {
        // From try 3 onward this is the last attempt: a missing ad is neither retried nor marked
        // unloaded, and a found ad sets the show-only-default flag.
        boolean showLastOOKAd = tryNr >= 3;
        OOKGroupAd ad = helper.getInterstitial(ads.getAdFeature(), tryNr);
        LogUtil.d("ookgroup", "Init load");

        if (ad == null) {
            LogUtil.d("ookgroup", "Ad not found on load");
            if (!showLastOOKAd) {
                // Clears the loaded flag before handing the next try number back to the caller.
                InterstitialAdUtil.setInterstitialLoaded(ads.getAdFeature(), false);
                callBack.loadInterstitial(fragment, ads.getAdFeature(), tryNr + 1);
            }
            return;
        }

        LogUtil.d("ookgroup", "Ad successfully loaded");

        // No ad object is kept; only the provider name and flags are stored, and showInterstitial
        // must fetch the ad again.
        AdsUtil.setCurrentProvider(ads.getAdFeature(), "ookgroup");
        InterstitialAdUtil.setInterstitialLoaded(ads.getAdFeature(), true);
        InterstitialAdUtil.setShowOnlyDefaultOOKAd(ads.getAdFeature(), showLastOOKAd);
    }

    @Override
    public void setupNativeBannerAd(Activity activity, AdsDetails ads, BannerAdCallBack callback, int tryNr) {
        // this provider has no implementation for the native banner
    }

    @Override
    public void setupTeaserNativeAd(FragmentActivity activity, AdsDetails ads) {
        // A null ads object leaves all teaser state untouched.
        if (ads != null) {
            List<OOKGroupAd> ookAds = helper.filterTeaserAds(ads);

            if (!ookAds.isEmpty()) {
                NativeTeaserAdUtil.addOOKAds(ads.getAdFeature(), ookAds);
            }

            // Runs even for an empty list, so the load count can be set to 0 while the provider is
            // still registered and loading starts at index 0.
            NativeTeaserAdUtil.setNumberOfLoads(ookAds.size(), ads.getAdFeature());
            NativeTeaserAdUtil.addActiveAds(ads.getAdFeature(), "ookgroup");
            NativeTeaserAdUtil.loadAds(ads.getAdFeature(), 0);
        }
    }


    @Override
    public void setupInStreamAd(Fragment fragment, AdsDetails ads, int tryNr, VideoInterface callBack) {
        // this provider has no implementation for the in-stream video ad
    }

    public void openLink(String actionUrl, OOKGroupAd ookAd, Activity activity) {
        helper.openLink(actionUrl, ookAd, activity);
    }

    /**
     * Repeats the helper lookup with the given tryNr. On success it advances the position, clears
     * the show-only-default flag and opens the dialog. A failure to open is reported to
     * Crashlytics instead of being thrown.
     */
    public void showInterstitial(Fragment fragment, AdsDetails ads, DialogManager router, LoadInterstitialCallBack callBack, int tryNr) {
        OOKGroupAd ad = helper.getInterstitial(ads.getAdFeature(), tryNr);
        LogUtil.d("ookgroup", "Init open");

        if (ad != null) {
            LogUtil.d("ookgroup", "Ad successfully opened");
            OOKGroupAdPreferencesUtil.incrementAdPosition(mContext, ads.getAdFeature());
            InterstitialAdUtil.setShowOnlyDefaultOOKAd(ads.getAdFeature(), false);
            try {
                router.openPopup(fragment.getParentFragmentManager(), InterstitialDialog.newInstance(ad), "interstitialFragment");
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else {
            LogUtil.d("ookgroup", "Ad not found on open");
            // With no ad, the loaded and running flags are reset and true is emitted on the closed
            // stream, so listeners see the interstitial as finished.
            InterstitialAdUtil.setInterstitialLoaded(ads.getAdFeature(), false);
            InterstitialAdUtil.setInterstitialLoadRunning(ads.getAdFeature(), false);
            InterstitialAdUtil.getInterstClosed().onNext(true);

            if (callBack != null) {
                callBack.handleInterstitialOnDismiss(fragment);
            }
        }

        // Runs in both branches, after the dismiss handler when no ad was found, and always with 0
        // as its last argument.
        if (callBack != null) {
            callBack.handleInterstOnShown(fragment, ads, 0);
        }
    }

    public OOKGroupAd getInterstitial(String adFeature, int tryNr) {
        return helper.getInterstitial(adFeature, tryNr);
    }
}
