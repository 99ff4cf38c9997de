/*
 * Exposes the Play services tablet check as a Context extension.
 */
package ru.alnenor.pozdravleniya.app.core.ui.compose.utils

import android.content.Context

import com.google.android.gms.common.util.DeviceProperties

fun Context.isTablet(): Boolean {
    return DeviceProperties.isTablet(this)
}
