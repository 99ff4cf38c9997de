/*
 * Flip icon handler that passes direction code 2 to the view.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.sticker;

public class FlipVerticallyEvent extends AbstractFlipEvent {

    @Override
    protected int getFlipDirection() {
        return 2;
    }
}
