/*
 * Receives card download progress as whole percentages, ending at 100.
 */
package ru.alnenor.pozdravleniya.app.screens.detail;

public interface GifLoaderProgressCallback {
    void updateProgress(int progress);
}
