/*
 * Top-level reels reply with status, message and errors around the ReelsData payload.
 */
package ru.alnenor.pozdravleniya.app.core.models.reels.reels

data class ReelsResponse(
    val status: String,
    val data: ReelsData,
    val message: String,
    val errors: List<String>
)
