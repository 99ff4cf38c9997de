package ru.alnenor.pozdravleniya.app.services.appperformance.helpers;

import java.util.HashMap;
import java.util.Map;

import ru.alnenor.pozdravleniya.app.services.appperformance.OOKTrace.OOKTrace;

/**
 * A class helper to handle traces within the app
 */
public class AppTraceHelperImpl implements AppTraceHelper {
    /**
     * Static, so every instance shares one map, and a trace set through one helper is visible
     * through any other.
     */
    private final static Map<String, OOKTrace> traces = new HashMap<>();

    /**
     * @param traceKey key to save OOKTrace corresponded below value
     * @param trace    custom trace to point which trace is measured
     */
    public void setTrace(String traceKey, OOKTrace trace) {
        // A null key is ignored, so no entry is ever stored under null; setting an existing key
        // replaces its earlier trace.
        if (traceKey != null) {
            traces.put(traceKey, trace);
        }
    }

    /**
     * @param traceKey key to delete OOKTrace corresponded below value
     */
    public void deleteTrace(String traceKey) {
        if (traceKey != null) {
            traces.remove(traceKey);
        }
    }

    /**
     * @param traceKey key corresponded to the needed value
     * @return OOKTrace value corresponded to a key
     */
    public OOKTrace getTrace(String traceKey) {
        // Returns null when nothing is stored under the key, which includes a null key.
        return traces.get(traceKey);
    }
}
