package ru.alnenor.pozdravleniya.app.util;

import android.os.CountDownTimer;

/*
 * Usage:
 *   0) Implement TaskTimerInterface
 *   1) Call startTimer() and set params
 *      For example:
 *         TaskTimer taskTimer = new TaskTimer();
 *         taskTimer.startTimer(this, "validatePasswordRequirements", null);
 *   2) Execute callback action
 *         (!isTimerRunning) in your controller
 */
public class TaskTimer extends CountDownTimer {
    private String action = null;
    private String prevPage = null;
    private boolean isTimerRunning = false;
    private TaskTimerInterface listener = null;

    /**
     * Callback fired when the time is up.
     */
    public interface TaskTimerInterface {
        void onTimerTaskFinish(final String taskName, final String prevPost);
    }

    /**
     * Runs for 300 ms with 100 ms ticks; ticks are ignored and only completion matters.
     */
    public TaskTimer() {
        super(300, 100);
    }

    /**
     * A call made while the timer is running restarts the full 300 ms and keeps the newest
     * listener, task name and prevPost. Rapid calls therefore end in one callback, after the last
     * call.
     */
    public void startTimer(
        final TaskTimerInterface taskTimerListener, final String taskName, final String prevPost
    ) {
        this.listener = taskTimerListener;
        this.action = taskName;
        this.prevPage = prevPost;
        if (isTimerRunning) {
            resetTimer();
        } else {
            this.isTimerRunning = true;
            start();
        }
    }

    private void resetTimer() {
        this.cancel();
        this.start();
    }

    @Override
    public void onFinish() {
        if (listener != null) {
            // Cleared before the callback so the listener can start a fresh countdown from inside
            // it. With no listener the flag stays set, and the next startTimer goes through
            // resetTimer.
            this.isTimerRunning = false;
            this.listener.onTimerTaskFinish(action, prevPage);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {}
}
