/*
 * Hooks for a close-interstitial tutorial, called at main activity stop, share dialog opening and
 * bottom navigation creation. Each takes a nullable activity and an Int id.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.managers

import android.app.Activity
import androidx.appcompat.app.AppCompatDialog

interface CloseInterstitialTutorialManager {

    fun onMainActivityStop(activity: Activity?, id: Int)

    fun onShareDialogOpened(
        activity: Activity?,
        dialog: AppCompatDialog?,
        id: Int,
        onDataChanged: () -> Unit
    )

    fun onBottomNavigationCreated(activity: Activity?, id: Int)
}
