/*
 * RecyclerView holder for an ad row in the stickers list. Its constructor binds the layout's ad
 * views through ButterKnife and keeps the item view's Context. setupOnCreated runs ad setup for an
 * item at most once during the holder's lifetime.
 */
package ru.alnenor.pozdravleniya.app.screens.stickers;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.screens.home.items.AdsItem;

public class StickerAdVH extends RecyclerView.ViewHolder {

    private Context mContext;

    /**
     * Becomes true once setupOnCreated has called initBannerAds and is never reset, so a recycled
     * holder keeps its first setup and ignores later items.
     */
    private boolean created = false;
    @BindView(R.id.google_ad_body)
    TextView googleAdBody;
    @BindView(R.id.mail_ru_native_ads)
    ConstraintLayout mailRuAdView;
    @BindView(R.id.mail_ru_body)
    TextView mailRuBodyView;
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
     * ButterKnife.bind must run before any bound field is used, and it fails if v lacks one of the
     * required view ids.
     */
    public StickerAdVH(View v) {
        super(v);
        ButterKnife.bind(this, v);
        mContext = v.getContext();
    }

    public void setupOnCreated(AdsItem item) {
        if (!created) {
            initBannerAds(item);
            // created is always false inside this branch, so flipping it always sets it to true.
            created = !created;
        }
    }

    public void initBannerAds(AdsItem item) {
    }

    private void setupAppodealView(AdsItem item) {
    }

    private void setupGoogleAdView(AdsItem item) {
    }

    private void setupMailRuAdView(AdsItem item) {
    }

    private void setupYandexAdView(AdsItem item) {
    }
}
