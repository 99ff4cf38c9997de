// Stand-in for the TemplateView of Google's native-ad templates sample (copied into apps, not served):
// a frame that keeps its style and ad; no Google native ad is ever loaded here, so it stays empty.
package ru.alnenor.pozdravleniya.app.core.services.ads.providers.google.helper;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {
    private NativeTemplateStyle styles;
    private NativeAd nativeAd;

    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TemplateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setStyles(NativeTemplateStyle styles) {
        this.styles = styles;
    }

    public void setNativeAd(NativeAd nativeAd, int buttonBackground, Activity activity) {
        this.nativeAd = nativeAd;
    }
}
