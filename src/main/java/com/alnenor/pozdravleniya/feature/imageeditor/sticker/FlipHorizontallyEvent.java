/*
 * Flip icon handler that passes direction code 1 to the view.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.sticker;

public class FlipHorizontallyEvent extends AbstractFlipEvent {

    @Override
    protected int getFlipDirection() {
        return 1;
    }
}
