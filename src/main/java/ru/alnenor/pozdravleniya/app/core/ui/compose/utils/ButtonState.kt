package ru.alnenor.pozdravleniya.app.core.ui.compose.utils

/**
 * Button state for bounce animations
 */
enum class ButtonState { Pressed, Idle }
