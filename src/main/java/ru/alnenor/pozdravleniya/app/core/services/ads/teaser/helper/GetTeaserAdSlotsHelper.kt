/*
 * Declares the lookup that returns the teaser ad slot group for a page type.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.teaser.helper

import ru.alnenor.pozdravleniya.app.core.services.ads.models.OOKGroupAds

interface GetTeaserAdSlotsHelper {
    fun getTeaserAdSlots(pageType: String): OOKGroupAds
}
