/*
 * Starts a BackendServer with port 0 before any test and closes it after all of them. Each test
 * fetches JSON over HTTP with OkHttp and checks the data object of the answer. Paging is checked
 * by counts. Encrypted fields are decrypted with the AES scheme written out in decrypt and
 * compared with the plain slugs they must match.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Answers of the backend stand-in, with encrypted fields read back by the agreed scheme. */
public class BackendServerTest {

    private static BackendServer server;

    @BeforeClass
    public static void start() throws IOException {
        // Every request goes to server.url(), so no test depends on a fixed address.
        server = BackendServer.start(0);
    }

    @AfterClass
    public static void stop() throws IOException {
        server.close();
    }

    private static JsonObject data(String path) throws IOException {
        Request request = new Request.Builder().url(server.url() + path).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // Every answer must wrap its payload in a top-level data object; a missing body or a
            // reply that is not an object fails the test with an exception.
            return JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
        }
    }

    /** The app's DecryptionUtils.decryptAES scheme: Base64 of a 16-byte IV + AES/CBC/PKCS5 cipher text. */
    private static String decrypt(JsonElement value) throws Exception {
        // The decoded bytes hold a 16-byte IV followed by the cipher text.
        byte[] bytes = Base64.getDecoder().decode(value.getAsString());
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec("pozdravleniyaKey".getBytes(StandardCharsets.US_ASCII), "AES"),
                new IvParameterSpec(Arrays.copyOf(bytes, 16)));
        // Decryption starts at offset 16, so the IV is not treated as cipher text; doFinal also
        // strips the PKCS5 padding.
        return new String(cipher.doFinal(bytes, 16, bytes.length - 16), StandardCharsets.UTF_8);
    }

    @Test
    public void homeListIsPaged() throws IOException {
        // 20 postcards at 8 per page make 3 pages (8, 8 and 4), so page 3 holds only the last 4.
        JsonObject data = data("v0/postcards/categories/page/home?page=3&limit=8");
        assertEquals(20, data.get("totalPostcards").getAsInt());
        assertEquals(3, data.get("totalPages").getAsInt());
        assertEquals(4, data.getAsJsonArray("postcards").size());
    }

    @Test
    public void categoryFoundByFullSlugHoldsItsPostcardsWithDecryptableSlugs() throws Exception {
        JsonObject data = data("v0/postcards/get-by?fullSlug=birthday&limit=4&page=1&withVideo=false");
        assertEquals("birthday", decrypt(data.getAsJsonObject("category").get("fullSlug")));
        // The category holds 5 postcards but the limit is 4, so only the postcards returned on
        // this page are checked.
        assertEquals(5, data.get("totalPostcards").getAsInt());
        for (JsonElement e : data.getAsJsonArray("postcards")) {
            JsonObject postcard = e.getAsJsonObject();
            String category = decrypt(postcard.get("categoryFullSlug"));
            assertTrue(category.startsWith("birthday/"));
            // A postcard's full slug is its category slug plus its id; for example, birthday/x
            // with id 7 gives birthday/x/7.
            assertEquals(category + "/" + postcard.get("id").getAsInt(), decrypt(postcard.get("fullSlug")));
        }
    }
}
