package com.norbeza.group.android.sdk.ads.networks.yandex.feed

import android.app.Activity
import com.yandex.mobile.ads.feed.FeedAdAppearance

/**
 * Look of the Yandex feed cards: as wide as the screen.
 */
class YandexFeedAdAppearence(activity: Activity) {
    val feedAdAppearance: FeedAdAppearance = FeedAdAppearance.Builder(
        (activity.resources.displayMetrics.widthPixels / activity.resources.displayMetrics.density).toInt()
    ).build()
}
