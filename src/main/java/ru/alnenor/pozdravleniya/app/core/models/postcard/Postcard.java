/*
 * Holds one postcard, either parsed by Gson from server JSON, copied from a stored MyPostcard, or
 * built as a bare stub from a NetworkState, ids or a slug. Parcelable support writes and reads
 * every field in one fixed order so the whole object can be passed through a Parcel. The slug,
 * category slug and image are kept as stored and passed through DecryptionUtils.decryptAES only
 * when read through their getters. Favorite state combines the stored flag with records kept in
 * FavoritePostcardsUtil, keyed by getUniqueId, and setMyPostcard updates both.
 */
package ru.alnenor.pozdravleniya.app.core.models.postcard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.alnenor.pozdravleniya.app.core.models.authors.Author;
import ru.alnenor.pozdravleniya.app.core.models.category.Category;
import ru.alnenor.pozdravleniya.app.core.services.mypostcard.persistence.model.MyPostcard;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.utilities.DecryptionUtils;
import ru.alnenor.pozdravleniya.app.core.utilities.FavoritePostcardsUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.GlobalConst;
import ru.alnenor.pozdravleniya.app.core.utilities.StorageUtil;

public class Postcard implements Parcelable {

    @Expose
    @SerializedName("id")
    private int id;

    /**
     * Defaults to SUCCESS (200); only the NetworkState and MyPostcard constructors and the parcel
     * set another status.
     */
    private int httpStatus = GlobalConst.SUCCESS;

    @SerializedName("nextPostcard")
    private String nextPostcard;

    @SerializedName("prevPostcard")
    private String prevPostcard;

    @SerializedName("nextPostcardId")
    private Integer nextPostcardId;

    @SerializedName("prevPostcardId")
    private Integer prevPostcardId;

    @SerializedName("nextPostcardCategId")
    private Integer nextPostcardCategId;

    @SerializedName("prevPostcardCategId")
    private Integer prevPostcardCategId;

    /**
     * Final, so every constructor must assign it. isPlaceholder and isAd compare this raw value,
     * not the decrypted one from getFullId.
     */
    @Expose
    @SerializedName("fullSlug")
    private final String fullId;

    @Expose
    @SerializedName("categoryId")
    private int categoryId;

    @Expose
    @SerializedName("categoryFullSlug")
    private String categoryFullSlug;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("image")
    private String image;

    /**
     * Stored flag only; isFavorite combines it with the FavoritePostcardsUtil records, so read it
     * through that getter.
     */
    @Expose
    @SerializedName("isFavorite")
    private boolean favorite;

    @Expose
    @SerializedName("categories")
    private List<Category> categories;

    /**
     * The format flags are boxed so a missing JSON key stays null; the hasX() getters treat null
     * as false.
     */
    @SerializedName("hasWebm")
    private Boolean hasWebm;

    @SerializedName("hasWebp")
    private Boolean hasWebp;

    @SerializedName("hasMp4")
    private Boolean hasMp4;

    @SerializedName("hasGif")
    private Boolean hasGif;

    /**
     * Bound to the JSON key hasJpeg, not hasJpg.
     */
    @SerializedName("hasJpeg")
    private Boolean hasJpg;

    @SerializedName("androidExt")
    private String androidExt;

    @SerializedName("author")
    private Author author;

    @SerializedName("youtubeLink")
    private String youtubeLink;

    @SerializedName("posterImage")
    private String posterImage;

    @SerializedName("description")
    private String description;

    /**
     * The flat author fields are used only when author is null; the author getters prefer the
     * Author object.
     */
    @Expose
    @SerializedName("authorId")
    private int authorId;

    @Expose
    @SerializedName("authorName")
    private String authorName;

    @Expose
    @SerializedName("authorAvatar")
    private String authorAvatar;

    @Expose
    @SerializedName("isReels")
    private Boolean isReels;

    /**
     * Created lazily by getMedia, so it may be null until then; convertIntoImagePostcardForSave
     * and setType use the field directly and need it already set.
     */
    private MediaFile mediaFile;

    /**
     * Null is reported as -1 by getPosition.
     */
    private Integer position;

