/*
 * Collects string keys for the elements of the ads explanation screen. Each key joins the screen
 * name with a fixed element name, so the same element name used on another screen gets a different
 * prefix.
 */
package ru.alnenor.pozdravleniya.app.core.ui.compose.components

object UIWhyWeDisplayAdsScreenObject {
    /**
     * This is the prefix for every key here. For example, the back button key becomes
     * "WhyWeDisplayAdsScreenWHY_WE_DISPLAY_ADS_BACK_BUTTON".
     */
    private const val SCREEN_NAME = "WhyWeDisplayAdsScreen"
    const val WHY_WE_DISPLAY_ADS_ICON = (SCREEN_NAME + "WHY_WE_DISPLAY_ADS_ICON")
    const val WHY_WE_DISPLAY_ADS_BACK_BUTTON: String = (SCREEN_NAME + "WHY_WE_DISPLAY_ADS_BACK_BUTTON")
    const val WHY_WE_DISPLAY_ADS_BACK_ICON: String = (SCREEN_NAME + "WHY_WE_DISPLAY_ADS_BACK_ICON")
    const val WHY_WE_DISPLAY_ADS_TITLE_1: String = (SCREEN_NAME + "WHY_WE_DISPLAY_ADS_TITLE_1")
    const val WHY_WE_DISPLAY_ADS_DESCRIPTION_1: String =(SCREEN_NAME + "WHY_WE_DISPLAY_ADS_DESCRIPTION_1")
    const val WHY_WE_DISPLAY_ADS_TITLE_2: String = (SCREEN_NAME + "WHY_WE_DISPLAY_ADS_TITLE_2")
    const val WHY_WE_DISPLAY_ADS_DESCRIPTION_2: String = (SCREEN_NAME + "WHY_WE_DISPLAY_ADS_DESCRIPTION_2")
}
