/*
 * Tracks one media download for a postcard view holder. loadMediaFile cancels any running
 * downloader and starts a new one that passes this object as its callback. That downloader
 * delivers a file through storeFile, and getStoredMediaFile returns it. At most one downloader is
 * kept at a time.
 */
package ru.alnenor.pozdravleniya.app.screens.detail.mvp;

import android.content.Context;

import java.io.File;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.screens.detail.helpers.FileLoaderProgressCallBack;
import ru.alnenor.pozdravleniya.app.screens.detail.helpers.ImageDownloadCallback;
import ru.alnenor.pozdravleniya.app.screens.detail.helpers.PostcardDownloader;

public class PostcardViewHolderModel implements ImageDownloadCallback {

    private File mediaFile;

    private PostcardDownloader loader;
    private final ActivityLogService logService;

    public PostcardViewHolderModel(ActivityLogService logService) {
        this.logService = logService;
    }

    @Override
    public void storeFile(File file) {
        mediaFile = file;
    }

    void cleanUp() {
        if (loader != null) loader.cancel();
    }

    public File getStoredMediaFile() {
        return mediaFile;
    }

    public void loadMediaFile(String fileName, String uri,
                              FileLoaderProgressCallBack fileLoaderProgressCallBack, Runnable web,
                              Context mContext) {
        // Cleared first so a file from the previous download is not returned while the new one is
        // still running.
        mediaFile = null;
        if (loader != null) loader.cancel();
        loader = new PostcardDownloader(uri, fileName, this, fileLoaderProgressCallBack, logService);
        loader.execute(web, mContext);
    }
}
