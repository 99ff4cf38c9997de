/*
 * Models a category node from JSON, with nested child categories and tags, and passes it between
 * Android components as a Parcelable. The full slug, link, image and linked category are kept in
 * stored form and run through DecryptionUtils.decryptAES only in their getters, while the setters
 * keep whatever they receive. equals and hashCode cover the same fields, so equal categories hash
 * alike. getMedia builds one MediaFile from this category on first use and keeps it.
 */
package ru.alnenor.pozdravleniya.app.core.models.category;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.alnenor.pozdravleniya.app.core.models.postcard.MediaFile;
import ru.alnenor.pozdravleniya.app.core.utilities.DecryptionUtils;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;

public class Category implements Parcelable {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("linkedCategory")
    @Expose
    private String linkedCategory;
    @SerializedName("shortTitle")
    @Expose
    private String shortTitle;
    @SerializedName("tags")
    @Expose
    private List<CategoryTag> tags;
    @SerializedName("icon")
    @Expose
    private String icon;
    @SerializedName("children")
    @Expose
    private List<Category> subCategories;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("metaTitle")
    @Expose
    private String metaTitle;
    @SerializedName("slug")
    @Expose
    private String slug;
    @SerializedName("seoTitle")
    @Expose
    private String seoTitle;
    @SerializedName("fullSlug")
    @Expose
    private String fullSlug;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("link")
    @Expose
    private String link;

    /**
     * Multiplier for the hashCode fold: each field step computes result = 31 * result + fieldHash,
     * and the int wraps on overflow.
     */
    private static final int SALT = 31;

    /**
     * Not a JSON field. It is filled on the first getMedia call and reused afterwards, and it is
     * neither parcelled nor compared in equals.
     */
    private MediaFile mediaFile;

