/*
 * Shows or hides a Compose banner about closing interstitial ads in two places: the home page's
 * bottom navigation and the share dialog. Each entry point finds a ComposeView by the given id,
 * sets its visibility and clears its old children. When the banner should show, it fills the view
 * with CloseInterstitialTutorialBanner and logs a display event. State is shared through
 * AdService: the home-page path needs a positive stored spent time, sets the home-screen flag and
 * clears that time, and the share-dialog path reads the flag to choose its trigger point, then
 * resets it. onMainActivityStop only hides and empties the view.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.common.managers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService
import ru.alnenor.pozdravleniya.app.core.services.ads.AdService
import ru.alnenor.pozdravleniya.app.core.ui.CommonActivity
import ru.alnenor.pozdravleniya.app.core.ui.compose.components.tutorial.closeinterstitial.CloseInterstitialTutorialBanner
import ru.alnenor.pozdravleniya.app.core.ui.compose.utils.isTablet
import ru.alnenor.pozdravleniya.app.core.utilities.PageUtil

class CloseInterstitialTutorialManagerImpl(
    private val log: ActivityLogService
) : CloseInterstitialTutorialManager {

    override fun onBottomNavigationCreated(
        activity: Activity?,
        adService: AdService,
        id: Int
    ) {
        // With a null activity or no matching view, the visibility and content calls below do
        // nothing.
        val composeView = activity?.findViewById<ComposeView>(id)
        val isHomePage = PageUtil.isHomePage()
        // Off the home page the view is hidden and emptied, and the stored spent time is kept for
        // a later check.
        if (!isHomePage) {
            composeView?.visibility = View.GONE
            composeView?.removeAllViews()
            return
        }
        val timeSpent =
            adService.getSpentTimeOnOpenedInterstitialFromSharedPreference(activity as Context)
        // Only a positive stored time shows the banner, e.g. 0 keeps it hidden.
        val shouldShowTutorial = isHomePage && timeSpent > 0
        composeView?.visibility = if (shouldShowTutorial) View.VISIBLE else View.GONE
        // Earlier children are removed on every call, whether or not the banner is shown.
        composeView?.removeAllViews()
        if (shouldShowTutorial) {
            // Mode is read before the spent time is cleared and is captured by both the display
            // and click events.
            val mode = adService.getLastShownInterstitial(activity)
            // onShareDialogOpened reads this flag to report "new_session"; clearing the time below
            // means the banner needs a newly recorded time to appear again.
            adService.setCloseInterstitialDisplayedOnHomeScreen(true)
            adService.clearSpentTimeOnOpenedInterstitialFromSharedPreference(activity)
            composeView?.setContent {
                // Local Compose state lets a click hide the banner without changing the view's
                // visibility; it starts true for each setContent.
                val closeTutorialShown = remember { mutableStateOf(true) }
                if (closeTutorialShown.value) {
                    val tablet = isTablet(activity)
                    // A click resets the home-screen flag, so a later share dialog reports
                    // "post_interstitial", then opens CommonActivity and logs the click.
                    CloseInterstitialTutorialBanner(
                        isTablet = tablet,
                        clickCallback = {
                            adService.setCloseInterstitialDisplayedOnHomeScreen(false)
                            activity.startActivity(Intent(activity, CommonActivity::class.java))
                            log.logToYandex(
                                event = "click_how_to_close_ads_message",
                                params = hashMapOf(
                                    "trigger_point" to "new_session",
                                    "mode" to mode,
                                    "source" to "home_page"
                                )
                            )
                            // Скрываем блок с небольшой задержкой
                            Handler(Looper.getMainLooper()).postDelayed({
                                // After 500 ms on the main thread the banner leaves composition,
                                // while the ComposeView itself stays visible.
                                closeTutorialShown.value = false
                            }, 500)
                        }
                    )
                }
            }

            // Logged once per call, outside setContent, so recompositions do not repeat it.
            log.logToYandex(
                event = "display_how_to_close_ads_message",
                params = hashMapOf(
                    "trigger_point" to "new_session",
                    "source" to "home_page",
                    "mode" to mode,
                )
            )
        }
    }

    /**
     * Hides and empties the view so no banner remains; AdService state is left unchanged.
     */
    override fun onMainActivityStop(activity: Activity?, id: Int) {
        val composeView = activity?.findViewById<ComposeView>(id)
        composeView?.visibility = View.GONE
        composeView?.removeAllViews()
    }

    override fun onShareDialogOpened(
        activity: Activity?,
        dialog: AppCompatDialog?,
        adService: AdService,
        id: Int
    ) {
        // Without a dialog nothing happens, not even hiding the view.
        if (dialog != null) {
            // Here the decision comes only from AdService, not from the stored spent time.
            val shouldShowTutorial = adService.isEnabledCloseInterstitialTutorial()

            val composeView = dialog.findViewById<ComposeView>(id)
            composeView?.visibility = if (shouldShowTutorial) View.VISIBLE else View.GONE
            composeView?.removeAllViews()
            if (shouldShowTutorial) {
                val mode = adService.getLastShownInterstitial(activity as Context)
                // "new_session" means the home-page banner set the flag earlier; otherwise
                // "post_interstitial".
                val triggerPoint = if (adService.isCloseInterstitialDisplayedOnHomeScreen) {
                    "new_session"
                } else {
                    "post_interstitial"
                }
                log.logToYandex(
                    event = "display_how_to_close_ads_message",
                    params = hashMapOf(
                        "trigger_point" to triggerPoint,
                        "source" to "share_dialog",
                        "mode" to mode
                    )
                )
                // Reset after logging, so the next share dialog reports "post_interstitial" unless
                // the home page sets the flag again.
                adService.setCloseInterstitialDisplayedOnHomeScreen(false)
                // Spent time is cleared through a different AdService method from the home path,
                // using the dialog's context.
                adService.clearSpentTimeOnOpenedInterstitial(dialog.context)
                composeView?.setContent {
                    val closeTutorialShown = remember { mutableStateOf(true) }
                    if (closeTutorialShown.value) {
                        val context = dialog.context
                        // The tablet check uses the dialog's context rather than the activity.
                        val tablet = isTablet(context)
                        CloseInterstitialTutorialBanner(
                            isTablet = tablet,
                            clickCallback = {
                                activity?.let {
                                    // With a null activity a click does nothing: no navigation, no
                                    // log, and the banner stays.
                                    it.startActivity(Intent(it, CommonActivity::class.java))
                                    log.logToYandex(
                                        event = "click_how_to_close_ads_message",
                                        params = hashMapOf(
                                            "trigger_point" to triggerPoint,
                                            "source" to "share_dialog",
                                            "mode" to mode
                                        )
                                    )
                                    // Скрываем блок с небольшой задержкой
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        // Same 500 ms delayed hide as on the home page.
                                        closeTutorialShown.value = false
                                    }, 500)
                                }
                            }
                        )
                    }
                }
            }
        }

    }
}
