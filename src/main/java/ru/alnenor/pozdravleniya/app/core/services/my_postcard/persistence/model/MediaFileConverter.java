/*
 * Converts a MediaFile to and from a JSON string with Gson, so the object can be held as a single
 * string value.
 */
package ru.alnenor.pozdravleniya.app.core.services.my_postcard.persistence.model;

import com.google.gson.Gson;

import ru.alnenor.pozdravleniya.app.core.models.postcard.MediaFile;

/**
 * Конвертер для { @link MediaFile}
 */
public class MediaFileConverter {

    /**
     * One Gson instance, shared by both methods; Gson instances are thread-safe for this use.
     */
    private static final Gson gson = new Gson();

    private MediaFileConverter() {
    }

    /**
     * Gson returns null for a null input string.
     */
    public static MediaFile fromString(String value) {
        return gson.fromJson(value, MediaFile.class);
    }

    public static String toString(MediaFile mediaFile) {
        return gson.toJson(mediaFile);
    }
}
