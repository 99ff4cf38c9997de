/*
 * Default analytics parameter keys for postcard gestures. Implementers may override any key, and
 * the defaults match PostcardGestureAnalytics$_CC.
 */
package ru.alnenor.pozdravleniya.app.screens.detail.helpers;

public interface PostcardGestureAnalytics {
    default String singleTapParamKey() { return "singleTap"; }
    default String doubleTapParamKey() { return "doubleTap"; }
    default String zoomParamKey() { return "zoom"; }
    default String gestureParamKey() { return "gesture"; }
    default String postcardParamKey() { return "postcard"; }
}
