/*
 * Receives share-dialog events: a tap on the ads FAQ and each chosen share target.
 */
package ru.alnenor.pozdravleniya.app.core.services.share;

public interface ShareServiceCallback {
    void onAdsFAQClick();

    void onShareItemSelected(String action, String providerId);
}
