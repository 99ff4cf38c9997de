package ru.alnenor.pozdravleniya.app.core.utilities;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import ru.alnenor.pozdravleniya.app.core.models.stickers.dto.StickerPack;

/**
 * Класс Утилит для работы с WhatsApp
 */

public class WhatsAppUtil {


    private WhatsAppUtil() {
    }

    /**
     * метод для добавления наборв стикеров в WhatsApp
     *
     * @param model запаковка данных
     * @return Intent
     */
    public static Intent buildWhatsAppIntent(StickerPack model) {
        Intent intent = new Intent();
        intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");

        intent.putExtra("sticker_pack_id", model.getId());
        // The same authority string is sent in the whitelist query below, so keep both in step.
        intent.putExtra("sticker_pack_authority", "ru.alnenor.pozdravleniya.app.services.stickers.utils.StickersContentProvider");
        intent.putExtra("sticker_pack_name", model.getName());

        return intent;
    }

    /**
     * проверка наличия WhatsApp
     *
     * @param context контекст
     * @return наличие WhatsApp - True/False
     */
    public static boolean checkWhatsApp(Context context) {
        if (context == null) {
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        boolean result = false;
        try {
            // This throws when the package is missing. That case is reported to Crashlytics and
            // returns false.
            packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            result = true;
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return result;
    }

    /**
     * Была ли установлена наклейка в WhatsApp
     *
     * @param context    контекст
     * @param stickersId id наклеек
     * @return True/False
     */
    public static boolean isStickersPackAdded(Context context, String stickersId) {
        // The whitelist is checked first, and checkWhatsApp runs only when it passes. A pack
        // counts as added only if com.whatsapp is also installed.
        return isWhitelisted(context, stickersId) && checkWhatsApp(context);
    }


    /**
     * проверка находится ли наклейка в списке исключений WhatsApp
     *
     * @param context    контекст
     * @param stickersId id наклеек
     * @return результат провеки списка WhatsApp
     */
    public static boolean isWhitelisted(Context context, String stickersId) {
        if (context == null) {
            return false;
        }
        try {
            boolean isWhitelisted = isWhitelistedFromProvider(context, stickersId, "com.whatsapp");
            boolean isWhitelistedW4b = isWhitelistedFromProvider(context, stickersId, "com.whatsapp.w4b");

            // The consumer app must report the pack, and the business app must too except on
            // Huawei devices. Any exception, such as a missing result column, gives false.
            return isWhitelisted && (isWhitelistedW4b || isHuaweiDevice());
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Провека находится ли наклейка в списке исключений WhatsApp по провайдеру
     *
     * @param context          контекст
     * @param stickersId       id наклеек
     * @param whatsAppProvider провайдер
     * @return результат провеки списка WhatsApp; true, если приложение не установлено
     */
    private static boolean isWhitelistedFromProvider(Context context, String stickersId, String whatsAppProvider) {
        PackageManager packageManager = context.getPackageManager();
        // An absent or disabled app does not block the check, so it counts as whitelisted.
        if (!isPackageInstalled(whatsAppProvider, packageManager)) {
            return true;
        }
        String providerName = whatsAppProvider + ".provider.sticker_whitelist_check";

        // An app that is installed but has no whitelist provider counts as not whitelisted.
        if (packageManager.resolveContentProvider(providerName, PackageManager.GET_META_DATA) == null) {
            return false; // Don't run the query if provider is not found
        }

        Uri.Builder uriBuilder = new Uri.Builder();
        uriBuilder.scheme(ContentResolver.SCHEME_CONTENT);
        uriBuilder.authority(providerName);
        uriBuilder.appendPath("is_whitelisted");
        uriBuilder.appendQueryParameter("authority", "ru.alnenor.pozdravleniya.app.services.stickers.utils.StickersContentProvider");
        uriBuilder.appendQueryParameter("identifier", stickersId);

        try (Cursor cursor = context.getContentResolver().query(uriBuilder.build(), null, null, null, null)) {
            // A null or empty cursor gives false, and only a result value of 1 counts. The cursor
            // is closed by try-with-resources.
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int whitelistResult = cursor.getInt(cursor.getColumnIndexOrThrow("result"));

                    return whitelistResult == 1;
                }
            }

            return false;
        }
    }

    private static boolean isHuaweiDevice() {
        // This matches HUAWEI in either the manufacturer or the model, ignoring case.
        return Build.MANUFACTURER.toUpperCase().contains(HUAWEI_DEVICE) ||
                Build.MODEL.toUpperCase().contains(HUAWEI_DEVICE);
    }

    private static boolean isPackageInstalled(String packageName, PackageManager packageManager) {
        try {
            // A disabled app counts as not installed.
            return packageManager.getApplicationInfo(packageName, 0).enabled;
        } catch (Exception e) {
            return false;
        }
    }

    private static final String HUAWEI_DEVICE = "HUAWEI";
}
