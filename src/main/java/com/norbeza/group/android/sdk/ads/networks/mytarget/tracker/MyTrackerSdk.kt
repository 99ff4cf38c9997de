/*
 * Starts MyTracker on an IO coroutine, with automatic purchase tracking and location tracking
 * turned off.
 */
package com.norbeza.group.android.sdk.ads.networks.mytarget.tracker

import android.app.Application
import com.my.tracker.MyTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object MyTrackerSdk {

    fun init(app: Application, id: String) {
        CoroutineScope(Dispatchers.IO).launch {
            MyTracker.getTrackerConfig().let {
                it.isAutotrackingPurchaseEnabled = false
                it.isTrackingLocationEnabled = false
            }
            // The config is changed before init, so the tracker starts with those settings.
            MyTracker.initTracker(id, app)
        }
    }
}
