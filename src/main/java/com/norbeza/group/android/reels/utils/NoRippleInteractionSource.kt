/*
 * Provides an interaction source that drops every interaction. Its flow never emits, emit does
 * nothing, and tryEmit always returns true, so indications such as ripples have no press to draw.
 */
package com.norbeza.group.android.reels.utils

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class NoRippleInteractionSource : MutableInteractionSource {
    override val interactions: Flow<Interaction> = emptyFlow()

    override suspend fun emit(interaction: Interaction) {}

    override fun tryEmit(interaction: Interaction): Boolean = true
}
