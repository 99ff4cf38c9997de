/*
 * Declares one step that turns a slot group and the state of the current list page (postcards,
 * view items, totals, page number) into a teaser ad object, with a listener attached.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.teaser.helper

import android.app.Activity

import com.norbeza.group.android.sdk.ads.core.interfaces.TeaserAdListener
import com.norbeza.group.android.sdk.ads.networks.ook.teaser.OOKTeaserAd

import ru.alnenor.pozdravleniya.app.core.helpers.ViewItem
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard
import ru.alnenor.pozdravleniya.app.core.services.ads.models.OOKGroupAds

interface InitializeTeaserAdSdkHelper {
    fun initialize(
        activity: Activity,
        teaserAds: OOKGroupAds,
        pageType: String,
        data: List<Postcard>,
        items: List<ViewItem<*>>,
        totalItems: Int,
        totalPages: Int,
        page: Int,
        adListener: TeaserAdListener
    ): OOKTeaserAd
}
