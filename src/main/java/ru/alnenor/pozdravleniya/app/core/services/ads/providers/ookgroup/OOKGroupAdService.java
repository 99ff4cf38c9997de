/*
 * Acts as the ookgroup ad provider: it implements RemoteProviderHelper, takes ads from
 * OOKGroupAdHelper by feature or slug and try number, and fills banner and interstitial views with
 * their text and click handling. When no banner ad exists, control returns through
 * BannerAdCallBack with a higher try number. When no interstitial exists at show time, closure is
 * signalled through InterstitialAdUtil and the dismiss hooks. A populated banner or an opened
 * interstitial advances a stored per-feature position via OOKGroupAdPreferencesUtil. Populated
 * banners and interstitial layouts are logged as "view" events.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.providers.ookgroup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.util.List;

import ru.alnenor.pozdravleniya.app.core.R;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseActivity;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.BannerAdCallBack;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.BannerAdHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.RemoteProviderHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.VideoInterface;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.interstitial.LoadInterstitialCallBack;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers.rewarded.RewardedCallback;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.AdsDetails;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.models.OOKGroupAd;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.utils.AdsUtil;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.utils.InterstitialAdUtil;
import ru.alnenor.pozdravleniya.app.core.services.ads.common.utils.NativeTeaserAdUtil;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.ookgroup.helper.OOKGroupAdHelper;
import ru.alnenor.pozdravleniya.app.core.services.ads.providers.ookgroup.utils.OOKGroupAdPreferencesUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.GlobalConst;
import ru.alnenor.pozdravleniya.app.core.utilities.StorageUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;

public class OOKGroupAdService implements RemoteProviderHelper {

    public OOKGroupAdService(Context mContext, OOKGroupAdHelper helper, BannerAdHelper bannerAdHelper) {
        this.mContext = mContext;
        this.helper = helper;
        this.bannerAdHelper = bannerAdHelper;
    }

    private final Context mContext;
    /**
     * Supplies the ads and the UI helpers (text, clicks, install check, event logging) that most
     * methods here delegate to.
     */
    private final OOKGroupAdHelper helper;
    private final BannerAdHelper bannerAdHelper;

    /**
     * Delegates to the helper with the same feature and try number that setupInterstitialAd and
     * showInterstitial pass.
     */
    public OOKGroupAd getInterstitial(String feature, int tryNr) {
        return this.helper.getInterstitial(feature, tryNr);
    }

    /**
     * Loads the image into imgView with Glide, using rounded corners of radius pixels. Nothing is
     * loaded unless the view and context are non-null and StringUtil.isNotNullOrEmpty accepts the
     * url.
     */
    public void loadRoundImage(ImageView imgView, String url, int radius, int currTryNr) {
        if (imgView != null && StringUtil.isNotNullOrEmpty(url) && mContext != null) {
            // The url is relative and is appended to the CDN prefix that StorageUtil returns for
            // this try number.
            String path = StorageUtil.getCdnLink(currTryNr) + url;

            // counter shared with the failure callback to limit retries
            final int[] tryNr = {currTryNr};

            Glide
                    .with(mContext)
                    .load(path)
                    .timeout(GlobalConst.TIMEOUT)
                    .placeholder(R.drawable.placeholder_circle)
                    .error(R.drawable.placeholder_circle)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            boolean nextTry = tryNr[0] < 1;
                            if(nextTry) {
                                new Handler(Looper.getMainLooper()).post(() -> {
                                    tryNr[0]++;
                                });
                            }

                            // Returning false lets Glide put the error drawable into the view as
                            // usual.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // The full CDN path is logged. Returning false leaves Glide to set the
                            // drawable on the view itself.
                            LogUtil.d("mediaSuccessfullyLoaded", path);
                            return false;
                        }
                    })
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(radius)))
                            .into(imgView);
        }
    }

    public void openLink(String label, OOKGroupAd ad, Activity activity) {
        helper.openLink(label, ad, activity);
    }

    /**
     * Fetches the banner ad for adSlug and this try. With no ad and currTryNr below 3, the
     * callback starts the next try: try 2 leads to initBannerAd(3), and try 3 stops there. With an
     * ad and a non-null adBanner the banner is filled; a found ad with a null adBanner does
     * nothing. config is read only in the filled branch, so it must be non-null there.
     */
    @Override
    public void setupBannerAd(AdsDetails config, String adSlug, FrameLayout adBanner, Activity activity, int currTryNr, BannerAdCallBack bannerAdCallBack) {
        OOKGroupAd ad = this.helper.getAd(adSlug, currTryNr);

        LogUtil.d("ookgroup", "Init");

         if(ad == null) {
            LogUtil.d("ookgroup", "Ad not found");

            if (currTryNr < 3){
                LogUtil.d("ookgroup", "Load next slot with other provider");

                bannerAdCallBack.initBannerAd(currTryNr + 1);
            }
        } else if(adBanner != null) {
            LogUtil.d("ookgroup", "Ad successfully loaded");

             ConstraintLayout customBannerLayout = adBanner.findViewById(R.id.custom_banner);
             ImageView btnBannerInstallImageView = adBanner.findViewById(R.id.banner_image);

            String btnTitle = ad.getBtnTitle();
            boolean isInstalled = this.helper.isAppInstalled(ad.getAppId());
            // If the app is already installed, the "open" key replaces the ad's own button title.
            // Whichever key results is then passed through TranslatesUtil.
            btnTitle = isInstalled ? "open" : btnTitle;

            String iconImg = ad.getIconImg();
            int imgRadius = ad.getRadius();

            // The banner container is made visible and its placeholder removed before the ad
            // content is written into it.
            bannerAdHelper.setAdVisibility(adBanner, true, false, false, false, false);
            bannerAdHelper.hidePlaceholder(adBanner);

            // Click handling is attached to the custom_banner layout that was looked up above.
            this.helper.setBannerClicks(ad, customBannerLayout, activity, adBanner);

            this.helper.setText(adBanner, R.id.banner_title, ad.getTitle());
            this.helper.setText(adBanner, R.id.txt_btn_install, TranslatesUtil.translate(btnTitle, mContext));
            this.helper.setText(adBanner, R.id.banner_message, ad.getDescription());

            // The text size is adjusted only after all three texts have been set.
            this.helper.setBannerTxtSize(activity, adBanner);

            // The view is logged and the feature's stored position advanced only after the banner
            // is filled, so a missing ad or a null adBanner leaves the position unchanged.
            this.helper.logOOKGroupAd(ad.getId(), "view");

            OOKGroupAdPreferencesUtil.incrementAdPosition(mContext, config.getAdFeature());
        }
    }

    /**
     * Returns at once without touching bannerAdCallBack.
     */
    @Override
    public void setupNativeBannerAd(Activity activity, AdsDetails details, BannerAdCallBack bannerAdCallBack, int currTryNr) {
        return;
    }

    /**
     * Returns at once without touching videoInterface.
     */
    @Override
    public void setupInStreamAd(Fragment fragment, AdsDetails config, int currTryNr, VideoInterface videoInterface) {
        return;
    }

    /**
     * Looks up the interstitial for the feature and try. When one exists, "ookgroup" is recorded
     * in AdsUtil as the current provider for that feature.
     */
    @Override
    public void setupInterstitialAd(AdsDetails config, Activity activity, int currTryNr, LoadInterstitialCallBack loadInterstitialCallBack) {
        boolean isLastTryNr = currTryNr >= 3;
        OOKGroupAd ad = this.helper.getInterstitial(config.getAdFeature(), currTryNr);

        LogUtil.d("ookgroup", "Init load");
        if(ad == null) {
            LogUtil.d("ookgroup", "Ad not found on load");

            if (!isLastTryNr){
                String adFeature = config.getAdFeature();
            }
        } else {
            LogUtil.d("ookgroup", "Ad successfully loaded");

            AdsUtil.setCurrentProvider(config.getAdFeature(), "ookgroup");

            String layout = config.getAdFeature();
        }
    }

    /**
     * Writes the ad's title, description and button title, plus the translated interstitial_title
     * and disable_ads_text labels, into the interstitial layout. Nothing happens when either the
     * ad or the layout is null.
     */
    public void setupInterstitialAdData(LinearLayout adInterstitial, OOKGroupAd ad, Activity activity) {
        if(ad != null && adInterstitial != null){
            ImageView customInterstIcon = adInterstitial.findViewById(R.id.inter_icon);
            ImageView customInterstImg = adInterstitial.findViewById(R.id.inter_img);

            String iconImg = ad.getIconImg();
            String img = ad.getBgImg();

            this.helper.setText(adInterstitial, R.id.inter_header_title, TranslatesUtil.translate("interstitial_title", mContext));
            this.helper.setText(adInterstitial, R.id.inter_title, ad.getTitle());
            this.helper.setText(adInterstitial, R.id.inter_msg, ad.getDescription());
            this.helper.setText(adInterstitial, R.id.inters_btn, ad.getBtnTitle());
            this.helper.setText(adInterstitial, R.id.inter_no, TranslatesUtil.translate("disable_ads_text", mContext));

            // The header title is filled first and then passed to hideHeaderTitle together with
            // the activity.
            this.helper.hideHeaderTitle(adInterstitial.findViewById(R.id.inter_header_title), activity);

            this.helper.logOOKGroupAd(ad.getId(), "view");
        }
    }

    /**
     * Fetches the interstitial again for the same feature and try. When one is found, the
     * feature's stored position is advanced; otherwise the interstitial is reported as closed.
     */
    public void showInterstitial(Activity activity, AdsDetails ad, LoadInterstitialCallBack loadInterstitialCallBack, int currTryNr, BaseActivity baseActivity, ShowInterstitialInterface showInterstitialInterface) {
        OOKGroupAd newKeAd = this.helper.getInterstitial(ad.getAdFeature(), currTryNr);

        LogUtil.d("ookgroup", "Init open");

        if(newKeAd != null) {
            LogUtil.d("ookgroup", "Ad successfully opened");

            OOKGroupAdPreferencesUtil.incrementAdPosition(mContext, ad.getAdFeature());

            String layout = ad.getAdFeature();
        } else {

            LogUtil.d("ookgroup", "Ad not found on open");

            String layout = ad.getAdFeature();
            // Emitting true on the closed stream and then clearing the dismiss state on both
            // receivers lets waiting code continue as if an ad had been closed. Either receiver
            // may be null and is then skipped.
            InterstitialAdUtil.getInterstClosed().onNext(true);

            if(baseActivity != null) {
                baseActivity.dismissInterstitialState();
            }
            if(showInterstitialInterface != null) {
                showInterstitialInterface.createDismissInterstitialState();
            }
        }
    }

    /**
     * Callbacks supplied by the caller of showInterstitial; createDismissInterstitialState is
     * called when no ad is found.
     */
    public interface ShowInterstitialInterface {
        void showAd();
        void createDismissInterstitialState();
    }

    /**
     * Filters teaser ads by config and stores them under the feature only when the list is
     * non-empty. "ookgroup" is registered as an active provider for the feature either way. A null
     * config does nothing, and filterTeaserAds must return a non-null list.
     */
    @Override
    public void setupTeaserNativeAd(FragmentActivity activity, AdsDetails config) {
        if (config != null) {
            List<OOKGroupAd> listAds = this.helper.filterTeaserAds(config);
            if (!listAds.isEmpty()) {
                NativeTeaserAdUtil.addOOKAds(config.getAdFeature(), listAds);
            }
            int size = listAds.size();
            String adFeature1 = config.getAdFeature();

            NativeTeaserAdUtil.addActiveAds(config.getAdFeature(), "ookgroup");
            String adFeature2 = config.getAdFeature();
        }
    }

    /**
     * Returns at once without calling rewardedCallback.
     */
    @Override
    public void setupRewardedAd(Activity activity, AdsDetails config, int currTryNr, RewardedCallback rewardedCallback, boolean fromWebView) {
        return;
    }
}
