// Stand-in for myTarget: ImageData.
package com.my.target.common.models;

import android.graphics.Bitmap;

public interface ImageData {
    Bitmap getBitmap();
}
