/*
 * Calls onTick with a running count every intervalSeconds on a coroutine in scope, until stop
 * cancels it.
 */
package com.norbeza.group.android.sdk.ads.core.helpers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class SecondsTicker(
    private val intervalSeconds: Long,
    private val scope: CoroutineScope = CoroutineScope(Job()),
    private val onTick: (Long) -> Unit
) {
    private var job: Job? = null
    private var tick: Long = 0L

    init {
        require(intervalSeconds > 0) { "intervalSeconds must be > 0" }
    }

    fun start() {
        // Calling start while already running does nothing, so only one loop runs.
        if (job?.isActive == true) return
        job = scope.launch {
            while (isActive) {
                // The delay comes first, so with an interval of 5 tick 1 arrives after 5 seconds.
                delay(intervalSeconds * 1000)
                tick++
                onTick(tick)
            }
        }
    }

    fun stop() {
        job?.cancel()
        job = null
        // The next start counts from 1 again.
        tick = 0L
    }
}
