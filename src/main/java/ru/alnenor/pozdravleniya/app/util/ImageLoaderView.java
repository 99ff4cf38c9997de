/*
 * Callback receiving a loaded bitmap with its image URL and the calling Activity and Fragment.
 */
package ru.alnenor.pozdravleniya.app.util;

import android.app.Activity;
import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;

public interface ImageLoaderView {
    void imageLoaded(String imageUrl, Bitmap bm, Activity callerActivity, Fragment callerFragment);
}
