/*
 * Builds the app-wide networking graph. One OkHttpClient, with interceptors, 60-second timeouts, a
 * 10 MB disk cache and, on older Android, Conscrypt, backs two Retrofit instances: one for the
 * postcard base URL and one for the admin URL. The typed APIs are created from these, and
 * ConfigRequest and MainRequest are built on PostcardApi. Every binding is ApplicationScope, so
 * each object is created once per application component.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import android.content.Context;
import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import java.security.Security;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.conscrypt.Conscrypt;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.alnenor.pozdravleniya.app.MainConfigs;
import ru.alnenor.pozdravleniya.app.common.di.scope.ApplicationScope;
import ru.alnenor.pozdravleniya.app.net.AdminApi;
import ru.alnenor.pozdravleniya.app.net.ComplaintApi;
import ru.alnenor.pozdravleniya.app.net.PostcardApi;
import ru.alnenor.pozdravleniya.app.net.interceptor.RequestInterceptor;
import ru.alnenor.pozdravleniya.app.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.util.NetExceptionHandlerInterceptor;
import ru.alnenor.pozdravleniya.app.util.network.NetworkConnectionInterceptor;
import ru.alnenor.pozdravleniya.app.util.requests.ConfigRequest;
import ru.alnenor.pozdravleniya.app.util.requests.MainRequest;

@Module
public class NetModule {
    /**
     * The ADMIN_URL and BASE_URL qualifiers tell the two Retrofit instances apart, and the _KEY
     * qualifiers tell their URL strings apart; the producer and the consumer of each binding must
     * use the same name.
     */
    private static final String ADMIN_URL = "admin_url";
    private static final String ADMIN_URL_KEY = "admin_url_key";
    private static final String BASE_URL = "base_url";
    private static final String BASE_URL_KEY = "base_url_key";

    private static final int FIRST_POSITION = 1;
    public static final String USER_TYPE = "user";
    public static final String AUTHOR_TYPE = "author";
    public static final String PRIVACY_POLICY_TYPE = "privacy_policy";

    private static final int CONNECT_TIMEOUT = 60;
    private static final int WRITE_TIMEOUT = 60;
    private static final int READ_TIMEOUT = 60;
    private static final int CALL_TIMEOUT = 60;
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes of HTTP cache.
     */
    private static final int CACHE_SIZE = 10 * 1024 * 1024;

    @Provides
    @ApplicationScope
    Gson provideGson() {
        return new GsonBuilder().setLenient().create();
    }

    @Provides
    @ApplicationScope
    @Named(BASE_URL)
    Retrofit provideBaseUrlRetrofit(OkHttpClient client,
                                    @Named(BASE_URL_KEY) String postcardAPI) {

        // Retrofit throws if the base URL is invalid, and it requires the URL to end with '/'.
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(postcardAPI)
                .client(client)
                .build();
    }

    @Provides
    @ApplicationScope
    @Named(ADMIN_URL)
    Retrofit provideAdminUrlRetrofit(OkHttpClient client,
                                     @Named(ADMIN_URL_KEY) String adminAPI) {
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(adminAPI)
                .client(client)
                .build();
    }

    @Provides
    @ApplicationScope
    OkHttpClient provideOkhttpClient(Cache cache,
                                     Context context,
                                     Interceptor interceptor) {
        // Application interceptors run in the order they are added, so the connection check runs
        // before the request interceptor. The network interceptor is skipped for responses served
        // from the cache. callTimeout limits the whole call, including retries.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new NetworkConnectionInterceptor(context))
                .addInterceptor(interceptor)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                .callTimeout(CALL_TIMEOUT, TimeUnit.SECONDS)
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .cache(cache)
                .addNetworkInterceptor(new NetExceptionHandlerInterceptor());

        // below API 22, Conscrypt becomes the preferred security provider
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            // Insert positions start at 1, so Conscrypt becomes the first provider consulted. This
            // changes the process-wide provider list each time a client is built here, which
            // happens once per component.
            Security.insertProviderAt(Conscrypt.newProvider(), FIRST_POSITION);
        }
        return builder.build();

    }

    @Provides
    @ApplicationScope
    Cache provideHttpCache(Context application) {

        // Stored in the app's cache directory and capped at CACHE_SIZE bytes.
        return new Cache(application.getCacheDir(), CACHE_SIZE);

    }


    @Provides
    @Named(BASE_URL_KEY)
    @ApplicationScope
    String providesBaseUrl(Context context) {
        String postcardAPI = MainConfigs.getEnvConfig(context).getPostcardAPI();
        // The resolved URL is logged only in dev mode.
        if (MainConfigs.isDevMode()) {
            LogUtil.d("POSTCARD_API", postcardAPI);
        }
        return postcardAPI;
    }

    @Provides
    @Named(ADMIN_URL_KEY)
    @ApplicationScope
    String providesAdminUrl() {
        // Uses the overload of getEnvConfig that takes no Context, unlike the base URL.
        return MainConfigs.getEnvConfig().getAdminAPI();
    }

    @Provides
    @ApplicationScope
    PostcardApi providesApi(@Named(BASE_URL) Retrofit retrofit) {
        // PostcardApi and ComplaintApi share the base-URL Retrofit, and through it the one
        // OkHttpClient.
        return retrofit.create(PostcardApi.class);
    }

    @Provides
    @ApplicationScope
    ComplaintApi providesComplaintApi(@Named(BASE_URL) Retrofit retrofit) {
        return retrofit.create(ComplaintApi.class);
    }

    @Provides
    @ApplicationScope
    AdminApi providesAdminApi(@Named(ADMIN_URL) Retrofit retrofit) {
        return retrofit.create(AdminApi.class);
    }

    @Provides
    @ApplicationScope
    Interceptor providesRequestInterceptor() {
        // The only unqualified Interceptor binding; provideOkhttpClient adds it after the
        // connection check.
        return new RequestInterceptor();
    }

    @Provides
    @ApplicationScope
    ConfigRequest adRequest(PostcardApi adApi, NetworkService network) {
        // ConfigRequest and MainRequest receive the same PostcardApi instance.
        return new ConfigRequest(adApi, network);
    }

    @Provides
    @ApplicationScope
    MainRequest holidayRequest(PostcardApi holidaysApi, NetworkService networkService) {
        return new MainRequest(holidaysApi, networkService);
    }
}