    /**
     * Reads thirteen fields in the exact order writeToParcel writes them, and subCategories
     * recurse through this same CREATOR. linkedCategory and mediaFile are not in the parcel, so
     * they stay null after reading.
     */
    protected Category(Parcel in) {
        id = in.readInt();
        title = in.readString();
        metaTitle = in.readString();
        shortTitle = in.readString();
        slug = in.readString();
        fullSlug = in.readString();
        seoTitle = in.readString();
        description = in.readString();
        icon = in.readString();
        link = in.readString();
        subCategories = in.createTypedArrayList(CREATOR);
        image = in.readString();
        tags = in.createTypedArrayList(CategoryTag.CREATOR);
    }

    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout: adding or moving a write without the same change in the
        // Parcel constructor misaligns every later read.
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(metaTitle);
        dest.writeString(shortTitle);
        dest.writeString(slug);
        dest.writeString(fullSlug);
        dest.writeString(seoTitle);
        dest.writeString(description);
        dest.writeString(icon);
        dest.writeString(link);
        dest.writeTypedList(subCategories);
        dest.writeString(image);
        dest.writeTypedList(tags);
    }

    public Category(int id, String title, String fullSlug, String link) {
        this.id = id;
        this.title = title;
        this.fullSlug = fullSlug;
        this.link = link;
    }

    public Category(String title, String fullSlug) {
        this.link = fullSlug;
        this.title = title;
    }

    public Category(String title, String fullSlug, String link) {
        this.title = title;
        this.fullSlug = fullSlug;
        this.link = link;
    }

    /**
     * Takes shortTitle before linkedCategory, the reverse of the ten-argument constructor; icon,
     * link, image and subCategories stay null.
     */
    public Category(int id, String title, String shortTitle, String linkedCategory, String fullSlug, List<CategoryTag> tags) {
        this.id = id;
        this.title = title;
        this.shortTitle = shortTitle;
        this.linkedCategory = linkedCategory;
        this.tags = tags;
        this.fullSlug = fullSlug;
    }

    /**
     * Takes linkedCategory before shortTitle; slug, metaTitle, seoTitle and description are left
     * null.
     */
    public Category(int id, String title, String linkedCategory, String shortTitle, String fullSlug,
                    String icon, String link, List<Category> subCategories, String image,
                    List<CategoryTag> tags) {
        this.id = id;
        this.title = title;
        this.linkedCategory = linkedCategory;
        this.shortTitle = shortTitle;
        this.fullSlug = fullSlug;
        this.icon = icon;
        this.link = link;
        this.subCategories = subCategories;
        this.image = image;
        this.tags = tags;
    }

    /**
     * Compares field by field: two nulls match, and a null against a value does not. subCategories
     * and tags use List.equals, so nested categories are compared recursively and in order.
     */
    @Override
    @SuppressWarnings("SimplifiableIfStatement")
    public boolean equals(Object objectToCompare) {
        if (this == objectToCompare) {
            return true;
        }

        if (objectToCompare == null || getClass() != objectToCompare.getClass()) {
            return false;
        }

        Category category = (Category) objectToCompare;

        // id is checked first, and the first field that differs returns false at once.
        if (id != category.id) {
            return false;
        }

        if (title != null ? !title.equals(category.title) : category.title != null) {
            return false;
        }

        if (metaTitle != null ? !metaTitle.equals(category.metaTitle) : category.metaTitle != null) {
            return false;
        }

        if (shortTitle != null ? !shortTitle.equals(category.shortTitle) : category.shortTitle != null) {
            return false;
        }

        if (slug != null ? !slug.equals(category.slug) : category.slug != null) {
            return false;
        }

        if (fullSlug != null ? !fullSlug.equals(category.fullSlug) : category.fullSlug != null) {
            return false;
        }

        if (seoTitle != null ? !seoTitle.equals(category.seoTitle) : category.seoTitle != null) {
            return false;
        }

        if (description != null ? !description.equals(category.description) : category.description != null) {
            return false;
        }

        if (icon != null ? !icon.equals(category.icon) : category.icon != null) {
            return false;
        }

        if (link != null ? !link.equals(category.link) : category.link != null) {
            return false;
        }

        if (subCategories != null ? !subCategories.equals(category.subCategories) : category.subCategories != null) {
            return false;
        }

        if (image != null ? !image.equals(category.image) : category.image != null) {
            return false;
        }

        if (tags != null ? !tags.equals(category.tags) : category.tags != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Starts from id and folds in the twelve other fields equals compares, with null counting
        // as 0. Example: id=1 and title "a" (hash 97), with all else null, gives 31*1+97=128 after
        // the title step, followed by eleven more multiplications by 31, wrapping on overflow.
        int result = id;
        result = SALT * result + (title != null ? title.hashCode() : 0);
        result = SALT * result + (metaTitle != null ? metaTitle.hashCode() : 0);
        result = SALT * result + (shortTitle != null ? shortTitle.hashCode() : 0);
        result = SALT * result + (slug != null ? slug.hashCode() : 0);
        result = SALT * result + (fullSlug != null ? fullSlug.hashCode() : 0);
        result = SALT * result + (seoTitle != null ? seoTitle.hashCode() : 0);
        result = SALT * result + (description != null ? description.hashCode() : 0);
        result = SALT * result + (icon != null ? icon.hashCode() : 0);
        result = SALT * result + (link != null ? link.hashCode() : 0);
        result = SALT * result + (subCategories != null ? subCategories.hashCode() : 0);
        result = SALT * result + (image != null ? image.hashCode() : 0);
        result = SALT * result + (tags != null ? tags.hashCode() : 0);
        return result;
    }

    public String getDescription() {
        return description;
    }

    public String getFullSlug() {
        // Decrypts on every call without caching; the field and setFullSlug hold the stored form.
        return DecryptionUtils.decryptAES(fullSlug);
    }

    public String getIcon() {
        // A null icon falls back to the name "calendar-daily" rather than returning null.
        return icon != null ? icon : "calendar-daily";
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        // A null image yields an empty string without calling decryptAES; a present value is
        // decrypted on each call.
        if (image != null) {
            return DecryptionUtils.decryptAES(image);
        }
        return "";
    }

    public String getLink() {
        // Passes the stored value straight to decryptAES, null included.
        return DecryptionUtils.decryptAES(link);
    }

    public String getLinkedCategory() {
        // Same pattern as getImage: an empty string when absent, otherwise the decrypted value.
        if (linkedCategory != null) {
            return DecryptionUtils.decryptAES(linkedCategory);
        }
        return "";
    }

    public MediaFile getMedia() {
        // Built on the first call and then reused for the life of this object.
        if (mediaFile == null) {
            mediaFile = new MediaFile(this);
        }
        return mediaFile;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public String getShortTitleWithSpace() {
        // Delegates to StringUtil.getStrWithSpace with the short title as stored, which may be
        // null.
        return StringUtil.getStrWithSpace(getShortTitle());
    }

    public List<Category> getSubCategories() {
        return subCategories;
    }

    public List<CategoryTag> getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleWithSpace() {
        return StringUtil.getStrWithSpace(getTitle());
    }

    /**
     * Setters store values as given. Because getFullSlug, getImage and getLink decrypt on read,
     * setFullSlug, setImage and setLink must receive the form decryptAES expects.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    public void setFullSlug(String fullSlug) {
        this.fullSlug = fullSlug;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setShortTitle(String shortTitle) {
        this.shortTitle = shortTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
