/*
 * Click listener that passes a click to onSingleClick only if more than minClickInterval
 * milliseconds have passed since the previous click on it.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.utils;

import android.os.SystemClock;
import android.view.View;

public abstract class OnSingleClickListener implements View.OnClickListener {
    private final long minClickInterval;
    /**
     * Starts at 0. Since uptimeMillis counts from boot, the first click normally passes the check.
     */
    private long mLastClickTime;

    protected OnSingleClickListener(long interval) {
        minClickInterval = interval;
    }

    @Override
    public final void onClick(View v) {
        long uptimeMillis = SystemClock.uptimeMillis();
        long elapsedTime = uptimeMillis - mLastClickTime;
        // The timestamp is updated even when the click is ignored. With a 3000 ms interval, clicks
        // at t, t+2000 and t+4000 fire only the first, because each gap is 2000 ms.
        mLastClickTime = uptimeMillis;
        if (elapsedTime <= minClickInterval) {
            return;
        }

        onSingleClick(v);
    }

    public abstract void onSingleClick(View view);
}
