/*
 * Declares the Retrofit calls the app makes to the fund server; each method returns a Call that
 * sends nothing until it is executed or enqueued, and Retrofit builds the request from the
 * annotations. The customer is identified per call in different ways: a customerId query, a field
 * inside a body, or an entry of a query map. Several paths serve two methods: customer/login for
 * captcha and fingerprint login, customer/fund/fundInfo for contact and fund info, and
 * saveCancelOrder and user/verificationCode for POST versus PUT.
 */
package com.rh.fund.network.rest;

import com.rh.fund.ReleaseNote;
import com.rh.fund.network.model.CancelledGage;
import com.rh.fund.network.model.LogoutMessage;
import com.rh.fund.network.model.NAV.NavInfo;
import com.rh.fund.network.model.NewVerificationCodeRequest;
import com.rh.fund.network.model.RequestList;
import com.rh.fund.network.model.SiteLoginInfo;
import com.rh.fund.network.model.SiteUserInfo;
import com.rh.fund.network.model.Customer_Assets.CustomerAssets;
import com.rh.fund.network.model.EPayment.EPaymentBankList;
import com.rh.fund.network.model.NowDate.NowDate;
import com.rh.fund.network.model.account.Captcha;
import com.rh.fund.network.model.account.CustomerInfo;
import com.rh.fund.network.model.account.UserCredential;
import com.rh.fund.network.model.account.UserCredentialFinger;
import com.rh.fund.network.model.account.UserPassword;
import com.rh.fund.network.model.account.VerificationRequest;
import com.rh.fund.network.model.account.VerifyRegisterCode;
import com.rh.fund.network.model.account_turnover.AccountTurnoverDetails;
import com.rh.fund.network.model.fund.ContactInfo;
import com.rh.fund.network.model.fund.Documents;
import com.rh.fund.network.model.fund.FundBank;
import com.rh.fund.network.model.fund.FundBankAccount;
import com.rh.fund.network.model.fund.FundBankAccountType;
import com.rh.fund.network.model.fund.FundBranch;
import com.rh.fund.network.model.fund.FundGage;
import com.rh.fund.network.model.fund.FundInfo;
import com.rh.fund.network.model.fund.FundIssueType;
import com.rh.fund.network.model.fund.FundLicense;
import com.rh.fund.network.model.fund.FundStatisticInfo;
import com.rh.fund.network.model.fund.FundUser;
import com.rh.fund.network.model.fund.InvestmentManagerName;
import com.rh.fund.network.model.ipo.IpoBranchRequest;
import com.rh.fund.network.model.ipo.IpoEPaymentResponse;
import com.rh.fund.network.model.ipo.IpoRequest;
import com.rh.fund.network.model.licences.CustomerLicense;
import com.rh.fund.network.model.loginHistory.LoginHistory;
import com.rh.fund.network.model.message.Message;
import com.rh.fund.network.model.order.AppParam;
import com.rh.fund.network.model.order.EditRevokeRequest;
import com.rh.fund.network.model.order.OrderList;
import com.rh.fund.network.model.order.OrderResponse;
import com.rh.fund.network.model.order.RevokeOrderList;
import com.rh.fund.network.model.order.RevokeRequest;
import com.rh.fund.network.model.orm_database.InputTextFilter;
import com.rh.fund.network.model.orm_database.LoginInfo;
import com.rh.fund.network.model.orm_database.ProfileInfo;
import com.rh.fund.network.model.profit.CustomerProfitIssue;
import com.rh.fund.network.model.profit.CustomerProfits;
import com.rh.fund.network.model.rect_chart.RectChartDataItem;
import com.rh.fund.network.model.sejam.Sejam;
import com.rh.fund.network.model.sejam.register.RegisterSejam;
import com.rh.fund.network.model.sejam.register.SejamResponse;
import com.rh.fund.network.model.supportMessages.CustomerBankAccount;
import com.rh.fund.network.model.supportMessages.Questions;
import com.rh.fund.network.model.supportMessages.SendQuestion;
import com.rh.fund.network.model.verificationCode.VerificationCodeRequest;
import com.rh.fund.network.version.ClientVersion;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The fund server's REST calls, relative to ApiClient.BASE_URL. The debug flag travels as header
 * "testServer" (as in the hand-built multipart calls), the fund (branch) code as header
 * "authorization"; the session token is added by ApiClient's interceptor.
 */
