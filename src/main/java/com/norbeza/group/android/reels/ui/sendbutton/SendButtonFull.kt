/*
 * Draws the full-width send button: an orange gradient bar with rounded corners, inset on the
 * sides and bottom, that centres a white send icon and a translated label. The caller's modifier
 * comes first in the chain, so the padding and sizing from Theme.dimens apply after it.
 */
package com.norbeza.group.android.reels.ui.sendbutton

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.norbeza.group.android.reels.R
import com.norbeza.group.android.reels.ui.theme.Theme
import com.norbeza.group.android.reels.ui.theme.orange
import com.norbeza.group.android.reels.ui.theme.orange75
import com.norbeza.group.android.reels.ui.theme.white
import com.norbeza.group.android.reels.utils.modifier.shadow
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil

@Composable
fun SendButtonFull(modifier: Modifier = Modifier) {
    // Order matters here: padding comes first so the shadow, clip and gradient all sit inside it.
    // The shadow is added only when SDK_INT is above P (API 29 and up); otherwise a bare Modifier
    // leaves the chain unchanged. Clip comes before background so the gradient takes the rounded
    // shape. RoundedCornerShape(10) is a percentage, giving 6 dp corners on a 60 dp tall bar.
    Box(
        modifier = modifier
            .padding(
                start = Theme.dimens.sendButtonPadding,
                end = Theme.dimens.sendButtonPadding,
                bottom = Theme.dimens.sendButtonPadding
            )
            .then(if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) Modifier.shadow() else Modifier)
            .fillMaxWidth()
            .height(Theme.dimens.sendButtonFullHeight)
            .clip(RoundedCornerShape(10))
            .background(brush = Brush.linearGradient(listOf(orange75, orange))),
        contentAlignment = Alignment.Center
    ) {
        // The Row wraps its content, so the Box's Center alignment centres the icon and label
        // together as one group.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With a null content description, the icon is treated as decoration next to the text
            // label.
            Icon(
                painterResource(id = R.drawable.send_button_icon),
                contentDescription = null,
                tint = white
            )
            // The label is looked up by key through TranslatesUtil each time this composes. Its
            // start padding reuses the outer padding dimen to space the text from the icon.
            Text(
                text = TranslatesUtil.translate("send_for_free_title", LocalContext.current),
                modifier = Modifier
                    .padding(start = Theme.dimens.sendButtonPadding),
                style = Theme.typography.labelSendTitle,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
@Preview
fun SendButtonFullPreview() {
    SendButtonFull()
}
