package ru.alnenor.pozdravleniya.app.core.utilities;

/**
 * What the image editor is started for; passed by name in the "FeatureType" extra.
 */
public enum FeatureType {
    IMAGE,
    STICKER_LIBRARY
}
