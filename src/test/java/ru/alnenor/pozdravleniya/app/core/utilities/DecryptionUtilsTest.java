/*
 * Checks decryptAES in two ways: through models parsed from the backend's category page, and
 * directly on strings that were never encrypted. Only the first test needs the backend, which is
 * started and closed around each test. That test first points the postcard API at the backend's
 * URL.
 */
package ru.alnenor.pozdravleniya.app.core.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;

import ru.alnenor.pozdravleniya.app.core.PostcardApp;
import ru.alnenor.pozdravleniya.app.core.managers.ApiManager;
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard;
import ru.alnenor.pozdravleniya.app.core.models.postcard.PostcardsData;
import start.AppRun;

/** The backend sends slugs and image names encrypted; the models read them through decryptAES. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PostcardApp.class)
public class DecryptionUtilsTest {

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

    /** A category's page as the backend sends it: its slug and each postcard's slugs and image name read plain. */
    @Test
    public void encryptedFieldsOfTheBackendReadPlain() throws IOException {
        ApiManager apiManager = app.provideCoreComponent().apiManager();
        // The endpoint key is set before the fetch, so setApiEndpoints, which runs when the fetch
        // succeeds, moves the postcard API to the local server.
        System.setProperty("firebase.remoteconfig.postcardEndpoint", run.server.url() + "v0/");
        app.provideCoreComponent().remoteConfigService().fetchData(apiManager::setApiEndpoints, () -> { });
        // The fetch completes asynchronously. The wait polls the URL of a newly built request and
        // ends once that URL's base has switched.
        AppRun.waitFor("the endpoints", () -> apiManager.getPostcardApi().getCategoriesMenu().request().url().toString().startsWith(run.server.url()));

        // Runs synchronously. For a non-2xx answer, Retrofit's body() is null, and getData would
        // then throw.
        PostcardsData data = apiManager.getPostcardApi().getPostcardsByCategory("birthday", 4, 1, false, true, null, null).execute().body().getData();
        assertEquals("birthday", data.getCategory().getFullSlug());
        assertEquals(4, data.getPostcards().size());
        for (Postcard postcard : data.getPostcards()) {
            // For each postcard, the decrypted slug must sit under the requested category, the
            // full id must be the slug plus "/" plus the id, and the image must be pc followed by
            // the id with a jpg or gif extension.
            assertTrue(postcard.getCategoryFullSlug(), postcard.getCategoryFullSlug().startsWith("birthday/"));
            assertEquals(postcard.getCategoryFullSlug() + "/" + postcard.getId(), postcard.getFullId());
            assertTrue(postcard.getImage(), postcard.getImage().matches("pc" + postcard.getId() + "\\.(jpg|gif)"));
        }
    }

    /** What was never encrypted comes back as it is: plain slugs, Base64-like text of any length, null. */
    @Test
    public void plainValuesPassThrough() {
        // Some inputs have lengths that a Base64 decoder accepts: "birthday" has 8 characters and
        // the long slug has 64, both multiples of 4. Each must still come back unchanged, as must
        // the 26-character slug.
        assertEquals("holidays/new-year", DecryptionUtils.decryptAES("holidays/new-year"));
        assertEquals("birthday", DecryptionUtils.decryptAES("birthday"));
        assertEquals("birthdayForMomFromDaughter", DecryptionUtils.decryptAES("birthdayForMomFromDaughter"));
        assertEquals("happyBirthdayToMomAndDadFromTheirLovingDaughterAndSonOnTheirDay1",
                DecryptionUtils.decryptAES("happyBirthdayToMomAndDadFromTheirLovingDaughterAndSonOnTheirDay1"));
        // A null input must give null, not throw.
        assertNull(DecryptionUtils.decryptAES(null));
    }
}
