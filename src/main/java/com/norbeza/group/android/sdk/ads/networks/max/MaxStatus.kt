/*
 * Holds two process-wide flags: one records that AppLovin MAX initialization finished and is never
 * cleared here, the other marks initialization in progress.
 */
package com.norbeza.group.android.sdk.ads.networks.max

object MaxStatus {
    private var alreadyInitialized = false
    private var initIsRunning = false

    fun setAsAlreadyInitialized() {
        alreadyInitialized = true
    }

    val isAlreadyInitialized: Boolean
        get() = alreadyInitialized


    var isInitializationRunning: Boolean
        get() = initIsRunning
        set(initIsRunning) {
            this.initIsRunning = initIsRunning
        }


}
