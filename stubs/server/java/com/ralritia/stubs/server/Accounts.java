// Stand-in for the app's backend API: the accounts part (register, login, details, sync, player states).
package com.ralritia.stubs.server;

import static com.ralritia.stubs.server.BackendServer.fail;
import static com.ralritia.stubs.server.BackendServer.ok;
import static com.ralritia.stubs.server.BackendServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Accounts in memory: a SHA-256 of the password, a random token, the synced lists and the player
 * states. Calls with the token take the Authorization header, "Bearer token".
 */
final class Accounts {
    private final Map<String, User> byEmail = new HashMap<>();
    private final Map<String, User> byToken = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    private static final class User {
        String id, name, email, passwordHash, token;
        final Map<String, JsonObject> novels = new LinkedHashMap<>();
        final Map<String, JsonObject> seasons = new LinkedHashMap<>();
        final Map<String, JsonObject> episodes = new LinkedHashMap<>();
        final Map<String, JsonObject> states = new HashMap<>();
    }

    synchronized JsonObject register(JsonObject body) {
        String name = str(body, "name");
        String email = str(body, "email");
        String password = str(body, "password");
        if (name == null || email == null || password == null) {
            return fail("Name, e-mail and password are required");
        }
        email = email.trim().toLowerCase(Locale.ROOT);
        if (byEmail.containsKey(email)) {
            return fail("This e-mail is already registered");
        }
        User user = new User();
        user.id = String.valueOf(byEmail.size() + 1);
        user.name = name.trim();
        user.email = email;
        user.passwordHash = sha256(password);
        byte[] token = new byte[16];
        random.nextBytes(token);
        user.token = hex(token);
        byEmail.put(email, user);
        byToken.put(user.token, user);
        return details(user);
    }

    synchronized JsonObject login(JsonObject body) {
        String email = str(body, "email");
        String password = str(body, "password");
        User user = email == null ? null : byEmail.get(email.trim().toLowerCase(Locale.ROOT));
        if (user == null || password == null || !user.passwordHash.equals(sha256(password))) {
            return fail("Wrong e-mail or password");
        }
        return details(user);
    }

    synchronized JsonObject details(String authorization) {
        User user = user(authorization);
        return user == null ? signIn() : details(user);
    }

    /**
     * Merges the device's lists into the account's: novels by id (flags either, the later visit),
     * seasons by id and episodes by season and name, the device's entry winning.
     */
    synchronized JsonObject sync(String authorization, JsonObject body) {
        User user = user(authorization);
        if (user == null) {
            return signIn();
        }
        for (JsonElement e : list(body, "novels")) {
            JsonObject novel = e.getAsJsonObject().deepCopy();
            JsonObject old = user.novels.get(str(novel, "id"));
            if (old != null) {
                novel.addProperty("favorited", flag(novel, "favorited") || flag(old, "favorited"));
                novel.addProperty("visited", flag(novel, "visited") || flag(old, "visited"));
                novel.addProperty("visitedAt", Math.max(time(novel), time(old)));
            }
            user.novels.put(str(novel, "id"), novel);
        }
        for (JsonElement e : list(body, "seasons")) {
            user.seasons.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject().deepCopy());
        }
        for (JsonElement e : list(body, "episodes")) {
            JsonObject episode = e.getAsJsonObject().deepCopy();
            episode.remove("dbId");
            user.episodes.put(str(episode, "seasonId") + "/" + str(episode, "name"), episode);
        }
        return ok("data", data(user));
    }

    /**
     * Stores body.state under body.key for the account.
     */
    synchronized JsonObject player(String authorization, JsonObject body) {
        User user = user(authorization);
        if (user == null) {
            return signIn();
        }
        if (str(body, "key") == null || !body.has("state") || !body.get("state").isJsonObject()) {
            return fail("A key and a state are required");
        }
        user.states.put(str(body, "key"), body.getAsJsonObject("state").deepCopy());
        return ok(null, null);
    }

    synchronized JsonObject playerState(String email, String key) {
        User user = byEmail.get(email.trim().toLowerCase(Locale.ROOT));
        return user == null ? null : user.states.get(key);
    }

    private User user(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            return null;
        }
        return byToken.get(authorization.substring(7).trim());
    }

    private static JsonObject signIn() {
        return fail("Please sign in to continue");
    }

    private static JsonObject details(User user) {
        JsonObject details = new JsonObject();
        details.addProperty("id", user.id);
        details.addProperty("name", user.name);
        details.addProperty("email", user.email);
        details.addProperty("token", user.token);
        details.addProperty("message", "Welcome, " + user.name);
        JsonObject answer = ok("details", details);
        answer.add("data", data(user));
        return answer;
    }

    private static JsonObject data(User user) {
        JsonObject data = new JsonObject();
        data.add("novels", array(user.novels));
        data.add("seasons", array(user.seasons));
        data.add("episodes", array(user.episodes));
        return data;
    }

    private static JsonArray array(Map<String, JsonObject> items) {
        JsonArray array = new JsonArray();
        items.values().forEach(item -> array.add(item.deepCopy()));
        return array;
    }

    private static JsonArray list(JsonObject body, String key) {
        return body.has(key) && body.get(key).isJsonArray() ? body.getAsJsonArray(key) : new JsonArray();
    }

    private static boolean flag(JsonObject object, String key) {
        return object.has(key) && object.get(key).getAsBoolean();
    }

    private static long time(JsonObject object) {
        return object.has("visitedAt") ? object.get("visitedAt").getAsLong() : 0;
    }

    private static String sha256(String text) {
        try {
            return hex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) {
            out.append(String.format("%02x", b));
        }
        return out.toString();
    }
}
