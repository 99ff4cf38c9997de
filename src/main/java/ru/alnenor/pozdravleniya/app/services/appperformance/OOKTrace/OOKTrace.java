/*
 * Pairs a Firebase Trace with a mutable flag telling whether it has been stopped;
 * AppPerformanceServiceImpl sets and reads this flag so a trace is not stopped twice.
 */
package ru.alnenor.pozdravleniya.app.services.appperformance.OOKTrace;

import com.google.firebase.perf.metrics.Trace;

public class OOKTrace {
    private final Trace trace;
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
