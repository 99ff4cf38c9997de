/*
 * The two press states that bounceClick toggles between to choose its scale.
 */
package com.norbeza.group.android.reels.utils.modifier

enum class ButtonState { Pressed, Idle }
