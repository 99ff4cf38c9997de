/*
 * Logs a postcard zoom to the remote analytics providers once per pinch gesture: onScaleBegin
 * clears the flag, and the first onScale after it sends one event with the postcard's full id.
 */
package ru.alnenor.pozdravleniya.app.screens.detail;

import android.view.ScaleGestureDetector;

import java.util.HashMap;
import java.util.Map;

import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.screens.detail.helpers.PostcardGestureAnalytics;

public class PostcardScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener implements PostcardGestureAnalytics {

    private final Postcard postcard;
    private final ActivityLogService logService;
    private boolean zoomLogged;

    public PostcardScaleGestureListener(
            Postcard postcard,
            ActivityLogService logService
    ) {
        this.postcard = postcard;
        this.logService = logService;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // Later scale steps in the same pinch skip logging until onScaleBegin resets the flag.
        if (!zoomLogged) {
            zoomLogged = true;
            Map<String, Object> newParams = new HashMap<>();
            newParams.put(postcardParamKey(), postcard.getFullId());
            newParams.put(gestureParamKey(), zoomParamKey());
            logService.logToRemoteProviders("clickPostcardImage", newParams);
        }

        return super.onScale(detector);
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Clearing the flag here means every new pinch is logged again.
        zoomLogged = false;
        return super.onScaleBegin(detector);
    }
}
