/*
 * Custom NativeAdLayout that inflates a banner template and binds an Audience Network NativeAd to
 * it. When the view is created from XML, the constructor inflates the template chosen by the
 * template_type attribute, and onFinishInflate then looks up the template's child views by id. An
 * id missing from the template leaves its field null, and setNativeAd skips most such views.
 * setNativeAd fills the texts, sets visibility and the ad options view, then registers the layout,
 * media, icon and clickable views with the ad. Touch events are reported to DetectTouchUtils
 * before normal dispatch.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.providers.facebook.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import java.util.ArrayList;
import java.util.List;

import ru.alnenor.pozdravleniya.app.core.R;
import ru.alnenor.pozdravleniya.app.core.utilities.ConfigUtil;

public class FacebookView extends NativeAdLayout {

    private TextView title;
    private MediaView icon;
    private TextView body;
    private Button cta;
    private RelativeLayout adChoicesContainer;
    private MediaView media;
    private TextView adNotificationView;
    private CardView cardView;
    private ConstraintLayout parentView;

    /**
     * This constructor inflates no template, and onFinishInflate runs only for views inflated from
     * XML, so every child field stays null.
     */
    public FacebookView(Context context) {
        super(context);
    }

    public FacebookView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context, attrs);
    }

    public FacebookView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    /**
     * Horizontal on tablets or when vertical icons are not requested; vertical only on a
     * non-tablet with the flag set.
     */
    private AdOptionsView.Orientation getAdOrientation(boolean needToSetVerticalIcons) {
        // Set orientation depending on the device size
        return ConfigUtil.isTablet() || !needToSetVerticalIcons ? AdOptionsView.Orientation.HORIZONTAL : AdOptionsView.Orientation.VERTICAL;
    }

    private void initView(Context context, AttributeSet attributeSet) {

        // Only attributes written on the element are read, since no default style attribute or
        // style resource is given.
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.FacebookView,
                0, 0);

        int resourceId;
        try {
            // Falls back to the fnt_banner_big layout when template_type is not set.
            resourceId = attributes.getResourceId(R.styleable.FacebookView_template_type,
                    R.layout.fnt_banner_big);
        } finally {
            // Recycling in finally releases the TypedArray even if the lookup throws.
            attributes.recycle();
        }

        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this view as root attaches the template's views as children of this
        // layout.
        inflater.inflate(resourceId, this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The touch is reported under the Audience Network package name, then dispatched normally,
        // so children still receive it.
        DetectTouchUtils.viewOnTouch("com.facebook.ads", this, event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Runs after the XML children, including the template inflated in the constructor, are
        // attached, so these lookups can find the template's views.
        icon = findViewById(R.id.native_ad_icon);
        title = findViewById(R.id.native_ad_title);
        body = findViewById(R.id.native_ad_body);
        cta = findViewById(R.id.cta);
        adChoicesContainer = findViewById(R.id.ad_choices_container);
        media = findViewById(R.id.native_ad_media);
        adNotificationView = findViewById(R.id.ad_notification_view);
        cardView = findViewById(R.id.banner_image_card);
        parentView = findViewById(R.id.background);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With the flag fixed to true, the zero-size branch is not taken and the view measures
        // like its parent class.
        boolean adViewTeaserEnabled = true;

        if (adViewTeaserEnabled == false) {
            setMeasuredDimension(0, 0);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setNativeAd(NativeAd nativeAd, Context context, int primaryTextSize, int secondaryTextSize, boolean needToSetVerticalIcons, int buttonBackgroundImage) {
        // Unregisters the views this ad was bound to before, so binding it again to this layout
        // starts from a clean state.
        nativeAd.unregisterView();

        if (title != null) {
            // -1 keeps the size from the layout; any other value goes to setTextSize, which reads
            // it in sp.
            if (primaryTextSize != -1) {
                title.setTextSize(primaryTextSize);
            }
            title.setText(nativeAd.getAdvertiserName());
        }
        if (body != null) {
            if (secondaryTextSize != -1) {
                body.setTextSize(secondaryTextSize);
            }
            body.setText(nativeAd.getAdBodyText());
        }
        if (cta != null) {
            cta.setVisibility(View.VISIBLE);
            cta.setText(nativeAd.getAdCallToAction());
            // Set custom button background image

            if (buttonBackgroundImage != -1) {
                // A custom background, given as a resource id other than -1, also turns the label
                // white; with -1 the layout's own button style stays.
                cta.setBackgroundResource(buttonBackgroundImage);
                cta.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            }

        }

        if (adNotificationView != null) {
            adNotificationView.setVisibility(VISIBLE);
        }

        // The icon and its card are shown only when the ad supplies an icon image, and hidden
        // otherwise.
        NativeAdBase.Image ntImage = nativeAd.getAdIcon();

        if (icon != null) {
            if (ntImage != null) {
                icon.setVisibility(VISIBLE);
            } else {
                icon.setVisibility(GONE);
            }
        }

        if (cardView != null) {
            if (ntImage != null) {
                cardView.setVisibility(VISIBLE);
            } else {
                cardView.setVisibility(GONE);
            }
        }

        // Only the background container and the call-to-action button are made clickable; the
        // title and body are not in the list.
        List<View> clickableViews = new ArrayList<>();

        if (parentView != null) {
            clickableViews.add(parentView);
        }

        clickableViews.add(cta);

        if (adChoicesContainer != null) {
            // The options view is built for this ad and layout, and clearing the container first
            // keeps a single options view when setNativeAd runs again.
            AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, this, getAdOrientation(needToSetVerticalIcons), 1);
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);
        }

        // Binds the media and icon views to the ad and attaches the ad's click handling to the
        // listed views.
        nativeAd.registerViewForInteraction(
                this, media, icon, clickableViews);
    }
}
