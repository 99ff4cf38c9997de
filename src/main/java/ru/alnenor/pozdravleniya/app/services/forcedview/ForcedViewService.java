/*
 * Contract for filling a popup's image and texts and opening its link without passing any Context.
 */
package ru.alnenor.pozdravleniya.app.services.forcedview;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public interface ForcedViewService {

    void loadImage(ImageView view, String url);

    void setTranslates(TextView title, TextView text, Button button);

    void openLink(String link);
}
