/*
 * Returns, in their original order, the elements of listToMerge that are not in target, comparing
 * with equals; target's own elements are left out.
 */
package com.norbeza.group.android.reels.utils

fun <T> mergeLists(listToMerge: List<T>, target: List<T>): List<T> {
    return arrayListOf<T>().apply {
        listToMerge.forEach {
            if (!target.contains(it)) {
                add(it)
            }
        }
    }
}
