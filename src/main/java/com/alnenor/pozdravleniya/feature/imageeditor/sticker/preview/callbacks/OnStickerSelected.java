/*
 * Reports a chosen sticker by asset path and whether it animates.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.sticker.preview.callbacks;

public interface OnStickerSelected {

    void onStickerSelect(String assetPath, boolean animatedSticker);
}
