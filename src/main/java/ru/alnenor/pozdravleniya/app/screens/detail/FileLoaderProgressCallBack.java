/*
 * Receives integer progress updates, such as those PostcardDownloader sends while downloading.
 */
package ru.alnenor.pozdravleniya.app.screens.detail;

public interface FileLoaderProgressCallBack {
    void updateProgress(int progress);
}
