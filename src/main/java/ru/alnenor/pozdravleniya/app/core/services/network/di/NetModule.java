/*
 * Dagger module for the HTTP layer and request objects. It supplies a lenient Gson, a request
 * interceptor built from the app's version name, an OkHttpClient that wraps that interceptor, and
 * the MainRequest and ConfigRequest objects that combine NetworkService, remote config and the API
 * and Firestore repositories. The OkHttpClient is also cached in a static field, so one client is
 * shared across module instances.
 */
package ru.alnenor.pozdravleniya.app.core.services.network.di;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import ru.alnenor.pozdravleniya.app.core.api.repository.configs.ApiConfigsRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.configs.FireStoreConfigsRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.holidays.ApiHolidaysRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.holidays.FireStoreHolidaysRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.languages.ApiLanguagesRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.languages.FireStoreLanguagesRepository;
import ru.alnenor.pozdravleniya.app.core.di.scope.ApplicationScope;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetExceptionHandlerInterceptor;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.RequestInterceptor;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.requests.ConfigRequest;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.requests.MainRequest;
import ru.alnenor.pozdravleniya.app.core.services.network.utils.NetworkConnectionInterceptor;

@Module
public class NetModule {

    /**
     * The four timeouts are applied in seconds by the builder calls below. callTimeout caps the
     * whole call, so a request whose individual reads each finish within 60 seconds can still fail
     * once the call as a whole passes 60 seconds.
     */
    private static final int READ_TIMEOUT = 60;
    private static final int WRITE_TIMEOUT = 60;
    private static final int CALL_TIMEOUT = 60;
    private static final int CONNECT_TIMEOUT = 60;

    /**
     * Static cache of the first client built, marked volatile so that a client written on one
     * thread is visible to others. Once it is set, later calls return it and ignore their Context
     * and Interceptor arguments.
     */
    private static volatile OkHttpClient prebuiltClient;

    @Provides
    @ApplicationScope
    Gson provideGson() {
        GsonBuilder builder = new GsonBuilder();
        // Lenient mode lets Gson accept slightly malformed JSON, such as unquoted names or
        // single-quoted strings, instead of throwing.
        builder.setLenient();
        return builder.create();
    }

    @Provides
    @ApplicationScope
    MainRequest provideMainRequest(NetworkService networkService,
                                   RemoteConfigService frcService,
                                   FireStoreHolidaysRepository fireStoreHolidaysRepository,
                                   ApiHolidaysRepository apiHolidaysRepository,
                                   ApiLanguagesRepository apiLanguagesRepository,
                                   FireStoreLanguagesRepository fireStoreLanguageRepository) {
        // Arguments are passed by position, so any change to MainRequest's constructor must be
        // mirrored here.
        return new MainRequest(networkService, frcService, fireStoreHolidaysRepository,
                               apiHolidaysRepository,
                               fireStoreLanguageRepository, apiLanguagesRepository);
    }

    @Provides
    @ApplicationScope
    OkHttpClient provideOkhttpClient(Context context, Interceptor interceptor) {
        // Returns the cached client without rebuilding it, so the interceptors and timeouts
        // configured below apply only to the first client built.
        if (prebuiltClient != null)
            return prebuiltClient;

        OkHttpClient.Builder clientBldr = new OkHttpClient.Builder();
        // Application interceptors run in the order they are added: NetworkConnectionInterceptor
        // sees each request before the injected request interceptor does.
        clientBldr.addInterceptor(new NetworkConnectionInterceptor(context));
        clientBldr.addInterceptor(interceptor);
        clientBldr.readTimeout(READ_TIMEOUT, TimeUnit.SECONDS);
        clientBldr.writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS);
        clientBldr.callTimeout(CALL_TIMEOUT, TimeUnit.SECONDS);
        clientBldr.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS);
        // Lets OkHttp retry a request after connection-level failures before failing the call.
        clientBldr.retryOnConnectionFailure(true);

        // As a network interceptor, this runs only for requests that actually reach the network,
        // after the application interceptors above.
        clientBldr.addNetworkInterceptor(new NetExceptionHandlerInterceptor());
        // On the main thread the client is built on a worker thread and awaited
        if (Looper.myLooper() == Looper.getMainLooper()) {
            OkHttpClient.Builder builder = clientBldr;
            // The one-element array lets the lambda store the built client, because lambdas can
            // only capture effectively final locals.
            final OkHttpClient[] client = new OkHttpClient[1];
            Thread thread = new Thread(() -> client[0] = builder.build());
            thread.start();
            try {
                // join blocks the calling thread until the build finishes, so in the normal case
                // client[0] is filled before it is read below.
                thread.join();
            } catch (InterruptedException e) {
                LogUtil.logException(e);
            }
            prebuiltClient = client[0];
            return client[0];
        }
        prebuiltClient = clientBldr.build();
        return prebuiltClient;
    }

    @Provides
    @ApplicationScope
    Interceptor provideRequestInterceptor(Context context) {
        // If the package lookup throws, this initial value is passed on and the interceptor is
        // still created.
        String versionStr = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            versionStr = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return new RequestInterceptor(versionStr);
    }

    @Provides
    @ApplicationScope
    ConfigRequest providesConfigRequest(NetworkService networkService,
                                        ApiConfigsRepository apiConfigsRepository,
                                        FireStoreConfigsRepository fireStoreConfigsRepository,
                                        RemoteConfigService frc) {
        return new ConfigRequest(networkService, apiConfigsRepository, fireStoreConfigsRepository,
                                 frc);
    }

    public static final String PRIVACY_POLICY_TYPE = "privacy_policy";
    public static final String USER_TYPE = "user";
}
