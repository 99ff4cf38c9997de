/*
 * Builds a full-height, white, vertically scrolling Compose screen: a top bar, then an
 * illustration and two orange-title and dark-text sections read from string resources. Both the
 * top-bar title and its arrow icon call onBackClick. Every size in the file branches on isTablet,
 * and the screen passes that flag to FAQSectionTitle and FAQSectionDescription so all text scales
 * together. AdDisableBanner is a separate 175dp banner that sends taps to onGoToSubscription. The
 * preview functions render the screen with isTablet false or true and callbacks that do nothing.
 */
package ru.alnenor.pozdravleniya.app.core.ui.compose.components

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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.alnenor.pozdravleniya.app.core.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WhyWeDisplayAdsScreen(isTablet: Boolean = false, onBackClick: () -> Unit, onGoToSubscription: () -> Unit) {
	// The top bar sits inside the scrolling column, so it scrolls away with the content rather
	// than staying pinned.
	Column(modifier = Modifier
		.background(Color.White)
		.fillMaxSize()
		.verticalScroll(rememberScrollState())
		, horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top) {
		TopAppBar(
			modifier = Modifier
				.shadow(7.dp),
			colors = TopAppBarDefaults.topAppBarColors(
				containerColor = MaterialTheme.colorScheme.surface,
				titleContentColor = MaterialTheme.colorScheme.onSurface
			), title = {
				Text(
					text = stringResource(id = R.string.back),
					fontWeight = FontWeight.W700,
					style = TextStyle(color = Color.Black, fontSize = if(isTablet) 25.sp else 20.sp),
					modifier = Modifier
						.semantics {
							// Each element gets a fixed description string in place of readable
							// text, so it can be found by content description.
							contentDescription = "WhyWeDisplayAdsScreenWHY_WE_DISPLAY_ADS_BACK_BUTTON"
						}
						.clickable {
							// Tapping the title text navigates back the same way the arrow icon
							// does.
							onBackClick()
						}
				)
			}, scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(), navigationIcon = {
				IconButton(onClick = { onBackClick() }, modifier = Modifier.semantics { contentDescription = "WhyWeDisplayAdsScreenWHY_WE_DISPLAY_ADS_BACK_ICON" }) {
					// The empty description keeps the icon itself from adding a second spoken
					// label, since the IconButton already carries one through semantics.
					Icon(
						painter = painterResource(id = R.drawable.ic_arrow_back),
						contentDescription = "",
						tint = Color.Black
					)
				}
			})

		// The 16dp horizontal padding applies only to the body, so the top bar still spans the
		// full width.
		Column(modifier = Modifier
				.fillMaxWidth()
				.padding(horizontal = 16.dp))
		{

			// Padding comes after size, so the 20dp top padding falls inside the fixed box and
			// shrinks the drawn image. On a phone the 128dp height leaves 108dp for the picture.
			Image(
				painter = painterResource(id = R.drawable.ic_faq_ads),
				contentDescription = null,
				modifier = Modifier
					.semantics { contentDescription = "WhyWeDisplayAdsScreenWHY_WE_DISPLAY_ADS_ICON" }
					.size(width = if(isTablet) 167.dp else 133.dp, height = if(isTablet) 159.dp else 128.dp)
					.align(Alignment.CenterHorizontally)
					.padding(top = 20.dp))

			FAQSectionTitle(isTablet = isTablet, text = stringResource(id = R.string.faq_title_1), tag = "WhyWeDisplayAdsScreenWHY_WE_DISPLAY_ADS_TITLE_1")
			FAQSectionDescription(isTablet = isTablet, text = stringResource(id = R.string.faq_text_1), tag = "WhyWeDisplayAdsScreenWHY_WE_DISPLAY_ADS_DESCRIPTION_1")
			FAQSectionTitle(isTablet = isTablet, text = stringResource(id = R.string.faq_title_2), tag = "WhyWeDisplayAdsScreenWHY_WE_DISPLAY_ADS_TITLE_2")
			FAQSectionDescription(isTablet = isTablet, text = stringResource(id = R.string.faq_text_2), tag = "WhyWeDisplayAdsScreenWHY_WE_DISPLAY_ADS_DESCRIPTION_2")
			// The trailing spacer keeps the last description from touching the bottom edge when
			// the user scrolls to the end.
			Spacer(modifier = Modifier.height(16.dp))
		}
	}
}

