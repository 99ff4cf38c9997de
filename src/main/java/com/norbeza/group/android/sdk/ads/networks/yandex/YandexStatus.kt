package com.norbeza.group.android.sdk.ads.networks.yandex

/**
 * Process-wide flag: set once the Yandex ads SDK has finished its initialization.
 */
object YandexStatus {
    private var initialized = false

    fun isInitialized(): Boolean = initialized

    fun setInitialization(value: Boolean) {
        initialized = value
    }
}
