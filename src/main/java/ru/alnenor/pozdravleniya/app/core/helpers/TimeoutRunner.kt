package ru.alnenor.pozdravleniya.app.core.helpers

import android.os.CountDownTimer

class TimeoutRunner {
    var countDownTimer: CountDownTimer? = null

    /**
     * Each call cancels the previous timer and replaces it with a new one. Ticks every second
     * do nothing; only onFinish acts.
     */
    fun runWithTimeout(timeoutMillis: Long = 60000L, onTimeout: () -> Unit) {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(timeoutMillis, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                onTimeout()
                if (countDownTimer === this) countDownTimer = null
            }
        }.also { it.start() }
    }

    fun cancel() {
        countDownTimer?.cancel()
    }
}
