/*
 * Starts AppMetrica analytics: it builds a config from the API key with ANR monitoring on,
 * activates the SDK with the given context, then turns on automatic activity tracking for the
 * supplied Application.
 */
package ru.alnenor.pozdravleniya.app.core.utilities;

import android.app.Application;
import android.content.Context;

import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.AppMetricaConfig;

/**
 * класс для работы с YandexMetrica
 */

public class YandexMetricaUtil {
    /**
     * API key handed to the AppMetrica config builder; activation uses whatever value is set here.
     */
    private static final String YANDEX_ID="YOUR_APPMETRICA_API_KEY";

    private YandexMetricaUtil() {
    }

    /**
     * инициализации YandexMetrica
     *
     * @param mContext   контекст приложения
     * @param mainApplication контекст обработки проекта
     */
    public static void initYandexMetrica(Context mContext,Application mainApplication) {
        AppMetricaConfig config = AppMetricaConfig.newConfigBuilder(YANDEX_ID)
                .withAnrMonitoring(true)
                .build();

        // Activation comes before auto-tracking is switched on on the next line.
        AppMetrica.activate(mContext, config);
        AppMetrica.enableActivityAutoTracking(mainApplication);
    }
}
