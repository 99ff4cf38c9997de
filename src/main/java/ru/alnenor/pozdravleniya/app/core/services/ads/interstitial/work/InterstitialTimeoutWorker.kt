/*
 * Background job that ends the app process when an interstitial was left open while the app is in
 * the background. It reads the background state and the "interstitial_open" flag that
 * ShowInterstitialHelperImpl writes. When both are true, it clears that flag, sets
 * "app_restarted_on_interstitial_open", reports the KILL_APP event to AppMetrica and kills its own
 * process.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.work

import android.content.Context
import android.os.Process
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import io.appmetrica.analytics.AppMetrica
import kotlin.system.exitProcess
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.AppStatePreferences
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PrefFile
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.PreferenceUtil

class InterstitialTimeoutWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {

    /**
     * Used both as the analytics event name and as the log tag.
     */
    private val KILL_APP = "KILL_APP"

    override suspend fun doWork(): Result {
        val isInBackground: Boolean = AppStatePreferences.isInBackground(applicationContext)
        val isInterstitialOpen = PreferenceUtil.getBoolean(
            applicationContext,
            PrefFile.ADS_PREF_KEY.key,
            "interstitial_open"
        )
        // Kill the app when the interstitial stayed open while the app is in background
        if (isInBackground && isInterstitialOpen) {
            try {
                // Both preference writes come before the kill, so the cleared flag and the restart
                // mark are already stored when the process ends.
                PreferenceUtil.commitBoolean(
                    applicationContext,
                    false,
                    PrefFile.ADS_PREF_KEY.key,
                    "interstitial_open"
                )
                PreferenceUtil.commitBoolean(
                    applicationContext,
                    true,
                    PrefFile.ADS_PREF_KEY.key,
                    "app_restarted_on_interstitial_open"
                )
                AppMetrica.reportEvent(KILL_APP)
                LogUtil.d(KILL_APP, "Interstitial timeout")
                Process.killProcess(Process.myPid())
                exitProcess(0)
            } catch (e: Exception) {
                LogUtil.logException(e)
            }
        }
        // Reached when either condition is false or a step above threw. A success result means
        // WorkManager does not retry the job.
        return Result.success()
    }
}
