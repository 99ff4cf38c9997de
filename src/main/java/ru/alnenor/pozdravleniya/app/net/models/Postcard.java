/*
 * Represents one postcard as Gson fills it from JSON and lets it travel between Android components
 * as a Parcelable. Several getters turn missing JSON values into defaults: nullable Boolean flags
 * read as false, an unset position as -1 and a null poster as an empty string. Favorite state
 * joins the server flag with the deleted-favorites record kept by FavoriteUtil, so a change made
 * through any instance shows in every instance with the same id. The Parcel constructor must read
 * fields in exactly the order writeToParcel writes them.
 */
package ru.alnenor.pozdravleniya.app.net.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.alnenor.pozdravleniya.app.net.models.authors.Author;
import ru.alnenor.pozdravleniya.app.screens.favorites.FavoriteUtil;
import ru.alnenor.pozdravleniya.app.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.util.StorageUtil;

public class Postcard  implements Parcelable {
    @SerializedName("id")
    @Expose private int id;
    @SerializedName("categoryId")
    @Expose private int categoryId;
    @SerializedName("categoryFullSlug")
    @Expose private String categoryFullSlug;
    @SerializedName("fullSlug")
    @Expose private final String fullId;
    @SerializedName("title")
    @Expose private String title;
    @SerializedName("image")
    @Expose private String image;
    @SerializedName("isFavorite")
    @Expose private boolean favorite;
    @SerializedName("categories")
    @Expose private List<Category> categories;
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
    @SerializedName("hasWebm")
    private Boolean hasWebm;
    @SerializedName("hasWebp")
    private Boolean hasWebp;
    @SerializedName("hasMp4")
    private Boolean hasMp4;
    @SerializedName("hasGif")
    private Boolean hasGif;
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
    @SerializedName("authorId")
    @Expose private int authorId;
    @SerializedName("authorName")
    @Expose private String authorName;
    @SerializedName("authorAvatar")
    @Expose private String authorAvatar;

    /**
     * Not mapped from JSON: getMedia creates it on first use, and it is also carried through
     * parcels.
     */
    private MediaFile mediaFile;
    /**
     * Null means no position was set; getPosition reports that case as -1.
     */
    private Integer position;
    /**
     * Stays 200 unless the NetworkState constructor or a parcel supplies another code.
     */
    private int httpStatus = 200;

    public String getPosterImage() {
        return posterImage != null ? posterImage : "";
    }

    public String getNextPostcard() {
        return nextPostcard;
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
     * Null arguments become 0, so the primitive id and categoryId always hold a number.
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
     * Carries only the request URI as fullId and the response code as httpStatus; every other
     * field keeps its default.
     */
    public Postcard(NetworkState networkState){
        this.fullId = networkState.getUri();
        this.httpStatus = networkState.getCode();
    }
    public String getFullId() {
        return fullId;
    }

    /**
     * True only for an exact match; a null fullId gives false.
     */
    public boolean isAd() {
        return fullId != null && fullId.equals("advertisement");
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Author getAuthor() {
        return author;
    }

    public String getImage() {
        return image;
    }

    public MediaFile getMedia() {
        // Built once per instance, and later calls return the same object.
        if (mediaFile == null) {
            mediaFile = new MediaFile(this);
        }
        return mediaFile;
    }

    public String getDescription() {
        return description;
    }

    public boolean isFavorite() {
        // A true server flag is overridden once this id is recorded as deleted. For example, after
        // setFavorite(false) on one instance with id 42, another instance with id 42 and favorite
        // true also returns false.
        return favorite && !FavoriteUtil.isDeletedPostcardFromFavorites(id);
    }

    public void setFavorite(boolean isFavorite) {
        // The favorites page is flagged for update on every call, even when the value does not
        // change.
        FavoriteUtil.setFavoritePostcardsPageToBeUpdated(true);
        if (!isFavorite)
            FavoriteUtil.setDeletedPostcardFromFavorites(id);
        else
            FavoriteUtil.removePostcardFromDeletedFavorites(id);
        favorite = isFavorite;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public boolean hasGif() {
        // These Boolean fields stay null when the JSON omits the key, and null counts as false.
        return hasGif != null && hasGif;
    }

    public boolean hasJpg() {
        return hasJpg != null && hasJpg;
    }

    public boolean hasWebm() {
        return hasWebm != null && hasWebm;
    }

    public boolean hasWebp() {
        return hasWebp != null && hasWebp;
    }

    public boolean hasMp4() {
        return hasMp4 != null && hasMp4;
    }

    public String getAndroidExt() {
        return androidExt;
    }

    public String getYoutubeLink() {
        return youtubeLink;
    }

    public String getSmallJpgUri() {
        // Replaces every ".gif" in the image path with ".jpg" and prefixes the thumbs base, so
        // "x/card.gif" becomes base + "x/card.jpg". A null image gives "".
        return getImage() != null ? StorageUtil.getThumbsJpgUri() + getImage().replace(".gif", ".jpg") : "";
    }

    public Integer getPosition() {
        return position != null ? position : -1;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public String getCategoryFullSlug() {
        return categoryFullSlug;
    }

    public int getAuthorId() {
        // The nested author object, when present, takes priority over the flat authorId,
        // authorName and authorAvatar fields in these three getters.
        return author != null ? author.getId() : authorId;
    }

    public String getAuthorName() {
        return author != null ? author.getName() : authorName;
    }

    public String getAuthorAvatar() {
        // Only the flat avatar value is prefixed with the authors image base; the nested author's
        // avatar is returned as it stands.
        return author != null ? author.getAvatar() : StorageUtil.getAuthorsImgUri() + authorAvatar;
    }

    public int getHttpStatus() {
        return httpStatus;
    }

    /**
     * Reads values in the same order writeToParcel writes them. Adding, removing or reordering a
     * field on one side without the other shifts every later value. Boxed fields use readValue so
     * that null survives.
     */
    protected Postcard(Parcel in) {
        id = in.readInt();
        categoryId = in.readInt();
        categoryFullSlug = in.readString();
        fullId = in.readString();
        title = in.readString();
        image = in.readString();
        // The boolean travels as a single byte: 1 for true, 0 for false.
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
        mediaFile = in.readParcelable(MediaFile.class.getClassLoader());
        position = (Integer) in.readValue(Integer.class.getClassLoader());
        httpStatus = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(categoryId);
        dest.writeString(categoryFullSlug);
        dest.writeString(fullId);
        dest.writeString(title);
        dest.writeString(image);
        dest.writeByte((byte) (favorite ? 1 : 0));
        // A null list is written as a marker, so createTypedArrayList gives null back instead of
        // an empty list.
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
        dest.writeParcelable(mediaFile, flags);
        dest.writeValue(position);
        dest.writeInt(httpStatus);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild Postcard objects from a Parcel.
     */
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
}
