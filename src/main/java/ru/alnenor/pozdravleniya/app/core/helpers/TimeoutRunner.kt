package ru.alnenor.pozdravleniya.app.core.helpers

import android.os.CountDownTimer

class TimeoutRunner {
    var countDownTimer: CountDownTimer? = null

    /**
     * Each call replaces the stored timer without cancelling the previous one. Ticks every second
     * do nothing; only onFinish acts.
     */
    fun runWithTimeout(timeoutMillis: Long = 60000L, onTimeout: () -> Unit) {
        countDownTimer = object : CountDownTimer(timeoutMillis, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                onTimeout()
                countDownTimer = null
            }
        }.also { it.start() }
    }

    fun cancel() {
        countDownTimer?.cancel()
    }
}
