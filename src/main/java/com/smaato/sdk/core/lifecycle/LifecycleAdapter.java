/*
 * Turns each lifecycle callback into a notifyObservers call inherited from Lifecycle. A lambda
 * calls the matching observer method and passes this adapter as the source.
 */
package com.smaato.sdk.core.lifecycle;

public class LifecycleAdapter extends Lifecycle {

    private final Object owner;

    public LifecycleAdapter(Object owner) {
        this.owner = owner;
    }

    public void onCreate() {
        // LifecycleAdapter.this refers to the adapter, not the stored owner, so observers receive
        // the adapter itself.
        notifyObservers(observer -> observer.onCreate(LifecycleAdapter.this));
    }

    public void onDestroy() {
        notifyObservers(observer -> observer.onDestroy(LifecycleAdapter.this));
    }

    public void onPause() {
        notifyObservers(observer -> observer.onPause(LifecycleAdapter.this));
    }

    public void onResume() {
        notifyObservers(observer -> observer.onResume(LifecycleAdapter.this));
    }

    public void onStart() {
        notifyObservers(observer -> observer.onStart(LifecycleAdapter.this));
    }

    public void onStop() {
        notifyObservers(observer -> observer.onStop(LifecycleAdapter.this));
    }

}
