/*
 * Holds one shared Gson instance that the JSON round-trip mappers reuse.
 */
package ru.alnenor.pozdravleniya.app.core.api.mappers

import com.google.gson.Gson

object Mapper {
    val gson = Gson()
}
