/*
 * Activates the Yandex AppMetrica SDK with a fixed API key and turns on automatic activity
 * tracking for the given application.
 */
package ru.alnenor.pozdravleniya.app.util;

import android.app.Application;
import android.content.Context;

import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

public class YandexMetricaUtil {
    private static final String YANDEX_ID = "YOUR_YANDEX_METRICA_API_KEY";

    private YandexMetricaUtil() {
    }

    /**
     * Builds the config from the key and activates the SDK first, then enables activity
     * auto-tracking on the application object.
     */
    public static void initYandexMetrica(final Context appContext, Application application) {
        YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder(YANDEX_ID).build();
        YandexMetrica.activate(appContext, config);
        YandexMetrica.enableActivityAutoTracking(application);
    }
}
