/*
 * Provides the back-arrow icon slot for the ads explanation screen. It draws a black
 * ArrowBackIosNew icon labelled "Back".
 */
package ru.alnenor.pozdravleniya.app.core.ui.compose.components

import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.runtime.Composable

internal val whyWeDisplayAdsBackIcon: @Composable () -> Unit = {
    androidx.compose.material3.Icon(
        imageVector = androidx.compose.material.icons.Icons.Default.ArrowBackIosNew,
        contentDescription = "Back",
        tint = androidx.compose.ui.graphics.Color.Black
    )
}
