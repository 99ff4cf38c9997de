/*
 * Shows a "no internet" panel with an icon, a translated title and description, and a refresh
 * button, in a small or a full-size form. SmallNoNetworkScreen pins a full-width white panel to
 * the bottom of an enclosing Box, and FullNoNetworkScreen gives the panel the whole available
 * size. Both slide the panel in from below when visible turns true and slide it out when it turns
 * false. Both pass the refresh callback to NoNetworkScreen, which picks the image size and the
 * button padding from isSmallScreen.
 */
package com.norbeza.group.android.reels.ui.no_network

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.norbeza.group.android.reels.R
import com.norbeza.group.android.reels.ui.theme.Theme
import com.norbeza.group.android.reels.ui.theme.orange
import com.norbeza.group.android.reels.ui.theme.white
import com.norbeza.group.android.reels.utils.modifier.onceClickable
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil

/**
 * As an extension on BoxScope it can call align, so it must be called inside a Box, and it places
 * the panel at that Box's bottom center.
 */
@Composable
fun BoxScope.SmallNoNetworkScreen(
    visible: Boolean,
    onRefreshClick: (() -> Unit)? = null
) {
    Box(modifier = Modifier.align(Alignment.BottomCenter)) {
        // The lambda passes the full content height as the starting offset, so the panel moves in
        // from just below its own bottom edge and leaves the same way.
        AnimatedVisibility(
            visible = visible,
            enter = slideInVertically { it },
            exit = slideOutVertically { it }
        ) {
            NoNetworkScreen(
                modifier = Modifier.fillMaxWidth().background(white),
                isSmallScreen = true,
                onRefreshClick = onRefreshClick
            )
        }
    }
}

@Composable
fun FullNoNetworkScreen(
    visible: Boolean,
    onRefreshClick: (() -> Unit)? = null
) {
    // The white background sits on the wrapping Box here, while the small variant puts it on the
    // panel's own modifier.
    Box(Modifier.background(white)) {
        AnimatedVisibility(
            visible = visible,
            enter = slideInVertically { it },
            exit = slideOutVertically { it }
        ) {
            NoNetworkScreen(
                modifier = Modifier.fillMaxSize(),
                isSmallScreen = false,
                onRefreshClick = onRefreshClick
            )
        }
    }
}

/**
 * Holds the content shared by both variants; the caller's modifier decides the panel's width and
 * height.
 */
@Composable
fun NoNetworkScreen(
    modifier: Modifier,
    isSmallScreen: Boolean,
    onRefreshClick: (() -> Unit)? = null
) {
    val context = LocalContext.current

    // Small panels get the small image and button padding; every other value comes from the same
    // theme dimens in both forms.
    val imageSize = if (isSmallScreen) {
        Theme.dimens.noInternetImageSmallSize
    } else {
        Theme.dimens.noInternetImageBigSize
    }

    val buttonPadding = if (isSmallScreen) {
        Theme.dimens.noInternetBtnPaddingStartEndSmall
    } else {
        Theme.dimens.noInternetBtnPaddingStartEndBig
    }

    // onceClickable gets an empty action, so taps on the panel outside the button run nothing of
    // their own.
    Box(
        modifier = modifier.onceClickable { },
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .padding(Theme.dimens.noInternetDialogPadding)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_no_wifi),
                contentDescription = "",
                modifier = Modifier.size(imageSize),
                alignment = Alignment.Center
            )
            // Texts are looked up by key through TranslatesUtil with the current context on each
            // composition rather than read from string resources.
            val title =
                TranslatesUtil.translate(
                    "no_internet_conn_title_short",
                    context
                )
            Text(
                text = title,
                modifier = Modifier.padding(top = Theme.dimens.noInternetTitlePaddingTop),
                style = Theme.typography.noInternetTitle,
                textAlign = TextAlign.Center
            )

            val desc = TranslatesUtil.translate("no_internet_conn_desc", context)
            Text(
                text = desc,
                modifier = Modifier.padding(top = Theme.dimens.noInternetDescPaddingTop),
                style = Theme.typography.noInternetDesc,
                textAlign = TextAlign.Center
            )

            // With a null onRefreshClick the button still shows and takes presses, but a press
            // does nothing.
            Button(
                onClick = { onRefreshClick?.invoke() },
                modifier = Modifier.padding(
                    top = Theme.dimens.noInternetBtnPaddingTop
                ),
                shape = RoundedCornerShape(180.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = orange,
                )
            ) {
                // buttonPadding is applied only to the start and end, so it widens the button
                // without making it taller.
                Text(
                    text = TranslatesUtil.translate("refresh_title", context),
                    modifier = Modifier.padding(start = buttonPadding, end = buttonPadding),
                    style = Theme.typography.refreshBtn
                )
            }
        }
    }
}

/**
 * Wrapped in a Box because SmallNoNetworkScreen needs a BoxScope receiver; visible is true so the
 * panel is drawn.
 */
@Preview
@Composable
fun NoNetworkScreenSmallPreview() {
    Box {
        SmallNoNetworkScreen(true)
    }
}

@Preview
@Composable
fun NoNetworkScreenBigPreview() {
    // Renders the full-size variant already visible.
    FullNoNetworkScreen(true)
}
