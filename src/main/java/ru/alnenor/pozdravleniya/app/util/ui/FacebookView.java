/*
 * A native ad banner layout that inflates a chosen template into itself, binds a NativeAd's texts
 * and images to that template's views, and registers them for clicks. When the view is built from
 * XML, initView inflates the template named by the styleable attribute, onFinishInflate looks up
 * the child views by ID, and setNativeAd fills them. setNativeAd therefore depends on those
 * lookups having run first. A template may lack any of the views; the lookup then returns null,
 * and setNativeAd skips that part.
 */
package ru.alnenor.pozdravleniya.app.util.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;

import java.util.ArrayList;
import java.util.List;

import ru.alnenor.app.R;
import ru.alnenor.pozdravleniya.app.util.ConfigUtil;

/**
 * Base class for Facebook, which contains all the main components of the advertisement banner
 */

public class FacebookView extends NativeAdLayout {

    private TextView title;

    private TextView body;

    private Button cta;

    private RelativeLayout adChoicesContainer;

    private MediaView media;

    private TextView adNotificationView;

    private MediaView icon;

    private CardView cardView;

    private ConstraintLayout parentView;

    /**
     * This constructor inflates no template, and onFinishInflate runs only when the view itself
     * comes from XML, so the child-view fields stay null here.
     */
    public FacebookView(Context context) {
        super(context);
    }

    public FacebookView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public FacebookView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attributeSet) {
        TypedArray array = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.FacebookView, 0, 0);
        int templateType;
        try {
            // Index 0 is the first attribute of the FacebookView styleable; when it is absent, the
            // big banner layout is used.
            templateType = array.getResourceId(0, ru.alnenor.pozdravleniya.R.layout.fnt_banner_big);
        } finally {
            // Recycling in finally releases the TypedArray even if reading it throws.
            array.recycle();
        }
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as root attaches the template's views directly as children of this layout.
        inflater.inflate(templateType, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Find the icon, headline, and call to action views.
        icon = findViewById(ru.alnenor.pozdravleniya.R.id.native_ad_icon);
        title = findViewById(ru.alnenor.pozdravleniya.R.id.native_ad_title);
        body = findViewById(ru.alnenor.pozdravleniya.R.id.native_ad_body);
        cta = findViewById(ru.alnenor.pozdravleniya.R.id.cta);
        adChoicesContainer = findViewById(ru.alnenor.pozdravleniya.R.id.ad_choices_container);
        media = findViewById(ru.alnenor.pozdravleniya.R.id.native_ad_media);
        //to indicate that this is an advertisement
        adNotificationView = findViewById(ru.alnenor.pozdravleniya.R.id.ad_notification_view);
        cardView = findViewById(ru.alnenor.pozdravleniya.R.id.banner_image_card);
        parentView = findViewById(ru.alnenor.pozdravleniya.R.id.background);
    }

    public void setNativeAd(final NativeAd ad, Context context, int titleSize, int bodySize, boolean verticalIcons, int backColor) {
        // Existing ads support the use of inflating the same view with new ad data,
        // that is why you need the call unregisterView () for an old ad before assigning a new one
        ad.unregisterView();
        // Add an ad title to the view
        if (title != null) {
            // -1 keeps the template's own size. Any other value goes to setTextSize, which reads
            // it as scaled pixels.
            if (titleSize != -1) {
                title.setTextSize(titleSize);
            }
            title.setText(ad.getAdvertiserName());
        }

        if (body != null) {
            if (bodySize != -1) {
                body.setTextSize(bodySize);
            }
            body.setText(ad.getAdBodyText());
        }

        if (cta != null) {
            cta.setVisibility(VISIBLE);
            cta.setText(ad.getAdCallToAction());
            // backColor is a drawable or color resource ID, and -1 keeps the template's button
            // style. A custom background always pairs with white text.
            if (backColor != -1) {
                cta.setBackgroundResource(backColor);
                cta.setTextColor(ContextCompat.getColor(context, ru.alnenor.pozdravleniya.R.color.colorWhite));
            }
        }

        if (adNotificationView != null) {
            adNotificationView.setVisibility(VISIBLE);
        }


        // The icon and its card follow one rule: both show only when the ad provides an icon
        // image.
        NativeAdBase.Image adIcon = ad.getAdIcon();
        if (icon != null) {
            if (adIcon != null) {
                icon.setVisibility(VISIBLE);
            } else {
                icon.setVisibility(GONE);
            }
        }

        if (cardView != null) {
            if (adIcon != null) {
                cardView.setVisibility(VISIBLE);
            } else {
                cardView.setVisibility(GONE);
            }
        }

        // Clickable views: the background and the CTA button
        List<View> clickableViews = new ArrayList<>();
        if (parentView != null) {
            clickableViews.add(parentView);
        }
        // The list holds the background when it is present, then the CTA, and these are the views
        // handed to the ad for clicks.
        clickableViews.add(cta);

        // Put the AdChoices view into its container
        if (adChoicesContainer != null) {
            // The orientation comes from getAdOrientation, and a new options view is built for
            // each ad bound.
            AdOptionsView adOptionsView = new AdOptionsView(context, ad, this, getAdOrientation(verticalIcons), 1);
            // Clearing the container first keeps a reused banner from stacking AdChoices views
            // left by earlier ads.
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);
        }
        // Register the background and CTA button to listen for clicks.
        ad.registerViewForInteraction(this,
                media,
                this.icon,
                clickableViews);
    }

    /**
     * Vertical only on a phone with verticalIcons true. A tablet with verticalIcons true gets
     * horizontal, and so does a phone with verticalIcons false.
     */
    private AdOptionsView.Orientation getAdOrientation(boolean verticalIcons) {
        boolean isTablet = ConfigUtil.isTablet();
        return !isTablet && verticalIcons ? AdOptionsView.Orientation.VERTICAL : AdOptionsView.Orientation.HORIZONTAL;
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
