/*
 * Two bubble action kinds; page is mutable and shared by every use of a constant.
 */
package com.norbeza.group.android.reels.ui.bubbles.helpers

enum class BubbleActionType(var page: Int=0) {
    BUBBLE_CLICK,
    VERTICAL_SWIPE

}
