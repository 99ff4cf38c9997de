/*
 * Turns activity pause and resume callbacks into app-level events for registered listeners. Each
 * activity pause notifies listeners at once and schedules two delayed events: app-will-pause after
 * 500 ms and app-paused after 1000 ms. A resume within that time cancels whichever events are
 * still pending, so switching between activities of the same app produces only the activity-level
 * events. init must run with the Application before any event is delivered, and all access to the
 * listener list holds the class lock.
 */
package com.taltator.addapptr.module;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public class LifecycleHelper {

    public interface Listener {
        void onAppWillPause();

        void onActivityPause();

        void onActivityResume();

        void onAppPaused();
    }


    private static final List<Listener> listeners = new ArrayList<>();
    private static boolean initialized = false;
    /**
     * Created during class loading, so the delayed runnables run on the looper of the thread that
     * first loads this class.
     */
    private final static Handler handler = new Handler();
    private final static int APP_WILL_PAUSE_DELAY = 500;
    private final static int APP_PAUSED_DELAY = 1_000;

    public static void init(final Application app) {
        // Later calls do nothing, so the callbacks are registered at most once.
        if (!initialized) {
            app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

                @Override
                public void onActivityResumed(Activity activity) {
                    synchronized (LifecycleHelper.class) {
                        for (Listener listener : listeners) {
                            listener.onActivityResume();
                        }
                        // Cancels both pending app-level events. Example: after a pause at 0 ms, a
                        // resume at 700 ms leaves app-will-pause delivered but stops app-paused,
                        // and a resume before 500 ms stops both.
                        handler.removeCallbacks(appPausedRunnable);
                        handler.removeCallbacks(appWillPauseRunnable);
                    }
                }

                @Override
                public void onActivityPaused(Activity activity) {
                    synchronized (LifecycleHelper.class) {
                        for (Listener listener : listeners) {
                            listener.onActivityPause();
                        }
                        handler.postDelayed(appPausedRunnable, APP_PAUSED_DELAY);
                        handler.postDelayed(appWillPauseRunnable, APP_WILL_PAUSE_DELAY);
                    }
                }

                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

                }

                @Override
                public void onActivityStarted(Activity activity) {

                }

                @Override
                public void onActivityStopped(Activity activity) {

                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

                }

                @Override
                public void onActivityDestroyed(Activity activity) {

                }

            });
            initialized = true;
        }
    }

    /**
     * Holds the same class lock as the callbacks, so the list never changes while they iterate it.
     * A listener added twice receives every event twice.
     */
    public static synchronized void addListener(Listener externalListener) {
        listeners.add(externalListener);
    }

    public static synchronized void removeListener(Listener externalListener) {
        listeners.remove(externalListener);
    }

    /**
     * Runs on the handler's thread under the class lock, once 1000 ms pass after an activity pause
     * without a resume.
     */
    private final static Runnable appPausedRunnable = () -> {
        synchronized (LifecycleHelper.class) {
            for (Listener listener : listeners) {
                listener.onAppPaused();
            }
        }
    };

    private final static Runnable appWillPauseRunnable = () -> {
        synchronized (LifecycleHelper.class) {
            for (Listener listener : listeners) {
                listener.onAppWillPause();
            }
        }
    };

}
