/*
 * Holds an ad's mode, optional mediation mode, slot and load index.
 */
package com.norbeza.group.android.sdk.ads.core.dto

data class AdInfo(
    val mode: String,
    var mediationMode: String? = null,
    var slot: String,
    val loadIndex: Int
)
