/*
 * Callbacks the share presenter uses to fill the native ad panel or show the empty-ad message.
 */
package ru.alnenor.pozdravleniya.app.screens.shareFragment;

import ru.alnenor.pozdravleniya.app.common.ui.BaseView;
import ru.alnenor.pozdravleniya.app.screens.home.items.AdsItem;

public interface ShareView extends BaseView {
    void setupGoogleAdView(AdsItem nativeAd);

    void showNoAd();
}
