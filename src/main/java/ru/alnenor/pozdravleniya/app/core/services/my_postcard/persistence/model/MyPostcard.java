/*
 * Record of a postcard in the user's own list, built either from a few values or by copying a
 * Postcard field by field. Three string fields (fullId, categoryFullSlug and image) are returned
 * through DecryptionUtils.decryptAES, while both constructors and all setters keep the value
 * exactly as given. Reads and writes of those fields therefore do not match. The time field is
 * stamped at construction: the short constructor uses DateUtils.getCurrentDateMilli(), and the
 * Postcard constructor uses either DateUtils.getTimeInThePast() or the current time.
 */
package ru.alnenor.pozdravleniya.app.core.services.my_postcard.persistence.model;

import ru.alnenor.pozdravleniya.app.core.models.postcard.MediaFile;
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard;
import ru.alnenor.pozdravleniya.app.core.utilities.DateUtils;
import ru.alnenor.pozdravleniya.app.core.utilities.DecryptionUtils;

/**
 * Класс описывает понятие открытки
 */
public class MyPostcard {

    /**
     * The short constructor fills this from its postCardId argument, while the Postcard
     * constructor leaves it at 0 until setId is called.
     */
    private int id;

    /**
     * Final and without a setter, so a constructor is the only place fullId is set.
     */
    private final String fullId;

    private String title;

    private String image;

    private boolean favorite;

    private int postcardId;

    private int categoryId;

    private String categoryFullSlug;

    private Boolean hasWebm;

    private Boolean hasWebp;

    private Boolean hasMp4;

    private Boolean hasGif;

    private Boolean hasJpg;

    private String posterImage;

    private String description;

    private MediaFile mediaFile;

    private Integer position;

    /**
     * Stays 200 when the short constructor is used; the Postcard constructor overwrites it with
     * the source postcard's status.
     */
    private int httpStatus = 200;

    private String nextPostcard;

    private int authorId;

    private String authorName;

    private String authorAvatar;

    private String type;

    private long time;

    /**
     * Sets only fullId, id, image, favorite, title and time. postcardId, categoryId and authorId
     * stay 0, httpStatus stays 200, and the Boolean flags, mediaFile, position and the other
     * strings stay null.
     */
    public MyPostcard(String fullId, int postCardId, String postCardImage, boolean favorite, String title) {
        this.fullId = fullId;
        this.id = postCardId;
        this.image = postCardImage;
        this.favorite = favorite;
        this.title = title;
        this.time = DateUtils.getCurrentDateMilli();
    }

    /**
     * Copies each field from the Postcard as given, without decrypting it. id and nextPostcard are
     * not touched, so id stays 0.
     */
    public MyPostcard(Postcard postcard, boolean sortPos) {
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
        this.posterImage = postcard.getPosterImage();
        this.description = postcard.getDescription();
        this.mediaFile = postcard.getMedia();
        this.position = postcard.getPosition();
        this.httpStatus = postcard.getHttpStatus();
        this.authorId = postcard.getAuthorId();
        this.authorName = postcard.getAuthorName();
        this.authorAvatar = postcard.getAuthorAvatar();
        this.type = postcard.getType();
        // The private getTime(boolean) picks the stamp: true gives DateUtils.getTimeInThePast(),
        // false gives System.currentTimeMillis().
        this.time = getTime(sortPos);
    }

    /**
     * Always passes sortPos as false, so the record's time is the current
     * System.currentTimeMillis() value.
     */
    public static MyPostcard initFavorite(Postcard postcard) {
        return new MyPostcard(postcard, false);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Runs the stored value through DecryptionUtils.decryptAES on every call; the field itself is
     * never changed.
     */
    public String getFullId() {
        return DecryptionUtils.decryptAES(fullId);
    }

    public int getPostcardId() {
        return postcardId;
    }

    public void setPostcardId(int postcardId) {
        this.postcardId = postcardId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryFullSlug() {
        return DecryptionUtils.decryptAES(categoryFullSlug);
    }

    public void setCategoryFullSlug(String categoryFullSlug) {
        this.categoryFullSlug = categoryFullSlug;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Decrypted like fullId, but setImage stores its argument raw. A value read here and passed
     * back to setImage is decrypted again on the next read.
     */
    public String getImage() {
        return DecryptionUtils.decryptAES(image);
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public String getNextPostcard() {
        return nextPostcard;
    }

    public void setNextPostcard(String nextPostcard) {
        this.nextPostcard = nextPostcard;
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

    public Boolean getHasMp4() {
        return hasMp4;
    }

    public void setHasMp4(Boolean hasMp4) {
        this.hasMp4 = hasMp4;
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

    public String getPosterImage() {
        return posterImage;
    }

    public void setPosterImage(String posterImage) {
        this.posterImage = posterImage;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public MediaFile getMediaFile() {
        return mediaFile;
    }

    public void setMediaFile(MediaFile mediaFile) {
        this.mediaFile = mediaFile;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public int getHttpStatus() {
        return httpStatus;
    }

    public void setHttpStatus(int httpStatus) {
        this.httpStatus = httpStatus;
    }

    public String getAuthorAvatar() {
        return authorAvatar;
    }

    public void setAuthorAvatar(String authorAvatar) {
        this.authorAvatar = authorAvatar;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Replaces the construction-time stamp as given, with no conversion.
     */
    public void setTime(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }

    /**
     * Overloads the public getTime() by parameter; it computes a new stamp rather than reading the
     * field, and only the Postcard constructor calls it.
     */
    private long getTime(boolean sortPos) {
        return sortPos ? DateUtils.getTimeInThePast() : System.currentTimeMillis();
    }
}
