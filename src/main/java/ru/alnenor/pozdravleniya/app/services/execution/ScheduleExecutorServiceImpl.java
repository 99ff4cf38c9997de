/*
 * Throttles calls: waitForExecutor returns false while an empty task is still queued, otherwise it
 * queues one to run after the delay and returns true.
 */
package ru.alnenor.pozdravleniya.app.services.execution;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Check if scheduler has task for particular moment
 */
public class ScheduleExecutorServiceImpl implements ScheduleExecutorService {
    private final ScheduledThreadPoolExecutor executorService;
    private final int millisecondsDelay;

    public ScheduleExecutorServiceImpl(int delay) {
        this.millisecondsDelay = delay;
        // One thread suffices because the tasks do nothing; only their presence in the queue
        // matters.
        this.executorService = new ScheduledThreadPoolExecutor(1);
    }

    public boolean waitForExecutor() {
        // With a delay of 500: a call at 0 ms returns true, at 200 ms false, at 600 ms true again.
        if (!executorService.getQueue().isEmpty()) return false;
        executorService.schedule(() -> {
        }, millisecondsDelay, TimeUnit.MILLISECONDS);
        return true;
    }
}
