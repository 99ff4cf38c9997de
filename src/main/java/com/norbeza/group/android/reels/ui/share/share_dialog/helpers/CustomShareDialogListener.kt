/*
 * Holds the share dialog's two callbacks: one logs an event with an option and a provider, and one
 * shares an item that may be null.
 */
package com.norbeza.group.android.reels.ui.share.share_dialog.helpers

import com.norbeza.group.android.reels.data.ShareItem
import com.norbeza.group.android.reels.utils.AnalyticsEvent

internal data class CustomShareDialogListener(
    val logEventWithOption: (String, String, AnalyticsEvent) -> Unit,
    val share: (item: ShareItem?) -> Unit
)
