/*
 * Works out which file and address to load for a postcard or category picture, choosing among JPG,
 * GIF, WebP, WebM, MP4 and text-card variants. The constructors copy availability flags and an
 * extension; the needToShow checks compare those flags with the effective extension from
 * getMediaFileExt, and the URI builders join a StorageUtil base with getMediaFileName plus a
 * suffix. Four static switches affect every instance: two are read once in the Postcard
 * constructor, the other two on each call, so they should be set before postcards are wrapped.
 */
package ru.alnenor.pozdravleniya.app.net.models;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Strings;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import ru.alnenor.pozdravleniya.app.util.StorageUtil;
import ru.alnenor.pozdravleniya.app.util.StringUtil;

public class MediaFile implements Parcelable {
    private final String originalFile;// Полное название файла
    private final String ext; // Расширение файла
    private final boolean hasWebm;
    private boolean hasWebp;
    private final boolean hasMp4;
    private final boolean hasJpg;
    private final boolean hasGif;
    private final String youtubeLink;
    private String name; // Только название файла (без расширения)
    /**
     * Process-wide switches set through the static setters; disableVideoGif and
     * showOnlyJpgInsteadGif only affect instances built after they change, because filterExt reads
     * them once.
     */
    private static boolean disableVideoGif;
    private static boolean showOnlyJpgInsteadGif;
    private static boolean showWebpOnThumbs;
    private static boolean showGifAsAnimatedWebpOnThumbs;
    private String posterImage;
    private String text;

    public MediaFile(Postcard postcard) {
        this.originalFile = postcard.getImage();
        this.ext = filterExt(postcard);
        this.hasMp4 = postcard.hasMp4();
        this.hasJpg = postcard.hasJpg();
        this.hasGif = postcard.hasGif();
        this.hasWebm = postcard.hasWebm();
        this.hasWebp = postcard.hasWebp();
        this.youtubeLink = postcard.getYoutubeLink();
        this.posterImage = postcard.getPosterImage();
        this.text = postcard.getDescription();
    }

    public MediaFile(Category category) {
        this.originalFile = category.getImage();
        this.ext = ".jpg";
        this.hasMp4 = false;
        this.hasJpg = false;
        this.hasGif = true;
        this.hasWebm = true;
        this.youtubeLink = "";
        this.text = "";
    }

