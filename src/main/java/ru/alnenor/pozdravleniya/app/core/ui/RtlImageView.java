/*
 * Image view that mirrors its content for the app's Arabic language setting.
 */
package ru.alnenor.pozdravleniya.app.core.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;

public class RtlImageView extends AppCompatImageView {

    public RtlImageView(Context context) {
        super(context);
        // Every constructor calls init, so the mirroring applies whether the view is built in code
        // or inflated from XML.
        init();
    }

    public RtlImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RtlImageView(
            Context context,
            AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    // Mirrors the image horizontally for right-to-left Arabic layout
    private void init() {
        if (TranslatesUtil.getAppLang().equals("ar")) {
            setScaleX(-1);
        }
    }

}