@Composable
fun FAQSectionTitle(isTablet: Boolean, text: String, tag: String) {
	// The tag becomes the content description, and the 16dp top padding separates each title from
	// the block above it. Sizes are 22sp on a phone and 30sp on a tablet.
	Text(
		text = text,
		fontSize = if(isTablet) 30.sp else 22.sp,
		color = Color(0xFFF0742C), //Text color
		fontWeight = FontWeight.Bold,
		modifier = Modifier
			.semantics {
				contentDescription = tag
			}
			.padding(top = 16.dp)
	)
}

@Composable
fun FAQSectionDescription(isTablet: Boolean, text: String, tag: String) {
	// Like FAQSectionTitle, but with a 10dp gap, so a description sits closer to its own title
	// than a title sits to the previous section.
	Text(
		text = text,
		fontSize = if(isTablet) 22.sp else 16.sp,
		color = Color(0xFF232323), // Text Color
		modifier = Modifier
			.semantics {
				contentDescription = tag
			}
			.padding(top = 10.dp))
}

@Composable
fun AdDisableBanner(isTablet: Boolean, onGoToSubscription: () -> Unit) {

	// Surface places the image and the column in the same space, one on top of the other, so the
	// cropped background fills the 175dp height behind the text.
	Surface (
		onClick = onGoToSubscription,
		modifier = Modifier
			.fillMaxWidth()
			.height(175.dp),
		color = MaterialTheme.colorScheme.background,
		tonalElevation = 0.dp,
		shadowElevation = 4.dp,
		border = null
	) {

		Image(
			painter =
			if(isTablet)
				painterResource(id = R.drawable.ads_disable_banner_background_150_big)
			else
				painterResource(id = R.drawable.ads_disable_banner_background_150),
			contentDescription = null,
			contentScale = ContentScale.Crop)

		// The column also handles clicks, so taps on the text area call onGoToSubscription just as
		// taps on the Surface do.
		Column(verticalArrangement = Arrangement.Top,
			   horizontalAlignment = Alignment.Start,
			   modifier = Modifier
				   .clickable(onClick = onGoToSubscription)
				   .padding(
					   start = if (isTablet) 20.dp else 14.dp,
					   top = if (isTablet) 22.dp else 16.dp
				   )
		) {
			// The title may wrap to two lines and then ends in an ellipsis.
			Text(
				text = stringResource(id = R.string.ads_disable_big_banner_title),
				fontSize = if (isTablet) 28.sp else 23.sp,
				maxLines = 2,
				overflow = TextOverflow.Ellipsis,
				color = Color.White, // Text color
				fontWeight = FontWeight.Bold,
				modifier = Modifier
					.fillMaxWidth()
			)

			Spacer(
				modifier = Modifier.height(if (isTablet) 30.dp else 20.dp)
			)

			// The pill has a fixed size (136x36dp on a phone, 200x41dp on a tablet). Its one-line
			// label has no overflow setting, so text longer than the box is cut off.
			Box(
				modifier = Modifier
					.size(
						width = if (isTablet) 200.dp else 136.dp,
						height = if (isTablet) 41.dp else 36.dp
					)
					.clip(RoundedCornerShape(6.dp))
					.background(Color.White),
				contentAlignment = Alignment.Center
			) {
				Text(
					text = stringResource(id = R.string.ads_disable_big_banner_description),
					fontSize = if (isTablet) 20.sp else 14.sp,
					color = Color(0xFFF39668),
					fontWeight = FontWeight.Bold,
					maxLines = 1,
				)
			}

		}

	}

}

@Device.Mobile
@Language.Ru
@Composable
fun WhyWeDisplayAdsScreenMediumPreview() {
	// This preview and the Small one below pass the same arguments, so they differ only in their
	// annotations.
	WhyWeDisplayAdsScreen(onBackClick = {}, isTablet = false, onGoToSubscription = {})
}

@Device.Mobile
@Language.Ru
@Composable
fun WhyWeDisplayAdsScreenSmallPreview() {
	WhyWeDisplayAdsScreen(onBackClick = {}, isTablet = false, onGoToSubscription = {})
}

@Device.Tablet
@Language.Ru
@Composable
fun WhyWeDisplayAdsScreenTabletPreview() {
	// Only this preview sets isTablet, which switches on every tablet size in the file.
	WhyWeDisplayAdsScreen(onBackClick = {}, isTablet = true, onGoToSubscription = {})
}
