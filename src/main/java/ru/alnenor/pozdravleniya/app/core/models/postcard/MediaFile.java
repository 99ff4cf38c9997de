/*
 * Describes one postcard's media and works out which format to show and where to load it from.
 * Instances are built from a Category, a Postcard or a Parcel. The has* flags and ext feed the
 * needToShow* checks, and the URI getters join a StorageUtil base path to the name from
 * getMediaFileName plus a chosen extension. Four static switches steer these choices: two are read
 * only by filterExt while a Postcard-based instance is built, and two are read on each call. A
 * type of "custom_postcard_type" sends the URIs to storedMediaFilePath.
 */
package ru.alnenor.pozdravleniya.app.core.models.postcard;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.Strings;
import com.google.common.io.Files;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import lombok.Getter;
import lombok.Setter;
import ru.alnenor.pozdravleniya.app.core.models.category.Category;
import ru.alnenor.pozdravleniya.app.core.utilities.DecryptionUtils;
import ru.alnenor.pozdravleniya.app.core.utilities.StorageUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;

public class MediaFile implements Parcelable {

    /**
     * Rebuilds instances through the Parcel constructor, which must read the fields in exactly the
     * order writeToParcel writes them.
     */
    public static final Parcelable.Creator<MediaFile> CREATOR = new Parcelable.Creator<MediaFile>() {
        @Override
        public MediaFile createFromParcel(Parcel source) {
            return new MediaFile(source);
        }

        @Override
        public MediaFile[] newArray(int size) {
            return new MediaFile[size];
        }
    };
    /**
     * Process-wide switches that are not written to the parcel, so a restored instance sees the
     * reading side's current values.
     */
    private static boolean disableVideoGif = false;
    private static boolean showGifAsAnimatedWebpOnThumbs = false;
    private static boolean showOnlyJpgInsteadGif = false;
    private static boolean showWebpOnThumbs = false;
    @Nullable
    @Getter
    private final String youtubeLink;
    private final String originalFile;
    private String storedMediaFilePath = "";
    @Getter
    private String type = "remote_postcard_type";
    private String posterImage;
    @Setter
    private String ext;
    @Setter
    private boolean hasGif;
    @Setter
    private boolean hasJpg;
    @Setter
    private boolean hasMp4;
    @Setter
    private boolean hasWebm;
    @Setter
    private boolean hasWebp;
    /**
     * Cache for getMediaFileName, filled on the first call and carried through the parcel.
     */
    @Nullable
    private String name;
    private String text;

    /**
     * Category-based media uses fixed flags: gif and webm on, mp4 and jpg off, webp false and no
     * poster image.
     */
    public MediaFile(Category c) {
        this.originalFile = c.getImage();
        this.ext = ".jpg";
        this.hasMp4 = false;
        this.hasJpg = false;
        this.hasGif = true;
        this.hasWebm = true;
        this.youtubeLink = "";
        this.text = "";
    }

    public MediaFile(Postcard p) {
        this.originalFile = p.getImage();
        this.ext = filterExt(p);
        this.hasMp4 = p.hasMp4();
        this.hasJpg = p.hasJpg();
        this.hasGif = p.hasGif();
        this.hasWebm = p.hasWebm();
        this.hasWebp = p.hasWebp();
        this.youtubeLink = p.getYoutubeLink();
        this.posterImage = p.getPosterImage();
        this.text = p.getDescription();
    }

    protected MediaFile(Parcel in) {
        this.originalFile = in.readString();
        this.ext = in.readString();
        this.hasWebm = in.readByte() != 0;
        this.hasWebp = in.readByte() != 0;
        this.hasMp4 = in.readByte() != 0;
        this.hasJpg = in.readByte() != 0;
        this.hasGif = in.readByte() != 0;
        this.name = in.readString();
        this.youtubeLink = in.readString();
        this.storedMediaFilePath = in.readString();
        this.type = in.readString();
        this.posterImage = in.readString();
        this.text = in.readString();
    }

    /**
     * Returns an extension without a leading dot. For a gif postcard, showOnlyJpgInsteadGif wins
     * and gives "jpg". Otherwise disableVideoGif forces "gif", and with both switches off the
     * postcard's Android extension is used. Non-gif postcards always take the Android extension.
     */
    private String filterExt(Postcard p) {
        if (p.hasGif()) {
            if (showOnlyJpgInsteadGif) return "jpg";
            return disableVideoGif ? "gif" : p.getAndroidExt();
        } else {
            return p.getAndroidExt();
        }
    }

