/*
 * Throttles actions to at most one per delay window by using a one-thread scheduled executor as a
 * timer. Each granted call schedules an empty task for millisecondsDelay. Calls made while that
 * task is still queued are refused. For example, with 300 ms a call at 0 ms returns true, one at
 * 100 ms returns false, and one at 350 ms returns true again.
 */
package ru.alnenor.pozdravleniya.app.core.services.execution;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ScheduleExecutorServiceImpl implements ScheduleExecutorService{
    private final ScheduledThreadPoolExecutor executorService;
    private final int millisecondsDelay;

    public ScheduleExecutorServiceImpl(int millisecondsDelay) {
        this.millisecondsDelay = millisecondsDelay;
        this.executorService = new ScheduledThreadPoolExecutor(1);
    }

    @Override
    public boolean isAllowedToExecute() {
        BlockingQueue<Runnable> queue = executorService.getQueue();
        // A task still in the queue means the previous grant happened less than millisecondsDelay
        // ago.
        if (!queue.isEmpty()) return false;
        // The no-op task exists only to occupy the queue until the delay expires.
        executorService.schedule(() -> {
        }, millisecondsDelay, TimeUnit.MILLISECONDS);
        return true;
    }
}
