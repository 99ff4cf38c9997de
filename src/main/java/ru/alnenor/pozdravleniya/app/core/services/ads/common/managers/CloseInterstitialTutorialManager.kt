/*
 * Declares three hooks that update a view, found by its id, when the bottom navigation is created,
 * the main activity stops, and the share dialog opens.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.common.managers

import android.app.Activity
import androidx.appcompat.app.AppCompatDialog
import ru.alnenor.pozdravleniya.app.core.services.ads.AdService

interface CloseInterstitialTutorialManager {
    fun onBottomNavigationCreated(activity: Activity?, adService: AdService, id: Int)
    fun onMainActivityStop(activity: Activity?, id: Int)
    fun onShareDialogOpened(
        activity: Activity?,
        dialog: AppCompatDialog?,
        adService: AdService,
        id: Int
    )
}
