/*
 * Converts name categories to and from Firestore by hand. The field names holds a list of entries,
 * each with a category key under first and a list of shortTitle and fullSlug maps under second.
 */
@file:JvmName("NamesMapperKt")

package ru.alnenor.pozdravleniya.app.core.api.mappers

import com.google.firebase.firestore.DocumentSnapshot
import com.google.gson.internal.LinkedTreeMap

import ru.alnenor.pozdravleniya.app.core.models.name.Name
import ru.alnenor.pozdravleniya.app.core.models.name.NameCategory

@Suppress("UNCHECKED_CAST")
fun DocumentSnapshot.mapDocumentSnapshotToNameCategory(): NameCategory {
    val data = this.get("names") as ArrayList<HashMap<String, Any>>
    val map = LinkedTreeMap<String, List<Name>>()
    data.forEach { item ->
        val names = (item["second"] as List<HashMap<String, Any>>).map { map ->
            Name(map["shortTitle"] as String?, map["fullSlug"] as String?)
        }
        // A repeated category key replaces the earlier list, and LinkedTreeMap keeps the keys in
        // insertion order.
        map[item["first"] as String] = names
    }
    return NameCategory(map)
}

fun NameCategory.mapNamesListToDocumentSnapshot(): LinkedTreeMap<String, Any> {
    val map = LinkedTreeMap<String, Any>()
    // Each category becomes a Pair of its key and a list of plain maps, mirroring the first/second
    // layout the reader above parses.
    val names = this.names.map { (k, v) ->
        k to v.map { mapOf("shortTitle" to it.shortTitle, "fullSlug" to it.fullSlug) }
    }
    map["names"] = names
    return map
}
