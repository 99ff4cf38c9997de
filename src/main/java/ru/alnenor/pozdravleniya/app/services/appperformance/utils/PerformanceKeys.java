/*
 * Names traces as enum constants, grouped into app launch and remote responses, page loads, media
 * loads, data fetches, ad loads, complaint fetching and two CMP_RESPONSE outcomes.
 */
package ru.alnenor.pozdravleniya.app.services.appperformance.utils;

/**
 * A unified trace naming
 */
public enum PerformanceKeys {
    HOME_APP_LAUNCH,
    PAYMENT_RESPONSE,
    CONFIG_RESPONSE,
    FRC_CONFIG_RESPONSE,
    HOME_PAGE_LOAD,
    CATEGORY_POSTCARD_PAGE_LOAD,
    POSTCARD_PAGE_GIF_LOAD,
    POSTCARD_PAGE_JPG_LOAD,
    POSTCARD_PAGE_VIDEO_LOAD,
    POSTCARD_PAGE_VIDEO_GIF_LOAD,

    /**
     * These media keys repeat the POSTCARD_PAGE_ media keys without the page part, so each media
     * type has two separate names.
     */
    GIF_LOAD,
    JPG_LOAD,
    VIDEO_LOAD,
    VIDEO_GIF_LOAD,

    HOLIDAY_PAGE_LOAD,
    STICKERS_PACKS_PAGE_LOAD,
    STICKERS_PACK_PAGE_LOAD,
    CATEGORIES_PAGE_LOAD,

    GET_HOME_POSTCARDS,
    GET_POSTCARDS_BY_CATEGORY,
    GET_POSTCARD,
    GET_STICKERS,
    GET_HOLIDAYS,

    _LOAD_BANNER,
    _LOAD_NATIVE_BANNER,
    _LOAD_INTERSTITIAL,

    FETCH_COMPLAINTS,

    CMP_RESPONSE_NOT_REQUIRED,
    CMP_RESPONSE_SHOW


}
