/*
 * Debounces actions on the main thread: each post cancels the pending one, so of calls under 200
 * ms apart only the last runs.
 */
package com.norbeza.group.android.reels.ui.bubbles.helpers

import android.os.Handler
import android.os.Looper

class ActionHandler {

    private val handler = Handler(Looper.getMainLooper())
    private var runnable: Runnable? = null

    // Post an action with a delay
    fun postAction(action: () -> Unit) {
        runnable?.let { handler.removeCallbacks(it) }
        runnable = Runnable { action() }
        handler.postDelayed(runnable!!, 200)
    }
}
