/*
 * Bundles the analytics-logging and share callbacks that the share dialog invokes; share accepts a
 * null item.
 */
package com.norbeza.group.android.reels.ui.share.sharedialog.helpers

import com.norbeza.group.android.reels.data.ShareItem
import com.norbeza.group.android.reels.utils.AnalyticsEvent

data class CustomShareDialogListener(
    val logEventWithOption: (String, String, String, AnalyticsEvent) -> Unit,
    val share: (ShareItem?) -> Unit
)
