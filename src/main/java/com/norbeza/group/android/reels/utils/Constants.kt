package com.norbeza.group.android.reels.utils

/**
 * Shared numeric and string constants for the reels module. The time values mix types: some are
 * Long and some are Int, so combining them in arithmetic needs explicit conversion.
 */
internal object Constants {
    const val ANIMATION_DELAY = 1500L
    const val SECOND_IN_MILLIS = 1000

    const val ANIMATION_DOWN_DELAY = 300

    /**
     * This MIME pattern matches any video subtype.
     */
    const val VIDEO_TYPE = "video/*"
    const val CATEGORIES_LIST = "categories_list"
    const val COUNT_DOWN_INTERVAL = 10
    const val FOUR_SECONDS_IN_MILLIS = 4000L
    const val TEN_SECONDS_IN_MILLIS = 10000

    /**
     * Uses the same -1 that List.indexOf returns when an item is missing.
     */
    const val INVALID_LIST_INDEX = -1

    const val ERROR = "reel_error"

    const val CATEGORY = "category"
    const val CATEGORY_PAGE = "category_reels_page"
    const val CATEGORY_FULL_SLAG = "category_reels_full_slag"
    const val CATEGORY_REELS_LIST = "category_reels_list_key"
    const val START_POINT_REELS = "start_point_reels"

    const val OPEN_SWIPE_UP_TUTORIAL_COUNT = 0
    const val OPEN_SWIPE_LEFT_TUTORIAL_COUNT = 4

    const val OPTION = "option"
    const val FULL_SLUG = "fullSlug"
    const val CHOSE_ANOTHER = "ChooseAnother"
}
