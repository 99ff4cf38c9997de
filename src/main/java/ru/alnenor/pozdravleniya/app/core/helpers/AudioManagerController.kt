/*
 * Lowers the media (music) stream to 30% of its maximum, but only while a flag shared by all
 * instances is set. It also requires that a remote-config switch allows it, that the user has no
 * subscription, and that sent postcards and app entries reach thresholds from remote config. The
 * flag clears only once the volume is actually lowered. If the volume is already at or below the
 * target, later calls keep trying, and resetFirstOpen re-arms the flag.
 */
package ru.alnenor.pozdravleniya.app.core.helpers

import android.content.Context
import android.media.AudioManager

import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.AppRatePreferenceUtil
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.SubsPreferenceUtil

class AudioManagerController(private val frcService: RemoteConfigService) {

    private fun getMediaVolume(audioManager: AudioManager): Int =
        audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

    fun setMediaVolumeTo30Percent(context: Context?) {
        if (!isFirstOpen || context == null) return

        if (frcService.allowAction("enable_change_ads_volume") &&
            !SubsPreferenceUtil.isSubscribed() &&
            AppRatePreferenceUtil.getActualSentPostcards(context) >= frcService.countPostcardSharesMinLimit().toInt() &&
            AppRatePreferenceUtil.getActualAppEnters(context) >= frcService.getShowCommInterstAppSessions()
        ) {
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

            // Truncates toward zero, so a maximum of 15 gives 4.5 and then a target of 4.
            val threeTenthsVolume = (maxVolume * 0.3).toInt()
            if (getMediaVolume(audioManager) > threeTenthsVolume) {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, threeTenthsVolume, 0)
                isFirstOpen = false
            }
        }
    }

    companion object {
        /**
         * Held in the companion object, so it lives for the whole process, not for one controller.
         */
        private var isFirstOpen = true

        fun resetFirstOpen() {
            isFirstOpen = true
        }
    }
}
