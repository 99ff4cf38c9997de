/*
 * Converts a MediaFile to and from a JSON string with one shared Gson instance, turning it into a
 * single text value and back.
 */
package ru.alnenor.pozdravleniya.app.core.services.mypostcard.persistence.model;

import com.google.gson.Gson;

import ru.alnenor.pozdravleniya.app.core.models.postcard.MediaFile;

public class MediaFileConverter {
    private static final Gson gson = new Gson();

    private MediaFileConverter() {
    }

    public static MediaFile fromString(String media) {
        return gson.fromJson(media, MediaFile.class);
    }

    public static String toString( MediaFile media) {
        return gson.toJson(media);
    }
}
