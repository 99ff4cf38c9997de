/*
 * Holds one sticker pack's metadata and its stickers, set once in the constructor and afterwards
 * only read. Both URIs are stored as text and parsed again on every get, as Sticker does with its
 * own uri. getStickerByFileName scans the list to map a requested file name back to its Sticker.
 */
package ru.alnenor.pozdravleniya.app.core.models.stickers.dto;

import android.net.Uri;

import java.util.List;

/**
 * A downloaded sticker pack in the form WhatsApp reads it through StickersContentProvider. The
 * tray image is served under the name "trayimage".
 */
public class StickerPack {
    private final String id;
    private final String name;
    private final String publisher;
    /**
     * This is the same fixed name for every pack, and no constructor parameter can change it.
     */
    private final String trayImageFile;
    private final String trayImageUri;
    private final String publisherEmail;
    private final String publisherWebsite;
    private final String privacyPolicyWebsite;
    private final String licenseAgreementWebsite;
    private final String androidPlayStoreLink;
    private final List<Sticker> stickers;

    public StickerPack(String id, String name, String publisher, Uri trayImageUri,
                       String publisherEmail, String publisherWebsite, String privacyPolicyWebsite,
                       String licenseAgreementWebsite, String androidPlayStoreLink,
                       List<Sticker> stickers) {
        this.id = id;
        this.name = name;
        this.publisher = publisher;
        this.trayImageFile = "trayimage";
        // trayImageUri must not be null, because toString is called on it here and a null throws
        // NullPointerException during construction.
        this.trayImageUri = trayImageUri.toString();
        this.publisherEmail = publisherEmail;
        this.publisherWebsite = publisherWebsite;
        this.privacyPolicyWebsite = privacyPolicyWebsite;
        this.licenseAgreementWebsite = licenseAgreementWebsite;
        this.androidPlayStoreLink = androidPlayStoreLink;
        this.stickers = stickers;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getTrayImageFile() {
        return trayImageFile;
    }

    public Uri getTrayImageUri() {
        return Uri.parse(trayImageUri);
    }

    public String getPublisherEmail() {
        return publisherEmail;
    }

    public String getPublisherWebsite() {
        return publisherWebsite;
    }

    public String getPrivacyPolicyWebsite() {
        return privacyPolicyWebsite;
    }

    public String getLicenseAgreementWebsite() {
        return licenseAgreementWebsite;
    }

    public String getAndroidPlayStoreLink() {
        return androidPlayStoreLink;
    }

    public List<Sticker> getStickers() {
        return stickers;
    }

    /**
     * Null when no sticker of the pack has that file name.
     */
    public Sticker getStickerByFileName(String fileName) {
        // The scan runs in list order, so when file names repeat the first match wins. A null
        // stickers list, or a sticker with a null file name, throws NullPointerException.
        for (Sticker sticker : stickers) {
            if (sticker.getImageFileName().equals(fileName)) {
                return sticker;
            }
        }
        return null;
    }
}