    /**
     * Keeps -1 unless set by the MyPostcard constructor or setMyPostcardId; getUniqueId appends it
     * for custom postcards.
     */
    private Integer myPostcardId = -1;

    /**
     * Sets a full postcard from explicit values; favorite, categories, description, media file,
     * position and the neighbour links stay at their defaults.
     */
    public Postcard(String url, String androidExt, String categoryFullSlug, int categoryId, String fullId, boolean hasGIF,
                    boolean hasJPG, boolean hasMP4, boolean hasWEBM, boolean hasWEBP, int id, String posterImage,
                    String title, String youtubeLink, Author author) {
        this.image = url;
        this.androidExt = androidExt;
        this.categoryFullSlug = categoryFullSlug;
        this.categoryId = categoryId;
        this.fullId = fullId;
        this.hasGif = hasGIF;
        this.hasJpg = hasJPG;
        this.hasMp4 = hasMP4;
        this.hasWebm = hasWEBM;
        this.hasWebp = hasWEBP;
        this.id = id;
        this.posterImage = posterImage;
        this.title = title;
        this.youtubeLink = youtubeLink;
        this.author = author;
    }

    /**
     * Copies a stored MyPostcard, including its local id, media file, position and status. author
     * stays null, so the author getters fall back to authorId, authorName and authorAvatar.
     */
    public Postcard(MyPostcard myPostcard) {

        this.id = myPostcard.getPostcardId();
        this.myPostcardId = myPostcard.getId();
        this.fullId = myPostcard.getFullId();
        this.categoryId = myPostcard.getCategoryId();
        this.categoryFullSlug = myPostcard.getCategoryFullSlug();
        this.title = myPostcard.getTitle();
        this.image = myPostcard.getImage();
        this.favorite = myPostcard.isFavorite();
        this.hasWebm = myPostcard.getHasWebm();
        this.hasWebp = myPostcard.getHasWebp();
        this.hasMp4 = myPostcard.getHasMp4();
        this.hasGif = myPostcard.getHasGif();
        this.hasJpg = myPostcard.getHasJpg();
        this.androidExt = myPostcard.getAndroidExt();
        this.posterImage = myPostcard.getPosterImage();
        this.description = myPostcard.getDescription();
        this.mediaFile = myPostcard.getMediaFile();
        this.position = myPostcard.getPosition();
        this.httpStatus = myPostcard.getHttpStatus();
        this.authorAvatar = myPostcard.getAuthorAvatar();
        this.authorId = myPostcard.getAuthorId();
        this.authorName = myPostcard.getAuthorName();
    }

    /**
     * Stub carrying only the URI as slug and the code as httpStatus; every other field keeps its
     * default.
     */
    public Postcard(NetworkState networkState) {
        this.fullId = networkState.getUri();
        this.httpStatus = networkState.getCode();
    }

    /**
     * Null ids become 0 instead of failing on unboxing.
     */
    public Postcard(Integer id, String fullId, Integer categoryId) {
        this.id = id != null ? id : 0;
        this.fullId = fullId;
        this.categoryId = categoryId != null ? categoryId : 0;
    }

