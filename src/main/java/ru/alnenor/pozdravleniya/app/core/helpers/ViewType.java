/*
 * Enumerates the kinds of items a list can show. isFullSpan marks every kind except CONTENT and
 * TEASER_AD as taking the full row width.
 */
package ru.alnenor.pozdravleniya.app.core.helpers;

public enum ViewType {
    HEADER, CONTENT, OTHER, STICKERS, CATEGORY_HEADER, AUTHOR_HEADER, BANNER_AD, TEASER_AD, CUSTOM_BANNER_AD,
    ANNIVERSARY, NAMES, POSTCARD_DETAILS_TOP_NAV_VIEW, POSTCARD_DETAILS_VIEW, TUTORIAL_BANNER,
    EMPTY_SPACE, HOLIDAY_HEADER, HOME_REELS_SLIDER, REELS_CATEGORY_ITEM, HOME_SLIDER, FEED_AD;

    public boolean isFullSpan() {
        return this != ViewType.CONTENT && this != ViewType.TEASER_AD;
    }
}
