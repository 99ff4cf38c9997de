package com.norbeza.group.android.reels.webpdecoder.frame

import coil.decode.BitmapFactoryDecoder
import coil.decode.Decoder

/**
 * WebP decoding below API 28, where ImageDecoder is missing: coil's BitmapFactory decoder does the
 * work, so an animated WebP shows its first frame there.
 */
class AnimatedWebPDecoder {
    class Factory : Decoder.Factory by BitmapFactoryDecoder.Factory()
}
