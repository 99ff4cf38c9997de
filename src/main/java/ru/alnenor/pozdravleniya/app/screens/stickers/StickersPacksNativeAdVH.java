/*
 * View holder for a native ad row in the stickers packs list, able to show an ad from any of four
 * networks: Google, Yandex, myTarget (the mail_ru views) and Appodeal. ButterKnife fills the view
 * fields in the constructor. bind goes through setupOnCreated, which skips refilling when the same
 * AdsItem is bound again, and initBannerAds then picks a setup method from the runtime type of the
 * item's data. Each setup method passes UIUtil a VISIBLE for its own container and GONE for the
 * other three, then fills that network's asset views and registers the ad with its SDK.
 */
package ru.alnenor.pozdravleniya.app.screens.stickers;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appodeal.ads.NativeAdView;
import com.appodeal.ads.NativeMediaView;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.banners.NativePromoBanner;
import com.my.target.nativeads.views.MediaAdView;
import com.yandex.mobile.ads.nativeads.NativeAdException;
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder;
import com.yandex.mobile.ads.nativeads.NativeGenericAd;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.common.ui.BaseViewHolder;
import ru.alnenor.pozdravleniya.app.screens.home.items.AdsItem;
import ru.alnenor.pozdravleniya.app.util.ui.UIUtil;

public class StickersPacksNativeAdVH extends BaseViewHolder<AdsItem> {
    @BindView(R.id.native_appodeal_layout)
    NativeAdView appodealAdView;

    @BindView(R.id.google_banner_native_ads)
    UnifiedNativeAdView googleAdView;
    @BindView(R.id.google_ad_body)
    TextView googleAdBody;
    @BindView(R.id.google_ad_media)
    MediaView googleAdMedia;

    /**
     * Fully qualified because the Appodeal class of the same simple name is the imported one.
     */
    @BindView(R.id.yandex_banner_native_ads)
    com.yandex.mobile.ads.nativeads.NativeAdView yandexAdView;

    @BindView(R.id.mail_ru_native_ads)
    ConstraintLayout mailRuAdView;
    @BindView(R.id.mail_ru_body)
    TextView mailRuBodyView;
    @BindView(R.id.mail_ru_media_view)
    MediaAdView mailRuAdMediaView;
    @BindView(R.id.mail_ru_icon)
    ImageView mailRuIconView;
    @BindView(R.id.mail_ru_description)
    TextView mailRuDescritionView;
    @BindView(R.id.mail_ru_age)
    TextView mailRuAgeView;
    @BindView(R.id.mail_ru_advertisment)
    TextView mailRuAdvestismentView;
    @BindView(R.id.mail_ru_button)
    Button mailRuButtonView;
    /**
     * Taken from itemView in the constructor and used only for the Toast shown when Yandex binding
     * fails.
     */
    private Context mContext;
    /**
     * Set on the first bind and never reset. Later binds with the same AdsItem keep the views as
     * they are; a different AdsItem fills them again.
     */
    private boolean created = false;
    /**
     * Compared by reference in setupOnCreated, so an equal but distinct AdsItem instance still
     * causes a full refill.
     */
    private AdsItem boundItem;

    public StickersPacksNativeAdVH(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mContext = itemView.getContext();
    }

    @Override
    public void bind(AdsItem adsItem) {
        setupOnCreated(adsItem);
    }


    public void initBannerAds(AdsItem adsItem) {
        // Data of none of these four types changes nothing, and the views keep whatever the
        // previous bind put in them.
        if (adsItem.getData() instanceof UnifiedNativeAd) {
            setupGoogleAdView(adsItem);
        }
        if (adsItem.getData() instanceof NativeGenericAd) {
            setupYandexAdView(adsItem);
        }
        if (adsItem.getData() instanceof NativeAd) {
            setupMailRuAdView(adsItem);
        }
        if (adsItem.getData() instanceof com.appodeal.ads.NativeAd) {
            setupAppodealView(adsItem);
        }
    }

    /**
     * Fills the views on the first call and whenever the item differs from the one last bound.
     */
    public void setupOnCreated(AdsItem item) {
        // created and boundItem are updated only after initBannerAds returns, so if filling
        // throws, the next bind of that item tries again.
        if(!created || item != boundItem) {
            initBannerAds(item);
            created = true;
            boundItem = item;
        }
    }

    private void setupGoogleAdView(AdsItem item) {
        // If googleAdView is null, as it is after the binding's unbind, nothing is changed, not
        // even container visibility.
        if(googleAdView!=null) {
            UIUtil.setVisibilityForAdView(yandexAdView, googleAdView, mailRuAdView, appodealAdView, View.GONE, View.VISIBLE, View.GONE, View.GONE);

            // The media and body views are registered with the UnifiedNativeAdView before
            // setNativeAd, so they are already in place when the ad is attached.
            googleAdView.setMediaView(googleAdMedia);
            googleAdView.setBodyView(googleAdBody);

            UnifiedNativeAd nativeAd = (UnifiedNativeAd) item.getData();

            // A missing body is hidden with INVISIBLE rather than GONE, so the view keeps its
            // space and the row layout does not shift.
            if (nativeAd.getBody() == null) {
                googleAdView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                googleAdView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) googleAdView.getBodyView()).setText(nativeAd.getBody());
            }

