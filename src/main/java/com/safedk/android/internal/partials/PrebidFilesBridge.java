/*
 * Creates a FileOutputStream for a File and returns the stream that CreativeInfoManager.a produces
 * from it, with PN and the file path attached.
 */
package com.safedk.android.internal.partials;

import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class PrebidFilesBridge {
    final private static String TAG = "PrebidFiles";
    final private static String PN = "org.prebid";

    public static FileOutputStream fileOutputStreamCtor(File file) throws FileNotFoundException {

        Logger.d(TAG + "|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/PrebidFilesBridge;->fileOutputStreamCtor(Ljava/io/File;)Ljava/io/FileOutputStream;");

        // FileNotFoundException from this constructor reaches the caller directly, with no hook
        // call made.
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        return CreativeInfoManager.a(PN, file.getPath(), fileOutputStream);
    }
}
