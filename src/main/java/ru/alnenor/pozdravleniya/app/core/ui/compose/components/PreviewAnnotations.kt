package ru.alnenor.pozdravleniya.app.core.ui.compose.components

import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview devices of the compose screens.
 */
object Device {
    @Preview(device = Devices.PIXEL_4)
    annotation class Mobile

    @Preview(device = Devices.TABLET)
    annotation class Tablet
}

/**
 * Preview languages of the compose screens.
 */
object Language {
    @Preview(locale = "ru")
    annotation class Ru
}
