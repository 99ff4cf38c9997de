/*
 * Draws a small square send button: an orange translucent box with 8 dp rounded corners and a
 * centered white send icon, shadowed only on newer Android versions.
 */
package com.norbeza.group.android.reels.ui.sendbutton

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.norbeza.group.android.reels.R
import com.norbeza.group.android.reels.ui.theme.Theme
import com.norbeza.group.android.reels.ui.theme.orange75Tr
import com.norbeza.group.android.reels.ui.theme.white
import com.norbeza.group.android.reels.utils.modifier.shadow

@Composable
internal fun SendButtonSmall(modifier: Modifier = Modifier) {
    // Order matters: padding comes first so it stays outside the shadow and the sized area, the
    // shadow applies only when SDK_INT is above P (API 28), and clip precedes background so the
    // fill takes the rounded shape.
    Box(
        modifier = modifier
            .padding(
                end = Theme.dimens.sendButtonPadding,
                bottom = Theme.dimens.sendButtonPadding
            )
            .then(if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) Modifier.shadow() else Modifier)
            .size(Theme.dimens.sendButtonSmallSize)
            .clip(RoundedCornerShape(8.dp))
            .background(orange75Tr),
        contentAlignment = Alignment.Center
    ) {
        // With a null contentDescription, accessibility services announce no label for this icon.
        Icon(
            painter = painterResource(id = R.drawable.send_button_icon),
            contentDescription = null,
            tint = white
        )
    }
}

@Composable
fun SendButtonSmallPreview() {
    // Uses the default Modifier, so only the theme padding and size shape it.
    SendButtonSmall()
}
