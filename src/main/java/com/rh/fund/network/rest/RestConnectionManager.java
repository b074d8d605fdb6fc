/*
 * Sends the app's REST calls and hands their outcomes to observers through java.util.Observable.
 * Most call methods build a request on apiInterfaceClient, pass the debug flag from
 * SettingsManager, and enqueue a callback constructed with this manager. They return at once, and
 * the callback later uses the manager to mark a change and notify observers. Calls that send files
 * or fetch logos and the HTTP fund list instead start a new thread, either running a task class or
 * an inline Apache HttpClient PUT, against URLs built on ApiClient.BASE_URL. Observers can receive
 * reply objects, RestError instances, or plain keys such as the logos-saved key, so they must tell
 * these apart by type or value.
 */
package com.rh.fund.network.rest;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.util.Log;

import com.rh.fund.managers.FundManager;
import com.rh.fund.managers.SettingsManager;
import com.rh.fund.network.model.NewVerificationCodeRequest;
import com.rh.fund.network.model.SiteUserInfo;
import com.rh.fund.network.model.account.CustomerInfo;
import com.rh.fund.network.model.account.UserCredential;
import com.rh.fund.network.model.account.UserCredentialFinger;
import com.rh.fund.network.model.account.UserPassword;
import com.rh.fund.network.model.account.VerificationRequest;
import com.rh.fund.network.model.account.VerifyRegisterCode;
import com.rh.fund.network.model.ipo.IpoBranchRequest;
import com.rh.fund.network.model.ipo.IpoRequest;
import com.rh.fund.network.model.order.EditIpoRequest;
import com.rh.fund.network.model.order.EditRevokeRequest;
import com.rh.fund.network.model.order.OrderResponse;
import com.rh.fund.network.model.order.RevokeRequest;
import com.rh.fund.network.model.order.VerifyRevokeOrder;
import com.rh.fund.network.model.orm_database.Account;
import com.rh.fund.network.model.orm_database.LoginInfo;
import com.rh.fund.network.model.profit.CustomerProfitIssue;
import com.rh.fund.network.model.sejam.register.RegisterSejam;
import com.rh.fund.network.model.supportMessages.SendQuestion;
import com.rh.fund.network.model.verificationCode.VerificationCodeRequest;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.HashMap;
import java.util.Map;
import java.util.Observable;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPutHC4;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;

import unnamed.AllRevokeOrdersCallback;
import unnamed.AccountTurnoverCallback;
import unnamed.AppUsersCallback;
import unnamed.BankAccountsCallback;
import unnamed.BankAccountTypeCallback;
import unnamed.BankListCallback;
import unnamed.BannerListCallback;
import unnamed.CancelGagesCallback;
import unnamed.CancelOrderCallback;
import unnamed.CaptchaCallback;
import unnamed.QuestionsCallback;
import unnamed.SaveLicenseRequestCallback;
import unnamed.ChangePasswordCallback;
import unnamed.ClientVersionCallback;
import unnamed.ConnectionNotifier;
import unnamed.ContactInfoCallback;
import unnamed.CustomerAssetsCallback;
import unnamed.CustomerBankAccountCallback;
import unnamed.CustomerFundLicenceCallback;
import unnamed.CustomerInfoCallback;
import unnamed.CustomerProfitsCallback;
import unnamed.CustomerRemainsCallback;
import unnamed.DeleteOrderCallback;
import unnamed.DocumentsCallback;
import unnamed.DownloadListener;
import unnamed.EPaymentBankListCallback;
import unnamed.EditCancelOrderCallback;
import unnamed.EditProfitIssueCallback;
import unnamed.EstimatedUnitsCallback;
import unnamed.FileBranchLogosTask;
import unnamed.FilterTemplateCallback;
import unnamed.FundGageCallback;
import unnamed.FundInfoCallback;
import unnamed.FundIssueTypeCallback;
import unnamed.FundLicenseCallback;
import unnamed.AllFundLicensesCallback;
import unnamed.FundListCallback;
import unnamed.FundListHttpTask;
import unnamed.FundStatisticCallback;
import unnamed.InvestmentManagerCallback;
import unnamed.IpoPaymentCallback;
import unnamed.LoginHistoryCallback;
import unnamed.LoginInfoCallback;
import unnamed.LogoutCallback;
import unnamed.MessagesCallback;
import unnamed.RegisterUploadTask;
import unnamed.PurchaseUploadTask;
import unnamed.NavInfoCallback;
import unnamed.NowDateCallback;
import unnamed.OrderCallback;
import unnamed.OrderResponseCallback;
import unnamed.ParamCallback;
import unnamed.Preferences;
import unnamed.ProfileInfoCallback;
import unnamed.ProfitIssueStatusCallback;
import unnamed.ReceiveMoneyRevokedUnitsCallback;
import unnamed.DepositImageOrderCallback;
import unnamed.RegisterCallback;
import unnamed.RemoveFundOrderCallback;
import unnamed.RequestListCallback;
import unnamed.RestErrorParser;
import unnamed.ReleaseNotesCallback;
import unnamed.RevokeBankAccountsCallback;
import unnamed.SejamCallback;
import unnamed.SejamRegisterCallback;
import unnamed.SejamResponseCallback;
import unnamed.SiteLoginCallback;
import unnamed.SslFactoryProvider;
import unnamed.TicketNumberCallback;
import unnamed.UserFingerLoginCallback;
import unnamed.ValidateRegisterCodeCallback;
import unnamed.NewVerificationCodeCallback;
import unnamed.RegisterVerificationCodeCallback;
import unnamed.VerificationCodeCallback;
import unnamed.VerifyRevokeCallback;
import unnamed.VerifyRemoveOrderCallback;

