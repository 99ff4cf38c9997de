/*
 * Passes the Application and the fixed ID string held here to MyTrackerSdk.init.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.myTracker

import android.app.Application
import com.norbeza.group.android.sdk.ads.networks.mytarget.tracker.MyTrackerSdk

class MyTracker {
    private val ID = "YOUR_MYTRACKER_SDK_KEY"
    fun init(app: Application) {
        MyTrackerSdk.init(app, ID)
    }
}