    public Postcard(String fullId) {
        this.fullId = fullId;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a change to one must be
     * mirrored in the other, or every later field is read from the wrong position. Nullable fields
     * go through readValue so null survives the trip.
     */
    protected Postcard(Parcel in) {
        id = in.readInt();
        categoryId = in.readInt();
        categoryFullSlug = in.readString();
        fullId = in.readString();
        title = in.readString();
        image = in.readString();
        favorite = in.readByte() != 0;
        categories = in.createTypedArrayList(Category.CREATOR);
        nextPostcard = in.readString();
        prevPostcard = in.readString();
        nextPostcardId = (Integer) in.readValue(Integer.class.getClassLoader());
        prevPostcardId = (Integer) in.readValue(Integer.class.getClassLoader());
        nextPostcardCategId = (Integer) in.readValue(Integer.class.getClassLoader());
        prevPostcardCategId = (Integer) in.readValue(Integer.class.getClassLoader());
        hasWebm = (Boolean) in.readValue(Boolean.class.getClassLoader());
        hasWebp = (Boolean) in.readValue(Boolean.class.getClassLoader());
        hasMp4 = (Boolean) in.readValue(Boolean.class.getClassLoader());
        hasGif = (Boolean) in.readValue(Boolean.class.getClassLoader());
        hasJpg = (Boolean) in.readValue(Boolean.class.getClassLoader());
        androidExt = in.readString();
        author = in.readParcelable(Author.class.getClassLoader());
        youtubeLink = in.readString();
        posterImage = in.readString();
        description = in.readString();
        authorId = in.readInt();
        authorName = in.readString();
        authorAvatar = in.readString();
        isReels = (Boolean) in.readValue(Boolean.class.getClassLoader());
        mediaFile = in.readParcelable(MediaFile.class.getClassLoader());
        position = (Integer) in.readValue(Integer.class.getClassLoader());
        httpStatus = in.readInt();
        myPostcardId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<Postcard> CREATOR = new Creator<Postcard>() {
        @Override
        public Postcard createFromParcel(Parcel in) {
            return new Postcard(in);
        }

        @Override
        public Postcard[] newArray(int size) {
            return new Postcard[size];
        }
    };

    /**
     * For a GIF, the stored (not decrypted) image string has every ".gif" replaced by ".jpg", e.g.
     * "a/b.gif" becomes "a/b.jpg". Every format flag except JPG is then cleared on both this
     * object and its media file. mediaFile must be non-null, and image must be non-null when
     * hasGif is true.
     */
    public void convertIntoImagePostcardForSave(){

        if (hasGif()){
            this.image = this.image.replace(".gif",".jpg");
        }
        this.androidExt = "jpg";
        this.hasGif = false;
        this.hasJpg = true;
        this.hasWebp = false;
        this.hasWebm = false;
        this.hasMp4 = false;

        this.mediaFile.setHasWebp(false);
        this.mediaFile.setHasGif(false);
        this.mediaFile.setHasMp4(false);
        this.mediaFile.setHasWebm(false);
        this.mediaFile.setHasJpg(true);
        this.mediaFile.setExt("jpg");
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCategoryId() {
        return categoryId;
    }

    /**
     * This getter, getFullId and getImage return the stored value passed through
     * DecryptionUtils.decryptAES; the raw value is what gets parcelled.
     */
    public String getCategoryFullSlug() {
        return DecryptionUtils.decryptAES(categoryFullSlug);
    }

    public String getFullId() {
        return DecryptionUtils.decryptAES(fullId);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return DecryptionUtils.decryptAES(image);
    }

    /**
     * && binds tighter than ||, so an "added" record wins even when favorite is false. Example:
     * favorite=true, a "deleted" record and no "added" record gives false.
     */
    public boolean isFavorite() {
        return favorite && !FavoritePostcardsUtil.isDeletedPostcardFromFavorites(getUniqueId()) || FavoritePostcardsUtil.isAddedPostcardIntoFavorites(getUniqueId());
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    /**
     * Sets only the field and leaves the FavoritePostcardsUtil records untouched; setMyPostcard
     * changes both.
     */
    public void setFavorite(boolean isFavorite) {
        this.favorite = isFavorite;
    }

    /**
     * Flags the favorites page for refresh, then adjusts the records. Removing adds a "deleted"
     * record and drops any "added" one. Adding only drops the "deleted" record and leaves the
     * "added" set unchanged.
     */
    public void setMyPostcard(boolean isAdd) {

        FavoritePostcardsUtil.setFavoritePostcardsPageToBeUpdated(true);
        if (!isAdd) {
            FavoritePostcardsUtil.setDeletedPostcardFromFavorites(getUniqueId());
            FavoritePostcardsUtil.removePostcardFromAddedFavorites(getUniqueId());
        } else {
            FavoritePostcardsUtil.removePostcardFromDeletedFavorites(getUniqueId());
        }
        this.favorite = isAdd;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public void setType(String type) {
        this.mediaFile.setType(type);
    }

    /**
     * Prefixes the thumbs path to the decrypted image, with ".gif" replaced by ".jpg". Returns an
     * empty string when the image is null.
     */
    public String getSmallJpgUri() {
        String image = "";
        if (getImage() != null) {
            image = StorageUtil.getThumbsPath() + getImage().replace(".gif", ".jpg");
        }
        return image;
    }

    public boolean hasGif() {
        return hasGif != null && hasGif;
    }

    public boolean hasJpg() {
        return hasJpg != null && hasJpg;
    }

    public boolean hasMp4() {
        return hasMp4 != null && hasMp4;
    }

    public boolean hasWebm() {
        return hasWebm != null && hasWebm;
    }

    public boolean hasWebp() {
        return hasWebp != null && hasWebp;
    }

    /**
     * Goes through getMedia, so it creates the media file if none exists yet.
     */
    public String getType() {
        return getMedia().getType();
    }

    public String getYoutubeLink() {
        return youtubeLink;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public Author getAuthor() {
        return author;
    }

    public String getDescription() {
        return description;
    }

    public int getHttpStatus() {
        return httpStatus;
    }

    public Integer getMyPostcardId() {
        return myPostcardId;
    }

    public void setMyPostcardId(Integer myPostcardId) {
        this.myPostcardId = myPostcardId;
    }

    /**
     * Non-custom types use the server id alone, e.g. id 42 gives "42". Custom postcards append the
     * local id: 42 with 7 gives "427", with null gives "42", and with the default -1 gives "42-1".
     * getType must not return null here.
     */
    public String getUniqueId() {
        if (!this.getType().equals("custom_postcard_type")) {
            return String.valueOf(this.getId());
        } else {
            Integer myPostcardId = this.getMyPostcardId();
            return this.getId() + "" + (myPostcardId == null ? "" : myPostcardId);
        }
    }

    public String getAuthorName() {

        if (author != null) {
            return author.getName();
        }
        return authorName;
    }

    /**
     * Without an Author, the stored file name is prefixed with the authors image URI.
     */
    public String getAuthorAvatar() {

        if (author != null) {
            return author.getAvatar();
        }
        return StorageUtil.getAuthorsImgUri() + authorAvatar;
    }

    public int getAuthorId() {
        return author != null ? author.getId() : authorId;
    }

    public boolean isReel() {
        return isReels != null && isReels;
    }

    public boolean isPlaceholder() {
        return fullId != null && fullId.equals("placeholder");
    }

    public boolean isAd() {
        return fullId != null && fullId.equals("advertisement");
    }

    /**
     * Built once from this postcard and cached in the field, so later calls return the same
     * instance.
     */
    public MediaFile getMedia() {
        if (mediaFile == null) {
            mediaFile = new MediaFile(this);
        }

        return mediaFile;
    }

    public String getAndroidExt() {
        return androidExt;
    }

    public Integer getPosition() {
        return position != null ? position : -1;
    }

    public String getPosterImage() {
        return posterImage != null ? posterImage : "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must match the read order of the Parcel constructor field for field; favorite is written as
     * byte 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(categoryId);
        dest.writeString(categoryFullSlug);
        dest.writeString(fullId);
        dest.writeString(title);
        dest.writeString(image);
        dest.writeByte((byte) (favorite ? 1 : 0));
        dest.writeTypedList(categories);
        dest.writeString(nextPostcard);
        dest.writeString(prevPostcard);
        dest.writeValue(nextPostcardId);
        dest.writeValue(prevPostcardId);
        dest.writeValue(nextPostcardCategId);
        dest.writeValue(prevPostcardCategId);
        dest.writeValue(hasWebm);
        dest.writeValue(hasWebp);
        dest.writeValue(hasMp4);
        dest.writeValue(hasGif);
        dest.writeValue(hasJpg);
        dest.writeString(androidExt);
        dest.writeParcelable(author, flags);
        dest.writeString(youtubeLink);
        dest.writeString(posterImage);
        dest.writeString(description);
        dest.writeInt(authorId);
        dest.writeString(authorName);
        dest.writeString(authorAvatar);
        dest.writeValue(isReels);
        dest.writeParcelable(mediaFile, flags);
        dest.writeValue(position);
        dest.writeInt(httpStatus);
        dest.writeValue(myPostcardId);
    }
}
