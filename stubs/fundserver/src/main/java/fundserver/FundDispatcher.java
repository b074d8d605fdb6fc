package fundserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;

import javax.imageio.ImageIO;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in of the fund server (not the real server): answers the REST calls of the app's
 * ApiInterface that the start and the login need, on FundState. Errors come back as the server's
 * error body: {"errorCode": n, "title": ..., "description": ...}.
 */
public class FundDispatcher extends Dispatcher {
    static final int INVALID_TOKEN = 10004;
    static final int WRONG_USER_OR_PASSWORD = 10100;
    static final int WRONG_CAPTCHA = 10123;

    private final FundState state;
    private final Gson gson = new Gson();

    public FundDispatcher(FundState state) {
        this.state = state;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String route = request.getMethod() + " " + url.encodedPath();
        switch (route) {
            case "GET /customer/login":
                return captcha();
            case "POST /customer/login":
                return login(request);
            case "POST /customer/logout":
                state.closeSession(request.getHeader("X-AUTH-TOKEN"));
                JsonObject bye = new JsonObject();
                bye.addProperty("logoutMessage", "logged out");
                return json(200, bye);
            case "GET /customer/customer/funds":
                return json(200, funds());
            case "GET /customer/appParams":
                return json(200, params(request.getHeader("authorization"), url.queryParameter("paramCode")));
            case "GET /customer/clientVersion":
                return json(200, state.object("clientVersion"));
            case "GET /customer/releaseNotes":
                return json(200, releaseNotes(url.queryParameter("lastUpdateVersion")));
            case "GET /customer/customers/customerInfo":
                return customerInfo(request, url.queryParameter("customerId"));
            case "GET /customer/messages":
                return messages(request);
            default:
                return error(404, 404, "not found", route);
        }
    }

    private MockResponse captcha() {
        String trackingNumber = state.newCaptcha();
        JsonObject captcha = new JsonObject();
        captcha.addProperty("trackingNumber", trackingNumber);
        captcha.addProperty("data", Base64.getEncoder().encodeToString(drawCaptcha(state.captchaAnswer(trackingNumber))));
        return json(200, captcha);
    }

    private static byte[] drawCaptcha(String text) {
        System.setProperty("java.awt.headless", "true");
        BufferedImage image = new BufferedImage(120, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 120, 40);
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 24));
        g.drawString(text, 18, 29);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private MockResponse login(RecordedRequest request) {
        JsonObject credential = gson.fromJson(request.getBody().readUtf8(), JsonObject.class);
        boolean finger = "finger".equals(request.getHeader("loginType"));
        if (!finger && !state.useCaptcha(text(credential, "challengeTrackingNumber"), text(credential, "challenge")))
            return error(400, WRONG_CAPTCHA, "captcha", "The security code is wrong.");
        JsonObject customer = state.findCustomer(text(credential, "username"), text(credential, "code"));
        if (customer == null || !customer.get("password").getAsString().equals(text(credential, "password")))
            return error(401, WRONG_USER_OR_PASSWORD, "login", "The user name or password is wrong.");
        JsonObject loginInfo = new JsonObject();
        loginInfo.addProperty("authToken", state.openSession(customer));
        for (String key : new String[]{"customerId", "customerStatusId", "firstName", "lastName", "nationalCode",
                "parentName", "birthCertificationNumber", "username", "bankAccounts"})
            loginInfo.add(key, customer.get(key));
        loginInfo.addProperty("customerFullName", customer.get("firstName").getAsString() + " " + customer.get("lastName").getAsString());
        return json(200, loginInfo);
    }

    private JsonArray funds() {
        JsonArray funds = new JsonArray();
        for (JsonElement e : state.array("funds")) {
            JsonObject fund = e.getAsJsonObject().deepCopy();
            fund.remove("nav");
            funds.add(fund);
        }
        return funds;
    }

    private JsonArray params(String branchCode, String paramCode) {
        JsonArray params = new JsonArray();
        for (JsonElement e : state.array("params")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("branchCode").getAsString().equals(branchCode)
                    && (paramCode == null || p.get("paramCode").getAsString().equals(paramCode)))
                params.add(p);
        }
        return params;
    }

    private JsonArray releaseNotes(String lastUpdateVersion) {
        int last = lastUpdateVersion == null ? 0 : Integer.parseInt(lastUpdateVersion);
        JsonArray notes = new JsonArray();
        for (JsonElement e : state.array("releaseNotes"))
            if (e.getAsJsonObject().get("versionCode").getAsInt() > last)
                notes.add(e);
        return notes;
    }

    private MockResponse customerInfo(RecordedRequest request, String customerId) {
        JsonObject customer = state.session(request.getHeader("X-AUTH-TOKEN"));
        if (customer == null)
            return error(401, INVALID_TOKEN, "session", "Your session has ended; log in again.");
        if (customerId != null && !customerId.isEmpty() && !customerId.equals(customer.get("nationalCode").getAsString()))
            return error(403, 403, "customer", "This customer is not yours.");
        JsonObject profile = customer.deepCopy();
        profile.remove("password");
        profile.add("fundCode", customer.get("branchCode"));
        profile.add("fatherName", customer.get("parentName"));
        profile.add("birthCertNumber", customer.get("birthCertificationNumber"));
        profile.add("siteUsername", customer.get("username"));
        return json(200, profile);
    }

    private MockResponse messages(RecordedRequest request) {
        JsonObject customer = state.session(request.getHeader("X-AUTH-TOKEN"));
        if (customer == null)
            return error(401, INVALID_TOKEN, "session", "Your session has ended; log in again.");
        JsonArray messages = new JsonArray();
        for (JsonElement e : state.array("messages"))
            if (e.getAsJsonObject().get("branchCode").equals(customer.get("branchCode")))
                messages.add(e);
        return json(200, messages);
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private MockResponse json(int code, JsonElement body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(gson.toJson(body));
    }

    private MockResponse error(int httpCode, int errorCode, String title, String description) {
        JsonObject error = new JsonObject();
        error.addProperty("errorCode", errorCode);
        error.addProperty("title", title);
        error.addProperty("description", description);
        return json(httpCode, error);
    }
}
