/*
 * Declares an empty, final class with no members in this package.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.sticker.preview;

public final class StickerActivity$$ExternalSyntheticBackport0 {
}
