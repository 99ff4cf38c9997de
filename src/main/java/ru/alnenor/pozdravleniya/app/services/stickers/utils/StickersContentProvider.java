/*
 * Exposes the sticker packs held by StickerBook to other apps through a read-only content
 * provider. onCreate registers URI patterns for pack metadata, for per-pack sticker lists and for
 * single asset files. query maps a matched code to a MatrixCursor built from StickerBook data.
 * openAssetFile turns an asset URI into a file descriptor for the tray image or a sticker. The
 * UriMatcher is static, so its patterns are shared by all instances, and insert, update and delete
 * throw UnsupportedOperationException.
 */
package ru.alnenor.pozdravleniya.app.services.stickers.utils;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.alnenor.pozdravleniya.app.core.models.stickers.dto.Sticker;
import ru.alnenor.pozdravleniya.app.core.models.stickers.dto.StickerPack;
import ru.alnenor.pozdravleniya.app.services.stickers.dto.StickerBook;

public class StickersContentProvider extends ContentProvider {

    /**
     * Built with NO_MATCH, so any URI that was never registered yields -1 and reaches the branches
     * that throw IllegalArgumentException in getType and query.
     */
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    /**
     * Looks the pack up by the URI's last segment with an exact, case-sensitive comparison; for
     * example .../metadata/abc matches the pack whose id is "abc".
     */
    private Cursor getCursorForSingleStickerPack(Uri uri) {
        final String identifier = uri.getLastPathSegment();
        if (identifier != null) {
            for (StickerPack stickerPack : StickerBook.getAllStickerPacks()) {
                if (identifier.equals(stickerPack.getId())) {
                    // Stops at the first pack with that id, so a duplicated id still yields a
                    // single row.
                    return getStickerPackInfo(uri, Collections.singletonList(stickerPack));
                }
            }
        }
        // With no last segment or no matching pack, the caller still gets a valid cursor, only
        // with zero rows.
        return getStickerPackInfo(uri, new ArrayList<>());
    }

    private Cursor getPackForAllStickerPacks(Uri uri) {
        return getStickerPackInfo(uri, StickerBook.getAllStickerPacks());
    }

    /**
     * Builds one row per pack, in list order, under nine fixed column names that form the contract
     * with the reading app. Each builder.add fills the next column, so the add calls must keep the
     * same order as the header array.
     */
    @NonNull
    private Cursor getStickerPackInfo(Uri uri, List<StickerPack> stickerPackList) {
        MatrixCursor cursor = new MatrixCursor(
                new String[]{
                        "sticker_pack_identifier",
                        "sticker_pack_name",
                        "sticker_pack_publisher",
                        "sticker_pack_icon",
                        "android_play_store_link",
                        "sticker_pack_publisher_email",
                        "sticker_pack_publisher_website",
                        "sticker_pack_privacy_policy_website",
                        "sticker_pack_license_agreement_website"
                });
        for (StickerPack stickerPack : stickerPackList) {
            MatrixCursor.RowBuilder builder = cursor.newRow();
            builder.add(stickerPack.getId());
            builder.add(stickerPack.getName());
            builder.add(stickerPack.getPublisher());
            // The icon column carries the tray image file name, which is the same value onCreate
            // uses as the last segment of that pack's stickers_asset tray pattern.
            builder.add(stickerPack.getTrayImageFile());
            builder.add(stickerPack.getAndroidPlayStoreLink());
            builder.add(stickerPack.getPublisherEmail());
            builder.add(stickerPack.getPublisherWebsite());
            builder.add(stickerPack.getPrivacyPolicyWebsite());
            builder.add(stickerPack.getLicenseAgreementWebsite());
        }
        // Registers the request URI for change notifications; requireNonNull throws if the
        // provider has no Context.
        cursor.setNotificationUri(Objects.requireNonNull(getContext()).getContentResolver(), uri);
        return cursor;
    }

    /**
     * Returns the file name and the emojis of each sticker in the pack whose id equals the last
     * path segment, with the emojis joined by commas, so a list of two emojis becomes "a,b". The
     * loop does not stop at the first match, so packs that share an id all add rows.
     */
    @NonNull
    private Cursor getStickersForAStickerPack(@NonNull Uri uri) {
        final String identifier = uri.getLastPathSegment();
        MatrixCursor matrixCursor = new MatrixCursor(
                new String[]{"sticker_file_name",
                        "sticker_emoji"}
        );
        if (identifier != null) {
            for (StickerPack stickerPack : StickerBook.getAllStickerPacks()) {
                if (identifier.equals(stickerPack.getId())) {
                    for (Sticker sticker : stickerPack.getStickers()) {
                        matrixCursor.addRow(new Object[]{sticker.getImageFileName(), TextUtils.join(",", sticker.getEmojis())});
                    }
                }
            }
        }
        matrixCursor.setNotificationUri(Objects.requireNonNull(getContext()).getContentResolver(), uri);
        return matrixCursor;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        // Not supported
        throw new UnsupportedOperationException("Not supported");
    }

