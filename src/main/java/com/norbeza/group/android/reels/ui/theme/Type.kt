package com.norbeza.group.android.reels.ui.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.norbeza.group.android.reels.R

/**
 * Text styles for the smallest size class. The four unnamed TextStyle arguments at the end bind by
 * position to whatever parameters follow noInternetDesc in Typography's declaration. Kotlin accepts
 * positional arguments after named ones only while every named argument sits in its declared
 * position. So renaming, reordering or inserting a named entry either stops this from compiling or
 * shifts those four styles onto other slots. The third and fourth of them are identical.
 * labelTitleUnselected is labelTitleSelected at 60% alpha. progressShareDialogPercentText and
 * progressShareDialogMakingMagic ask for weight 700
 * from a family that holds only roboto_regular, so Compose synthesizes the bold rather than
 * loading a bold face.
 */
val smallTypography = Typography(
    labelTitleSelected = TextStyle(
        fontWeight = FontWeight.SemiBold,
        fontSize = 16.sp,
        fontFamily = InterFamily,
        color = white
    ),
    labelTitleUnselected = TextStyle(
        fontWeight = FontWeight.SemiBold,
        fontSize = 16.sp,
        fontFamily = InterFamily,
        color = white.copy(alpha = 0.6f)
    ),
    tutorialTitle = TextStyle(
        fontSize = 17.sp,
        fontFamily = InterFamily,
        fontWeight = FontWeight.Bold,
        color = white
    ),

    labelSendTitle = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 20.sp,
        fontFamily = RobotoFamily,
        color = white
    ),

    progressDialogTitle = TextStyle(
        fontWeight = FontWeight.SemiBold,
        fontSize = 18.sp,
        fontFamily = InterFamily,
        color = BlackText
    ),

    progressDialogPercentText = TextStyle(
        fontWeight = FontWeight.SemiBold,
        fontSize = 14.sp,
        fontFamily = InterFamily,
        color = BlackText
    ),

    progressShareDialogPercentText = TextStyle(
        fontSize = 18.sp,
        fontFamily = FontFamily(Font(R.font.roboto_regular)),
        fontWeight = FontWeight(700),
        color = orange
    ),
    progressShareDialogInfo = TextStyle(
        fontSize = 16.sp,
        fontFamily = FontFamily(Font(R.font.roboto_regular)),
        fontWeight = FontWeight(400),
        color = Color(0xFF848484),
        textAlign = TextAlign.Center
    ),
    progressShareDialogMakingMagic = TextStyle(
        fontSize = 22.sp,
        fontFamily = FontFamily(Font(R.font.roboto_regular)),
        fontWeight = FontWeight(700),
        color = BlackText,
        textAlign = TextAlign.Center
    ),
    choseOtherTitle = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 16.sp,
        fontFamily = InterFamily,
        color = orange
    ),

    socialMediaTitle = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 8.sp,
        fontFamily = InterFamily,
        color = BlackText
    ),
    noInternetTitle = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 20.sp,
        fontFamily = InterFamily,
        color = backgroundReel
    ),
    noInternetDesc = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        fontFamily = InterFamily,
        color = backgroundReel
    ),
    TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 20.sp,
        fontFamily = RobotoFamily,
        color = BlackText
    ),
    TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        fontFamily = RobotoFamily,
        color = BlackText
    ),
    TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 18.sp,
        fontFamily = RobotoFamily,
        color = white
    ),
    TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 18.sp,
        fontFamily = RobotoFamily,
        color = white
    ),

)

/**
 * Text styles for the medium size class. This set is identical to smallTypography except for
 * socialMediaTitle, which is 10 sp here instead of 8 sp. Any other style edit made in one of these two
 * sets needs to be repeated in the other to keep them in step. The last four unnamed styles are
 * bound by position exactly as in smallTypography.
 */
