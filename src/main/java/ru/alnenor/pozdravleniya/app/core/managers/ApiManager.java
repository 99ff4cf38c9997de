/*
 * Creates the Retrofit services that the rest of the app reads through the getters, and rebuilds
 * them whenever setApiEndpoints() is called. buildApis turns three URLs into three Retrofit
 * instances over the one client. Each build replaces the volatile fields, so other threads read
 * the new services.
 */
package ru.alnenor.pozdravleniya.app.core.managers;

import android.os.Handler;
import android.os.Looper;

import com.norbeza.group.android.wishok.core.models.EnvConfigModel;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.api.AdminApi;
import ru.alnenor.pozdravleniya.app.core.api.PostcardApi;
import ru.alnenor.pozdravleniya.app.core.api.ReelsApi;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.persistence.repositories.ActivityApi;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.utils.ConfigKeys;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;

/**
 * Builds the Retrofit services over the shared OkHttpClient. The base URLs come from the env
 * config, and setApiEndpoints() switches them to the remote-config endpoints when those are set.
 * Callbacks of enqueued calls run on the main thread, as the callers expect.
 */
public class ApiManager {

    private final OkHttpClient client;
    private final RemoteConfigService frcService;

    private volatile PostcardApi postcardApi;
    private volatile ReelsApi reelsApi;
    private volatile AdminApi adminApi;
    private volatile ActivityApi activityApi;

    public ApiManager(OkHttpClient client, RemoteConfigService frcService) {
        this.client = client;
        this.frcService = frcService;
        EnvConfigModel env = MainConfigs.getEnvConfig();
        // Built here, so the getters already return services before setApiEndpoints() is ever
        // called.
        buildApis(env.getPostcardAPI(), env.getAdminAPI(), env.getActivityAPI());
    }

    /**
     * Rebuilds the services on the endpoints of the remote config; a key left empty keeps the env
     * config's URL.
     */
    public void setApiEndpoints() {
        EnvConfigModel env = MainConfigs.getEnvConfig();
        // Each key is checked on its own: if the remote POSTCARD_ENDPOINT is null or empty,
        // env.getPostcardAPI() is kept, while a set ADMIN_ENDPOINT still replaces the admin URL.
        buildApis(endpoint(ConfigKeys.POSTCARD_ENDPOINT, env.getPostcardAPI()),
                endpoint(ConfigKeys.ADMIN_ENDPOINT, env.getAdminAPI()),
                endpoint(ConfigKeys.ACTIVITY_ENDPOINT, env.getActivityAPI()));
    }

    public PostcardApi getPostcardApi() {
        return postcardApi;
    }

    public ReelsApi getReelsApi() {
        return reelsApi;
    }

    public AdminApi getAdminApi() {
        return adminApi;
    }

    public ActivityApi getActivityApi() {
        return activityApi;
    }

    private String endpoint(String key, String defaultUrl) {
        String url = frcService.getStringValue(key);
        return StringUtil.isNotNullOrEmpty(url) ? url : defaultUrl;
    }

    private void buildApis(String postcardUrl, String adminUrl, String activityUrl) {
        Retrofit postcardRetrofit = retrofit(postcardUrl);
        postcardApi = postcardRetrofit.create(PostcardApi.class);
        // ReelsApi shares the postcard Retrofit, so both follow the postcard URL.
        reelsApi = postcardRetrofit.create(ReelsApi.class);
        adminApi = retrofit(adminUrl).create(AdminApi.class);
        activityApi = retrofit(activityUrl).create(ActivityApi.class);
    }

    /**
     * Retrofit.Builder rejects a base URL whose path does not end in a slash with
     * IllegalArgumentException, so every endpoint, whether from the env or the remote config, has
     * to end in one.
     */
    private Retrofit retrofit(String baseUrl) {
        // The main-looper Handler's post serves as the callback executor, so each response
        // callback is queued on the main thread.
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(baseUrl)
                .client(client)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }
}
