/*
 * Receives the downloaded file, or null when PostcardDownloader reports none found.
 */
package ru.alnenor.pozdravleniya.app.screens.detail;

import java.io.File;

public interface ImageDownloadCallback {
    void storeFile(File file);
}
