/*
 * Renders a scrollable tutorial page on closing a full-screen ad: headings and paragraphs, a
 * square area for a video player supplied by the caller, and a tappable card at the end. All
 * sections sit in one LazyColumn item, so the page composes and scrolls as a single block rather
 * than lazily per section. isTablet switches between two sets of font sizes and heights. The
 * caller's lambdas handle back navigation and the card tap. The three preview functions render the
 * screen on phone and tablet devices with empty lambdas.
 */
package ru.alnenor.pozdravleniya.app.core.ui.compose.components.tutorial.closeinterstitial

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import ru.alnenor.pozdravleniya.app.core.R
import ru.alnenor.pozdravleniya.app.core.ui.compose.utils.bounceClick

/**
 * Stateless screen whose behaviour comes only from its parameters. playerContent is composed
 * inside a square box centred on a grey rounded panel. onBackClick is wired to both the title text
 * and the navigation slot.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CloseInterstitialTutorialScreen(
    isTablet: Boolean = false,
    playerContent: @Composable () -> Unit,
    onBackClick: () -> Unit,
    onWhyWeDisplayAdClick: () -> Unit,
) {
    // Only the first heading reads dynamicSize. The back title and the video heading repeat the
    // same 30/20 ternary inline, so changing this value alone leaves those two untouched.
    val dynamicSize = if (isTablet) 30.sp else 20.sp

    // Accent colour shared by the three section headings. Body paragraphs use their own literal
    // colour instead.
    val textColor = Color(0xFFF17F44)
    val videoBackgroundColor = Color(0xFFE3E3E3)

    // Only the three accent headings use this family; body texts keep the default family. Each
    // style's fontWeight selects the face, so Bold resolves to roboto_bold and Normal to
    // roboto_regular.
    val family = FontFamily(
        Font(R.font.roboto_regular, FontWeight.Normal),
        Font(R.font.roboto_bold, FontWeight.Bold),
    )

    // A single item gives the page vertical scrolling. The sections are not recycled individually,
    // because they all live in one item.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
    ) {
        item {
            // The bar is part of the scrolled item, not a Scaffold slot. It therefore moves
            // off-screen when the user scrolls down instead of staying pinned.
            TopAppBar(
                title = {
                    Text(
                        text = stringResource(R.string.back),
                        style = TextStyle(
                            fontSize = if (isTablet) 30.sp else 20.sp,
                            color = Color.Black,
                        ),
                        modifier = Modifier
                            .semantics {
                                // These fixed English descriptions are what accessibility services
                                // announce and what any lookup by content description matches.
                                // Renaming one changes both. Making the title clickable lets a tap
                                // on the word trigger the same onBackClick as the navigation
                                // button.
                                contentDescription = "CloseInterstitialTutorialScreenBackIcon"
                            }
                            .clickable { onBackClick() },
                        fontWeight = FontWeight.Bold,
                    )
                },
                navigationIcon = {
                    IconButton(
                        onClick = onBackClick,
                        modifier = Modifier.semantics {
                            contentDescription = "CloseInterstitialTutorialScreenBackButton"
                        },
                    ) {
                    }
                },
                modifier = Modifier
                    .shadow(7.dp),
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = MaterialTheme.colorScheme.surface,
                    titleContentColor = MaterialTheme.colorScheme.onSurface,
                ),
                scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(),
            )
            // There is no bottom padding here. The gap before the video panel comes from the 16dp
            // padding of the Box that follows.
            Column(
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                    .fillMaxWidth(),
            ) {
                // Main heading: 20sp on phones, 30sp on tablets, bold, accent colour.
                Text(
                    text = stringResource(R.string.how_to_close_ad),
                    style = TextStyle(
                        color = textColor,
                        fontSize = dynamicSize,
                        fontWeight = FontWeight.Bold,
                        fontFamily = family,
                    ),
                    modifier = Modifier.semantics {
                        contentDescription = "CloseInterstitialTutorialScreenHowToCloseAd"
                    },
                )
                // Spacing rhythm: 16dp after a heading, 8dp between paragraphs of a group, 16dp
                // between groups and 32dp before the video heading.
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = stringResource(R.string.how_to_close_ad_info_1),
                    style = TextStyle(
                        fontSize = if (isTablet) 26.sp else 16.sp,
                        color = Color(0xFF232323),
                    ),
                    fontWeight = FontWeight.Normal,
                    modifier = Modifier.semantics {
                        contentDescription = "CloseInterstitialTutorialScreenHowToCloseAd1"
                    },
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = stringResource(R.string.how_to_close_ad_info_2),
                    style = TextStyle(
                        fontSize = if (isTablet) 26.sp else 16.sp,
                        color = Color(0xFF232323),
                    ),
                    fontWeight = FontWeight.Normal,
                    modifier = Modifier.semantics {
                        contentDescription = "CloseInterstitialTutorialScreenHowToCloseAd2"
                    },
                )
                Spacer(modifier = Modifier.height(16.dp))

                // This is accent-coloured like a heading but uses body size and Normal weight, so
                // it reads as a sub-heading between the two paragraph groups.
                Text(
                    text = stringResource(R.string.if_display_second_interstitial),
                    style = TextStyle(
                        color = textColor,
                        fontSize = if (isTablet) 26.sp else 16.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = family,
                    ),
                    modifier = Modifier.semantics {
                        contentDescription =
                            "CloseInterstitialTutorialScreenIfDisplayedSecondAd"
                    },
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = stringResource(R.string.how_to_close_ad_info_3),
                    style = TextStyle(
                        fontSize = if (isTablet) 26.sp else 16.sp,
                        color = Color(0xFF232323),
                    ),
                    fontWeight = FontWeight.Normal,
                    modifier = Modifier.semantics {
                        contentDescription = "CloseInterstitialTutorialScreenHowToCloseAd3"
                    },
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = stringResource(R.string.how_to_close_ad_info_4),
                    style = TextStyle(
                        fontSize = if (isTablet) 26.sp else 16.sp,
                        color = Color(0xFF232323),
                    ),
                    fontWeight = FontWeight.Normal,
                    modifier = Modifier.semantics {
                        contentDescription = "CloseInterstitialTutorialScreenHowToCloseAd4"
                    },
                )
                Spacer(modifier = Modifier.height(32.dp))
                Text(
                    text = stringResource(R.string.how_to_close_ad_video_example),
                    style = TextStyle(
                        color = textColor,
                        fontSize = if (isTablet) 30.sp else 20.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = family,
                    ),
                    modifier = Modifier.semantics {
                        contentDescription = "CloseInterstitialTutorialScreenVideoExample"
                    },
                )
            }

            // The outer Box supplies 16dp on every side. On a 360dp-wide phone, that leaves 328dp
            // for the panel.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // clip comes before background, so the grey fill is drawn inside the 8dp rounded
                // corners. Swapping the two would paint square corners.
                Column(
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .background(videoBackgroundColor)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // aspectRatio(1f) takes the width from the incoming constraint and sets the
                    // height to match. With 328dp available, the player box is 328 by 328dp, and
                    // playerContent is centred in it.
                    Box(
                        modifier = Modifier
                            .aspectRatio(1f),
                        contentAlignment = Alignment.Center,
                    ) {
                        playerContent()
                    }
                }
            }

            // Horizontal padding only; the space above comes from the video Box's bottom padding.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Styling is passed as direct Text parameters without a fontFamily, so this
                // paragraph uses the default family rather than the Roboto family above.
                Text(
                    text = stringResource(R.string.how_to_close_ad_description),
                    color = Color(0xFF232323),
                    fontWeight = FontWeight.Normal,
                    fontSize = if (isTablet) 26.sp else 16.sp,
                    textAlign = TextAlign.Left,
                    modifier = Modifier.semantics {
                        contentDescription = "CloseInterstitialTutorialScreenDescription"
                    },
                )

                Spacer(modifier = Modifier.height(16.dp))
                // The caller's onWhyWeDisplayAdClick is forwarded unchanged as the card's click
                // handler.
                WhyWeDisplayAd(isTablet = isTablet, onClick = onWhyWeDisplayAdClick)

                // Leaves room under the card at the end of the scroll, including for the card's
                // shadow.
                Spacer(modifier = Modifier.height(26.dp))
            }
        }
    }
}

/**
 * Phone preview on a Pixel 2 frame, with no player and no-op callbacks.
 */