            // Assign native ad object to the native view.
            googleAdView.setNativeAd(nativeAd);
        }
    }

    private void setupYandexAdView(AdsItem item) {
        UIUtil.setVisibilityForAdView(yandexAdView, googleAdView, mailRuAdView, appodealAdView, View.VISIBLE, View.GONE, View.GONE, View.GONE);

        NativeGenericAd yaGenericAd = (NativeGenericAd) item.getData();

        // loadImages runs after binding even when bindYandexNativeAd has caught a
        // NativeAdException.
        bindYandexNativeAd(yaGenericAd);
        yaGenericAd.loadImages();
    }

    private void setupMailRuAdView(AdsItem item) {
        UIUtil.setVisibilityForAdView(yandexAdView, googleAdView, mailRuAdView, appodealAdView, View.GONE, View.GONE, View.VISIBLE, View.GONE);

        NativeAd nativeAd = (NativeAd) item.getData();
        bindMailRuNativeAd(nativeAd);
    }

    private void bindMailRuNativeAd(NativeAd ad) {
        // NativePromoBanner экземпляр содержит в себе все данные, необходимые для верстки нативной рекламы
        final NativePromoBanner promoBanner = ad.getBanner();

        // All three must be present because the image and icon are dereferenced for their bitmaps
        // below. If any is missing, nothing is filled or registered, and the container, already
        // made visible, keeps what it showed before.
        if (promoBanner != null && promoBanner.getImage() != null && promoBanner.getIcon() != null) {

            final String title = promoBanner.getTitle();
            final String description = promoBanner.getDescription(); //пояснение к кнопке
            final String ageRestrictions = promoBanner.getAgeRestrictions(); // ограничения 18+
            final String disclaimer = promoBanner.getAdvertisingLabel(); //Реклама
            final String ctaText = promoBanner.getCtaText(); // текст на кнопке перехода
            final Bitmap adImageBitmap = promoBanner.getImage().getBitmap();
            final Bitmap iconImageBitmat = promoBanner.getIcon().getBitmap();

            mailRuBodyView.setText(title);
            mailRuDescritionView.setText(description);
            mailRuAgeView.setText(ageRestrictions);
            mailRuAdvestismentView.setText(disclaimer);
            mailRuButtonView.setText(ctaText);
            mailRuAdMediaView.getImageView().setImageBitmap(adImageBitmap);
            mailRuIconView.setImageBitmap(iconImageBitmat);


            // registerView hands the whole mail_ru container to the SDK only after every child
            // view has been filled.
            ad.registerView(mailRuAdView);
        }
    }

    private void bindYandexNativeAd(NativeGenericAd ad) {
        // A new binder is built on every call, and each asset view is found by id inside itemView
        // instead of through a ButterKnife field.
        NativeAdViewBinder binder = new NativeAdViewBinder.Builder(yandexAdView)
                .setAgeView(itemView.findViewById(R.id.yandex_ad_age))
                .setBodyView(itemView.findViewById(R.id.yandex_ad_body))
                .setFaviconView(itemView.findViewById(R.id.yandex_ad_favicon))
                .setIconView(itemView.findViewById(R.id.yandex_ad_icon))
                .setMediaView(itemView.findViewById(R.id.yandex_ad_media))
                .setSponsoredView(itemView.findViewById(R.id.yandex_ad_sponsored))
                .setTitleView(itemView.findViewById(R.id.yandex_ad_title))
                .setCallToActionView(itemView.findViewById(R.id.yandex_button))
                .setWarningView(itemView.findViewById(R.id.yandex_ad_warning))
                .build();

        try {
            ad.bindNativeAd(binder);
            yandexAdView.setVisibility(View.VISIBLE);
        } catch (NativeAdException e) {
            e.printStackTrace();
            Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    private void setupAppodealView(AdsItem item) {
        com.appodeal.ads.NativeAd nativeAd = (com.appodeal.ads.NativeAd) item.getData();
        UIUtil.setVisibilityForAdView(yandexAdView, googleAdView, mailRuAdView, appodealAdView, View.GONE, View.GONE, View.GONE, View.VISIBLE);


        TextView titleView = (TextView) appodealAdView.findViewById(R.id.titleAppodeal);
        titleView.setText(nativeAd.getTitle());
        appodealAdView.setTitleView(titleView);

        Button callToActionButton = (Button) appodealAdView.findViewById(R.id.buttonAppodeal);
        callToActionButton.setText(nativeAd.getCallToAction());
        appodealAdView.setCallToActionView(callToActionButton);

        // Android lets a View have only one parent, and addView throws if the child already has
        // one, so the provider view is detached from any current parent before it goes into the
        // providerAppodeal frame.
        View providerView = nativeAd.getProviderView(itemView.getContext());
        if (providerView != null) {
            if (providerView.getParent() != null && providerView.getParent() instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) providerView.getParent();
                viewGroup.removeView(providerView);
            }
            FrameLayout providerViewContainer = (FrameLayout) appodealAdView.findViewById(R.id.providerAppodeal);
            providerViewContainer.addView(providerView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Runs whether or not providerView is null.
        appodealAdView.setProviderView(providerView);

        NativeMediaView nativeMediaView = (NativeMediaView) appodealAdView.findViewById(R.id.mediaViewAppodeal);
        appodealAdView.setNativeMediaView(nativeMediaView);
        // registerView comes last, after the title, call-to-action, provider and media views have
        // been set on appodealAdView.
        appodealAdView.registerView(nativeAd);
    }
}
