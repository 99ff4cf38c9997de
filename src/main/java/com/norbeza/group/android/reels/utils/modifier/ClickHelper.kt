/*
 * A lazily created singleton stores the elapsed-realtime time of the last accepted click and drops
 * any click that arrives less than 500 ms after it.
 */
package com.norbeza.group.android.reels.utils.modifier

import android.os.SystemClock

internal class ClickHelper private constructor() {
    private var lastEventTimeMs = 0L
    private val now: Long
        get() = SystemClock.elapsedRealtime()

    fun clickOnce(event: () -> Unit) {
        if (now - lastEventTimeMs < DELAY_ON_CLICK) return

        event()
        // The time is recorded after event() returns, so the 500 ms window starts when the handler
        // finishes.
        lastEventTimeMs = now
    }

    companion object {
        @Volatile
        private var instance: ClickHelper? = null
        private const val DELAY_ON_CLICK = 500L

        fun getInstance() =
            instance ?: synchronized(this) {
                // Checking again inside the lock keeps two threads from each creating an instance.
                instance ?: ClickHelper().also { instance = it }
            }
    }
}
