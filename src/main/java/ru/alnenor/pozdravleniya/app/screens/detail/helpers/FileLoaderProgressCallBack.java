/*
 * Receives integer progress values that PostcardDownloader reports on the main thread.
 */
package ru.alnenor.pozdravleniya.app.screens.detail.helpers;

public interface FileLoaderProgressCallBack {
    void updateProgress(int result);
}