public interface ApiInterface {

    /**
     * A boolean header goes out as the text "true" or "false"; a null authorization or customerId
     * is left off the request by Retrofit rather than sent empty.
     */
    @GET("customer/customers/revokeBankAccounts")
    Call<List<CustomerBankAccount>> bankAccounts(@Header("authorization") String authorization, @Query("customerId") String customerId, @Header("testServer") boolean debug);

    @GET("customer/appParams")
    Call<List<AppParam>> callParam(@Query("paramCode") String paramCode, @Header("authorization") String fundCode, @Header("testServer") boolean debug);

    /**
     * Retrofit repeats an array query once per element: {4, 7} gives fundIds=4&fundIds=7, while an
     * empty or null array sends no fundIds at all.
     */
    @GET("customer/fund/cancelledAndGages")
    Call<CancelledGage> cancelGages(@Header("authorization") String authorization, @Query("fundIds") Integer[] fundIds, @Header("testServer") boolean debug);

    /**
     * POST here and editCancelOrder's PUT share this path; only the HTTP method and the body type
     * (RevokeRequest or EditRevokeRequest) tell them apart.
     */
    @POST("customer/fund/saveCancelOrder")
    Call<Integer> cancelOrder(@Body RevokeRequest revokeRequest, @Header("testServer") boolean debug);

    @POST("customer/changePassword")
    Call<Boolean> changePassword(@Body UserPassword changePassword, @Header("testServer") boolean debug);

    @GET("customer/customers/profitIssue/access")
    Call<AppParam> checkAccessRegister(@Header("authorization") String authorization, @Header("testServer") boolean debug);

    @POST("customer/user/create")
    Call<SiteLoginInfo> createSiteUser(@Body SiteUserInfo siteUserInfo, @Header("testServer") boolean debug);

    /**
     * The int is written into the path, so 15 gives customer/fund/request/15; each params entry is
     * appended as a query parameter, and Retrofit throws when the call is built if the map holds a
     * null key or value.
     */
    @DELETE("customer/fund/request/{requestNumber}")
    Call<String> deleteOrderRequest(@Path("requestNumber") int requestNumber, @QueryMap HashMap<String, String> params, @Header("testServer") boolean debug);

    @PUT("customer/fund/saveCancelOrder")
    Call<Integer> editCancelOrder(@Body EditRevokeRequest revokeRequest, @Header("testServer") boolean debug);

    /**
     * Retrofit treats a Content-Type header parameter as the body's media type, replacing the one
     * the converter sets; a malformed value fails while the request is being built.
     */
    @PUT("customer/customers/profitIssue")
    Call<Integer> editProfitIssueStatus(@Header("authorization") String authorization, @Query("customerId") String customerId, @Body CustomerProfitIssue profitIssue,
                                        @Header("Content-Type") String contentType, @Header("testServer") boolean debug);

    @POST("customer/fund/saveIpo")
    Call<IpoEPaymentResponse> epaymentIpoRequest(@Body IpoRequest ipoRequest, @Header("testServer") boolean debug);

    /**
     * Each map entry becomes one query parameter, in the map's iteration order; a null key or
     * value makes Retrofit throw instead of sending the call.
     */
    @GET("customer/mobile/customers/statements")
    Call<List<AccountTurnoverDetails>> getAccountTurnover(@QueryMap Map<String, String> params, @Header("testServer") boolean debug);

    /**
     * Unlike bankAccounts, which reads revokeBankAccounts, this call reads customers/bankAccounts
     * and sends no testServer header.
     */
    @GET("customer/customers/bankAccounts")
    Call<List<CustomerBankAccount>> getAllCustomeraccounts(@Header("authorization") String authorization, @Query("customerId") String customerId);

