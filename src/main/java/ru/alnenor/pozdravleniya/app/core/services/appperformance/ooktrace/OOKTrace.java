/*
 * Pairs a Firebase Performance Trace with a mutable flag that the code names hasStop, letting
 * callers record that flag alongside the trace.
 */
package ru.alnenor.pozdravleniya.app.core.services.appperformance.ooktrace;

import com.google.firebase.perf.metrics.Trace;

public class OOKTrace {
    private final Trace trace;
    /**
     * Boxed Boolean, so it can be null; callers unboxing it must handle that case.
     */
    private Boolean hasStop;

    public OOKTrace(Trace trace, Boolean hasStop) {
        this.trace = trace;
        this.hasStop = hasStop;
    }

    public Trace getTrace() {
        return trace;
    }

    public Boolean hasStop() {
        return hasStop;
    }

    public void setHasStop(Boolean hasStop) {
        this.hasStop = hasStop;
    }
}
