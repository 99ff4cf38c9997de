/*
 * Contract for storing, reading and removing traces under a string key.
 */
package ru.alnenor.pozdravleniya.app.core.services.appperformance.helpers;

import ru.alnenor.pozdravleniya.app.core.services.appperformance.ooktrace.OOKTrace;

public interface AppTraceHelper {
    OOKTrace getTrace(String key);
    void setTrace(String key, OOKTrace val);
    void deleteTrace(String key);
}
