/*
 * Holds one saved postcard entry for the user's own list: a copy of a Postcard's catalogue data
 * plus a timestamp, favourite flag and HTTP status. It is filled either from a few loose values or
 * from a full Postcard, where a flag picks between a past timestamp and the current time. Image,
 * full id and category slug are stored as given and passed through DecryptionUtils.decryptAES on
 * every read, while their setters store values unchanged; the other accessors are plain.
 */
package ru.alnenor.pozdravleniya.app.core.services.mypostcard.persistence.model;

import java.net.HttpURLConnection;

import ru.alnenor.pozdravleniya.app.core.models.postcard.MediaFile;
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard;
import ru.alnenor.pozdravleniya.app.core.utilities.DateUtils;
import ru.alnenor.pozdravleniya.app.core.utilities.DecryptionUtils;

@SuppressWarnings({"unused", "FieldCanBeLocal", "NullableProblems"})
public class MyPostcard {

    // The only final field: set in both constructors and with no setter, so it stays fixed for the
    // entry's whole life; read it through getFullId, which decodes it.
    private final String fullId;

    private int id;

    private int postcardId;

    private String image;

    private boolean favorite;

    private int categoryId;

    private String categoryFullSlug;

    private String title;

    private String description;

    private String nextPostcard;

    // Format flags are boxed Booleans and stay null in entries built by the short constructor.
    private Boolean hasWebm;

    private Boolean hasWebp;

    private Boolean hasMp4;

    private Boolean hasGif;

    private Boolean hasJpg;

    private String androidExt;

    private String posterImage;

    private MediaFile mediaFile;

    // Starts at HTTP_OK so entries built by the short constructor report 200; the Postcard
    // constructor overwrites it with the postcard's status.
    private int httpStatus = HttpURLConnection.HTTP_OK;

    // Boxed, so it can be null, unlike the int fields.
    private Integer position;

    // Epoch milliseconds set at construction and replaceable through setTime.
    private long time;

    private int authorId;

    private String authorName;

    private String authorAvatar;

    private String type;


    // Builds a minimal entry: postcardId, categoryId and authorId stay 0, httpStatus keeps
    // HTTP_OK, the other fields not passed stay null, and time comes from
    // DateUtils.getCurrentDateMilli.
    public MyPostcard(String fullId, int id, String image, boolean favorite, String title) {
        this.fullId = fullId;
        this.id = id;
        this.image = image;
        this.favorite = favorite;
        this.title = title;
        this.time = DateUtils.getCurrentDateMilli();
    }

    // Copies the catalogue fields from the postcard, but the postcard's id goes into postcardId
    // while id itself is not set and stays 0; nextPostcard is also left null.
    public MyPostcard(Postcard postcard, boolean forSync) {
        this.fullId = postcard.getFullId();
        this.postcardId = postcard.getId();
        this.categoryId = postcard.getCategoryId();
        this.categoryFullSlug = postcard.getCategoryFullSlug();
        this.title = postcard.getTitle();
        this.image = postcard.getImage();
        this.favorite = postcard.isFavorite();
        this.hasWebm = postcard.hasWebm();
        this.hasWebp = postcard.hasWebp();
        this.hasMp4 = postcard.hasMp4();
        this.hasGif = postcard.hasGif();
        this.hasJpg = postcard.hasJpg();
        this.androidExt = postcard.getAndroidExt();
        this.posterImage = postcard.getPosterImage();
        this.description = postcard.getDescription();
        this.mediaFile = postcard.getMedia();
        this.position = postcard.getPosition();
        this.httpStatus = postcard.getHttpStatus();
        this.authorId = postcard.getAuthorId();
        this.authorName = postcard.getAuthorName();
        this.authorAvatar = postcard.getAuthorAvatar();
        this.type = postcard.getType();
        this.time = getTime(forSync);
    }

    // forSync true gives DateUtils.getTimeInThePast, false gives the wall-clock time from
    // System.currentTimeMillis.
    private long getTime(boolean forSync) {
        if (forSync) {
            return DateUtils.getTimeInThePast();
        }

        return System.currentTimeMillis();

    }


    // Favourites are always stamped with the current time, since forSync is passed as false.
    public static MyPostcard initFavorite(Postcard postcard) {
        return new MyPostcard(postcard, false);
    }


    public String getAndroidExt() {
        return androidExt;
    }

    public void setAndroidExt(String androidExt) {
        this.androidExt = androidExt;
    }

    public String getAuthorAvatar() {
        return authorAvatar;
    }

    public void setAuthorAvatar(String authorAvatar) {
        this.authorAvatar = authorAvatar;
    }

    public int getAuthorId() {
        return authorId;
    }

    public void setAuthorId(int authorId) {
        this.authorId = authorId;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    // Decodes on every call; setCategoryFullSlug stores its argument as is, without encoding it.
    public String getCategoryFullSlug() {
        return DecryptionUtils.decryptAES(categoryFullSlug);
    }

    public void setCategoryFullSlug(String categoryFullSlug) {
        this.categoryFullSlug = categoryFullSlug;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    // There is no matching setter because the field is final; the value is decoded on each call.
    public String getFullId() {
        return DecryptionUtils.decryptAES(fullId);
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public Boolean getHasGif() {
        return hasGif;
    }

    public void setHasGif(Boolean hasGif) {
        this.hasGif = hasGif;
    }

    public Boolean getHasJpg() {
        return hasJpg;
    }

    public void setHasJpg(Boolean hasJpg) {
        this.hasJpg = hasJpg;
    }

    public Boolean getHasMp4() {
        return hasMp4;
    }

    public void setHasMp4(Boolean hasMp4) {
        this.hasMp4 = hasMp4;
    }

    public Boolean getHasWebm() {
        return hasWebm;
    }

    public void setHasWebm(Boolean hasWebm) {
        this.hasWebm = hasWebm;
    }

    public Boolean getHasWebp() {
        return hasWebp;
    }

    public void setHasWebp(Boolean hasWebp) {
        this.hasWebp = hasWebp;
    }

    // Returns 200 unless the entry came from a Postcard or setHttpStatus changed it.
    public int getHttpStatus() {
        return httpStatus;
    }

    public void setHttpStatus(int httpStatus) {
        this.httpStatus = httpStatus;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    // Decodes the same way as getFullId; setImage stores its argument unchanged.
    public String getImage() {
        return DecryptionUtils.decryptAES(image);
    }

    public void setImage(String image) {
        this.image = image;
    }

    public MediaFile getMediaFile() {
        return mediaFile;
    }

    public void setMediaFile(MediaFile mediaFile) {
        this.mediaFile = mediaFile;
    }

    public String getNextPostcard() {
        return nextPostcard;
    }

    public void setNextPostcard(String nextPostcard) {
        this.nextPostcard = nextPostcard;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public int getPostcardId() {
        return postcardId;
    }

    public void setPostcardId(int postcardId) {
        this.postcardId = postcardId;
    }

    public String getPosterImage() {
        return posterImage;
    }

    public void setPosterImage(String posterImage) {
        this.posterImage = posterImage;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isFavorite() {
        return favorite;
    }
}
