package com.norbeza.group.android.sdk.ads.core.constants

/**
 * Load state of an ad container: REQUEST lets the next load start, REQUEST_IN_PROGRESS marks a
 * running load and SUCCESS an ad that is ready to show.
 */
enum class AdStatus {
    REQUEST,
    REQUEST_IN_PROGRESS,
    SUCCESS
}
