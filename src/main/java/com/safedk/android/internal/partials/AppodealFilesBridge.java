/*
 * Wraps FileOutputStream and FileInputStream construction for PN. An output stream is swapped for
 * what CreativeInfoManager.a returns, while an input stream is only reported to it and then
 * returned as built.
 */
package com.safedk.android.internal.partials;

import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.utils.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class AppodealFilesBridge {
    final private static String TAG = "AppodealFiles";
    final private static String PN = "com.appodeal";

    public static FileOutputStream fileOutputStreamCtor(File file) throws FileNotFoundException {
        Logger.d(TAG + "|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/AppodealFilesBridge;->fileOutputStreamCtor(Ljava/io/File;)Ljava/io/FileOutputStream;");

        FileOutputStream fileOutputStream = new FileOutputStream(file);
        // The caller receives the FileOutputStream CreativeInfoManager.a returns, which is tied to
        // PN and the path.
        return CreativeInfoManager.a(PN, file.getPath(), fileOutputStream);
    }

    public static FileInputStream fileInputStreamCtor(String name) throws FileNotFoundException {
        Logger.d(TAG + "|SafeDK: Partial-Files> Lcom/safedk/android/internal/partials/AppodealFilesBridge;->fileInputStreamCtor(Ljava/lang/String;)Ljava/io/FileInputStream;");

        // If the named file cannot be opened, FileNotFoundException leaves before the hook. The
        // hook takes the stream before the name and its result is ignored, so the caller reads
        // this exact FileInputStream.
        FileInputStream fileInputStream = new FileInputStream(name);

        CreativeInfoManager.a(PN, fileInputStream, name);
        return fileInputStream;
    }
}
