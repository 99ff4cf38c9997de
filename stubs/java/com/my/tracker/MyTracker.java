// Stand-in for myTracker: the config is kept, nothing is tracked or sent.
package com.my.tracker;

import android.app.Application;

public final class MyTracker {
    private static final MyTrackerConfig CONFIG = new MyTrackerConfig();

    private MyTracker() {
    }

    public static MyTrackerConfig getTrackerConfig() {
        return CONFIG;
    }

    public static void initTracker(String sdkKey, Application application) {
    }
}
