package com.alnenor.pozdravleniya.feature.imageeditor.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public final class Utils {

    private Utils() {
    }

    /**
     * A tablet is a screen whose smallest side is 600 dp or more.
     */
    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /**
     * Glide may not start a load for an activity that is finishing or destroyed.
     */
    public static boolean isValidContextForGlide(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isDestroyed() && !activity.isFinishing();
        }
        return context != null;
    }
}
