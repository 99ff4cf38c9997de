/*
 * Returns, in their original order, the items of listToMerge that do not appear in target, keeping
 * any repeats.
 */
package com.norbeza.group.android.reels.utils

internal fun <T> mergeLists(listToMerge: List<T>, target: List<T>): List<T> {
    val outList = mutableListOf<T>()
    for (item in listToMerge) {
        if (!target.contains(item)) {
            outList.add(item)
        }
    }
    return outList
}