    @GET("customer/fund/fundLicense")
    Call<List<FundLicense>> getAllFundLicenses(@Header("authorization") String authorization, @Query("customerId") String customerId, @Header("testServer") boolean debug);

    /**
     * pageNumber is a primitive int, so it is always sent, 0 included; a null fromDate or toDate
     * is simply omitted.
     */
    @GET("customer/fundRevokeOrders")
    Call<RevokeOrderList> getAllRevokeOrders(@Header("authorization") String authorization, @Query("fromDate") String fromDate, @Query("toDate") String toDate,
                                             @Query("pageNumber") int pageNumber, @Header("testServer") boolean debug);

    @GET("customer/appusers")
    Call<List<FundUser>> getAppUsersList(@Header("authorization") String authorization, @Header("testServer") boolean debug);

    @GET("customer/fund/bankAccounts")
    Call<List<FundBankAccount>> getBankAccounts(@Header("authorization") String authorization, @Header("testServer") boolean debug);

    @GET("customer/bankAccountTypes")
    Call<List<FundBankAccountType>> getBankTypeList(@Header("authorization") String authorization, @Header("testServer") boolean debug);

    @GET("customer/banks")
    Call<List<FundBank>> getBanksList(@Header("authorization") String authorization, @Header("testServer") boolean debug);

    @GET("customer/banners")
    Call<List<String>> getBannerList(@Header("authorization") String authorization, @Header("testServer") boolean debug);

    @GET("customer/login")
    Call<Captcha> getCaptcha(@Header("testServer") boolean debug);

    @GET("customer/fund/fundInfo")
    Call<ContactInfo> getContactInfo(@Header("authorization") String authorization, @Header("testServer") boolean debug);

    /**
     * The map's values are Objects turned into query text by their string conversion, so an
     * Integer 12 is sent as "12".
     */
    @GET("customer/fund/customerAssets")
    Call<List<CustomerAssets>> getCustomerAssets(@QueryMap Map<String, Object> customerId, @Header("testServer") boolean debug);

    /**
     * The flag is sent as getPreviousLicense=true or getPreviousLicense=false on every call.
     */
    @GET("customer/customers/fundLicenses")
    Call<List<CustomerLicense>> getCustomerFundLicence(@Query("getPreviousLicense") boolean getPreviousLicense, @Header("testServer") boolean debug);

    @GET("customer/fund/customerProfits")
    Call<List<CustomerProfits>> getCustomerProfits(@Header("testServer") boolean debug);

    @GET("customer/fund/customerRemains")
    Call<List<RectChartDataItem>> getCustomerRemains(@QueryMap Map<String, String> customerId, @Header("testServer") boolean debug);

    /**
     * ResponseBody hands back the raw image bytes without conversion; the caller must close the
     * body to free the connection.
     */
    @GET("customer/fund/depositImage")
    Call<ResponseBody> getDepositImageOrder(@Header("authorization") String auth, @Query("orderId") String orderId, @Header("testServer") boolean debug);

    @GET("customer/fund/documents")
    Call<List<Documents>> getDocuments(@Header("authorization") String authorization, @Header("testServer") boolean debug);

    @GET("customer/customers/epBanks")
    Call<EPaymentBankList> getEpaymentBankList(@Header("authorization") String authorization, @Header("testServer") boolean debug);

    @GET("customer/fund/estimatedUnits")
    Call<Integer> getEstimatedUnits(@Header("authorization") String authorization, @Query("amount") String amount, @Header("testServer") boolean debug);

    /**
     * Sends neither a fund code nor the testServer header, as getLastClientVersion and getNowDate
     * also do.
     */
    @GET("customer/filterTemplates")
    Call<List<InputTextFilter>> getFilterTemplate();

    @GET("customer/fund/fundGage")
    Call<List<FundGage>> getFundGage(@Header("testServer") boolean debug);

