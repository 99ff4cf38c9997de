/*
 * Wraps one-time AppLovin SDK start-up behind a lazily created shared instance. init applies the
 * verbose-logging flag, reads the SDK key from the app manifest meta-data, builds a MAX
 * initialization configuration and starts the SDK. The shared MaxStatus flags mark a run as in
 * progress and, once the SDK reports back, as finished.
 */
package com.norbeza.group.android.sdk.ads.networks.max.helpers

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.norbeza.group.android.sdk.ads.core.utils.LogUtil
import com.norbeza.group.android.sdk.ads.networks.max.MaxStatus

class MaxAdHelper {

    companion object {
        var helper: MaxAdHelper? = null

        /**
         * Creates the instance on the first call and returns that same one afterwards.
         */
        fun getInstance(): MaxAdHelper {
            if (helper == null) {
                helper = MaxAdHelper()
            }
            return helper!!
        }
    }

    /**
     * Applies the verbose-logging flag to the AppLovin settings, then runs the callback
     * synchronously, so init's remaining steps happen inside it.
     */
    private fun setTestDeviceAdvertisingIds(
        context: Context,
        isEnabledVerboseLogging: Boolean,
        onTestDeviceAdded: () -> Unit
    ) {
        val sdk: AppLovinSdk = AppLovinSdk.getInstance(context)
        sdk.settings.setVerboseLogging(isEnabledVerboseLogging)
        onTestDeviceAdded.invoke()
    }

    fun init(activity: Activity, maxInitOptions: MaxInitOptions, onInitialized: () -> Unit) {
        // The running flag is set before any SDK work so that a second call during start-up takes
        // the else branch instead of initializing twice.
        if(MaxStatus.isInitializationRunning.not()){
            MaxStatus.isInitializationRunning = true
            LogUtil.d("MAX", "Initialization started.")

            setTestDeviceAdvertisingIds(activity, maxInitOptions.isEnabledVerboseLogging) {

                // SDK key comes from the manifest meta-data; stays null if it can't be read
                val sdkKey: String? = try {
                    activity.packageManager.getApplicationInfo(activity.packageName, PackageManager.GET_META_DATA).metaData?.getString("ook.applovin.sdk.key")
                } catch (ignored: PackageManager.NameNotFoundException) {
                    null
                }

                val initializationConfiguration: AppLovinSdkInitializationConfiguration =
                    AppLovinSdkInitializationConfiguration.builder(sdkKey, activity)
                        .setMediationProvider(AppLovinMediationProvider.MAX)
                        .build()

                AppLovinSdk.getInstance(activity).initialize(initializationConfiguration) {
                    // AppLovin SDK is initialized
                    LogUtil.d("MAX", "Initialization completed.")
                    if (maxInitOptions.isEnabledAdDebugger) AppLovinSdk.getInstance(activity).showMediationDebugger()
                    // The running flag is cleared and the initialized state recorded before
                    // onInitialized, so the callback already sees the SDK as ready.
                    MaxStatus.isInitializationRunning = false
                    MaxStatus.setAsAlreadyInitialized()
                    onInitialized.invoke()
                }
            }
        }
        else {
            // Reached only while an earlier run is still in progress, so this callback fires
            // before that run finishes.
            onInitialized.invoke()
        }
    }

}
