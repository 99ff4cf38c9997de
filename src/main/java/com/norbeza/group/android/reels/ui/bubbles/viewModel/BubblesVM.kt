/*
 * Drives the reel preview bubbles and the lift-up hint. It sizes and fades each bubble from the
 * pager's scroll position, runs a progress countdown for the current reel, and records which reel
 * is open in each category. state must be assigned before any method that reads it is called.
 * showBubblesOrStartLiftUpAnimation stores the video duration that startProgress reads later. The
 * delayed coroutine and the timer's finish both set countDownFinished, which
 * isVerticalAnimationActive checks together with the remote-config flags and the process-wide
 * isLiftUpDisabled.
 */
package com.norbeza.group.android.reels.ui.bubbles.viewModel

import android.os.CountDownTimer
import androidx.lifecycle.ViewModel
import com.norbeza.group.android.reels.ui.bubbles.helpers.ActionHandler
import com.norbeza.group.android.reels.ui.bubbles.helpers.ReelsBubbleListener
import com.norbeza.group.android.reels.ui.bubbles.helpers.ReelsBubblesState
import com.norbeza.group.android.reels.utils.Constants
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs
import ru.alnenor.pozdravleniya.app.core.models.reels.reels.Reel
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService

class BubblesVM(
    private val remoteConfig: RemoteConfigService
) : ViewModel() {
    val actionHandler = ActionHandler()
    lateinit var listener: ReelsBubbleListener
    lateinit var state: ReelsBubblesState
    /**
     * Held so cancelCountDownTimer can stop a running timer before startProgress creates the next
     * one.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Returns 1 when page sits at the pager's scroll position and drops by 0.4 per page of
     * distance, so a page 1 away gives 0.6. The raw value can go below 0, so callers clamp it.
     * state.bubbleViewPagerState must be non-null.
     */
    private fun getBubbleCardUIPercentFromCenter(page: Int): Float {
       return 1 - (abs(state.bubbleViewPagerState!!.currentPage - page + state.bubbleViewPagerState!!.currentPageOffsetFraction) / 2.5f)
    }

    fun getBubbleCardUIScale(page: Int): Float {
        val percentFromCenter = getBubbleCardUIPercentFromCenter(page)
        // The clamped result maps to 0.5..1: a page 1 away scales to 0.5 + 0.5 × 0.6 = 0.8, and a
        // page 2.5 or more away stays at 0.5.
        return 0.5f + (0.5f * percentFromCenter.coerceIn(0f, 1f))
    }

    fun getBubbleCardUITransparency(page: Int): Float {
        val percentFromCenter = getBubbleCardUIPercentFromCenter(page)
        // Alpha ranges from 0.25 to 1; a page 1 away gives 0.25 + 0.75 × 0.6 = 0.7.
        return 0.25f + (0.75f * percentFromCenter.coerceIn(0f, 1f))
    }

    // Short videos get a longer progress cycle, scaled by their length in whole seconds.
    private fun getProgressMaxValue(duration: Long): Long {
        val seconds = TimeUnit.MILLISECONDS.toSeconds(duration).toInt()
        // Branch order matters: 6 matches the first branch, so the second only covers 3..5. For
        // example, 4500 ms truncates to 4 s and gives 12 s, while 0..999 ms gives 0.
        val maxValue = when {
            seconds in 6 until 10 -> seconds * 2
            seconds in 3 until 7 -> seconds * 3
            seconds < 3 -> seconds * 5
            else -> seconds
        }
        return TimeUnit.SECONDS.toMillis(maxValue.toLong())
    }

    fun getProgressValue(millisUntilFinished: Long, longDuration: Long): Float {
        // Fraction of time elapsed, where 10 ms or less remaining counts as complete; 3000 ms left
        // of 12000 gives 0.75.
        val calcPercents = 1f - if (millisUntilFinished > 10) millisUntilFinished.toFloat() / longDuration else 0f
        // Values of 0.98 and above snap to 1.
        return if (calcPercents < 0.98) calcPercents else 1f
    }

    fun cancelCountDownTimer() {
        // Clears progress for every page, not only the current one.
        state.progress.value = mutableMapOf()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    fun getReelPage(): Int {
        // An empty map yields page 0, but a nonempty map without the current category throws on
        // the non-null assertion.
        return if (state.reelsPage.value.isEmpty()) 0 else state.reelsPage.value[state.categoryPage.value]!!
    }

    fun isReelsBubblesEnabled(): Boolean {
        return remoteConfig.allowAction("showPreviewBubbles")
    }

    fun isVerticalAnimationActive(isTutorialHidden: Boolean): Boolean {
        return state.countDownFinished.value &&
                state.swipeCountThisSession.value == 0 &&
                !state.isTutorialCloseByClick.value &&
                isTutorialHidden &&
                remoteConfig.allowAction("enableLiftUpAnimation") &&
                !isLiftUpDisabled
    }
    fun setLiftUpDisabled() {
        // Incrementing the swipe count and clearing countDownFinished each make
        // isVerticalAnimationActive false on their own, apart from the shared flag.
        state.swipeCountThisSession.value++
        state.countDownFinished.value = false
        isLiftUpDisabled = true
    }

    companion object {
        /**
         * Lives in the companion, so once set it disables the lift-up for every BubblesVM instance
         * for the rest of the process.
         */
        var isLiftUpDisabled: Boolean = false
    }

    fun showBubblesOrStartLiftUpAnimation(
        coroutineScope: CoroutineScope,
        duration: Long,
        isPlaying: Boolean
    ) {
        state.videoDuration.value = duration
        // With bubbles on, only the playing flag is recorded. Otherwise a coroutine waits the
        // scaled progress time and then sets countDownFinished.
        if (isReelsBubblesEnabled()) {
            state.isPlayingVideo.value = isPlaying
        } else {
            coroutineScope.launch {
                delay(getProgressMaxValue(duration))
                state.countDownFinished.value = true
            }
        }
    }

    fun startProgress() {
        // Stops any previous timer and empties progress first, so two timers never write at once.
        cancelCountDownTimer()
        // Reads the duration stored by showBubblesOrStartLiftUpAnimation, so that call must come
        // first.
        val progressDuration: Long = getProgressMaxValue(state.videoDuration.value)
        val refreshRate = Constants.COUNT_DOWN_INTERVAL.toLong()
        val progressMaxValue: Long = progressDuration
        countDownTimer = object : CountDownTimer(progressDuration, refreshRate) {
            override fun onTick(millisUntilFinished: Long) {
                // Copies the map and assigns the copy, which changes the value reference; the
                // entry is keyed by state.reelPagePerCategory.
                state.progress.value = state.progress.value.toMutableMap().also { value ->
                    value[state.reelPagePerCategory] =
                        getProgressValue(millisUntilFinished, progressMaxValue)
                }
            }

            override fun onFinish() {
                state.countDownFinished.value = true
                cancel()
            }
        }.start()
    }

    fun updateBubbleData(
        categoryCurrentPage: Int, reelCurrentPage: Int, reelsList: List<Reel>
    ) {
        if (isReelsBubblesEnabled()) {
            state.categoryPage.value = categoryCurrentPage
            state.reelsPage.value = state.reelsPage.value.toMutableMap().also {
                it[categoryCurrentPage] = reelCurrentPage
            }
            // Lists are compared by content, so the list is replaced only when it differs; nothing
            // is stored while bubbles are disabled.
            if (state.reelsList.value != reelsList) {
                state.reelsList.value = mutableListOf()
                state.reelsList.value.addAll(reelsList)
            }
        }
    }

}
