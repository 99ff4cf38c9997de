/*
 * Data side of the local backend stand-in (see BackendServer): loads the JSON files under
 * resources/backend/ and computes every answer from them (paging, look-ups, similar postcards,
 * holidays, names, favourites). Fields that the app passes through DecryptionUtils.decryptAES are
 * encrypted here with the same scheme (see encrypt).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class BackendData {

    /** The backend's copy of the app's DecryptionUtils.KEY (AES-128, ASCII). */
    static final String KEY = "pozdravleniyaKey";
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Map<String, JsonObject> categories = new LinkedHashMap<>(); // fullSlug -> raw entry
    private final Map<String, String> parents = new HashMap<>();              // fullSlug -> parent fullSlug
    private final List<JsonObject> postcards = new ArrayList<>();
    private final Map<Integer, JsonObject> postcardsById = new HashMap<>();
    private final Map<Integer, JsonObject> authors = new LinkedHashMap<>();
    private final JsonObject menus;
    private final JsonObject holidays;
    private final JsonObject stickers;
    private final JsonObject config;
    final JsonArray complaints;
    final JsonArray languages;
    final JsonObject subscriptions;
    final JsonArray support;
    private final Map<String, Set<String>> media = new HashMap<>(); // CDN folder -> known file names (no ext)
    private final Map<String, LinkedHashSet<Integer>> favorites = new HashMap<>();

    BackendData() throws IOException {
        for (JsonElement e : array("categories.json")) addCategory(e.getAsJsonObject(), null);
        for (JsonElement e : array("postcards.json")) {
            JsonObject p = e.getAsJsonObject();
            postcards.add(p);
            postcardsById.put(p.get("id").getAsInt(), p);
        }
        for (JsonElement e : array("authors.json")) authors.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        menus = object("menus.json");
        holidays = object("holidays.json");
        stickers = object("stickers.json");
        config = object("config.json");
        complaints = array("complaints.json");
        languages = array("languages.json");
        subscriptions = object("subscriptions.json");
        support = array("support.json");
        indexMedia();
    }

    // ---- loading ----

    static byte[] resource(String name) throws IOException {
        try (InputStream in = BackendData.class.getResourceAsStream("/backend/" + name)) {
            return in == null ? null : in.readAllBytes();
        }
    }

    private static JsonElement parse(String name) throws IOException {
        try (InputStream in = BackendData.class.getResourceAsStream("/backend/" + name)) {
            if (in == null) throw new IOException("missing data file backend/" + name);
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
    }

    private static JsonArray array(String name) throws IOException {
        return parse(name).getAsJsonArray();
    }

    private static JsonObject object(String name) throws IOException {
        return parse(name).getAsJsonObject();
    }

    private void addCategory(JsonObject c, String parent) {
        String fullSlug = parent == null ? str(c, "slug") : parent + "/" + str(c, "slug");
        categories.put(fullSlug, c);
        if (parent != null) parents.put(fullSlug, parent);
        if (c.has("children")) {
            for (JsonElement child : c.getAsJsonArray("children")) addCategory(child.getAsJsonObject(), fullSlug);
        }
    }

    /** Every media file name the data refers to, per CDN folder; the server answers only these. */
    private void indexMedia() {
        for (JsonObject p : postcards) {
            folder("/posts/thumbs/", "/posts/big/", "/posts/webp/thumbs/", "/posts/animatedWebp/thumbs/").add(baseName(p));
            if (kind(p).equals("mp4")) folder("/video/posts/big/", "/video/posts/thumbs/").add(baseName(p));
        }
        for (Map.Entry<String, JsonObject> c : categories.entrySet()) {
            if (c.getValue().has("icon")) folder("/menu/v2/webp/").add(str(c.getValue(), "icon"));
            folder("/category_bg/v2/").add(background(c.getKey()));
        }
        for (JsonObject a : authors.values()) folder("/authors/").add(stripExt(str(a, "avatar")));
        for (JsonElement l : languages) {
            String lang = str(l.getAsJsonObject(), "langKey");
            folder("/languages/webp/").add(lang);
            for (int i = 1; i <= 5; i++) folder("/android/image-editor/tutorial/").add(lang + "/" + i);
        }
        for (JsonElement s : subscriptions.getAsJsonArray("sliders")) folder("/subscriptions/images/").add(stripExt(str(s.getAsJsonObject(), "image")));
        folder("/subscriptions/images/").add("disable_ads_btn_icon");
        for (JsonElement e : stickers.getAsJsonArray("providers")) {
            JsonObject p = e.getAsJsonObject();
            folder("/stickers/providers/").add(stripExt(str(p, "icon")));
            folder("/stickers/providers/").add(stripExt(str(p, "stepImg")));
        }
        for (JsonElement e : stickers.getAsJsonArray("stickerPacks")) {
            JsonObject pack = e.getAsJsonObject();
            String id = str(pack, "identifier");
            folder("/stickers/webp/").add(id + "/tray");
            for (int i = 1; i <= pack.get("count").getAsInt(); i++) folder("/stickers/webp/").add(id + "/" + i);
        }
        indexAds(config.get("ads"));
    }

    /** The iconImg and bgImg of every ad under a config's ads (opts.*...ads[], customAds...ads[]), in the app's custom_ads folders. */
    synchronized void indexAds(JsonElement e) {
        if (e instanceof JsonArray) for (JsonElement item : e.getAsJsonArray()) indexAds(item);
        if (!(e instanceof JsonObject)) return;
        for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
            if (!m.getValue().isJsonPrimitive() || !m.getKey().matches("iconImg|bgImg")) indexAds(m.getValue());
            else folder(m.getKey().equals("iconImg") ? "/android/custom_ads/icons/" : "/android/custom_ads/banners/").add(stripExt(m.getValue().getAsString()));
        }
    }

    private Set<String> folder(String... paths) {
        Set<String> set = media.computeIfAbsent(paths[0], k -> new HashSet<>());
        for (int i = 1; i < paths.length; i++) media.put(paths[i], set);
        return set;
    }

    /** True when path (e.g. "/posts/thumbs/pc1.jpg") names a file of the data set. */
    synchronized boolean isKnownMedia(String path) {
        for (Map.Entry<String, Set<String>> e : media.entrySet()) {
            if (path.startsWith(e.getKey())) {
                String rest = path.substring(e.getKey().length());
                int dot = rest.indexOf('.');
                return dot > 0 && e.getValue().contains(rest.substring(0, dot));
            }
        }
        return false;
    }

    // ---- encryption (the app's DecryptionUtils.decryptAES reverses it) ----

    /** Base64 (standard, no line breaks) of a random 16-byte IV followed by AES/CBC/PKCS5 ciphertext of the UTF-8 text. */
    static String encrypt(String plain) {
        if (plain == null) return null;
        try {
            byte[] iv = new byte[16];
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.US_ASCII), "AES"), new IvParameterSpec(iv));
            byte[] text = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + text.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(text, 0, out, iv.length, text.length);
            return Base64.getEncoder().encodeToString(out);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- helpers over the raw data ----

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static String stripExt(String name) {
        int dot = name.indexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }

    private static String kind(JsonObject p) {
        return str(p, "kind");
    }

    private static String baseName(JsonObject p) {
        return "pc" + p.get("id").getAsInt();
    }

    private static String slugOf(JsonObject p) {
        return str(p, "category") + "/" + p.get("id").getAsInt();
    }

    /** The file the app shows for a postcard's still image ("image" for pictures, the poster for videos). */
    private static String stillImage(JsonObject p) {
        return baseName(p) + (kind(p).equals("gif") ? ".gif" : ".jpg");
    }

    private static String background(String categorySlug) {
        return "bg-" + categorySlug.replace('/', '-');
    }

    private static boolean inCategory(JsonObject p, String slug) {
        String c = str(p, "category");
        return c.equals(slug) || c.startsWith(slug + "/");
    }

    private static String root(String slug) {
        int i = slug.indexOf('/');
        return i < 0 ? slug : slug.substring(0, i);
    }

    JsonObject category(String fullSlug) {
        return fullSlug == null ? null : categories.get(trimSlash(fullSlug));
    }

    String categorySlugById(int id) {
        for (Map.Entry<String, JsonObject> e : categories.entrySet()) {
            if (e.getValue().get("id").getAsInt() == id) return e.getKey();
        }
        return null;
    }

    JsonObject postcardBySlug(String fullSlug) {
        String slug = trimSlash(fullSlug);
        for (JsonObject p : postcards) if (slugOf(p).equals(slug)) return p;
        return null;
    }

    static String trimSlash(String s) {
        return s != null && s.startsWith("/") ? s.substring(1) : s;
    }

    private List<JsonObject> postcardsOf(String slug) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : postcards) if (inCategory(p, slug)) list.add(p);
        return list;
    }

    /** withVideo=false drops videos, withTxt=false drops text postcards, onlyVideo=true keeps videos only. */
    static List<JsonObject> filter(List<JsonObject> list, Boolean withVideo, Boolean withTxt, Boolean onlyVideo) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : list) {
            String kind = kind(p);
            if (Boolean.FALSE.equals(withVideo) && kind.equals("mp4")) continue;
            if (Boolean.FALSE.equals(withTxt) && kind.equals("txt")) continue;
            if (Boolean.TRUE.equals(onlyVideo) && !kind.equals("mp4")) continue;
            out.add(p);
        }
        return out;
    }

    static <T> List<T> page(List<T> list, int page, int limit) {
        int from = (Math.max(page, 1) - 1) * limit;
        if (limit <= 0 || from >= list.size()) return Collections.emptyList();
        return list.subList(from, Math.min(list.size(), from + limit));
    }

    static int totalPages(int total, int limit) {
        return limit <= 0 ? 0 : (total + limit - 1) / limit;
    }

    // ---- JSON shapes the app's models read ----

    JsonObject postcardJson(JsonObject p, String userId) {
        String kind = kind(p);
        String category = str(p, "category");
        JsonObject o = new JsonObject();
        o.addProperty("id", p.get("id").getAsInt());
        o.addProperty("fullSlug", encrypt(slugOf(p)));
        o.addProperty("categoryId", categories.get(category).get("id").getAsInt());
        o.addProperty("categoryFullSlug", encrypt(category));
        o.addProperty("title", str(p, "title"));
        o.addProperty("image", encrypt(baseName(p) + "." + (kind.equals("txt") ? "jpg" : kind)));
        o.addProperty("isFavorite", userId != null && favorites.getOrDefault(userId, new LinkedHashSet<>()).contains(p.get("id").getAsInt()));
        JsonArray cats = new JsonArray();
        cats.add(categoryJson(category, false));
        o.add("categories", cats);
        o.addProperty("hasWebm", false);
        o.addProperty("hasWebp", true);
        o.addProperty("hasMp4", kind.equals("mp4"));
        o.addProperty("hasGif", kind.equals("gif"));
        o.addProperty("hasJpeg", !kind.equals("mp4"));
        o.addProperty("androidExt", kind);
        o.addProperty("isReels", kind.equals("mp4"));
        if (kind.equals("mp4")) {
            o.addProperty("posterImage", encrypt(baseName(p) + ".jpg"));
            o.addProperty("videoLink", "/video/posts/big/" + baseName(p) + ".mp4");
        }
        if (p.has("text")) o.addProperty("description", str(p, "text"));
        if (p.has("author")) {
            JsonObject a = authors.get(p.get("author").getAsInt());
            o.addProperty("authorId", a.get("id").getAsInt());
            o.addProperty("authorName", str(a, "name"));
            o.addProperty("authorAvatar", str(a, "avatar"));
        }
        return o;
    }

    JsonArray postcardsJson(List<JsonObject> list, String userId) {
        JsonArray a = new JsonArray();
        for (JsonObject p : list) a.add(postcardJson(p, userId));
        return a;
    }

    JsonObject categoryJson(String fullSlug, boolean withChildren) {
        JsonObject c = categories.get(fullSlug);
        JsonObject o = new JsonObject();
        o.addProperty("id", c.get("id").getAsInt());
        o.addProperty("title", str(c, "title"));
        o.addProperty("shortTitle", str(c, "shortTitle"));
        o.addProperty("metaTitle", str(c, "title"));
        o.addProperty("seoTitle", str(c, "title"));
        o.addProperty("slug", str(c, "slug"));
        o.addProperty("fullSlug", encrypt(fullSlug));
        o.addProperty("link", encrypt(fullSlug));
        o.addProperty("description", str(c, "description"));
        o.addProperty("icon", str(c, "icon"));
        List<JsonObject> own = postcardsOf(fullSlug);
        if (!own.isEmpty()) o.addProperty("image", encrypt(stillImage(own.get(0))));
        if (c.has("linkedCategory")) o.addProperty("linkedCategory", encrypt(str(c, "linkedCategory")));
        JsonArray tags = new JsonArray();
        if (c.has("tags")) {
            for (JsonElement t : c.getAsJsonArray("tags")) tags.add(plainCategory(t.getAsString(), false));
        }
        o.add("tags", tags);
        if (withChildren) {
            JsonArray children = new JsonArray();
            for (String child : childrenOf(fullSlug)) children.add(categoryJson(child, true));
            o.add("children", children);
        }
        return o;
    }

    /** Category summary whose classes in the app read the slug as it is (tags, category children, anniversaries). */
    private JsonObject plainCategory(String fullSlug, boolean withChildren) {
        JsonObject c = categories.get(fullSlug);
        JsonObject o = new JsonObject();
        o.addProperty("id", c.get("id").getAsInt());
        o.addProperty("title", str(c, "title"));
        o.addProperty("shortTitle", str(c, "shortTitle"));
        o.addProperty("fullSlug", fullSlug);
        if (withChildren) {
            JsonArray children = new JsonArray();
            for (String child : childrenOf(fullSlug)) children.add(plainCategory(child, true));
            o.add("children", children);
        }
        return o;
    }

    private List<String> childrenOf(String fullSlug) {
        List<String> list = new ArrayList<>();
        for (Map.Entry<String, String> e : parents.entrySet()) if (e.getValue().equals(fullSlug)) list.add(e.getKey());
        list.sort((a, b) -> Integer.compare(categories.get(a).get("id").getAsInt(), categories.get(b).get("id").getAsInt()));
        return list;
    }

    /** A category also in the shape of the reels models' CategoryDto (categoryId, linkedFullSlugCategory, priority). */
    JsonObject reelsCategoryJson(String fullSlug, int priority) {
        JsonObject o = categoryJson(fullSlug, false);
        o.addProperty("categoryId", o.get("id").getAsInt());
        if (o.has("linkedCategory")) o.add("linkedFullSlugCategory", o.get("linkedCategory"));
        o.addProperty("priority", priority);
        return o;
    }

    JsonObject authorJson(int id) {
        JsonObject a = authors.get(id);
        if (a == null) return null;
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", str(a, "name"));
        o.addProperty("avatar", str(a, "avatar"));
        return o;
    }

    // ---- answers ----

    static JsonObject pageData(JsonArray items, int total, int page, int limit) {
        JsonObject d = new JsonObject();
        d.add("postcards", items);
        d.addProperty("totalPostcards", total);
        d.addProperty("totalPages", totalPages(total, limit));
        d.addProperty("page", Math.max(page, 1));
        return d;
    }

    JsonArray menuCategories(String menu, boolean reels) {
        JsonArray a = new JsonArray();
        int priority = 1;
        for (JsonElement e : menus.getAsJsonArray(menu)) {
            a.add(reels ? reelsCategoryJson(e.getAsString(), priority++) : categoryJson(e.getAsString(), true));
        }
        return a;
    }

    JsonObject home(int page, int limit, Boolean withVideo, Boolean withTxt, String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement id : menus.getAsJsonArray("home")) list.add(postcardsById.get(id.getAsInt()));
        list = filter(list, withVideo, withTxt, null);
        return pageData(postcardsJson(page(list, page, limit), userId), list.size(), page, limit);
    }

    /** Postcards of a category and its children; the "other" postcards are the rest of the same section, then all others. */
    JsonObject categoryPostcards(String slug, int page, int limit, Boolean withVideo, Boolean withTxt, String order, String userId) {
        List<JsonObject> own = filter(postcardsOf(slug), withVideo, withTxt, null);
        List<JsonObject> other = new ArrayList<>();
        for (JsonObject p : filter(postcards, withVideo, withTxt, null)) {
            if (!inCategory(p, slug) && inCategory(p, root(slug))) other.add(p);
        }
        for (JsonObject p : filter(postcards, withVideo, withTxt, null)) {
            if (!inCategory(p, root(slug))) other.add(p);
        }
        if ("new".equals(order)) Collections.reverse(own);
        JsonObject d = pageData(postcardsJson(page(own, page, limit), userId), own.size(), page, limit);
        d.add("category", categoryJson(slug, true));
        d.add("otherPostcards", postcardsJson(page(other, page, limit), userId));
        d.addProperty("otherTotalPostcards", other.size());
        d.addProperty("otherTotalPages", totalPages(other.size(), limit));
        return d;
    }

    /** The shape ReelsApi reads: {status, data: {type, categoryDto, postcards, totalPostcards, totalPages}, message, errors}. */
    JsonObject reels(String slug, int page, int limit, Boolean withVideo, Boolean onlyVideo) {
        List<JsonObject> list = filter(postcardsOf(slug), withVideo, null, onlyVideo);
        JsonObject d = pageData(postcardsJson(page(list, page, limit), null), list.size(), page, limit);
        d.addProperty("type", "CATEGORY");
        d.add("categoryDto", reelsCategoryJson(slug, 1));
        return d;
    }

    /** Deep-link look-up: a postcard or a category by fullSlug. */
    JsonObject lookUp(String fullSlug, String userId) {
        JsonObject p = postcardBySlug(fullSlug);
        JsonObject d = new JsonObject();
        if (p != null) {
            d.addProperty("type", "POSTCARD");
            d.add("postcard", postcardJson(p, userId));
            return d;
        }
        if (category(fullSlug) != null) {
            d.addProperty("type", "CATEGORY");
            d.add("category", categoryJson(trimSlash(fullSlug), true));
            return d;
        }
        return null;
    }

    JsonObject categoryChildren(String fullSlug) {
        return category(fullSlug) == null ? null : plainCategory(trimSlash(fullSlug), true);
    }

    /** Postcards of the same category first, then of the same section, without the postcard itself. */
    JsonObject similar(int categoryId, int postcardId, int page, int limit, Boolean withVideo, Boolean withTxt, String userId) {
        String slug = categorySlugById(categoryId);
        if (slug == null) return null;
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : filter(postcardsOf(slug), withVideo, withTxt, null)) {
            if (p.get("id").getAsInt() != postcardId) list.add(p);
        }
        for (JsonObject p : filter(postcardsOf(root(slug)), withVideo, withTxt, null)) {
            if (!inCategory(p, slug)) list.add(p);
        }
        JsonObject d = pageData(postcardsJson(page(list, page, limit), userId), list.size(), page, limit);
        d.add("category", categoryJson(slug, false));
        return d;
    }

    JsonObject author(int id, int page, int limit, Boolean withVideo, Boolean withTxt) {
        JsonObject author = authorJson(id);
        if (author == null) return null;
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : filter(postcards, withVideo, withTxt, null)) {
            if (p.has("author") && p.get("author").getAsInt() == id) list.add(p);
        }
        JsonObject d = pageData(postcardsJson(page(list, page, limit), null), list.size(), page, limit);
        d.add("author", author);
        return d;
    }

    synchronized boolean addFavorite(String userId, int postcardId) {
        if (userId == null || userId.isEmpty() || !postcardsById.containsKey(postcardId)) return false;
        favorites.computeIfAbsent(userId, k -> new LinkedHashSet<>()).add(postcardId);
        return true;
    }

    /** Favourites of a user, the last added first. */
    synchronized JsonObject favorites(String userId, int page, int limit) {
        List<JsonObject> list = new ArrayList<>();
        for (int id : favorites.getOrDefault(userId, new LinkedHashSet<>())) list.add(0, postcardsById.get(id));
        return pageData(postcardsJson(page(list, page, limit), userId), list.size(), page, limit);
    }

    /** Holidays of one month (1-12), or of the whole year when month is null. */
    JsonObject holidays(Integer month) {
        JsonArray monthTitles = holidays.getAsJsonArray("months");
        JsonArray monthsOf = holidays.getAsJsonArray("monthsOf");
        Map<Integer, Map<Integer, JsonArray>> byMonth = new TreeMap<>();
        for (JsonElement e : holidays.getAsJsonArray("holidays")) {
            JsonObject h = e.getAsJsonObject();
            String slug = str(h, "category");
            JsonObject item = new JsonObject();
            item.addProperty("title", str(h, "title"));
            item.addProperty("fullSlug", encrypt(slug));
            List<JsonObject> own = postcardsOf(slug);
            if (!own.isEmpty()) item.addProperty("image", encrypt(stillImage(own.get(0))));
            item.addProperty("backgroundNew", encrypt(background(slug) + ".jpg"));
            byMonth.computeIfAbsent(h.get("month").getAsInt(), k -> new TreeMap<>())
                    .computeIfAbsent(h.get("day").getAsInt(), k -> new JsonArray()).add(item);
        }
        JsonArray months = new JsonArray();
        JsonArray list = new JsonArray();
        for (Map.Entry<Integer, Map<Integer, JsonArray>> m : byMonth.entrySet()) {
            JsonObject mo = new JsonObject();
            mo.addProperty("id", m.getKey());
            mo.addProperty("title", monthTitles.get(m.getKey() - 1).getAsString());
            months.add(mo);
            if (month != null && !month.equals(m.getKey())) continue;
            JsonArray dates = new JsonArray();
            for (Map.Entry<Integer, JsonArray> d : m.getValue().entrySet()) {
                JsonObject date = new JsonObject();
                date.addProperty("day", d.getKey());
                date.addProperty("month", m.getKey());
                date.addProperty("dateTitle", d.getKey() + " " + monthsOf.get(m.getKey() - 1).getAsString());
                date.addProperty("dateShortTitle", String.format("%02d.%02d", d.getKey(), m.getKey()));
                date.add("dateHolidays", d.getValue());
                dates.add(date);
            }
            JsonObject holiday = new JsonObject();
            holiday.add("holidayDates", dates);
            list.add(holiday);
        }
        JsonObject d = new JsonObject();
        d.add("months", months);
        d.add("holidays", list);
        return d;
    }

    int holidaysOn(LocalDate date) {
        int n = 0;
        for (JsonElement e : holidays.getAsJsonArray("holidays")) {
            JsonObject h = e.getAsJsonObject();
            if (h.get("month").getAsInt() == date.getMonthValue() && h.get("day").getAsInt() == date.getDayOfMonth()) n++;
        }
        return n;
    }

    /** Child categories of the names section grouped by first letter: {names: {"А": [{shortTitle, fullSlug}]}}. */
    JsonObject names(String sectionSlug) {
        Map<String, JsonArray> byLetter = new TreeMap<>();
        for (String slug : childrenOf(sectionSlug)) {
            String title = str(categories.get(slug), "shortTitle");
            JsonObject n = new JsonObject();
            n.addProperty("shortTitle", title);
            n.addProperty("fullSlug", encrypt(slug));
            byLetter.computeIfAbsent(title.substring(0, 1).toUpperCase(), k -> new JsonArray()).add(n);
        }
        JsonObject names = new JsonObject();
        for (Map.Entry<String, JsonArray> e : byLetter.entrySet()) names.add(e.getKey(), e.getValue());
        JsonObject d = new JsonObject();
        d.add("names", names);
        return d;
    }

    JsonObject anniversaries(String sectionSlug) {
        JsonArray list = new JsonArray();
        for (String slug : childrenOf(sectionSlug)) list.add(plainCategory(slug, false));
        JsonObject d = new JsonObject();
        d.add("anniversaries", list);
        return d;
    }

    String configValue(String key) {
        return str(config.getAsJsonObject("configs"), key);
    }

    /** ConfigData: ads (providers off), languages, translates, configs (links pointed at base), todayHolidays, stickerBadge, poll. */
    JsonObject config(String base, LocalDate today) {
        JsonObject d = config.deepCopy();
        JsonObject configs = d.getAsJsonObject("configs");
        String cdn = base.substring(0, base.length() - 1);
        for (String key : new ArrayList<>(configs.keySet())) {
            configs.addProperty(key, configs.get(key).getAsString().replace("{base}", base).replace("{cdn}", cdn));
        }
        d.add("languages", languages);
        d.addProperty("todayHolidays", holidaysOn(today));
        int newPacks = 0;
        for (JsonElement e : stickers.getAsJsonArray("stickerPacks")) {
            if (e.getAsJsonObject().has("isNew")) newPacks++;
        }
        d.getAsJsonObject("stickerBadge").addProperty("newStickersNr", newPacks);
        return d;
    }

    /** StickersData; type "editor" gives the packs of the image editor, any other type all packs. */
    JsonObject stickers(int page, int limit, String type) {
        List<JsonObject> packs = new ArrayList<>();
        for (JsonElement e : stickers.getAsJsonArray("stickerPacks")) {
            JsonObject pack = e.getAsJsonObject();
            if ("editor".equals(type) && !pack.get("editor").getAsBoolean()) continue;
            packs.add(pack);
        }
        JsonArray out = new JsonArray();
        for (JsonObject pack : page(packs, page, limit)) out.add(packJson(pack));
        JsonObject d = new JsonObject();
        d.add("providers", stickers.get("providers"));
        d.add("androidPlayStoreLink", stickers.get("androidPlayStoreLink"));
        d.add("stickerPacks", out);
        d.addProperty("totalPacks", packs.size());
        d.addProperty("totalPages", totalPages(packs.size(), limit));
        return d;
    }

    private JsonObject packJson(JsonObject pack) {
        int id = pack.get("id").getAsInt();
        String identifier = str(pack, "identifier");
        Set<Integer> vip = new HashSet<>();
        if (pack.has("vip")) for (JsonElement v : pack.getAsJsonArray("vip")) vip.add(v.getAsInt());
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("identifier", identifier);
        o.addProperty("title", str(pack, "title"));
        o.addProperty("publisher", str(pack, "publisher"));
        o.addProperty("trayImageFile", encrypt("/" + identifier + "/tray.png"));
        JsonArray list = new JsonArray();
        for (int i = 1; i <= pack.get("count").getAsInt(); i++) {
            JsonObject s = new JsonObject();
            s.addProperty("id", id * 100 + i);
            s.addProperty("image", encrypt("/" + identifier + "/" + i + ".png"));
            s.addProperty("isVip", vip.contains(i));
            JsonArray emojis = new JsonArray();
            emojis.add("\uD83D\uDE0A");
            s.add("emojis", emojis);
            list.add(s);
        }
        o.add("stickers", list);
        o.addProperty("publisherWebsite", "");
        o.addProperty("privacyPolicyWebsite", "");
        o.addProperty("licenseAgreementWebsite", "");
        o.addProperty("inAppPurchaseId", str(pack, "inAppPurchaseId"));
        o.add("providersLinks", new JsonObject());
        o.addProperty("isNew", pack.has("isNew") && pack.get("isNew").getAsBoolean() ? 1 : 0);
        o.addProperty("price", str(pack, "price"));
        o.addProperty("isFree", pack.get("isFree").getAsBoolean() ? 1 : 0);
        return o;
    }
}
