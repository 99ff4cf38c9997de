/*
 * Row model for a holiday list that can show headers, holidays, banner ads and empty spacers; the
 * static factories pick the constructor and the fixed type code, and the getters build full image
 * addresses from StorageUtil prefixes.
 */
package ru.alnenor.pozdravleniya.app.net.models;

import ru.alnenor.pozdravleniya.app.util.StorageUtil;

public class HolidayItem {
    private String itemTitle;
    private String fullSlug;
    private String image;
    private int day;
    private int month;
    private String background;
    // View type: 0 - header, 1 - holiday, 2 - banner ad, 3 - empty space
    private final int type;

    /**
     * Each factory sets only what its row needs: a header keeps just the title, an ad or spacer
     * only the type, so their other getters return null or 0.
     */
    public static HolidayItem initHeaderItem(String itemTitle) {
        return new HolidayItem(itemTitle, 0);
    }

    public static HolidayItem initBannerAdItem() {
        return new HolidayItem(2);
    }

    public static HolidayItem initEmptySpaceItem() {
        return new HolidayItem(3);
    }

    public static HolidayItem initHolidayItem(String itemTitle, String fullSlug, String image,
                                              int day, int month, String background) {
        return new HolidayItem(itemTitle, fullSlug, image, day, month, background,
                1);
    }

    public HolidayItem(String itemTitle, int type) {
        this.itemTitle = itemTitle;
        this.type = type;
    }

    public HolidayItem(int type) {
        this.type = type;
    }

    public HolidayItem(String itemTitle, String fullSlug, String image, int day, int month, String background, int type) {
        this.itemTitle = itemTitle;
        this.fullSlug = fullSlug;
        this.image = image;
        this.day = day;
        this.month = month;
        this.type = type;
        this.background = background;
    }

    public int getType() {
        return type;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public String getFullSlug() {
        return fullSlug;
    }

    public void setFullSlug(String link) {
        this.fullSlug = link;
    }

    /**
     * Prepends the thumbnail JPG base, e.g. image "a.jpg" gives getThumbsJpgUri() + "a.jpg"; null
     * stays null rather than becoming a bare prefix.
     */
    public String getImageLink() {
        return image == null ? null : StorageUtil.getThumbsJpgUri() + image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getDay() {
        return day;
    }

    public int getMonth() {
        return month;
    }

    /**
     * Same as getImageLink but with the large holiday image base.
     */
    public String getBackground() {
        return background == null ? null : StorageUtil.getBigHolidayImgUri() + background;
    }
}
