/*
 * Carries the flags passed to MaxAdHelper.init for SDK start-up.
 */
package com.norbeza.group.android.sdk.ads.networks.max.helpers

data class MaxInitOptions(
    var isEnabledVerboseLogging : Boolean,
    var adTestingMode : Boolean,
    var isEnabledGdpr : Boolean,
    var isEnabledAdDebugger : Boolean,
)
