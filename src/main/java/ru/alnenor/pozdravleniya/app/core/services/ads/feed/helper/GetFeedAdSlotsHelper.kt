/*
 * Contract for producing the list of feed ad slot descriptors.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.feed.helper

import com.norbeza.group.android.sdk.ads.core.dto.FeedAdDTO

interface GetFeedAdSlotsHelper {
    fun getFeedAdSlots(): List<FeedAdDTO>
}
