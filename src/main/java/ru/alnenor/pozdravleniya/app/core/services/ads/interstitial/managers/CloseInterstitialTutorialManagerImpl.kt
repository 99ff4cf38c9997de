/*
 * Chooses whether to show a banner after interstitial ads, shows it as a Compose view on the home
 * screen or inside the share dialog, and tracks it with analytics events. Each path reads counters
 * and flags from the interstitial ad service, picks a tutorial or promo variant through
 * resolveBannerVariant, logs a display event, and raises the lifetime count. Click and dismiss
 * handlers clear the shared home-screen flag and hide the host view. The home path runs once per
 * view instance and only after a positive spent-time value was stored. The dialog path waits on
 * two flows: subscription status and readiness.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.managers

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import com.safedk.android.utils.Logger
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.InterstitialAdService
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService
import ru.alnenor.pozdravleniya.app.core.services.subscription.SubscriptionReceiverService
import ru.alnenor.pozdravleniya.app.core.ui.CommonActivity
import ru.alnenor.pozdravleniya.app.core.ui.compose.components.tutorial.closeinterstitial.CloseInterstitialTutorialBanner
import ru.alnenor.pozdravleniya.app.core.ui.compose.components.tutorial.closeinterstitial.NoInterstitialPromoBanner
import ru.alnenor.pozdravleniya.app.core.ui.compose.utils.isTablet
import ru.alnenor.pozdravleniya.app.core.utilities.PageUtil

/**
 * All banner state lives in the ad service and in per-view Compose state, so the manager keeps no
 * fields of its own.
 */
