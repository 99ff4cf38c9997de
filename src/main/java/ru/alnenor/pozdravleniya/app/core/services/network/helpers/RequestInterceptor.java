/*
 * OkHttp interceptor that stamps every outgoing request with one fixed set of headers. They cover
 * JSON content type, the OOK_GROUP token, the app language, platform, version, package name, and
 * the current timestamp and time zone. Only versionName is fixed per instance; language, timestamp
 * and zone are read anew on each request.
 */
package ru.alnenor.pozdravleniya.app.core.services.network.helpers;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import ru.alnenor.pozdravleniya.app.core.utilities.DateUtils;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;

public class RequestInterceptor implements Interceptor {

    // headers
    private static final String CONTENT_TYPE = "Content-Type";
    private static final String TIME_ZONE = "TimeZone";
    private static final String APP_VERSION = "AppVersion";
    private static final String APP_TYPE = "AppType";
    private static final String APP_NAME = "AppName";
    private static final String TIMESTAMP = "Timestamp";
    private static final String LANGUAGE = "Lang";
    private static final String TOKEN = "Token";

    // values
    private static final String APPLICATION_JSON = "application/json";
    private static final String OOK_GROUP = "YOUR_API_TOKEN";

    private final String versionName;

    public RequestInterceptor(String versionName) {
        this.versionName = versionName;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // addHeader appends rather than replaces, so a request that already carries one of these
        // names ends up with two values for it.
        return chain.proceed(chain.request()
                .newBuilder()
                .addHeader(CONTENT_TYPE, APPLICATION_JSON)
                .addHeader(TOKEN, OOK_GROUP)
                .addHeader(LANGUAGE, TranslatesUtil.getAppLang())
                .addHeader(APP_TYPE, "android")
                .addHeader(APP_VERSION, versionName)
                .addHeader(APP_NAME, "ru.alnenor.pozdravleniya")
                .addHeader(TIMESTAMP, DateUtils.getTimestampDate())
                .addHeader(TIME_ZONE, DateUtils.getTimeZone())
                .build());
    }
}
