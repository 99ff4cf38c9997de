/*
 * Contract for creating the feed ad SDK object for an activity from a list of slot descriptors and
 * a listener.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.feed.helper

import android.app.Activity
import com.norbeza.group.android.sdk.ads.core.dto.FeedAdDTO
import com.norbeza.group.android.sdk.ads.core.interfaces.FeedAdListener
import com.norbeza.group.android.sdk.ads.networks.ook.feed.OOKFeedAd

interface InitializeFeedAdSdkHelper {
    fun initialize(activity: Activity, feedAd: List<FeedAdDTO>, adListener: FeedAdListener): OOKFeedAd
}
