/*
 * Each key holds at most one receiver registration in NetworkReceiverServiceImpl.
 */
package ru.alnenor.pozdravleniya.app.core.services.network.utils

enum class NetworkReceiverType {
    NO_NETWORK_UI_STATE,
    EDITOR_DYNAMIC_FEATURE,
    EDITOR_STICKER_BOTTOM_SHEET,
    REEL_NO_NETWORK
}