/**
 * Extending Observable lets the callbacks and tasks that receive this manager publish results to
 * whoever observes it, and DownloadListener gives logo downloads the same publishing route.
 */
public class RestConnectionManager extends Observable implements DownloadListener, SensorEventListener {
    /**
     * Filled on the first getInstance call and returned by every later one.
     */
    public static RestConnectionManager instance;
    /**
     * Built once per manager from ApiClient.getService; every enqueued call in this class creates
     * its request from this object.
     */
    public ApiInterface apiInterfaceClient;
    public static String REST_CONNECTION = "rest.connection";
    /**
     * Log tag used when an edit-IPO reply can be parsed neither as a number nor as a RestError.
     */
    public static String REST_CONNECTION_ERROR = "rest.connection.error";
    public static final String NO_CONNECTION_INTERNET = "no.connection.internet";

    public RestConnectionManager() {
        apiInterfaceClient = ApiClient.getService(ApiInterface.class);
        // Registration happens in the constructor, so every manager created, not only the shared
        // one, is registered with ConnectionNotifier.
        ConnectionNotifier.getInstance().register(this);
    }

    /**
     * readLine strips line terminators, so lines are joined with nothing between them: "a\nb\n"
     * becomes "ab". An empty stream gives "". Bytes are decoded with the platform default charset,
     * and the stream is closed when reading ends, whether it completes or fails.
     */
    public static String convertInputStreamToString(InputStream is) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        String line = "";
        String result = "";
        try {
            while ((line = reader.readLine()) != null) {
                result += line;
            }
        } finally {
            is.close();
        }
        return result;
    }

    /**
     * On API 23 (M) and above the builder's default socket factory is used; below that, the
     * factory from SslFactoryProvider.create is set, and the checked exceptions this method
     * declares pass straight to the caller.
     */
    public final HttpClient getHttpClient() throws NoSuchAlgorithmException, KeyStoreException, KeyManagementException, CertificateException, IOException {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) return HttpClientBuilder.create().build();
        return HttpClientBuilder.create().setSSLSocketFactory(SslFactoryProvider.create()).build();
    }

    /**
     * The first call builds the manager, which also creates the API client and registers it with
     * ConnectionNotifier; later calls return that same object.
     */
    public static RestConnectionManager getInstance() {
        if (instance == null)
            instance = new RestConnectionManager();
        return instance;
    }

    public void callAccountTurnover(Map<String, String> params) {
        String subUrlService = ApiClient.getSubURL() + "mobile/customers/statements";
        apiInterfaceClient.getAccountTurnover(params, SettingsManager.getInstance().isDebugMode()).enqueue(new AccountTurnoverCallback(this));
    }

    public void callAllFundLicenses(String authorization, String customerId) {
        String subUrlService = ApiClient.getSubURL() + "fund/fundLicense";
        apiInterfaceClient.getAllFundLicenses(authorization, customerId, SettingsManager.getInstance().isDebugMode()).enqueue(new AllFundLicensesCallback(this));
    }

    /**
     * The dates and page number go to the service as given; nothing here checks their format or
     * range.
     */
    public void callAllRevokeOrders(String authorization, String fromDate, String toDate, int pageNumber) {
        String subUrlService = ApiClient.getSubURL() + "fundRevokeOrders";
        apiInterfaceClient.getAllRevokeOrders(authorization, fromDate, toDate, pageNumber, SettingsManager.getInstance().isDebugMode()).enqueue(new AllRevokeOrdersCallback(this));
    }

    public void callAppUsers(String authorization) {
        String subUrlService = ApiClient.getSubURL() + "appusers";
        apiInterfaceClient.getAppUsersList(authorization, SettingsManager.getInstance().isDebugMode()).enqueue(new AppUsersCallback(this));
    }

    public void callBankAccounts(String authorization) {
        String subUrlService = ApiClient.getSubURL() + "fund/bankAccounts";
        apiInterfaceClient.getBankAccounts(authorization, SettingsManager.getInstance().isDebugMode()).enqueue(new BankAccountsCallback(this));
    }

    public void callBankList(String authorization) {
        String subUrlService = ApiClient.getSubURL() + "banks";
        apiInterfaceClient.getBanksList(authorization, SettingsManager.getInstance().isDebugMode()).enqueue(new BankListCallback(this));
    }

    public void callBankTypeList(String authorization) {
        String subUrlService = ApiClient.getSubURL() + "bankAccountTypes";
        apiInterfaceClient.getBankTypeList(authorization, SettingsManager.getInstance().isDebugMode()).enqueue(new BankAccountTypeCallback(this));
    }

    public void callBannerList(String authorization) {
        apiInterfaceClient.getBannerList(authorization, SettingsManager.getInstance().isDebugMode()).enqueue(new BannerListCallback(this));
    }

    /**
     * fundIds is passed as one array, so calling with no ids sends an empty array rather than
     * failing.
     */
    public void callCancelGages(String authorization, Integer... fundIds) {
        String subUrlService = ApiClient.getSubURL() + "fund/cancelledAndGages";
        apiInterfaceClient.cancelGages(authorization, fundIds, SettingsManager.getInstance().isDebugMode()).enqueue(new CancelGagesCallback(this));
    }

    public void callCancelOrder(RevokeRequest revokeRequest) {
        String subUrlService = ApiClient.getSubURL() + "fund/saveCancelOrder";
        apiInterfaceClient.cancelOrder(revokeRequest, SettingsManager.getInstance().isDebugMode()).enqueue(new CancelOrderCallback(this));
    }

    public void callCaptcha() {
        String subUrlService = ApiClient.getSubURL() + "login";
        apiInterfaceClient.getCaptcha(SettingsManager.getInstance().isDebugMode()).enqueue(new CaptchaCallback(this));
    }

    public void callCheckAccessRegister(String authorization) {
        // Replies are handled by ProfitIssueStatusCallback; no other method in this class uses
        // that callback.
        apiInterfaceClient.checkAccessRegister(authorization, SettingsManager.getInstance().isDebugMode()).enqueue(new ProfitIssueStatusCallback(this));
    }

    public void callContactInfo(String authorization) {
        String subUrlService = ApiClient.getSubURL() + "fund/fundInfo";
        apiInterfaceClient.getContactInfo(authorization, SettingsManager.getInstance().isDebugMode()).enqueue(new ContactInfoCallback(this));
    }

    public void callCreateSiteUser(SiteUserInfo siteUserInfo) {
        String subUrlService = ApiClient.getSubURL() + "user/create";
        apiInterfaceClient.createSiteUser(siteUserInfo, SettingsManager.getInstance().isDebugMode()).enqueue(new SiteLoginCallback(this));
    }

    public void callCustomerAccounts(String authorization, String customerId) {
        String subUrlService = ApiClient.getSubURL() + "customers/bankAccounts?";
        // Unlike most calls here, this request carries no debug flag.
        apiInterfaceClient.getAllCustomeraccounts(authorization, customerId).enqueue(new CustomerBankAccountCallback(this));
    }

    public void callCustomerAssets(Map<String, Object> customerId) {
        String subUrlService = ApiClient.getSubURL() + "fund/customerAssets";
        apiInterfaceClient.getCustomerAssets(customerId, SettingsManager.getInstance().isDebugMode()).enqueue(new CustomerAssetsCallback(this));
    }

    /**
     * Sends only the getPreviousLicense flag and the debug flag, with no token or customer id
     * argument.
     */
    public void callCustomerFundLicence(boolean getPreviousLicense) {
        String subUrlService = ApiClient.getSubURL() + "customers/fundLicenses";
        apiInterfaceClient.getCustomerFundLicence(getPreviousLicense, SettingsManager.getInstance().isDebugMode()).enqueue(new CustomerFundLicenceCallback(this));
    }

    public void callCustomerInfo(String authorization, String customerId) {
        String subUrlService = ApiClient.getSubURL() + "customers/customerInfo";
        // Uses the same getProfileInfo endpoint as callValidationAccount, but with a
        // caller-supplied token and ProfileInfoCallback instead of CustomerInfoCallback.
        apiInterfaceClient.getProfileInfo(authorization, customerId, SettingsManager.getInstance().isDebugMode()).enqueue(new ProfileInfoCallback(this));
    }

    public void callCustomerProfits() {
        String subUrlService = ApiClient.getSubURL() + "fund/customerProfits";
        apiInterfaceClient.getCustomerProfits(SettingsManager.getInstance().isDebugMode()).enqueue(new CustomerProfitsCallback(this));
    }

    public void callCustomerRemains(Map<String, String> customerId) {
        String subUrlService = ApiClient.getSubURL() + "fund/customerRemains";
        apiInterfaceClient.getCustomerRemains(customerId, SettingsManager.getInstance().isDebugMode()).enqueue(new CustomerRemainsCallback(this));
    }

    public void callDeleteOrderRequest(int requestNumber, HashMap<String, String> params) {
        // The request number and the params map are passed as separate arguments; the map is sent
        // as given.
        apiInterfaceClient.deleteOrderRequest(requestNumber, params, SettingsManager.getInstance().isDebugMode()).enqueue(new DeleteOrderCallback(this));
    }

    public void callDepositImageOrder(String auth, String orderId) {
        apiInterfaceClient.getDepositImageOrder(auth, orderId, SettingsManager.getInstance().isDebugMode()).enqueue(new DepositImageOrderCallback(this));
    }

    public void callDocuments(String authorization) {
        String subUrlService = ApiClient.getSubURL() + "fund/documents";
        apiInterfaceClient.getDocuments(authorization, SettingsManager.getInstance().isDebugMode()).enqueue(new DocumentsCallback(this));
    }

    public void callEditCancelOrder(EditRevokeRequest revokeRequest) {
        String subUrlService = ApiClient.getSubURL() + "fund/saveCancelOrder";
        apiInterfaceClient.editCancelOrder(revokeRequest, SettingsManager.getInstance().isDebugMode()).enqueue(new EditCancelOrderCallback(this));
    }

    public void callEditIpoRequest(EditIpoRequest editIpoRequest, Map<String, File> fileMap) {
        final Gson gson = new Gson();
        final String subUrlService = ApiClient.BASE_URL + "customer/fund/saveIpo?";
        // The PUT runs on its own thread, and Observable calls observers synchronously on the
        // thread that calls notifyObservers, so observers of this call run on this background
        // thread, not the caller's.
        Thread thread = new Thread(() -> {
            HttpPutHC4 put = new HttpPutHC4(subUrlService);
            // The token is read from ApiClient when the thread runs, not taken from a parameter,
            // and testServer carries the debug flag as the text true or false.
            put.addHeader("X-AUTH-TOKEN", ApiClient.getAuthorizationHeader());
            put.addHeader("testServer", String.valueOf(SettingsManager.getInstance().isDebugMode()));
            StringBody stringBody = new StringBody(gson.toJson(editIpoRequest), ContentType.APPLICATION_JSON);
            // BROWSER_COMPATIBLE mode writes part headers the way a browser form does; the JSON
            // body is the part named json and each file part is named by its map key.
            MultipartEntityBuilder meb = MultipartEntityBuilder.create()
                    .setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
            meb.addPart("json", stringBody);
            for (String name : fileMap.keySet()) {
                File attachment = fileMap.get(name);
                meb.addPart(name, new FileBody(attachment));
            }
            put.setEntity(meb.build());
            // A new client is made for each call and closed in the finally block whatever the
            // outcome.
            CloseableHttpClient httpClient = HttpClientBuilder.create().build();
            HttpResponse response;
            try {
                response = httpClient.execute(put);
                // When there is no response the thread ends without notifying observers, though
                // the finally block still closes the client.
                if (response == null)
                    return;
                InputStream inputStream = response.getEntity().getContent();
                String result = convertInputStreamToString(inputStream);
                // A numeric body is the request id; anything else is read as a RestError
                try {
                    // Line breaks were already removed by convertInputStreamToString, so a body of
                    // "4521" followed by a newline still parses to 4521 and observers get an
                    // OrderResponse of type PURCHASE_RESPONSE; a JSON body makes parseInt throw
                    // and falls to the RestError branch.
                    int requestIdentifier = Integer.parseInt(result);
                    OrderResponse editIpoResponse = new OrderResponse();
                    editIpoResponse.setRequestIdentifier(requestIdentifier);
                    editIpoResponse.setResponseType(OrderResponse.PURCHASE_RESPONSE);
                    setChanged();
                    notifyObservers(editIpoResponse);
                } catch (NumberFormatException e) {
                    try {
                        // If Gson throws while reading the body, the error is logged under
                        // REST_CONNECTION_ERROR and reported through notifyFailure, so observers
                        // still hear of the failure.
                        RestError restError = gson.fromJson(result, RestError.class);
                        setChanged();
                        notifyObservers(restError);
                    } catch (Exception ex) {
                        Log.v(REST_CONNECTION_ERROR, ex.toString());
                        notifyFailure(ex);
                    }
                }
            } catch (IOException e) {
                // I/O failures are printed, and their message reaches observers in a RestError.
                e.printStackTrace();
                notifyFailure(e);
            } finally {
                try {
                    // Closing can throw too; that is only printed, after observers have already
                    // been told the outcome.
                    httpClient.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }

    public void callEditProfitIssue(String authorization, String customerId, CustomerProfitIssue profitIssue) {
        String subUrlService = ApiClient.getSubURL() + "/customers/profitIssue";
        // The content type is passed as an explicit application/json argument, together with the
        // customer id and the profit issue body.
        apiInterfaceClient.editProfitIssueStatus(authorization, customerId, profitIssue, "application/json", SettingsManager.getInstance().isDebugMode())
                .enqueue(new EditProfitIssueCallback(this));
    }

    public void callEpaymentBankList(String authorization) {
        String subUrlService = ApiClient.getSubURL() + "customers/epBanks";
        apiInterfaceClient.getEpaymentBankList(authorization, SettingsManager.getInstance().isDebugMode()).enqueue(new EPaymentBankListCallback(this));
    }

    public void callEstimateUnits(String authorization, String fundId) {
        apiInterfaceClient.getEstimatedUnits(authorization, fundId, SettingsManager.getInstance().isDebugMode()).enqueue(new EstimatedUnitsCallback(this));
    }

    public void callFileBranchLogos(final String authorization) {
        final Gson gson = new Gson();
        final String subUrlService = ApiClient.BASE_URL + "customer/mobile/fund/logos";
        // FileBranchLogosTask gets this manager, the full logos URL, the token and a Gson
        // instance, and runs on a new thread, so this method returns before any download starts.
        Thread thread = new Thread(new FileBranchLogosTask(this, subUrlService, authorization, gson));
        thread.start();
    }

    public void callFundGage() {
        String subUrlService = ApiClient.getSubURL() + "fund/fundGage";
        apiInterfaceClient.getFundGage(SettingsManager.getInstance().isDebugMode()).enqueue(new FundGageCallback(this));
    }

    public void callFundInfo(String authorization) {
        String subUrlService = ApiClient.getSubURL() + "fund/fundInfo";
        apiInterfaceClient.getFundInfo(authorization, SettingsManager.getInstance().isDebugMode()).enqueue(new FundInfoCallback(this));
    }

    public void callFundIssueTypes(String authorization) {
        String subUrlService = ApiClient.getSubURL() + "fund/fundIssueTypes";
        apiInterfaceClient.getFundIssueTypes(authorization, SettingsManager.getInstance().isDebugMode()).enqueue(new FundIssueTypeCallback(this));
    }

    public void callFundLicense(String authorization, String customerId) {
        apiInterfaceClient.getFundLicense(authorization, customerId, SettingsManager.getInstance().isDebugMode()).enqueue(new FundLicenseCallback(this));
    }

    public void callFundList() {
        apiInterfaceClient.getFunds(SettingsManager.getInstance().isDebugMode()).enqueue(new FundListCallback(this));
    }

    public void callFundListHTTP() {
        final Gson gson = new Gson();
        final String subUrlService = ApiClient.BASE_URL + "customer/customer/funds";
        // Fetches funds with a plain HTTP task on its own thread rather than the enqueued getFunds
        // call used by callFundList, and passes no token or debug flag.
        Thread thread = new Thread(new FundListHttpTask(this, subUrlService, gson));
        thread.start();
    }

    public void callFundStatisticInfo(String authorization) {
        String subUrlService = ApiClient.getSubURL() + "fund/statisticInfo";
        apiInterfaceClient.getFundStatisticInfo(authorization, SettingsManager.getInstance().isDebugMode()).enqueue(new FundStatisticCallback(this));
    }

    public void callGetFilter() {
        // No debug flag or token is sent with the filter template request.
        apiInterfaceClient.getFilterTemplate().enqueue(new FilterTemplateCallback(this));
    }


    public void callInvestmentManagerName(String authorization) {
        String subUrlService = ApiClient.getSubURL() + "fund/investmentManagers";
        apiInterfaceClient.getInvestmentManagerName(authorization, SettingsManager.getInstance().isDebugMode()).enqueue(new InvestmentManagerCallback(this));
    }

    public void callIpoRequest(IpoRequest ipoRequest) {
        String customerInfoSubURL = ApiClient.getSubURL() + "fund/saveIpo?";
        // Only the e-payment type sends anything; for any other payment type this overload returns
        // without a request and without notifying observers.
        if (ipoRequest.getOrderPaymentTypeId() == IpoRequest.PAYMENT_TYPE_ID_E_PAYMENT) {
            String subUrlService = ApiClient.getSubURL() + "fund/saveIpo?";
            apiInterfaceClient.epaymentIpoRequest(ipoRequest, SettingsManager.getInstance().isDebugMode()).enqueue(new IpoPaymentCallback(this));
        }
    }

    /**
     * This is the multipart variant. PurchaseUploadTask runs on a new thread against the same
     * saveIpo path that callEditIpoRequest uses.
     */
    public void callIpoRequest(IpoRequest ipoRequest, Map<String, File> fileMap) {
        final Gson gson = new Gson();
        final String subUrlService = ApiClient.BASE_URL + "customer/fund/saveIpo?";
        Thread thread = new Thread(new PurchaseUploadTask(this, subUrlService, gson, ipoRequest, fileMap));
        thread.start();
    }


    public void callIsSejami(String authorization, String appId) {
        apiInterfaceClient.isSejam(authorization, appId, SettingsManager.getInstance().isDebugMode()).enqueue(new SejamCallback(this));
    }

    public void callLastClientVersion() {
        // The platform name is fixed to android, and no debug flag is sent.
        apiInterfaceClient.getLastClientVersion("android").enqueue(new ClientVersionCallback(this));
    }

    public void callLoginHistory(String page, String size) {
        // getLoginHistory takes size first and page second, so the two strings go out in the
        // opposite order from this method's parameters.
        apiInterfaceClient.getLoginHistory(size, page, SettingsManager.getInstance().isDebugMode()).enqueue(new LoginHistoryCallback(this));
    }

    public void callMessages(String authorization) {
        apiInterfaceClient.getMessageList(authorization, SettingsManager.getInstance().isDebugMode()).enqueue(new MessagesCallback(this));
    }

    public void callNavInfo(Map<String, String> navRequest) {
        String subUrlService = ApiClient.getSubURL() + "fund/navInfo";
        apiInterfaceClient.getNavInfo(navRequest, SettingsManager.getInstance().isDebugMode()).enqueue(new NavInfoCallback(this));
    }

    public void callNewVerificationCode(NewVerificationCodeRequest verificationRequest) {
        apiInterfaceClient.getNewVerificationCode(verificationRequest, SettingsManager.getInstance().isDebugMode()).enqueue(new NewVerificationCodeCallback(this));
    }

    public void callNowDate() {
        // Sends no arguments at all, not even the debug flag.
        apiInterfaceClient.getNowDate().enqueue(new NowDateCallback(this));
    }


    public void callOrders(Map<String, String> options) {
        apiInterfaceClient.getOrders(options, SettingsManager.getInstance().isDebugMode()).enqueue(new OrderCallback(this));
    }

    public void callOtpSejam(String authorization, String otp) {
        apiInterfaceClient.otpSejam(authorization, otp, SettingsManager.getInstance().isDebugMode()).enqueue(new SejamResponseCallback(this));
    }


    public void callParam(String authorization, String otp) {
        apiInterfaceClient.callParam(authorization, otp, SettingsManager.getInstance().isDebugMode()).enqueue(new ParamCallback(this));
    }

    public void callReceiveMoneyRevokedUnits(String requestDate, String subject) {
        apiInterfaceClient.getReceiveMoneyRevokedUnits(requestDate, subject, SettingsManager.getInstance().isDebugMode()).enqueue(new ReceiveMoneyRevokedUnitsCallback(this));
    }


    public void callRegisterCustomer(CustomerInfo customerInfoData, Map<String, File> images) {
        // Each file becomes a part named by its key, with the file's name.
        Map<String, RequestBody> parts = new HashMap<>();
        // The key carries the file name into the part header: key front with file a.jpg gives the
        // key front"; filename="a.jpg, which, once quoted as a form-data name, reads name="front";
        // filename="a.jpg". A key whose file is null throws when getName is called.
        for (String name : images.keySet())
            parts.put(name + "\"; filename=\"" + images.get(name).getName(), RequestBody.create(MediaType.parse("application/octet-stream"), images.get(name)));
        // The customer data and the file parts go in one request, answered through
        // RegisterCallback.
        apiInterfaceClient.registerCustomer(customerInfoData, parts, SettingsManager.getInstance().isDebugMode()).enqueue(new RegisterCallback(this));
    }

    public void callRegisterNewCustomer(CustomerInfo customerInfo) {

    }

    public void callRegisterSejam(String authorization, RegisterSejam registerSejam) {
        apiInterfaceClient.registerSejam(authorization, registerSejam, SettingsManager.getInstance().isDebugMode()).enqueue(new SejamRegisterCallback(this));
    }

    public void callReleaseNotes(int lastUpdateVersion) {
        apiInterfaceClient.releaseNotes(lastUpdateVersion, SettingsManager.getInstance().isDebugMode()).enqueue(new ReleaseNotesCallback(this));
    }

    public void callRemoveFundOrder(int removeOrderId) {
        String subUrlService = ApiClient.getSubURL() + "fund/removeFundOrder";
        apiInterfaceClient.removeFundOrder(removeOrderId, SettingsManager.getInstance().isDebugMode()).enqueue(new RemoveFundOrderCallback(this));
    }

    public void callRequestStatus(String authorization, String customerId, String fundId, int orderStatusId, int orderTypeId, int pageNumber) {
        String subUrlService = ApiClient.getSubURL() + "fundOrder";
        apiInterfaceClient.getRequestStatus(authorization, customerId, fundId, orderStatusId, orderTypeId, pageNumber, SettingsManager.getInstance().isDebugMode()).enqueue(new RequestListCallback(this));
    }

    public void callRevokeBankAccounts(String authorization, String customerId) {
        apiInterfaceClient.bankAccounts(authorization, customerId, SettingsManager.getInstance().isDebugMode()).enqueue(new RevokeBankAccountsCallback(this));
    }

    public void callSaveIpoRequestFromBankBranches(IpoBranchRequest ipoRequest) {
        String subUrlService = ApiClient.getSubURL() + "fund/saveIpoBranch";
        // Branch purchases reply through the shared OrderResponseCallback rather than
        // IpoPaymentCallback.
        apiInterfaceClient.saveIpoRequestFromBankBranches(ipoRequest, SettingsManager.getInstance().isDebugMode()).enqueue(new OrderResponseCallback(this));
    }

    public void callSaveLicenseRequest(String fundId) {
        apiInterfaceClient.saveLicenseRequest(fundId, SettingsManager.getInstance().isDebugMode()).enqueue(new SaveLicenseRequestCallback(this));
    }

    public void callSendSupportQuestion(SendQuestion question, String authorization, String customerId) {
        String authorizationString = authorization;
        // In debug mode the caller's token is replaced by a fixed value before sending; otherwise
        // it is sent unchanged.
        if (SettingsManager.getInstance().isDebugMode()) {
            authorizationString = "99898";
        }
        apiInterfaceClient.sendSupportQuestion(authorizationString, customerId, "application/json", SettingsManager.getInstance().isDebugMode(), question)
                .enqueue(new TicketNumberCallback(this));
    }

    public void callSupportQuestion(String authorization, String customerId, String pageNumber, String fromDate, String toDate) {
        apiInterfaceClient.getSupportQuestion(authorization, customerId, pageNumber, fromDate, toDate, SettingsManager.getInstance().isDebugMode()).enqueue(new QuestionsCallback(this));
    }

    public void callValidationAccount(Account account) {
        LoginInfo loginInfo = new LoginInfo();
        // The account's stored login info is loaded with a fresh LoginInfo given as the default,
        // and its national code becomes the customer id for the profile request.
        loginInfo = Preferences.loadOrDefault(account.getLoginInfo(), loginInfo);
        String customerId = loginInfo.getNationalCode();
        // The token sent is RestErrorParser.DEFAULT_VALUE, not a caller-supplied one, and
        // CustomerInfoCallback also receives the account.
        String authorization = RestErrorParser.DEFAULT_VALUE;
        apiInterfaceClient.getProfileInfo(authorization, customerId, SettingsManager.getInstance().isDebugMode())
                .enqueue(new CustomerInfoCallback(this, account));
    }

    public void callVerificationCode(VerificationRequest verificationRequest) {
        String verificationCodeSubUrl = ApiClient.getSubURL() + "user/verificationCode";
        // Takes the same request type as callVerificationCodeRegister, but goes through
        // getVerificationCode and VerificationCodeCallback.
        apiInterfaceClient.getVerificationCode(verificationRequest, SettingsManager.getInstance().isDebugMode()).enqueue(new VerificationCodeCallback(this));
    }

    public void callVerificationCodeRegister(VerificationRequest verificationRequest) {
        String verificationCodeSubUrl = ApiClient.getSubURL() + "user/verificationCode";
        apiInterfaceClient.getVerificationRegisterCode(verificationRequest, SettingsManager.getInstance().isDebugMode()).enqueue(new RegisterVerificationCodeCallback(this));
    }

    public void callVerifyRemoveOrder(String authorization, String customerId, String dsName) {
        apiInterfaceClient.getVerifyRemoveOrder(authorization, customerId, dsName, SettingsManager.getInstance().isDebugMode()).enqueue(new VerifyRemoveOrderCallback(this));
    }

    public void callVerifyRevokeOrder(VerifyRevokeOrder verifyRequest) {
        // Only the customer id from verifyRequest is wrapped as the request body; dsName and the
        // send method travel as separate arguments.
        apiInterfaceClient.getVerifyRevokeOrder(new VerificationCodeRequest(verifyRequest.getCustomerId()), verifyRequest.getDsName(),
                verifyRequest.getSendMethod(), SettingsManager.getInstance().isDebugMode()).enqueue(new VerifyRevokeCallback(this));
    }

    public void changePassword(UserPassword changePassword) {

        String subUrlService = ApiClient.getSubURL() + "changePassword";
        // The request carries the UserPassword body and the debug flag, with no separate token
        // argument.
        apiInterfaceClient.changePassword(changePassword, SettingsManager.getInstance().isDebugMode()).enqueue(new ChangePasswordCallback(this));
    }

    public void onFailDl(String result, int last_version_action) {
        // The failure text is wrapped in a RestError under downloadLogosFailed;
        // last_version_action does not reach observers.
        RestError restError = new RestError("downloadLogosFailed", result);
        setChanged();
        notifyObservers(restError);
    }

    public void onSuccessDl(String result, int last_version_action) {
        setChanged();
        // Observers get only FundManager.logosFileSavedKey, not the downloaded data, and must
        // compare what they receive against that key.
        notifyObservers(FundManager.logosFileSavedKey);
    }

    public void showProgressbarDl(int progress, int last_version_action) {

    }

    public void showTextViewProgressDl(String result, int last_version_action) {

    }


    /**
     * Registration with files is sent as multipart by RegisterUploadTask on a new thread to
     * customer/user/new/create. callRegisterCustomer sends through apiInterfaceClient instead.
     */
    public void sendRegisterData(final CustomerInfo registerRequest, final Map<String, File> fileMap) {
        final Gson gson = new Gson();
        final String subUrlService = ApiClient.BASE_URL + "customer/user/new/create";
        Thread thread = new Thread(new RegisterUploadTask(this, subUrlService, gson, registerRequest, fileMap));
        thread.start();
    }

    public void userFingerLogin(UserCredentialFinger userCredentialFinger) {
        String subUrlService = ApiClient.getSubURL() + "login";
        // Fingerprint credentials go through loginSubmit and UserFingerLoginCallback, while
        // userLogin sends password credentials through loginCaptcha and LoginInfoCallback.
        apiInterfaceClient.loginSubmit(userCredentialFinger, SettingsManager.getInstance().isDebugMode()).enqueue(new UserFingerLoginCallback(this));
    }

    public void userLogin(UserCredential userCredential) {
        String subUrlService = ApiClient.getSubURL() + "login";
        apiInterfaceClient.loginCaptcha(userCredential, SettingsManager.getInstance().isDebugMode()).enqueue(new LoginInfoCallback(this));
    }

    public void userLogout() {
        String subUrlService = ApiClient.getSubURL() + "logout";
        // No token or user is passed; the logout request carries only the debug flag.
        apiInterfaceClient.logoutSubmit(SettingsManager.getInstance().isDebugMode()).enqueue(new LogoutCallback(this));
    }

    public void validateRegisterCode(VerifyRegisterCode verifyRegisterCode) {
        String verificationCodeSubUrl = ApiClient.getSubURL() + "user/verificationCode";
        // Sends the VerifyRegisterCode body through getValidateCode, answered by
        // ValidateRegisterCodeCallback.
        apiInterfaceClient.getValidateCode(verifyRegisterCode, SettingsManager.getInstance().isDebugMode()).enqueue(new ValidateRegisterCodeCallback(this));
    }

    /**
     * Public so that the callbacks and tasks in package unnamed can mark a reply as a change
     * before they hand it to notifyObservers.
     */
    @Override
    public synchronized void setChanged() {
        // Observable.notifyObservers calls observers only while the changed flag is set and then
        // clears it, so each notification in this class is preceded by its own setChanged call.
        super.setChanged();
    }

    /**
     * Tells observers of a failed call: a RestError carrying the failure's message, which may be
     * null.
     */
    public void notifyFailure(Throwable failure) {
        // Built with the no-argument constructor, so only the description is filled, unlike
        // onFailDl, which passes two strings to the constructor.
        RestError restError = new RestError();
        restError.setDescription(failure.getMessage());
        setChanged();
        notifyObservers(restError);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
