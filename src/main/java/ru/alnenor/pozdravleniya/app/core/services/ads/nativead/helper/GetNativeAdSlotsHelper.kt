/*
 * Declares the contract for building the native ad slot list, which may be null.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.nativead.helper

import com.norbeza.group.android.sdk.ads.core.dto.NativeAdDTO

interface GetNativeAdSlotsHelper {

    fun getNativeAdSlots(): List<NativeAdDTO>?
}
