/*
 * Hosts a two-screen Compose flow: a tutorial screen with a video player, and an explanation
 * screen opened from it. The activity fills a remote config service and a log service through a
 * Dagger component. The tutorial takes the video address from remote config under the key
 * video_storage_link and gives the player a callback that logs an event. Screens are switched by
 * string routes in a NavHost. Back on the first screen finishes the activity, and back on the
 * second pops to the first.
 */
package ru.alnenor.pozdravleniya.app.core.ui

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import javax.inject.Inject
import ru.alnenor.pozdravleniya.app.core.di.ActivityModule
import ru.alnenor.pozdravleniya.app.core.di.DaggerCommonActivityComponent
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.DaggerUtil
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService
import ru.alnenor.pozdravleniya.app.core.ui.compose.components.WhyWeDisplayAdsScreen
import ru.alnenor.pozdravleniya.app.core.ui.compose.components.tutorial.closeinterstitial.CloseInterstitialTutorialPlayer
import ru.alnenor.pozdravleniya.app.core.ui.compose.components.tutorial.closeinterstitial.CloseInterstitialTutorialScreen
import ru.alnenor.pozdravleniya.app.core.ui.compose.utils.isTablet
import ru.alnenor.pozdravleniya.app.core.utilities.LangUtil

class CommonActivity : AppCompatActivity() {

    @Inject
    lateinit var frc: RemoteConfigService

    @Inject
    lateinit var log: ActivityLogService

    private fun initDependencyInjection() {
        DaggerCommonActivityComponent.builder()
            .activityModule(ActivityModule(this))
            .coreComponent(DaggerUtil.getCoreComponent(this))
            .build()
            .inject(this)
    }

    /**
     * Swaps in a wrapper around the context LangUtil.setupLanguage returns, before the activity
     * loads any resources through it.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ContextWrapper(LangUtil.setupLanguage(newBase)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            Surface(modifier = Modifier.fillMaxSize()) {
                val navController = rememberNavController()

                // All four transitions are None, so route changes are instant in both directions;
                // the route strings here must match the ones passed to navigate.
                NavHost(
                    navController = navController,
                    startDestination = "CloseInterstitialTutorialScreen",
                    enterTransition = { EnterTransition.None },
                    exitTransition = { ExitTransition.None },
                    popEnterTransition = { EnterTransition.None },
                    popExitTransition = { ExitTransition.None },
                ) {
                    composable(route = "CloseInterstitialTutorialScreen") {
                        CloseInterstitialTutorialScreen(
                            isTablet = isTablet(),
                            playerContent = {
                                CloseInterstitialTutorialPlayer(frc.getStringValue("video_storage_link")) {
                                    log.logToYandex("play_video_how_to_close_ads")
                                }
                            },
                            onBackClick = {
                                finish()
                            },
                            onWhyWeDisplayAdClick = { navController.navigate("WhyWeDisplayAdsScreen") }
                        )
                    }
                    // Reached by navigate from the tutorial route, so popBackStack on back returns
                    // to the tutorial instead of closing the activity.
                    composable(route = "WhyWeDisplayAdsScreen") {
                        WhyWeDisplayAdsScreen(
                            isTablet = isTablet(),
                            onBackClick = { navController.popBackStack() },
                            onGoToSubscription = {}
                        )
                    }
                }
            }
        }

        // Runs after setContent; frc and log are read only inside composable lambdas, never
        // directly in this method.
        initDependencyInjection()
    }
}
