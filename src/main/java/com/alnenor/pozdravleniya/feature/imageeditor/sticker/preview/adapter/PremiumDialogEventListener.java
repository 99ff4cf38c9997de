/*
 * Receives the premium dialog's outcome for a list item position.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.sticker.preview.adapter;

public interface PremiumDialogEventListener {

    void onPremiumItemActivated(int position, boolean isFont);
    void onRewardedAdDismissed();

}
