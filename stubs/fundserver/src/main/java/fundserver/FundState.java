package fundserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import unnamed.CalendarConverter;
import unnamed.PersianDate2;

/**
 * Stand-in of the fund server (not the real server): its in-memory state, seeded from
 * fund-data.json. Holds the funds, customers, parameters, versions and messages, the captchas it
 * issued and the sessions (tokens) of logged-in customers. The seed gives dates as days before
 * today (a number), each fund's NAV on a few such days; the state holds the NAV of every day
 * between them and Jalali dates (yyyy/MM/dd) counted back from the machine's date.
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
        for (JsonElement fund : array("funds"))
            fund.getAsJsonObject().add("nav", daily(fund.getAsJsonObject().getAsJsonArray("nav")));
        datesFromToday(data);
    }

    /** The Jalali date (yyyy/MM/dd) days before the machine's today, by the app's own calendar. */
    public static String daysAgo(int days) {
        PersianDate2 date = CalendarConverter.today(null);
        date.addDays(-days);
        return date.toString();
    }

    /** The NAV of each day from the newest seeded day to the oldest, each field on the line between the seeded days around it. */
    private static JsonArray daily(JsonArray seeded) {
        JsonArray navs = new JsonArray();
        for (int i = 0; i < seeded.size(); i++) {
            JsonObject a = seeded.get(i).getAsJsonObject(), b = seeded.get(Math.min(i + 1, seeded.size() - 1)).getAsJsonObject();
            int from = a.get("calcDate").getAsInt(), to = i + 1 < seeded.size() ? b.get("calcDate").getAsInt() : from + 1;
            for (int day = from; day < to; day++) {
                JsonObject nav = new JsonObject();
                for (String key : a.keySet()) {
                    double x = a.get(key).getAsDouble();
                    nav.addProperty(key, Math.round(x + (b.get(key).getAsDouble() - x) * (day - from) / (to - from)));
                }
                navs.add(nav);
            }
        }
        return navs;
    }

    /** Turns every date seeded as a number of days before today (a field named ...Date or ...Timestamp) into its Jalali date. */
    private static void datesFromToday(JsonElement e) {
        if (e.isJsonArray())
            e.getAsJsonArray().forEach(FundState::datesFromToday);
        else if (e.isJsonObject())
            for (Map.Entry<String, JsonElement> field : e.getAsJsonObject().entrySet())
                if (field.getKey().matches(".*(Date|Timestamp)") && field.getValue().isJsonPrimitive() && field.getValue().getAsJsonPrimitive().isNumber())
                    field.setValue(new JsonPrimitive(daysAgo(field.getValue().getAsInt())));
                else
                    datesFromToday(field.getValue());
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

    /** The server's business date (Jalali yyyy/MM/dd): the machine's date. */
    public String today() {
        return daysAgo(0);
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
