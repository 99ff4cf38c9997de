/*
 * Opens a FileOutputStream for the SmartAdServer library, then passes the file's path and the new
 * stream to CreativeInfoManager. The caller gets whatever stream the manager returns, which may
 * differ from the one just opened.
 */
package com.safedk.android.internal.partials;

import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class SmartAdServerFilesBridge {
    public static FileOutputStream fileOutputStreamCtor(File file) throws FileNotFoundException {
        Logger.d("SmartAdServerFiles|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/SmartAdServerFilesBridge;->fileOutputStreamCtor(Ljava/io/File;)Ljava/io/FileOutputStream;");
        // A FileNotFoundException from opening reaches the caller before anything is reported.
        java.io.FileOutputStream ret = new java.io.FileOutputStream(file);
        //update CreativeInfoManager
        ret = CreativeInfoManager.a("com.smartadserver.android.library", file.getPath(), ret);
        return ret;
    }
}