class CloseInterstitialTutorialManagerImpl(
    private val log: ActivityLogService,
    private val interstitialAdService: InterstitialAdService,
    private val subscriptionReceiverService: SubscriptionReceiverService,
    private val remoteConfigService: RemoteConfigService
) : CloseInterstitialTutorialManager {

    /**
     * Called when the bottom navigation is built; id names a ComposeView inside the activity, and
     * a null activity or a missing view makes every view step do nothing.
     */
    override fun onBottomNavigationCreated(activity: Activity?, id: Int) {
        val composeView = activity?.findViewById<ComposeView>(id)
        // Off the home page the view is emptied and hidden, even if an earlier call tagged it.
        if (!PageUtil.isHomePage()) {
            composeView?.visibility = View.GONE
            composeView?.removeAllViews()
            return
        }

        // The banner is shown at most once per view instance
        if (composeView?.tag == CLOSE_INTERSTITIAL_TAG) {
            return
        }

        val hasSpentTime = interstitialAdService.getSpentTimeOnOpenedInterstitialFromSharedPreference(activity) > 0L
        composeView?.visibility = if (hasSpentTime) View.VISIBLE else View.GONE
        composeView?.removeAllViews()

        if (!hasSpentTime) {
            return
        }

        // The variant is picked from the count before the increment at the end. For example, a
        // count of 0 always gives TUTORIAL, and a count of 1 may give PROMO.
        val closedInterstitial = interstitialAdService.getLastShownInterstitial(activity)
        val lifetimeCount = interstitialAdService.getCloseInterstitialLifetimeCount(activity)
        val bannerVariant = resolveBannerVariant(activity, lifetimeCount)
        val analyticsContext = BannerAnalyticsContext(
            mode = closedInterstitial,
            triggerPoint = "new_session",
            source = "home_page"
        )
        // The tag is set before the content, so a repeated call for the same view returns at the
        // check above.
        composeView?.tag = CLOSE_INTERSTITIAL_TAG
        // The flag is true only for the very first banner ever shown. The share dialog reads it to
        // choose "new_session" over "post_interstitial".
        interstitialAdService.setCloseInterstitialDisplayedOnHomeScreen(lifetimeCount == 0)
        interstitialAdService.clearSpentTimeOnOpenedInterstitialFromSharedPreference(activity)

        logBannerShown(bannerVariant, analyticsContext)

        // Content is composed later; isVisible lets click handlers remove the banner from
        // composition, and the view is also set to GONE.
        composeView?.setContent {
            val isVisible = remember { mutableStateOf(true) }
            if (!isVisible.value) return@setContent

            when (bannerVariant) {
                BannerVariant.TUTORIAL -> {
                    val isTablet = activity.isTablet()
                    // The handlers are remembered per activity and context, so recompositions
                    // reuse the same lambda.
                    val onTutorialClick: () -> Unit = remember(activity, analyticsContext) {
                        {
                            interstitialAdService.setCloseInterstitialDisplayedOnHomeScreen(false)
                            openTutorial(activity)
                            logBannerClick(BannerVariant.TUTORIAL, analyticsContext)
                            // The tutorial banner hides 500 ms after the tutorial activity starts,
                            // on the main looper. The promo handlers below hide it at once.
                            Handler(Looper.getMainLooper()).postDelayed({
                                isVisible.value = false
                                composeView.visibility = View.GONE
                            }, BANNER_HIDE_DELAY_MS)
                        }
                    }
                    CloseInterstitialTutorialBanner(
                        isTablet = isTablet,
                        onClick = onTutorialClick
                    )
                }

                BannerVariant.PROMO -> {
                    val isTablet = activity.isTablet()
                    // Opening the store page also clears the home flag, like the tutorial click,
                    // so later share-dialog banners report "post_interstitial".
                    val onPromoClick = remember(activity, analyticsContext) {
                        {
                            logBannerClick(BannerVariant.PROMO, analyticsContext)
                            openMyGreetingCards(activity)
                            interstitialAdService.setCloseInterstitialDisplayedOnHomeScreen(false)
                            isVisible.value = false
                            composeView.visibility = View.GONE
                        }
                    }
                    // Dismissing logs a close event instead of a click but clears the same flag
                    // and hides the view in the same way.
                    val onPromoClose = remember(analyticsContext) {
                        {
                            logBannerClosed(analyticsContext)
                            interstitialAdService.setCloseInterstitialDisplayedOnHomeScreen(false)
                            isVisible.value = false
                            composeView.visibility = View.GONE
                        }
                    }
                    NoInterstitialPromoBanner(
                        isTablet = isTablet,
                        onOpenClick = onPromoClick,
                        onDismiss = onPromoClose
                    )
                }
            }
        }

        // The count rises for every home banner, after the variant was chosen with the old value.
        interstitialAdService.incrementCloseInterstitialLifetimeCount(activity)
    }

    /**
     * On stop the view is emptied and hidden but keeps its tag, so the home banner does not come
     * back for this view instance.
     */
    override fun onMainActivityStop(activity: Activity?, id: Int) {
        val composeView = activity?.findViewById<ComposeView>(id)
        composeView?.visibility = View.GONE
        composeView?.removeAllViews()
    }

    /**
     * Hosts the banner inside the share dialog; onDataChanged is invoked once each time a banner
     * is set up for display.
     */
    override fun onShareDialogOpened(
        activity: Activity?,
        dialogShare: AppCompatDialog?,
        id: Int,
        onDataChanged: () -> Unit
    ) {
        if (dialogShare == null) return

        // The readiness timer is reset before its flow is collected, so the banner waits for a new
        // readiness signal from the service.
        interstitialAdService.resetTimeToShowCloseInterstitialTutorialBanner()
        val composeView = dialogShare.findViewById<ComposeView>(id)
        composeView?.removeAllViews()

        composeView?.setContent {
            // The three remembered states hold whether a banner is active, which variant, and its
            // analytics context. They reset together on every hide.
            val isEnabledCloseTutorial = remember { mutableStateOf(false) }
            val bannerVariant = remember { mutableStateOf(BannerVariant.TUTORIAL) }
            val analyticsContext = remember { mutableStateOf<BannerAnalyticsContext?>(null) }

            // Both flows start as false, so nothing is drawn until the service reports readiness.
            val isSubscriber = subscriptionReceiverService.subscriptionStatusState.collectAsState(initial = false).value
            val isServiceReadyForDisplay = interstitialAdService
                .isTimeToShowCloseInterstitialTutorialBanner()
                .collectAsState(initial = false).value

            // If the user becomes a subscriber, any banner on screen is hidden, whatever the
            // readiness value.
            LaunchedEffect(isSubscriber) {
                if (isSubscriber) {
                    isEnabledCloseTutorial.value = false
                    analyticsContext.value = null
                    composeView.visibility = View.GONE
                }
            }

            // Runs when readiness changes. The isEnabledCloseTutorial check stops a second display
            // log and increment while a banner is already showing.
            LaunchedEffect(isServiceReadyForDisplay) {
                if (isServiceReadyForDisplay && interstitialAdService.isEnabledCloseInterstitialTutorial() && !isSubscriber && !isEnabledCloseTutorial.value) {
                    val closedInterstitial = interstitialAdService.getLastShownInterstitial(activity)
                    val isHomeDisplayed = interstitialAdService.isCloseInterstitialDisplayedOnHomeScreen()
                    // The trigger point reflects whether the home-screen flag from the home path
                    // is still set.
                    val mode = if (isHomeDisplayed) "new_session" else "post_interstitial"
                    val lifetimeCount = interstitialAdService.getCloseInterstitialLifetimeCount(activity)
                    val variant = resolveBannerVariant(activity, lifetimeCount)
                    val context = BannerAnalyticsContext(
                        mode = closedInterstitial,
                        triggerPoint = mode,
                        source = "share_dialog"
                    )

                    bannerVariant.value = variant
                    analyticsContext.value = context
                    logBannerShown(variant, context)
                    // Unlike the home path, the count rises only when an activity is present.
                    activity?.let {
                        interstitialAdService.incrementCloseInterstitialLifetimeCount(it)
                    }

                    onDataChanged.invoke()

                    composeView.visibility = View.VISIBLE
                    isEnabledCloseTutorial.value = true
                } else if (!isServiceReadyForDisplay) {
                    isEnabledCloseTutorial.value = false
                    analyticsContext.value = null
                    composeView.visibility = View.GONE
                }
            }

            // Until an analytics context exists, the composable draws nothing, so a banner is
            // never shown without the data its events need.
            if (!isEnabledCloseTutorial.value) return@setContent

            val context = analyticsContext.value ?: return@setContent

            when (bannerVariant.value) {
                BannerVariant.TUTORIAL -> {
                    val isTablet = dialogShare.context.isTablet()
                    // The dialog handlers reset local state only and leave the home-screen flag
                    // untouched.
                    val onTutorialClick: () -> Unit = remember(activity, context) {
                        {
                            openTutorial(activity)
                            logBannerClick(BannerVariant.TUTORIAL, context)
                            Handler(Looper.getMainLooper()).postDelayed({
                                isEnabledCloseTutorial.value = false
                                analyticsContext.value = null
                                composeView.visibility = View.GONE
                            }, BANNER_HIDE_DELAY_MS)
                        }
                    }
                    CloseInterstitialTutorialBanner(
                        isTablet = isTablet,
                        onClick = onTutorialClick
                    )
                }

                BannerVariant.PROMO -> {
                    val isTablet = dialogShare.context.isTablet()
                    val onPromoClick = remember(activity, context) {
                        {
                            logBannerClick(BannerVariant.PROMO, context)
                            openMyGreetingCards(activity)
                            isEnabledCloseTutorial.value = false
                            analyticsContext.value = null
                            composeView.visibility = View.GONE
                        }
                    }
                    val onPromoClose = remember(context) {
                        {
                            logBannerClosed(context)
                            isEnabledCloseTutorial.value = false
                            analyticsContext.value = null
                            composeView.visibility = View.GONE
                        }
                    }
                    NoInterstitialPromoBanner(
                        isTablet = isTablet,
                        onOpenClick = onPromoClick,
                        onDismiss = onPromoClose
                    )
                }
            }
        }
    }

    /**
     * A null activity means nothing is launched.
     */
    private fun openTutorial(activity: Activity?) {
        if (activity == null) return
        safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(activity, Intent(activity, CommonActivity::class.java))
    }

    /**
     * PROMO wins only when every check in shouldShowPromoBanner passes; in all other cases the
     * result is TUTORIAL.
     */
    private fun resolveBannerVariant(
        activity: Activity?,
        lifetimeCount: Int
    ): BannerVariant {
        return if (shouldShowPromoBanner(activity, lifetimeCount)) {
            BannerVariant.PROMO
        } else {
            BannerVariant.TUTORIAL
        }
    }

    private fun shouldShowPromoBanner(
        activity: Activity?,
        lifetimeCount: Int
    ): Boolean {
        // Checks run from cheapest to costliest: the count, then the remote flag, then the package
        // lookup. The first failing check returns false.
        if (lifetimeCount < 1) return false
        if (!remoteConfigService.allowAction("enable_no_interstitial_promo_banner")) return false
        if (activity == null) return false
        // When the promoted package is already installed, the tutorial is shown instead.
        if (isPackageInstalled(activity)) return false
        // The home-page check applies on the share-dialog path too, so a dialog opened off the
        // home page always gets TUTORIAL.
        return PageUtil.isHomePage()
    }

    /**
     * Both variants send the same parameter map; only the event name differs.
     */
    private fun logBannerClick(
        variant: BannerVariant,
        analyticsContext: BannerAnalyticsContext
    ) {
        val params = createAnalyticsMap(analyticsContext)
        when (variant) {
            BannerVariant.TUTORIAL -> {
                log.logToYandex("click_how_to_close_ads_message", params)
            }

            BannerVariant.PROMO -> {
                log.logToYandex("click_no_interstitial_banner", params)
            }
        }
    }

    private fun logBannerClosed(analyticsContext: BannerAnalyticsContext) {
        val params = createAnalyticsMap(analyticsContext)
        log.logToYandex("close_no_interstitial_banner", params)
    }

    /**
     * A PROMO display sends two events with identical parameters, while a TUTORIAL display sends
     * one.
     */
    private fun logBannerShown(
        variant: BannerVariant,
        analyticsContext: BannerAnalyticsContext
    ) {
        when (variant) {
            BannerVariant.TUTORIAL -> {
                log.logToYandex("display_how_to_close_ads_message", createAnalyticsMap(analyticsContext))
            }

            BannerVariant.PROMO -> {
                log.logToYandex("init_display_how_to_close_ads_message", createAnalyticsMap(analyticsContext))
                log.logToYandex("no_interstitial_banner", createAnalyticsMap(analyticsContext))
            }
        }
    }

    /**
     * mode holds the last shown interstitial and may be null; triggerPoint and source are fixed
     * labels chosen by the caller.
     */
    private data class BannerAnalyticsContext(
        val mode: String?,
        val triggerPoint: String,
        val source: String
    )

    private enum class BannerVariant {
        TUTORIAL,
        PROMO
    }

    /**
     * A new map is built on each call, so events never share a mutable instance.
     */
    private fun createAnalyticsMap(analyticsContext: BannerAnalyticsContext): Map<String, Any> {
        val params = HashMap<String, Any>()
        params["trigger_point"] = analyticsContext.triggerPoint
        params["source"] = analyticsContext.source
        // A null mode is sent as an empty string, so every event has all three keys.
        params["mode"] = analyticsContext.mode.orEmpty()
        return params
    }

    /**
     * getApplicationInfo throws when the package is absent; runCatching turns that into false.
     */
    private fun isPackageInstalled(activity: Activity): Boolean {
        return runCatching {
            activity.packageManager.getApplicationInfo(MY_GREETING_CARDS_PACKAGE, 0)
        }.isSuccess
    }

    /**
     * Tries the store app first by pinning the intent package, then falls back to an unpinned view
     * intent.
     */
    private fun openMyGreetingCards(activity: Activity?) {
        if (activity == null) return
        val marketIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=$MY_GREETING_CARDS_PACKAGE")
        ).apply {
            `package` = "com.android.vending"
        }
        try {
            // Only ActivityNotFoundException is caught. If the fallback launch fails too, that
            // exception propagates.
            safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(activity, marketIntent)
        } catch (marketNotFound: ActivityNotFoundException) {
            // Play Store app is missing, let any handler open the store page
            safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(
                activity,
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$MY_GREETING_CARDS_PACKAGE")
                )
            )
        }
    }

    companion object {
        /**
         * Delay in milliseconds before a clicked tutorial banner is hidden.
         */
        private const val BANNER_HIDE_DELAY_MS = 500L
        private const val MY_GREETING_CARDS_PACKAGE = "com.good.morning.wishes.messages"
        /**
         * Marker stored in the ComposeView tag to record that the home banner was already shown.
         */
        private const val CLOSE_INTERSTITIAL_TAG = "closeInterstitialShown"

        @JvmStatic
        fun safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(activity: Activity, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) return
            activity.startActivity(intent)
        }
    }
}
