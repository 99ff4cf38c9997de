// Stand-in for Firebase Performance's Trace: start and stop are accepted and dropped.
package com.google.firebase.perf.metrics;

public final class Trace {
    private final String name;

    public Trace(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void start() {
    }

    public void stop() {
    }
}
