/*
 * Wraps creation of the SDK feed ad. It passes the activity and slot descriptors, such as those
 * built by GetFeedAdSlotsHelper, to OOKAdsSdk.initOOKFeedAd, then chains logging and option
 * setters on the result before returning it.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.feed.helper

import android.app.Activity
import com.norbeza.group.android.sdk.ads.OOKAdsSdk
import com.norbeza.group.android.sdk.ads.core.dto.FeedAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.FeedAdListener
import com.norbeza.group.android.sdk.ads.networks.ook.feed.OOKFeedAd
import com.norbeza.group.android.sdk.ads.networks.ook.feed.utils.OOKFeedOptions
import ru.alnenor.pozdravleniya.app.core.MainConfigs

class InitializeFeedAdSdkHelperImpl : InitializeFeedAdSdkHelper {
    /**
     * The last setter in the chain must yield an OOKFeedAd, since its result is returned directly.
     */
    override fun initialize(
        activity: Activity,
        feedAd: List<FeedAdDTO>,
        adListener: FeedAdListener
    ): OOKFeedAd {
        // Verbose SDK logging follows MainConfigs.isDevMode(); the listener is passed in through
        // OOKFeedOptions on the returned instance.
        return OOKAdsSdk.initOOKFeedAd(activity, feedAd)
            .setVerboseLogging(MainConfigs.isDevMode())
            .setFeedAdOptions(OOKFeedOptions(adListener = adListener))
    }
}
