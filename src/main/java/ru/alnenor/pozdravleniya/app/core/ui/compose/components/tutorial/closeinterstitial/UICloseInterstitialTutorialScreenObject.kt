/*
 * Defines string keys for elements of the close-interstitial tutorial screen, all starting with
 * the screen name. The four numbered step keys add a digit to the HOW_TO_CLOSE_AD key, not to the
 * screen name itself.
 */
package ru.alnenor.pozdravleniya.app.core.ui.compose.components.tutorial.closeinterstitial

object UICloseInterstitialTutorialScreenObject {

    private const val SCREEN_NAME = "CloseInterstitialTutorialScreen"
    const val BACK_BUTTON: String = (SCREEN_NAME + "BackButton")
    const val BACK_ICON: String = (SCREEN_NAME + "BackIcon")
    const val VIDEO_EXAMPLE: String = (SCREEN_NAME + "VideoExample")
    const val HOW_TO_CLOSE_AD: String = (SCREEN_NAME + "HowToCloseAd")
    const val IF_DISPLAYED_SECOND_AD: String = (SCREEN_NAME + "IfDisplayedSecondAd")
    /**
     * Because this is built from HOW_TO_CLOSE_AD, the value is
     * "CloseInterstitialTutorialScreenHowToCloseAd1".
     */
    const val HOW_TO_CLOSE_AD_1: String = (HOW_TO_CLOSE_AD + "1")
    const val HOW_TO_CLOSE_AD_2: String = (HOW_TO_CLOSE_AD + "2")
    const val HOW_TO_CLOSE_AD_3: String = (HOW_TO_CLOSE_AD + "3")
    const val HOW_TO_CLOSE_AD_4: String = (HOW_TO_CLOSE_AD + "4")
    const val WHY_WE_DISPLAY_AD: String = (SCREEN_NAME + "WhyWeDisplayAd")
    const val DESCRIPTION: String = (SCREEN_NAME + "Description")
}
