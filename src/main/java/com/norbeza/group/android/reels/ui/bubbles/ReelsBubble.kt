/*
 * Draws the reels bubble overlay inside a box: ReelsBubblesInitializer supplies a bubbles view
 * model, whose state and listener feed ReelsBubbleUI when the gate below allows it.
 */
package com.norbeza.group.android.reels.ui.bubbles

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.norbeza.group.android.reels.ui.ReelsViewModel
import com.norbeza.group.android.reels.ui.bubbles.helpers.ReelsBubbleUI
import com.norbeza.group.android.reels.ui.bubbles.helpers.ReelsBubblesInitializer

@Composable
fun BoxScope.ReelsBubble(
    reelsVM: ReelsViewModel,
    hasError: MutableState<Boolean>
) {
    // Bubbles show only when no error is flagged and the network screen is not full screen.
    ReelsBubblesInitializer(reelsVM){ bubblesVM ->
        if (!hasError.value && reelsVM.networkState.value.isFullScreen().not()
        ) {
            // Reading hasError.value here makes this block recompose when the flag changes, so the
            // bubble UI is added or removed.
            ReelsBubbleUI(
                state = bubblesVM.state,
                listener = bubblesVM.listener
            )
        }
    }

}
