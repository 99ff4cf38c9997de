/*
 * Builds read-only lists from one object or an array, copying elements into a new list and
 * rejecting nulls.
 */
package com.norbeza.group.android.reels.ui

import java.util.Collections
import java.util.Objects

fun unmodifiableListOf(o: Any): List<Any> = unmodifiableListOf(arrayOf(o))

fun unmodifiableListOf(os: Array<Any>): List<Any> {
    val lst = ArrayList<Any>(os.size)
    for (o in os) lst.add(Objects.requireNonNull(o))
    return Collections.unmodifiableList(lst)
}
