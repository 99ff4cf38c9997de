/*
 * Callbacks ShareDialog implements for its ad area: start a banner load for a given try number, or
 * toggle the no-ad placeholder.
 */
package ru.alnenor.pozdravleniya.app.screens.sharedialog;

public interface ShareView {

    void initBannerAd(int tryNr);
    void showNoAd(boolean showNoAd);
}
