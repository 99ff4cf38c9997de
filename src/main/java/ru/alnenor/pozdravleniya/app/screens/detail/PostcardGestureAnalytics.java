/*
 * Supplies fixed parameter-key strings for gesture analytics events. Implementers inherit them and
 * may override any key.
 */
package ru.alnenor.pozdravleniya.app.screens.detail;

public interface PostcardGestureAnalytics {
    default String postcardParamKey() {
        return "postcard";
    }
    default String zoomParamKey() {
        return "zoom";
    }
    default String singleTapParamKey() {
        return "singleTap";
    }
    default String doubleTapParamKey() {
        return "doubleTap";
    }
    default String gestureParamKey() {
        return "gesture";
    }
}
