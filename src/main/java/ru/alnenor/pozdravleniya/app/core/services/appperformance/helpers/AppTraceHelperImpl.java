/*
 * Keeps OOKTrace objects in a key-value store so that code can put a trace under a key and later
 * look it up or drop it.
 */
package ru.alnenor.pozdravleniya.app.core.services.appperformance.helpers;

import java.util.HashMap;
import java.util.Map;

import ru.alnenor.pozdravleniya.app.core.services.appperformance.ooktrace.OOKTrace;

public class AppTraceHelperImpl implements AppTraceHelper {

    /**
     * Static, so every helper instance reads and writes the same map; a trace set through one
     * instance is visible through any other.
     */
    private final static Map<String, OOKTrace> traces = new HashMap<>();

    @Override
    public void deleteTrace(String key) {
        // A null key is ignored, which also means no null key ever enters the map.
        if (key != null)
            traces.remove(key);
    }

    @Override
    public OOKTrace getTrace(String key) {
        // Returns null both for an unknown key and for a null key, since setTrace never stores
        // one.
        return traces.get(key);
    }

    @Override
    public void setTrace(String key, OOKTrace val) {
        if (key != null)
            traces.put(key, val);
    }
}
