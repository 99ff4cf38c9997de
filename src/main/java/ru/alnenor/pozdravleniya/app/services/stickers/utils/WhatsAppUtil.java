/*
 * Checks whether WhatsApp has whitelisted a sticker pack and builds the intent that asks WhatsApp
 * to enable one. The whitelist check queries a content provider in the consumer app and one in the
 * business app, passing the pack identifier and this app's provider authority. isStickersPackAdded
 * also requires the consumer app to be installed. All checks return false rather than throw on a
 * null context or a failed lookup.
 */
package ru.alnenor.pozdravleniya.app.services.stickers.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import ru.alnenor.pozdravleniya.app.services.stickers.dto.StickerPack;

public class WhatsAppUtil {
    private static final String HUAWEI_DEVICE = "HUAWEI";

    private WhatsAppUtil() {
    }

    public static boolean isStickersPackAdded(Context context, String identifier) {
        // Short-circuits: checkWhatsApp runs only when the whitelist check passed.
        return isWhitelisted(context, identifier) && checkWhatsApp(context);
    }

    public static boolean isWhitelisted(Context context, String identifier) {
        if (context == null) {
            return false;
        }

        boolean whatsAppFeatureEnabled = false;

        try {
            boolean isWhatsAppFeatureEnabled =isWhitelistedFromProvider(
                    context, identifier, StickersConst.WHATS_APP_PACKAGE_NAME);

            boolean isSmbWhatsAppFeatureEnabled = isWhitelistedFromProvider(
                    context, identifier,StickersConst.SMB_WHATSAPP_PACKAGE_NAME);

            // The consumer result must be true, and the business result must be true unless the
            // device is a Huawei. Example: consumer true and business false give true on a Huawei
            // device and false elsewhere. An absent business app counts as true.
            if (isWhatsAppFeatureEnabled &&
                    (isSmbWhatsAppFeatureEnabled || isHuaweiDevice())) {
                whatsAppFeatureEnabled = true;
            }
        } catch (Exception ignored) {

        }

        return whatsAppFeatureEnabled;
    }

    private static boolean isWhitelistedFromProvider(Context context, String identifier, String uri) {
        PackageManager pm = context.getPackageManager();

        // A missing or disabled WhatsApp package does not block the pack
        if (!isPackageInstalled(uri, pm)) {
            return true;
        }

        String providerAuthority = uri + StickersConst.CONTENT_PROVIDER;
        ProviderInfo providerInfo =
                pm.resolveContentProvider(providerAuthority, PackageManager.GET_META_DATA);
        // The package is installed but exposes no provider with this authority, so the pack is
        // treated as not whitelisted.
        if (providerInfo == null) {
            return false;
        }

        Uri.Builder builder = new Uri.Builder();
        builder.scheme(StickersConst.CONTENT_SCHEME).authority(
                providerAuthority).appendPath(StickersConst.QUERY_PATH);
        // This authority string must match the one sent in buildWhatsAppIntent, since both name
        // this app's provider.
        builder.appendQueryParameter(StickersConst.AUTHORITY_QUERY_PARAM,
                "ru.alnenor.pozdravleniya.app.services.stickers.utils.StickersContentProvider");
        builder.appendQueryParameter(StickersConst.IDENTIFIER_QUERY_PARAM, identifier);

        // Try-with-resources closes the cursor. A null cursor or no rows gives false. A missing
        // result column throws, and isWhitelisted turns that into false.
        try (Cursor cursor = context.getContentResolver().query(
                builder.build(), null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int whitelistResultCol = cursor.getColumnIndexOrThrow(StickersConst.QUERY_RESULT_COLUMN_NAME);
                return cursor.getInt(whitelistResultCol) == 1;
            }
        }

        return false;
    }

    private static boolean isPackageInstalled(String uri, PackageManager pm) {
        try {
            // Returns the enabled flag, so an installed but disabled app counts as absent. A
            // missing package throws and returns false.
            return pm.getApplicationInfo(uri, 0).enabled;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean checkWhatsApp(Context context) {
        if (context == null) {
            return false;
        }

        boolean installed = false;
        PackageManager pm = context.getPackageManager();

        try {
            // Only the consumer package is checked here. A missing package is reported to
            // Crashlytics, and the method returns false.
            pm.getPackageInfo(StickersConst.WHATS_APP_PACKAGE_NAME, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return installed;
    }

    /**
     * stickerPack must be non-null, because its id and name are read directly.
     */
    public static Intent buildWhatsAppIntent(StickerPack stickerPack) {
        Intent intent = new Intent();
        intent.setAction(StickersConst.ENABLE_STICKER_PACK);
        intent.putExtra(StickersConst.EXTRA_STICKER_PACK_ID, stickerPack.getId());
        intent.putExtra(StickersConst.EXTRA_STICKER_PACK_AUTHORITY,
                "ru.alnenor.pozdravleniya.app.services.stickers.utils.StickersContentProvider");
        intent.putExtra(StickersConst.EXTRA_STICKER_PACK_NAME, stickerPack.getName());

        return intent;
    }

    private static boolean isHuaweiDevice() {
        // Upper-casing makes the match case-insensitive. Either the manufacturer or the model
        // containing "HUAWEI" is enough.
        return Build.MANUFACTURER.toUpperCase().contains(HUAWEI_DEVICE) ||
                Build.MODEL.toUpperCase().contains(HUAWEI_DEVICE);
    }
}
