/*
 * Shows a tappable orange banner that invites the user to learn how to close interstitial ads. The
 * outer composable looks up localized title and button text through TranslatesUtil using the
 * current context. It adds extra padding only when PageUtil reports the home page, then hands
 * everything to the stateless UI composable. That composable arranges an icon, a title and a
 * pill-shaped button in a ConstraintLayout, sizes each by the isTablet flag, and tags banner,
 * title and button with the content-description constants at the end of the file.
 */
package ru.alnenor.pozdravleniya.app.core.ui.compose.components.tutorial.closeinterstitial

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import ru.alnenor.pozdravleniya.app.core.R
import ru.alnenor.pozdravleniya.app.core.ui.compose.utils.bounceClick
import ru.alnenor.pozdravleniya.app.core.utilities.PageUtil
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil

/**
 * Locale code given to all three previews, so their stringResource defaults resolve for that
 * locale.
 */
const val LOCALE = "ru"

@Composable
fun CloseInterstitialTutorialBanner(
    modifier: Modifier = Modifier,
    isTablet: Boolean = false,
    onClick: () -> Unit
) {
    val context = LocalContext.current
    // Both texts are looked up by key with the current context and passed on unchanged.
    val title = TranslatesUtil.translate("ads_how_to_close_interstitial_banner_title", context)
    val moreInfoText = TranslatesUtil.translate("more_info", context)

    // On the home page the caller's modifier gets 6dp padding on start, top and end and 16dp at
    // the bottom; elsewhere it is used exactly as given.
    val boxModifier = if (PageUtil.isHomePage()) {
        modifier.padding(start = 6.dp, top = 6.dp, end = 6.dp, bottom = 16.dp)
    } else {
        modifier
    }

    Box(
        modifier = boxModifier,
        contentAlignment = Alignment.TopStart
    ) {
        // A bare Modifier is passed, so the caller's modifier and any home-page padding apply only
        // to the outer Box.
        CloseInterstitialTutorialBannerUI(
            modifier = Modifier,
            titleStr = title,
            buttonStr = moreInfoText,
            isTablet = isTablet,
            onClick = onClick,
        )
    }
}

/**
 * Takes all text as parameters; the stringResource defaults let the previews render without
 * TranslatesUtil.
 */
@Composable
fun CloseInterstitialTutorialBannerUI(
    modifier: Modifier = Modifier,
    titleStr: String = stringResource(R.string.ads_how_to_close_interstitial_banner_title),
    buttonStr: String = stringResource(R.string.more_info),
    isTablet: Boolean = false,
    onClick: () -> Unit,
) {
    // Height is fixed at 74dp on tablets and 60dp otherwise; clip comes before background, so the
    // orange fill gets the 8dp rounded corners.
    ConstraintLayout(
        modifier = modifier
            .semantics(mergeDescendants = false) { contentDescription = CLOSE_INTERSTITIAL_TUTORIAL_BANNER }
            .bounceClick(function = onClick)
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .height(if (isTablet) 74.dp else 60.dp)
            .background(colorResource(R.color.orange))
    ) {
        val (iconRef, titleRef, buttonRef) = createRefs()
        // Read only to flip the icon horizontally below.
        val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
        Image(
            painter = painterResource(R.drawable.ic_question_white),
            contentDescription = null,
            modifier = Modifier
                // Mirror the icon for right-to-left layouts
                .graphicsLayer(
                    scaleX = if (isRtl) -1f else 1f
                )
                .height(if (isTablet) 40.dp else 24.dp)
                .padding(start = 14.dp, end = 14.dp)
                .constrainAs(iconRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom)
                },
            contentScale = ContentScale.FillHeight,
        )
        Text(
            text = titleStr,
            modifier = Modifier
                .semantics(mergeDescendants = false) {
                    contentDescription = CLOSE_INTERSTITIAL_TUTORIAL_BANNER_TITLE
                }
                .constrainAs(titleRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // The title is centred vertically and placed horizontally between the icon's
                    // right edge and the button's left edge.
                    absoluteLeft.linkTo(iconRef.absoluteRight)
                    absoluteRight.linkTo(buttonRef.absoluteLeft)
                },
            color = Color.White,
            fontSize = if (isTablet) 22.sp else 16.sp,
            fontWeight = FontWeight.Bold,
        )
        // Padding comes after size, so the 12dp end gap is taken from inside the box: on phones
        // the white pill is 104dp wide (116 − 12) and 36dp tall. A 99dp corner radius is more than
        // half of either height, so the pill ends are fully round.
        Box(
            modifier = Modifier
                .size(
                    width = if (isTablet) 150.dp else 116.dp,
                    height = if (isTablet) 50.dp else 36.dp
                )
                .padding(end = 12.dp)
                .clip(RoundedCornerShape(99.dp))
                .background(Color.White)
                .constrainAs(buttonRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // Uses the absolute right, so the button stays on the right in right-to-left
                    // layouts too.
                    absoluteRight.linkTo(parent.absoluteRight)
                },
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = buttonStr,
                modifier = Modifier.semantics(mergeDescendants = false) {
                    // Each of the three semantics blocks uses mergeDescendants = false, so the
                    // banner, title and button keep separate content descriptions.
                    contentDescription = CLOSE_INTERSTITIAL_TUTORIAL_BANNER_BTN
                },
                color = Color.Black,
                fontSize = if (isTablet) 20.sp else 12.sp,
                fontWeight = if (isTablet) FontWeight.W400 else FontWeight.W500,
            )
        }
    }

}

@Composable
@Preview(showBackground = true, locale = LOCALE, name = "CloseInterstitialTutorialBanner")
fun TutorialScreenMediumPreview() {
    // The phone preview relies on the default string resources for its title and button text.
    CloseInterstitialTutorialBannerUI(isTablet = false, onClick = {})
}

@Composable
@Preview(locale = LOCALE, name = "CloseInterstitialTutorialBanner", widthDp = 320)
fun TutorialScreenSmallPreview() {
    // Same phone layout at 320dp width, which shows how little room is left for the title between
    // the icon and the button.
    CloseInterstitialTutorialBannerUI(isTablet = false, onClick = {})
}

@Composable
@Preview(
    locale = LOCALE,
    name = "CloseInterstitialTutorialBanner",
    widthDp = 640, heightDp = 360, backgroundColor = 0xFFFFFF
)
fun TutorialScreenTabletPreview() {
    // The tablet preview uses the larger heights, font sizes and button size in a 640×360
    // landscape frame.
    CloseInterstitialTutorialBannerUI(isTablet = true, onClick = {})
}


// --- Properties

const val CLOSE_INTERSTITIAL_TUTORIAL_BANNER = "CloseInterstitialTutorialBanner"
/**
 * Labels set as content descriptions on the banner, its button and its title nodes above.
 */
const val CLOSE_INTERSTITIAL_TUTORIAL_BANNER_BTN = "CloseInterstitialTutorialBannerBTN"
const val CLOSE_INTERSTITIAL_TUTORIAL_BANNER_TITLE =
    "CloseInterstitialTutorialBannerTitle"
