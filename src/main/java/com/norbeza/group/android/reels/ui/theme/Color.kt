/*
 * ARGB hex color constants for the Compose theme. The top byte is alpha, so Black80's 0xCC is 204
 * of 255, about 80% opaque.
 */
package com.norbeza.group.android.reels.ui.theme

import androidx.compose.ui.graphics.Color

val PurpleGrey40 = Color(0xFF625b71)
val Pink40 = Color(0xFF7D5260)

val white = Color(0xFFFFFFFF)

val Black80 = Color(0xCC000000)

val Black70 = Color(0xB3000000)

val orange = Color(0xFFF17A43)
val orange75 = Color(0xFFF0994E)
/**
 * The alpha byte 0xBF is 191 of 255, about 75%.
 */
val orange75Tr = Color(0xBFF0994E)


val BlackText = Color(0xFF232323)
val backgroundReel = Color(0xFF232323)

val lightGray = Color(0xFFD9D9D9)
val errorPrimary = Color(0xFFF17A43)
val BannerBackground = Color(0xFFF0F0F0)
