/*
 * Renders a dismissible promo card with a picture, title, description, an action button and a
 * close icon. The public wrapper looks up the three texts through TranslatesUtil and supplies a
 * fallback picture. It then hands everything to the stateless layout function, which only sizes
 * and draws the card. Every size in the layout switches on isTablet. Both callbacks come from the
 * caller, and the card keeps no state of its own apart from a remembered interaction source.
 */
package ru.alnenor.pozdravleniya.app.core.ui.compose.components.tutorial.closeinterstitial

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.alnenor.pozdravleniya.app.core.R
import ru.alnenor.pozdravleniya.app.core.ui.compose.utils.bounceClick
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil

/**
 * These fixed identifiers are set as semantic content descriptions on the card, title, button and
 * close icon. They are not translated, so a lookup by description finds the same node in every
 * locale.
 */
const val NO_INTERSTITIAL_PROMO_BANNER = "NoInterstitialPromoBanner"
const val NO_INTERSTITIAL_PROMO_BANNER_TITLE = "NoInterstitialPromoBannerTitle"
const val NO_INTERSTITIAL_PROMO_BANNER_CTA = "NoInterstitialPromoBannerCta"
const val NO_INTERSTITIAL_PROMO_BANNER_CLOSE = "NoInterstitialPromoBannerClose"

@Composable
fun NoInterstitialPromoBanner(
    modifier: Modifier = Modifier,
    isTablet: Boolean = false,
    bannerPainter: Painter? = null,
    onOpenClick: () -> Unit,
    onDismiss: () -> Unit,
) {

    // The three texts come from TranslatesUtil by string key, not from Android resources. The
    // inner function's stringResource defaults therefore apply only when it is called directly, as
    // the previews do.
    val context = LocalContext.current
    val title = TranslatesUtil.translate("no_interstitial_banner_title", context)
    val description = TranslatesUtil.translate("no_interstitial_banner_description", context)
    val cta = TranslatesUtil.translate("no_interstitial_banner_cta", context)

    // The outer 6.dp padding sits on a fresh Modifier. The caller's modifier is passed down to the
    // card Box instead, so any size or padding the caller sets applies inside this 6.dp margin.
    Box(
        modifier = Modifier.padding(6.dp)
    ) {
        // A null bannerPainter is replaced with R.drawable.mgca here, so on this path the inner
        // placeholder_grey fallback is never reached.
        NoInterstitialPromoBannerUi (modifier, title, description, cta , isTablet,  bannerPainter ?: painterResource(id = R.drawable.mgca), onOpenClick, onDismiss)
    }
}

