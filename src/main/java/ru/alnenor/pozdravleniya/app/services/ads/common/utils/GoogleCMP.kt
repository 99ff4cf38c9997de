/*
 * Callbacks that setupGoogleCMP uses to report consent-info loading and ad readiness.
 */
package ru.alnenor.pozdravleniya.app.services.ads.common.utils

interface GoogleCMP {
    fun onCmpReady()
    fun onCmpLoaded()
}
