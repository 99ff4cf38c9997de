/*
 * Row of a holiday list, tagged by type as a header, a holiday entry or an empty spacer, and built
 * through the three static factories. Slug, image and background are kept encrypted and decrypted
 * on each getter call. The image and background are prefixed with storage base paths from
 * StorageUtil.
 */
package ru.alnenor.pozdravleniya.app.core.models.holiday;

import androidx.annotation.Nullable;

import ru.alnenor.pozdravleniya.app.core.utilities.DecryptionUtils;
import ru.alnenor.pozdravleniya.app.core.utilities.StorageUtil;

public class HolidayItem {

    /**
     * Type codes returned by getType. They skip 2, so they are not a contiguous range and callers
     * should compare against these constants.
     */
    public static final int HEADER = 0;
    public static final int ITEM = 1;
    public static final int EMPTY_SPACE = 3;

    @Nullable
    private String background;
    /**
     * Fixed at construction. Headers and spacers leave day and month at 0.
     */
    private final int type;
    @Nullable
    private String itemTitle;
    @Nullable
    private String image;
    @Nullable
    private String fullSlug;
    private int day;
    private int month;

    public HolidayItem(int type) {
        this.type = type;
    }

    public HolidayItem(@Nullable String itemTitle, int type) {
        this.itemTitle = itemTitle;
        this.type = type;
    }

    public HolidayItem(@Nullable String itemTitle, @Nullable String fullSlug, @Nullable String image, int day, int month, @Nullable String background, int type) {
        this.itemTitle = itemTitle;
        this.fullSlug = fullSlug;
        this.image = image;
        this.day = day;
        this.month = month;
        this.type = type;
        this.background = background;
    }

    public static HolidayItem initEmptySpaceItem() {
        return new HolidayItem(EMPTY_SPACE);
    }

    public static HolidayItem initHeaderItem(String itemTitle) {
        return new HolidayItem(itemTitle, HEADER);
    }

    public static HolidayItem initHolidayItem(String itemTitle, String fullSlug, String image, int day, int month, @Nullable String background) {
        return new HolidayItem(itemTitle, fullSlug, image, day, month, background, ITEM);
    }

    /**
     * Gives the big holiday image base plus the decrypted name, or null when no background was
     * given.
     */
    @Nullable
    public String getBackground() {
        return background != null ? (StorageUtil.getBigHolidayImgUri() + DecryptionUtils.decryptAES(background)) : null;
    }

    public int getDay() {
        return day;
    }

    public String getFullSlug() {
        return DecryptionUtils.decryptAES(fullSlug);
    }

    /**
     * A non-null image gets the thumbnails base path prefixed to its decrypted name.
     */
    public String getImageLink() {
        return image != null ? StorageUtil.getThumbsPath() + DecryptionUtils.decryptAES(image) : DecryptionUtils.decryptAES(image);
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public int getMonth() {
        return month;
    }

    public int getType() {
        return type;
    }

    public void setFullSlug(String fullSlug) {
        this.fullSlug = fullSlug;
    }

    public void setImage(@Nullable String image) {
        this.image = image;
    }
}