@Composable
@Suppress("LongParameterList")
fun NoInterstitialPromoBannerUi(
    modifier: Modifier = Modifier,
    title: String = stringResource(R.string.no_interstitial_banner_title),
    description: String = stringResource(R.string.no_interstitial_banner_description),
    cta: String = stringResource(R.string.no_interstitial_banner_cta),
    isTablet: Boolean = false,
    bannerPainter: Painter? = null,
    onOpenClick: () -> Unit,
    onDismiss: () -> Unit
) {
    // The corner shape is shared by the shadow, the background and the clip of the decorative
    // layer, so all three follow the same outline (12.dp on phones, 16.dp on tablets).
    val bannerShape = RoundedCornerShape(if (isTablet) 16.dp else 12.dp)

    // Remembering the source keeps one instance across recompositions for the no-op clickable
    // below.
    val interSource = remember { MutableInteractionSource() }
    val paddingH = if (isTablet) 20.dp else 16.dp
    val paddingBottom = if (isTablet) 16.dp else 12.dp
    val itemSpacing = if (isTablet) 18.dp else 16.dp
    val promoSize = if (isTablet) 72.dp else 64.dp
    val titleSize = if (isTablet) 18.sp else 16.sp
    val descriptionSize = if (isTablet) 14.sp else 12.sp
    val ctaHeight = if (isTablet) 12.dp else 10.dp
    val closeIcon = if (isTablet) 28.dp else 24.dp

    Box(
        modifier = modifier
            .semantics { contentDescription = NO_INTERSTITIAL_PROMO_BANNER }
            .clickable(interactionSource = interSource, indication = null) { }
            .dropShadow(
                bannerShape,
                Shadow(
                    radius = 10.dp,
                    color = Color.Black,
                    spread = 0.dp,
                    offset = DpOffset(0.dp, 4.dp),
                    alpha = 0.15f,
                ),
            )
            .background(color = Color(0xFFEEFFFD), shape = bannerShape)
            .fillMaxWidth(),
    ) {
        // Because of matchParentSize this layer takes the card's size without adding to it; the
        // content Box sets the height. The clip trims the fixed 154×145 dp image to the rounded
        // corners, so it cannot spill past a card that is shorter than 145 dp.
        Box(modifier = Modifier.matchParentSize().clip(bannerShape)) {
            Image(
                painter = painterResource(id = R.drawable.ic_circle_banner_bg),
                contentDescription = null,
                modifier =
                    Modifier
                        .width(154.dp)
                        .height(145.dp)
                        .align(Alignment.TopStart),
                contentScale = ContentScale.FillBounds,
            )
        }
        // The top padding reuses the horizontal value. On a phone that gives 16 dp on the start,
        // end and top sides, with 12 dp at the bottom; on a tablet it is 20 dp on those sides and
        // 16 dp at the bottom.
        Box(
            modifier =
                Modifier.padding(
                    start = paddingH,
                    end = paddingH,
                    top = paddingH,
                    bottom = paddingBottom,
                ),
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(itemSpacing),
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = bannerPainter ?: painterResource(R.drawable.placeholder_grey),
                        contentDescription = null,
                        modifier =
                            Modifier
                                .size(promoSize)
                                .clip(RoundedCornerShape(12.dp)),
                        contentScale = ContentScale.Crop,
                    )
                    // The weight lets the text column take whatever width remains after the fixed
                    // 64 or 72 dp picture and the 16 dp gap, so long titles wrap instead of
                    // pushing the row wider.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = title,
                            modifier = Modifier.semantics { contentDescription = NO_INTERSTITIAL_PROMO_BANNER_TITLE },
                            color = Color(0xFF2F2F2F),
                            fontSize = titleSize,
                            fontWeight = FontWeight.SemiBold,
                        )
                        Spacer(modifier = Modifier.height(if (isTablet) 6.dp else 4.dp))
                        Text(
                            text = description,
                            color = Color(0xFF2F2F2F),
                            fontSize = descriptionSize,
                            lineHeight = if (isTablet) 20.sp else 18.sp,
                        )
                    }
                }
                // Clipping comes before background so the fill is drawn as a 32 dp pill. Because
                // bounceClick comes before the padding, the whole padded area reacts to taps.
                // ctaHeight is vertical padding, not a height: on a phone the button is 10 + 10 dp
                // plus one 14 sp line.
                Box(
                    modifier =
                        Modifier
                            .semantics { contentDescription = NO_INTERSTITIAL_PROMO_BANNER_CTA }
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(32.dp))
                            .background(Color(0xFF005951))
                            .bounceClick(onOpenClick)
                            .padding(vertical = ctaHeight),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = cta,
                        color = Color.White,
                        fontSize = if (isTablet) 16.sp else 14.sp,
                        fontWeight = FontWeight.Medium,
                    )
                }
            }
        }
        // The close icon is declared after the content Box, so it is drawn on top of the card at
        // the top-end corner. It also lies inside that Box's 16 or 20 dp padding zone, so it does
        // not cover the text row.
        Image(
            painter = painterResource(id = R.drawable.ic_close_banner),
            contentDescription = null,
            modifier =
                Modifier
                    .semantics { contentDescription = NO_INTERSTITIAL_PROMO_BANNER_CLOSE }
                    .size(closeIcon)
                    .align(Alignment.TopEnd)
                    .bounceClick(onDismiss),
        )
    }
}


@Preview(
    name = "NoInterstitialPromoBanner phone",
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
    locale = "en",
    showSystemUi = true,
)
@Composable
private fun NoInterstitialPromoBannerPreviewPhone() {
    // The previews call the layout function directly with all defaults. That means the texts come
    // from string resources under the en locale, and the null painter shows placeholder_grey.
    NoInterstitialPromoBannerUi(
        onOpenClick = {},
        onDismiss = {},
    )
}

@Preview(
    name = "NoInterstitialPromoBanner tablet",
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
    locale = "en",
    showSystemUi = true,
)
@Composable
private fun NoInterstitialPromoBannerPreviewTablet() {
    // This is the same call with isTablet set, so it shows the larger spacing, fonts and icon
    // sizes.
    NoInterstitialPromoBannerUi(
       isTablet = true,
        onOpenClick = {},
        onDismiss = {},
    )
}
