package com.norbeza.group.android.sdk.ads.networks.facebook

/**
 * Process-wide flag: set once the Facebook ads SDK has finished its initialization.
 */
object FacebookStatus {
    private var initialized = false

    fun isInitialized(): Boolean = initialized

    fun setInitialization(value: Boolean) {
        initialized = value
    }
}
