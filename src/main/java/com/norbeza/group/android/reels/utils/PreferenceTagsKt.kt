/*
 * Defines string keys. The last two are prefixes that are joined with a name to build per-name
 * date and count keys.
 */
package com.norbeza.group.android.reels.utils

internal const val WAS_VIDEO_SWIPED_UP = "was_video_swiped_up"
internal const val WAS_VIDEO_SWIPED_LEFT = "was_video_swiped_left"
internal const val VERTICAL_VIDEO_SESSION = "vertical_video_session"
/**
 * Unlike the other keys, this one has no internal modifier, so it is visible outside the module.
 */
const val WAS_INTER_SHOWN_ON_FIRST_SWIPE = "was_inter_shown_on_first_swipe"

/**
 *EXAMPLE
 *
 *  DATE_FIELD + "activityName" == date-activityName
 *  COUNT_FIELD + "activityName" == count-activityName
 **/
internal const val DATE_FIELD = "date-"
internal const val COUNT_FIELD = "count-"
