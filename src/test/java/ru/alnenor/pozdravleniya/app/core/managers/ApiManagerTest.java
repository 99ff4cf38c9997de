package ru.alnenor.pozdravleniya.app.core.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.norbeza.group.android.wishok.core.models.EnvConfigModel;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Response;

import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.PostcardApp;
import ru.alnenor.pozdravleniya.app.core.models.ConfigRes;

/**
 * The app start asks ApiManager to set its endpoints and then loads the configs: the PostcardApi it
 * hands out must reach the backend that the env config names and parse its answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PostcardApp.class)
public class ApiManagerTest {

    private final MockWebServer server = new MockWebServer();
    private final EnvConfigModel defaultEnv = MainConfigs.getEnvConfig();

    @After
    public void tearDown() throws Exception {
        MainConfigs.setEnvConfigs(defaultEnv);
        server.shutdown();
    }

    @Test
    public void postcardApiLoadsConfigsFromTheConfiguredBackend() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"data\":{\"todayHolidays\":3,\"translates\":{\"app_name\":\"Cards\"}}}"));
        server.start();
        String base = server.url("/v0/").toString();
        MainConfigs.setEnvConfigs(new EnvConfigModel(base, base, base, false, false, false, false, false, false));

        PostcardApp app = ApplicationProvider.getApplicationContext();
        ApiManager apiManager = app.provideCoreComponent().apiManager();
        apiManager.setApiEndpoints();
        Response<ConfigRes> response = apiManager.getPostcardApi().getConfigs("2024-01-01", "10:00", false).execute();

        RecordedRequest request = server.takeRequest();
        assertTrue(request.getPath().startsWith("/v0/configs/android/phone?date=2024-01-01&time=10%3A00&withCustomAds=false"));
        assertEquals(Integer.valueOf(3), response.body().getData().getTodayHolidays());
        assertEquals("Cards", response.body().getData().getTranslates().get("app_name"));
    }
}
