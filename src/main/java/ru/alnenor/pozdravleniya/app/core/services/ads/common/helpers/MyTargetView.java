/*
 * A myTarget native ad container that inflates a template layout chosen by a styleable attribute,
 * binds its child views, and fills them from a NativePromoBanner. Only the constructors given
 * attributes inflate the template; onFinishInflate then looks up the child views, so with the
 * single-argument constructor the fields stay null. setNativeAd null-checks most views and
 * registers the background and call-to-action as the ad's clickable views. Touches are reported to
 * the SafeDK touch detector before normal dispatch.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.common.helpers;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.my.target.common.models.ImageData;
import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.banners.NativePromoBanner;
import com.my.target.nativeads.views.NativeAdContainer;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import java.util.ArrayList;
import java.util.List;

import ru.alnenor.pozdravleniya.app.core.R;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;

public class MyTargetView extends NativeAdContainer {

    private Button cta;
    private ImageView icon;
    private TextView title;
    private RatingBar ratingBar;
    private TextView votes;
    private TextView category;
    private TextView adRestriction;
    private LinearLayout secondaryView;
    private ConstraintLayout parentView;

    /**
     * Layout resource id of the inflated template, read from the mytarget_template_type attribute.
     */
    private int templateType;

    public MyTargetView(@NonNull Context context) {
        super(context);
    }

    public MyTargetView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public MyTargetView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(@NonNull Context context, @Nullable AttributeSet attrs) {
        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MyTargetView, 0, 0);
        try {
            // Falls back to the big banner layout when the attribute is not set.
            templateType = a.getResourceId(R.styleable.MyTargetView_mytarget_template_type, R.layout.myt_banner_big);
        } finally {
            // Recycled in finally so the TypedArray is returned even if reading the attribute
            // throws.
            a.recycle();
        }

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Passing this as root attaches the template's views as children of the container, which
        // lets onFinishInflate find them by id.
        inflater.inflate(templateType, this);
    }

    /**
     * safedk section
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reports each touch under the myTarget package name before the normal dispatch decides
        // whether it is handled.
        DetectTouchUtils.viewOnTouch("com.my.target", this, ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        icon = findViewById(R.id.nativeads_icon);
        title = findViewById(R.id.nativeads_title);
        votes =  findViewById(R.id.nativeads_votes);
        cta =  findViewById(R.id.cta);
        ratingBar = findViewById(R.id.nativeads_rating);
        category =  findViewById(R.id.nativeads_category);
        adRestriction =  findViewById(R.id.nativeads_age_restrictions);
        secondaryView = findViewById(R.id.row_two);
        parentView = findViewById(R.id.background);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if(false && templateType != R.layout.myt_banner_big) {
            setMeasuredDimension(0,0);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * The font sizes and button background use -1 to mean "leave the layout default"; font sizes
     * go to TextView.setTextSize, which treats them as sp.
     */
    public void setNativeAd(NativeAd nativeAd, NativePromoBanner nativePromoBanner, Context context, int fontPrimaryText, int fontSecondaryText, int btnBackgroundColorId) {
        ImageData iconImage;

        float rating = nativePromoBanner.getRating();

        /**
         * Установка описания, рейтинга и голосов, категории
         */
        TextView titleTv = title;
        if(titleTv != null) {
            if(fontPrimaryText != -1) {
                titleTv.setTextSize(fontPrimaryText);
            }
            titleTv.setText(nativePromoBanner.getTitle());
        }

        TextView adRestrictionTv = adRestriction;
        if(adRestrictionTv != null) {
            // The age label is hidden when StringUtil.isNotNullOrEmpty rejects the banner's value;
            // otherwise it is shown with that text.
            if (!StringUtil.isNotNullOrEmpty(nativePromoBanner.getAgeRestrictions())) {
                adRestrictionTv.setVisibility(GONE);
            } else {
                adRestrictionTv.setVisibility(VISIBLE);
                if(fontSecondaryText != -1) {
                    adRestrictionTv.setTextSize(fontSecondaryText);
                }
                adRestrictionTv.setText(nativePromoBanner.getAgeRestrictions());
            }
        }

        // A positive rating shows the rating row with a maximum of 5 and the vote count and hides
        // the category. Example: a rating of 4.3 fills 4.3 stars. A rating of 0 or less shows the
        // category text instead.
        if(rating > 0) {
            // ставим рейтинг и голоса, убираем категорию
            if(category != null) {
                category.setVisibility(GONE);
            }
            if(ratingBar != null) {
                secondaryView.setVisibility(VISIBLE);
                ratingBar.setMax(5);
                ratingBar.setRating(rating);
            }

            if(votes != null) {
                if(fontSecondaryText != -1) {
                    votes.setTextSize(fontSecondaryText);
                }
                votes.setText(String.valueOf(nativePromoBanner.getVotes()));
            }
        } else {
            // ставим категорию, убираем рейтинг и голоса
            if(category != null) {
                category.setText(nativePromoBanner.getCategory());
                category.setVisibility(VISIBLE);
            }
            if(secondaryView != null) secondaryView.setVisibility(GONE);
        }

        // Icon setup and click registration sit inside this check too, so a template without a cta
        // view never registers the ad for clicks.
        if(cta != null) {
            cta.setVisibility(VISIBLE);
            cta.setText(nativePromoBanner.getCtaText());
            if (btnBackgroundColorId != -1) {
                cta.setBackgroundResource(btnBackgroundColorId);
                // White text is forced only when a custom button background is supplied.
                cta.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            }

            // установим иконку, если она есть
            iconImage = nativePromoBanner.getIcon();

            if (icon != null) {
                if (iconImage != null) {
                    icon.setVisibility(VISIBLE);
                    icon.setImageBitmap(iconImage.getBitmap());
                } else {
                    icon.setVisibility(GONE);
                }
            }

            List<View> viewsList = new ArrayList<View>();
            boolean isAr = TranslatesUtil.isArabicLanguage();

            /**
             * Объединение всех View, которые должны быть кликабельны
             */
            viewsList.add(parentView);
            // Only the background view and the call-to-action button are registered as clickable.
            viewsList.add(cta);

            // The AdChoices placement switches between 1 and 0 depending on whether the UI
            // language is Arabic.
            nativeAd.setAdChoicesPlacement(isAr ? 1 : 0);

            // Binds the filled container and its clickable views to the ad, after all text, rating
            // and icon values are set.
            nativeAd.registerView(this, viewsList);
        }
    }
}
