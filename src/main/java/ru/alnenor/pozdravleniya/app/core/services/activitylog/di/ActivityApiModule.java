/*
 * Chains the activity-log network bindings: a URL from the environment config and the injected
 * OkHttpClient build a Gson-backed Retrofit, which then creates the ActivityApi proxy. The DAO
 * binding stands apart and wraps the ApiManager instead of this Retrofit. The @Named qualifiers
 * keep this URL and Retrofit apart from other String or Retrofit bindings.
 */
package ru.alnenor.pozdravleniya.app.core.services.activitylog.di;

import dagger.Provides;

import javax.inject.Named;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.di.scope.ApplicationScope;
import ru.alnenor.pozdravleniya.app.core.managers.ApiManager;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.persistence.repositories.ActivityApi;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.persistence.repositories.ActivityApiDAO;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.persistence.repositories.ActivityApiDAOImpl;

@dagger.Module
public class ActivityApiModule {
    /**
     * Qualifier names must match exactly at provider and consumer, or Dagger cannot resolve the
     * binding.
     */
    private static final String ACTIVITY_URL_KEY = "activity_url_key";
    private static final String ACTIVITY_URL = "activity_url";

    @Provides
    static ActivityApiDAO providesActivityDAO(ApiManager apiManager) {
        return new ActivityApiDAOImpl(apiManager);
    }

    /**
     * Scoped, so one Retrofit per component holds the base URL read at first use; Retrofit rejects
     * a base URL whose path does not end in a slash.
     */
    @Provides
    @Named(ACTIVITY_URL)
    @ApplicationScope
    Retrofit provideActivityUrlRetrofit(OkHttpClient okHttpClient, @Named(ACTIVITY_URL_KEY) String activityUrl) {
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(activityUrl)
                .client(okHttpClient)
                .build();
    }


    @Provides
    @ApplicationScope
    ActivityApi providesActivityApi(@Named(ACTIVITY_URL) Retrofit retrofit) {
        return retrofit.create(ActivityApi.class);
    }

    /**
     * Cached by the scope, so later changes to the environment config are not seen here.
     */
    @Provides
    @Named(ACTIVITY_URL_KEY)
    @ApplicationScope
    String providesActivityUrl() {
        return MainConfigs.getEnvConfig().getActivityAPI();
    }
}
