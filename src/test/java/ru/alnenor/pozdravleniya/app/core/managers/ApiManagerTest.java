package ru.alnenor.pozdravleniya.app.core.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Response;
import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.PostcardApp;
import ru.alnenor.pozdravleniya.app.core.models.ConfigRes;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.persistence.models.ActivityBody;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.payment.persistence.model.PurchaseBody;
import start.AppRun;

/**
 * The start fetches the remote config and then has the app component's ApiManager set its
 * endpoints (MainActivityTasks): each API takes the URL of its own key, else the env config's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PostcardApp.class)
public class ApiManagerTest {

    private final PostcardApp app = ApplicationProvider.getApplicationContext();
    private AppRun run;

    @Before
    public void startBackend() throws IOException {
        run = AppRun.backend();
    }

    @After
    public void stop() throws IOException {
        run.close();
    }

    /** As the start does: remote-config defaults, fetch, then setApiEndpoints once the fetch succeeded. */
    private ApiManager fetchAndSetEndpoints() {
        RemoteConfigService frc = app.provideCoreComponent().remoteConfigService();
        ApiManager apiManager = app.provideCoreComponent().apiManager();
        AtomicBoolean fetched = new AtomicBoolean();
        frc.initRemoteConfigDefaults(app);
        frc.fetchData(() -> {
            apiManager.setApiEndpoints();
            fetched.set(true);
        }, () -> { });
        AppRun.waitFor("the remote config", fetched::get);
        shadowOf(Looper.getMainLooper()).idle();
        return apiManager;
    }

    private static String adminUrl(ApiManager apiManager) {
        return apiManager.getAdminApi().purchase(new PurchaseBody(null, "GPA.1", "{}", "ru.alnenor.pozdravleniya", 1, 0L, "t", "", "premium_1_month", true, false))
                .request().url().toString();
    }

    /** Each API goes to the endpoint of its own key, and the postcard API's answer comes from there. */
    @Test
    public void eachApiSwitchesToTheEndpointOfItsRemoteConfigKey() throws IOException {
        ApiManager apiManager = fetchAndSetEndpoints();
        String base = run.server.url();

        assertEquals(base + "admin/v0/payment/purchase", adminUrl(apiManager));
        assertEquals(base + "activity/v0/log", apiManager.getActivityApi()
                .logAction(new ActivityBody("postcard", "opened", "1", "postcard", "app")).request().url().toString());
        Response<ConfigRes> configs = apiManager.getPostcardApi().getConfigs("2026-12-17", "10:00", false).execute();
        assertTrue(configs.raw().request().url().toString().startsWith(base + "v0/configs/android/phone?"));
        assertEquals(base + "v0/", configs.body().getData().getConfigs().get("postcardEndpoint"));
    }

    /** A key that the remote config leaves empty keeps the env config's URL; the other keys still switch. */
    @Test
    public void anEmptyKeyKeepsTheEnvConfigUrl() {
        System.setProperty("firebase.remoteconfig.adminEndpoint", "");
        ApiManager apiManager = fetchAndSetEndpoints();

        assertEquals(MainConfigs.getEnvConfig().getAdminAPI() + "payment/purchase", adminUrl(apiManager));
        assertTrue(apiManager.getPostcardApi().getCategoriesMenu().request().url().toString()
                .startsWith(run.server.url() + "v0/"));
    }
}