    /**
     * Reads fields in the same order writeToParcel writes them, including the cached name, so a
     * restored instance need not recompute it.
     */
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
        this.posterImage = in.readString();
        this.text = in.readString();
    }

    public static final Creator<MediaFile> CREATOR = new Creator<MediaFile>() {
        @Override
        public MediaFile createFromParcel(Parcel source) {
            return new MediaFile(source);
        }

        @Override
        public MediaFile[] newArray(int size) {
            return new MediaFile[size];
        }
    };

    public static void setDisabledVideoGif(boolean val) {
        disableVideoGif = val;
    }

    public static void setShowOnlyJpgInsteadGif(boolean val) {
        showOnlyJpgInsteadGif = val;
    }

    public static void setWebpOnThumb(boolean val) {
        showWebpOnThumbs = val;
    }

    public static void setShowGifAsAnimatedWebpOnThumbs(boolean val) {
        showGifAsAnimatedWebpOnThumbs = val;
    }

    /**
     * For GIF postcards the switches decide: showOnlyJpgInsteadGif gives "jpg", otherwise
     * disableVideoGif gives "gif", otherwise the server's Android extension is kept, e.g. "webm";
     * non-GIF postcards always keep the Android extension.
     */
    private String filterExt(Postcard postcard) {
        return postcard.hasGif()
                ? (showOnlyJpgInsteadGif
                ? "jpg"
                : (disableVideoGif
                ? "gif"
                : postcard.getAndroidExt()))
                : postcard.getAndroidExt();
    }

    /**
     * Checks image, then WebM, then MP4 and picks the matching base; if none applies the base is
     * empty and only the file name is parsed.
     */
    public Uri getMediaFileUri() {
        return Uri.parse((needToShowImage()
                ? StorageUtil.getBigPostcardImgUri()
                : (needToShowWebm()
                ? StorageUtil.getWebmUri()
                : (needToShowMp4()
                ? StorageUtil.getMp4Uri()
                : ""))) + getMediaFile());
    }

    /**
     * JPG and text cards both load a .jpg file; every other case uses the effective extension.
     */
    public String getMediaFile() {
        return getMediaFileName() + (needToShowJpg()
                || needToShowTxt()
                ? ".jpg"
                : getMediaFileExt());
    }

    /**
     * Caches the result in name. Strips the part from the last dot and URL-encodes the rest, e.g.
     * "happy day.gif" becomes "happy+day"; originalFile must contain a dot, since lastIndexOf
     * returning -1 makes substring throw. UTF-8 is available on every Java platform, so the
     * not-found branch is not expected to run.
     */
    public String getMediaFileName() {
        if (name != null) {
            return name;
        }

        if (Strings.isNullOrEmpty(originalFile)) {
            return "";
        }

        final int pointPosition = originalFile.lastIndexOf('.');
        final String originalExt = originalFile.substring(pointPosition);
        final String noExtFileName = originalFile.replace(originalExt, "");

        final String fileName;
        try {
            fileName = URLEncoder.encode(noExtFileName, "utf-8");
        } catch (UnsupportedEncodingException e) {
            name = "not-found";
            return name;
        }

        name = fileName;
        return name;
    }

    /**
     * The stored ext wins and gets a leading dot, e.g. "mp4" gives ".mp4"; otherwise the extension
     * is cut from originalFile, and with neither the result is empty.
     */
    public String getMediaFileExt() {
        String originalExt = "";
        if (StringUtil.isNotNullOrEmpty(originalFile)) {
            final int pointPosition = originalFile.lastIndexOf(".");
            originalExt = originalFile.substring(pointPosition);
        }

        if (StringUtil.isNotNullOrEmpty(ext)) {
            originalExt = "." + ext;
        }

        return originalExt;
    }

    /**
     * Videos without the GIF flag use the server's poster image name as is; everything else uses
     * the base name with .jpg.
     */
    public String getJpgMediaFile() {
        return needToShowVideoControlsCore()
                ? posterImage
                : getMediaFileName() + ".jpg";
    }

    /**
     * Falls back to the JPG name whenever isWebpExt is false.
     */
    public String getWebpMediaFile() {
        if (!isWebpExt()) {
            return getJpgMediaFile();
        }
        return needToShowVideoControlsCore()
                ? posterImage
                : getMediaFileName() + ".webp";
    }

    /**
     * Needs the showWebpOnThumbs switch, the file's WebP flag and an ext that is exactly gif or
     * contains jpg or webp.
     */
    private boolean isWebpExt() {
        return showWebpOnThumbs
                && hasWebp
                && ext != null
                && (ext.equals("gif") || ext.contains("jpg") || ext.contains("webp"));
    }

    public String getGifMediaFile() {
        return getMediaFileName() + ".gif";
    }

    public Uri getJpgMediaFileUri(boolean isBigPic) {
        return Uri.parse((isBigPic
                ? StorageUtil.getBigPostcardImgUri()
                : StorageUtil.getThumbsJpgUri()) + getJpgMediaFile());
    }

    /**
     * Large pictures always use the big image base; thumbnails use the WebP base only when
     * isWebpExt holds, matching the fallback in getWebpMediaFile.
     */
    public Uri getWebpMediaFileUri(boolean isBigPic) {
        return Uri.parse((isBigPic
                ? StorageUtil.getBigPostcardImgUri()
                : (isWebpExt()
                ? StorageUtil.getThumbsWebpUri()
                : StorageUtil.getThumbsJpgUri())) + getWebpMediaFile());
    }

    public Uri getGifAsAnimatedWebpUri() {
        return Uri.parse(StorageUtil.getGifThumbsAsWebpUri() + getMediaFileName() + ".webp");
    }

    public Uri getGifMediaFileUri(boolean isBigPic) {
        return Uri.parse((isBigPic
                ? StorageUtil.getBigPostcardImgUri()
                : StorageUtil.getThumbsJpgUri()) + getGifMediaFile());
    }

    /**
     * The test asks whether the literal contains the extension, so ".webm" matches and so does an
     * empty extension; hasWebm must also be set. The mp4, gif and jpg checks work the same way.
     */
    public boolean needToShowWebm() {
        return hasWebm && ".webm".contains(getMediaFileExt());
    }

    public boolean needToShowMp4() {
        return hasMp4 && ".mp4".contains(getMediaFileExt());
    }

    public boolean needToShowTxt() {
        return ext != null && ext.equals("txt");
    }

    public boolean needToShowGif() {
        return hasGif && ".gif".contains(getMediaFileExt());
    }

    public boolean needToShowImage() {
        return needToShowGif() || needToShowJpg() || needToShowTxt();
    }

    public boolean needToShowJpg() {
        return hasJpg && ".jpg".contains(getMediaFileExt());
    }

    /**
     * A GIF served as a WebM or MP4 clip, as opposed to needToShowVideoControlsCore, which covers
     * videos that are not GIFs.
     */
    public boolean needToShowGifInVideoFormat() {
        return hasGif && (needToShowWebm() || needToShowMp4());
    }

    public boolean needToShowVideoControlsCore() {
        return !hasGif && (needToShowMp4() || needToShowWebm());
    }

    public String getYoutubeLink() {
        return youtubeLink;
    }

    @Override
    public int describeContents() {
        return 0;
    }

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
        dest.writeString(this.posterImage);
        dest.writeString(this.text);
    }

    public String getText() {
        if (text == null) {
            return "";
        }
        return text;
    }

    /**
     * Reads its switch on each call, unlike the extension switches fixed at construction.
     */
    public boolean needToShowGifAsAnimatedWebpOnThumb() {
        return showGifAsAnimatedWebpOnThumbs && hasGif && hasWebp;
    }
}
