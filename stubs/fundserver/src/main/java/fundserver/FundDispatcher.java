package fundserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Stand-in of the fund server (not the real server): answers the REST calls of the app's
 * ApiInterface that the start and the login need, on FundState. Errors come back as the server's
 * error body: {"errorCode": n, "title": ..., "description": ...}.
 */
public class FundDispatcher extends Dispatcher {
    static final int INVALID_TOKEN = 10004;
    static final int WRONG_USER_OR_PASSWORD = 10100;
    static final int WRONG_CAPTCHA = 10123;
    static final int WRONG_CODE = 10124;
    static final int NOT_ENOUGH_UNITS = 10130;
    static final int AMOUNT_BELOW_MINIMUM = 30080;
    /** Routes that need no session. */
    static final Set<String> PUBLIC = new HashSet<>(Arrays.asList("GET /customer/login", "POST /customer/login",
            "POST /customer/logout", "GET /customer/customer/funds", "GET /customer/appParams", "GET /customer/clientVersion",
            "GET /customer/releaseNotes", "GET /customer/nowDate", "GET /customer/filterTemplates", "GET /customer/banks",
            "GET /customer/bankAccountTypes", "GET /customer/fund/fundInfo", "GET /customer/fund/documents",
            "GET /customer/fund/investmentManagers", "GET /customer/fund/navInfo", "GET /customer/fund/statisticInfo",
            "GET /customer/banners", "GET /customer/sejam/isSejami", "GET /customer/sejam/otp", "POST /customer/sejam/register",
            "POST /customer/user/verificationCode", "POST /customer/user/verificationCode/register",
            "POST /customer/user/newVerificationCode", "PUT /customer/user/verificationCode", "POST /customer/user/create",
            "POST /customer/user/new/create", "GET /customer/mobile/pdfs"));

    private final FundState state;
    private final Gson gson = new Gson();
    private final Map<String, JsonObject> loginEntries = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();

    public FundDispatcher(FundState state) {
        this.state = state;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        synchronized (state) {
            try {
                return route(request);
            } catch (RuntimeException e) {
                return error(400, 400, "request", String.valueOf(e.getMessage()));
            }
        }
    }

