/*
 * Lists the kinds of items a list can hold, with their span rule.
 */
package ru.alnenor.pozdravleniya.app.common.ui;

public enum ViewType {
    HEADER,
    CONTENT,
    OTHER,
    STICKERS,
    CATEGORY_HEADER,
    AUTHOR_HEADER,
    BANNER_AD,
    TEASER_AD,
    CUSTOM_BANNER_AD,
    ANNIVERSARY,
    NAMES,
    POSTCARD_DETAILS_TOP_NAV_VIEW,
    POSTCARD_DETAILS_VIEW,
    EMPTY_SPACE;

    /**
     * Every type spans the full row except CONTENT and TEASER_AD, so HEADER spans fully while
     * CONTENT does not.
     */
    public boolean isFullSpan() {
        return this != CONTENT && this != TEASER_AD;
    }
}
