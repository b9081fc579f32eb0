// Stand-in for the app's rental-management server: the in-memory store behind BackendServer,
// seeded from seed.json (companies, tenant account, houses, contracts, bills, invoices, messages,
// service work orders, credit records, files, app version), plus sessions and SMS codes.
package server;

import com.google.gson.*;

import java.io.*;
import java.nio.file.*;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Predicate;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class Store {
    public static final long TOKEN_TTL = 7200; // seconds

    public record Session(String userId, String companyId, long expiresAt) {
    }

    /** All collections, as seeded and as the requests changed them. */
    public final JsonObject db;
    /** Pending SMS code per phone; a code is removed once it has been used. */
    public final Map<String, String> smsCodes = new HashMap<>();
    public final Map<String, Session> sessions = new HashMap<>();
    public final Map<String, byte[]> fileData = new HashMap<>();
    /** One-time web links (contract signing, real-name verification) to what opening them does. */
    final Map<String, Runnable> tickets = new HashMap<>();
    private int seq = 100;
    private final SecureRandom random = new SecureRandom();

    public Store(JsonObject seed) {
        db = seed;
        for (JsonObject f : where("files", f -> true)) {
            fileData.put(str(f, "id"), f.has("base64") ? Base64.getDecoder().decode(str(f, "base64")) : str(f, "text").getBytes(UTF_8));
            f.remove("base64");
            f.remove("text");
        }
    }

    /** Reads the seed from the file, or with none from the class path's server/seed.json (else stubs/server/seed.json). */
    public static Store load(String path) {
        InputStream in = path == null ? Store.class.getResourceAsStream("/server/seed.json") : null;
        try (Reader r = in != null ? new InputStreamReader(in, UTF_8) : Files.newBufferedReader(Paths.get(path != null ? path : "stubs/server/seed.json"), UTF_8)) {
            return new Store(new JsonParser().parse(r).getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public synchronized JsonArray list(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    public synchronized List<JsonObject> where(String name, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(name)) if (p.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    public JsonObject find(String name, String key, String value) {
        List<JsonObject> found = where(name, o -> value != null && value.equals(str(o, key)));
        return found.isEmpty() ? null : found.get(0);
    }

    public List<JsonObject> owned(String name, Session s) {
        return where(name, o -> s.userId().equals(str(o, "userId")) && s.companyId().equals(str(o, "companyId")));
    }

    public synchronized String nextId(String prefix) {
        return prefix + ++seq;
    }

    public JsonObject user(String id) {
        return find("users", "id", id);
    }

    public JsonObject userByPhone(String phone) {
        return find("users", "phoneNum", phone);
    }

    public JsonObject checkPassword(String phone, String password) {
        JsonObject u = userByPhone(phone);
        return u != null && password != null && password.equals(str(u, "password")) ? u : null;
    }

    public boolean isMember(JsonObject user, String companyId) {
        return user.getAsJsonArray("companies").contains(new JsonPrimitive(String.valueOf(companyId)));
    }

    public List<JsonObject> companiesOf(JsonObject user) {
        return where("companies", c -> isMember(user, str(c, "id")));
    }

    /** Issues a six-digit code for the phone; the text message itself goes nowhere. */
    public synchronized String issueCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        return code;
    }

    /** The code last issued for the phone and not yet used, or null. */
    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** True when the code is the one issued for the phone, which uses it up. */
    public synchronized boolean useCode(String phone, String code) {
        return code != null && smsCodes.remove(phone, code);
    }

    public synchronized String login(String userId, String companyId) {
        String token = uuid();
        sessions.put(token, new Session(userId, companyId, System.currentTimeMillis() + TOKEN_TTL * 1000));
        return token;
    }

    /** The live session of a token, given with or without its "Bearer " prefix, or null. */
    public synchronized Session session(String token) {
        Session s = token == null ? null : sessions.get(token.replaceFirst("(?i)^Bearer\\s+", ""));
        return s != null && s.expiresAt() > System.currentTimeMillis() ? s : null;
    }

    public synchronized void logoutUser(String userId) {
        sessions.values().removeIf(s -> s.userId().equals(userId));
    }

    synchronized String ticket(Runnable action) {
        String t = uuid();
        tickets.put(t, action);
        return t;
    }

    synchronized boolean useTicket(String t) {
        Runnable r = tickets.remove(t);
        if (r != null) r.run();
        return r != null;
    }

    public synchronized JsonObject addFile(String name, byte[] data, String ascriptionId, String ascriptionType, String userId) {
        JsonObject f = new JsonObject();
        String[] kv = {"id", uuid(), "name", name, "ascriptionId", ascriptionId, "ascriptionType", ascriptionType, "userId", userId, "createTime", now()};
        for (int i = 0; i < kv.length; i += 2) f.addProperty(kv[i], kv[i + 1]);
        list("files").add(f);
        fileData.put(str(f, "id"), data);
        return f;
    }

    static String uuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    public static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static int num(JsonObject o, String key, int def) {
        return num(str(o, key), def);
    }

    public static int num(String s, int def) {
        try {
            return s == null || s.isEmpty() ? def : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
