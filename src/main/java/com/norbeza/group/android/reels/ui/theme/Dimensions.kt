package com.norbeza.group.android.reels.ui.theme

import androidx.compose.ui.unit.Dp

/**
 * Holds every size the screens use, grouped by the headings below. No parameter has a default, so
 * each construction must pass every value, and a new field breaks each call site until it is
 * supplied there. Being a plain class, not a data class, instances compare by reference and have
 * no copy(), so changing one size means building a whole new instance.
 */
class Dimensions(
    // Indicator
    val categoryIndicatorWidth: Dp,
    val categoryIndicatorHeight: Dp,
    val categoryGradientBackgroundHeight: Dp,

    // Tutorial
    val backArrowWidth: Dp,
    val backArrowHeight: Dp,
    val backArrowStartPadding: Dp,
    val tutorialTitleTopPadding: Dp,
    val tutorialTitleSidesPadding: Dp,
    val tutorialGifWidth: Dp,
    val tutorialGifHeight: Dp,
    val sendButtonPadding: Dp,
    val sendButtonSmallSize: Dp,
    val sendButtonFullHeight: Dp,

    // Progress Dialog
    val progressDialogPaddingTop: Dp,
    val progressDialogPaddingBottom: Dp,
    val progressDialogPaddingStartEnd: Dp,
    val progressBarPaddingTop: Dp,
    val progressBarHeight: Dp,
    val progressSharingBarHeight: Dp,
    val choseOtherPaddingTop: Dp,
    val choseOtherPaddingBottom: Dp,
    val progressIndicatorSize: Dp,

    // No Internet Dialog
    val noInternetDialogPadding: Dp,
    val noInternetTitlePaddingTop: Dp,
    val noInternetDescPaddingTop: Dp,
    val noInternetBtnPaddingTop: Dp,
    val noInternetBtnPaddingStartEndSmall: Dp,
    val noInternetBtnPaddingStartEndBig: Dp,
    val noInternetImageSmallSize: Dp,
    val noInternetImageBigSize: Dp,

    // Errors
    val errorPageIconH: Dp,
    val errorPageIconW: Dp,
    val errorPageTitleTopPadding: Dp,
    val errorPageSubtitleTopPadding: Dp,
    val errorPageActionButtonTopPadding: Dp,
    val errorPageContentHorizontalPadding: Dp,
    val errorPageActionButtonHorizontalPadding: Dp,
    val errorPageActionButtonH: Dp,

    // Reels
    val reelsCategoriesBarH: Dp,
    val progressWidth: Dp,
    val loadingStrokeWidth: Dp,
    val bannerPaddingVertical: Dp,

    // Reels Share Progress
    val reelsShareProgressHeight: Dp,
    val reelsShareProgressPaddings: Dp,
    val bubbleSize: Dp,
    val bubbleSizeWithBorder: Dp,
    val bubblePreviewHeight: Dp,
    val bubbleBorderBlue: Dp,
    val bubbleContainerPaddingEnd: Dp,
    val verticalShareProgressPadding: Dp,
    val progressPercentageWidth: Dp,

    // Lift Animation
    val liftUpDistance: Dp,
    val liftDownDistance: Dp,
)
