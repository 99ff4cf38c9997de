/*
 * Receives the downloaded file from PostcardDownloader, or null when the download fails.
 */
package ru.alnenor.pozdravleniya.app.screens.detail.helpers;

import java.io.File;

public interface ImageDownloadCallback {
    void storeFile(File file);
}