    /**
     * Same path as getContactInfo; only the type the reply is read into differs, so each sees its
     * own fields of one response.
     */
    @GET("customer/fund/fundInfo")
    Call<FundInfo> getFundInfo(@Header("authorization") String authorization, @Header("testServer") boolean debug);

    @GET("customer/fund/fundIssueTypes")
    Call<List<FundIssueType>> getFundIssueTypes(@Header("authorization") String authorization, @Header("testServer") boolean debug);

    @GET("customer/customers/fundLicense")
    Call<CustomerLicense> getFundLicense(@Header("authorization") String authorization, @Query("customerId") String customerId, @Header("testServer") boolean debug);

    @GET("customer/fund/statisticInfo")
    Call<FundStatisticInfo> getFundStatisticInfo(@Header("authorization") String authorization, @Header("testServer") boolean debug);

    /**
     * The returned branches compare equal by branchCode alone.
     */
    @GET("customer/customer/funds")
    Call<List<FundBranch>> getFunds(@Header("testServer") boolean debug);

    @GET("customer/fund/investmentManagers")
    Call<List<InvestmentManagerName>> getInvestmentManagerName(@Header("authorization") String authorization, @Header("testServer") boolean debug);

    @GET("customer/clientVersion")
    Call<ClientVersion> getLastClientVersion(@Query("platform") String platform);

    @GET("customer/customers/loginHistory")
    Call<LoginHistory> getLoginHistory(@Query("size") String size, @Query("page") String page, @Header("testServer") boolean debug);

    @GET("customer/messages")
    Call<List<Message>> getMessageList(@Header("authorization") String authorization, @Header("testServer") boolean debug);

    @GET("customer/fund/navInfo")
    Call<List<NavInfo>> getNavInfo(@QueryMap Map<String, String> navRequest, @Header("testServer") boolean debug);

    /**
     * Call<Void> makes Retrofit discard any body, so only the response code tells success.
     */
    @POST("customer/user/newVerificationCode")
    Call<Void> getNewVerificationCode(@Body NewVerificationCodeRequest verificationRequest, @Header("testServer") boolean debug);

    @GET("customer/nowDate")
    Call<NowDate> getNowDate();

    @GET("customer/fund/orders")
    Call<OrderList> getOrders(@QueryMap Map<String, String> options, @Header("testServer") boolean debug);

    @GET("customer/customers/customerInfo")
    Call<ProfileInfo> getProfileInfo(@Header("authorization") String authorization, @Query("customerId") String customerId, @Header("testServer") boolean debug);

    @GET("customer/fund/receiveMoneyRevokedUnits")
    Call<String> getReceiveMoneyRevokedUnits(@Query("fundUnit") String fundUnit, @Header("authorization") String authorization, @Header("testServer") boolean debug);

    /**
     * The three int filters and the page are always sent, even when 0, because primitives cannot
     * be null; fundId is a String and is dropped when null.
     */
    @GET("customer/fundOrder")
    Call<RequestList> getRequestStatus(@Header("authorization") String authorization, @Query("customerId") String customerId, @Query("fundId") String fundId,
                                       @Query("orderStatusId") int orderStatusId, @Query("orderTypeId") int orderTypeId, @Query("pageNumber") int pageNumber,
                                       @Header("testServer") boolean debug);

    /**
     * Here pageNumber is a String, unlike the int pages of other calls, so a null page is left
     * off.
     */
    @GET("customer/supportQuestions")
    Call<Questions> getSupportQuestion(@Header("authorization") String authorization, @Query("customerId") String customerId, @Query("pageNumber") String pageNumber,
                                       @Query("fromDate") String fromDate, @Query("toDate") String toDate, @Header("testServer") boolean debug);

    /**
     * PUT on this path checks a code and returns a VerifyRegisterCode, while the POST below
     * requests a code and returns no body.
     */
    @PUT("customer/user/verificationCode")
    Call<VerifyRegisterCode> getValidateCode(@Body VerifyRegisterCode verifyRegisterCode, @Header("testServer") boolean debug);

    @POST("customer/user/verificationCode")
    Call<Void> getVerificationCode(@Body VerificationRequest verificationRequest, @Header("testServer") boolean debug);

