/*
 * Persistent consent flags for dialog display, dialog close and readiness; this interface only
 * sets or reads them.
 */
package ru.alnenor.pozdravleniya.app.services.preferences

interface CmpPreferences {
    fun setCmpDialogDisplay()
    fun wasCmpDialogDisplayed(): Boolean
    fun setCmpDialogClosed()
    fun wasCmpDialogClosed(): Boolean
    fun setCmpPrefReady()
    fun isCmpPrefReady(): Boolean
}
