/*
 * Callbacks for choosing a still-image save or an animation save.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.utils;

public interface SavingCallbacks {

    void onSaveAnimationSelected();

    void onSaveImageSelected();
}
