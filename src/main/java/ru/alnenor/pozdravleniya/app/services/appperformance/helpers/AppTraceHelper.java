/*
 * Declares string-keyed operations to store, remove and fetch OOKTrace objects.
 */
package ru.alnenor.pozdravleniya.app.services.appperformance.helpers;

import ru.alnenor.pozdravleniya.app.services.appperformance.OOKTrace.OOKTrace;

public interface AppTraceHelper {
    void setTrace(String key, OOKTrace val);

    void deleteTrace(String key);

    OOKTrace getTrace(String key);
}
