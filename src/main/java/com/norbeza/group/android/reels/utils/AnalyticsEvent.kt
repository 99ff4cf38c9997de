/*
 * Maps each analytics event to the string tag that callers read from it. The constant names and
 * tags are separate: code can compare enum values while the tag stays the external label. The
 * tutorial events come in triples of shown, completed and closed, one triple for each swipe
 * direction.
 */
package com.norbeza.group.android.reels.utils

/**
 * Tag strings must stay distinct for events to be told apart, and renaming a tag changes the label
 * without any compile error.
 */
enum class AnalyticsEvent(val tag: String) {
    SHOW_VIDEO_POSTCARD(tag = "showVideoPostcard"),
    SEND_VIDEO_POSTCARD(tag = "sendVideoPostcard"),
    /**
     * The tag is not derived from the constant name; here it reads "sharedVideoPostcard", not
     * "shareVideoPostcard".
     */
    SHARE_VIDEO_POSTCARD(tag = "sharedVideoPostcard"),
    BACK_VIDEO_POSTCARD(tag = "backVideoPostcard"),
    CATEGORY_TAG_VIDEO_POSTCARD(tag = "categoryTagVideoPostcard"),
    TUTORIAL_SWIPE_UP_VIDEO(tag = "tutorialSwipeUpVideo"),
    COMPLETED_TUTORIAL_SWIPE_UP_VIDEO(tag = "completedTutorialSwipeUpVideo"),
    CLOSE_TUTORIAL_SWIPE_UP_VIDEO(tag = "closeTutorialSwipeUpVideo"),
    TUTORIAL_SWIPE_LEFT_VIDEO(tag = "tutorialSwipeLeftVideo"),
    COMPLETED_TUTORIAL_SWIPE_LEFT_VIDEO(tag = "completedTutorialSwipeLeftVideo"),
    CLOSE_TUTORIAL_SWIPE_LEFT_VIDEO(tag = "closeTutorialSwipeLeftVideo"),
    SWIPE_UP_VIDEO_POSTCARD(tag = "swipeUpVideoPostcard"),
    SWIPE_DOWN_VIDEO_POSTCARD(tag = "swipeDownVideoPostcard"),
    SWIPE_LEFT_VIDEO_POSTCARD(tag = "swipeLeftVideoPostcard"),
    SWIPE_RIGHT_VIDEO_POSTCARD(tag = "swipeRightVideoPostcard"),
    /**
     * These entries pass the tag by position rather than by name, with the same effect.
     */
    REELS_ERROR("errorReels"),
    VIDEO_REEL_NOT_FOUND("videoReelNotFound"),
    SHARE_DIALOG_OPEN(tag = "openShareDialog")
}
