/*
 * Forwards the tablet check to the shared Context extension.
 */
package com.norbeza.group.android.reels.utils

import android.content.Context
import ru.alnenor.pozdravleniya.app.core.ui.compose.utils.isTablet

object Utils {
    fun isTablet(context: Context): Boolean = context.isTablet()
}
