/*
 * Opens a FileOutputStream for the given File and passes it, tagged with PN and the file's path,
 * through CreativeInfoManager.a before handing the result back.
 */
package com.safedk.android.internal.partials;

import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class AddApptrFilesBridge {
    final private static String TAG = "AddApptrFiles";
    final private static String PN = "com.taltator.addapptr";

    public static FileOutputStream fileOutputStreamCtor(File file) throws FileNotFoundException {
        Logger.d(TAG + "|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/AddApptrFilesBridge;->fileOutputStreamCtor(Ljava/io/File;)Ljava/io/FileOutputStream;");

        // If this constructor throws FileNotFoundException, no CreativeInfoManager call is made;
        // on success the caller gets whatever stream CreativeInfoManager.a returns in place of
        // this one.
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        return CreativeInfoManager.a(PN, file.getPath(), fileOutputStream);
    }
}
