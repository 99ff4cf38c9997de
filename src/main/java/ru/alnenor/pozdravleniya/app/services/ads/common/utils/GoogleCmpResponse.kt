/*
 * Callback through which showGoogleCMP reports whether the privacy options flow failed.
 */
package ru.alnenor.pozdravleniya.app.services.ads.common.utils

interface GoogleCmpResponse {
    fun onCmpResponse(isFailed: Boolean)
}
