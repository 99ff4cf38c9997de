/*
 * Throttles click handlers through one lazily created instance shared by the whole process, so
 * every clickOnce caller shares the same 500 ms window.
 */
package ru.alnenor.pozdravleniya.app.core.ui.compose.utils

import android.os.SystemClock

class ClickHelper private constructor() {

    private var lastEventTimeMs: Long = 0

    companion object {
        private const val DELAY_ON_CLICK = 500L // ms

        @Volatile
        private var instance: ClickHelper? = null

        fun getInstance(): ClickHelper {
            return instance ?: synchronized(this) {
                instance ?: ClickHelper().also { instance = it }
            }
        }
    }

    private fun getNow(): Long {
        return SystemClock.elapsedRealtime()
    }

    fun clickOnce(event: () -> Unit) {
        if (getNow() - lastEventTimeMs < DELAY_ON_CLICK) {
            return
        }
        event.invoke()
        // The time is stored after the event returns, so a slow handler lengthens the window: a
        // 300 ms handler blocks further clicks for 800 ms from its start.
        lastEventTimeMs = getNow()
    }
}
