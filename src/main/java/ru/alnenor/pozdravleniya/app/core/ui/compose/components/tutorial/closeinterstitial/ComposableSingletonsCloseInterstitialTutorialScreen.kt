/*
 * Holds reusable composable slots for the close-interstitial tutorial screen: a black back-arrow
 * icon labelled "Back" and three slots that draw nothing.
 */
package ru.alnenor.pozdravleniya.app.core.ui.compose.components.tutorial.closeinterstitial

import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.runtime.Composable

internal val closeInterstitialBackIcon: @Composable () -> Unit = {
    androidx.compose.material3.Icon(
        imageVector = androidx.compose.material.icons.Icons.Default.ArrowBackIosNew,
        contentDescription = "Back",
        tint = androidx.compose.ui.graphics.Color.Black
    )
}

// Empty composable content slots
internal val emptyContent1: @Composable () -> Unit = {
}

/**
 * Like the first and third slots, invoking this one emits no UI.
 */
internal val emptyContent2: @Composable () -> Unit = {
}

internal val emptyContent3: @Composable () -> Unit = {
}
