package com.norbeza.group.android.sdk.ads.networks.google

/**
 * Process-wide flag: set once the Google ads SDK has finished its initialization.
 */
object GoogleStatus {
    private var initialized = false

    fun isInitialized(): Boolean = initialized

    fun setInitialization(value: Boolean) {
        initialized = value
    }
}
