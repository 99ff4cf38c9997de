/*
 * Shows a full-size image whose URL is a CDN base, picked by a counter the caller holds, joined to
 * the given path. If loading fails, it switches to the next base once.
 */
package com.norbeza.group.android.reels.ui.indicator

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import com.norbeza.group.android.reels.utils.Utils
import ru.alnenor.pozdravleniya.app.core.utilities.StorageUtil

@Composable
fun ProgressImage(
    imageUrl: String,
    modifier: Modifier = Modifier,
    loadTryNr: MutableIntState
) {

    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // The counter is read during composition, so bumping it changes the model and makes the
        // image load again from the new base.
        AsyncImage(
            model = StorageUtil.getCdnLink(loadTryNr.intValue) + imageUrl,
            modifier = Modifier.matchParentSize(),
            contentScale = if (Utils.isTablet(LocalContext.current)) ContentScale.FillHeight else ContentScale.Crop,
            contentDescription = null,
            onError = {
                // Retry once via the next CDN link
                if (loadTryNr.intValue < 1) {
                    // The cap means the counter only goes from 0 to 1. A second failure leaves it
                    // unchanged, so no further reload starts.
                    loadTryNr.intValue++
                }
            }
        )
    }
}
