/*
 * Draws a dimmed full-screen overlay for the swipe tutorial, with an animated hint image above a
 * centred, translated title. The TutorialType picks both the drawable and the title key. A Coil
 * ImageLoader built here decodes the animated drawable, and a centred Column stacks the image and
 * the text.
 */
package com.norbeza.group.android.reels.ui

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import com.norbeza.group.android.reels.R
import com.norbeza.group.android.reels.tutorial.components.TutorialType
import com.norbeza.group.android.reels.ui.theme.Black80
import com.norbeza.group.android.reels.ui.theme.Theme
import com.norbeza.group.android.reels.webpdecoder.frame.AnimatedWebPDecoder
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil

private const val REELS_TUTORIAL_SCREEN = "ReelsTutorialScreen"
/**
 * Resolves to "ReelsTutorialScreenIcon" and serves as the image's content description; it is
 * internal, so the rest of the module can refer to it.
 */
internal const val ICON = "${REELS_TUTORIAL_SCREEN}Icon"

@Composable
fun ReelsTutorialScreen(
    modifier: Modifier = Modifier,
    type: TutorialType
) {
    val context = LocalContext.current
    // Only VERTICAL gets the up drawable; HORIZONTAL and NONE both get left.
    val image = if (type == TutorialType.VERTICAL) R.drawable.up else R.drawable.left
    // This test is not the same as the image test: only HORIZONTAL gets the left title, so NONE
    // shows the left image with the up title.
    val title = if (type == TutorialType.HORIZONTAL) {
        TranslatesUtil.translate("reels_tutorial_left_title", context)
    } else {
        TranslatesUtil.translate("reels_tutorial_up_title", context)
    }
    // Not wrapped in remember, so a new loader is built on every recomposition.
    val imageLoader = context.run {
        ImageLoader.Builder(this)
            .components {
                // Animated images: platform decoder on API 28+, bundled WebP decoder below
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    add(ImageDecoderDecoder.Factory())
                } else {
                    add(AnimatedWebPDecoder.Factory())
                }
            }
            .build()
    }
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Black80),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The width is 60% of the column and aspectRatio(1f) makes the height match, so a 360 dp
        // wide screen gives a 216 dp square; ContentScale.Fit keeps the whole image inside it.
        Image(
            modifier = Modifier
                .fillMaxWidth(0.6f)
                .aspectRatio(1f),
            painter = context.let {
                // Passes the drawable resource id as data together with the custom loader, so the
                // animation frames go through the decoder chosen above.
                rememberAsyncImagePainter(ImageRequest.Builder(it).data(data = image).build(), imageLoader = imageLoader)
            },
            contentDescription = ICON,
            contentScale = ContentScale.Fit
        )
        // The title is force-unwrapped with !!, so a null from TranslatesUtil.translate throws
        // here.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .padding(
                    top = Theme.dimens.tutorialTitleTopPadding,
                    start = Theme.dimens.tutorialTitleSidesPadding,
                    end = Theme.dimens.tutorialTitleSidesPadding
                ),
            text = title!!,
            style = Theme.typography.tutorialTitle,
            textAlign = TextAlign.Center
        )
    }
}
