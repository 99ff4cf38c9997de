/*
 * Turns taps on a postcard image into analytics events. A confirmed single tap and a double tap
 * each build a two-entry map holding the postcard's full id and a gesture tag, then send it as the
 * event clickPostcardImage through the activity log service's remote providers. The key and tag
 * strings come from the PostcardGestureAnalytics methods.
 */
package ru.alnenor.pozdravleniya.app.screens.detail;

import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.HashMap;
import java.util.Map;

import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.screens.detail.helpers.PostcardGestureAnalytics;

/***
 * Слушатель для кликов по открытке
 */

public class PostcardTapGestureListener extends GestureDetector.SimpleOnGestureListener implements PostcardGestureAnalytics {
    private final ActivityLogService logService;
    private final Postcard postcard;

    public PostcardTapGestureListener(Postcard postcard, ActivityLogService logService) {
        this.postcard = postcard;
        this.logService = logService;
    }

    /**
     * GestureDetector calls this only once it is sure no second tap follows, so a double tap is
     * logged once, as a double tap, and not also as a single tap.
     */
    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        Map<String, Object> params = new HashMap<>();
        params.put(postcardParamKey(), postcard.getFullId());
        params.put(gestureParamKey(), singleTapParamKey());
        logService.logToRemoteProviders("clickPostcardImage", params);
        // Returning true reports the gesture as handled back to the GestureDetector.
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        Map<String, Object> params = new HashMap<>();
        params.put(postcardParamKey(), postcard.getFullId());
        params.put(gestureParamKey(), doubleTapParamKey());
        logService.logToRemoteProviders("clickPostcardImage", params);
        return true;
    }
}
