package fundserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in of the fund server (not the real server): its in-memory state, seeded from
 * fund-data.json. Holds the funds, customers, parameters, versions and messages, the captchas it
 * issued and the sessions (tokens) of logged-in customers.
 */
public class FundState {
    private final JsonObject data;
    private final Map<String, String> captchas = new HashMap<>();
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int lastId = 1000;

    public FundState() {
        InputStream in = FundState.class.getResourceAsStream("fund-data.json");
        if (in == null)
            throw new IllegalStateException("fund-data.json is not on the class path");
        data = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
    }

    public JsonArray array(String name) {
        return data.getAsJsonArray(name);
    }

    public JsonObject object(String name) {
        return data.getAsJsonObject(name);
    }

    /** Makes a new captcha and returns its tracking number; the answer is kept until it is used. */
    public synchronized String newCaptcha() {
        String trackingNumber = UUID.randomUUID().toString();
        captchas.put(trackingNumber, String.valueOf(10000 + random.nextInt(90000)));
        return trackingNumber;
    }

    public synchronized String captchaAnswer(String trackingNumber) {
        return captchas.get(trackingNumber);
    }

    /** A captcha answers one login only, right or wrong. */
    public synchronized boolean useCaptcha(String trackingNumber, String answer) {
        String expected = trackingNumber == null ? null : captchas.remove(trackingNumber);
        return expected != null && expected.equals(answer);
    }

    public JsonObject findCustomer(String username, String branchCode) {
        for (JsonElement e : array("customers")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("username").getAsString().equals(username) && c.get("branchCode").getAsString().equals(branchCode))
                return c;
        }
        return null;
    }

    public synchronized String openSession(JsonObject customer) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, customer);
        return token;
    }

    public synchronized JsonObject session(String token) {
        return token == null ? null : sessions.get(token);
    }

    public synchronized void closeSession(String token) {
        sessions.remove(token);
    }

    /** The server's business date (Jalali yyyy/MM/dd), as seeded. */
    public String today() {
        return data.get("today").getAsString();
    }

    public synchronized int nextId() {
        return ++lastId;
    }

    /** Issues a one-time code for key (a customer, a phone); the real server would send it by SMS. */
    public synchronized String newCode(String key) {
        String code = String.valueOf(10000 + random.nextInt(90000));
        codes.put(key, code);
        return code;
    }

    public synchronized String lastCode(String key) {
        return codes.get(key);
    }

    /** A code is good for one use, right or wrong. */
    public synchronized boolean useCode(String key, String code) {
        String expected = codes.remove(key);
        return expected != null && expected.equals(code);
    }

    /** A list of the state, made empty on first use (orders, login history, questions, ...). */
    public synchronized JsonArray list(String name) {
        if (!data.has(name))
            data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }
}
