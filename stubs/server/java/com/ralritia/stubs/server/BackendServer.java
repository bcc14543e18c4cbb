// Stand-in for the app's backend API: a small HTTP server over the catalogue in server/catalogue.json.
package com.ralritia.stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * The backend API the app calls, served on 127.0.0.1 on a free port: settings, home, paged and
 * filtered novel lists, details, seasons, episodes, requests and accounts (see {@link Accounts}).
 * It also serves placeholder images, option pages and stream playlists. Everything lives in memory.
 */
public final class BackendServer {
    private static final int PAGE_SIZE = 5;
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final String base;
    private final JsonObject settings;
    private final JsonObject home = new JsonObject();
    private final Map<String, JsonObject> novels = new LinkedHashMap<>();
    private final Map<String, JsonObject> seasons = new HashMap<>();
    private final Map<String, JsonObject> episodes = new HashMap<>();
    private final Map<String, JsonObject> requestables = new LinkedHashMap<>();
    private final Set<String> requested = new HashSet<>();
    private final Accounts accounts = new Accounts();
    private final List<Map.Entry<String, Map<String, String>>> log = new ArrayList<>();
    private final List<Map.Entry<String, Map<String, String>>> queries = new ArrayList<>();

    private BackendServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        JsonObject catalogue = load();
        settings = catalogue.getAsJsonObject("settings");
        for (JsonElement n : catalogue.getAsJsonArray("novels")) {
            JsonObject novel = n.getAsJsonObject();
            novels.put(str(novel, "id"), novel);
            for (JsonElement s : novel.getAsJsonArray("seasons")) {
                JsonObject season = s.getAsJsonObject();
                season.addProperty("novelId", str(novel, "id"));
                seasons.put(str(season, "id"), season);
                for (JsonElement e : season.getAsJsonArray("episodes")) {
                    JsonObject episode = e.getAsJsonObject();
                    episode.addProperty("seasonId", str(season, "id"));
                    episodes.put(str(episode, "id"), episode);
                }
            }
        }
        for (JsonElement r : catalogue.getAsJsonArray("requests")) {
            requestables.put(str(r.getAsJsonObject(), "id"), r.getAsJsonObject());
        }
        // A "novel" banner takes the novel's fields; a section's novel ids become list items.
        for (JsonElement b : catalogue.getAsJsonArray("banners")) {
            JsonObject banner = b.getAsJsonObject();
            if ("novel".equals(str(banner, "type"))) {
                JsonObject novel = novels.get(str(banner, "id"));
                for (String key : Arrays.asList("name", "year", "rating", "poster", "backdrop")) {
                    banner.add(key, novel.get(key));
                }
            }
        }
        for (JsonElement s : catalogue.getAsJsonArray("sections")) {
            JsonArray list = new JsonArray();
            for (JsonElement id : s.getAsJsonObject().getAsJsonArray("novels")) {
                list.add(listModel(novels.get(id.getAsString())));
            }
            s.getAsJsonObject().add("novels", list);
        }
        for (String key : Arrays.asList("banners", "genres", "sections", "years")) {
            home.add(key, catalogue.get(key));
        }
        server.createContext("/", this::handle);
    }

    /**
     * Loads server/catalogue.json and starts serving on 127.0.0.1 on a free port.
     */
    public static BackendServer start() throws IOException {
        BackendServer backend = new BackendServer();
        backend.server.start();
        return backend;
    }

    /**
     * The API base URL, "http://127.0.0.1:port/".
     */
    public String url() {
        return base;
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The live settings object the server answers; changes show in the next answer.
     */
    public JsonObject settings() {
        return settings;
    }

    /**
     * The headers (names lower-case) of the last request whose path starts with the prefix, or null.
     */
    public Map<String, String> lastHeaders(String pathPrefix) {
        return last(log, pathPrefix);
    }

    /**
     * The query parameters (decoded, blank ones left out) of the last request whose path starts
     * with the prefix, or null.
     */
    public Map<String, String> lastQuery(String pathPrefix) {
        return last(queries, pathPrefix);
    }

    private Map<String, String> last(List<Map.Entry<String, Map<String, String>>> entries, String pathPrefix) {
        String prefix = pathPrefix.startsWith("/") ? pathPrefix.substring(1) : pathPrefix;
        synchronized (log) {
            for (int i = entries.size() - 1; i >= 0; i--) {
                if (entries.get(i).getKey().startsWith(prefix)) {
                    return entries.get(i).getValue();
                }
            }
        }
        return null;
    }

    /**
     * The player state stored for the user under the key, or null.
     */
    public JsonObject playerState(String email, String key) {
        return accounts.playerState(email, key);
    }

    public static void main(String[] args) throws IOException {
        System.out.println("Backend stand-in at " + start().url());
    }

    private JsonObject load() throws IOException {
        try (InputStream in = BackendServer.class.getClassLoader().getResourceAsStream("server/catalogue.json")) {
            if (in == null) {
                throw new IOException("server/catalogue.json is not on the class path");
            }
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("${BASE}", base);
            return GSON.fromJson(text, JsonObject.class);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        Map<String, String> headers = new HashMap<>();
        exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(Locale.ROOT), String.join(", ", v)));
        synchronized (log) {
            log.add(new AbstractMap.SimpleEntry<>(path, headers));
            queries.add(new AbstractMap.SimpleEntry<>(path, query(exchange)));
        }
        try {
            String name = path.substring(path.indexOf('/') + 1);
            if (path.startsWith("images/") && path.endsWith(".png")) {
                send(exchange, 200, "image/png", png(name));
            } else if (path.startsWith("pages/") && path.endsWith(".html")) {
                send(exchange, 200, "text/html; charset=utf-8", html(name.replace(".html", "")));
            } else if (path.startsWith("streams/") && path.endsWith(".m3u8")) {
                send(exchange, 200, "application/vnd.apple.mpegurl", playlist(name.replace(".m3u8", "")));
            } else if (path.startsWith("streams/") && path.endsWith(".ts")) {
                send(exchange, 200, "video/mp2t", segment());
            } else {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                JsonObject json = body.isBlank() ? new JsonObject() : GSON.fromJson(body, JsonObject.class);
                JsonObject answer = answer(exchange.getRequestMethod(), path, query(exchange), json,
                        headers.get("authorization"));
                byte[] out = GSON.toJson(answer == null ? fail("Not found") : answer).getBytes(StandardCharsets.UTF_8);
                send(exchange, answer == null ? 404 : 200, "application/json; charset=utf-8", out);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "application/json; charset=utf-8",
                    GSON.toJson(fail("Server error: " + e)).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    /**
     * The API's answer, or null for an unknown path.
     */
    private JsonObject answer(String method, String path, Map<String, String> query, JsonObject body, String auth) {
        boolean get = method.equals("GET");
        boolean post = method.equals("POST");
        String[] p = path.split("/");
        if (get && path.equals("settings")) {
            return ok("settings", settings);
        } else if (get && path.equals("home")) {
            return ok("content", home);
        } else if (get && path.equals("novels")) {
            List<JsonObject> found = find(novels.values(), query.get("genre"), query.get("year"), query.get("search"));
            return page("listNovels", found, query.get("page"), "novels");
        } else if (get && p.length == 2 && p[0].equals("novels")) {
            return details(p[1]);
        } else if (get && p.length == 3 && p[0].equals("seasons") && p[2].equals("episodes")) {
            return episodes(p[1]);
        } else if (get && p.length == 2 && p[0].equals("episodes")) {
            JsonObject episode = episodes.get(p[1]);
            return episode == null ? fail("Episode not found") : ok("item", pick(episode, "id", "seasonId", "name", "options"));
        } else if (get && path.equals("requests")) {
            List<JsonObject> found = find(requestables.values(), null, null, query.get("search"));
            return page("listNovels", found, query.get("page"), "novels");
        } else if (post && path.equals("requests")) {
            return sendRequest(str(body, "id"));
        } else if (post && path.equals("auth/register")) {
            return accounts.register(body);
        } else if (post && path.equals("auth/login")) {
            return accounts.login(body);
        } else if (get && path.equals("user")) {
            return accounts.details(auth);
        } else if (post && path.equals("user/sync")) {
            return accounts.sync(auth, body);
        } else if (post && path.equals("user/player")) {
            return accounts.player(auth, body);
        }
        return null;
    }

    /**
     * The items, as list items, of the genre id and the year whose name holds the search in any
     * case; a null filter takes all.
     */
    private static List<JsonObject> find(Collection<JsonObject> items, String genre, String year, String search) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : items) {
            if ((genre == null || item.getAsJsonArray("genres").contains(new JsonPrimitive(genre)))
                    && (year == null || year.equals(str(item, "year")))
                    && (search == null || str(item, "name").toLowerCase(Locale.ROOT)
                            .contains(search.toLowerCase(Locale.ROOT)))) {
                found.add(listModel(item));
            }
        }
        return found;
    }

    /**
     * One page (from 1) of the items under the field; an empty page fails with a message.
     */
    private static JsonObject page(String field, List<JsonObject> items, String pageParam, String noun) {
        int page = pageParam == null ? 1 : Integer.parseInt(pageParam);
        JsonArray list = new JsonArray();
        for (int i = Math.max((page - 1) * PAGE_SIZE, 0); i < Math.min(page * PAGE_SIZE, items.size()); i++) {
            list.add(items.get(i));
        }
        return list.size() == 0 ? fail(page <= 1 ? "No " + noun + " found" : "No more " + noun) : ok(field, list);
    }

    private JsonObject details(String id) {
        JsonObject novel = novels.get(id);
        if (novel == null) {
            return fail("Novel not found");
        }
        JsonArray list = new JsonArray();
        for (JsonElement s : novel.getAsJsonArray("seasons")) {
            list.add(pick(s.getAsJsonObject(), "id", "novelId", "name"));
        }
        JsonObject answer = ok("novel", listModel(novel));
        answer.add("synopsis", novel.get("synopsis"));
        answer.add("seasons", list);
        return answer;
    }

    private JsonObject episodes(String seasonId) {
        JsonObject season = seasons.get(seasonId);
        if (season == null) {
            return fail("Season not found");
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : season.getAsJsonArray("episodes")) {
            list.add(pick(e.getAsJsonObject(), "id", "seasonId", "name"));
        }
        return ok("episodes", list);
    }

    private synchronized JsonObject sendRequest(String id) {
        JsonObject novel = id == null ? null : requestables.get(id);
        if (novel == null) {
            return fail("This novel can't be requested");
        }
        if (!requested.add(id)) {
            return fail(str(novel, "name") + " was already requested");
        }
        return ok("successMessage", new JsonPrimitive("Your request for " + str(novel, "name") + " was sent. Thank you!"));
    }

    private static JsonObject listModel(JsonObject novel) {
        return pick(novel, "id", "name", "year", "rating", "poster");
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject to = new JsonObject();
        for (String key : keys) {
            if (from.has(key)) {
                to.add(key, from.get(key).deepCopy());
            }
        }
        return to;
    }

    /**
     * A successful answer, with the value under the key unless the key is null.
     */
    static JsonObject ok(String key, JsonElement value) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.addProperty("message", "OK");
        if (key != null) {
            answer.add(key, value);
        }
        return answer;
    }

    static JsonObject fail(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", false);
        answer.addProperty("message", message);
        return answer;
    }

    /**
     * The string under the key, or null when missing, null or blank.
     */
    static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() || value.getAsString().isBlank() ? null : value.getAsString();
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                String value = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
                if (i > 0 && !value.isBlank()) {
                    query.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8), value);
                }
            }
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
    }

    /**
     * A 64x64 PNG of one colour that depends on the name.
     */
    private static byte[] png(String name) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[64 * 64];
        Arrays.fill(pixels, java.awt.Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.45f, 0.8f));
        image.setRGB(0, 0, 64, 64, pixels, 0, 64);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /**
     * An option's page: a play button and a video whose source is the stream of the same name.
     */
    private byte[] html(String name) {
        String html = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body>\n"
                + "<button class=\"play-button\" onclick=\"document.getElementById('video').play()\">Play</button>\n"
                + "<video id=\"video\" controls><source src=\"" + base + "streams/" + name + ".m3u8\" "
                + "type=\"application/vnd.apple.mpegurl\"></video>\n</body></html>\n";
        return html.getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] playlist(String name) {
        String text = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:4\n#EXT-X-MEDIA-SEQUENCE:0\n"
                + "#EXTINF:4.0,\n" + name + "-0.ts\n#EXTINF:4.0,\n" + name + "-1.ts\n#EXT-X-ENDLIST\n";
        return text.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * A segment of one MPEG-TS null packet.
     */
    private static byte[] segment() {
        byte[] packet = new byte[188];
        Arrays.fill(packet, (byte) 0xff);
        packet[0] = 0x47;
        packet[1] = 0x1f;
        packet[3] = 0x10;
        return packet;
    }
}