    /**
     * Same body as getVerificationCode, sent to the register subpath for sign-up.
     */
    @POST("customer/user/verificationCode/register")
    Call<Void> getVerificationRegisterCode(@Body VerificationRequest verificationRequest, @Header("testServer") boolean debug);

    @GET("customer/fund/verifyRemoveOrder")
    Call<String> getVerifyRemoveOrder(@Header("authorization") String authorization, @Query("customerId") String customerId, @Query("dsName") String dsName,
                                      @Header("testServer") boolean debug);

    /**
     * The customerId travels in the JSON body, while dsName and sendMethod go as query parameters
     * of the same POST.
     */
    @POST("customer/fund/verifyRevokeOrder")
    Call<String> getVerifyRevokeOrder(@Body VerificationCodeRequest verificationCodeRequest, @Query("dsName") String dsName, @Query("sendMethod") String sendMethod,
                                      @Header("testServer") boolean debug);

    @GET("customer/sejam/isSejami")
    Call<Sejam> isSejam(@Header("authorization") String authorization, @Query("appId") String appId, @Header("testServer") boolean debug);

    /**
     * Captcha login: the UserCredential body carries the answer and its challengeTrackingNumber.
     */
    @POST("customer/login")
    Call<LoginInfo> loginCaptcha(@Body UserCredential userCredential, @Header("testServer") boolean debug);

    /**
     * Same path as loginCaptcha; the fixed header loginType: finger and the UserCredentialFinger
     * body, which has no tracking number field, make it the fingerprint login.
     */
    @Headers("loginType: finger")
    @POST("customer/login")
    Call<LoginInfo> loginSubmit(@Body UserCredentialFinger userCredentialFinger, @Header("testServer") boolean debug);

    @POST("customer/logout")
    Call<LogoutMessage> logoutSubmit(@Header("testServer") boolean debug);

    @GET("customer/sejam/otp")
    Call<Sejam> otpSejam(@Header("authorization") String authorization, @Query("otp") String otp, @Header("testServer") boolean debug);

    /**
     * The "json" part is CustomerInfo turned into a body by the converter; each images key becomes
     * a part name and its RequestBody keeps its own media type, and a null map makes Retrofit
     * throw.
     */
    @Multipart
    @POST("customer/user/new/create")
    Call<Integer> registerCustomer(@Part("json") CustomerInfo customerInfoData, @PartMap Map<String, RequestBody> images, @Header("testServer") boolean debug);

    @POST("customer/sejam/register")
    Call<SejamResponse> registerSejam(@Header("authorization") String authorization, @Body RegisterSejam registerSejam, @Header("testServer") boolean debug);

    /**
     * The installed version is always sent as an int query.
     */
    @GET("customer/releaseNotes")
    Call<List<ReleaseNote>> releaseNotes(@Query("lastUpdateVersion") int lastUpdateVersion, @Header("testServer") boolean debug);

    @DELETE("customer/fund/removeFundOrder/{removeOrderId}")
    Call<Integer> removeFundOrder(@Path("removeOrderId") int removeOrderId, @Header("testServer") boolean debug);

    @POST("customer/fund/saveIpoBranch")
    Call<OrderResponse> saveIpoRequestFromBankBranches(@Body IpoBranchRequest ipoRequest, @Header("testServer") boolean debug);

    /**
     * A POST with only a query parameter, so Retrofit sends it with an empty body.
     */
    @POST("customer/customers/licenseRequest")
    Call<String> saveLicenseRequest(@Query("fundId") String fundId, @Header("testServer") boolean debug);

    /**
     * Parameter order does not matter to Retrofit: the Content-Type header still applies to the
     * SendQuestion body declared last.
     */
    @POST("customer/supportQuestions")
    Call<String> sendSupportQuestion(@Header("authorization") String authorization, @Query("customerId") String customerId, @Header("Content-Type") String contentType,
                                     @Header("testServer") boolean debug, @Body SendQuestion question);
}
