/*
 * A myTarget native promo banner layout that inflates a chosen template into itself and fills it
 * from a NativePromoBanner. When the view is built from XML, initView inflates the template and
 * onFinishInflate finds the child views by ID. setNativeAd then binds the title, age label, rating
 * or category, CTA and icon, and finally registers the container and loads the ad. A template may
 * omit any view; the lookup then returns null, and most steps skip that view.
 */
package ru.alnenor.pozdravleniya.app.util.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.my.target.common.models.ImageData;
import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.banners.NativePromoBanner;
import com.my.target.nativeads.views.NativeAdContainer;

import java.util.ArrayList;
import java.util.List;

import ru.alnenor.app.R;
import ru.alnenor.pozdravleniya.app.util.StringUtil;
import ru.alnenor.pozdravleniya.app.util.TranslatesUtil;

/**
 * View for a myTarget native promo banner.
 */

public class MyTargetView extends NativeAdContainer {

    /**
     * Resource ID of the template layout inflated in initView.
     */
    private int templateType;

    private TextView title;

    private TextView votes;

    private TextView category;

    private Button cta;

    private ImageView icon;

    private RatingBar ratingBar;

    private TextView adRestriction;

    private LinearLayout secondaryView;

    private ConstraintLayout parentView;

    /**
     * This constructor inflates no template, and onFinishInflate runs only for XML-built views, so
     * the child-view fields stay null here.
     */
    public MyTargetView(Context context) {
        super(context);
    }

    public MyTargetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public MyTargetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attributeSet) {
        TypedArray array = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.MyTargetView, 0, 0);
        try {
            // Index 3 of the MyTargetView styleable selects the template; when it is absent, the
            // big banner layout is used.
            templateType = array.getResourceId(3, ru.alnenor.pozdravleniya.R.layout.myt_banner_big);
        } finally {
            // Recycling in finally releases the TypedArray even if reading it throws.
            array.recycle();
        }
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(templateType, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Find the icon, headline, and call to action views.
        icon = findViewById(ru.alnenor.pozdravleniya.R.id.nativeads_icon);
        title = findViewById(ru.alnenor.pozdravleniya.R.id.nativeads_title);
        votes = findViewById(ru.alnenor.pozdravleniya.R.id.nativeads_votes);
        cta = findViewById(ru.alnenor.pozdravleniya.R.id.cta);
        ratingBar = findViewById(ru.alnenor.pozdravleniya.R.id.nativeads_rating);
        category = findViewById(ru.alnenor.pozdravleniya.R.id.nativeads_category);
        adRestriction = findViewById(ru.alnenor.pozdravleniya.R.id.nativeads_age_restrictions);
        secondaryView = findViewById(ru.alnenor.pozdravleniya.R.id.row_two);
        parentView = findViewById(ru.alnenor.pozdravleniya.R.id.background);
    }

    public void setNativeAd(final NativeAd nativeAd, NativePromoBanner promoBanner, Context context, int titleSize, int textSize, int backColor) {
        // The rating decides below whether the second row shows stars and votes or the category
        // line shows instead.
        float rating = promoBanner.getRating();

        if (title != null) {
            if (titleSize != -1) {
                title.setTextSize(titleSize);
            }
            title.setText(promoBanner.getTitle());
        }

        if (adRestriction != null) {
            // A null or empty age label hides the view rather than showing blank text.
            if (!StringUtil.isNotNullOrEmpty(promoBanner.getAgeRestrictions())) {
                adRestriction.setVisibility(GONE);
            } else {
                adRestriction.setVisibility(VISIBLE);
                if (textSize != -1) {
                    adRestriction.setTextSize(textSize);
                }
                adRestriction.setText(promoBanner.getAgeRestrictions());
            }
        }

        // Example: a rating of 4.5 hides the category and shows the second row with 4.5 stars and
        // the vote count. A rating of 0 shows the category text and hides that row.
        if (rating > 0) {
            if (category != null) {
                category.setVisibility(GONE);
            }
            if (ratingBar != null) {
                secondaryView.setVisibility(VISIBLE);
                ratingBar.setMax(5);
                ratingBar.setRating(rating);
            }
            if (votes != null) {
                // -1 keeps the template's text size, as with the title.
                if (textSize != -1) {
                    votes.setTextSize(textSize);
                }
                votes.setText(String.valueOf(promoBanner.getVotes()));
            }
        } else {
            if (category != null) {
                category.setText(promoBanner.getCategory());
                category.setVisibility(VISIBLE);
            }
            if (secondaryView != null) {
                secondaryView.setVisibility(GONE);
            }
        }

        // Icon binding, click registration and loading all sit inside this block, so a template
        // without a cta view gets none of them.
        if (cta != null) {
            cta.setVisibility(VISIBLE);
            cta.setText(promoBanner.getCtaText());
            // backColor is a resource ID used as the button background, and a custom background
            // always pairs with white text.
            if (backColor != -1) {
                cta.setBackgroundResource(backColor);
                cta.setTextColor(ContextCompat.getColor(context, ru.alnenor.pozdravleniya.R.color.colorWhite));
            }
            ImageData image = promoBanner.getIcon();

            if (icon != null) {
                if (image != null) {
                    icon.setVisibility(VISIBLE);
                    icon.setImageBitmap(image.getBitmap());
                } else {
                    // Without an icon image the view is set to GONE, so it takes no space in the
                    // layout.
                    icon.setVisibility(GONE);
                }
            }

            List<View> clickableViews = new ArrayList<>();
            // AdChoices placement: 1 for Arabic, 0 otherwise
            int position = TranslatesUtil.isArabicLanguage() ? 1 : 0;
            // The background and the CTA are the clickable areas passed to registerView.
            clickableViews.add(parentView);
            clickableViews.add(cta);

            nativeAd.setAdChoicesPlacement(position);
            // Registration happens before load, so the container and its click views are bound by
            // the time the ad loads.
            nativeAd.registerView(this, clickableViews);
            nativeAd.load();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (1 == 0) {
            setMeasuredDimension(0, 0);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