    private String getOriginalFile() {
        return DecryptionUtils.decryptAES(originalFile);
    }

    /**
     * Webp thumbnails are used only when the global switch is on, the item has a webp, and ext is
     * exactly "gif" or contains "jpg" or "webp". An ext of "mp4" fails this test.
     */
    private boolean isWebpExt() {
        return showWebpOnThumbs
                && hasWebp
                && ext != null
                && (ext.equals("gif") || ext.contains("jpg") || ext.contains("webp"));
    }

    public static void setDisabledVideoGif(boolean val) {
        disableVideoGif = val;
    }

    public static void setShowGifAsAnimatedWebpOnThumbs(boolean val) {
        showGifAsAnimatedWebpOnThumbs = val;
    }

    public static void setShowOnlyJpgInsteadGif(boolean val) {
        showOnlyJpgInsteadGif = val;
    }

    public static void setWebpOnThumb(boolean val) {
        showWebpOnThumbs = val;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Uri getGifAsAnimatedWebpUri() {
        return Uri.parse(!type.equals("custom_postcard_type") ? StorageUtil.getGifThumbsAsWebpUri() + getMediaFileName() + ".webp" : getStoredMediaFilePath());
    }

    public String getGifAsAnimatedWebpUrl() {
        return StorageUtil.getGifThumbsAsWebpUri() + getMediaFileName() + ".webp";
    }

    public String getGifMediaFile() {
        return getMediaFileName() + ".gif";
    }

    public Uri getGifMediaFileUri(boolean big) {
        String uri;
        if (big)
            uri = StorageUtil.getBigPostcardImgUri();
        else
            uri = StorageUtil.getThumbsPath();
        return Uri.parse(uri + getGifMediaFile());
    }

    /**
     * Videos without a gif use the decrypted poster image as their still frame. Every other item
     * uses its name plus ".jpg".
     */
    public String getJpgMediaFile() {
        return needToShowVideoControlsCore() ? DecryptionUtils.decryptAES(posterImage) : getMediaFileName() + ".jpg";
    }

    public String getMediaFile() {
        return getMediaFileName() + (needToShowJpg() || needToShowTxt() ? ".jpg" : getMediaFileExt());
    }

    /**
     * Prefers ext with a dot added, so "mp4" gives ".mp4". With ext null or empty, it falls back
     * to the last suffix of the decrypted original: "card.webm" gives ".webm", and a name without
     * a dot gives "".
     */
    public String getMediaFileExt() {
        String original = getOriginalFile();
        String originalExt = StringUtil.isNotNullOrEmpty(original) && original.contains(".") ? original.substring(original.lastIndexOf(".")) : "";
        return StringUtil.isNotNullOrEmpty(ext) ? "." + ext : originalExt;
    }

    /**
     * A cached name is returned unchanged, even one read from a parcel. Otherwise the suffix is
     * cut from the decrypted original and the rest is URL-encoded, so a space becomes "+". The
     * result is then cached in name.
     */
    public String getMediaFileName() {
        String originalFile = getOriginalFile();
        if (name != null) {
            return name;
        } else if (Strings.isNullOrEmpty(originalFile)) {
            return "";
        } else {
            int lastIndex = originalFile.lastIndexOf(46);
            // replace drops every occurrence of the suffix text, not only the trailing one. When
            // there is no match, nothing is removed.
            String orgFileNameOnly = originalFile.replace(lastIndex != -1 ? originalFile.substring(lastIndex) : "", "");
            String filename;
            try {
                filename = URLEncoder.encode(orgFileNameOnly, "utf-8");
            } catch (UnsupportedEncodingException e) {
                filename = "not-found";
            }

            this.name = filename;
            return filename;
        }
    }

    /**
     * The base path is chosen in order: an image (gif, jpg or txt) wins over webm, and webm wins
     * over mp4. When none applies, the base is empty and only the file name is parsed.
     */
    public Uri getMediaFileUri() {
        if (type.equals("custom_postcard_type")) {
            return getStoredMediaFileUri();
        } else {
            String uri;
            if (needToShowImage()) {
                uri = StorageUtil.getBigPostcardImgUri();
            } else if (needToShowWebm()) {
                uri = StorageUtil.getWebmUri();
            } else if (needToShowMp4()) {
                uri = StorageUtil.getMp4Uri();
            } else {
                uri = "";
            }

            return Uri.parse(uri + getMediaFile());
        }
    }

    /**
     * Decides by the given type, not this object's own type. Remote items resolve to the small
     * webp or jpg thumbnail URI.
     */
    public String getMedialFilePathBasedOnPostcardType(@NonNull String postcardType) {
        return !postcardType.equals("custom_postcard_type") ? getWebpMediaFileUri(false).toString() : getStoredMediaFilePath();
    }

    public File getStoredMediaFile() {
        return new File(this.storedMediaFilePath);
    }

    public String getStoredMediaFilePath() {
        return this.storedMediaFilePath;
    }

    public Uri getStoredMediaFileUri() {
        return Uri.parse(this.storedMediaFilePath);
    }

    @NonNull
    public String getText() {
        return text != null ? text : "";
    }

    public String getThumbJpgPath() {
        return StorageUtil.getThumbsPath() + getJpgMediaFile();
    }

    public String getWebpMediaFile() {
        return !isWebpExt() ? getJpgMediaFile() : needToShowVideoControlsCore() ? this.posterImage : getMediaFileName() + ".webp";
    }

    public Uri getWebpMediaFileUri(boolean big) {
        String uri;
        if (big)
            uri = StorageUtil.getBigPostcardImgUri();
        else
            uri = isWebpExt() ? StorageUtil.getThumbsWebpUri() : StorageUtil.getThumbsPath();

        return Uri.parse(uri + getWebpMediaFile());
    }

    /**
     * Guava returns the extension without its dot, and equals is case-sensitive, so "a.GIF" does
     * not match.
     */
    public boolean isGifStoredMediaFile() {
        return Files.getFileExtension(this.storedMediaFilePath).equals("gif");
    }

    public boolean isJpgStoredMediaFile() {
        return Files.getFileExtension(this.storedMediaFilePath).equals("jpg");
    }

    /**
     * ".gif".contains is a substring test, so it matches ".gif" and also an empty extension.
     * Custom items also need a stored .gif file.
     */
    public boolean needToShowGif() {
        return hasGif && ".gif".contains(getMediaFileExt()) && (!type.equals("custom_postcard_type") || isGifStoredMediaFile());
    }

    /**
     * The switch is read at call time, and custom items also need their stored file to be a gif.
     */
    public boolean needToShowGifAsAnimatedWebpOnThumb() {
        return showGifAsAnimatedWebpOnThumbs && hasGif && hasWebp && (!type.equals("custom_postcard_type") || isGifStoredMediaFile());
    }

    public boolean needToShowGifInVideoFormat() {
        return hasGif && (needToShowWebm() || needToShowMp4());
    }

    public boolean needToShowImage() {
        return needToShowGif() || needToShowJpg() || needToShowTxt();
    }

    public boolean needToShowJpg() {
        return hasJpg && ".jpg".contains(getMediaFileExt()) && (!type.equals("custom_postcard_type") || isJpgStoredMediaFile());
    }

    public boolean needToShowMp4() {
        return hasMp4 && ".mp4".contains(getMediaFileExt());
    }

    public boolean needToShowTxt() {
        return ext != null && ext.equals("txt");
    }

    /**
     * True only for real videos, meaning no gif and an mp4 or webm extension; these use the poster
     * image as their jpg thumbnail.
     */
    public boolean needToShowVideoControlsCore() {
        return !hasGif && (needToShowMp4() || needToShowWebm());
    }

    public boolean needToShowWebm() {
        return hasWebm && ".webm".contains(getMediaFileExt());
    }

    public void setStoredMediaFilePath(String value) {
        this.storedMediaFilePath = value;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Writes 13 values in the order the Parcel constructor reads them, so adding a field means
     * changing both together. Booleans are written as byte 1 or 0, and the static switches are not
     * written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.originalFile);
        dest.writeString(this.ext);
        dest.writeByte(this.hasWebm ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasWebp ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasMp4 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasJpg ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasGif ? (byte) 1 : (byte) 0);
        dest.writeString(this.name);
        dest.writeString(this.youtubeLink);
        dest.writeString(this.storedMediaFilePath);
        dest.writeString(this.type);
        dest.writeString(this.posterImage);
        dest.writeString(this.text);
    }
}