    /**
     * Dir types cover the pack list and the sticker lists, the item type covers a single pack's
     * metadata, and asset URIs report webp for stickers and png for tray icons.
     */
    @Override
    public String getType(@NonNull Uri uri) {
        final int matchCode = MATCHER.match(uri);
        switch (matchCode) {
            case StickersConst.METADATA_CODE:
                return "vnd.android.cursor.dir/vnd.ru.alnenor.pozdravleniya.app.services.stickers.utils.StickersContentProvider.metadata";
            case StickersConst.METADATA_CODE_FOR_SINGLE_PACK:
                return "vnd.android.cursor.item/vnd.ru.alnenor.pozdravleniya.app.services.stickers.utils.StickersContentProvider.metadata";
            case StickersConst.STICKERS_CODE:
                return "vnd.android.cursor.dir/vnd.ru.alnenor.pozdravleniya.app.services.stickers.utils.StickersContentProvider.stickers";
            case StickersConst.STICKERS_ASSET_CODE:
                return "image/webp";
            case StickersConst.STICKER_PACK_TRAY_ICON_CODE:
                return "image/png";
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        // Not supported
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public boolean onCreate() {
        final String authority = "ru.alnenor.pozdravleniya.app.services.stickers.utils.StickersContentProvider";
        MATCHER.addURI(authority, "metadata", StickersConst.METADATA_CODE);
        MATCHER.addURI(authority, "metadata" + "/*", StickersConst.METADATA_CODE_FOR_SINGLE_PACK);

        MATCHER.addURI(authority, "stickers" + "/*", StickersConst.STICKERS_CODE);

        for (StickerPack stickerPack : StickerBook.getAllStickerPacks()) {
            final String identifier = stickerPack.getId();
            MATCHER.addURI(authority, "stickers_asset" + '/' + identifier + "/" + stickerPack.getTrayImageFile(),
                    StickersConst.STICKER_PACK_TRAY_ICON_CODE);
            for (Sticker sticker : stickerPack.getStickers()) {
                MATCHER.addURI(authority, "stickers_asset" + '/' + identifier + "/" + sticker.getImageFileName(), StickersConst.STICKERS_ASSET_CODE);
            }
        }
        return true;
    }

    /**
     * Takes the pack id from the second-to-last segment and the file name from the last one; for
     * example stickers_asset/abc/x.webp gives pack abc and file x.webp. The name "trayimage" opens
     * the pack's tray URI when one is set, and any other name goes through getStickerByFileName.
     * It returns null when the pack or the Context is missing.
     */
    @Override
    public AssetFileDescriptor openAssetFile(@NonNull Uri uri, @NonNull String mode) throws FileNotFoundException {

        final Context context = getContext();
        List<String> pathSegments = uri.getPathSegments();
        String stickerPackIdentifier = pathSegments.get(pathSegments.size() - 2);
        StickerPack stickerPack = StickerBook.getStickerPackByIdWithContext(stickerPackIdentifier, context);

        if (stickerPack != null && context != null) {
            //The value of fileName is either a sticker file name or "trayimage" for the sticker pack tray icon.
            String fileName = pathSegments.get(pathSegments.size() - 1);
            final Uri fileUri = (fileName.equals("trayimage") && stickerPack.getTrayImageUri() != null) ?
                    stickerPack.getTrayImageUri() :
                    stickerPack.getStickerByFileName(fileName).getUri();

            // The file is opened with "r" whatever mode was requested, and a FileNotFoundException
            // from the resolver passes on to the caller. The descriptor is wrapped from offset 0
            // with UNKNOWN_LENGTH.
            ParcelFileDescriptor parcelFileDescriptor = context.getContentResolver().openFileDescriptor(fileUri, "r");
            return new AssetFileDescriptor(parcelFileDescriptor, 0, AssetFileDescriptor.UNKNOWN_LENGTH);
        }
        return null;
    }

    /**
     * Defers to the base ContentProvider; sticker files are served through openAssetFile.
     */
    @Nullable
    @Override
    public ParcelFileDescriptor openFile(@NonNull Uri uri, @NonNull String mode) throws FileNotFoundException {
        return super.openFile(uri, mode);
    }

    /**
     * StickerBook.init runs on every query before any pack is read. The projection, selection and
     * sort order arguments are ignored, and each cursor always has its full fixed set of columns.
     */
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        final int code = MATCHER.match(uri);
        StickerBook.init(getContext());
        if (code == StickersConst.METADATA_CODE) {
            return getPackForAllStickerPacks(uri);
        } else if (code == StickersConst.METADATA_CODE_FOR_SINGLE_PACK) {
            return getCursorForSingleStickerPack(uri);
        } else if (code == StickersConst.STICKERS_CODE) {
            return getStickersForAStickerPack(uri);
        } else {
            throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        // Not supported
        throw new UnsupportedOperationException("Not supported");
    }

}
