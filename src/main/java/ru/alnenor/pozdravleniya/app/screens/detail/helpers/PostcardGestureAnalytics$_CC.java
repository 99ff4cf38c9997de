/*
 * Static counterparts of the PostcardGestureAnalytics default methods. Each returns the same fixed
 * analytics parameter key as the matching default, and the instance argument is not read.
 */
package ru.alnenor.pozdravleniya.app.screens.detail.helpers;

public final class PostcardGestureAnalytics$_CC {
    public static String $default$singleTapParamKey(PostcardGestureAnalytics _this) {
        return "singleTap";
    }

    public static String $default$doubleTapParamKey(PostcardGestureAnalytics _this) {
        return "doubleTap";
    }

    public static String $default$zoomParamKey(PostcardGestureAnalytics _this) {
        return "zoom";
    }

    public static String $default$gestureParamKey(PostcardGestureAnalytics _this) {
        return "gesture";
    }

    public static String $default$postcardParamKey(PostcardGestureAnalytics _this) {
        return "postcard";
    }
}
