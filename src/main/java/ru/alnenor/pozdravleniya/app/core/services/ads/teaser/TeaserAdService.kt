/*
 * Contract for the teaser ad service: it exposes the current teaser SDK instance and merges teaser
 * placeholders into a page of postcards while filling the caller's view item list.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.teaser

import android.app.Activity
import com.norbeza.group.android.sdk.ads.networks.ook.teaser.OOKTeaserAd
import ru.alnenor.pozdravleniya.app.core.helpers.ViewItem
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard

interface TeaserAdService {
    fun getInstance(): OOKTeaserAd?

    fun manageListByAddingTeaserAds(
        activity: Activity,
        data: List<Postcard>,
        items: MutableList<ViewItem<*>>,
        totalItems: Int,
        totalPages: Int,
        page: Int,
        pageType: String
    ): List<Postcard>
}
