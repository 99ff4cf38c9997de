/*
 * Implements ForcedViewService with the Context and ImageLoader given at construction, so callers
 * pass only views and strings. Each method is a single delegation to ImageLoader, TranslatesUtil
 * or LinkUtil.
 */
package ru.alnenor.pozdravleniya.app.services.forcedview;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.core.utilities.LinkUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslateKeys;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;

/**
 * Fills the forced popup: its CDN image, its translated texts, and the link it leads to.
 */
public class ForcedViewServiceImpl implements ForcedViewService {

    private final Context context;
    private final ImageLoader imageLoader;

    public ForcedViewServiceImpl(Context context, ImageLoader imageLoader) {
        this.context = context;
        this.imageLoader = imageLoader;
    }

    @Override
    public void loadImage(ImageView view, String url) {
        imageLoader.loadSimpleImage(url, view, 0);
    }

    @Override
    public void setTranslates(TextView title, TextView text, Button button) {
        // The three texts are looked up by key on each call, so they follow the current
        // translations.
        title.setText(TranslatesUtil.translate(TranslateKeys.FORCED_POPUP_TITLE, context));
        text.setText(TranslatesUtil.translate(TranslateKeys.FORCED_POPUP_MESSAGE, context));
        button.setText(TranslatesUtil.translate(TranslateKeys.FORCED_POPUP_BTN_TEXT, context));
    }

    @Override
    public void openLink(String link) {
        // The link is opened with the stored context, not with an activity passed by the caller.
        LinkUtil.openLink(link, context);
    }
}