val mediumTypography = Typography(
    labelTitleSelected = TextStyle(
        fontWeight = FontWeight.SemiBold,
        fontSize = 16.sp,
        fontFamily = InterFamily,
        color = white
    ),
    labelTitleUnselected = TextStyle(
        fontWeight = FontWeight.SemiBold,
        fontSize = 16.sp,
        fontFamily = InterFamily,
        color = white.copy(alpha = 0.6f)
    ),
    tutorialTitle = TextStyle(
        fontSize = 17.sp,
        fontFamily = InterFamily,
        fontWeight = FontWeight.Bold,
        color = white
    ),

    labelSendTitle = TextStyle(
        fontSize = 20.sp,
        fontFamily = RobotoFamily,
        fontWeight = FontWeight.Medium,
        color = white
    ),

    progressDialogTitle = TextStyle(
        fontWeight = FontWeight.SemiBold,
        fontSize = 18.sp,
        fontFamily = InterFamily,
        color = BlackText
    ),

    progressDialogPercentText = TextStyle(
        fontSize = 14.sp,
        fontFamily = InterFamily,
        fontWeight = FontWeight.SemiBold,
        color = BlackText
    ),

    progressShareDialogPercentText = TextStyle(
        fontSize = 18.sp,
        fontFamily = FontFamily(Font(R.font.roboto_regular)),
        fontWeight = FontWeight(700),
        color = orange
    ),
    progressShareDialogInfo = TextStyle(
        fontSize = 16.sp,
        fontFamily = FontFamily(Font(R.font.roboto_regular)),
        fontWeight = FontWeight(400),
        color = Color(0xFF848484),
        textAlign = TextAlign.Center
    ),
    progressShareDialogMakingMagic = TextStyle(
        fontSize = 22.sp,
        fontFamily = FontFamily(Font(R.font.roboto_regular)),
        fontWeight = FontWeight(700),
        color = BlackText,
        textAlign = TextAlign.Center
    ),
    choseOtherTitle = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 16.sp,
        fontFamily = InterFamily,
        color = orange
    ),

    socialMediaTitle = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 10.sp,
        fontFamily = InterFamily,
        color = BlackText
    ),
    noInternetTitle = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 20.sp,
        fontFamily = InterFamily,
        color = backgroundReel
    ),
    noInternetDesc = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        fontFamily = InterFamily,
        color = backgroundReel
    ),
    TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 20.sp,
        fontFamily = RobotoFamily,
        color = BlackText
    ),
    TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        fontFamily = RobotoFamily,
        color = BlackText
    ),
    TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 18.sp,
        fontFamily = RobotoFamily,
        color = white
    ),
    TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 18.sp,
        fontFamily = RobotoFamily,
        color = white
    ),

)

/**
 * Text styles for the largest size class. Colors, weights, families and alignment match the other
 * two sets, and only font sizes change. Most sizes grow by roughly a third or more. For example,
 * labelTitleSelected goes from 16 to 21 sp (about 1.31×) and noInternetTitle from 20 to 28 sp (1.4×).
 * choseOtherTitle is the one exception: it drops from 16 to 12 sp, so it is smaller here than in the
 * small and medium sets. The same positional binding of the last four unnamed styles applies, so
 * named entries must stay in declared order.
 */
val largeTypography = Typography(
    labelTitleSelected = TextStyle(
        fontWeight = FontWeight.SemiBold,
        fontSize = 21.sp,
        fontFamily = InterFamily,
        color = white
    ),
    labelTitleUnselected = TextStyle(
        fontWeight = FontWeight.SemiBold,
        fontSize = 21.sp,
        fontFamily = InterFamily,
        color = white.copy(alpha = 0.6f)
    ),
    tutorialTitle = TextStyle(
        fontSize = 24.sp,
        fontFamily = InterFamily,
        fontWeight = FontWeight.Bold,
        color = white
    ),

    labelSendTitle = TextStyle(
        fontSize = 26.sp,
        fontFamily = RobotoFamily,
        fontWeight = FontWeight.Medium,
        color = white
    ),

    progressDialogTitle = TextStyle(
        fontWeight = FontWeight.SemiBold,
        fontSize = 26.sp,
        fontFamily = InterFamily,
        color = BlackText
    ),

    progressDialogPercentText = TextStyle(
        fontWeight = FontWeight.SemiBold,
        fontSize = 20.sp,
        fontFamily = InterFamily,
        color = BlackText
    ),

    progressShareDialogPercentText = TextStyle(
        fontSize = 24.sp,
        fontFamily = FontFamily(Font(R.font.roboto_regular)),
        fontWeight = FontWeight(700),
        color = orange
    ),
    progressShareDialogInfo = TextStyle(
        fontSize = 20.sp,
        fontFamily = FontFamily(Font(R.font.roboto_regular)),
        fontWeight = FontWeight(400),
        color = Color(0xFF848484),
        textAlign = TextAlign.Center
    ),
    progressShareDialogMakingMagic = TextStyle(
        fontSize = 28.sp,
        fontFamily = FontFamily(Font(R.font.roboto_regular)),
        fontWeight = FontWeight(700),
        color = BlackText,
        textAlign = TextAlign.Center
    ),
    choseOtherTitle = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 12.sp,
        fontFamily = InterFamily,
        color = orange
    ),

    socialMediaTitle = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 15.sp,
        fontFamily = InterFamily,
        color = BlackText
    ),
    noInternetTitle = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 28.sp,
        fontFamily = InterFamily,
        color = backgroundReel
    ),
    noInternetDesc = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 22.sp,
        fontFamily = InterFamily,
        color = backgroundReel
    ),
    TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 28.sp,
        fontFamily = RobotoFamily,
        color = BlackText
    ),
    TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 22.sp,
        fontFamily = RobotoFamily,
        color = BlackText
    ),
    TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 26.sp,
        fontFamily = RobotoFamily,
        color = white
    ),
    TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 26.sp,
        fontFamily = RobotoFamily,
        color = white
    ),

)
