/*
 * Moves data between app objects and Firestore in both directions through a Gson JSON round trip,
 * using the shared Mapper instance.
 */
@file:JvmName("CommonMapperKt")

package ru.alnenor.pozdravleniya.app.core.api.mappers

import com.google.common.reflect.TypeToken
import com.google.firebase.firestore.DocumentSnapshot
import com.google.gson.internal.LinkedTreeMap

// Converts any object into a generic map through a JSON round trip
inline fun <T> T.mapDataToDocumentSnapshot(): LinkedTreeMap<String, Any> {
    // An anonymous TypeToken subclass keeps the generic map type, which a plain class literal
    // would lose.
    val type = object : TypeToken<LinkedTreeMap<String, Any>>() {}.type
    return Mapper.gson.fromJson(Mapper.gson.toJson(this), type)
}

inline fun <reified T> DocumentSnapshot.mapDocumentSnapshotToData(): T {
    return Mapper.gson.fromJson(Mapper.gson.toJson(this.data), T::class.java)
}
