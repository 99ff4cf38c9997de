/*
 * Declares one check that passes only when no wait is pending.
 */
package ru.alnenor.pozdravleniya.app.services.execution;

public interface ScheduleExecutorService {
    boolean waitForExecutor();
}
