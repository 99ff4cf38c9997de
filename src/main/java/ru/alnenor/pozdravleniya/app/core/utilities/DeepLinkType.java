package ru.alnenor.pozdravleniya.app.core.utilities;

/**
 * What a deep link resolves to ("type" of the postcard look-up by fullSlug).
 */
public enum DeepLinkType {
    CATEGORY,
    POSTCARD
}
