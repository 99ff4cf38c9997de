/*
 * Adapts Android's CountDownTimer to Kotlin lambdas for tick and finish.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.helpers

import android.os.CountDownTimer

/**
 * One restartable countdown: startCountDown replaces the running timer, cancel stops it.
 */
class CountDownTimerHelper {
    private var timer: CountDownTimer? = null

    fun startCountDown(millisInFuture: Long, countDownInterval: Long, tick: (Long) -> Unit, finish: () -> Unit) {
        // Cancelling first stops the old timer's tick and finish from firing alongside the new
        // timer's.
        cancel()
        timer = object : CountDownTimer(millisInFuture, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) = tick(millisUntilFinished)
            override fun onFinish() = finish()
        }.start()
    }

    fun cancel() {
        timer?.cancel()
        // Clearing the field makes a second cancel a no-op.
        timer = null
    }
}
