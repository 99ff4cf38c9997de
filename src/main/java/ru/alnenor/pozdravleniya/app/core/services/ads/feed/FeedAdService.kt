/*
 * Contract for preparing feed ads, exposing the ad instance and wrapping a list adapter so ads can
 * appear among its items.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.feed

import android.app.Activity
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norbeza.group.android.sdk.ads.networks.ook.feed.OOKFeedAd

interface FeedAdService {

    fun manageRecyclerViewByAddingFeedAd(activity: Activity, adapter: RecyclerView.Adapter<*>): ConcatAdapter?

    fun preloadFeedAd(activity: Activity)

    fun getInstance(): OOKFeedAd?
}
