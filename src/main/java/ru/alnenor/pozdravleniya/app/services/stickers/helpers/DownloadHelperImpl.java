/*
 * Downloads a pack's tray image and each of its sticker images on one background thread, saves
 * them in the pack's folder, and builds the StickerPack the caller receives, with file URIs in
 * place of remote links. downloadStickersPack gives each request a number from taskNr. The worker
 * posts its outcome to the main thread, and the callback runs only if that number is still
 * current. A later download or cancel() therefore silences earlier ones, although their work still
 * runs to the end. Any IOException is logged with the link being fetched at that moment and is
 * reported as a NetworkState.
 */
package ru.alnenor.pozdravleniya.app.services.stickers.helpers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ru.alnenor.pozdravleniya.app.core.models.stickers.StickersPack;
import ru.alnenor.pozdravleniya.app.core.models.stickers.dto.Sticker;
import ru.alnenor.pozdravleniya.app.core.models.stickers.dto.StickerPack;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.LoadInterface;
import ru.alnenor.pozdravleniya.app.core.utilities.StorageUtil;

/**
 * Saves the tray image and the stickers of a pack in its folder of the app's files, one download
 * at a time; a new download or cancel() silences the one before.
 */
public class DownloadHelperImpl implements DownloadHelper {

    private final Context mContext;
    private final ActivityLogService log;
    /**
     * One worker thread, so downloads never overlap and queued requests run in the order they were
     * made.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Results are posted through this handler, so callbacks always run on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Only the download with the current number reports back.
     */
    private volatile int taskNr = 0;

    public DownloadHelperImpl(Context context, ActivityLogService log) {
        this.mContext = context;
        this.log = log;
    }

    @Override
    public void downloadStickersPack(StickersPack pack, String androidPlayStoreLink,
                                     LoadInterface<StickerPack> callback) {
        // The number is taken on the calling thread before queueing. For example, two calls take 1
        // and 2; when the first finishes, taskNr is already 2, so its result is dropped.
        final int nr = ++taskNr;
        executor.execute(() -> {
            // link is reassigned before each file, so the catch block logs the link that actually
            // failed.
            String link = StorageUtil.getCdnLink(0) + pack.getImgLink();
            try {
                File dir = new File(ImageUtil.getPackDir(mContext, pack.getIdentifier()));
                // An existing folder is reused, and files in it with the same names are
                // overwritten.
                if (!dir.isDirectory() && !dir.mkdirs()) {
                    throw new IOException("Cannot create " + dir);
                }
                File tray = save(link, new File(dir, "trayimage"));
                List<Sticker> stickers = new ArrayList<>();
                for (ru.alnenor.pozdravleniya.app.core.models.stickers.Sticker sticker : pack.getStickers()) {
                    link = StorageUtil.getCdnLink(0) + sticker.getImgLink();
                    String fileName = ImageUtil.getStickerImgName(pack.getIdentifier(), String.valueOf(sticker.getId()));
                    File file = save(link, new File(dir, fileName));
                    // The resulting sticker keeps only the file name, the emojis and a URI of the
                    // saved file, not the remote link.
                    stickers.add(new Sticker(fileName, sticker.getEmojis(), ImageUtil.getUriFromFile(file)));
                }
                StickerPack stickerPack = new StickerPack(pack.getIdentifier(), pack.getTitle(),
                        pack.getPublisher(), ImageUtil.getUriFromFile(tray), "", pack.getPublisherWebsite(),
                        pack.getPrivacyPolicyWebsite(), pack.getLicenseAgreementWebsite(),
                        androidPlayStoreLink, stickers);
                mainHandler.post(() -> {
                    // The number is compared at delivery time on the main thread, so a cancel()
                    // that ran after the download ended still suppresses the callback.
                    if (nr == taskNr) callback.onSuccess(stickerPack);
                });
            } catch (IOException e) {
                // Only IOException is caught here; any other exception ends the task without a
                // callback.
                log.logErrorToRemoteProviders("stickersPackDownload", "download", e.toString(), link);
                NetworkState state = new NetworkState(link, e);
                mainHandler.post(() -> {
                    if (nr == taskNr) callback.onFails(state);
                });
            }
        });
    }

    @Override
    public void cancel() {
        // Moves the counter past every number already handed out, so no pending result matches;
        // the queued or running download itself is not stopped.
        taskNr++;
    }

    private File save(String link, File file) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(link).openConnection();
        try {
            // Any final status other than 200 fails the whole pack, not just this file.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " " + link);
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                // Copies in 8 KB chunks until read returns -1 at the end of the stream;
                // try-with-resources closes both streams even when a write fails.
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        } finally {
            // Runs on success and on failure, including the non-200 throw above.
            connection.disconnect();
        }
        return file;
    }
}