@Composable
@Preview(device = Devices.PIXEL_2, name = "small")
fun CloseInterstitialTutorialScreenSmallPreview() {
    CloseInterstitialTutorialScreen(
        isTablet = false,
        playerContent = {},
        onBackClick = {},
        onWhyWeDisplayAdClick = {},
    )
}

/**
 * Same phone layout on a larger Pixel 5 frame, to check text wrapping.
 */
@Composable
@Preview(device = Devices.PIXEL_5, name = "medium")
fun CloseInterstitialTutorialScreenMediumPreview() {
    CloseInterstitialTutorialScreen(
        isTablet = false,
        playerContent = {},
        onBackClick = {},
        onWhyWeDisplayAdClick = {},
    )
}

/**
 * Only preview with isTablet true, showing the enlarged font and height set.
 */
@Composable
@Preview(device = Devices.PIXEL_TABLET, name = "tablet")
fun CloseInterstitialTutorialScreenTabletPreview() {
    CloseInterstitialTutorialScreen(
        isTablet = true,
        playerContent = {},
        onBackClick = {},
        onWhyWeDisplayAdClick = {},
    )
}

/**
 * Full-width card of fixed height (48dp on phones, 68dp on tablets) that shows a question icon
 * followed by a label. The whole card is the tap target.
 */
