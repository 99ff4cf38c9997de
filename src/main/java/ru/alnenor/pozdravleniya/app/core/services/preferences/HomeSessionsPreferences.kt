/*
 * Declares a session counter and a once-per-day increment operation.
 */
package ru.alnenor.pozdravleniya.app.core.services.preferences

interface HomeSessionsPreferences {
    val sessions: Int
    fun incrementIndexOncePerDay()
}
