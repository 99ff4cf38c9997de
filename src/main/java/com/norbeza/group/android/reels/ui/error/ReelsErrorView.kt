/*
 * Shows a full-width error panel that slides up from below when visible becomes true and slides
 * back down when it becomes false. The panel stacks an icon, a translated title and subtitle, and
 * a pill-shaped close button. Tapping the button calls the caller's onClick. The panel only hides
 * when the caller sets visible back to false. A preview renders the panel shown and filling the
 * screen.
 */
package com.norbeza.group.android.reels.ui.error

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.norbeza.group.android.reels.R
import com.norbeza.group.android.reels.ui.theme.Theme
import com.norbeza.group.android.reels.ui.theme.errorPrimary
import com.norbeza.group.android.reels.ui.theme.white

import ru.alnenor.pozdravleniya.app.core.ui.compose.utils.onceClickable
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil

/**
 * The caller's modifier is applied to the inner Box rather than to AnimatedVisibility, so its size
 * and placement take effect only while the content is present.
 */
@Composable
fun ReelsErrorView(
    modifier: Modifier,
    visible: Boolean,
    onClick: () -> Unit
) {

    // The context is read during composition so that each TranslatesUtil lookup below can use it.
    val context = LocalContext.current

    // Each offset lambda returns the panel's full height, so the panel enters from, and exits to,
    // exactly one own height below its place. For example, a 600 px tall panel starts 600 px down.
    AnimatedVisibility(
        visible,
        enter = slideInVertically(initialOffsetY = { it }),
        exit = slideOutVertically(targetOffsetY = { it })
    ) {
        // Background comes before padding in the chain, so the white fill also covers the
        // horizontal padding area.
        Box(
            modifier = modifier
                .background(white)
                // Swallows taps so they don't reach the content underneath
                .onceClickable { }
                .padding(horizontal = Theme.dimens.errorPageContentHorizontalPadding),
            contentAlignment = Alignment.Center
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Image(
                    painter = painterResource(R.drawable.error_view_icon),
                    modifier = Modifier.size(
                        width = Theme.dimens.errorPageIconW,
                        height = Theme.dimens.errorPageIconH
                    ),
                    contentDescription = "error_view_icon"
                )
                // TextAlign centers every wrapped line, while the Column's alignment only centers
                // the text block as a whole.
                Text(
                    text = TranslatesUtil.translate("error_page_title", context),
                    modifier = Modifier.padding(top = Theme.dimens.errorPageTitleTopPadding),
                    textAlign = TextAlign.Center,
                    style = Theme.typography.errorPageTitle
                )
                Text(
                    text = TranslatesUtil.translate("error_page_subtitle", context),
                    modifier = Modifier.padding(
                        top = Theme.dimens.errorPageSubtitleTopPadding
                    ),
                    textAlign = TextAlign.Center,
                    style = Theme.typography.errorPageSubtitle
                )
                // RoundedCornerShape(50) is a 50 percent corner radius, so each end of the button
                // becomes a full semicircle whatever errorPageActionButtonH is.
                Button(
                    onClick = onClick,
                    modifier = (Modifier
                        .fillMaxWidth()
                        .padding(
                            start = Theme.dimens.errorPageActionButtonHorizontalPadding,
                            end = Theme.dimens.errorPageActionButtonHorizontalPadding,
                            top = Theme.dimens.errorPageActionButtonTopPadding
                        )
                        .height(Theme.dimens.errorPageActionButtonH)),
                    shape = RoundedCornerShape(50),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = errorPrimary,
                        contentColor = errorPrimary,
                    )
                ) {
                    // The label's color is taken from the errorPageActionButton style passed here.
                    Text(
                        text = TranslatesUtil.translate("close", context),
                        textAlign = TextAlign.Center,
                        style = Theme.typography.errorPageActionButton,
                    )
                }
            }
        }
    }
}

/**
 * The preview passes visible as true and an empty trailing lambda for onClick, so the panel
 * appears in its shown state with an inert button.
 */
@Preview
@Composable
fun ReelsErrorViewPreview() {
    ReelsErrorView(
        modifier = Modifier
            .fillMaxSize(),
        visible = true
    ) {}
}
