package com.alnenor.pozdravleniya.feature.imageeditor.services.save_to_gallery.helpers.save_gif;

import com.bumptech.glide.gifencoder.AnimatedGifEncoder;

/**
 * Writes the animated GIF (start, setRepeat, setDelay, addFrame, finish): the encoder of Glide's
 * gifencoder-integration does the work.
 */
public class GifEncoder extends AnimatedGifEncoder {
}
