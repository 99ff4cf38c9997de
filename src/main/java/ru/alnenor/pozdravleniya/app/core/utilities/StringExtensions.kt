/*
 * Rewrites language codes into the forms Java's Locale expects, here "id" to "in".
 */
package ru.alnenor.pozdravleniya.app.core.utilities

fun String.replaceLanguagesIso() : String{
    val translateMap = mapOf("id" to "in")
    var fixedString = this
    // replace changes every substring, not just a whole code, so "idx" becomes "inx".
    translateMap.forEach { (k, v) ->
        fixedString = fixedString.replace(k, v)
    }
    return fixedString
}