@Composable
fun WhyWeDisplayAd(
    isTablet: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The caller's modifier comes first, then semantics and bounceClick, so the description and
    // click cover the whole card. shadow uses clip = false and the same 8dp shape as the
    // background, so the shadow falls outside the bounds while the white fill keeps rounded
    // corners.
    ConstraintLayout(
        modifier = modifier
            .semantics {
                contentDescription = "CloseInterstitialTutorialScreenWhyWeDisplayAd"
            }
            .bounceClick(onClick)
            .shadow(2.dp, RoundedCornerShape(8.dp), clip = false)
            .background(Color.White, RoundedCornerShape(8.dp))
            .fillMaxWidth()
            .height(if (isTablet) 68.dp else 48.dp),
    ) {
        // Destructuring creates exactly two references, one for each constrained child below.
        val (icon, text) = createRefs()
        // The image has no description, so accessibility services treat it as decorative. Its
        // empty constrainAs block adds no links, so ConstraintLayout places it at the parent's
        // top-start. padding follows height, so the 12dp inset lies inside the image's own
        // measured box.
        Image(
            painter = painterResource(R.drawable.ic_question_orange),
            contentDescription = null,
            modifier = Modifier
                .height(if (isTablet) 34.dp else 24.dp)
                .padding(start = 12.dp)
                .constrainAs(icon) {},
            contentScale = ContentScale.Fit,
        )

        Text(
            text = stringResource(R.string.faq_title_1),
            color = Color.Black,
            fontSize = if (isTablet) 16.sp else 12.sp,
            fontWeight = FontWeight.SemiBold,
            modifier = Modifier.constrainAs(text) {
                // The label starts after the icon's end, 8dp on phones and 12dp on tablets.
                // Linking both top and bottom to the parent centres it vertically in the 48dp or
                // 68dp card.
                start.linkTo(icon.end, margin = if (isTablet) 12.dp else 8.dp)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            },
        )
    }
}
