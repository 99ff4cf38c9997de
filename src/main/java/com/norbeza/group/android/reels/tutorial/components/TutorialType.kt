/*
 * Lists three tutorial kinds: horizontal, vertical or none.
 */
package com.norbeza.group.android.reels.tutorial.components

enum class TutorialType {
    HORIZONTAL, VERTICAL, NONE
}
