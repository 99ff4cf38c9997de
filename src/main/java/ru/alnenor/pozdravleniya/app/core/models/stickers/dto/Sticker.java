package ru.alnenor.pozdravleniya.app.core.models.stickers.dto;

import android.net.Uri;

import java.util.List;

/**
 * One sticker of a pack handed to WhatsApp: the file name it is asked for, its emojis and the
 * downloaded file that StickersContentProvider opens for it.
 */
public class Sticker {
    private final String imageFileName;
    private final List<String> emojis;
    /**
     * Kept as text so the archived sticker book stays plain JSON.
     */
    private final String uri;

    public Sticker(String imageFileName, List<String> emojis, Uri uri) {
        this.imageFileName = imageFileName;
        this.emojis = emojis;
        this.uri = uri.toString();
    }

    public String getImageFileName() {
        return imageFileName;
    }

    public List<String> getEmojis() {
        return emojis;
    }

    public Uri getUri() {
        return Uri.parse(uri);
    }
}
