/*
 * Shows a no-connection panel with an icon, a title, a description and a refresh button, either
 * full-screen or anchored to the bottom of a parent. FullNoNetworkScreen and SmallNoNetworkScreen
 * each wrap the shared NoNetworkScreen in AnimatedVisibility. That makes the panel slide up from
 * below when visible becomes true and slide back down when it becomes false. Each wrapper passes
 * isSmallScreen, which chooses the icon size and the button label padding. The optional
 * onRefreshClick is handed unchanged from either wrapper down to the button.
 */
package com.norbeza.group.android.reels.ui.nonetwork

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

import ru.alnenor.pozdravleniya.app.core.ui.compose.utils.onceClickable
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil

/**
 * Full-screen variant: the white background is on the outer Box here, while the small variant puts
 * it on the panel itself.
 */
@Composable
fun FullNoNetworkScreen(
    visible: Boolean,
    onRefreshClick: (() -> Unit)? = null
) {
    Box(Modifier.background(white)) {
        // The offset lambdas receive the content's full height, so the panel enters from, and
        // exits to, exactly one height below its resting place, fully out of view at the bottom.
        androidx.compose.animation.AnimatedVisibility(
            visible = visible,
            enter = slideInVertically(initialOffsetY = { it }),
            exit = slideOutVertically(targetOffsetY = { it }),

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
 * As a BoxScope extension it can only be called inside a Box, which is what makes align available
 * to pin the panel to the bottom center of that Box. The panel fills the Box's width, while its
 * height wraps its content.
 */
@Composable
fun BoxScope.SmallNoNetworkScreen(
    visible: Boolean,
    onRefreshClick: (() -> Unit)? = null
) {
    Box(
        modifier = Modifier
            .align(Alignment.BottomCenter)
    ) {
        androidx.compose.animation.AnimatedVisibility(
            visible = visible,
            enter = slideInVertically(initialOffsetY = { it }),
            exit = slideOutVertically(targetOffsetY = { it }),

            ) {
            NoNetworkScreen(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(white),
                isSmallScreen = true,
                onRefreshClick = onRefreshClick
            )
        }
    }

}


@Composable
fun NoNetworkScreen(
    modifier: Modifier,
    isSmallScreen: Boolean,
    onRefreshClick: (() -> Unit)? = null
) {
    // Read once at composition and reused by all three translate calls below.
    val localContext = LocalContext.current
    Box(
        // пустой обработчик перехватывает нажатия по экрану
        modifier = modifier.onceClickable {

        },
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier
                .padding(Theme.dimens.noInternetDialogPadding)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The image size is the only image setting that depends on isSmallScreen.
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_no_wifi),
                contentDescription = "",
                modifier = Modifier
                    .size(
                        if (isSmallScreen) {
                            Theme.dimens.noInternetImageSmallSize
                        } else {
                            Theme.dimens.noInternetImageBigSize
                        }
                    ),
                alignment = Alignment.Center
            )
            Text(
                text = TranslatesUtil.translate("no_internet_conn_title_short", localContext),
                modifier = Modifier.padding(top = Theme.dimens.noInternetTitlePaddingTop),
                textAlign = TextAlign.Center,
                style = Theme.typography.noInternetTitle,
            )
            Text(
                text = TranslatesUtil.translate("no_internet_conn_desc", localContext),
                modifier = Modifier.padding(top = Theme.dimens.noInternetDescPaddingTop),
                textAlign = TextAlign.Center,
                style = Theme.typography.noInternetDesc,
            )
            // When onRefreshClick is null, the button is still drawn but clicks do nothing. The
            // 180.dp corner radius exceeds half the button height, so Compose clamps it and the
            // ends come out fully rounded.
            Button(
                onClick = {
                    onRefreshClick?.invoke()
                },
                shape = RoundedCornerShape(180.dp),
                colors = ButtonDefaults.buttonColors(containerColor = orange),
                modifier = Modifier
                    .padding(top = Theme.dimens.noInternetBtnPaddingTop)
            ) {
                // The horizontal padding sits on the label rather than the button, so it widens
                // the button's pill shape. The small variant uses the smaller dimension.
                Text(
                    text = TranslatesUtil.translate("refresh_title", localContext),
                    modifier = if (isSmallScreen) {
                        Modifier.padding(
                            start = Theme.dimens.noInternetBtnPaddingStartEndSmall,
                            end = Theme.dimens.noInternetBtnPaddingStartEndSmall
                        )
                    } else {
                        Modifier.padding(
                            start = Theme.dimens.noInternetBtnPaddingStartEndBig,
                            end = Theme.dimens.noInternetBtnPaddingStartEndBig
                        )
                    },
                    style = Theme.typography.refreshBtn
                )
            }
        }
    }
}

@Preview
@Composable
fun NoNetworkScreenBigPreview() {
    // No callback is passed, so the refresh button in this preview does nothing.
    FullNoNetworkScreen(
        visible = true,
    )
}

@Preview
@Composable
fun NoNetworkScreenSmallPreview() {
    // SmallNoNetworkScreen needs a BoxScope receiver, so the preview must call it inside a Box.
    Box(modifier = Modifier) {
        SmallNoNetworkScreen(visible = true)
    }
}
