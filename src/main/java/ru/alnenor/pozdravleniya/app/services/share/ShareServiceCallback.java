/*
 * Receives share-flow events: item chosen, ads FAQ tapped, dismissal.
 */
package ru.alnenor.pozdravleniya.app.services.share;

public interface ShareServiceCallback {
    void onShareItemSelected();

    void onAdsFAQClick();

    void onDismiss(boolean isOpenGalleryTxt);
}