    private MockResponse route(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        String id = null;
        for (String prefix : new String[]{"/customer/fund/request/", "/customer/fund/removeFundOrder/"})
            if (path.startsWith(prefix)) {
                id = path.substring(prefix.length());
                path = prefix + "{id}";
            }
        String route = request.getMethod() + " " + path;
        String token = request.getHeader("X-AUTH-TOKEN");
        JsonObject me = state.session(token);
        if (me == null && !PUBLIC.contains(route))
            return error(401, INVALID_TOKEN, "session", "Your session has ended; log in again.");
        JsonObject fund = fund(first(request.getHeader("authorization"), url.queryParameter("dsName"), url.queryParameter("fundId"), url.queryParameter("dsCode"),
                me == null ? null : text(me, "branchCode")));
        String today = state.today();
        switch (route) {
            case "GET /customer/login":
                return captcha();
            case "POST /customer/login":
                return login(request);
            case "POST /customer/logout":
                JsonObject entry = loginEntries.remove(token);
                if (entry != null) {
                    entry.addProperty("logoutDate", today);
                    entry.addProperty("logoutTime", now());
                }
                state.closeSession(token);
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
            case "GET /customer/nowDate": {
                JsonObject date = new JsonObject();
                date.addProperty("todayJalali", today);
                date.addProperty("todayGregorian", LocalDate.now().toString());
                return json(200, date);
            }
            case "GET /customer/filterTemplates":
                return json(200, state.list("filterTemplates"));
            case "GET /customer/banks":
                return json(200, state.array("banks"));
            case "GET /customer/bankAccountTypes":
                return json(200, state.array("bankAccountTypes"));
            case "GET /customer/appusers":
                return json(200, state.array("appUsers"));
            case "GET /customer/fund/fundGage":
                return json(200, state.list("fundGages"));
            case "GET /customer/customers/loginHistory": {
                if (notMine(me, url.queryParameter("customerId")))
                    return error(403, 403, "customer", "This customer is not yours.");
                JsonArray mine = new JsonArray();
                for (JsonElement e : state.list("loginHistory"))
                    if (e.getAsJsonObject().get("username").equals(me.get("username")))
                        mine.add(e);
                // Newest first, one page (page from 0) of `size` entries; no size: all of them.
                int size = Integer.parseInt(first(url.queryParameter("size"), String.valueOf(mine.size())));
                int page = Integer.parseInt(first(url.queryParameter("page"), "0"));
                JsonArray newest = new JsonArray();
                for (int i = mine.size() - 1 - page * size; i >= 0 && newest.size() < size; i--)
                    newest.add(mine.get(i));
                JsonObject history = new JsonObject();
                history.addProperty("total", String.valueOf(mine.size()));
                history.addProperty("pageNumber", String.valueOf(page));
                history.addProperty("offset", String.valueOf(page * size));
                history.addProperty("pageSize", String.valueOf(size));
                history.add("result", newest);
                return json(200, history);
            }
            // orders
            case "GET /customer/fund/orders":
                return json(200, orderList(me, url));
            case "GET /customer/fund/verifyRemoveOrder":
                if (notMine(me, url.queryParameter("customerId")))
                    return error(403, 403, "customer", "This customer is not yours.");
                state.newCode("remove:" + text(me, "nationalCode"));
                return json(200, new JsonPrimitive("The code was sent to " + text(me, "mobileNumber")));
            case "DELETE /customer/fund/request/{id}": {
                JsonObject order = order(me, id);
                if (order == null)
                    return error(404, 404, "order", "No such order.");
                if (!state.useCode("remove:" + text(me, "nationalCode"), url.queryParameter("verificationCode")))
                    return error(400, WRONG_CODE, "code", "The verification code is wrong.");
                if (order.get("foStatusId").getAsInt() > 1)
                    return error(400, 400, "order", "A licensed order cannot be deleted.");
                state.list("orders").remove(order);
                return json(200, new JsonPrimitive(text(order, "fundOrderNumber")));
            }
            case "DELETE /customer/fund/removeFundOrder/{id}": {
                JsonObject order = order(me, id);
                if (order == null || order.get("foStatusId").getAsInt() > 1)
                    return error(404, 404, "order", "No such order, or it is licensed.");
                state.list("orders").remove(order);
                return json(200, new JsonPrimitive(order.get("fundOrderId").getAsInt()));
            }
            case "GET /customer/fund/fundIssueTypes":
                return json(200, fund.get("issueTypes"));
            case "GET /customer/fund/bankAccounts":
                return json(200, fund.get("bankAccounts"));
            case "GET /customer/customers/bankAccounts":
            case "GET /customer/customers/revokeBankAccounts":
                if (notMine(me, url.queryParameter("customerId")))
                    return error(403, 403, "customer", "This customer is not yours.");
                return json(200, me.get("bankAccounts"));
            case "GET /customer/customers/epBanks": {
                JsonObject banks = new JsonObject();
                banks.add("ePaymentBankList", state.array("epBanks"));
                return json(200, banks);
            }
            case "GET /customer/fund/fundInfo":
                return json(200, fund.get("info"));
            case "GET /customer/fund/investmentManagers":
                return json(200, fund.get("managers"));
            case "GET /customer/fund/documents":
                return json(200, fund.get("documents"));
            case "GET /customer/mobile/pdfs": // opened by the phone's viewer, without the session
                for (JsonElement d : fund.getAsJsonArray("documents"))
                    if (text(d.getAsJsonObject(), "documentTypeId").equals(url.queryParameter("fundMobInfoTypeId")))
                        return new MockResponse().setHeader("Content-Type", "application/pdf").setBody(new Buffer().write(pdf(text(d.getAsJsonObject(), "documentName"))));
                return error(404, 404, "document", "The fund has no document of this type.");
            case "GET /customer/banners":
                return json(200, fund.get("banners"));
            case "GET /customer/fund/estimatedUnits": {
                long amount = 0;
                if (url.queryParameter("amount") != null)
                    amount = Long.parseLong(url.queryParameter("amount"));
                else
                    for (JsonObject o : orders(me, fund))
                        if (o.get("isPurchase").getAsInt() == 1 && o.get("foStatusId").getAsInt() <= 1)
                            amount += o.get("orderAmount").getAsLong();
                return json(200, new JsonPrimitive(amount / nav(fund, today, "purchaseNav")));
            }
            case "POST /customer/fund/saveIpo":
            case "PUT /customer/fund/saveIpo":
                return saveIpo(request, me, fund, today);
            case "POST /customer/fund/saveIpoBranch": {
                JsonObject body = body(request);
                JsonObject order = newOrder(me, fund, 1, body.get("orderAmount").getAsLong(), today);
                order.add("receiptNumber", body.get("receiptNumber"));
                order.add("bankAccountId", body.get("bankAccountId"));
                JsonObject reply = new JsonObject();
                reply.addProperty("responseType", "purchase.branch.response");
                reply.add("requestIdentifier", order.get("fundOrderId"));
                return json(200, reply);
            }
            case "GET /customer/fund/depositImage": {
                byte[] image = images.get(url.queryParameter("orderId"));
                if (image == null)
                    return error(404, 404, "image", "No deposit image for this order.");
                return new MockResponse().setHeader("Content-Type", "image/jpeg").setBody(new Buffer().write(image));
            }
            // revoke
            case "POST /customer/fund/verifyRevokeOrder":
                state.newCode("revoke:" + text(me, "nationalCode"));
                // The app starts its resend countdown on this exact text.
                return json(200, new JsonPrimitive("verification code has been successfully sent"));
            case "POST /customer/fund/saveCancelOrder":
            case "PUT /customer/fund/saveCancelOrder": {
                JsonObject body = body(request);
                if (!state.useCode("revoke:" + text(me, "nationalCode"), whole(body, "verificationCode")))
                    return error(400, WRONG_CODE, "code", "The verification code is wrong.");
                JsonObject order = body.has("fundOrderId") ? order(me, whole(body, "fundOrderId")) : null;
                if (route.startsWith("PUT") && (order == null || order.get("foStatusId").getAsInt() > 1))
                    return error(404, 404, "order", "No such pending order.");
                int units = body.get("fundUnit").getAsInt();
                long free = units(me, fund, "9999/99/99") - pendingRevoked(me, fund) - me.get("gageUnits").getAsLong()
                        + (order == null ? 0 : order.get("fundUnit").getAsLong());
                if (units <= 0 || units > free)
                    return error(400, NOT_ENOUGH_UNITS, "units", "You have " + free + " free units.");
                if (order == null)
                    order = newOrder(me, fund, 0, 0, today);
                long price = nav(fund, today, "saleNav");
                order.addProperty("fundUnit", units);
                order.addProperty("unitPrice", price);
                order.addProperty("orderAmount", units * price);
                order.add("bankAccountId", body.get("customerBankAccountId"));
                order.add("revokedLicenseNumber", body.get("licenseNumber"));
                return json(200, order.get("fundOrderId"));
            }
            case "GET /customer/fund/cancelledAndGages": {
                JsonObject units = new JsonObject();
                units.addProperty("cancelledUnits", pendingRevoked(me, fund));
                units.add("gageUnits", me.get("gageUnits"));
                return json(200, units);
            }
            case "GET /customer/fund/receiveMoneyRevokedUnits": {
                // The money the units asked to revoke would bring at today's sale NAV.
                long money = Long.parseLong(url.queryParameter("fundUnit")) * nav(fund, today, "saleNav");
                return json(200, new JsonPrimitive(String.valueOf(money)));
            }
            case "GET /customer/fundRevokeOrders":
            case "GET /customer/fundOrder":
                return json(200, requests(route.endsWith("fundRevokeOrders"), fund, url));
            // charts and statistics
            case "GET /customer/fund/navInfo": {
                JsonArray navs = new JsonArray();
                JsonArray all = fund.getAsJsonArray("nav");
                for (int i = 0; i < all.size(); i++) { // newest first, as the seed
                    JsonObject n = all.get(i).getAsJsonObject().deepCopy();
                    n.addProperty("fundNavId", fund.get("branchId").getAsInt() * 10000 + i);
                    if (!n.has("statisticNav"))
                        n.add("statisticNav", n.get("saleNav"));
                    if ("true".equals(url.queryParameter("lastNAV")) ? i == 0
                            : between(text(n, "calcDate"), url.queryParameter("dateFrom"), url.queryParameter("dateTo")))
                        navs.add(n);
                }
                return json(200, navs);
            }
            case "GET /customer/fund/customerRemains": {
                // The units held before the window (licenseDate "-"), then the balance after each licence in it.
                String from = url.queryParameter("dateFrom") == null ? "" : url.queryParameter("dateFrom").replace('-', '/');
                long units = 0;
                List<JsonObject> licensed = new ArrayList<>();
                for (JsonObject o : orders(me, fund))
                    if (o.has("licenseDate") && text(o, "licenseDate").compareTo(from) < 0)
                        units += o.get("fundUnit").getAsLong() * (o.get("isPurchase").getAsInt() == 1 ? 1 : -1);
                    else if (o.has("licenseDate") && between(text(o, "licenseDate"), from, url.queryParameter("dateTo")))
                        licensed.add(o);
                licensed.sort(Comparator.comparing(o -> text(o, "licenseDate")));
                JsonArray remains = new JsonArray();
                for (int i = -1; i < licensed.size(); i++) {
                    String date = i < 0 ? "-" : text(licensed.get(i), "licenseDate");
                    if (i >= 0)
                        units += licensed.get(i).get("fundUnit").getAsLong() * (licensed.get(i).get("isPurchase").getAsInt() == 1 ? 1 : -1);
                    JsonObject item = new JsonObject();
                    item.addProperty("asset", String.valueOf(units * nav(fund, i < 0 ? from : date, "saleNav")));
                    item.addProperty("fundUnit", units);
                    item.addProperty("licenseDate", date);
                    remains.add(item);
                }
                return json(200, remains);
            }
            case "GET /customer/fund/customerAssets": {
                if (notMine(me, url.queryParameter("customerId")))
                    return error(403, 403, "customer", "This customer is not yours.");
                JsonArray assets = new JsonArray();
                JsonArray navs = fund.getAsJsonArray("nav");
                for (int i = 0; i < navs.size(); i++) { // newest first, as the NAV list
                    String date = text(navs.get(i).getAsJsonObject(), "calcDate");
                    if (!between(date, url.queryParameter("dateFrom"), url.queryParameter("dateTo")))
                        continue;
                    JsonObject asset = new JsonObject();
                    asset.addProperty("asset", units(me, fund, date) * nav(fund, date, "saleNav"));
                    asset.addProperty("calcDate", date);
                    assets.add(asset);
                }
                return json(200, assets);
            }
            case "GET /customer/fund/statisticInfo":
                return json(200, statistic(fund, today));
            // statements, profits, licences
            case "GET /customer/mobile/customers/statements":
                return json(200, statements(me, fund, url));
            case "GET /customer/fund/customerProfits": {
                JsonArray profits = new JsonArray();
                long total = 0;
                JsonArray all = fund.getAsJsonArray("profits");
                for (int i = all.size() - 1; i >= 0; i--) {
                    JsonObject p = all.get(i).getAsJsonObject().deepCopy();
                    long units = units(me, fund, text(p, "appliedProfitDate"));
                    long amount = units * p.get("unitProfit").getAsLong();
                    total += amount;
                    p.addProperty("fundUnit", units);
                    p.addProperty("profitAmount", amount);
                    p.addProperty("extraProfit", 0);
                    p.addProperty("guaranteeAmount", 0);
                    p.addProperty("totalProfitAmount", total);
                    profits.add(p);
                }
                return json(200, profits);
            }
            case "GET /customer/fund/fundLicense":
            case "GET /customer/customers/fundLicenses":
            case "GET /customer/customers/fundLicense": {
                if (notMine(me, url.queryParameter("customerId")))
                    return error(403, 403, "customer", "This customer is not yours.");
                JsonArray licences = licences(me, fund, !"false".equals(url.queryParameter("getPreviousLicense")));
                if (route.endsWith("fundLicense") && route.contains("customers"))
                    return licences.size() == 0 ? error(404, 404, "licence", "No licence.") : json(200, licences.get(licences.size() - 1));
                return json(200, licences);
            }
            case "POST /customer/customers/licenseRequest": {
                JsonObject licenceRequest = new JsonObject();
                licenceRequest.addProperty("requestNumber", state.nextId());
                licenceRequest.add("customerId", me.get("customerId"));
                licenceRequest.add("fundId", fund.get("branchId"));
                licenceRequest.addProperty("requestDate", today);
                state.list("licenseRequests").add(licenceRequest);
                return json(200, new JsonPrimitive(text(licenceRequest, "requestNumber")));
            }
            // support
            case "GET /customer/supportQuestions": {
                JsonArray result = new JsonArray();
                for (JsonElement e : state.list("questions")) {
                    JsonObject q = e.getAsJsonObject();
                    String type = url.queryParameter("messageTypeId");
                    if (q.get("customerId").equals(me.get("customerId")) && (type == null || type.isEmpty() || type.equals(text(q, "messageTypeId")))
                            && between(text(q, "createDate"), url.queryParameter("fromDate"), url.queryParameter("toDate")))
                        result.add(q);
                }
                // Pages of PAGE questions, numbered from 0.
                int page = Integer.parseInt(first(url.queryParameter("pageNumber"), "0"));
                JsonArray pageOf = new JsonArray();
                for (int i = page * PAGE; i < result.size() && i < (page + 1) * PAGE; i++)
                    pageOf.add(result.get(i));
                JsonObject questions = new JsonObject();
                questions.addProperty("offset", page * PAGE);
                questions.addProperty("pageNumber", page);
                questions.addProperty("pageSize", PAGE);
                questions.addProperty("total", result.size());
                questions.add("result", pageOf);
                return json(200, questions);
            }
            case "POST /customer/supportQuestions": {
                JsonObject body = body(request);
                if (text(body, "questionDesc") == null || text(body, "questionDesc").trim().isEmpty())
                    return error(400, 400, "question", "The question is empty.");
                JsonObject q = new JsonObject();
                q.addProperty("questionId", state.nextId());
                q.add("customerId", me.get("customerId"));
                q.add("questionDesc", body.get("questionDesc"));
                q.add("cellPhone", body.get("cellPhone"));
                q.addProperty("createDate", today);
                q.addProperty("createTime", now());
                q.addProperty("questionStatusId", 1);
                q.addProperty("questionStatusName", "pending");
                q.addProperty("messageTypeId", "1");
                state.list("questions").add(q);
                return json(200, new JsonPrimitive(text(q, "questionId")));
            }
            // profile
            case "GET /customer/customers/profitIssue/access":
                for (JsonElement p : params(text(fund, "branchCode"), "MOBF_CUST_SET_IS_PROFIT_ISSUE"))
                    return json(200, p);
                return error(404, 404, "param", "The fund does not let customers choose.");
            case "PUT /customer/customers/profitIssue": {
                if (notMine(me, url.queryParameter("customerId")) || params(text(fund, "branchCode"), "MOBF_CUST_SET_IS_PROFIT_ISSUE").size() == 0)
                    return error(403, 403, "customer", "Not allowed.");
                JsonObject body = body(request);
                me.add("isProfitIssue", body.get("isProfitIssue"));
                me.add("profitRate", body.get("profitRate"));
                return json(200, me.get("isProfitIssue"));
            }
            case "POST /customer/changePassword": {
                JsonObject body = body(request);
                if (!me.get("password").getAsString().equals(text(body, "oldPass")))
                    return error(400, 400, "password", "The current password is wrong.");
                if (text(body, "newPass") == null || text(body, "newPass").length() < 4)
                    return error(400, 400, "password", "The new password is too short.");
                me.add("password", body.get("newPass"));
                return json(200, new JsonPrimitive(true));
            }
            // registration
            case "GET /customer/sejam/isSejami": {
                JsonObject person = sejam(url.queryParameter("appId"));
                if (person != null)
                    state.newCode("sejam:" + text(person, "nationalCode"));
                return json(200, sejamReply(person != null));
            }
            case "GET /customer/sejam/otp": {
                // The app asks here for a new code, naming the national code in "otp": 204 sent, 404 not in Sejam.
                JsonObject person = sejam(url.queryParameter("otp"));
                if (person != null)
                    state.newCode("sejam:" + text(person, "nationalCode"));
                JsonObject reply = sejamReply(person != null);
                reply.addProperty("statusCode", person != null ? 204 : 404);
                return json(200, reply);
            }
            case "POST /customer/sejam/register": {
                JsonObject body = body(request);
                JsonObject person = sejam(text(body, "nationalCode"));
                JsonObject reply = new JsonObject();
                reply.addProperty("status", "200");
                // The app shows a wrong code (403) and a registered customer (10015) only as error replies.
                if (person == null)
                    reply.addProperty("code", 10004);
                else if (!state.useCode("sejam:" + text(person, "nationalCode"), text(body, "otp")))
                    return error(403, 403, "otp", "The one-time code is wrong.");
                else if (customerByNationalCode(text(body, "nationalCode"), text(fund, "branchCode")) != null)
                    return error(400, 10015, "customer", "This national code is already registered with the fund.");
                else {
                    JsonObject c = new JsonObject();
                    c.add("firstName", person.get("customerName"));
                    c.addProperty("lastName", "");
                    c.add("mobileNumber", person.get("mobileNumber"));
                    addCustomer(c, body, text(fund, "branchCode"));
                    reply.addProperty("code", 0);
                    JsonObject content = new JsonObject();
                    content.add("customerName", person.get("customerName"));
                    content.add("nationalCode", person.get("nationalCode"));
                    reply.add("content", content);
                }
                return json(200, reply);
            }
            case "POST /customer/user/verificationCode":
            case "POST /customer/user/verificationCode/register": {
                JsonObject body = body(request);
                JsonObject c = customerByNationalCode(text(body, "nationalCode"), text(body, "dsCode"));
                if (route.endsWith("register") ? c != null : c == null || !c.get("mobileNumber").equals(body.get("cellPhone")))
                    return error(400, 400, "customer", route.endsWith("register") ? "The customer exists." : "No customer with this phone.");
                state.newCode("verify:" + text(body, "cellPhone"));
                return new MockResponse().setResponseCode(200);
            }
            case "POST /customer/user/newVerificationCode":
                state.newCode("verify:" + text(body(request), "cellPhone"));
                return new MockResponse().setResponseCode(200);
            case "PUT /customer/user/verificationCode": {
                JsonObject body = body(request);
                String expected = state.lastCode("verify:" + text(body, "cellPhone"));
                if (expected == null || !expected.equals(text(body, "verificationCode")))
                    return error(406, WRONG_CODE, "code", "The verification code is wrong.");
                return json(200, body);
            }
            case "POST /customer/user/create": {
                JsonObject body = body(request);
                JsonObject c = customerByNationalCode(text(body, "nationalCode"), text(body, "dsCode"));
                if (c == null || !state.useCode("verify:" + text(c, "mobileNumber"), text(body, "verificationCode")))
                    return error(400, WRONG_CODE, "code", "No such customer, or the code is wrong.");
                JsonObject holder = state.findCustomer(text(body, "username"), text(body, "dsCode"));
                if (holder != null && holder != c)
                    return error(400, 400, "username", "The user name is taken.");
                c.add("username", body.get("username"));
                c.add("password", body.get("password"));
                JsonObject login = new JsonObject();
                login.addProperty("customerName", text(c, "firstName") + " " + text(c, "lastName"));
                login.add("nationalCode", c.get("nationalCode"));
                return json(200, login);
            }
            case "POST /customer/user/new/create": {
                JsonObject info = gson.fromJson(part(request, "json"), JsonObject.class);
                if (customerByNationalCode(text(info, "nationalCode"), text(info, "dsCode")) != null)
                    return error(400, 400, "customer", "The customer exists.");
                if (!state.useCode("verify:" + text(info, "mobileNumber"), text(info, "verificationCode")))
                    return error(400, WRONG_CODE, "code", "The verification code is wrong.");
                JsonObject c = new JsonObject();
                for (String key : new String[]{"firstName", "lastName", "mobileNumber", "email", "birthDate", "isProfitIssue"})
                    c.add(key, info.get(key));
                c.add("parentName", info.get("fatherName"));
                c.add("birthCertificationNumber", info.get("birthCertNumber"));
                JsonObject account = new JsonObject();
                for (String key : new String[]{"accountNumber", "bankId", "shabaNumber", "bankBranch"})
                    account.add(key, info.get(key));
                account.addProperty("bankAccountId", state.nextId());
                c.add("bankAccounts", new JsonArray());
                c.getAsJsonArray("bankAccounts").add(account);
                addCustomer(c, info, text(info, "dsCode"));
                // The app reads 0 as a successful registration (RegisterOutput.SUCCESSFUL_REGISTER).
                return json(200, new JsonPrimitive(0));
            }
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
        // A transparent ground: the login screen's CustomImageView tints every opaque pixel with the theme's colour.
        BufferedImage image = new BufferedImage(120, 40, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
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

    /** A one-page PDF whose title, and only line, is name. */
    private static byte[] pdf(String name) {
        String title = "(" + name.replaceAll("[()\\\\]", "") + ")", text = "BT /F1 24 Tf 72 760 Td " + title + " Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>", "<< /Title " + title + " >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n"), xref = new StringBuilder("xref\n0 7\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size 7 /Root 1 0 R /Info 6 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private MockResponse login(RecordedRequest request) {
        JsonObject credential = gson.fromJson(request.getBody().readUtf8(), JsonObject.class);
        boolean finger = "finger".equals(request.getHeader("loginType"));
        if (!finger && !state.useCaptcha(text(credential, "challengeTrackingNumber"), text(credential, "challenge")))
            return error(400, WRONG_CAPTCHA, "captcha", "The security code is wrong.");
        JsonObject customer = state.findCustomer(text(credential, "username"), text(credential, "code"));
        boolean ok = customer != null && customer.get("password").getAsString().equals(text(credential, "password"));
        JsonObject entry = new JsonObject();
        if (customer != null) {
            entry.addProperty("logLoginId", String.valueOf(state.nextId()));
            entry.add("username", customer.get("username"));
            entry.addProperty("ip", first(request.getHeader("X-Forwarded-For"), InetAddress.getLoopbackAddress().getHostAddress()));
            entry.addProperty("origin", finger ? "mobile (fingerprint)" : "mobile");
            entry.addProperty("loginDate", state.today());
            entry.addProperty("loginTime", now());
            entry.addProperty("loginStatusId", ok ? "0" : "1");
            state.list("loginHistory").add(entry);
        }
        if (!ok)
            return error(401, WRONG_USER_OR_PASSWORD, "login", "The user name or password is wrong.");
        JsonObject loginInfo = new JsonObject();
        String token = state.openSession(customer);
        loginEntries.put(token, entry);
        loginInfo.addProperty("authToken", token);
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

    private MockResponse saveIpo(RecordedRequest request, JsonObject me, JsonObject fund, String today) {
        boolean multipart = String.valueOf(request.getHeader("Content-Type")).startsWith("multipart");
        JsonObject body = multipart ? gson.fromJson(part(request, "json"), JsonObject.class) : body(request);
        long amount = body.get("orderAmount").getAsLong();
        if (amount < nav(fund, today, "purchaseNav"))
            return error(400, AMOUNT_BELOW_MINIMUM, "amount", "The amount buys less than one unit.");
        JsonObject order;
        if (request.getMethod().equals("PUT")) {
            order = order(me, text(body, "fundOrderId"));
            if (order == null || order.get("foStatusId").getAsInt() > 1)
                return error(404, 404, "order", "No such pending order.");
            order.addProperty("orderAmount", amount);
            order.addProperty("fundUnit", amount / order.get("unitPrice").getAsLong());
        } else
            order = newOrder(me, fund, 1, amount, today);
        for (String key : new String[]{"fundIssueTypeId", "orderPaymentTypeId", "bankAccountId", "receiptDate", "receiptNumber", "receiptComments", "fundIssuePartPercent"})
            if (body.has(key))
                order.add(key, body.get(key));
        String image = multipart ? part(request, "wireImage") : null;
        if (image != null)
            images.put(text(order, "fundOrderId"), image.getBytes(StandardCharsets.ISO_8859_1));
        if (multipart)
            return new MockResponse().setResponseCode(200).setBody(text(order, "fundOrderId"));
        if (order.get("orderPaymentTypeId").getAsInt() == 2)
            order.addProperty("foStatusId", 0);
        JsonObject reply = new JsonObject();
        reply.add("orderId", order.get("fundOrderId"));
        reply.addProperty("referenceId", "REF" + text(order, "fundOrderId"));
        reply.addProperty("method", "POST");
        reply.addProperty("url", request.getRequestUrl().resolve("/ePayment/" + text(order, "fundOrderId")).toString());
        reply.add("params", new JsonObject());
        return json(200, reply);
    }

    /** A new order of the customer in the fund, waiting for approval (status 1); isPurchase 1 or 0. */
    private JsonObject newOrder(JsonObject me, JsonObject fund, int isPurchase, long amount, String today) {
        int id = state.nextId();
        long price = nav(fund, today, isPurchase == 1 ? "purchaseNav" : "saleNav");
        JsonObject o = new JsonObject();
        o.addProperty("fundOrderId", id);
        o.addProperty("fundOrderNumber", String.valueOf(id));
        o.add("customerId", me.get("customerId"));
        o.add("branchId", fund.get("branchId"));
        o.add("fundId", fund.get("branchId"));
        o.addProperty("isPurchase", isPurchase);
        o.addProperty("orderTypeName", isPurchase == 1 ? "purchase" : "revoke");
        o.addProperty("orderDate", today);
        o.addProperty("creationDate", today);
        o.addProperty("creationTime", now());
        o.addProperty("orderAmount", amount);
        o.addProperty("unitPrice", price);
        o.addProperty("fundUnit", amount / price);
        o.addProperty("foStatusId", 1);
        o.addProperty("foStatusName", "pending approval");
        o.addProperty("fundIssueTypeId", 1);
        o.addProperty("orderPaymentTypeId", 1);
        state.list("orders").add(o);
        return o;
    }

    private JsonObject orderList(JsonObject me, HttpUrl url) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : state.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            boolean keep = o.get("customerId").equals(me.get("customerId"))
                    && between(text(o, "orderDate"), url.queryParameter("startDate"), url.queryParameter("endDate"));
            for (String key : url.queryParameterNames()) {
                String value = url.queryParameter(key);
                if (o.has(key) && value != null && !value.isEmpty() && !value.equals(text(o, key)))
                    keep = false;
            }
            if (keep)
                found.add(o);
        }
        String orderBy = first(url.queryParameter("orderBy"), "orderDate_desc");
        String key = orderBy.replaceAll("_(asc|desc)$", "");
        Comparator<JsonObject> by = Comparator.comparing(o -> String.valueOf(text(o, key)));
        found.sort(orderBy.endsWith("_desc") ? by.thenComparing(o -> o.get("fundOrderId").getAsInt()).reversed() : by);
        int size = Integer.parseInt(first(url.queryParameter("size"), "-1"));
        int page = Integer.parseInt(first(url.queryParameter("page"), "0"));
        JsonArray list = new JsonArray();
        for (int i = size < 0 ? 0 : page * size; i < found.size() && (size < 0 || i < (page + 1) * size); i++)
            list.add(found.get(i));
        JsonObject reply = new JsonObject();
        reply.add("orderDetailList", list);
        return reply;
    }

    /** The fund's orders of every customer as the app users' request lists (fundOrder) or revoke list. */
    private JsonObject requests(boolean revokes, JsonObject fund, HttpUrl url) {
        int status = Integer.parseInt(first(url.queryParameter("orderStatusId"), "-1"));
        int type = revokes ? 0 : Integer.parseInt(first(url.queryParameter("orderTypeId"), "-1"));
        String customerId = url.queryParameter("customerId");
        JsonArray found = new JsonArray();
        for (JsonElement e : state.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            JsonObject c = customerById(o.get("customerId").getAsInt());
            if (!o.get("branchId").equals(fund.get("branchId")) || (status >= 0 && o.get("foStatusId").getAsInt() != status)
                    || (type >= 0 && o.get("isPurchase").getAsInt() != type)
                    || (customerId != null && !customerId.isEmpty() && !customerId.equals(text(c, "nationalCode")) && !customerId.equals(text(c, "customerId")))
                    || !between(text(o, "orderDate"), url.queryParameter("fromDate"), url.queryParameter("toDate")))
                continue;
            JsonObject r = o.deepCopy();
            r.add("branchName", fund.get("branchName"));
            r.addProperty("customerName", text(c, "firstName") + " " + text(c, "lastName"));
            r.add("nationalCode", c.get("nationalCode"));
            r.add("customerAccountNumber", account(c, o));
            r.add("orderType", o.get("orderTypeName"));
            found.add(r);
        }
        int page = Integer.parseInt(first(url.queryParameter("pageNumber"), "1"));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE; i < found.size() && i < page * PAGE; i++)
            list.add(found.get(i));
        JsonObject reply = new JsonObject();
        reply.add(revokes ? "revokeOrders" : "requestDetails", list);
        reply.addProperty("total", found.size());
        return reply;
    }

    private static final int PAGE = 20;

    private static JsonElement account(JsonObject c, JsonObject o) {
        for (JsonElement a : c.getAsJsonArray("bankAccounts"))
            if (a.getAsJsonObject().get("bankAccountId").equals(o.get("bankAccountId")))
                return a.getAsJsonObject().get("accountNumber");
        return null;
    }

    /** Deposits (purchases) and withdrawals (revokes) of the licensed orders, with the running balance. */
    private JsonArray statements(JsonObject me, JsonObject fund, HttpUrl url) {
        List<JsonObject> rows = new ArrayList<>();
        long balance = 0;
        for (JsonObject o : orders(me, fund)) {
            if (!o.has("licenseDate"))
                continue;
            boolean purchase = o.get("isPurchase").getAsInt() == 1;
            long amount = o.get("orderAmount").getAsLong();
            balance += purchase ? amount : -amount;
            JsonObject row = new JsonObject();
            row.add("transactionDate", o.get("licenseDate"));
            row.addProperty("transactionType", purchase ? "purchase" : "revoke");
            row.addProperty("comments", "order " + text(o, "fundOrderNumber"));
            row.addProperty("creditAmount", purchase ? amount : 0);
            row.addProperty("debitAmount", purchase ? 0 : amount);
            row.add("customerId", me.get("customerId"));
            row.add("branchName", fund.get("branchName"));
            row.addProperty("balance", balance);
            // statusId: 0 no remain, 1 creditor, 2 debtor; remainFrom/remainTo bound the balance.
            String status = url.queryParameter("statusId"), from = url.queryParameter("remainFrom"), to = url.queryParameter("remainTo");
            if (between(text(o, "licenseDate"), url.queryParameter("startDate"), url.queryParameter("endDate"))
                    && (status == null || status.isEmpty() || Long.signum(balance) == new int[]{0, 1, -1}[Integer.parseInt(status)])
                    && (from == null || from.isEmpty() || balance >= Long.parseLong(from.replace(",", "")))
                    && (to == null || to.isEmpty() || balance <= Long.parseLong(to.replace(",", ""))))
                rows.add(row);
        }
        if ("desc".equals(url.queryParameter("sort")))
            Collections.reverse(rows);
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        return list;
    }

    /** Licences of the customer's licensed purchases; one is cancelled once a revoke names it. */
    private JsonArray licences(JsonObject me, JsonObject fund, boolean withCancelled) {
        JsonArray list = new JsonArray();
        List<JsonObject> orders = orders(me, fund);
        for (JsonObject o : orders) {
            if (o.get("isPurchase").getAsInt() != 1 || !o.has("licenseNumber"))
                continue;
            boolean cancelled = false;
            for (JsonObject r : orders)
                cancelled |= r.get("isPurchase").getAsInt() == 0 && r.has("licenseDate") && o.get("licenseNumber").equals(r.get("revokedLicenseNumber"));
            if (cancelled && !withCancelled)
                continue;
            JsonObject l = new JsonObject();
            for (String key : new String[]{"fundUnit", "licenseDate", "licenseNumber"})
                l.add(key, o.get(key));
            l.add("fundLicenseId", o.get("fundOrderId"));
            l.addProperty("isCancelled", cancelled ? 1 : 0);
            l.addProperty("fundIssueTypeName", issueTypeName(fund, o.get("fundIssueTypeId")));
            l.addProperty("customerName", text(me, "firstName") + " " + text(me, "lastName"));
            l.add("nationalCode", me.get("nationalCode"));
            list.add(l);
        }
        return list;
    }

    private static String issueTypeName(JsonObject fund, JsonElement id) {
        for (JsonElement t : fund.getAsJsonArray("issueTypes"))
            if (t.getAsJsonObject().get("fundIssueTypeId").equals(id))
                return text(t.getAsJsonObject(), "fundIssueTypeName");
        return null;
    }

    /** Returns from the seeded NAV history: last day, one, three and twelve months, in whole percent. */
    private JsonObject statistic(JsonObject fund, String today) {
        long nav = nav(fund, today, "saleNav");
        String[] d = today.split("/");
        int y = Integer.parseInt(d[0]), m = Integer.parseInt(d[1]);
        JsonObject info = new JsonObject();
        JsonArray navs = fund.getAsJsonArray("nav");
        String before = navs.size() > 1 ? text(navs.get(1).getAsJsonObject(), "calcDate") : today;
        info.addProperty("simpleDaily", Math.round(100.0 * nav / nav(fund, before, "saleNav") - 100));
        int[] months = {1, 3, 12};
        String[] keys = {"simpleMonthly", "simpleMonthly3", "simpleYearly"};
        for (int i = 0; i < 3; i++) {
            int back = y * 12 + m - 1 - months[i];
            String date = String.format("%04d/%02d/%s", back / 12, back % 12 + 1, d[2]);
            info.addProperty(keys[i], Math.round(100.0 * nav / nav(fund, date, "saleNav") - 100));
        }
        info.addProperty("purchaseNav", nav(fund, today, "purchaseNav"));
        info.addProperty("saleNav", nav);
        info.addProperty("calcDate", text(navs.get(0).getAsJsonObject(), "calcDate"));
        int active = 0, premium = 0;
        for (JsonElement c : state.array("customers")) {
            long units = units(c.getAsJsonObject(), fund, today);
            active += units > 0 ? 1 : 0;
            premium += units >= 1000 ? 1 : 0;
        }
        info.addProperty("activeCustomers", active);
        info.addProperty("premiumUnitOwners", premium);
        info.addProperty("normalUnitOwners", active - premium);
        return info;
    }

    private JsonObject sejamReply(boolean isSejami) {
        JsonObject data = new JsonObject();
        data.addProperty("isSejami", isSejami);
        JsonObject response = new JsonObject();
        response.add("data", data);
        JsonObject reply = new JsonObject();
        reply.addProperty("statusCode", 200);
        reply.addProperty("code", 0);
        reply.addProperty("message", isSejami ? "registered in Sejam" : "not registered in Sejam");
        reply.add("response", response);
        return reply;
    }

    private JsonObject sejam(String nationalCode) {
        for (JsonElement e : state.array("sejam"))
            if (e.getAsJsonObject().get("nationalCode").getAsString().equals(nationalCode))
                return e.getAsJsonObject();
        return null;
    }

    private JsonObject customerByNationalCode(String nationalCode, String branchCode) {
        for (JsonElement e : state.array("customers")) {
            JsonObject c = e.getAsJsonObject();
            if (text(c, "nationalCode").equals(nationalCode) && text(c, "branchCode").equals(branchCode))
                return c;
        }
        return null;
    }

    private JsonObject customerById(int customerId) {
        for (JsonElement e : state.array("customers"))
            if (e.getAsJsonObject().get("customerId").getAsInt() == customerId)
                return e.getAsJsonObject();
        return null;
    }

    /** Adds a new customer of the fund (status 0: not yet approved) with the login of the request. */
    private JsonObject addCustomer(JsonObject c, JsonObject login, String branchCode) {
        c.addProperty("customerId", state.nextId());
        c.addProperty("customerStatusId", 0);
        c.addProperty("branchCode", branchCode);
        for (String key : new String[]{"username", "password", "nationalCode"})
            c.add(key, login.get(key));
        c.addProperty("gageUnits", 0);
        if (!c.has("bankAccounts"))
            c.add("bankAccounts", new JsonArray());
        state.array("customers").add(c);
        return c;
    }

    private JsonObject fund(String key) {
        JsonArray funds = state.array("funds");
        for (JsonElement e : funds) {
            JsonObject f = e.getAsJsonObject();
            if (text(f, "branchCode").equals(key) || text(f, "branchId").equals(key))
                return f;
        }
        return funds.get(0).getAsJsonObject();
    }

    /** The NAV of the fund on the last calculation day on or before date. */
    private static long nav(JsonObject fund, String date, String field) {
        JsonArray navs = fund.getAsJsonArray("nav");
        for (JsonElement e : navs)
            if (text(e.getAsJsonObject(), "calcDate").compareTo(date) <= 0)
                return e.getAsJsonObject().get(field).getAsLong();
        return navs.get(navs.size() - 1).getAsJsonObject().get(field).getAsLong();
    }

    /** The customer's orders in the fund, oldest first. */
    private List<JsonObject> orders(JsonObject me, JsonObject fund) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : state.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("customerId").equals(me.get("customerId")) && o.get("branchId").equals(fund.get("branchId")))
                list.add(o);
        }
        return list;
    }

    private JsonObject order(JsonObject me, String id) {
        for (JsonElement e : state.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (text(o, "fundOrderId").equals(id) && o.get("customerId").equals(me.get("customerId")))
                return o;
        }
        return null;
    }

    /** Units the customer holds in the fund on date: licensed purchases less licensed revokes. */
    private long units(JsonObject me, JsonObject fund, String date) {
        long units = 0;
        for (JsonObject o : orders(me, fund))
            if (o.has("licenseDate") && text(o, "licenseDate").compareTo(date) <= 0)
                units += o.get("fundUnit").getAsLong() * (o.get("isPurchase").getAsInt() == 1 ? 1 : -1);
        return units;
    }

    /** Units in the customer's revoke orders that are not licensed yet. */
    private long pendingRevoked(JsonObject me, JsonObject fund) {
        long units = 0;
        for (JsonObject o : orders(me, fund))
            if (o.get("isPurchase").getAsInt() == 0 && !o.has("licenseDate"))
                units += o.get("fundUnit").getAsLong();
        return units;
    }

    private static boolean notMine(JsonObject me, String customerId) {
        return customerId != null && !customerId.isEmpty() && !customerId.equals(text(me, "nationalCode")) && !customerId.equals(text(me, "customerId"));
    }

    /** Whether a yyyy/MM/dd date (a '-' is read as '/') lies within the bounds given (empty ones are open). */
    private static boolean between(String date, String from, String to) {
        if (date == null)
            return from == null && to == null;
        String d = date.replace('-', '/');
        return (from == null || from.isEmpty() || d.compareTo(from.replace('-', '/')) >= 0)
                && (to == null || to.isEmpty() || d.substring(0, Math.min(10, d.length())).compareTo(to.replace('-', '/')) <= 0);
    }

    private static String first(String... values) {
        for (String v : values)
            if (v != null && !v.isEmpty())
                return v;
        return null;
    }

    private static String now() {
        return LocalTime.now().withNano(0).toString();
    }

    private JsonObject body(RecordedRequest request) {
        return gson.fromJson(request.getBody().clone().readUtf8(), JsonObject.class);
    }

    /** The content of the part named name of a multipart body, or null. */
    private static String part(RecordedRequest request, String name) {
        String body = request.getBody().clone().readString(StandardCharsets.ISO_8859_1);
        int at = body.indexOf("name=\"" + name + "\"");
        if (at < 0)
            return null;
        int start = body.indexOf("\r\n\r\n", at) + 4;
        String boundary = body.substring(0, body.indexOf("\r\n"));
        return new String(body.substring(start, body.indexOf("\r\n" + boundary, start)).getBytes(StandardCharsets.ISO_8859_1),
                name.equals("json") ? StandardCharsets.UTF_8 : StandardCharsets.ISO_8859_1);
    }

    /** A whole number that the app may send as a double (the edit of a revoke sends 12345.0). */
    private static String whole(JsonObject o, String key) {
        String t = text(o, key);
        return t == null ? null : t.replaceAll("\\.0+$", "");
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
