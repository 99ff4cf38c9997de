/*
 * Local stand-in for the app's REST backend and CDN (the real ones can't be had here), on OkHttp's
 * MockWebServer with a dispatcher. It listens on 127.0.0.1 only and computes every answer from the
 * data files under resources/backend/ (BackendData); nothing is a canned per-URL answer.
 *
 * One base URL, url() = http://127.0.0.1:PORT/, serves every host. Point the app at it with:
 *   postcardEndpoint = url() + "v0/"            (PostcardApi, ReelsApi)
 *   adminEndpoint    = url() + "admin/v0/"      (AdminApi: payment/purchase, author/postcards/upload)
 *   activityEndpoint = url() + "activity/v0/"   (ActivityApi: log, logs)
 *   storage_link, second_storage_link, video_storage_link, second_video_storage_link
 *                    = url() without its trailing slash, e.g. http://127.0.0.1:PORT
 *                      (the app appends CDN paths that start with "/": /posts/thumbs/..., /menu/v2/webp/...)
 * The config answer (GET v0/configs/android/phone) carries the same values in data.configs.
 *
 * Envelope: {"data": ..., "errors": []}; the reels paths add "status" and "message" (ReelsApi's models).
 * Encrypted fields (AES/CBC/PKCS5, key "pozdravleniyaKey", Base64 of IV + ciphertext): see BackendData.encrypt.
 *
 * Start by hand: java -cp <test class path> backend.BackendServer [port]   (default port 8080)
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import okio.Okio;

public final class BackendServer implements Closeable {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Map<String, String> MEDIA_TYPES = Map.of(
            "jpg", "image/jpeg", "png", "image/png", "gif", "image/gif", "webp", "image/webp", "mp4", "video/mp4");

    private final MockWebServer server = new MockWebServer();
    private final BackendData data;
    private final Map<String, byte[]> placeholders = new HashMap<>();
    private final List<JsonObject> activityLogs = Collections.synchronizedList(new ArrayList<>());
    private final List<JsonObject> purchases = Collections.synchronizedList(new ArrayList<>());
    private final List<String> uploads = Collections.synchronizedList(new ArrayList<>());

    private BackendServer() throws IOException {
        data = new BackendData();
        for (String ext : MEDIA_TYPES.keySet()) placeholders.put(ext, BackendData.resource("media/placeholder." + ext));
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    return route(request);
                } catch (RuntimeException e) {
                    // Any RuntimeException from routing becomes a 400 error envelope and not a
                    // failed dispatch, for example a non-numeric page, month or id
                    // (NumberFormatException) or a request body that is not a JSON object.
                    return error(400, e.toString(), request.getPath());
                }
            }
        });
    }

    /** Starts on 127.0.0.1; port 0 takes a free port. */
    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer();
        backend.server.start(InetAddress.getByName("127.0.0.1"), port);
        return backend;
    }

    /** The base of every API and of the CDN, e.g. http://127.0.0.1:8080/ */
    public String url() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    /** Serves the pictures of a config's ads too, for a caller that serves this config changed (see BackendData.indexAds). */
    public void indexAds(JsonObject config) {
        data.indexAds(config.get("ads"));
    }

    @Override
    public void close() throws IOException {
        server.shutdown();
    }

    public static void main(String[] args) throws Exception {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        String base = backend.url();
        System.out.println("backend on " + base);
        System.out.println("postcardEndpoint=" + base + "v0/  adminEndpoint=" + base + "admin/v0/  activityEndpoint=" + base + "activity/v0/");
        System.out.println("storage_link=second_storage_link=video_storage_link=second_video_storage_link=" + base.substring(0, base.length() - 1));
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try {
                backend.close();
            } catch (IOException ignored) {
            }
        }));
        // The latch is never counted down, so main blocks until the process is stopped, and then
        // the shutdown hook closes the server.
        new CountDownLatch(1).await();
    }

    // ---- routing ----

    private MockResponse route(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        List<String> segments = new ArrayList<>();
        for (String s : url.pathSegments()) if (!s.isEmpty()) segments.add(s);
        String path = "/" + String.join("/", segments);
        boolean post = "POST".equals(request.getMethod());
        if (path.startsWith("/v0/")) return postcardApi(path.substring(4), post, url, request);
        if (path.startsWith("/admin/v0/")) return adminApi(path.substring(10), post, request);
        if (path.startsWith("/activity/v0/")) return activityApi(path.substring(13), post, request);
        if (!post && data.isKnownMedia(path)) {
            // Here ".jpeg" paths share the jpg placeholder, and every known media path of one
            // extension gets the same placeholder bytes, whatever picture it names.
            String ext = path.substring(path.lastIndexOf('.') + 1).replace("jpeg", "jpg");
            if (placeholders.get(ext) != null) {
                return new MockResponse().setHeader("Content-Type", MEDIA_TYPES.get(ext))
                        .setBody(new Buffer().write(placeholders.get(ext)));
            }
        }
        return error(404, "Not found", path);
    }

    private MockResponse postcardApi(String route, boolean post, HttpUrl url, RecordedRequest request) {
        String[] s = route.split("/");
        int page = intParam(url, "page", 1);
        int limit = intParam(url, "limit", 20);
        Boolean withVideo = boolParam(url, "withVideo");
        Boolean withTxt = boolParam(url, "withTxt");
        String userId = url.queryParameter("userId");
        if (post) {
            if (route.equals("postcards/favorite")) {
                JsonObject body = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
                String user = body.has("userId") ? body.get("userId").getAsString() : null;
                int postcardId = body.has("postcardId") ? body.get("postcardId").getAsInt() : 0;
                if (!data.addFavorite(user, postcardId)) return error(422, "Unknown postcard or user", route);
                return ok(body, false);
            }
            return error(405, "Method not allowed", route);
        }
        switch (route) {
            case "configs/android/phone":
                return ok(data.config(url(), date(url.queryParameter("date"))), false);
            case "postcards/menus/mobile-menu/categories":
                return ok(data.menuCategories("menu", false), false);
            case "postcards/menu/mobile-slider/categories":
                return ok(data.menuCategories("slider", false), false);
            case "postcards/menu/reels-slider/categories":
                return ok(data.menuCategories("reelsSlider", true), true);
            case "postcards/categories/page/home":
                return ok(data.home(page, limit, withVideo, withTxt, userId), false);
            case "languages":
                return ok(data.languages, false);
            case "postcards/get-stickers":
                return ok(data.stickers(page, limit, url.queryParameter("type")), false);
            case "postcards/favorite/android":
                return ok(data.favorites(userId, page, limit), false);
            case "postcards/rules": {
                String type = url.queryParameter("type");
                // Only a type of lowercase letters and underscores is looked up as
                // rules/<type>.html, so any other type, or a missing one, gets a 404.
                byte[] html = type == null || !type.matches("[a-z_]+") ? null : resource("rules/" + type + ".html");
                return html == null ? error(404, "Unknown rules type", route) : ok(GSON.toJsonTree(new String(html, StandardCharsets.UTF_8)), false);
            }
            case "postcards/categories/get-holidays":
                return ok(data.holidays(null), false);
            case "posts/support":
                return ok(data.support, false);
            case "subscriptions":
                return ok(data.subscriptions, false);
            case "complaints":
                return ok(data.complaints, false);
            case "postcards/categories/anniversary":
                return ok(data.anniversaries(data.configValue("anniversaryCategories")), false);
            case "postcards/categories/names":
                return ok(data.names(data.configValue("angelsCategories")), false);
            case "postcards/categories/birthday/names":
                return ok(data.names(data.configValue("namesCategories")), false);
            case "category": {
                JsonObject children = data.categoryChildren(url.queryParameter("fullSlug"));
                return children == null ? error(404, "Unknown category", route) : ok(children, false);
            }
            case "postcards/get-by":
                return getBy(url, page, limit, withVideo, withTxt, userId);
            default:
                break;
        }
        if (s.length == 4 && route.startsWith("postcards/categories/get-holidays/")) {
            int month = Integer.parseInt(s[3]);
            if (month < 1 || month > 12) return error(404, "Unknown month", route);
            return ok(data.holidays(month), false);
        }
        if (s.length == 6 && s[0].equals("postcards") && s[1].equals("categories") && s[3].equals("postcards") && s[5].equals("similar")) {
            JsonObject similar = data.similar(Integer.parseInt(s[2]), Integer.parseInt(s[4]), page, limit, withVideo, withTxt, userId);
            return similar == null ? error(404, "Unknown category", route) : ok(similar, false);
        }
        if (s.length == 3 && s[0].equals("author") && s[2].equals("postcards")) {
            JsonObject author = data.author(Integer.parseInt(s[1]), page, limit, withVideo, withTxt);
            return author == null ? error(404, "Unknown author", route) : ok(author, false);
        }
        return error(404, "Not found", route);
    }

    /** postcards/get-by: reels with onlyVideo, a category's postcards with limit, else the deep-link look-up. */
    private MockResponse getBy(HttpUrl url, int page, int limit, Boolean withVideo, Boolean withTxt, String userId) {
        String slug = url.queryParameter("fullSlug");
        // With no limit parameter at all, this is the deep-link look-up by fullSlug. With a limit,
        // the slug must name a known category, and the mere presence of onlyVideo, even as
        // "false", switches to the reels answer with status and message.
        if (url.queryParameter("limit") == null) {
            JsonObject found = slug == null ? null : data.lookUp(slug, userId);
            return found == null ? error(404, "Nothing at " + slug, "postcards/get-by") : ok(found, false);
        }
        if (data.category(slug) == null) return error(404, "Unknown category " + slug, "postcards/get-by");
        slug = BackendData.trimSlash(slug);
        if (url.queryParameter("onlyVideo") != null) {
            return ok(data.reels(slug, page, limit, withVideo, boolParam(url, "onlyVideo")), true);
        }
        return ok(data.categoryPostcards(slug, page, limit, withVideo, withTxt, url.queryParameter("order"), userId), false);
    }

    private MockResponse adminApi(String route, boolean post, RecordedRequest request) {
        if (!post) return error(405, "Method not allowed", route);
        if (route.equals("payment/purchase")) {
            JsonObject body = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
            purchases.add(body);
            JsonObject d = new JsonObject();
            d.addProperty("orderId", body.has("orderId") ? body.get("orderId").getAsString() : null);
            // The stored value counts every purchase this server has received since it started,
            // not purchases per order or per user.
            d.addProperty("stored", purchases.size());
            return ok(d, false);
        }
        if (route.equals("author/postcards/upload")) {
            String type = request.getHeader("Content-Type");
            MediaType mediaType = type == null ? null : MediaType.parse(type);
            String boundary = mediaType == null ? null : mediaType.parameter("boundary");
            if (boundary == null) return error(400, "Expected multipart/form-data", route);
            int files = 0;
            try (MultipartReader reader = new MultipartReader(request.getBody(), boundary)) {
                MultipartReader.Part part;
                while ((part = reader.nextPart()) != null) {
                    String disposition = part.headers().get("Content-Disposition");
                    // Each part's bytes are read to a blackhole and dropped, so only the
                    // Content-Disposition and byte count of file parts stay in uploads. Parts
                    // without a filename are read but not counted.
                    long size = part.body().readAll(Okio.blackhole());
                    if (disposition != null && disposition.contains("filename=")) {
                        files++;
                        uploads.add(disposition + " (" + size + " bytes)");
                    }
                }
            } catch (IOException e) {
                return error(400, e.toString(), route);
            }
            JsonObject d = new JsonObject();
            d.addProperty("uploaded", files);
            return ok(d, false);
        }
        return error(404, "Not found", route);
    }

    private MockResponse activityApi(String route, boolean post, RecordedRequest request) {
        if (!post) return error(405, "Method not allowed", route);
        JsonObject body = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
        int saved = 0;
        if (route.equals("log")) {
            activityLogs.add(body);
            saved = 1;
        } else if (route.equals("logs")) {
            JsonArray list = body.has("logList") ? body.getAsJsonArray("logList") : new JsonArray();
            for (JsonElement e : list) activityLogs.add(e.getAsJsonObject());
            saved = list.size();
        } else {
            return error(404, "Not found", route);
        }
        JsonObject d = new JsonObject();
        d.addProperty("saved", saved);
        return ok(d, false);
    }

    // ---- helpers ----

    private static MockResponse ok(JsonElement data, boolean withStatus) {
        JsonObject body = new JsonObject();
        if (withStatus) body.addProperty("status", "ok");
        body.add("data", data);
        if (withStatus) body.addProperty("message", "");
        body.add("errors", new JsonArray());
        return json(200, body);
    }

    private static MockResponse error(int code, String message, String uri) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        error.addProperty("uri", uri);
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject body = new JsonObject();
        body.addProperty("status", "error");
        body.addProperty("message", message);
        body.add("errors", errors);
        return json(code, body);
    }

    private static MockResponse json(int code, JsonObject body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(new Buffer().writeUtf8(GSON.toJson(body)));
    }

    private static byte[] resource(String name) {
        try {
            return BackendData.resource(name);
        } catch (IOException e) {
            return null;
        }
    }

    private static int intParam(HttpUrl url, String name, int fallback) {
        String v = url.queryParameter(name);
        return v == null || v.isEmpty() ? fallback : Integer.parseInt(v);
    }

    private static Boolean boolParam(HttpUrl url, String name) {
        String v = url.queryParameter(name);
        return v == null ? null : Boolean.valueOf(v);
    }

    private static LocalDate date(String value) {
        try {
            return LocalDate.parse(value);
        } catch (RuntimeException e) {
            return LocalDate.now();
        }
    }
}
