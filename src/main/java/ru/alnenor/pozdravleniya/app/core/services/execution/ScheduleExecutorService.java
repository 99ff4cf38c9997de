/*
 * Single check that says whether an action may run now, used to throttle repeated calls.
 */
package ru.alnenor.pozdravleniya.app.core.services.execution;

public interface ScheduleExecutorService {
    boolean isAllowedToExecute();
}
