/*
 * Receives a loader's progress reports as an integer percentage count.
 */
package ru.alnenor.pozdravleniya.app.core.services.share.helpers;

public interface FileLoaderProgressCallBack {
    void updateProgress(int percentCount);
}
